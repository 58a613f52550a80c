/*
 * Drives MainActivity against a StandInRule server seeded with two threads and renames one from
 * the drawer. A long press on the second thread's row opens its manage dialog, whose rename entry
 * opens a dialog with a text field for the new title, and saving it sends a rename request. The
 * test then checks that a rename request for that thread's id reached the server, that a clickable
 * row now shows the new name, and that the manage dialog's rename entry is gone.
 */
package com.autocontrol.mobile

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The drawer's recent-conversation panel: its rows, and a row's manage dialog renaming it. */
@RunWith(RobolectricTestRunner::class)
class DrawerListTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private val standIn = StandInRule(listOf("First question to the agent", "Second question to the agent"))

    /**
     * The chain puts standIn outermost, so its server is running before StartupRule and the
     * activity launch, and it is torn down last.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(StartupRule()).around(compose)

    @Test
    fun aRowsLongPressRenamesItThroughTheManageDialog() {
        // The drawer rows can only be found once both seeded threads are in the view model's
        // state.
        standIn.await("threads") { compose.activity.viewModel.uiState.value.threads.size == 2 }
        compose.waitForIdle()
        compose.onNodeWithText("\ucd5c\uadfc \ub300\ud654").assertExists()
        val row = hasText("Second question to the agent", substring = true) and hasClickAction()
        compose.onNode(row).performTouchInput { longClick() }
        compose.waitForIdle()
        // The manage dialog (이름 변경, 보관), then the rename dialog with its title field.
        compose.onNode(hasText("\uc774\ub984 \ubcc0\uacbd") and hasClickAction()).performClick()
        // onNode fails on more than one match, so this relies on the rename dialog holding the
        // only text field inside a dialog.
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextReplacement("Renamed in the drawer")
        compose.onNode(hasText("\uc800\uc7a5") and hasClickAction()).performClick()
        val id = standIn.threadIds[1]
        standIn.await("the rename") { standIn.server.lastRequest("/api/threads/$id/rename") != null }
        standIn.await("the renamed row") {
            compose.onAllNodes(hasText("Renamed in the drawer") and hasClickAction()).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNode(hasText("Renamed in the drawer") and hasClickAction()).assertExists()
        compose.onNode(hasText("\uc774\ub984 \ubcc0\uacbd") and hasClickAction()).assertDoesNotExist()
    }
}
