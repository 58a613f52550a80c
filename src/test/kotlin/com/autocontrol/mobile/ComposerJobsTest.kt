/*
 * Exercises the composer of MainActivity under Robolectric against the LaptopServer held by
 * StandInRule. It covers attachments sent as multipart, refusal of blank text, recovery of a
 * rejected message, drafts kept across recreation, the /goal command and its panel, session
 * settings patched from the footer menu, and answers given in the request dialog. Each test first
 * waits for the server's first thread to open. It then acts through the UI and waits on the view
 * model's state or on the server's recorded requests and state.
 */
package com.autocontrol.mobile

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.chat.CodexRequestDto
import app.chat.MessageDto
import app.chat.PickedAttachment
import app.chat.SavedSubmission
import java.io.File
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The composer's jobs from MainActivity against the stand-in laptop server. */
@RunWith(RobolectricTestRunner::class)
class ComposerJobsTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private val standIn = StandInRule(listOf("Hello agent"))

    /**
     * Same order as the other screen tests: the server rule outermost, then StartupRule, then the
     * activity rule, so the server is running before the activity starts.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(StartupRule()).around(compose)

    /**
     * This is a getter, not a stored value, so it follows compose.activity and reads the new
     * activity's view model after recreation.
     */
    private val viewModel get() = compose.activity.viewModel
    /**
     * The field is matched by its placeholder text, which disappears once the field holds text, so
     * this lookup works only on an empty composer; where the composer has text, tests find the
     * field by that text instead.
     */
    private val field get() = compose.onNode(hasSetTextAction() and hasText("\uba54\uc2dc\uc9c0 \uc785\ub825", substring = true))

    /** Waits for the stand-in's thread to be open in the app. */
    private fun awaitThread(): String {
        val threadId = standIn.threadIds[0]
        standIn.await("the open thread") {
            val state = viewModel.uiState.value
            state.session.messageScope != null && state.currentThread?.thread?.threadId == threadId
        }
        compose.waitForIdle()
        return threadId
    }

    @Suppress("UNCHECKED_CAST")
    private fun messages(): List<MessageDto> = viewModel.uiState.value.currentThread?.messages as List<MessageDto>? ?: emptyList()

    private fun type(text: String) {
        field.performTextInput(text)
        compose.waitForIdle()
    }

    private fun send() {
        compose.onNodeWithContentDescription("\uba54\uc2dc\uc9c0 \uc804\uc1a1").performClick()
        compose.waitForIdle()
    }

    /** Waits for an assistant message after the user's [text] in the open thread. */
    private fun awaitReplyTo(text: String): MessageDto {
        var reply: MessageDto? = null
        // The message list in this description is read once, when the wait starts, not when it
        // times out.
        standIn.await("the reply to $text in ${messages().map { it.role + ":" + it.text + ":" + it.isPending }}") {
            val all = messages()
            // indexOfFirst gives -1, and reply stays null, until the user message has been sent
            // and is no longer pending. With messages [user Hi, assistant Yo, user text], the
            // search starts after index 2, so the earlier Yo never counts.
            val asked = all.indexOfFirst { it.role == "user" && it.text == text && !it.isPending }
            reply = if (asked >= 0) all.drop(asked + 1).firstOrNull { it.role == "assistant" && !it.isPending } else null
            reply != null
        }
        // reply was set by the predicate's last run, which returned true, so it is non-null here.
        return reply!!
    }

    @Test
    fun aPastedScreenshotAndPickedFilesAreSentMultipartAndARemovedOneStaysBehind() {
        awaitThread()
        val dir = File(compose.activity.cacheDir, "picked").apply { mkdirs() }
        val image = File(dir, "screen.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())) }
        val notes = File(dir, "notes.txt").apply { writeText("build log") }
        val extra = File(dir, "extra.txt").apply { writeText("left out") }
        // A screenshot on the clipboard: 첨부 -> 스크린샷 붙여넣기 attaches it.
        val clipboard = compose.activity.getSystemService(ClipboardManager::class.java)!!
        // The clipboard is set on the UI thread, and the ClipData declares the image/png type for
        // the file URI.
        compose.runOnUiThread { clipboard.setPrimaryClip(ClipData("screenshot", arrayOf("image/png"), ClipData.Item(Uri.fromFile(image)))) }
        compose.onNodeWithContentDescription("\ucca8\ubd80").performClick()
        compose.onNodeWithText("\uc2a4\ud06c\ub9b0\uc0f7 \ubd99\uc5ec\ub123\uae30").performClick()
        standIn.await("the screenshot") { viewModel.uiState.value.attachments.size == 1 }
        // 첨부 -> 파일 opens the system picker; it answers with two files and one that can't be opened (dropped).
        compose.onNodeWithContentDescription("\ucca8\ubd80").performClick()
        compose.onNodeWithText("\ud30c\uc77c").performClick()
        // Robolectric records the picker launch instead of showing it, and its intent is used
        // below to answer with a result.
        val picker = shadowOf(compose.activity).nextStartedActivityForResult
        assertEquals("*/*", picker.intent.type)
        // Worked count: one screenshot plus three URIs, minus gone.txt, which was never written,
        // gives the three attachments awaited below.
        val picked = ClipData.newRawUri(null, Uri.fromFile(notes)).apply {
            addItem(ClipData.Item(Uri.fromFile(File(dir, "gone.txt"))))
            addItem(ClipData.Item(Uri.fromFile(extra)))
        }
        // receiveResult hands the picked ClipData back to the activity as an OK result, on the UI
        // thread.
        compose.runOnUiThread { shadowOf(compose.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = picked }) }
        standIn.await("three attachments") { viewModel.uiState.value.attachments.size == 3 }
        // Tapping a chip removes that file.
        compose.onNodeWithText("extra.txt").performClick()
        standIn.await("two attachments") { viewModel.uiState.value.attachments.size == 2 }
        // The type check: only the image/* file is sent as an image.
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(true, false), (viewModel.uiState.value.attachments as List<PickedAttachment>).map { it.isImage })
        type("Look at these files")
        send()
        awaitReplyTo("Look at these files")
        // The !! fails the test if no request to this path was recorded.
        val upload = standIn.server.lastRequest("/api/messages/multimodal")!!
        val body = upload.body.readUtf8()
        assertTrue(upload.getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        // The body holds both file names and the content of notes.txt, while the removed extra.txt
        // never appears in it.
        assertTrue(body.contains("screen.png") && body.contains("notes.txt") && body.contains("build log") && !body.contains("extra.txt"))
        // The sent attachments leave the composer.
        assertTrue(viewModel.uiState.value.attachments.isEmpty())
    }

    @Test
    fun anEmptyMessageIsRefused() {
        awaitThread()
        // Counts the requests already recorded, so that only the ones this test makes are checked
        // below.
        val before = standIn.server.requests().size
        type("   ")
        compose.onNodeWithContentDescription("\uba54\uc2dc\uc9c0 \uc804\uc1a1").assertIsNotEnabled()
        // Calls sendCurrentInput directly, bypassing the disabled button, to check that the view
        // model itself refuses the blank text.
        compose.runOnUiThread { viewModel.sendCurrentInput() }
        compose.waitForIdle()
        standIn.server.awaitIdle()
        // No path under /api/messages/ may appear among the requests made since the count was
        // taken.
        assertFalse(standIn.server.requests().drop(before).any { it.path!!.startsWith("/api/messages/") })
    }

    @Test
    fun aRejectedMessageIsRecoveredAndResent() {
        val threadId = awaitThread()
        // Another client's turn waits for an approval on the laptop: it refuses the phone's message.
        standIn.sendAsAnotherClient(threadId, "Please approve the deploy")
        type("Please run the tests")
        send()
        // Instead of a reply, the message gets a saved submission whose receipt status reads
        // rejected.
        standIn.await("a rejected submission") {
            @Suppress("UNCHECKED_CAST")
            (viewModel.uiState.value.submissions as List<SavedSubmission>).any { it.receipt?.status == "rejected" }
        }
        @Suppress("UNCHECKED_CAST")
        val submission = (viewModel.uiState.value.submissions as List<SavedSubmission>).single()
        assertEquals("Please run the tests", submission.text)
        // The other turn ends: its approval declined in the request dialog.
        awaitRequest()
        compose.onNodeWithText("\uc751\ub2f5\uc744 \uae30\ub2e4\ub9ac\ub294 \uc694\uccad 1\uac1c").performClick()
        compose.onNodeWithText("Decline").performClick()
        // The server must be idle and the pending list empty before recovery, so the resend does
        // not meet the same refusal.
        standIn.await("the other turn's end") { standIn.server.awaitIdle(0) && pending().isEmpty() }
        // 되돌리기 puts the message back in the emptied composer and drops its record; sending
        // again delivers it.
        compose.onNode(hasSetTextAction() and hasText("Please run the tests")).performTextClearance()
        compose.onNodeWithText("\ub418\ub3cc\ub9ac\uae30").performClick()
        // Recovery must both refill the composer and drop the saved submission.
        standIn.await("the recovered text") {
            viewModel.uiState.value.composerText == "Please run the tests" && viewModel.uiState.value.submissions.isEmpty()
        }
        compose.waitForIdle()
        send()
        awaitReplyTo("Please run the tests")
    }

    @Test
    fun aDraftComesBackAfterTheActivityIsRecreated() {
        val threadId = awaitThread()
        type("an unsent thought")
        // Waits until some value in the conversation_drafts preferences contains the text before
        // recreating, so the draft is read back from storage.
        standIn.await("the saved draft") {
            compose.activity.getSharedPreferences("conversation_drafts", 0).all.values.any { it.toString().contains("an unsent thought") }
        }
        compose.activityRule.scenario.recreate()
        // viewModel now reads the recreated activity, and its selected thread must come back as
        // the one opened before.
        standIn.await("the restored thread") { viewModel.uiState.value.selectedThreadId == threadId }
        compose.waitForIdle()
        // The composer's field holds the draft (its placeholder gone).
        compose.onNode(hasSetTextAction() and hasText("an unsent thought")).assertExists()
    }

    @Test
    fun theGoalCommandSetsAndPausesTheThreadGoal() {
        val threadId = awaitThread()
        type("/goal Ship the release")
        send()
        // The goal is checked on the server's side: objective first, then its status of active.
        standIn.await("the goal") { standIn.goal(threadId)?.get("objective")?.jsonPrimitive?.content == "Ship the release" }
        assertEquals("active", standIn.goal(threadId)!!["status"]!!.jsonPrimitive.content)
        // The next command waits until the goal controller is no longer busy, so two goal commands
        // never overlap.
        standIn.await("the goal shown") { viewModel.goalController.currentState()?.busy == false }
        // After the send the composer is empty again, so the placeholder lookup matches and its
        // text is replaced.
        field.performTextReplacement("/goal pause")
        compose.waitForIdle()
        send()
        standIn.await("the paused goal") { standIn.goal(threadId)?.get("status")?.jsonPrimitive?.content == "paused" }
        standIn.await("the goal shown") { viewModel.goalController.currentState()?.busy == false }
        field.performTextReplacement("/goal resume")
        compose.waitForIdle()
        send()
        standIn.await("the resumed goal") { standIn.goal(threadId)?.get("status")?.jsonPrimitive?.content == "active" }
    }

    @Test
    fun theGoalPanelReplacesAndClearsTheGoalThroughItsConfirmations() {
        val threadId = awaitThread()
        // Reads the server's current objective, or null when the thread has no goal.
        val objective = { standIn.goal(threadId)?.get("objective")?.jsonPrimitive?.content }
        type("/goal Ship the notes")
        send()
        standIn.await("the goal") { objective() == "Ship the notes" }
        standIn.await("the goal shown") { viewModel.goalController.currentState()?.busy == false }
        compose.onNodeWithText("\ub2eb\uae30").performClick()
        type("/goal Ship the docs")
        send()
        // The panel asks before replacing (교체하고 시작) and before removing (목표 제거 확인).
        standIn.await("the replace question") { viewModel.goalController.currentState()?.confirmation == "replace" }
        compose.onNodeWithText("\uad50\uccb4\ud558\uace0 \uc2dc\uc791").performClick()
        standIn.await("the replaced goal") { objective() == "Ship the docs" }
        // The server and the controller's shown goal must both carry the new objective before
        // removal starts.
        standIn.await("the goal shown") { viewModel.goalController.currentState()?.goal?.goal?.objective == "Ship the docs" }
        compose.onNodeWithText("\ubaa9\ud45c \uc81c\uac70").performClick()
        compose.onNodeWithText("\ubaa9\ud45c \uc81c\uac70 \ud655\uc778").performClick()
        standIn.await("no goal") { standIn.goal(threadId) == null }
    }

    @Test
    fun pausingWithoutAGoalShowsThePanelsMessage() {
        awaitThread()
        type("/goal pause")
        send()
        // With no goal on the thread, the pause ends in the controller's error, and the panel
        // displays that error's message.
        standIn.await("the message") { viewModel.goalController.currentState()?.error != null }
        compose.onNodeWithText("\uc124\uc815\ub41c \ubaa9\ud45c\uac00 \uc5c6\uc2b5\ub2c8\ub2e4.").assertIsDisplayed()
    }

    @Test
    fun modelEffortFastAndPlanModePatchTheSession() {
        awaitThread()
        val other = "gpt-5-codex-mini"
        // The footer's model chip opens the menu: 모델 lists the models (a pick switches and shows
        // its levels), 추론 수준 lists the levels, Plan 켜기 and Fast 켜기 toggle.
        val menu = compose.onNodeWithContentDescription("\ubaa8\ub378 \ubc0f \uc751\ub2f5 \uc124\uc815")
        compose.waitForIdle()
        menu.performClick()
        compose.onNodeWithText("\ubaa8\ub378  \u00b7", substring = true).performClick()
        compose.onNodeWithText(other).performClick()
        standIn.await("the other model") { viewModel.uiState.value.session.model == other }
        // The pick goes out as a PATCH of /api/session, and the server's session then holds the
        // new model.
        assertEquals("PATCH", standIn.server.lastRequest("/api/session")!!.method)
        assertEquals(other, standIn.session()["model"]!!.jsonPrimitive.content)
        compose.onNodeWithText("5 Codex Mini", substring = true).assertExists()
        compose.onNodeWithText("\ub2eb\uae30").performClick()
        // Picks the first level the server offers that differs from the current one, so the tap
        // always changes the effort; first throws if every level equals the current one.
        val effort = standIn.session()["available_reasoning_efforts"]!!.jsonArray.map { it.jsonPrimitive.content }
            .first { it != viewModel.uiState.value.session.reasoningEffort }
        menu.performClick()
        compose.onNodeWithText("\ucd94\ub860 \uc218\uc900", substring = true).performClick()
        compose.onNodeWithText(effort).performClick()
        standIn.await("effort $effort") { viewModel.uiState.value.session.reasoningEffort == effort }
        assertEquals(effort, standIn.session()["reasoning_effort"]!!.jsonPrimitive.content)
        menu.performClick()
        compose.onNodeWithText("Plan \ucf1c\uae30").performClick()
        standIn.await("plan mode") { standIn.session()["collaboration_mode"]?.jsonPrimitive?.content == "plan" }
        // Fast mode is tried only when the session reports it as available, so the test passes
        // either way.
        if (viewModel.uiState.value.session.fastModeAvailable) {
            compose.waitForIdle()
            menu.performClick()
            compose.onNodeWithText("Fast \ucf1c\uae30").performClick()
            standIn.await("fast mode") { viewModel.uiState.value.session.fastMode && !viewModel.uiState.value.isUpdatingFastMode }
        }
    }

    @Test
    fun anApprovalAndAJsonFormAreAnsweredInTheRequestDialog() {
        awaitThread()
        type("Please approve running the tests")
        send()
        val approval = awaitRequest()
        compose.onNodeWithText("\uc751\ub2f5\uc744 \uae30\ub2e4\ub9ac\ub294 \uc694\uccad 1\uac1c").performClick()
        compose.onNodeWithText("Approve").performClick()
        // The server's reply quotes the request key and the chosen answer, which is how the test
        // sees that the approval arrived.
        standIn.await("the answered approval") { messages().any { it.role == "assistant" && it.text.contains("Request ${approval.key} answered with \"Approve\"") } }
        standIn.server.awaitIdle()
        // The next message waits until no request is pending, so the request that awaitRequest
        // finds next is the new form.
        standIn.await("no pending request") { pending().isEmpty() }
        type("Fill the form")
        send()
        assertTrue(awaitRequest().jsonForm)
        compose.onNodeWithText("\uc751\ub2f5\uc744 \uae30\ub2e4\ub9ac\ub294 \uc694\uccad 1\uac1c").performClick()
        // The answer is typed as JSON text into the form's field and is echoed back in the
        // assistant's reply.
        compose.onNode(hasSetTextAction() and hasText("JSON \uc751\ub2f5")).performTextInput("{\"target\":\"release\"}")
        compose.onNodeWithText("Accept").performClick()
        standIn.await("the answered form") { messages().any { it.role == "assistant" && it.text.contains("Form: {\"target\":\"release\"}") } }
    }

    /**
     * Casts the open thread's pending requests; having no open thread gives an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun pending(): List<CodexRequestDto> = viewModel.uiState.value.currentThread?.pendingRequests as List<CodexRequestDto>? ?: emptyList()

    private fun awaitRequest(): CodexRequestDto {
        var request: CodexRequestDto? = null
        standIn.await("a pending request") {
            // Keeps the first pending request from the predicate's last, successful run so it can
            // be returned.
            request = pending().firstOrNull()
            request != null
        }
        return request!!
    }
}
