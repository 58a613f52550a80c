package com.autocontrol.mobile

import android.app.Application
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.chat.ConsultationViewModel
import app.ui.ConnectionSettingsDialog
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The connection settings dialog, bound to the view model as MainScreen binds it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ConnectionSettingsDialogTest {
    private val compose = createComposeRule()
    private val standIn = StandInRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(StartupRule()).around(compose)

    @Test
    fun aTypedAddressNothingAnswersShowsTheErrorAndTheSavedOneStays() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val viewModel = ConsultationViewModel(application, SavedStateHandle())
        compose.setContent {
            val state = viewModel.uiState.collectAsState()
            val address = remember { mutableStateOf(state.value.serverUrl) }
            ConnectionSettingsDialog(
                state.value, address.value, "", { address.value = it },
                { if (it.connectingAddress != null) viewModel.cancelConnection() else viewModel.checkConnection() },
                { viewModel.switchWorkspace(it) {} }, { viewModel.checkConnection() },
                { _, private -> if (private) viewModel.importPrivateServe() else viewModel.prepareInternetConnection() },
                viewModel::registerPrivateServer, viewModel::restorePublicRoute, viewModel::refreshUsage, {}, {},
                { viewModel.applyServerAddress(address.value) },
            )
        }
        // The start-up connection (which clears connection errors when it lands) is over first.
        standIn.await("session") { viewModel.uiState.value.let { it.session.messageScope != null && !it.isLoading && it.threadListStatus != app.chat.LoadState.Loading } }
        compose.waitForIdle()
        compose.onNodeWithText("\uc5f0\uacb0 \uc124\uc815").performClick()
        compose.onNodeWithText("\uc11c\ubc84 \uc8fc\uc18c \uc9c1\uc811 \uc785\ub825").performScrollTo().performClick()
        compose.onNode(hasSetTextAction() and hasText("\uc11c\ubc84 \uc8fc\uc18c")).performTextReplacement("127.0.0.1:1")
        compose.onNodeWithText("\uc785\ub825\ud55c \uc8fc\uc18c\uc5d0 \uc5f0\uacb0").performScrollTo().performClick()
        standIn.await("connection error") { viewModel.uiState.value.let { it.connectionError != null && it.connectingAddress == null } }
        compose.waitForIdle()
        compose.onNodeWithText(viewModel.uiState.value.connectionError!!).assertExists()
        assertEquals(standIn.server.baseUrl, viewModel.uiState.value.serverUrl)
        val prefs = application.getSharedPreferences("auto_control_mobile", 0)
        assertEquals(standIn.server.baseUrl, prefs.getString("server_url", null))
    }
}
