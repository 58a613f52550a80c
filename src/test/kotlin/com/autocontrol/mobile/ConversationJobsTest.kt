package com.autocontrol.mobile

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.chat.ConsultationViewModel
import app.chat.ConversationNoteDto
import app.chat.MessageDto
import app.chat.ThreadSummaryDto
import app.refs.Function2Ref
import app.ui.CallbackAction
import java.io.File
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The conversation jobs against the stand-in, from MainActivity with a thread open: live refresh,
 * rename (and the rename dialog's refusal of a blank name), fork, archive, compact, export, thread
 * status, stopping a turn and a code review: the composer's slash commands open their page (the
 * control dialog), whose buttons run the job; the test checks what the screen or the stand-in
 * shows.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationJobsTest {
    private val seeds = listOf("First message to the agent", "Second message to the agent")
    private val compose = createAndroidComposeRule<MainActivity>()
    private val standIn = StandInRule(seeds)

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(StartupRule()).around(compose)

    private val viewModel get() = compose.activity.viewModel
    private val state get() = viewModel.uiState.value

    @Suppress("UNCHECKED_CAST")
    private val messages get() = (state.currentThread?.messages as List<MessageDto>?).orEmpty()

    /** Opens the seeded thread [index] from the drawer. */
    private fun open(index: Int): String {
        standIn.await("threads") { state.threads.size == seeds.size }
        compose.waitForIdle()
        val project = standIn.session()["workspace_name"]!!.jsonPrimitive.content
        compose.onNode(hasText(project) and hasClickAction()).performClick()
        compose.waitForIdle()
        compose.onNode(hasText(seeds[index], substring = true) and hasClickAction()).performClick()
        val id = standIn.threadIds[index]
        standIn.await("the thread") { state.currentThread?.thread?.threadId == id && messages.isNotEmpty() }
        compose.waitForIdle()
        return id
    }

    private fun onMain(block: () -> Unit) = compose.runOnUiThread(block)

    /**
     * [text] shows in the open thread: its message list (not the drawer, whose rows are clickable
     * and show previews) scrolled to it.
     */
    private fun shown(text: String) {
        val wanted = hasText(text, substring = true) and !hasClickAction()
        compose.onNode(hasScrollToNodeAction() and !hasAnyDescendant(hasText(seeds[1], substring = true) and hasClickAction()))
            .performScrollToNode(wanted)
        compose.onAllNodes(wanted).onFirst().assertIsDisplayed()
    }

    @Test
    fun aChangePushedByTheLaptopRefreshesTheOpenThread() {
        val id = open(0)
        // Another client writes to the thread; the laptop tells the app over /ws/threads/workspace.
        standIn.addTurns(id, 1)
        // (the message and its reply may reach the app in two refreshes: the reply is waited for)
        val reply = "Received 2 word(s), 6 character(s): \"turn 1\""
        standIn.await("the pushed turn") { messages.any { it.text == "turn 1" } && messages.any { it.text.startsWith(reply) } }
        compose.waitForIdle()
        shown(reply)
    }

    /** Types "/" + [key] in the composer and picks the command: its page opens. */
    private fun command(key: String) {
        compose.onNode(hasSetTextAction() and hasText("\uba54\uc2dc\uc9c0 \uc785\ub825", substring = true)).performTextInput("/$key")
        compose.waitForIdle()
        compose.onNode(hasText("/$key") and hasClickAction() and !hasSetTextAction()).performClick()
        compose.waitForIdle()
    }

    /** The page's text field labelled [label]. */
    private fun pageField(label: String) = compose.onNode(hasSetTextAction() and hasText(label) and hasAnyAncestor(isDialog()))

    @Test
    fun aRenamedThreadShowsItsNewNameInTheDrawer() {
        val id = open(0)
        command("rename")
        // The field starts with the thread's name; a blank one is refused ("이름 저장" is off).
        pageField("\uc0c8 \uc774\ub984").performTextReplacement("   ")
        compose.onNodeWithText("\uc774\ub984 \uc800\uc7a5").assertIsNotEnabled()
        pageField("\uc0c8 \uc774\ub984").performTextReplacement("  Renamed on the phone ")
        compose.onNodeWithText("\uc774\ub984 \uc800\uc7a5").performClick()
        // The rename reopens the thread, whose view carries the laptop's new name.
        standIn.await("the new name") { state.currentThread?.thread?.name == "Renamed on the phone" }
        // The drawer's list has it too (the laptop's push reads it again), and the page asked
        // the laptop for no command lines (it showed no error).
        @Suppress("UNCHECKED_CAST")
        standIn.await("the renamed row") { (state.threads as List<ThreadSummaryDto>).any { it.threadId == id && it.name == "Renamed on the phone" } }
        compose.waitForIdle()
        compose.onNode(hasText("Renamed on the phone") and hasClickAction()).assertExists()
        assertNull(standIn.server.lastRequest("/api/commands/rename"))
        // The open thread shows its new title above its messages.
        shown("Renamed on the phone")
    }

    @Test
    fun theRenameDialogRefusesABlankName() {
        val id = open(0)
        @Suppress("UNCHECKED_CAST")
        val thread = (state.threads as List<ThreadSummaryDto>).first { it.threadId == id }
        val name = mutableStateOf("   ")
        val selected = mutableStateOf<Any?>(thread)
        // The drawer's rename dialog confirm (ThreadScreenLambda's default branch): CallbackAction
        // 12 over the view model's renameThread reference (id 1).
        val rename = Function2Ref(2, viewModel, ConsultationViewModel::class.java, "renameThread", "renameThread(Ljava/lang/String;Ljava/lang/String;)V", 0, 1)
        onMain { CallbackAction(rename, thread, name, selected, 12).invoke() }
        // Refused: nothing reaches the laptop, and the dialog is closed and emptied.
        assertNull(standIn.server.lastRequest("/api/threads/$id/rename"))
        assertNull(selected.value)
        assertEquals("", name.value)
        name.value = "  Kept name "
        selected.value = thread
        onMain { CallbackAction(rename, thread, name, selected, 12).invoke() }
        standIn.await("the rename") { state.currentThread?.thread?.name == "Kept name" }
        assertTrue(standIn.server.lastRequest("/api/threads/$id/rename")!!.body.readUtf8().contains("\"name\":\"Kept name\""))
    }

    @Test
    fun aForkOpensACopyOfTheThread() {
        val id = open(0)
        command("fork")
        compose.onNodeWithText("\ub300\ud654 \ubcf5\uc0ac\ubcf8 \uc5f4\uae30").performClick()
        standIn.await("the fork") { state.currentThread?.thread?.threadId.let { it != null && it != id } && messages.isNotEmpty() }
        compose.waitForIdle()
        assertTrue(state.currentThread!!.thread.name!!.endsWith("(fork)"))
        shown(seeds[0])
    }

    @Test
    fun anArchivedThreadLeavesTheListAndTheOtherOneOpens() {
        val id = open(0)
        command("archive")
        compose.onNode(hasText("\ub300\ud654 \ubcf4\uad00") and hasClickAction()).performClick()
        @Suppress("UNCHECKED_CAST")
        standIn.await("the archive") {
            (state.threads as List<ThreadSummaryDto>).none { it.threadId == id } && state.currentThread?.thread?.threadId == standIn.threadIds[1]
        }
        compose.waitForIdle()
        shown(seeds[1])
    }

    @Test
    fun compactingLeavesANoteWithTheNewContextSize() {
        open(0)
        command("compact")
        compose.onNodeWithText("\uc555\ucd95 \uc2dc\uc791").performClick()
        @Suppress("UNCHECKED_CAST")
        standIn.await("the compaction note") {
            (state.currentThread?.notes as List<ConversationNoteDto>?).orEmpty().any { it.kind == "compaction" }
        }
        @Suppress("UNCHECKED_CAST")
        val note = (state.currentThread!!.notes as List<ConversationNoteDto>).first { it.kind == "compaction" }.text
        val tokens = Regex("to (\\d+) tokens \\(2 messages summarized\\)\\.$").find(note)!!.groupValues[1]
        // The note shows below the messages; the status page reads the same context size.
        compose.waitForIdle()
        shown(note)
        command("status")
        standIn.await("the status") { compose.onAllNodes(hasText("\ucee8\ud14d\uc2a4\ud2b8 \ud1a0\ud070  $tokens /", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun resumeFindsAThreadByPartOfItsName() {
        open(0)
        command("resume")
        pageField("\ub300\ud654 \uc774\ub984 \ub610\ub294 ID").performTextInput("second MESSAGE")
        compose.onNode(hasText(seeds[1], substring = true) and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        standIn.await("the second thread") { state.currentThread?.thread?.threadId == standIn.threadIds[1] && messages.isNotEmpty() }
        compose.waitForIdle()
        shown(seeds[1])
    }

    @Test
    fun anExportWritesTheThreadAsMarkdown() {
        val id = open(0)
        val file = File(compose.activity.cacheDir, "codex-$id.md")
        command("export")
        compose.onNodeWithText("Markdown \uc800\uc7a5 \uc704\uce58 \uc120\ud0dd").performClick()
        compose.waitForIdle()
        // The system's file picker (CreateDocument) answers with the file it made.
        val picker = shadowOf(compose.activity).nextStartedActivityForResult
        assertEquals("codex-$id.md", picker.intent.getStringExtra(Intent.EXTRA_TITLE))
        onMain { shadowOf(compose.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))) }
        standIn.await("the export") { file.length() > 0 && file.readText().contains("## assistant") }
        val markdown = file.readText()
        assertTrue(markdown, markdown.startsWith("# "))
        assertTrue(markdown, markdown.contains("## user\n\n${seeds[0]}\n"))
        assertTrue(markdown, markdown.contains("Received 5 word(s), 26 character(s)"))
    }

    @Test
    fun theLastAnswerIsCopied() {
        open(0)
        command("copy")
        compose.onNodeWithText("\ub2f5\ubcc0 \uc804\uccb4 \ubcf5\uc0ac").performClick()
        compose.waitForIdle()
        val clipboard = compose.activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals(messages.last { it.kind == "agentMessage" }.text, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun theStatusPageShowsTheOpenThreadsStatusAndTheAccountsLimits() {
        open(1)
        command("status")
        val profile = standIn.session()["active_codex_home_profile"]!!.jsonObject["name"]!!.jsonPrimitive.content
        standIn.await("the status") { compose.onAllNodes(hasText("\uc2a4\ub808\ub4dc \uc0c1\ud0dc  idle")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("\uacc4\uc815  $profile").assertExists()
        compose.onNode(hasText(state.session.workspacePath!!) and !hasSetTextAction()).assertExists()
        standIn.await("the limits") { compose.onAllNodes(hasText("\ud55c\ub3c4 \uc870\ud68c \uc911", substring = true)).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun stoppingTheRunningTurnEndsIt() {
        open(0)
        standIn.server.turnDelayMillis = 60_000
        compose.onNode(hasSetTextAction() and hasText("\uba54\uc2dc\uc9c0 \uc785\ub825", substring = true)).performTextInput("Please keep working on this")
        compose.onNodeWithContentDescription("\uba54\uc2dc\uc9c0 \uc804\uc1a1").performClick()
        standIn.await("the running turn") { state.currentThread?.thread?.activeTurnId != null }
        compose.waitForIdle()
        compose.onNodeWithContentDescription("\uc751\ub2f5 \uc911\uc9c0").performClick()
        standIn.await("the stopped turn") { messages.any { it.text?.startsWith("Stopped before finishing") == true } }
        compose.waitForIdle()
        shown("Stopped before finishing (1 message(s) received).")
    }

    @Test
    fun aCommitReviewRunsAsATurn() {
        open(1)
        command("review")
        // The four targets; a commit needs its SHA before "검토 시작" runs.
        compose.onNodeWithText("\ucee4\ubc0b \uc804 \ubcc0\uacbd").assertExists()
        compose.onNodeWithText("\uae30\uc900 \ube0c\ub79c\uce58").assertExists()
        compose.onNodeWithText("\uac80\ud1a0 \uc9c0\uce68").assertExists()
        compose.onNode(hasText("\ucee4\ubc0b SHA") and hasClickAction()).performClick()
        compose.onNodeWithText("\uac80\ud1a0 \uc2dc\uc791").assertIsNotEnabled()
        pageField("\ucee4\ubc0b SHA").performTextInput("abc1234")
        compose.onNodeWithText("\uac80\ud1a0 \uc2dc\uc791").performClick()
        standIn.await("the review") { messages.any { it.text?.startsWith("Review of commit abc1234") == true } }
        compose.waitForIdle()
        shown("Review of commit abc1234")
        val body = standIn.server.lastRequest("/api/threads/${standIn.threadIds[1]}/review")!!.body.readUtf8()
        assertTrue(body, body.contains("\"mode\":\"commit\"") && body.contains("\"value\":\"abc1234\""))
    }
}
