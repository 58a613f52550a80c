package com.autocontrol.mobile

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.chat.ApiClient
import java.io.IOException

/**
 * Tells the user that Codex answered: the latest task of each thread in the "recent" section
 * (GET /api/tasks/threads?group=recent) is walked, and a finished turn of the watched thread that
 * was not yet acknowledged posts a notification. Tapping it opens MainActivity with the extras
 * "server" and "task", which hand the task to ConsultationViewModel.openPendingNotification.
 * Input: "server" (gateway id), "url" (server address) and "thread", as the service was started.
 * A server that can't be reached is tried again later (WorkManager's backoff).
 */
class ReplyWatchWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val server = inputData.getString("server") ?: return Result.failure()
        val url = inputData.getString("url") ?: return Result.failure()
        val threadId = inputData.getString("thread") ?: return Result.failure()
        // The app's bearer token goes with the request, to the paired origin only.
        val prefs = applicationContext.getSharedPreferences("auto_control_mobile", 0)
        val api = ApiClient()
        api.setAuthToken(prefs.getString("access_token", null), prefs.getString("remote_access_url", null))
        val overview = try {
            api.fetchTaskList(url, "recent", 0, 0, null)
        } catch (error: IOException) {
            return Result.retry()
        }
        for (task in overview.tasks) {
            if (task.threadId == threadId && task.status == "completed" && task.disposition != "acknowledged") {
                notifyReply(applicationContext, server, task.taskId, task.title)
            }
        }
        return Result.success()
    }

    companion object {
        const val CHANNEL = "reply_watch"

        /** One run for the thread; a newer request for the same thread replaces a waiting one. */
        @JvmStatic
        fun enqueue(context: Context, server: String, url: String, threadId: String) {
            val request = OneTimeWorkRequest.Builder(ReplyWatchWorker::class.java)
                .setInputData(workDataOf("server" to server, "url" to url, "thread" to threadId))
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork("reply-watch:$threadId", ExistingWorkPolicy.REPLACE, request)
        }

        /** The channel the service's ongoing notice and the reply notices share. */
        @JvmStatic
        fun createChannel(context: Context): NotificationManager {
            val manager = context.getSystemService(NotificationManager::class.java)!!
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "Codex \uc751\ub2f5", NotificationManager.IMPORTANCE_DEFAULT))
            return manager
        }

        private fun notifyReply(context: Context, server: String, taskId: String, title: String?) {
            val manager = createChannel(context)
            val open = Intent(context, MainActivity::class.java)
                .putExtra("server", server)
                .putExtra("task", taskId)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // One notice (and one pending intent) per task: the task id is its tag.
            val pending = PendingIntent.getActivity(
                context, taskId.hashCode(), open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
            manager.notify(
                taskId,
                REPLY_ID,
                NotificationCompat.Builder(context, CHANNEL)
                    .setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle(title?.takeIf { it.isNotBlank() } ?: "Codex")
                    .setContentText("\uc751\ub2f5\uc774 \ub3c4\ucc29\ud588\uc2b5\ub2c8\ub2e4.")
                    .setContentIntent(pending)
                    .setAutoCancel(true)
                    .build(),
            )
        }

        private const val REPLY_ID = 2
    }
}
