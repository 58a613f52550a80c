package com.autocontrol.mobile

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.chat.ConsultationViewModel
import app.chat.ProjectAppDto
import app.chat.Theme
import app.chat.ThemeDefaults
import app.shared.MainScreen

/** The app's one activity: it hosts the Compose screen. */
class MainActivity : ComponentActivity() {
    /**
     * The app's view model (Java callers: getViewModel()). The activity's default factory gives
     * it the application and its SavedStateHandle.
     */
    val viewModel: ConsultationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created with the activity, so it connects to the laptop at start.
        viewModel.uiState
        takeNotification(intent)
        // The first commit's start path is MainScreenContent(this, 1): Theme around
        // AppHelpers.TaskScreen (= MainScreen) plus the voice overlays. MainScreenContent and the
        // dispatchers it builds its callbacks from are out of the build until the voice job, so the
        // Theme and MainScreen are set here and the voice and sheet callbacks do nothing yet.
        setContent {
            Theme.Theme(ThemeDefaults.colorScheme, ThemeDefaults.shapes, ThemeDefaults.typography) {
                MainScreen(viewModel, {}, {}, {}, {}, {}, {}, {})
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        takeNotification(intent)
    }

    /**
     * A reply notification (ReplyWatchWorker) names its gateway ("server") and task ("task"). The
     * view model opens it once the first server answered (StartupCheck); when the session is
     * already known, it is opened now.
     */
    private fun takeNotification(intent: Intent?) {
        val server = intent?.getStringExtra("server") ?: return
        val task = intent.getStringExtra("task") ?: return
        viewModel.pendingNotification = server to task
        if (viewModel.uiState.value.session.taskServer != null) {
            viewModel.openPendingNotification()
        }
    }

    /** Opens the installed project app by its package, or says that it is not installed. */
    fun openApp(app: ProjectAppDto) {
        val launch = packageManager.getLaunchIntentForPackage(app.packageName)
        if (launch == null) {
            Toast.makeText(this, "${app.app.ifBlank { app.packageName }}: \uc124\uce58\ub418\uc5b4 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.", Toast.LENGTH_SHORT).show()
            return
        }
        startActivity(launch)
    }

    companion object {
        const val REQUEST_CODE = 1
    }
}
