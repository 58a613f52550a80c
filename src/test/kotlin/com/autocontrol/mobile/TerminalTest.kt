/*
 * Drives MainActivity under Robolectric to the terminal screen, then checks the TerminalWebView it
 * creates through the view's Robolectric shadow. The test waits for threads and opens the top
 * bar's overflow menu, where a menu item leads to the terminal. It then checks the loaded URL,
 * checks that the view's client serves that page and answers another file name with 403, and calls
 * the page's "Phone" bridge directly. After each bridge call it polls the last evaluated script
 * until a socket event arrives. The rule chain runs standIn outermost and the compose rule
 * innermost, so the activity starts inside the other two rules.
 */
package com.autocontrol.mobile

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.chat.JsBridge
import app.chat.TerminalWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The remote terminal: the page from the app's assets, a ticket, the socket, a typed line echoed back. */
@RunWith(RobolectricTestRunner::class)
class TerminalTest {
    /**
     * Not a rule by itself; it takes effect only as the innermost link of rules.
     */
    private val compose = createAndroidComposeRule<MainActivity>()
    /**
     * The list holds this test's seed text for the standIn rule.
     */
    private val standIn = StandInRule(listOf("First question to the agent"))

    /**
     * RuleChain runs the outer rule's setup first and its teardown last.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(StartupRule()).around(compose)

    /**
     * Depth-first search of the view tree in child order; firstNotNullOfOrNull stops at the first
     * match, and the result is null when no TerminalWebView is attached.
     */
    private fun find(view: View): TerminalWebView? = when (view) {
        is TerminalWebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    /**
     * A main-frame GET with no headers, so the test can call shouldInterceptRequest the way the
     * WebView would.
     */
    private fun page(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun theTerminalTakesATicketOpensTheSocketAndATypedLineComesBack() {
        // Polls until the view model holds at least one thread before touching the UI.
        standIn.await("threads") { compose.activity.viewModel.uiState.value.threads.isNotEmpty() }
        compose.waitForIdle()
        // The top bar's overflow menu: its rightmost unlabeled button.
        val menu = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().filter {
            // The button has no text and no content description; y below 300 keeps to the top of
            // the root, and a width above zero drops zero-size nodes; maxBy throws if nothing is
            // left.
            it.config.getOrNull(SemanticsProperties.Text) == null &&
                it.config.getOrNull(SemanticsProperties.ContentDescription) == null &&
                it.positionInRoot.y < 300f && it.boundsInRoot.width > 0f
        }.maxBy { it.boundsInRoot.right }
        // The button has no label, so the test matches it by its semantics id.
        compose.onNode(SemanticsMatcher("menu button") { it.id == menu.id }).performClick()
        compose.waitForIdle()
        // Picks the menu item by its label.
        compose.onNodeWithText("\ud130\ubbf8\ub110").performClick()
        compose.waitForIdle()

        // checkNotNull throws with this message when the search finds nothing.
        val view = checkNotNull(find(compose.activity.window.decorView)) { "no terminal view" }
        // The shadow records the loaded URL, the client, the JavaScript interfaces and the last
        // evaluated script.
        val web = shadowOf(view)
        assertEquals("https://appassets.androidplatform.net/terminal/index.html", web.lastLoadedUrl)
        // The page is the app's asset, served to the view; other names are refused.
        val served = web.webViewClient.shouldInterceptRequest(view, page(web.lastLoadedUrl))!!
        assertEquals("text/html", served.mimeType)
        assertTrue(served.data.bufferedReader().readText().contains("Phone.ready()"))
        // The same client is asked for another name under the same folder and must answer 403.
        assertEquals(403, web.webViewClient.shouldInterceptRequest(view, page("https://appassets.androidplatform.net/terminal/other.js"))!!.statusCode)

        // The page says it is ready: the view takes a ticket and opens the socket.
        val phone = web.getJavascriptInterface("Phone") as JsBridge
        // Calls ready() as the page's script would.
        phone.ready()
        // The view answers through window.terminalEvent; the first "message" event shows that the
        // socket is open.
        standIn.await("the open socket") { web.lastEvaluatedJavascript?.contains("window.terminalEvent(\"message\"") == true }
        // requests() is the server's log, so these checks hold only if both the ticket call and
        // the socket path reached it.
        assertTrue(standIn.server.requests().any { it.path == "/api/terminal/ticket" })
        assertTrue(standIn.server.requests().any { it.path!!.startsWith("/ws/terminal") })

        // A typed line goes out with the connection's generation and the shell's answer comes back on the page.
        phone.send("echo hello from the phone\r", view.connectionGeneration)
        standIn.await("the echoed line") {
            // The evaluated script holds the output as a JavaScript string literal, so CR LF
            // appears escaped as \r\n.
            web.lastEvaluatedJavascript.orEmpty().let { it.contains("\"message\"") && it.contains("\\r\\nhello from the phone\\r\\n") }
        }
    }
}
