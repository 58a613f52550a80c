package com.autocontrol.mobile

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollAction
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performScrollTo
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.UUID

/** The task board (app.tasks.TaskPanel) over MainActivity's main screen, against the stand-in's tasks. */
@RunWith(RobolectricTestRunner::class)
class TaskPanelTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private val standIn = StandInRule(listOf("First question to the agent", "Second question to the agent"))

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(StartupRule()).around(compose)

    private val UNREAD = "\uc77d\uc9c0 \uc54a\uc74c"
    private val OPEN = "\uc2a4\ub808\ub4dc \uc5f4\uae30"
    private val HISTORY = "\uc2a4\ub808\ub4dc \uc774\ub825"
    private val EMPTY = "\uc870\uac74\uc5d0 \ub9de\ub294 \uae30\ub85d\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."
    private val progress = SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo) and hasAnyAncestor(isDialog())

    // A task row's title on the board (the drawer and the open thread show the same texts).
    private fun row(title: String) = hasText(title) and hasAnyAncestor(isDialog())

    // The board opens from the top bar's task-board button (알림).
    private fun openBoard(running: Int = 2, threads: Int = 2) {
        standIn.await("threads") { compose.activity.viewModel.uiState.value.threads.size == threads }
        compose.onNode(hasContentDescription("\uc54c\ub9bc", substring = true) and hasClickAction()).performClick()
        standIn.await("tasks") { compose.activity.viewModel.taskOverview.value?.tasks?.count { it.section == "active" } == running }
        compose.waitForIdle()
    }

    @Test
    fun theBoardListsTheStandInsTasksAndTheStatusFilterNarrowsTheHistory() {
        openBoard()
        compose.onNodeWithText("\uc804\uccb4 \uc791\uc5c5 \ud604\ud669").assertExists()
        // The top bar's task-board button counts the running tasks on its badge.
        compose.onNode(hasContentDescription("\uc54c\ub9bc", substring = true) and hasClickAction()).assert(hasText("2"))
        // Both seeded turns wait for an answer: running, each once on the board.
        compose.onAllNodes(row("First question to the agent")).assertCountEquals(1)
        compose.onAllNodes(row("Second question to the agent")).assertCountEquals(1)
        compose.onAllNodesWithText(OPEN).assertCountEquals(2)
        compose.onNodeWithText("\uc2e4\ud589 \uc911  2").assertExists()
        val list = compose.onNode(hasScrollAction() and hasAnyAncestor(isDialog()))
        // The history toggle is the filter chip below the sections.
        list.performScrollToNode(hasText("\ud544\ud130"))
        compose.onNodeWithText("\ud544\ud130").performClick()
        // The status filter's menu opens from its button (all statuses at first).
        val allStatuses = hasText("\ubaa8\ub4e0 \uc0c1\ud0dc") and hasClickAction()
        list.performScrollToNode(allStatuses)
        compose.onNode(allStatuses).performClick()
        val stopped = hasText("\uc911\ub2e8\ub428") and hasClickAction()
        compose.onNode(stopped).performClick()
        // No task stopped: the history narrows to none.
        standIn.await("filtered history") { runCatching { list.performScrollToNode(hasText(EMPTY)) }.isSuccess }
        list.performScrollToNode(stopped)
        compose.onNode(stopped).performClick()
        val waiting = hasText("\uc751\ub2f5\u00b7\uc2b9\uc778 \ub300\uae30") and hasClickAction()
        compose.onNode(waiting).performClick()
        // Waiting: both threads again, in the history below the board.
        standIn.await("waiting history") {
            compose.onAllNodesWithText(EMPTY).fetchSemanticsNodes().isEmpty() && compose.onAllNodes(progress).fetchSemanticsNodes().isEmpty()
        }
        // Headers and notices (5), the board's rows (2), the toggle and the filters, then the history's rows.
        list.performScrollToIndex(10)
        compose.onNode(row("First question to the agent")).assertExists()
        list.performScrollToIndex(9)
        compose.onAllNodes(row("Second question to the agent")).assertCountEquals(1)
    }

    @Test
    fun theHistorysPagesMergeWithoutRepeats() {
        // Thirteen threads: the board's history (one row a thread, the newest first) takes two pages of 12.
        (1..11).forEach { newThread("Task $it") }
        standIn.server.awaitIdle()
        // Another client starts a thread between the two pages: the second page then begins with the
        // first page's last thread (the second seeded one).
        standIn.server.beforeNext("/api/tasks/threads?group=history&offset=12&days=0") { newThread("Task 12") }
        openBoard(threads = 13)
        val list = compose.onNode(hasScrollAction() and hasAnyAncestor(isDialog()))
        list.performScrollToNode(hasText("\ud544\ud130"))
        compose.onNodeWithText("\ud544\ud130").performClick()
        val more = hasText("\uae30\ub85d \ub354 \ubcf4\uae30") and hasClickAction()
        standIn.await("the first page") { runCatching { list.performScrollToNode(more) }.isSuccess }
        compose.onNode(more).performClick()
        // Merged, the history ends with the first seeded thread, the second once above it.
        standIn.await("the second page") {
            runCatching { list.performScrollToNode(more) }.isSuccess && compose.onAllNodes(row("First question to the agent")).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onAllNodes(row("Second question to the agent")).assertCountEquals(1)
        assertTrue(standIn.server.requests().any { it.path!!.contains("offset=12") })
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun thePeriodFilterNarrowsTheHistory() {
        // The first thread was last worked on two days ago. (A tall screen shows the whole board.)
        standIn.server.backdateThread(standIn.threadIds[0], 2 * 86400L)
        openBoard()
        val list = compose.onNode(hasScrollAction() and hasAnyAncestor(isDialog()))
        list.performScrollToNode(hasText("\ud544\ud130"))
        compose.onNodeWithText("\ud544\ud130").performClick()
        // Over the whole range both threads are in the history too (each once running on the board).
        standIn.await("the history") { compose.onAllNodes(row("First question to the agent")).fetchSemanticsNodes().size == 2 }
        compose.onAllNodes(row("Second question to the agent")).assertCountEquals(2)
        compose.onNode(hasText("\uc804\uccb4 \uae30\uac04") and hasClickAction()).performClick()
        compose.onNode(hasText("\ucd5c\uadfc 24\uc2dc\uac04") and hasClickAction()).performClick()
        // The last 24 hours: the old thread leaves the history and stays on the board.
        standIn.await("the narrowed history") { compose.onAllNodes(row("First question to the agent")).fetchSemanticsNodes().size == 1 }
        compose.onAllNodes(row("Second question to the agent")).assertCountEquals(2)
    }

    @Test
    fun acknowledgingAStoppedTaskTakesItOutOfTheAttentionSection() {
        standIn.await("threads") { compose.activity.viewModel.uiState.value.threads.size == 2 }
        // Interrupted, the first thread's task stopped before finishing and needs a check.
        val interrupt = Request.Builder().url(standIn.server.baseUrl + "/api/threads/" + standIn.threadIds[0] + "/interrupt")
            .method("POST", "{}".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(interrupt).execute().use { check(it.isSuccessful) }
        openBoard(running = 1)
        val list = compose.onNode(hasScrollAction() and hasAnyAncestor(isDialog()))
        list.performScrollToNode(hasText("\ud655\uc778 \ud544\uc694  1"))
        // The board loads running tasks; the section's own tasks come with its first page, which the
        // board asks for when it draws the section: waited for on the board (reading it runs
        // Compose's frames, which StandInRule.await does not).
        // The stopped task's thread history: its record needing a check offers the acknowledgement.
        val history = hasText(HISTORY) and hasParent(hasAnyChild(hasText("First question to the agent")))
        standIn.await("the attention page") { runCatching { list.performScrollToNode(history) }.isSuccess }
        compose.onNode(history).performClick()
        val acknowledge = hasText("\ud655\uc778 \ucc98\ub9ac") and hasClickAction()
        standIn.await("the history's records") { compose.onAllNodes(acknowledge).fetchSemanticsNodes().isNotEmpty() }
        list.performScrollToNode(acknowledge)
        compose.onNode(acknowledge).performClick()
        // Confirmed in its dialog, the last window opened.
        standIn.await("the confirmation") { compose.onAllNodes(acknowledge).fetchSemanticsNodes().size == 2 }
        compose.onAllNodes(acknowledge).onLast().performClick()
        standIn.await("the acknowledgement") {
            compose.activity.viewModel.taskOverview.value?.counts?.get("attention") == 0
        }
        // Reloaded, the record is no longer one to acknowledge.
        standIn.await("the acknowledged task") { compose.onAllNodes(acknowledge).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithContentDescription("\ub4a4\ub85c").performClick()
        compose.waitForIdle()
        list.performScrollToNode(hasText("\ud655\uc778 \ud544\uc694  0"))
        compose.onNode(acknowledge).assertDoesNotExist()
        list.performScrollToNode(hasText("\ud655\uc778\uc774 \ud544\uc694\ud55c \uc791\uc5c5\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."))
    }

    @Test
    fun openingATaskShowsItsThread() {
        // The thread open at start keeps its read marker (the screen saves it once it shows it);
        // the board reads the markers when it draws its rows.
        // Both questions answered, the turns end: the board marks its recently ended tasks while unread.
        standIn.threadIds.forEach(::answer)
        // Both turns end on the laptop before the board reads its tasks (a board read while the other
        // turn still ran would keep it active until the next poll).
        standIn.server.awaitIdle()
        standIn.await("the open thread's read marker") {
            compose.activity.viewModel.uiState.value.currentThread?.let { it.thread.status == "idle" && it.taskReadMarker != null } == true
        }
        compose.waitForIdle()
        openBoard(running = 0)
        // The thread open at start is read; the other one's task is unread.
        standIn.await("one unread task") {
            compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.StateDescription, UNREAD)).fetchSemanticsNodes().size == 1
        }
        val other = standIn.threadIds.single { it != compose.activity.viewModel.uiState.value.currentThread?.thread?.threadId }
        // The unread task's own button (the list's order follows the tasks' times).
        compose.onNode(hasText(OPEN) and hasAnyAncestor(SemanticsMatcher.expectValue(SemanticsProperties.StateDescription, UNREAD))).performClick()
        standIn.await("the opened thread") {
            compose.activity.viewModel.uiState.value.currentThread?.thread?.threadId == other &&
                !compose.activity.viewModel.taskPanelVisible.value
        }
        compose.waitForIdle()
        compose.onNodeWithText("\uc804\uccb4 \uc791\uc5c5 \ud604\ud669").assertDoesNotExist()
        // Its thread was read: back on the board, no task shows as unread.
        standIn.await("the read marker") { compose.activity.viewModel.uiState.value.currentThread?.taskReadMarker != null }
        compose.waitForIdle()
        openBoard(running = 0)
        // (An empty board, still loading, shows no unread task either: wait for both rows.)
        standIn.await("both tasks read") {
            compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.StateDescription, "\uc77d\uc74c")).fetchSemanticsNodes().size == 2
        }
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.StateDescription, UNREAD)).assertCountEquals(0)
    }

    @Test
    fun enablingManagementSendsTheSettingsAndStoppingItEndsIt() {
        openBoard()
        // A task's management is reached from its thread history, which the task heads.
        compose.onAllNodes(hasText(HISTORY) and hasClickAction())[0].performClick()
        val list = compose.onNode(hasScrollAction() and hasAnyAncestor(isDialog()))
        val manage = hasText("\ubcf5\uad6c \ubc0f ChatGPT \uac80\ud1a0") and hasClickAction()
        list.performScrollToNode(manage)
        compose.onAllNodes(manage)[0].performClick()
        // The open panel's button folds it (SettingsActionLambda case 3).
        compose.onAllNodes(hasText("\uc791\uc5c5 \uad00\ub9ac \uc811\uae30") and hasClickAction())[0].assertExists()
        // The management state is read first: none yet.
        standIn.await("the management state") {
            compose.onAllNodesWithText("\uc790\ub3d9 \uad00\ub9ac\uac00 \uaebc\uc838 \uc788\uc2b5\ub2c8\ub2e4.").fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNode(hasText("\uac80\ud1a0 \ub77c\uc6b4\ub4dc") and hasSetTextAction()).performScrollTo().performTextReplacement("5")
        compose.onNode(hasText("\uc774 \uc791\uc5c5\uc5d0 \uc801\uc6a9") and hasClickAction()).performScrollTo().performClick()
        // The settings go to the gateway, and the state read back shows the task managed.
        standIn.await("the managed state") {
            compose.onAllNodes(hasText("watching", substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
        val enable = standIn.server.requests().last { it.method == "POST" && it.path!!.endsWith("/management") }
        val body = Json.parseToJsonElement(enable.body.clone().readUtf8()).jsonObject
        assertEquals("enable", body["action"]!!.jsonPrimitive.content)
        assertEquals(5, body["max_rounds"]!!.jsonPrimitive.int)
        compose.onNode(hasText("0/5", substring = true)).assertExists()
        // 관리 다시 설정 shows the settings again, filled with the managed task's objective.
        compose.onNode(hasText("\uad00\ub9ac \ub2e4\uc2dc \uc124\uc815") and hasClickAction()).performScrollTo().performClick()
        val objective = hasText(body["objective"]!!.jsonPrimitive.content, substring = true)
        compose.onNode(hasText("\ucd5c\ucd08 \ubaa9\ud45c\uc640 \ud5c8\uc6a9 \ubc94\uc704") and hasSetTextAction() and objective).performScrollTo()
        compose.onNode(hasText("\ucde8\uc18c") and hasClickAction()).performScrollTo().performClick()
        compose.onNode(hasText("\uc790\ub3d9 \uad00\ub9ac \uc911\uc9c0") and hasClickAction()).performScrollTo().performClick()
        standIn.await("the stopped state") {
            compose.onAllNodes(hasText("cancelled", substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
        assertTrue(standIn.server.requests().any { it.method == "POST" && it.path!!.endsWith("/management/decision") })
    }

    /** Starts a new thread with [text] as another client would. */
    private fun newThread(text: String) {
        val scope = standIn.session()["message_scope"]!!.jsonPrimitive.content
        val post = Request.Builder().url(standIn.server.baseUrl + "/api/messages/text")
            .method("POST", "{\"request_id\":\"${UUID.randomUUID()}\",\"scope\":\"$scope\",\"text\":\"$text\"}".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(post).execute().use { check(it.isSuccessful) }
    }

    /** Answers the pending question of the thread [id] as another client would. */
    private fun answer(id: String) {
        val http = OkHttpClient()
        val thread = http.newCall(Request.Builder().url(standIn.server.baseUrl + "/api/threads/" + id).build()).execute().use {
            Json.parseToJsonElement(it.body!!.string()).jsonObject
        }
        val key = thread["pending_requests"]!!.jsonArray[0].jsonObject["key"]!!.jsonPrimitive.content
        val post = Request.Builder().url(standIn.server.baseUrl + "/api/threads/$id/requests/$key")
            .method("POST", "{\"choice\":0}".toRequestBody("application/json".toMediaType())).build()
        http.newCall(post).execute().use { check(it.isSuccessful) }
    }
}
