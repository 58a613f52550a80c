package app.chat

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.core.app.NotificationManagerCompat

/** Whether the app may post notifications (read when the top bar's bell is tapped). */
fun readNotificationAccess(context: Context): Boolean =
    NotificationManagerCompat.from(context).areNotificationsEnabled()

/** The notification button's description: the unread count, and the badge count when there is one. */
fun SemanticsPropertyReceiver.notificationSemantics(unreadCount: Int, badgeCount: Int?) {
    contentDescription = buildString {
        append("\uc54c\ub9bc")
        if (unreadCount > 0) append(" \uc77d\uc9c0 \uc54a\uc74c ").append(unreadCount)
        if (badgeCount != null) append(" (").append(badgeCount).append(")")
    }
}
