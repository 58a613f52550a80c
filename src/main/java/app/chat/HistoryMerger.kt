package app.chat

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException

/**
 * Fetches task history page by page and merges the pages into a single [TaskOverview],
 * deduplicating tasks by (account, workingDirectory, threadId). Stops once [pageCount] pages
 * were fetched or the collected tasks reach the overview's "history" count.
 */
internal class HistoryMerger(
    private val boardOverview: TaskOverview?,
    private val api: suspend (Int, String?, Int) -> Any?,
    private val showHistory: MutableState<Boolean>,
    private val pageCount: MutableIntState,
    private val days: MutableIntState,
    /** The status filter, read fresh on every page fetch. */
    private val statusFilter: MutableState<String?>,
    private val resultState: MutableState<TaskOverview?>,
    private val failed: MutableState<Boolean>

) {
    /**
     * Offset is page times 12, so page 2 asks from offset 24; the status filter is read fresh on
     * every call.
     */
    private suspend fun fetchPage(page: Int): TaskOverview {
        // The offset grows by 12 per page.
        return api(
            days.intValue,
            statusFilter.value,
            page * 12
        ) as TaskOverview
    }
    suspend fun run() {
        // Does nothing, and leaves the failure flag untouched, when the history is not shown or
        // there is no board overview.
        if (!showHistory.value || boardOverview == null) return
        try {
            val accumulated = ArrayList<TrackedTask>()
            var pagesFetched = 0
            val maxPages = pageCount.intValue
            // A page count of zero or less clears the failure flag without fetching anything.
            if (pagesFetched >= maxPages) {
                failed.value = false
                return
            }
            var latestOverview: TaskOverview = fetchPage(pagesFetched)
            while (true) {
                // A page from another server ends the run without publishing a result.
                if (latestOverview.server != boardOverview.server) return
                accumulated.addAll(latestOverview.tasks)
                pagesFetched++
                if (pagesFetched == pageCount.intValue) break
                // A missing "history" count counts as 0, so the loop stops after the first page.
                if (accumulated.size >= (latestOverview.counts["history"] ?: 0)) break
                if (pagesFetched >= maxPages) {
                    failed.value = false
                    return
                }
                latestOverview = fetchPage(pagesFetched)
            }
            // Keeps the first task for each key in page order and drops later duplicates.
            val seen = HashSet<Triple<String, String, String>>()
            // Fields other than tasks come from the last page fetched.
            resultState.value = TaskOverview.withTasks(
                latestOverview,
                accumulated.filter { trackedTask: TrackedTask ->
                    seen.add(Triple(trackedTask.account, trackedTask.workingDirectory, trackedTask.threadId))
                }
            )
            failed.value = false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failed.value = true
        }
    }
}
