package com.autocontrol.mobile

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MainActivity against the stand-in laptop server shows the main screen with the stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private val standIn = StandInRule(listOf("First question to the agent", "Second question to the agent"))

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(StartupRule()).around(compose)

    private fun awaitLoaded() {
        standIn.await("threads") { compose.activity.viewModel.uiState.value.threads.size == 2 }
        compose.waitForIdle()
    }

    @Test
    fun showsTheSessionsProjectInTheTopBarAndTheComposer() {
        awaitLoaded()
        val project = standIn.session()["workspace_name"]!!.jsonPrimitive.content
        // The top bar's project button (the closed drawer also names the project, off screen).
        compose.onNode(hasText(project) and hasClickAction()).assertIsDisplayed()
        compose.onNode(hasSetTextAction() and hasText("\uba54\uc2dc\uc9c0 \uc785\ub825", substring = true)).assertExists()
        // The composer's main button: send, or stop while the open thread works and the field is empty.
        compose.onNode(hasContentDescription("\uba54\uc2dc\uc9c0 \uc804\uc1a1") or hasContentDescription("\uc751\ub2f5 \uc911\uc9c0")).assertExists()
    }

    @Test
    fun theDrawerListsTheStandInsThreadsAndOpensOne() {
        awaitLoaded()
        val project = standIn.session()["workspace_name"]!!.jsonPrimitive.content
        val first = hasText("First question to the agent", substring = true)
        val second = hasText("Second question to the agent", substring = true)
        // The closed drawer is composed off screen.
        compose.onNode(second and hasClickAction()).assertIsNotDisplayed()
        // The top bar's navigation button (no content description: the leftmost clickable in the
        // top bar) opens the drawer; the project title opens the project and connection panel.
        val topBar = compose.onNode(hasText(project) and hasClickAction()).fetchSemanticsNode().boundsInRoot
        val navigation = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.boundsInRoot.top < topBar.bottom && it.boundsInRoot.bottom > topBar.top && it.boundsInRoot.left >= 0f }
            .minBy { it.boundsInRoot.left }
        compose.onNode(SemanticsMatcher("the navigation button") { it.id == navigation.id }).performClick()
        compose.waitForIdle()
        compose.onNode(first and hasClickAction()).assertIsDisplayed()
        compose.onNode(second and hasClickAction()).assertIsDisplayed()
        // Choosing a thread opens it: its first message shows in the main content.
        compose.onNode(second and hasClickAction()).performClick()
        standIn.await("the second thread") {
            compose.activity.viewModel.uiState.value.currentThread?.thread?.threadId == standIn.threadIds[1]
        }
        compose.waitForIdle()
        compose.onNode(second and !hasClickAction()).assertIsDisplayed()
    }
}
