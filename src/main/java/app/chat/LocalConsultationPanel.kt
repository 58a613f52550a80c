package app.chat

import androidx.compose.runtime.staticCompositionLocalOf

/** The main screen's consultation panel, for the menu item that opens it (null outside the main screen). */
val LocalConsultationPanel = staticCompositionLocalOf<ConsultationPanel?> { null }
