package app.thread

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ChatButtonContent
import app.chat.MarkdownKt
import app.chat.MessageDto
import app.chat.ThreadViewDto

/** The open thread's view, as ChatScreenContent shows it below the top bar. */
object ThreadView {
    /**
     * The thread's messages, oldest first, each rendered through MarkdownKt.Markdown. As in
     * MessageListLambda, the server's "truncatedHistory" marker (sent when older messages were left
     * out) becomes the button that asks [onLoadOlder] for them.
     * [callbacks] receives the messages' actions (ThreadCallbacks in ChatScreenContent); none of
     * the messages shown here offers one yet.
     */
    @JvmStatic
    @Composable
    fun ThreadMessages(
        thread: ThreadViewDto,
        callbacks: Function1<Any?, Unit>?,
        modifier: Modifier,
        onLoadOlder: () -> Unit,
    ) {
        @Suppress("UNCHECKED_CAST")
        val messages = thread.messages as List<MessageDto>
        LazyColumn(
            modifier.fillMaxWidth().padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(messages) { message ->
                if (message.kind == "truncatedHistory") {
                    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                        TextButton(onClick = onLoadOlder) {
                            ChatButtonContent.showMorePreviousButton.invoke(this, currentComposer, 0)
                        }
                    }
                } else {
                    Card(Modifier.fillMaxWidth()) {
                        Column(Modifier.padding(12.dp)) {
                            Text(message.role ?: "", style = MaterialTheme.typography.labelSmall)
                            MarkdownKt.Markdown(message.text, currentComposer, 0)
                        }
                    }
                }
            }
        }
    }
}
