/*
 * Fetches a task's history page by page, using offsets of 12 per page, up to pageCount pages. It
 * stops once the records reach the server's "history" count, then publishes them deduplicated by
 * task and revision, or publishes a fixed error message.
 */
package app.chat

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException

internal suspend fun ThreadHistoryLoader(
    api: suspend (String, Int) -> TaskOverview,
    thread: TrackedTask,
    pageCount: MutableIntState,
    completed: MutableIntState,
    history: MutableState<List<TrackedTask>>,
    error: MutableState<String?>,
) {
    try {
        val records = mutableListOf<TrackedTask>()
        for (page in 0 until pageCount.intValue) {
            val overview = api(thread.taskId, page * 12)
            completed.intValue = overview.counts["history"] ?: 0
            records += overview.tasks
            // For example, with pageCount 3 and a count of 20, two pages of 12 give 24 records, so
            // the third is skipped.
            if (records.size >= completed.intValue) break
        }
        history.value = records.distinctBy { it.taskId to it.revision }
        error.value = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        error.value = "스레드 이력을 불러오지 못했습니다."
    }
}
