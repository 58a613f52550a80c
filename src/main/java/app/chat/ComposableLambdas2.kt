package app.chat

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The thread's message list closes with [listFooter] (MultiLambda's message groups): room below
 * the last message or note.
 */
object ComposableLambdas2 {
    @JvmField
    val listFooter: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(12.dp)) }
}
