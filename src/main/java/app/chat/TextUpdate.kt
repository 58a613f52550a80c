package app.chat

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A text put into the state, by kind:
 * - 4: an accepted transcript goes into the composer at the caret (replacing a selection), and
 *   the review closes;
 * - 11: a thread is selected; the view shown so far stays only if it is that thread's;
 * - 12: the phone recognizer's partial text.
 */
class TextUpdate(private val text: String, private val kind: Int) : (ChatUiState) -> ChatUiState {
    override fun invoke(state: ChatUiState): ChatUiState =
        when (kind) {
            4 -> {
                val field = state.composerField
                val start = minOf(field.selection.start, field.selection.end)
                val end = maxOf(field.selection.start, field.selection.end)
                val merged = field.text.replaceRange(start, end, text)
                state.copy(composerField = TextFieldValue(merged, TextRange(start + text.length)), voiceReview = null)
            }
            11 -> state.copy(
                selectedThreadId = text,
                currentThread = state.currentThread?.takeIf { it.thread.threadId == text },
                failedThreadId = null,
            )
            else -> state.copy(voicePartial = text)
        }
}
