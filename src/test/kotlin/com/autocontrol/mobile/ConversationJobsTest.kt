package com.autocontrol.mobile

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.viewModelScope
import app.chat.CodexStatusDto
import app.chat.ConsultationViewModel
import app.chat.ContextSyncTask
import app.chat.ConversationNoteDto
import app.chat.MessageDto
import app.chat.ThreadLookup
import app.chat.ThreadSummaryDto
import app.chat.ThreadType
import app.refs.Function2Ref
import app.ui.CallbackAction
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The conversation jobs against the stand-in, from MainActivity with a thread open: live refresh,
 * rename (and the rename dialog's refusal of a blank name), fork, archive, compact, export, thread
 * status, stopping a turn and a code review. Where the first commit's button (control dialog,
 * drawer menu, composer) is not on the screen yet, the test calls the view-model member or job
 * that button calls, and checks what the screen or the stand-in shows.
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
    private fun shown(text: String, thread: Int = 0) {
        val wanted = hasText(text, substring = true) and !hasClickAction()
        compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText(seeds[thread], substring = true) and !hasClickAction()))
            .performScrollToNode(wanted)
        compose.onAllNodes(wanted).onFirst().assertIsDisplayed()
    }

    @Test
    fun aChangePushedByTheLaptopRefreshesTheOpenThread() {
        val id = open(0)
        // Another client writes to the thread; the laptop tells the app over /ws/threads/workspace.
        standIn.addTurns(id, 1)
        standIn.await("the pushed turn") { messages.any { it.text == "turn 1" } }
        compose.waitForIdle()
        shown("Received 2 word(s), 6 character(s): \"turn 1\"")
    }

    @Test
    fun aRenamedThreadShowsItsNewNameInTheDrawer() {
        val id = open(0)
        onMain { viewModel.renameThread(id, "  Renamed on the phone ") }
        // The rename reopens the thread, whose view carries the laptop's new name.
        standIn.await("the new name") { state.currentThread?.thread?.name == "Renamed on the phone" }
        // The drawer's list has it once the list is read again (as the menu's refresh does; the
        // laptop's push can race the reopening, which drops that list read).
        onMain { viewModel.requestRefresh(false) }
        @Suppress("UNCHECKED_CAST")
        standIn.await("the renamed row") { (state.threads as List<ThreadSummaryDto>).any { it.threadId == id && it.name == "Renamed on the phone" } }
        compose.waitForIdle()
        compose.onNode(hasText("Renamed on the phone") and hasClickAction()).assertExists()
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
        onMain { viewModel.sendMessage(true, true) }
        standIn.await("the fork") { state.currentThread?.thread?.threadId.let { it != null && it != id } && messages.isNotEmpty() }
        compose.waitForIdle()
        assertTrue(state.currentThread!!.thread.name!!.endsWith("(fork)"))
        shown(seeds[0])
    }

    @Test
    fun anArchivedThreadLeavesTheListAndTheOtherOneOpens() {
        val id = open(0)
        onMain { viewModel.viewModelScope.launch { ContextSyncTask(viewModel, id)() } }
        @Suppress("UNCHECKED_CAST")
        standIn.await("the archive") {
            (state.threads as List<ThreadSummaryDto>).none { it.threadId == id } && state.currentThread?.thread?.threadId == standIn.threadIds[1]
        }
        compose.waitForIdle()
        shown(seeds[1], 1)
    }

    @Test
    fun compactingLeavesANoteWithTheNewContextSize() {
        val id = open(0)
        onMain { viewModel.viewModelScope.launch { viewModel.compactThread(id) } }
        @Suppress("UNCHECKED_CAST")
        standIn.await("the compaction note") {
            (state.currentThread?.notes as List<ConversationNoteDto>?).orEmpty().any { it.kind == "compaction" }
        }
        val details = mutableStateOf<CodexStatusDto?>(null)
        val notice = mutableStateOf<String?>(null)
        onMain { viewModel.viewModelScope.launch { ThreadLookup(ThreadType.STATUS, id, viewModel, details, notice)() } }
        standIn.await("the status") { details.value != null }
        @Suppress("UNCHECKED_CAST")
        val note = (state.currentThread!!.notes as List<ConversationNoteDto>).first { it.kind == "compaction" }
        assertTrue(note.text, note.text.endsWith("to ${details.value!!.contextTokens} tokens (2 messages summarized)."))
    }

    @Test
    fun anExportWritesTheThreadAsMarkdown() {
        val id = open(0)
        val file = File(compose.activity.cacheDir, "codex-$id.md")
        val scope = state.session.messageScope
        onMain { viewModel.viewModelScope.launch { viewModel.exportThread(id, scope, Uri.fromFile(file)) } }
        standIn.await("the export") { file.length() > 0 && file.readText().contains("## assistant") }
        val markdown = file.readText()
        assertTrue(markdown, markdown.startsWith("# "))
        assertTrue(markdown, markdown.contains("## user\n\n${seeds[0]}\n"))
        assertTrue(markdown, markdown.contains("Received 5 word(s), 26 character(s)"))
    }

    @Test
    fun theStatusLookupReadsTheOpenThreadsStatusOnlyForTheStatusKind() {
        val id = open(1)
        val details = mutableStateOf<CodexStatusDto?>(null)
        val notice = mutableStateOf<String?>(null)
        onMain {
            viewModel.viewModelScope.launch {
                ThreadLookup(ThreadType.RENAME, id, viewModel, details, notice)()
                assertNull(details.value)
                ThreadLookup(ThreadType.STATUS, id, viewModel, details, notice)()
            }
        }
        standIn.await("the status") { details.value != null || notice.value != null }
        val status = details.value!!
        assertEquals("idle", status.status)
        assertEquals(state.session.workspacePath, status.cwd)
        assertTrue(status.contextTokens!! > 0)
        assertNull(notice.value)
    }

    @Test
    fun stoppingTheRunningTurnEndsIt() {
        open(0)
        standIn.server.turnDelayMillis = 60_000
        compose.onNode(hasSetTextAction() and hasText("\uba54\uc2dc\uc9c0 \uc785\ub825", substring = true)).performTextInput("Please keep working on this")
        compose.onNodeWithContentDescription("\uba54\uc2dc\uc9c0 \uc804\uc1a1").performClick()
        standIn.await("the running turn") { state.currentThread?.thread?.activeTurnId != null }
        onMain { viewModel.interruptCurrentTurn() }
        standIn.await("the stopped turn") { messages.any { it.text?.startsWith("Stopped before finishing") == true } }
        compose.waitForIdle()
        shown("Stopped before finishing (1 message(s) received).")
    }

    @Test
    fun aCommitReviewRunsAsATurn() {
        open(1)
        onMain { viewModel.startReview("commit", "abc1234") }
        standIn.await("the review") { messages.any { it.text?.startsWith("Review of commit abc1234") == true } }
        compose.waitForIdle()
        shown("Review of commit abc1234", 1)
        val body = standIn.server.lastRequest("/api/threads/${standIn.threadIds[1]}/review")!!.body.readUtf8()
        assertTrue(body, body.contains("\"mode\":\"commit\"") && body.contains("\"value\":\"abc1234\""))
    }
}
