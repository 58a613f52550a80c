/*
 * Decodes task overviews, task destinations and management envelopes from JSON, and encodes
 * ManagementChange bodies to check which keys they send. The shared task sample feeds the
 * overview's task list, so its keys must map onto TrackedTask's fields. The other decode tests
 * pair a full object with a minimal one and with an input that lacks a required key.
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

class TaskSerializationTest {
    /**
     * Short keys map onto longer field names: id to taskId, cwd to workingDirectory, thread to
     * threadId and started to startedAt. Fields this sample leaves out, such as endedAt, reason
     * and disposition, come back null or empty.
     */
    private val task = """{"id":"k1","account":"a2","accountName":"Work","project":"app","cwd":"/p/app","thread":"t1",
        "title":"Fix build","kind":"turn","status":"failed","section":"active","started":10,"revision":3,"issueCount":1,
        "health":{"state":"stalled","activityAt":9,"recoverable":true},"managementState":"confirm"}"""

    @Test
    fun decodesTaskOverview() {
        val overview: TaskOverview = decode(TaskOverview.serializer(), """
            {"server":"srv","counts":{"active":1,"history":12},"tasks":[$task],"issues":["k1"],"cursor":42,"activeWithIssues":1}""")
        assertEquals("srv", overview.server)
        // counts is a map read by key, so an absent key would give null, not zero.
        assertEquals(12, overview.counts["history"])
        assertEquals(listOf("k1"), overview.issues)
        assertEquals(42L, overview.cursor)
        assertEquals(1, overview.activeWithIssues)
        val tracked = overview.tasks[0] as TrackedTask
        assertEquals("k1", tracked.taskId)
        assertEquals("Work", tracked.accountName)
        assertEquals("/p/app", tracked.workingDirectory)
        assertEquals("t1", tracked.threadId)
        assertEquals(10L, tracked.startedAt)
        assertNull(tracked.endedAt)
        assertEquals(3L, tracked.revision)
        assertEquals("", tracked.reason)
        assertEquals("", tracked.disposition)
        assertEquals("confirm", tracked.managementState)
        assertNull(tracked.managementKey)
        assertEquals("stalled", tracked.health.state)
        // The health sample sends activityAt, which does not fill activity, so that field stays an
        // empty string.
        assertEquals("", tracked.health.activity)
        assertTrue(tracked.health.recoverable)
        // server is the only key this overview needs; counts, tasks and issues default to empty
        // and cursor defaults to 0.
        val empty: TaskOverview = decode(TaskOverview.serializer(), """{"server":"srv"}""")
        assertTrue(empty.counts.isEmpty() && empty.tasks.isEmpty() && empty.issues.isEmpty())
        assertEquals(0L, empty.cursor)
        assertThrows(MissingFieldException::class.java) {
            // One task holding only id and account is enough to fail the whole overview with
            // MissingFieldException.
            decode<TaskOverview>(TaskOverview.serializer(), """{"server":"srv","tasks":[{"id":"k1","account":"a2"}]}""")
        }
    }

    @Test
    fun decodesOpenTaskAndManagement() {
        val destination: TaskDestination = decode(TaskDestination.serializer(), """{"thread":"t1","session":{"task_server":"srv"}}""")
        assertEquals("t1", destination.thread)
        assertEquals("srv", destination.session.taskServer)
        val envelope: ManagementEnvelope = decode(ManagementEnvelope.serializer(), """
            {"management":{"state":"waiting","reason":"review","rev":4,"objective":"Ship","step":"review","retries":1,
             "max_retries":3,"rounds":0,"max_rounds":2,"expires":1700000000,"answers":[{"id":"q1","response":"yes"}],
             "events":[{"rev":4,"at":1699999999,"state":"waiting","reason":"review","turn":"u1"}],"allow_edits":1}}""")
        val managed = envelope.management
        assertEquals(4, managed.rev)
        assertEquals(3, managed.maxRetries)
        assertEquals(1700000000L, managed.expires)
        assertNull(managed.consultation)
        assertFalse(managed.pendingReceipt)
        // allow_edits is sent as the number 1 and read back as the number 1, not as a boolean.
        assertEquals(1, managed.allowEdits)
        assertEquals("yes", (managed.answers[0] as ReviewAnswer).response)
        val event = managed.events[0] as ManagementEvent
        assertEquals(1699999999L, event.at)
        assertNull(event.child)
        // Without a management key, the envelope decodes with management set to null.
        assertNull(decode<ManagementEnvelope>(ManagementEnvelope.serializer(), "{}").management)
        assertThrows(MissingFieldException::class.java) {
            // A management object holding only state fails, so at least one of the other keys from
            // the full sample is required.
            decode<ManagementEnvelope>(ManagementEnvelope.serializer(), """{"management":{"state":"waiting"}}""")
        }
        assertThrows(MissingFieldException::class.java) {
            // TaskDestination needs its session object; thread alone is not enough.
            decode<TaskDestination>(TaskDestination.serializer(), """{"thread":"t1"}""")
        }
    }

    @Test
    fun encodesManagementChanges() {
        // EnableSessionTask's call: instruction left at its default (bit 2048)
        val enable = ManagementChange("srv", "enable", 4, "Ship", "review", "automatic", true, 3, 2, 12, 30, null, true, 2048)
        val body = encodeToObject(ManagementChange.serializer(), enable)
        // The key set is compared exactly, so encoding one extra field, or dropping one, fails
        // here.
        assertEquals(setOf("server", "action", "revision", "objective", "step", "mode", "launch", "max_retries", "delay", "allow_edits"), body.keys)
        assertEquals("automatic", body["mode"]!!.jsonPrimitive.content)
        assertEquals("3", body["max_retries"]!!.jsonPrimitive.content)
        // ReleaseFlowAction's call: everything else at its default
        val release = ManagementChange("srv", "release", 4, null, null, null, false, 0, 0, 0, 0, null, false, 8184)
        // With every other value at its default, only server, action and revision reach the
        // encoded body.
        assertEquals(setOf("server", "action", "revision"), encodeToObject(ManagementChange.serializer(), release).keys)
    }
}
