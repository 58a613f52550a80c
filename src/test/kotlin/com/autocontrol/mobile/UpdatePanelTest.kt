/*
 * Checks the update panel that MainActivity opens from its overflow menu. openFromMenu waits for
 * threads, clicks the rightmost unlabeled clickable node near the top and picks a menu item by its
 * label. One test sets a newer release on the standIn server and follows it to an installer
 * intent. The other lists the project's apps and installs the first one. Both wait on the
 * application's shadow for a started activity, then check its action, its MIME type and a URI
 * ending in .apk. FileProvider's static cache is cleared before each test.
 */
package com.autocontrol.mobile

import android.content.Intent
import androidx.core.content.FileProvider
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The overflow menu's update panel against the stand-in: this app's update and the project apps. */
@RunWith(RobolectricTestRunner::class)
class UpdatePanelTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private val standIn = StandInRule(listOf("First question to the agent"))

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(StartupRule()).around(compose)

    /**
     * FileProvider keeps each authority's roots in a static cache; Robolectric gives every test
     * another data directory in the same JVM, so the roots an earlier test cached are dropped.
     */
    @Before
    fun forgetFileProviderRoots() {
        // Reads FileProvider's private static sCache by reflection and empties it; this throws if
        // the field does not exist.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /**
     * A getter, so each access takes the shadow of the current activity's application.
     */
    private val started get() = shadowOf(compose.activity.application)

    /** Waits for the session, then opens the top bar's overflow menu (its rightmost unlabeled button) and picks [item]. */
    private fun openFromMenu(item: String) {
        standIn.await("threads") { compose.activity.viewModel.uiState.value.threads.isNotEmpty() }
        compose.waitForIdle()
        // Keeps clickable nodes with no text and no content description in the top 300 px of the
        // root, with a width above zero.
        val buttons = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().filter {
            it.config.getOrNull(SemanticsProperties.Text) == null &&
                it.config.getOrNull(SemanticsProperties.ContentDescription) == null &&
                it.positionInRoot.y < 300f && it.boundsInRoot.width > 0f
        }
        // maxBy throws if no candidate is left; the rightmost node is taken as the menu button.
        val menu = buttons.maxBy { it.boundsInRoot.right }
        compose.onNode(SemanticsMatcher("menu button") { it.id == menu.id }).performClick()
        compose.waitForIdle()
        compose.onNodeWithText(item).performClick()
        compose.waitForIdle()
    }

    /**
     * Polls until some node's text contains text.
     */
    private fun awaitText(text: String) = standIn.await(text) {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun awaitStartedActivity(): Intent {
        // peekNextStartedActivity leaves the intent queued, so the loop can poll;
        // nextStartedActivity then takes it.
        standIn.await("a started activity") { started.peekNextStartedActivity() != null }
        return started.nextStartedActivity
    }

    @Test
    fun aNewerReleaseIsShownThenDownloadedAndHandedToTheInstaller() {
        // The server now reports version 9.9.9 with code 99; the panel shows them as "9.9.9 (99)".
        standIn.server.setRelease("9.9.9", 99)
        openFromMenu("\uc571 \uc5c5\ub370\uc774\ud2b8")
        // Clicks the button that checks for a version.
        compose.onNodeWithText("\ubc84\uc804 \ud655\uc778").performClick()
        awaitText("9.9.9 (99)")
        awaitText("\uc0c8 \ubc84\uc804\uc774 \uc788\uc2b5\ub2c8\ub2e4.")

        // Clicks the install button, which downloads the release and hands it on.
        compose.onNodeWithText("\ucd5c\uc2e0 \ubc84\uc804 \uc124\uce58").performClick()
        val intent = awaitStartedActivity()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The APK MIME type, so the intent goes to a package installer.
        assertEquals("application/vnd.android.package-archive", intent.type)
        // Only the end of the data URI, the file name, is checked.
        assertTrue(intent.data.toString().endsWith("AutoControl-latest.apk"))
    }

    @Test
    fun theProjectAppsAreListedAndOneIsDownloadedAndHandedToTheInstaller() {
        // The project name comes from the server's session JSON and must appear in the panel.
        val project = standIn.session()["workspace_name"]!!.jsonPrimitive.content
        openFromMenu("\ud504\ub85c\uc81d\ud2b8 \uc571")
        // Waits until at least one app with a "com.example." package name is listed.
        standIn.await("the project apps") {
            compose.onAllNodes(hasText("com.example.", substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onAllNodes(hasText(project)).fetchSemanticsNodes().isNotEmpty().let(::assertTrue)

        // Takes the first clickable install button, scrolling it into view before clicking.
        compose.onAllNodes(hasText("\uc124\uce58") and hasClickAction())[0].performScrollTo().performClick()
        val intent = awaitStartedActivity()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertTrue(intent.data.toString().endsWith(".apk"))
    }
}
