package com.autocontrol.mobile

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import app.chat.ConsultationViewModel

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
        setContent { MaterialTheme { Surface { Text("Auto Control") } } }
    }

    companion object {
        const val REQUEST_CODE = 1
    }
}
