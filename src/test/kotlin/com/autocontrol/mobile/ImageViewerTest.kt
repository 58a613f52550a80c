/*
 * Drives MainActivity against a server seeded with one thread and checks the image viewer from two
 * entry points. attachPhoto writes a small file into the cache dir and returns it as the photo
 * picker's answer, so the open thread's composer holds one attachment. One test taps that
 * attachment's icon. The other sends it with some text and taps the image chip in the sent
 * message, which makes the app fetch the image from the server's media endpoint by its path there.
 * Both end in closeViewer, which needs the viewer to be open and checks that its close button
 * removes it.
 */
package com.autocontrol.mobile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.chat.MessageDto
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The image viewer (ComposeContentLambda 0): a message's image and a picked photo, shown zoomable. */
@RunWith(RobolectricTestRunner::class)
class ImageViewerTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private val standIn = StandInRule(listOf("Hello agent"))

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(StartupRule()).around(compose)

    private val viewModel get() = compose.activity.viewModel

    /** Picks screen.png through 첨부 -> 사진 (the system picker answers) into the open thread's composer. */
    private fun attachPhoto() {
        // No drawer tap is made here, so this waits for the seeded thread to become the current
        // one before anything is attached.
        standIn.await("the open thread") { viewModel.uiState.value.currentThread?.thread?.threadId == standIn.threadIds[0] }
        val image = File(compose.activity.cacheDir, "screen.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())) }
        compose.onNodeWithContentDescription("\ucca8\ubd80").performClick()
        compose.onNodeWithText("\uc0ac\uc9c4").performClick()
        // Robolectric records the picker launch instead of showing one, and receiveResult then
        // hands back a file Uri as the picker's answer, run on the main thread.
        val picker = shadowOf(compose.activity).nextStartedActivityForResult
        compose.runOnUiThread { shadowOf(compose.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image))) }
        standIn.await("the photo") { viewModel.uiState.value.attachments.size == 1 }
        compose.waitForIdle()
    }

    /** The viewer is open (its close button), closes with it and leaves the screen. */
    private fun closeViewer() {
        compose.onNodeWithContentDescription("\uc774\ubbf8\uc9c0 \ub2eb\uae30").assertIsDisplayed().performClick()
        compose.waitForIdle()
        compose.onNodeWithContentDescription("\uc774\ubbf8\uc9c0 \ub2eb\uae30").assertDoesNotExist()
    }

    @Test
    fun aPickedPhotosIconOpensItZoomable() {
        attachPhoto()
        compose.onNodeWithContentDescription("screen.png").performClick()
        compose.waitForIdle()
        closeViewer()
        // Viewing the attachment must leave it in the composer.
        assertEquals(1, viewModel.uiState.value.attachments.size)
    }

    @Test
    fun anImageInAMessageOpensInTheViewer() {
        attachPhoto()
        compose.onNode(hasSetTextAction() and hasText("\uba54\uc2dc\uc9c0 \uc785\ub825", substring = true)).performTextInput("See the screen")
        compose.onNodeWithContentDescription("\uba54\uc2dc\uc9c0 \uc804\uc1a1").performClick()
        @Suppress("UNCHECKED_CAST")
        standIn.await("the sent photo") { (viewModel.uiState.value.currentThread?.messages as List<MessageDto>).any { !it.isPending && it.parts.size == 2 } }
        compose.waitForIdle()
        val chip = hasText("[\uc774\ubbf8\uc9c0]", substring = true)
        // The message list is found as the scrollable node that holds a message copy button, and
        // it is scrolled until the image chip is composed.
        compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasContentDescription("\uba54\uc2dc\uc9c0 \ubcf5\uc0ac"))).performScrollToNode(chip)
        compose.onAllNodes(chip).onFirst().performClick()
        compose.waitForIdle()
        // The viewer fetches the image from the laptop by its path there.
        standIn.await("the image request") { standIn.server.lastRequest("/api/media/local-image") != null }
        assertTrue(standIn.server.lastRequest("/api/media/local-image")!!.requestUrl!!.queryParameter("path")!!.endsWith("screen.png"))
        closeViewer()
    }
}
