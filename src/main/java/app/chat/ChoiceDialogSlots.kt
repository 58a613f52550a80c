package app.chat

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Fixed slots of the agent's request dialog (ChoiceDialogContent). */
object ChoiceDialogSlots {
    /** The label of the note field, where a JSON form request takes its answer as a JSON object. */
    @JvmField
    val noticeLabel: @Composable () -> Unit = { Text("JSON \uc751\ub2f5") }
}
