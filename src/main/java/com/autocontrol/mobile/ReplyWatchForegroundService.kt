package com.autocontrol.mobile

import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import app.chat.ApiClient
import app.chat.ThreadViewDto
import kotlinx.serialization.KSerializer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Watches a thread while Codex answers, so the reply is noticed with the app in the background.
 * Started by ConsultationViewModel.watchReplies with the extras "server" (gateway id), "url"
 * (active server address) and "thread". The thread is read every 5 s until it stops working;
 * then ReplyWatchWorker looks up the finished turn and posts the notification that opens it, and
 * the service stops. A new start replaces the thread watched.
 */
class ReplyWatchForegroundService : LifecycleService() {
    private var watch: Job? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val server = intent?.getStringExtra("server")
        val url = intent?.getStringExtra("url")
        val threadId = intent?.getStringExtra("thread")
        if (server == null || url == null || threadId == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        ReplyWatchWorker.createChannel(this)
        startForeground(
            WATCH_ID,
            NotificationCompat.Builder(this, ReplyWatchWorker.CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle("Codex \uc751\ub2f5\uc744 \uae30\ub2e4\ub9ac\ub294 \uc911")
                .setOngoing(true)
                .build(),
        )
        // The app's bearer token goes with the requests, to the paired origin only.
        val prefs = getSharedPreferences("auto_control_mobile", 0)
        val api = ApiClient()
        api.setAuthToken(prefs.getString("access_token", null), prefs.getString("remote_access_url", null))
        watch?.cancel()
        watch = lifecycleScope.launch {
            var failures = 0
            while (true) {
                delay(5_000L)
                val view = try {
                    @Suppress("UNCHECKED_CAST")
                    api.getJson(url, "/api/threads/$threadId?max_messages=1", ThreadViewDto.Companion.serializer() as KSerializer<ThreadViewDto>, api.eventClient)
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    // The server stays unreachable: watching ends without a notice.
                    if (++failures >= 12) {
                        break
                    }
                    continue
                }
                failures = 0
                if (!view.thread.isWorking) {
                    ReplyWatchWorker.enqueue(this@ReplyWatchForegroundService, server, url, threadId)
                    break
                }
            }
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
        return START_NOT_STICKY
    }

    private companion object {
        const val WATCH_ID = 1
    }
}
