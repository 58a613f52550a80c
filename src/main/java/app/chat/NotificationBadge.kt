package app.chat

import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The top bar's task-board button: a BadgedBox whose badge is BadgeContent (the running tasks'
 * count, from 1 up) around BadgedIconLambda (PlaylistPlay, or a red PendingActions when no task
 * runs but [unreadCount] need attention).
 */
@Composable
fun NotificationBadge(unreadCount: Int, badgeCount: Int?) {
    BadgedBox(badge = { BadgeContent(badgeCount, 1)(this, currentComposer, 0) }) {
        BadgedIconLambda(badgeCount, unreadCount)(this, currentComposer, 0)
    }
}
