package com.autocontrol.mobile

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.semantics.SemanticsProperties
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The consultation panel, opened from the main screen's menu, against the stand-in laptop server. */
@RunWith(RobolectricTestRunner::class)
class ConsultationPanelTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private val standIn = StandInRule(listOf("First question to the agent"))

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(StartupRule()).around(compose)

    private fun get(path: String) = OkHttpClient().newCall(Request.Builder().url(standIn.server.baseUrl + path).build())
        .execute().use { Json.parseToJsonElement(it.body!!.string()) }

    private fun post(path: String, body: String) = OkHttpClient().newCall(Request.Builder().url(standIn.server.baseUrl + path)
        .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()

    /** Opens the top bar's menu (its rightmost button) and chooses the consultation panel (Context Hub). */
    private fun openPanel() {
        standIn.await("threads") { compose.activity.viewModel.uiState.value.threads.size == 1 }
        compose.waitForIdle()
        val menuButton = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.boundsInRoot.top < 200f }
            .maxBy { it.boundsInRoot.right }
        compose.onNode(SemanticsMatcher("menu button") { it.id == menuButton.id }).performClick()
        compose.onNodeWithText("Context Hub").performClick()
        // The panel's first load (list and MCP status) ends before the test acts, so that it can't overwrite a later list.
        compose.waitForIdle()
        standIn.await("the panel's first load") {
            standIn.server.lastRequest("/api/consultations/mcp-status") != null &&
                compose.onAllNodesWithText("\ubd88\ub7ec\uc624\ub294 \uc911\u2026").fetchSemanticsNodes().isEmpty()
        }
    }

    @Test
    fun aConsultationIsCreatedListedOpenedArchivedAndDeleted() {
        openPanel()
        val empty = "\uc800\uc7a5\ub41c \uae30\ub85d\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."
        standIn.await("the empty list") { compose.onAllNodesWithText(empty).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(empty).assertIsDisplayed()
        // The chip 프로젝트 asks about the workspace (workspace_inquiry), with no conversation.
        compose.onNodeWithText("\ud504\ub85c\uc81d\ud2b8").performClick()
        compose.onNode(hasSetTextAction() and hasText("\uc2a4\ub0c5\uc0f7\uc5d0 \ub0a8\uae38 \uc9c8\ubb38")).performTextInput("How is the build going?")
        compose.onNodeWithText("\uc2a4\ub0c5\uc0f7 \ub9cc\ub4e4\uae30").performClick()
        // A row of the list, "workspace · question" (the question field, still holding the text until the request
        // is sent, is not one, nor is the drawer's conversation that the sent advice starts).
        val row = hasText("\u00b7 How is the build going?", substring = true) and hasClickAction() and !hasSetTextAction()
        standIn.await("the new consultation") { compose.onAllNodes(row).fetchSemanticsNodes().isNotEmpty() }
        // A first page short of 30 is all there is: no 더 보기 under it.
        assertEquals(0, compose.onAllNodesWithText("\ub354 \ubcf4\uae30").fetchSemanticsNodes().size)
        val created = get("/api/consultations").jsonArray.single().jsonObject
        assertEquals("workspace_inquiry", created["request_type"]!!.jsonPrimitive.content)
        val id = created["id"]!!.jsonPrimitive.content
        // ChatGPT writes its advice through MCP; opening the consultation reads it.
        post("/stub/consultations/$id/advice", """{"response":"Split the module."}""")
        compose.onNode(row).performClick()
        standIn.await("the opened consultation") { compose.onAllNodes(hasText("Split the module.")).fetchSemanticsNodes().isNotEmpty() }
        // The request for ChatGPT is copied; the advice goes to the agent as a turn, and its button leaves the view.
        compose.onNodeWithText("ChatGPT \uc694\uccad \ubcf5\uc0ac").performClick()
        val clipboard = compose.activity.getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals("\uc800\uc7a5\ud55c \uc2a4\ub0c5\uc0f7 ${id}\uc758 \uc9c8\ubb38\uacfc \uadfc\uac70\ub97c \uac80\ud1a0\ud574 \uc8fc\uc138\uc694.",
            clipboard.primaryClip!!.getItemAt(0).text.toString())
        compose.onNodeWithText("Codex\ub85c \ubcf4\ub0b4\uae30").assertIsDisplayed().performClick()
        standIn.await("the advice sent") {
            get("/api/consultations/$id").jsonObject["responses"]!!.jsonArray.single().jsonObject["sent_to_codex_at_utc"]?.jsonPrimitive?.contentOrNull != null &&
                compose.onAllNodesWithText("Codex\ub85c \ubcf4\ub0b4\uae30").fetchSemanticsNodes().isEmpty()
        }
        compose.onNodeWithText("\uae30\ub85d\uc73c\ub85c \ub3cc\uc544\uac00\uae30").performClick()
        // With a response its row offers 보관: archived, it leaves the list but stays on the laptop.
        compose.onNodeWithText("\ubcf4\uad00").performClick()
        standIn.await("the archive") { get("/api/consultations").jsonArray.isEmpty() && compose.onAllNodes(row).fetchSemanticsNodes().isEmpty() }
        assertEquals("archived", get("/api/consultations/$id").jsonObject["status"]!!.jsonPrimitive.content)
        // Another client asks a question; the sheet's reload lists it and its row, with no response, deletes it.
        post("/api/consultations", """{"question":"Which tests flake?","request_type":"workspace_inquiry"}""")
        compose.onNodeWithText("\uc0c8\ub85c \uace0\uce68").performClick()
        val other = hasText("\u00b7 Which tests flake?", substring = true) and hasClickAction()
        standIn.await("the reloaded list") { compose.onAllNodes(other).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("\uc0ad\uc81c").performClick()
        standIn.await("the deletion") { get("/api/consultations").jsonArray.isEmpty() && compose.onAllNodes(other).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("\uc800\uc7a5\ub41c \uae30\ub85d\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.").assertIsDisplayed()
    }

    @Test
    fun moreConsultationsLoadAfterAFullPage() {
        // 31 consultations: the first page holds the newest 30, 더 보기 brings the oldest and then leaves.
        post("/api/consultations", """{"question":"First asked","request_type":"workspace_inquiry"}""")
        repeat(30) { post("/api/consultations", """{"question":"Later $it","request_type":"workspace_inquiry"}""") }
        openPanel()
        standIn.await("the first page") { compose.onAllNodes(hasText("\u00b7 Later", substring = true) and hasClickAction()).fetchSemanticsNodes().size == 30 }
        val oldest = hasText("\u00b7 First asked", substring = true) and hasClickAction()
        assertEquals(0, compose.onAllNodes(oldest).fetchSemanticsNodes().size)
        compose.onNodeWithText("\ub354 \ubcf4\uae30").performScrollTo().performClick()
        standIn.await("the next page") {
            compose.onAllNodes(oldest).fetchSemanticsNodes().size == 1 && compose.onAllNodesWithText("\ub354 \ubcf4\uae30").fetchSemanticsNodes().isEmpty()
        }
    }

    @Test
    fun theMcpPanelShowsTheStatusAndChangesAnAccess() {
        openPanel()
        compose.onNodeWithText("\uc678\ubd80 MCP \uc5f0\uacb0").performClick()
        val noRoute = "\uacf5\uac1c \uacbd\ub85c \uc5c6\uc74c"
        standIn.await("the MCP status") { compose.onAllNodes(hasText(noRoute, substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("\ud5c8\uc6a9 \ud504\ub85c\uc81d\ud2b8").assertIsDisplayed()
        // The switch on the row of the project sample-app.
        val label = compose.onNodeWithText("sample-app").fetchSemanticsNode().boundsInRoot
        val switchId = compose.onAllNodes(isToggleable()).fetchSemanticsNodes()
            .single { it.boundsInRoot.center.y in label.top..label.bottom }.id
        val sampleSwitch = SemanticsMatcher("sample-app's switch") { it.id == switchId }
        compose.onNode(sampleSwitch).assertIsOn().performClick()
        standIn.await("the access change") {
            get("/api/consultations/mcp-status").jsonObject["projects"]!!.jsonArray
                .single { it.jsonObject["name"]!!.jsonPrimitive.content == "sample-app" }
                .jsonObject["enabled"]!!.jsonPrimitive.content == "false" &&
                compose.onAllNodes(sampleSwitch and SemanticsMatcher.expectValue(SemanticsProperties.ToggleableState, androidx.compose.ui.state.ToggleableState.Off)).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNode(sampleSwitch).assertIsOff()
    }

    @Test
    fun theMcpPanelsExtraSettingsGrantAProject() {
        // Another client has revoked the project sample-app.
        val path = get("/api/consultations/mcp-status").jsonObject["projects"]!!.jsonArray
            .single { it.jsonObject["name"]!!.jsonPrimitive.content == "sample-app" }.jsonObject["id"]!!.jsonPrimitive.content
        post("/api/context-hub/access", """{"kind":"project","value":"$path","enabled":false}""")
        // The laptop's remote access is on, so the connector has a public address.
        post("/api/supervisor/remote/start", """{"provider":"tailscale"}""")
        openPanel()
        compose.onNodeWithText("\uc678\ubd80 MCP \uc5f0\uacb0").performClick()
        compose.onNodeWithText("\ud504\ub85c\uc81d\ud2b8 \ucd94\uac00 \ubc0f \ucee4\ub125\ud130 \uc124\uc815").performScrollTo().performClick()
        val field = compose.onNode(hasSetTextAction() and hasText("\ub178\ud2b8\ubd81\uc758 \ud504\ub85c\uc81d\ud2b8 \uc808\ub300 \uacbd\ub85c"))
        // A path the laptop refuses stays in the field, with the laptop's error below it.
        field.performTextInput("/nowhere")
        compose.onNodeWithText("\ud504\ub85c\uc81d\ud2b8 \ud5c8\uc6a9").performScrollTo().performClick()
        standIn.await("the refusal") { compose.onAllNodesWithText("Unknown project: /nowhere").fetchSemanticsNodes().isNotEmpty() }
        field.assert(hasText("/nowhere"))
        field.performTextReplacement(path)
        compose.onNodeWithText("\ud504\ub85c\uc81d\ud2b8 \ud5c8\uc6a9").performScrollTo().performClick()
        standIn.await("the granted project") {
            get("/api/consultations/mcp-status").jsonObject["projects"]!!.jsonArray
                .single { it.jsonObject["id"]!!.jsonPrimitive.content == path }.jsonObject["enabled"]!!.jsonPrimitive.content == "true"
        }
        compose.onNodeWithText("\ucd94\uac00 \uc124\uc815 \ub2eb\uae30").assertIsDisplayed()
        compose.onNodeWithText("ChatGPT \uc5f0\uacb0 \uc8fc\uc18c \ubcf5\uc0ac").performScrollTo().performClick()
        val origin = get("/api/consultations/mcp-status").jsonObject["public_origin"]!!.jsonPrimitive.content
        val clipboard = compose.activity.getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals("$origin/mcp", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun theMcpPanelCopiesThePublicRoutesConnectorAddress() {
        // The laptop's public route is started (remote/start); ChatGPT reaches the connector through it.
        post("/api/supervisor/remote/start", """{"provider":"tailscale"}""")
        openPanel()
        compose.onNodeWithText("\uc678\ubd80 MCP \uc5f0\uacb0").performClick()
        val open = "\uacf5\uac1c HTTPS \uacbd\ub85c\uac00 \uc5f4\ub824 \uc788\uc2b5\ub2c8\ub2e4."
        standIn.await("the public route's status") { compose.onAllNodesWithText(open).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("\ud504\ub85c\uc81d\ud2b8 \ucd94\uac00 \ubc0f \ucee4\ub125\ud130 \uc124\uc815").performScrollTo().performClick()
        compose.onNodeWithText("ChatGPT \uc5f0\uacb0 \uc8fc\uc18c \ubcf5\uc0ac").performScrollTo().performClick()
        val clipboard = compose.activity.getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals("${standIn.server.publicUrl}/mcp", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
