package app.chat

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Notifications
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The notification bell; a badge shows the badge count, or the unread count when there is none. */
@Composable
fun NotificationBadge(unreadCount: Int, badgeCount: Int?) {
    val count = badgeCount ?: unreadCount
    BadgedBox(badge = { if (count > 0) Badge { Text(count.toString()) } }) {
        Icon(Icons.Rounded.Notifications, contentDescription = null)
    }
}
