/*
 * Drives MainActivity under Robolectric against the LaptopServer held by StandInRule, opening the
 * account sheet from the top bar's account title. One test taps another account's card and checks
 * that the app and the server agree on the new account and message scope. The other test refreshes
 * usage and matches each card's 5-hour remaining percentage against the server's account_quotas.
 */
package com.autocontrol.mobile

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The agent accounts in the top bar's 프로젝트 및 계정 sheet, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountSwitchTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private val standIn = StandInRule()

    /**
     * The outer rule wraps the inner ones, so StandInRule is set up before StartupRule and before
     * the activity launches, and is torn down after both.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(StartupRule()).around(compose)

    @Test
    fun choosingAnotherAccountsCardSwitchesTheSession() {
        val viewModel = compose.activity.viewModel
        // A non-null messageScope with loading finished marks the first session read as complete;
        // only after that is the starting account checked.
        standIn.await("session") { viewModel.uiState.value.let { it.session.messageScope != null && !it.isLoading } }
        compose.waitForIdle()
        val before = viewModel.uiState.value.session
        assertEquals("personal", before.activeCodexHomeProfileId)

        // The title opens the sheet; the Work account's card switches to it and closes the sheet.
        compose.onNode(hasText("Personal") and hasClickAction()).performClick()
        compose.waitForIdle()
        // The Work card may sit below the visible part of the sheet, so it is scrolled into view
        // before the click.
        compose.onNode(hasText("Work") and hasClickAction()).performScrollTo().performClick()
        standIn.await("the work account's session") {
            viewModel.uiState.value.let { it.session.activeCodexHomeProfileId == "work" && !it.isLoading }
        }
        compose.waitForIdle()
        compose.onNode(hasText("Work") and hasClickAction()).assertIsDisplayed()
        // The laptop works on the other account now, under that account's message scope.
        val session = standIn.session()
        assertEquals("work", session["active_codex_home_profile_id"]!!.jsonPrimitive.content)
        // The app's scope must equal the server's and must differ from the scope read before,
        // which shows that the switch changed the scope and the app picked it up.
        assertEquals(session["message_scope"]!!.jsonPrimitive.content, viewModel.uiState.value.session.messageScope)
        assertNotEquals(before.messageScope, viewModel.uiState.value.session.messageScope)
    }

    @Test
    fun theCardsShowEachAccountsUsageAfterRefreshing() {
        val viewModel = compose.activity.viewModel
        standIn.await("session") { viewModel.uiState.value.let { it.session.messageScope != null && !it.isLoading } }
        compose.waitForIdle()
        compose.onNode(hasText("Personal") and hasClickAction()).performClick()
        compose.waitForIdle()
        val reads = standIn.server.requests().count { it.path!!.startsWith("/api/session") }
        compose.onNodeWithText("사용량 새로고침").performScrollTo().performClick()
        // Needs a session read newer than the count taken before the click and the refresh flag
        // turned off, so the cards hold the new quotas before they are checked.
        standIn.await("the usage read") {
            standIn.server.requests().count { it.path!!.startsWith("/api/session") } > reads && !viewModel.uiState.value.isRefreshingAccountQuotas
        }
        compose.waitForIdle()
        // Each card shows its own account's 5-hour window as the laptop reports it.
        val quotas = standIn.session()["account_quotas"]!!.jsonObject
        for ((id, name) in listOf("personal" to "Personal", "work" to "Work")) {
            val left = quotas[id]!!.jsonObject["quota"]!!.jsonObject["primary"]!!.jsonObject["remaining_percent"]!!.jsonPrimitive.content
            // onNode searches the merged tree, so a single clickable card node must carry the
            // name, the label and the server's percentage together.
            compose.onNode(hasText(name) and hasText("5시간 잔여") and hasText("$left%") and hasClickAction()).assertExists()
        }
    }
}
