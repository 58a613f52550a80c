/*
 * Drives the connection settings dialog under Robolectric and checks the outcome against standIn's
 * server and the app's shared preferences. The RuleChain starts standIn first, then StartupRule,
 * then the compose rule, so the server is up before the app starts. Each test builds a
 * ConsultationViewModel and calls showDialog, which waits for the start-up load and opens the
 * dialog. It then clicks or types into nodes found by their text. standIn.await polls until the
 * view model state, a saved preference or the rendered text shows the result.
 */
package com.autocontrol.mobile

import android.app.Application
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.chat.ConsultationViewModel
import app.chat.MessageDto
import app.ui.ConnectionSettingsDialog
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

    /**
     * outerRule wraps everything after it, so standIn is set up first and torn down last, and
     * compose is innermost.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(StartupRule()).around(compose)

    private val application get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * This is the preferences file whose server_url, remote_access_url and access_token the tests
     * read after the app acts; mode 0 is MODE_PRIVATE.
     */
    private val prefs get() = application.getSharedPreferences("auto_control_mobile", 0)

    /** Shows the dialog bound to [viewModel] and waits until the start-up connection is over. */
    private fun showDialog(viewModel: ConsultationViewModel) {
        compose.setContent {
            val state = viewModel.uiState.collectAsState()
            // The typed address lives only in this composition and is seeded once from serverUrl.
            // The view model sees it only when the last callback passes it to applyServerAddress.
            val address = remember { mutableStateOf(state.value.serverUrl) }
            // The arguments are positional, so their order must match ConnectionSettingsDialog's
            // parameters. The first connection callback cancels while connectingAddress is set and
            // otherwise runs checkConnection. The Boolean callback picks
            // connectPrivateServer(token) or prepareInternetConnection.
            ConnectionSettingsDialog(
                state.value, address.value, "", { address.value = it },
                { if (it.connectingAddress != null) viewModel.cancelConnection() else viewModel.checkConnection() },
                { viewModel.switchWorkspace(it) {} }, { viewModel.checkConnection() },
                { token, private -> if (private) viewModel.connectPrivateServer(token) else viewModel.prepareInternetConnection() },
                viewModel::registerPrivateServer, viewModel::restorePublicRoute, viewModel::refreshUsage, {}, {},
                { viewModel.applyServerAddress(address.value) },
            )
        }
        // The start-up connection (which clears connection errors when it lands) is over first.
        standIn.await("session") { viewModel.uiState.value.let { it.session.messageScope != null && !it.isLoading && it.threadListStatus != app.chat.LoadState.Loading } }
        // Lets recomposition settle so the node that opens the dialog exists before it is clicked.
        compose.waitForIdle()
        compose.onNodeWithText("\uc5f0\uacb0 \uc124\uc815").performClick()
    }

    /** The stand-in's route [url] was asked for /api/session with "Bearer [token]". */
    private fun sessionReadOn(url: String, token: String?) = standIn.server.requests().any {
        // HTTP/2 over TLS: the name the app called is the :authority.
        it.path == "/api/session" && it.getHeader(":authority") == url.removePrefix("https://") && it.getHeader("Authorization") == "Bearer $token"
    }

    @Test
    fun aTypedAddressNothingAnswersShowsTheErrorAndTheSavedOneStays() {
        // An empty SavedStateHandle means the view model restores no earlier state.
        val viewModel = ConsultationViewModel(application, SavedStateHandle())
        showDialog(viewModel)
        compose.onNodeWithText("\uc11c\ubc84 \uc8fc\uc18c \uc9c1\uc811 \uc785\ub825").performScrollTo().performClick()
        // The address field is matched by its label text plus a set-text action, which leaves out
        // plain labels. The test name expects nothing to answer at loopback port 1.
        compose.onNode(hasSetTextAction() and hasText("\uc11c\ubc84 \uc8fc\uc18c")).performTextReplacement("127.0.0.1:1")
        compose.onNodeWithText("\uc785\ub825\ud55c \uc8fc\uc18c\uc5d0 \uc5f0\uacb0").performScrollTo().performClick()
        // Waiting for both an error and a null connectingAddress means the attempt has ended, not
        // just reported an error.
        standIn.await("connection error") { viewModel.uiState.value.let { it.connectionError != null && it.connectingAddress == null } }
        compose.waitForIdle()
        compose.onNodeWithText(viewModel.uiState.value.connectionError!!).assertExists()
        // The failed address replaces neither serverUrl nor the saved server_url; both still hold
        // baseUrl from start-up.
        assertEquals(standIn.server.baseUrl, viewModel.uiState.value.serverUrl)
        assertEquals(standIn.server.baseUrl, prefs.getString("server_url", null))
    }

    /**
     * Fixed ports: the panel offers the routes in USB mode (127.0.0.1:8765, after 외부 연결 방식); the
     * app starts remote access at 127.0.0.1:8765 and reads the supervisor at 127.0.0.1:8764.
     */
    @Test
    @StandInRule.AppAddresses
    fun thePublicRouteIsStartedSavedAndReadsTheSession() {
        showDialog(ConsultationViewModel(application, SavedStateHandle()))
        compose.onNodeWithText("\uc678\ubd80 \uc5f0\uacb0 \ubc29\uc2dd").performScrollTo().performClick()
        compose.onNodeWithText("\uacf5\uac1c \uc778\ud130\ub137 \uc5f0\uacb0 (ngrok \u00b7 Funnel)").performScrollTo().performClick()
        val done = "\uacf5\uac1c \uc778\ud130\ub137 \uc5f0\uacb0\uc744 \uc900\ube44\ud588\uc2b5\ub2c8\ub2e4."
        // This test holds no view model reference, so it waits on the confirmation text instead of
        // on state.
        standIn.await("the public route") { compose.onAllNodesWithText(done).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(standIn.server.publicUrl, prefs.getString("remote_access_url", null))
        // The session read must reach publicUrl's host carrying the access_token the app saved.
        assertTrue(sessionReadOn(standIn.server.publicUrl, prefs.getString("access_token", null)))
    }

    /** Fixed ports, as above: with no Supervisor token the supervisor pairs the private route (serve/pair). */
    @Test
    @StandInRule.AppAddresses
    fun thePrivateRouteWithNoTokenIsPairedAndCarriesAMessage() {
        val viewModel = ConsultationViewModel(application, SavedStateHandle())
        showDialog(viewModel)
        val server = standIn.server
        compose.onNodeWithText("\uc678\ubd80 \uc5f0\uacb0 \ubc29\uc2dd").performScrollTo().performClick()
        compose.onNodeWithText("\ube44\uacf5\uac1c Tailscale \uc5f0\uacb0").performScrollTo().performClick()
        // Pairing counts as done once privateUrl is saved as remote_access_url.
        standIn.await("the private route") { prefs.getString("remote_access_url", null) == server.privateUrl }
        // The route, typed as the server's address, carries a message that gets the laptop's reply.
        compose.onNodeWithText("\uc11c\ubc84 \uc8fc\uc18c \uc9c1\uc811 \uc785\ub825").performScrollTo().performClick()
        compose.onNode(hasSetTextAction() and hasText("\uc11c\ubc84 \uc8fc\uc18c")).performTextReplacement(server.privateUrl)
        compose.onNodeWithText("\uc785\ub825\ud55c \uc8fc\uc18c\uc5d0 \uc5f0\uacb0").performScrollTo().performClick()
        // serverUrl equal to privateUrl with isLoading false means the typed route is applied and
        // its load is over before a message is sent.
        standIn.await("the route in use") { viewModel.uiState.value.let { it.serverUrl == server.privateUrl && !it.isLoading } }
        // The composer text has four words, so the reply checked below starts with "Received 4
        // word(s)".
        viewModel.updateComposer(TextFieldValue("Through the private route"))
        viewModel.sendMessage(false)
        // Casting messages to List<MessageDto>? and calling orEmpty keeps the wait false while no
        // thread is current.
        standIn.await("the reply") {
            (viewModel.uiState.value.currentThread?.messages as List<MessageDto>?).orEmpty().any { it.text?.startsWith("Received 4 word(s)") == true }
        }
        // The :authority header shows that the message request went to privateUrl's host.
        assertTrue(server.requests().any { it.path!!.startsWith("/api/messages") && it.getHeader(":authority") == server.privateUrl.removePrefix("https://") })
        // There is no remote/start request, so the private route came from pairing and not from
        // starting remote access.
        assertNull(server.lastRequest("/api/supervisor/remote/start"))
    }

    @Test
    fun aPhraseSignedWithTheAppTokenPairsThePrivateRoute() {
        val viewModel = ConsultationViewModel(application, SavedStateHandle())
        showDialog(viewModel)
        // The laptop's registration phrase for its private route, signed with the app token.
        val server = standIn.server
        // The phrase is AC-SERVE-1, the route and the current time in whole seconds. For example,
        // 5 500 ms gives 5.
        val signed = "AC-SERVE-1 ${server.privateUrl} ${System.currentTimeMillis() / 1000}"
        // HMAC-SHA256 is keyed with appToken's bytes. Its doFinal over the phrase, Base64-encoded,
        // is appended after a space as the signature.
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(server.appToken.toByteArray(), "HmacSHA256")) }
        compose.onNodeWithText("\ube44\uacf5\uac1c \uc5f0\uacb0 \ub4f1\ub85d").performScrollTo().performClick()
        compose.onNode(hasSetTextAction() and hasText("\ub178\ud2b8\ubd81 \ub4f1\ub85d \ubb38\uad6c"))
            .performTextReplacement("$signed ${Base64.getEncoder().encodeToString(mac.doFinal(signed.toByteArray()))}")
        // The token field is matched by a substring of its label, so it still matches if the label
        // holds more text.
        compose.onNode(hasSetTextAction() and hasText("\uc571 \ud1a0\ud070", substring = true)).performTextReplacement(server.appToken)
        compose.onNodeWithText("\ub4f1\ub85d\ud558\uace0 \uc5f0\uacb0").performScrollTo().performClick()
        val done = "\ube44\uacf5\uac1c Tailscale \uc5f0\uacb0\uc744 \ub4f1\ub85d\ud588\uc2b5\ub2c8\ub2e4."
        standIn.await("the private route") { compose.onAllNodesWithText(done).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(server.privateUrl, prefs.getString("remote_access_url", null))
        // Here the Bearer token on the session read is appToken itself.
        assertTrue(sessionReadOn(server.privateUrl, server.appToken))
    }
}
