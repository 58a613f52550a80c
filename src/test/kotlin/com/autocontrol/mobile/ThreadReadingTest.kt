/*
 * Opens conversations from the drawer and checks how MainActivity renders them. The standIn rule
 * serves two seeded threads: a plain one, and one whose markdown has a fenced code block, a link
 * and a table. The open helper waits for exactly two threads, clicks the project row (its label is
 * the session's workspace_name) and then the thread row. It then polls currentThread's messages
 * with a size test. scrollTo works only on the thread's list, because the drawer's list has
 * clickable rows with the same preview text. Several tests use addTurns to lengthen the first
 * thread and then check paging and the list's following of its end.
 */
package com.autocontrol.mobile

import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import app.chat.MessageDto
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Opening a conversation from the drawer and reading it, against the stand-in laptop server. */
@RunWith(RobolectricTestRunner::class)
class ThreadReadingTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    /**
     * Two seeds give two threads; open matches their rows by these texts.
     */
    private val standIn = StandInRule(
        // Seeds go into a JSON string as they are: the code block's newlines and quotes are JSON escapes.
        listOf("A long conversation", "Show code\\n```kotlin\\nprintln(\\\"hi\\\")\\n```\\n\\n[the docs](https://example.com/docs)\\n\\n| Name | Value |\\n| --- | --- |\\n| alpha | 42 |"),
    )

    /**
     * standIn wraps StartupRule, which wraps the activity rule.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(StartupRule()).around(compose)

    private fun open(title: String, test: (List<MessageDto>) -> Boolean) {
        // Exactly two threads are expected, one per seed.
        standIn.await("threads") { compose.activity.viewModel.uiState.value.threads.size == 2 }
        compose.waitForIdle()
        // The drawer row for the project shows this name, so it is read from the server's session
        // JSON.
        val project = standIn.session()["workspace_name"]!!.jsonPrimitive.content
        compose.onNode(hasText(project) and hasClickAction()).performClick()
        compose.waitForIdle()
        // A substring match, since the row may show more than the title.
        compose.onNode(hasText(title, substring = true) and hasClickAction()).performClick()
        awaitMessages(test)
    }

    /**
     * The cast of messages to List<MessageDto>? cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    private fun awaitMessages(test: (List<MessageDto>) -> Boolean) {
        standIn.await("messages") {
            // messages is null until a thread is open; the test is applied only after that.
            val messages = compose.activity.viewModel.uiState.value.currentThread?.messages as List<MessageDto>?
            messages != null && test(messages)
        }
        compose.waitForIdle()
    }

    /** Scrolls the open thread's list (not the drawer's, with its clickable rows) to [node]. */
    private fun scrollTo(node: SemanticsMatcher) =
        compose.onNode(hasScrollToNodeAction() and !hasAnyDescendant(hasText("Show code", substring = true) and hasClickAction())).performScrollToNode(node)

    @Test
    fun aCodeBlockInAMessageShowsAsACodeBlock() {
        // Waits until the opened thread holds two messages.
        open("Show code") { it.size == 2 }
        // The fenced block is its own text with its language label and a copy button, not part
        // of the paragraph.
        compose.onAllNodesWithText("kotlin").onFirst().performScrollTo()
        // An exact text match: the code is its own node, without the fence lines.
        compose.onAllNodesWithText("println(\"hi\")").onFirst().assertIsDisplayed()
        compose.onAllNodesWithText("kotlin").onFirst().assertIsDisplayed()
        // The copy button is found by its content description.
        compose.onAllNodesWithContentDescription("\ucf54\ub4dc \ubcf5\uc0ac").onFirst().assertIsDisplayed()
        // (The drawer's rows, clickable, show the thread's preview as it is.)
        compose.onAllNodes(hasText("```kotlin", substring = true) and !hasClickAction()).assertCountEquals(0)
    }

    @Test
    fun aCodeBlocksCopyButtonCopiesTheCode() {
        open("Show code") { it.size == 2 }
        compose.onAllNodesWithText("kotlin").onFirst().performScrollTo()
        compose.onAllNodesWithContentDescription("\ucf54\ub4dc \ubcf5\uc0ac").onFirst().performClick()
        compose.waitForIdle()
        val clipboard = compose.activity.getSystemService(ClipboardManager::class.java)!!
        // The clipboard holds only the code line, without the fences or the language label.
        assertEquals("println(\"hi\")", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // A toast confirms the copy; its text is compared exactly.
        assertEquals("\ucf54\ub4dc \ubcf5\uc0ac \uc644\ub8cc", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aTableInAMessageShowsAsATable() {
        open("Show code") { it.size == 2 }
        // The table scrolls sideways in the message; the message list brings it into view.
        val table = hasAnyDescendant(hasText("alpha")) and SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)
        scrollTo(table)
        compose.onAllNodesWithText("alpha").onFirst().assertIsDisplayed()
        // No non-clickable node shows the raw pipe row, so the markdown table was rendered, not
        // printed.
        compose.onAllNodes(hasText("| alpha", substring = true) and !hasClickAction()).assertCountEquals(0)
    }

    @Test
    fun olderMessagesLoadOnDemand() {
        // With 80 turns added, the checks below expect 161 messages on opening and 162 after
        // loading older ones.
        standIn.addTurns(standIn.threadIds[0], 80)
        open("A long conversation") { it.size == 161 }
        // The seed text, which is the oldest message, is not loaded yet; only the clickable drawer
        // row shows it.
        compose.onAllNodes(hasText("A long conversation") and !hasClickAction()).assertCountEquals(0)
        // The thread opens at its end; the button is at its top.
        compose.onNode(hasText("turn 80") and !hasClickAction()).assertIsDisplayed()
        // Finds the button that loads older messages by its label.
        scrollTo(hasText("\uc774\uc804 \uba54\uc2dc\uc9c0 \ub354 \ubcf4\uae30"))
        compose.onNodeWithText("\uc774\uc804 \uba54\uc2dc\uc9c0 \ub354 \ubcf4\uae30").performClick()
        // One more message arrives: the oldest.
        awaitMessages { it.size == 162 }
        // The oldest message is now in the list itself.
        compose.onNode(hasText("A long conversation") and !hasClickAction()).assertIsDisplayed()
    }

    /** Sends [text] from the composer and waits for the stand-in's reply, which starts with [reply]. */
    private fun send(text: String, reply: String) {
        // Finds the composer by its set-text action and its placeholder text.
        compose.onNode(hasSetTextAction() and hasText("\uba54\uc2dc\uc9c0 \uc785\ub825", substring = true)).performTextInput(text)
        compose.onNodeWithContentDescription("\uba54\uc2dc\uc9c0 \uc804\uc1a1").performClick()
        // Waits for a message whose text starts with the expected reply.
        awaitMessages { list -> list.any { it.text?.startsWith(reply) == true } }
    }

    @Test
    fun aSentMessagesReplyShowsWithoutScrolling() {
        standIn.addTurns(standIn.threadIds[0], 10)
        // With 10 turns added, the thread holds 22 messages on opening.
        open("A long conversation") { it.size == 22 }
        // Two lines in the composer shrink the list while it shows its end: it still follows.
        send("Please follow me now\non a second line", "Received 8 word(s)")
        // The reply counts 8 words: four on each of the two lines.
        compose.onNode(hasText("Received 8 word(s)", substring = true) and !hasClickAction()).assertIsDisplayed()
    }

    @Test
    fun scrollingUpByHandStopsFollowing() {
        standIn.addTurns(standIn.threadIds[0], 10)
        open("A long conversation") { it.size == 22 }
        // A swipe down moves the list toward older messages, which stops it following the end.
        compose.onNode(hasText("turn 10") and !hasClickAction()).performTouchInput { swipeDown() }
        // Four words in the message give "Received 4 word(s)".
        send("Stay where I was", "Received 4 word(s)")
        // The list stayed at the last turn instead of jumping to the reply.
        compose.onNode(hasText("turn 10") and !hasClickAction()).assertIsDisplayed()
    }

    @Test
    fun aLinkInAMessageOpensInTheBrowser() {
        open("Show code") { it.size == 2 }
        scrollTo(hasText("the docs") and !hasClickAction())
        compose.onAllNodes(hasText("the docs") and !hasClickAction()).onFirst().performClick()
        // nextStartedActivity takes the recorded intent from the queue.
        val opened = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/docs", opened.dataString)
    }
}
