/*
 * Decodes and encodes the chat wire types with appJson against hand-written payloads. It covers a
 * full thread view and a minimal one, then receipts, send replies and workspace hints, payloads
 * missing required fields, and answers to requests. List fields come back untyped, so each element
 * is cast to its DTO before it is checked. Together the cases fix which fields are required, which
 * default to empty strings, false or empty lists, and which stay null.
 */
package app.chat

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class MessageSerializationTest {
    /**
     * One message is complete and one has only role and kind, so the same payload checks every
     * other field's default. The parts mix a typed image with a part that has text but no type.
     */
    private val view = """
        {"thread":{"thread_id":"t1"},
         "messages":[{"message_id":"m1","turn_id":"u1","turn_status":"completed","role":"assistant","kind":"agentMessage",
                      "text":"done","parts":[{"type":"image","url":"https://x/y.png","content_type":"image/png"},{"text":"hi"}],
                      "isPending":true},
                     {"role":"user","kind":"userMessage"}],
         "notes":[{"note_id":"n1","kind":"compaction","text":"compacted"}],
         "pending_requests":[{"key":"r1","method":"item/tool/requestUserInput","details":"Pick one","actions":["accept","decline"],
                              "questions":[{"id":"q1","header":"Choice","question":"Which?","isOther":true,
                                            "options":[{"label":"A","description":"first"},{"label":"B"}]}],
                              "json_form":true}],
         "goal_state":{"scope":"acc/proj","writable":false},
         "task_read_marker":{"server":"srv","account":"a2","cwd":"/p","revision":7}}"""

    @Test
    fun decodesThreadViewWithMessagesNotesRequestsAndReadMarker() {
        val dto: ThreadViewDto = decode(ThreadViewDto.Companion.serializer(), view)
        assertEquals("t1", dto.thread.threadId)
        val message = dto.messages[0] as MessageDto
        assertEquals("m1", message.messageId)
        assertEquals("completed", message.turnStatus)
        assertEquals("agentMessage", message.kind)
        assertTrue(message.isPending)
        val image = message.parts[0] as MessagePartDto
        assertEquals("image", image.type)
        assertEquals("image/png", image.contentType)
        assertNull(image.text)
        // The second part gave no type and still decodes with type text.
        assertEquals("text", (message.parts[1] as MessagePartDto).type)
        val bare = dto.messages[1] as MessageDto
        // The bare message's missing id and text become empty strings, not null.
        assertEquals("", bare.messageId)
        assertEquals("", bare.text)
        assertTrue(bare.parts.isEmpty())
        assertFalse(bare.isPending)
        assertEquals("compacted", (dto.notes[0] as ConversationNoteDto).text)
        val request = dto.pendingRequests[0] as CodexRequestDto
        assertEquals(listOf("accept", "decline"), request.actions)
        assertTrue(request.jsonForm)
        val question = request.questions[0] as CodexQuestionDto
        assertTrue(question.isOther)
        assertFalse(question.isSecret)
        assertEquals("first", (question.options[0] as CodexOptionDto).description)
        // An option with no description decodes to an empty string.
        assertEquals("", (question.options[1] as CodexOptionDto).description)
        assertFalse(dto.goalState.writable)
        // goal_state carried no goal, so goal is null while writable reads false.
        assertNull(dto.goalState.goal)
        assertEquals(7L, dto.taskReadMarker.revision)
        assertEquals("a2", dto.taskReadMarker.account)

        // With only thread present, every list defaults to empty and the read marker to null.
        val minimal: ThreadViewDto = decode(ThreadViewDto.Companion.serializer(), """{"thread":{"thread_id":"t1"}}""")
        assertTrue(minimal.messages.isEmpty() && minimal.notes.isEmpty() && minimal.pendingRequests.isEmpty())
        assertNull(minimal.taskReadMarker)
    }

    @Test
    fun decodesReceiptsAndWorkspaceHints() {
        val receipt: DeliveryReceipt = decode(DeliveryReceipt.serializer(), """{"status":"accepted","thread_id":"t1","kind":"thread"}""")
        assertEquals("accepted", receipt.status)
        assertEquals("t1", receipt.threadId)
        assertNull(receipt.detail)
        val sent: SendMessageResponseDto = decode(SendMessageResponseDto.Companion.serializer(), """{"thread_id":"t2"}""")
        assertEquals("t2", sent.threadId)
        assertNull(sent.kind)
        val hint: WorkspaceHint = decode(WorkspaceHint.Companion.serializer(), """{"changed_threads":["t1","t2"]}""")
        assertEquals(listOf("t1", "t2"), hint.changed)
        assertNull(decode<WorkspaceHint>(WorkspaceHint.Companion.serializer(), "{}").changed)
    }

    @Test
    fun rejectsIncompleteMessagesAndReceipts() {
        // role and kind are required
        assertThrows(MissingFieldException::class.java) {
            // One message with a role but no kind makes the whole view fail to decode.
            decode<ThreadViewDto>(ThreadViewDto.Companion.serializer(), """{"thread":{"thread_id":"t1"},"messages":[{"role":"user"}]}""")
        }
        assertThrows(MissingFieldException::class.java) {
            // A task_read_marker that is present but holds only server is an error, not a null
            // marker.
            decode<ThreadViewDto>(ThreadViewDto.Companion.serializer(), """{"thread":{"thread_id":"t1"},"task_read_marker":{"server":"s"}}""")
        }
        assertThrows(MissingFieldException::class.java) {
            // A receipt without status is rejected.
            decode<DeliveryReceipt>(DeliveryReceipt.serializer(), """{"thread_id":"t1"}""")
        }
    }

    @Test
    fun encodesAnswersToCodexRequests() {
        // The form is a JsonObject, so it is written as a nested object under the form key.
        val answer = CodexAnswerDto(1, mapOf("q1" to "B"), appJson.parseToJsonElement("""{"name":"x"}""") as kotlinx.serialization.json.JsonObject)
        val body = encodeToObject(CodexAnswerDto.serializer(), answer)
        assertEquals(setOf("choice", "answers", "form"), body.keys)
        assertEquals("B", (body["answers"] as kotlinx.serialization.json.JsonObject)["q1"]!!.jsonPrimitive.content)
        // With a null form the form key is left out, while an empty answers map is still written.
        assertEquals(setOf("choice", "answers"), encodeToObject(CodexAnswerDto.serializer(), CodexAnswerDto(0, mapOf<String, String>(), null)).keys)
        val decoded: CodexAnswerDto = decode(CodexAnswerDto.serializer(), """{"choice":2,"answers":{}}""")
        assertEquals(2, decoded.choice)
        // A decoded answer without form gets null.
        assertNull(decoded.form)
    }
}
