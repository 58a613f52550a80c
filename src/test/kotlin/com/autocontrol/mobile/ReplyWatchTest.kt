package com.autocontrol.mobile

import android.app.Application
import android.app.NotificationManager
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A message sent to a thread starts the reply watch; with the app in the background the
 * stand-in's reply ends it, ReplyWatchWorker (WorkManager, started through androidx.startup)
 * posts the notification, and tapping it opens the thread.
 */
@RunWith(RobolectricTestRunner::class)
class ReplyWatchTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    /**
     * Two seeds give two threads, whose ids land in threadIds in seed order: index 0 is the
     * watched thread and index 1 the other one.
     */
    private val standIn = StandInRule(listOf("Plan the release", "Write the changelog"))

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(StartupRule()).around(compose)

    @Test
    fun theReplyToAMessageSentBeforeLeavingPostsANotificationThatOpensTheThread() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val viewModel = compose.activity.viewModel
        standIn.await("threads") { viewModel.uiState.value.threads.size == 2 }
        val watched = standIn.threadIds[0]
        compose.runOnUiThread { viewModel.selectThread(watched) }
        // Selection completes asynchronously; without this wait the typed message could go to the
        // previously open thread.
        standIn.await("the first thread") { viewModel.uiState.value.currentThread?.thread?.threadId == watched }
        compose.waitForIdle()
        compose.onNode(hasSetTextAction() and hasText("\uba54\uc2dc\uc9c0 \uc785\ub825", substring = true)).performTextInput("Are you done?")
        compose.onNodeWithContentDescription("\uba54\uc2dc\uc9c0 \uc804\uc1a1").performClick()

        // Sending starts the foreground service for the thread; then the user leaves the app.
        val started = shadowOf(app)
        // peekNextStartedService leaves the intent queued, so nextStartedService below can still
        // take it.
        standIn.await("the reply watch") { started.peekNextStartedService() != null }
        val intent = started.nextStartedService
        assertEquals(ReplyWatchForegroundService::class.java.name, intent.component?.className)
        assertEquals(watched, intent.getStringExtra("thread"))
        compose.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
        // Robolectric does not run started services by itself, so the service is built with the
        // captured intent, which carries the thread extra.
        val service = Robolectric.buildService(ReplyWatchForegroundService::class.java, intent).create().startCommand(0, 1)

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        standIn.await("the reply notification") {
            notifications.allNotifications.any { it.contentIntent != null }
        }
        // The service is destroyed only once the notification exists, so the tap below does not
        // depend on it still running.
        service.destroy()
        // savedIntent is the intent the PendingIntent would deliver; it is replayed below through
        // onNewIntent.
        val tap = shadowOf(notifications.allNotifications.first { it.contentIntent != null }.contentIntent).savedIntent

        // Back in the app on the other thread, the tap opens the thread that was answered.
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        val other = standIn.threadIds[1]
        // Switching away first makes the last check meaningful: only the tap can bring the watched
        // thread back.
        compose.runOnUiThread { viewModel.selectThread(other) }
        standIn.await("the second thread") { viewModel.uiState.value.currentThread?.thread?.threadId == other }
        compose.runOnUiThread { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(compose.activity, tap) }
        standIn.await("the answered thread") { viewModel.uiState.value.currentThread?.thread?.threadId == watched }
    }
}
