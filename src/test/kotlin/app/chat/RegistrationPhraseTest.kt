package app.chat

import com.autocontrol.mobile.StartupRule
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Registering the laptop's private route from its pasted registration phrase and the app token. */
@RunWith(RobolectricTestRunner::class)
class RegistrationPhraseTest {
    private val host = ViewModelHost(turnDelayMillis = 50)

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StartupRule()).around(host)

    private val node = "https://stub-laptop.tail-stub.ts.net"

    /** The phrase the laptop shows: prefix, node, issue time and the HMAC-SHA256 of those keyed by the app token. */
    private fun phrase(issuedAt: Long, key: String): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA256")) }
        val signature = Base64.getEncoder().encodeToString(mac.doFinal("AC-SERVE-1 $node $issuedAt".toByteArray()))
        return "AC-SERVE-1 $node $issuedAt $signature"
    }

    private fun register(viewModel: ConsultationViewModel, phrase: String, token: String): String? {
        viewModel.registerPrivateServer(phrase, token)
        return viewModel.await("the registration's answer") { !it.isRemoteAccessBusy && it.internetConnectionMessage != null }.internetConnectionMessage
    }

    @Test
    fun aPhraseWithAWrongSignatureOrOutOfItsTimeWindowIsRefusedAndAGoodOneIsTried() {
        val viewModel = host.newViewModel()
        viewModel.await("session") { it.session.messageScope != null && !it.isLoading }
        val now = System.currentTimeMillis() / 1000

        // Signed with another token: refused as a mismatch, nothing saved.
        assertEquals(
            "\ub4f1\ub85d \ubb38\uad6c\uc640 \uc571 \ud1a0\ud070\uc774 \uc77c\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \ub178\ud2b8\ubd81\uc758 \ub4f1\ub85d \ubb38\uad6c\uc640 \uc571 \ud1a0\ud070\uc744 \ud655\uc778\ud574 \uc8fc\uc138\uc694.",
            register(viewModel, phrase(now, "another-token"), "app-token"),
        )
        // Issued 14 hours ago (the window is 13 hours either side): refused as a stale paste.
        val paste = "\ub178\ud2b8\ubd81\uc5d0\uc11c \uc0c8 \ube44\uacf5\uac1c \ub4f1\ub85d \ubb38\uad6c\ub97c \ubc1b\uc544 \uadf8\ub300\ub85c \ubd99\uc5ec\ub123\uc5b4 \uc8fc\uc138\uc694."
        assertEquals(paste, register(viewModel, phrase(now - 14 * 3600, "app-token"), "app-token"))
        assertTrue(!viewModel.prefs.getBoolean("private_serve_selected", false))

        // A good phrase (issued a minute ago) passes the checks and the app asks the node for its
        // session; the stand-in has no Tailscale node, so that request fails and nothing is saved.
        val answer = register(viewModel, phrase(now - 60, "app-token"), "app-token")
        assertNotEquals(paste, answer)
        assertTrue(answer!!.isNotBlank())
        assertTrue(!viewModel.prefs.getBoolean("private_serve_selected", false))
        assertEquals(host.server.baseUrl, viewModel.uiState.value.serverUrl)
    }
}
