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
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
 * of -Dsteps ("click:A;type:Field=text;click:B;menu:": click the node with text A (exactly, else one
 * containing it), type into the node with text or label Field, open the top bar's overflow menu) and writes a PNG of the screen after each step (native graphics).
 *   mvn -q test-compile exec:exec@run -Dsteps="click:A"      (runs main() below)
 *   mvn -q test -Dtest=ShowScreen -Dsteps="click:A"
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowScreen {
    private val compose = createAndroidComposeRule<MainActivity>()

    private val standIn = StandInRule(listOf("Hello from the stand-in", "List the project's files"))

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(StartupRule()).around(compose)

    @Test
    fun show() {
        val dir = File(System.getProperty("screen.dir", "target/screen")).apply { mkdirs() }
        println("stand-in laptop server: ${standIn.server.baseUrl}")
        // The view model loads the session and threads from the stand-in in the background.
        standIn.await("threads") { compose.activity.viewModel.uiState.value.threads.size == 2 }
        compose.waitForIdle()
        dump("start", dir)
        System.getProperty("steps", "").split(';').filter { it.isNotBlank() }.forEachIndexed { i, step ->
            val (kind, arg) = step.split(':', limit = 2)
            when (kind.trim()) {
                "click" -> {
                    // A node whose text is exactly the argument wins over one that only contains it,
                    // and one in an open dialog (drawn over the closed drawer's rows) over the others.
                    val matcher = (hasText(arg) or hasContentDescription(arg)) and hasClickAction()
                    val inDialog = compose.onAllNodes(matcher and hasAnyAncestor(isDialog()))
                    val exact = if (inDialog.fetchSemanticsNodes().isNotEmpty()) inDialog else compose.onAllNodes(matcher)
                    val node = if (exact.fetchSemanticsNodes().isNotEmpty()) exact.onFirst()
                    else compose.onAllNodes(hasText(arg, substring = true) or hasContentDescription(arg, substring = true)).onFirst()
                    // A node below a scrolling column's fold is scrolled into view first.
                    runCatching { node.performScrollTo() }
                    node.performClick()
                }
                // The top bar's overflow menu: its button has no label (the rightmost unlabeled one).
                "menu" -> {
                    val menu = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().filter {
                        it.config.getOrNull(SemanticsProperties.Text) == null &&
                            it.config.getOrNull(SemanticsProperties.ContentDescription) == null &&
                            it.positionInRoot.y < 300f && it.boundsInRoot.width > 0f
                    }.maxBy { it.boundsInRoot.right }
                    compose.onNode(SemanticsMatcher("menu button") { it.id == menu.id }).performClick()
                }
                "type" -> {
                    val (field, text) = arg.split('=', limit = 2)
                    compose.onNode(hasSetTextAction() and hasText(field, substring = true)).performTextInput(text)
                }
                else -> error("unknown step $step")
            }
            settle()
            dump("step-${i + 1}", dir)
        }
    }

    /** Lets the app's background work and the stand-in's answers (a turn takes ~1 s) reach the screen. */
    private fun settle() {
        repeat(100) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        compose.waitForIdle()
    }

    private fun dump(name: String, dir: File) {
        println("=== $name ===")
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
