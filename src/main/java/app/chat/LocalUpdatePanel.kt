package app.chat

import androidx.compose.runtime.staticCompositionLocalOf

/** The main screen's UpdatePanel, for the overflow menu's "앱 업데이트" and "프로젝트 앱" items. */
val LocalUpdatePanel = staticCompositionLocalOf<UpdatePanel?> { null }
