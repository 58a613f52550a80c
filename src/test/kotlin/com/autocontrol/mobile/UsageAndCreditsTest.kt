package com.autocontrol.mobile

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.chat.ResetCreditAttempt
import app.chat.ResetCreditError
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account's quota and usage, and redeeming a limit-reset credit, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class UsageAndCreditsTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    // One finished turn has used some of the account's limits.
    private val standIn = StandInRule(listOf("Count the lines of the project"))

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(StartupRule()).around(compose)

    @Test
    fun theQuotaChipAndUsageShowTheStandInsFiguresAndARedeemedCreditResetsThem() {
        val viewModel = compose.activity.viewModel
        standIn.await("session") { viewModel.uiState.value.session.messageScope != null && !viewModel.uiState.value.isLoading }
        val quota = standIn.session()["quota"]!!.jsonObject
        val remaining = quota["primary"]!!.jsonObject["remaining_percent"]!!.jsonPrimitive.int
        assertTrue(remaining < 100)
        compose.waitForIdle()
        compose.onNode(hasText("$remaining%") and hasClickAction()).assertIsDisplayed()
        // The chip opens the account's windows: the 5-hour and the weekly one.
        compose.onNode(hasText("$remaining%") and hasClickAction()).performClick()
        compose.waitForIdle()
        compose.onNodeWithText("5\uc2dc\uac04 \uc794\uc5ec").assertIsDisplayed()
        compose.onNodeWithText("\uc8fc\uac04 \uc794\uc5ec").assertIsDisplayed()
        compose.onNode(hasText("$remaining%") and hasClickAction()).performClick()
        compose.waitForIdle()

        // The usage the dialog shows: the stand-in's figures for the active account.
        val usage = runBlocking { viewModel.fetchAccountUsage() }
        assertEquals(remaining, usage.quota.primary!!.remainingPercent)
        assertEquals(standIn.session()["active_codex_home_profile_id"]!!.jsonPrimitive.content, usage.profileId)
        assertTrue(usage.summary!!.lifetimeTokens!! > 0)

        // Redeeming a credit resets the limits; the chip shows the refreshed figures.
        val scope = viewModel.uiState.value.session.messageScope!!
        val outcome = runBlocking { viewModel.redeemResetCredit(ResetCreditAttempt(scope, UUID.randomUUID().toString(), null)) }
        assertEquals(ResetCreditError.RESET, outcome)
        standIn.await("the refreshed quota") { viewModel.uiState.value.session.quota?.primary?.remainingPercent == 100 }
        compose.waitForIdle()
        compose.onNode(hasText("100%") and hasClickAction()).assertIsDisplayed()
        val balance = standIn.session()["quota"]!!.jsonObject["credits"]!!.jsonObject["balance"]!!.jsonPrimitive.content
        assertEquals("1", balance)
        // Nothing is left to reset now: a second credit is kept.
        val again = runBlocking { viewModel.redeemResetCredit(ResetCreditAttempt(scope, UUID.randomUUID().toString(), null)) }
        assertEquals(ResetCreditError.NOTHING_TO_RESET, again)
    }
}
