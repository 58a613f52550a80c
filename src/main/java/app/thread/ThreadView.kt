package app.thread

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.MessagePartDto
import app.chat.ThreadViewDto
import app.codex.ui.SessionCard

/** The open thread's view, as ChatScreenContent shows it below the top bar. */
object ThreadView {
    /**
     * The thread's messages: the first commit's SessionCard (MessageListLambda's items, each a
     * ChatMessageBubble; the server's "truncatedHistory" marker is the button that asks
     * [onLoadOlder] for the older messages). [callbacks] gives an image part's source (ActionLambda2
     * 1, a ConversationImageSource), which the part's chip opens in the image viewer.
     */
    @JvmStatic
    @Composable
    fun ThreadMessages(
        thread: ThreadViewDto,
        callbacks: (MessagePartDto) -> Unit,
        modifier: Modifier,
        onLoadOlder: () -> Unit,
    ) {
        SessionCard(thread, callbacks, modifier, onLoadOlder)
    }
}
