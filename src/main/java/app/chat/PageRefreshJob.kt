/*
 * Animates the list to its last item; an empty list is left alone.
 */
package app.chat

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun pageRefreshJob(pager: LazyListState) {
    val count = pager.layoutInfo.totalItemsCount
    if (count > 0) pager.animateScrollToItem(count - 1)
}
