package com.autocontrol.mobile

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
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

        // /usage opens the usage dialog; its analysis shows the stand-in's figures for the account.
        compose.onNode(hasSetTextAction() and hasText("\uba54\uc2dc\uc9c0 \uc785\ub825", substring = true)).performTextInput("/usage")
        compose.waitForIdle()
        compose.onNode(hasText("\uacc4\uc815 \uc0ac\uc6a9\ub7c9") and hasClickAction()).performClick()
        compose.waitForIdle()
        compose.onNodeWithText("View analysis").performClick()
        val lifetime = standIn.usage()["summary"]!!.jsonObject["lifetimeTokens"]!!.jsonPrimitive.long
        assertTrue(lifetime > 0)
        // The dialog's loads run on the compose clock's dispatcher, which moves only with the clock.
        standIn.await("the usage figures") { compose.mainClock.advanceTimeByFrame(); compose.onAllNodesWithText("\ub204\uc801 \ud1a0\ud070  $lifetime").fetchSemanticsNodes().isNotEmpty() }

        // Back in the menu, Redeem uses a credit: the limits reset and the chip shows the refreshed figures.
        val redeem = hasText("\ud06c\ub808\ub527 1\uac1c \uc0ac\uc6a9") and hasClickAction() and isEnabled()
        // The page reads the credits when it opens; a read that has not come back after a while
        // is left by going back and opening the page again, as a user would.
        standIn.await("the credits") {
            compose.onNodeWithText("/usage\ub85c \ub3cc\uc544\uac00\uae30").performClick()
            compose.onNodeWithText("Redeem").performClick()
            (1..100).any { compose.mainClock.advanceTimeByFrame(); Thread.sleep(20); compose.onAllNodes(redeem).fetchSemanticsNodes().isNotEmpty() }
        }
        compose.onNode(redeem).performScrollTo().performClick()
        standIn.await("the refreshed quota") { compose.mainClock.advanceTimeByFrame(); viewModel.uiState.value.session.quota?.primary?.remainingPercent == 100 }
        compose.waitForIdle()
        compose.onNode(hasText("100%") and hasClickAction()).assertIsDisplayed()
        val balance = standIn.session()["quota"]!!.jsonObject["credits"]!!.jsonObject["balance"]!!.jsonPrimitive.content
        assertEquals("1", balance)
    }
}
