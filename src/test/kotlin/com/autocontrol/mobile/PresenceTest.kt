package com.autocontrol.mobile

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.Lifecycle
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's presence: it lets the laptop go while in the background and reads it again on return. */
@RunWith(RobolectricTestRunner::class)
class PresenceTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private val standIn = StandInRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(StartupRule()).around(compose)

    @Test
    fun backInTheForegroundTheAppReadsTheLaptopsStateAgain() {
        val viewModel = compose.activity.viewModel
        standIn.await("session") { viewModel.uiState.value.let { it.session.messageScope != null && !it.isLoading } }
        val before = viewModel.uiState.value.session.workspacePath

        // In the background (the process lifecycle stops a moment after the activity) the app
        // stops watching the laptop.
        compose.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
        standIn.await("the app in the background") { !viewModel.socketEnabled }
        // Meanwhile another client changes the laptop's project.
        val request = Request.Builder().url(standIn.server.baseUrl + "/api/workspace")
            .method("PATCH", """{"path":"/home/user/elsewhere"}""".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { assertTrue(it.isSuccessful) }
        val until = System.currentTimeMillis() + 1000
        standIn.await("a second in the background") { System.currentTimeMillis() > until }
        assertEquals(before, viewModel.uiState.value.session.workspacePath)

        // Back in the foreground the session is read again.
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        standIn.await("the laptop's new project") { viewModel.uiState.value.session.workspacePath == "/home/user/elsewhere" }
        assertTrue(viewModel.socketEnabled)
    }
}
