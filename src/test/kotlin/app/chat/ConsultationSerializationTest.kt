/*
 * Checks how the consultation DTOs map to and from JSON. Missing fields take defaults, and the
 * fields each DTO requires raise MissingFieldException. The encoding cases show which keys
 * requests carry, with null or default-valued fields left out. Keys are snake_case, and the JSON
 * "id" maps to consultationId.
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

class ConsultationSerializationTest {
    @Test
    fun decodesConsultationsWithAdvice() {
        val consultation: ConsultationDto = decode(ConsultationDto.serializer(), """
            {"id":"c1","question":"Why?","conversation_available":false,"thread_id":"t1","message_count":8,
             "response_count":1,"responses":[{"id":"r1","response":"Because","created_at_utc":"2024-05-01T00:00:00Z"}]}""")
        assertEquals("c1", consultation.consultationId)
        assertEquals("Why?", consultation.question)
        assertFalse(consultation.conversationAvailable)
        assertEquals(8, consultation.messageCount)
        // Neither request_type nor status is in the payload, so both take their defaults.
        assertEquals("thread_consultation", consultation.requestType)
        assertEquals("open", consultation.status)
        assertNull(consultation.threadName)
        val advice = consultation.responses[0] as ConsultationAdviceDto
        // The advice has no provider key and defaults to "chatgpt"; a missing sent-to-Codex time
        // is null.
        assertEquals("chatgpt", advice.provider)
        assertEquals("Because", advice.response)
        assertNull(advice.sentToCodexAtUtc)
        // Only id is required: conversationAvailable defaults to true and responses to an empty
        // list. The case below shows that leaving out id throws.
        val bare: ConsultationDto = decode(ConsultationDto.serializer(), """{"id":"c2"}""")
        assertTrue(bare.conversationAvailable)
        assertTrue(bare.responses.isEmpty())
        assertThrows(MissingFieldException::class.java) {
            decode<ConsultationDto>(ConsultationDto.serializer(), """{"question":"no id"}""")
        }
    }

    @Test
    fun decodesMcpStatus() {
        val status: ConsultationMcpStatusDto = decode(ConsultationMcpStatusDto.serializer(), """
            {"connector_path":"/mcp/abc","requires_https":false,"public_origin":"https://x.ts.net",
             "projects":[{"id":"p1","name":"app","enabled":true}],"accounts":[{"id":"a2","name":"Work","enabled":false}]}""")
        assertEquals("/mcp/abc", status.connectorPath)
        assertFalse(status.requiresHttps)
        assertEquals("", status.instructions)
        assertNull(status.lastExternalMcpAt)
        assertTrue((status.projects[0] as HubSource).enabled)
        assertEquals("Work", (status.accounts[0] as HubSource).name)
        // requiresHttps defaults to true when absent; the first payload turned it off by sending
        // false.
        assertTrue(decode<ConsultationMcpStatusDto>(ConsultationMcpStatusDto.serializer(), "{}").requiresHttps)
        assertThrows(MissingFieldException::class.java) {
            // A project entry without enabled fails, so enabled is required for each hub source.
            decode<ConsultationMcpStatusDto>(ConsultationMcpStatusDto.serializer(), """{"projects":[{"id":"p1","name":"app"}]}""")
        }
    }

    @Test
    fun encodesConsultationRequests() {
        val create = encodeToObject(CreateConsultationRequestDto.serializer(), CreateConsultationRequestDto("Why?", "workspace_inquiry", "t1"))
        assertEquals(setOf("question", "request_type", "thread_id"), create.keys)
        // Only question remains: the null thread id is dropped, and so is request_type when it is
        // "thread_consultation", while "workspace_inquiry" above is written.
        assertEquals(setOf("question"), encodeToObject(CreateConsultationRequestDto.serializer(), CreateConsultationRequestDto("Why?", "thread_consultation", null)).keys)
        val access = encodeToObject(HubAccessChange.serializer(), HubAccessChange("project", "p1", true))
        assertEquals(setOf("kind", "value", "enabled"), access.keys)
        // enabled is written as a JSON boolean, whose primitive content reads "true".
        assertEquals("true", access["enabled"]!!.jsonPrimitive.content)
        val send = encodeToObject(SendAdviceToCodexRequestDto.Companion.serializer(), SendAdviceToCodexRequestDto("r1"))
        assertEquals(setOf("advice_id"), send.keys)
        assertEquals("r1", send["advice_id"]!!.jsonPrimitive.content)
    }
}
