package app.chat

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException

/**
 * Fetches task history page by page and merges the pages into a single [TaskOverview],
 * deduplicating tasks by (account, workingDirectory, threadId). Stops once [pageLimit] pages
 * were fetched or the collected tasks reach the overview's "history" count.
 */
internal class HistoryMerger(
    private val params: TaskOverview?,
    private val api: suspend (Int, String?, Int) -> Any?,
    private val cursorFlow: MutableState<Boolean>,
    private val pageLimit: MutableIntState,
    private val historyLimit: MutableIntState,
    /** Live reference to the pagination token so we read the newest value after a suspension point. */
    private val tokenState: MutableState<String?>,
    private val resultState: MutableState<TaskOverview?>,
    private val loadingState: MutableState<Boolean>

) {
    /**
     * Offset is page times 12, so page 2 asks from offset 24; the token is read fresh on every
     * call.
     */
    private suspend fun fetchPage(page: Int): TaskOverview {
        // The offset grows by 12 per page.
        return api(
            historyLimit.intValue,
            tokenState.value,
            page * 12
        ) as TaskOverview
    }
    suspend fun run() {
        // Does nothing, and leaves loadingState untouched, when the flag is off or there are no
        // params.
        if (!cursorFlow.value || params == null) return
        try {
            val accumulated = ArrayList<TrackedTask>()
            var pagesFetched = 0
            val maxPages = pageLimit.intValue
            // A page limit of zero or less clears loading without fetching anything.
            if (pagesFetched >= maxPages) {
                loadingState.value = false
                return
            }
            var latestOverview: TaskOverview = fetchPage(pagesFetched)
            while (true) {
                // A page from another server ends the run without publishing a result.
                if (latestOverview.server != params.server) return
                accumulated.addAll(latestOverview.tasks)
                pagesFetched++
                if (pagesFetched == pageLimit.intValue) break
                // A missing "history" count counts as 0, so the loop stops after the first page.
                if (accumulated.size >= (latestOverview.counts["history"] ?: 0)) break
                if (pagesFetched >= maxPages) {
                    loadingState.value = false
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
            loadingState.value = false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            loadingState.value = true
        }
    }
}
