/*
 * Decodes recent-thread lists and Codex thread status from JSON. It checks a fully filled thread
 * beside one that sends only thread_id, and it pins down the keys whose absence raises
 * MissingFieldException.
 */
package app.chat

import kotlinx.serialization.MissingFieldException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ThreadSerializationTest {
    @Test
    fun decodesThreadListSummaryAndStatus() {
        val list: RecentThreadsDto = decode(RecentThreadsDto.serializer(), """
            {"threads":[{"thread_id":"t1","name":"Fix build","preview":"mvn","status":"idle","updated_at_unix":20,
                         "created_at_unix":10,"active_turn_id":"turn-9","is_working":true,"working_started_at_unix":15,
                         "last_work_duration_seconds":4,"pending_request_count":2,"waiting_for_response":true},
                        {"thread_id":"t2"}],
             "scope":"acc/proj","unavailable_accounts":["a3"]}""")
        assertEquals("acc/proj", list.scope)
        assertEquals(listOf("a3"), list.unavailableAccounts)
        val first = list.threads[0] as ThreadSummaryDto
        assertEquals("t1", first.threadId)
        assertEquals("Fix build", first.name)
        assertEquals(20L, first.updatedAtUnix)
        assertEquals("turn-9", first.activeTurnId)
        assertTrue(first.isWorking)
        assertEquals(4L, first.lastWorkDurationSeconds)
        assertEquals(2, first.pendingRequestCount)
        assertTrue(first.waitingForResponse)
        // The second thread sends only thread_id: name is null, while preview, isWorking and
        // pendingRequestCount fall back to empty, false and 0.
        val bare = list.threads[1] as ThreadSummaryDto
        assertNull(bare.name)
        assertEquals("", bare.preview)
        assertFalse(bare.isWorking)
        assertEquals(0, bare.pendingRequestCount)
        // An empty threads array is accepted, and unavailable_accounts then defaults to an empty
        // list.
        assertTrue(decode<RecentThreadsDto>(RecentThreadsDto.serializer(), """{"threads":[]}""").unavailableAccounts.isEmpty())

        val status: CodexStatusDto = decode(CodexStatusDto.serializer(), """
            {"thread_id":"t1","cwd":"/p","model":"gpt-5","context_tokens":1200,"context_window":200000,"cli_version":"0.9"}""")
        assertEquals("/p", status.cwd)
        assertEquals(1200L, status.contextTokens)
        assertEquals(200000L, status.contextWindow)
        assertEquals("0.9", status.cliVersion)
        // effort and the source profile are not in the sample, so both decode as null.
        assertNull(status.effort)
        assertNull(status.sourceProfile)
    }

    @Test
    fun rejectsThreadsWithoutTheirIds() {
        assertThrows(MissingFieldException::class.java) {
            // Each list entry requires thread_id, and a single entry without it fails the whole
            // list.
            decode<RecentThreadsDto>(RecentThreadsDto.serializer(), """{"threads":[{"name":"no id"}]}""")
        }
        assertThrows(MissingFieldException::class.java) {
            // The threads key itself is required: scope alone fails, even though an empty array
            // passes above.
            decode<RecentThreadsDto>(RecentThreadsDto.serializer(), """{"scope":"s"}""")
        }
        assertThrows(MissingFieldException::class.java) {
            // thread_id alone is not enough for CodexStatusDto, so at least one other key in the
            // full sample is required.
            decode<CodexStatusDto>(CodexStatusDto.serializer(), """{"thread_id":"t1"}""")
        }
    }
}
