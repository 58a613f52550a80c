package com.autocontrol.mobile

import android.graphics.Bitmap
import android.view.WindowManagerGlobal
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.longClick
import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.speech.SpeechRecognizer
import androidx.lifecycle.Lifecycle
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowSpeechRecognizer
import stubs.DeviceKeyStore
import stubs.GeminiServer
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.printToString
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * "Runs" the app under Robolectric against the stand-in laptop server (stubs.LaptopServer, started
 * in-process with two threads; the app finds it through its server_url setting): starts MainActivity,
 * waits for the session and threads to load, prints its semantics tree, takes the steps
 * of -Dsteps (click:, longclick:, scroll:, type:, menu:, drawer: and the device's part: audio:,
 * pick:, speech:, background:, foreground:, service:, notification:; the README lists them) and
 * writes a PNG of the screen after each step (native graphics).
 *   mvn -q test-compile exec:exec@run -Dsteps="click:A"      (runs main() below)
 *   mvn -q test -Dtest=ShowScreen -Dsteps="click:A"
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowScreen {
    private val compose = createAndroidComposeRule<MainActivity>()

    // At the app's fixed addresses (8765, 8764; routes on 8443, 8444) when they are free.
    private val standIn = StandInRule(listOf("Hello from the stand-in", "List the project's files"), fixedPorts = true)

    /** The device's part: its key store, and the Gemini stand-in beside the laptop one (gemini_base_url). */
    private val device = object : ExternalResource() {
        lateinit var gemini: GeminiServer
        override fun before() {
            DeviceKeyStore.install()
            gemini = GeminiServer(apiKey = System.getProperty("gemini.key", "stand-in-gemini-key")).start()
            androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
                .getSharedPreferences("auto_control_mobile", 0).edit().putString("gemini_base_url", gemini.baseUrl).commit()
        }
        override fun after() = gemini.close()
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(device).around(StartupRule()).around(compose)

    @Test
    fun show() {
        val dir = File(System.getProperty("screen.dir", "target/screen")).apply { mkdirs() }
        println("stand-in laptop server: ${standIn.server.baseUrl}, supervisor: ${standIn.server.supervisorUrl}, Gemini: ${device.gemini.baseUrl} (key ${device.gemini.apiKey})")
        println("stand-in routes: public ${standIn.server.publicUrl}, private ${standIn.server.privateUrl} (app token ${standIn.server.appToken})")
        // The view model loads the session and threads from the stand-in in the background.
        standIn.await("threads") { compose.activity.viewModel.uiState.value.threads.size == 2 }
        compose.waitForIdle()
        dump("start", dir)
        // The recording panel's level meter draws every frame, so Compose is never idle while it
        // shows: from here on its clock moves with the looper's in settle() only.
        compose.mainClock.autoAdvance = false
        System.getProperty("steps", "").split(';').filter { it.isNotBlank() }.forEachIndexed { i, step ->
            val (kind, arg) = step.split(':', limit = 2)
            when (kind.trim()) {
                // A node below a scrolling column's fold is scrolled into view first.
                "click" -> find(arg).apply { scrollIntoView() }.performClick()
                "longclick" -> find(arg).apply { scrollIntoView() }.performTouchInput { longClick() }
                // A node of the open scrolling list (the topmost window's) that is not composed yet.
                // (the list lays out its next rows only in frames, so the Compose clock runs meanwhile)
                "scroll" -> compose.onAllNodes(hasScrollToNodeAction()).run {
                    withClock { (fetchSemanticsNodes().indices.reversed()).first { runCatching { get(it).performScrollToNode(hasText(arg, substring = true)) }.isSuccess } }
                }
                // The top bar's overflow menu and drawer buttons have no label: the rightmost and leftmost unlabeled ones.
                "menu" -> topBarButton { it.maxBy { node -> node.boundsInRoot.right } }
                "drawer" -> topBarButton { it.minBy { node -> node.boundsInRoot.left } }
                // The user selects the field's text and types anew.
                "type" -> {
                    val (field, text) = arg.split('=', limit = 2)
                    compose.onNode(hasSetTextAction() and hasText(field, substring = true)).performTextReplacement(text)
                }
                // The microphone: N bytes of audio into the file the app's recorder records to.
                "audio" -> compose.activity.voiceFileSlot!!.pendingFile!!.writeBytes(ByteArray(arg.toInt()) { (it % 7).toByte() })
                // The system picker the app opened answers with a file made now: pick:name=contents.
                "pick" -> {
                    val (name, text) = arg.split('=', limit = 2)
                    val file = File(File(compose.activity.cacheDir, "picked").apply { mkdirs() }, name).apply { writeText(text) }
                    val picker = shadowOf(compose.activity).nextStartedActivityForResult
                    compose.runOnUiThread { shadowOf(compose.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))) }
                }
                // The phone's speech recognizer hears something: speech:partial=text or speech:final=text.
                "speech" -> {
                    val (kind, text) = arg.split('=', limit = 2)
                    val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
                    val heard = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) }
                    compose.runOnUiThread {
                        recognizer.triggerOnReadyForSpeech(Bundle())
                        if (kind == "final") recognizer.triggerOnResults(heard) else recognizer.triggerOnPartialResults(heard)
                    }
                }
                "background" -> compose.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
                "foreground" -> compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
                // The OS runs the service the app started.
                "service" -> shadowOf(compose.activity.application).nextStartedService.let { intent ->
                    @Suppress("UNCHECKED_CAST")
                    val type = Class.forName(intent.component!!.className) as Class<android.app.Service>
                    Robolectric.buildService(type, intent).create().startCommand(0, 1)
                }
                // The user taps the last notification: the app comes back with its intent.
                "notification" -> {
                    val manager = compose.activity.getSystemService(NotificationManager::class.java)
                    val tap = shadowOf(shadowOf(manager).allNotifications.last { it.contentIntent != null }.contentIntent).savedIntent
                    compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
                    compose.runOnUiThread { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(compose.activity, tap) }
                }
                else -> error("unknown step $step")
            }
            settle()
            allow()
            dump("step-${i + 1}", dir)
        }
    }

    /** The node with text or label [arg]: exactly, else one containing it. */
    private fun find(arg: String): SemanticsNodeInteraction {
        // An exact one in an open dialog (drawn over the closed drawer's rows) wins over the others.
        val matcher = (hasText(arg) or hasContentDescription(arg)) and hasClickAction()
        val inDialog = compose.onAllNodes(matcher and hasAnyAncestor(isDialog()))
        val exact = if (inDialog.fetchSemanticsNodes().isNotEmpty()) inDialog else compose.onAllNodes(matcher)
        return if (exact.fetchSemanticsNodes().isNotEmpty()) exact.onFirst()
        else compose.onAllNodes(hasText(arg, substring = true) or hasContentDescription(arg, substring = true)).onFirst()
    }

    /** Scrolls the node into view (performScrollTo animates, so it needs the clock running). */
    private fun SemanticsNodeInteraction.scrollIntoView() = withClock { runCatching { performScrollTo() } }

    /** Runs [block] with the Compose clock moving on its own (a scroll never ends otherwise). */
    private fun <T> withClock(block: () -> T): T {
        compose.mainClock.autoAdvance = true
        try { return block() } finally { compose.mainClock.autoAdvance = false }
    }

    private fun topBarButton(pick: (List<SemanticsNode>) -> SemanticsNode) {
        val button = pick(compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().filter {
            it.config.getOrNull(SemanticsProperties.Text) == null &&
                it.config.getOrNull(SemanticsProperties.ContentDescription) == null &&
                it.positionInRoot.y < 300f && it.boundsInRoot.width > 0f
        })
        compose.onNode(SemanticsMatcher("top bar button") { it.id == button.id }).performClick()
    }

    private var allowed: Any? = null

    /** A runtime permission the app asked for is granted, as a user taps Allow. */
    private fun allow() {
        val asked = shadowOf(compose.activity).lastRequestedPermission?.takeIf { it !== allowed } ?: return
        allowed = asked
        shadowOf(compose.activity.application).grantPermissions(*asked.requestedPermissions)
        compose.runOnUiThread {
            compose.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        println("(allowed ${asked.requestedPermissions.joinToString()})")
    }

    /** Lets the app's background work and the stand-in's answers (a turn takes ~1 s) reach the screen. */
    private fun settle() {
        repeat(100) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            compose.mainClock.advanceTimeBy(20)
        }
        compose.waitForIdle()
    }

    private fun dump(name: String, dir: File) {
        println("=== $name ===")
        if (!compose.activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return println("(the app is in the background)")
        // Every root: an open menu or dialog is a window of its own, over the activity's.
        val roots = compose.onAllNodes(isRoot(), useUnmergedTree = true)
        roots.fetchSemanticsNodes().indices.forEach { println(roots[it].printToString(maxDepth = Int.MAX_VALUE)) }
        // captureToImage() times out under Robolectric (it waits for a frame that never comes);
        // drawing the decor view on a Bitmap works with GraphicsMode.NATIVE. The other windows
        // (dialogs, menus) are drawn over it at their places on the screen.
        val view = compose.activity.window.decorView
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        view.draw(canvas)
        WindowManagerGlobal.getInstance().windowViews.filter { it !== view && it.isShown }.forEach { window ->
            val at = IntArray(2).also(window::getLocationOnScreen)
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        val file = File(dir, "$name.png")
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath} (${bmp.width}x${bmp.height})")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().apply { addListener(org.junit.internal.TextListener(System.out)) }
                .run(ShowScreen::class.java)
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
