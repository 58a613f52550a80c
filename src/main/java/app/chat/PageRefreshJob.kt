package app.chat

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun pageRefreshJob(pager: LazyListState) {
    // Scrolls with animation to the last item of the list.
    pager.animateScrollToItem(pager.layoutInfo.totalItemsCount - 1)
}
