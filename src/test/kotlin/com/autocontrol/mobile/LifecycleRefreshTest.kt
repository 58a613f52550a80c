package com.autocontrol.mobile

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.Lifecycle
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 39: going to the background stops the view model's work (ConsultationLifecycleObserver
 * on the process lifecycle); coming back asks the server again.
 */
@RunWith(RobolectricTestRunner::class)
class LifecycleRefreshTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private val standIn = StandInRule(listOf("Plan the release"))

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(StartupRule()).around(compose)

    private fun sessionReads() = standIn.server.requests().count { it.path == "/api/session" }

    @Test
    fun comingBackFromTheBackgroundRefreshes() {
        val viewModel = compose.activity.viewModel
        standIn.await("threads") { viewModel.uiState.value.threads.size == 1 }
        compose.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
        // The process counts as stopped a moment after its last activity stops.
        standIn.await("the background") { !viewModel.socketEnabled }
        val before = sessionReads()
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        standIn.await("the refresh") { viewModel.socketEnabled && sessionReads() > before }
    }
}
