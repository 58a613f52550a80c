package com.autocontrol.mobile

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Switching the agent account from the top bar, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountSwitchTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private val standIn = StandInRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(StartupRule()).around(compose)

    @Test
    fun choosingAnotherAccountInTheTopBarSwitchesTheSession() {
        val viewModel = compose.activity.viewModel
        standIn.await("session") { viewModel.uiState.value.let { it.session.messageScope != null && !it.isLoading } }
        compose.waitForIdle()
        val before = viewModel.uiState.value.session
        assertEquals("personal", before.activeCodexHomeProfileId)

        compose.onNode(hasText("Personal") and hasClickAction()).performClick()
        compose.waitForIdle()
        compose.onNode(hasText("Work") and hasClickAction()).performClick()
        standIn.await("the work account's session") {
            viewModel.uiState.value.let { it.session.activeCodexHomeProfileId == "work" && !it.isLoading }
        }
        compose.waitForIdle()
        compose.onNode(hasText("Work") and hasClickAction()).assertIsDisplayed()
        // The laptop works on the other account now, under that account's message scope.
        val session = standIn.session()
        assertEquals("work", session["active_codex_home_profile_id"]!!.jsonPrimitive.content)
        assertEquals(session["message_scope"]!!.jsonPrimitive.content, viewModel.uiState.value.session.messageScope)
        assertNotEquals(before.messageScope, viewModel.uiState.value.session.messageScope)
    }
}
