package app.chat

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * One phone dictation into the composer: the composer as it was when dictation began, and as it
 * was after the last merge.
 */
class SpeechSession(@JvmField val original: TextFieldValue) {
    @JvmField
    var edited: TextFieldValue? = null

    /**
     * The original composer with the spoken text put at its caret (replacing a selection),
     * separated from the text around it by a space, with the caret after it.
     */
    fun merge(spoken: String): TextFieldValue {
        val text = original.text
        val start = minOf(original.selection.start, original.selection.end)
        val end = maxOf(original.selection.start, original.selection.end)
        val before = text.substring(0, start)
        val after = text.substring(end)
        val insert = (if (before.isNotEmpty() && !before.last().isWhitespace()) " " else "") + spoken.trim() +
            (if (after.isNotEmpty() && !after.first().isWhitespace()) " " else "")
        return TextFieldValue(before + insert + after, TextRange(before.length + insert.length))
    }
}
