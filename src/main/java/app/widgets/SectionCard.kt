package app.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A full-width card holding one section of a list or panel (ItemListContent3's rows, DeferredComposable's restart). */
object SectionCard {
    @JvmStatic
    @Composable
    fun render(modifier: Modifier?, content: @Composable () -> Unit) {
        Card((modifier ?: Modifier).fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) { content() }
        }
    }
}
