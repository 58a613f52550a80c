/*
 * Drives MainActivity's connection dialog, opened from the top bar's project title, to switch the
 * server's work folder. The first test replaces the folder path, waits for the session to report
 * the new path, closes the sheet, and then checks the top bar's title and the recent-projects list
 * that is stored in shared preferences under the active server URL. The second test submits the
 * folder already in use and then a relative path, and expects each refusal message to show inside
 * a dialog window, which means over the sheet rather than under it.
 */
package com.autocontrol.mobile

import android.app.Application
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The project switch, through the connection dialog's work folder against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProjectSwitchTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private val standIn = StandInRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(StartupRule()).around(compose)

    private fun awaitSession() {
        standIn.await("session") { compose.activity.viewModel.uiState.value.session.messageScope != null }
        compose.waitForIdle()
    }

    @Test
    fun switchingTheProjectShowsTheNewWorkspace() {
        awaitSession()
        val viewModel = compose.activity.viewModel
        // The title button shows the workspace name that the server reports, read live so that the
        // test needs no fixed project name.
        val title = standIn.session()["workspace_name"]!!.jsonPrimitive.content
        compose.onNode(hasText(title) and hasClickAction()).performClick()
        compose.onNodeWithText("연결 설정").performClick()
        compose.onNode(hasSetTextAction() and hasText("작업 폴더 경로")).performScrollTo()
            .performTextReplacement("/home/user/other-project")
        compose.onNodeWithText("폴더 전환").performScrollTo().performClick()
        standIn.await("the new workspace") { viewModel.uiState.value.session.workspacePath == "/home/user/other-project" }
        compose.waitForIdle()
        val name = standIn.session()["workspace_name"]!!.jsonPrimitive.content
        // Once the sheet is closed, the top bar's title shows it.
        compose.onAllNodesWithText("닫기").onLast().performClick()
        compose.onNode(hasText(name) and hasClickAction()).assertIsDisplayed()
        // The server's recent folders are kept under the active server, the new one first.
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("auto_control_mobile", 0)
        // The list is stored as a JSON array string keyed by the server URL, with an empty array
        // as the default, and index 0 holds the newest folder.
        val recent = org.json.JSONArray(prefs.getString("recentProjects:${viewModel.uiState.value.serverUrl}", "[]"))
        assertEquals("/home/user/other-project", recent.getString(0))
    }

    /** The messages a switch raises show over the open sheet (in its dialog window), not under it. */
    @Test
    fun aRefusedSwitchShowsItsMessageOverTheSheet() {
        awaitSession()
        val title = standIn.session()["workspace_name"]!!.jsonPrimitive.content
        compose.onNode(hasText(title) and hasClickAction()).performClick()
        compose.onNodeWithText("연결 설정").performClick()
        fun awaitOverTheSheet(message: String) = standIn.await(message) {
            // Only nodes with a dialog ancestor count, so a message drawn under the sheet does not
            // satisfy the wait.
            compose.onAllNodes(hasText(message) and hasAnyAncestor(isDialog())).fetchSemanticsNodes().isNotEmpty()
        }
        // The work folder field holds the folder in use.
        compose.onNodeWithText("폴더 전환").performScrollTo().performClick()
        awaitOverTheSheet("현재 사용 중인 작업 폴더입니다.")
        compose.mainClock.advanceTimeBy(5_000) // its snackbar (4 s) gives way to the next
        // blog-site is a relative name, which the server refuses with the message awaited next.
        compose.onNode(hasSetTextAction() and hasText("작업 폴더 경로")).performScrollTo().performTextReplacement("blog-site")
        compose.onNodeWithText("폴더 전환").performScrollTo().performClick()
        awaitOverTheSheet("Workspace path must be an absolute folder path")
    }
}
