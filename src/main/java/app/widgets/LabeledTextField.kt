package app.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A one-line text field of a settings panel: [value] under [label], [placeholder] while empty; edits go to [onValueChange]. */
@Composable
fun LabeledTextField(value: String?, onValueChange: Function1<*, *>, placeholder: String, label: String) {
    OutlinedTextField(
        value ?: "",
        onValueChange as (String) -> Unit,
        Modifier.fillMaxWidth(),
        label = { Text(label) },
        placeholder = { Text(placeholder) },
        singleLine = true,
    )
}
