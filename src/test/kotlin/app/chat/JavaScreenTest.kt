/*
 * Renders two button labels from ChatButtonContent inside the app theme and checks that each
 * appears as a clickable node. Each label lambda is invoked by hand with the row scope, the
 * current composer and a 0 flags argument, the explicit form a composable lambda takes when called
 * as a plain function.
 */
package app.chat

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A screen part built in Java (ChatButtonContent's labels, AppText.Text) renders through the bridges. */
@RunWith(RobolectricTestRunner::class)
class JavaScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun javaBuiltButtonLabelsRender() {
        compose.setContent {
            Theme.Theme(ThemeDefaults.colorScheme, ThemeDefaults.shapes, ThemeDefaults.typography) {
                Row {
                    TextButton(onClick = {}) { ChatButtonContent.versionConfirmButton.invoke(this, currentComposer, 0) }
                    TextButton(onClick = {}) { ChatButtonContent.retryButton.invoke(this, currentComposer, 0) }
                }
            }
        }
        // The text must sit on a node that also has a click action, which holds once the label
        // merges into its TextButton.
        compose.onNode(hasText("\ubc84\uc804 \ud655\uc778") and hasClickAction()).assertExists()
        compose.onNode(hasText("\ub2e4\uc2dc \uc2dc\ub3c4") and hasClickAction()).assertExists()
    }
}
