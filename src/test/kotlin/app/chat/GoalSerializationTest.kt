/*
 * Pins the JSON shape of goal data through the shared appJson helpers. It decodes a full goal
 * state with its usage counters and a goal whose optional fields are absent. It rejects a goal
 * that lacks its usage counts and encodes goal changes with null fields dropped.
 */
package app.chat

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class GoalSerializationTest {
    @Test
    fun decodesGoalState() {
        val state: GoalStateDto = decode(GoalStateDto.serializer(), """
            {"scope":"acc/proj","writable":true,
             "goal":{"threadId":"t1","objective":"Ship it","status":"active","tokensUsed":1500,"tokenBudget":50000,
                     "timeUsedSeconds":90,"nativeObjective":"ship"}}""")
        assertTrue(state.writable)
        assertEquals("Ship it", state.goal.objective)
        assertEquals(1500L, state.goal.tokensUsed)
        assertEquals(50000L, state.goal.tokenBudget)
        assertEquals(90L, state.goal.timeUsedSeconds)
        // A goal without tokenBudget or nativeObjective still decodes, and both fields come back
        // null.
        val goal: ThreadGoalDto = decode(ThreadGoalDtoCompanion().serializer(),
            """{"threadId":"t1","objective":"o","status":"paused","tokensUsed":0,"timeUsedSeconds":0}""")
        assertNull(goal.tokenBudget)
        assertNull(goal.nativeObjective)
    }

    @Test
    fun rejectsGoalWithoutUsage() {
        assertThrows(MissingFieldException::class.java) {
            // This goal has a status but no tokensUsed or timeUsedSeconds, so decoding must fail
            // rather than default them.
            decode<GoalStateDto>(GoalStateDto.serializer(), """{"scope":"s","writable":true,"goal":{"threadId":"t1","objective":"o","status":"active"}}""")
        }
    }

    @Test
    fun encodesGoalChanges() {
        val set = encodeToObject(GoalChangeDto.serializer(), GoalChangeDto("acc/proj", "set", "Ship it", "old"))
        // The fourth constructor argument is written under the key expected_objective.
        assertEquals(setOf("scope", "action", "objective", "expected_objective"), set.keys)
        assertEquals("old", set["expected_objective"]!!.jsonPrimitive.content)
        // null optional fields are left out
        assertEquals(setOf("scope", "action"), encodeToObject(GoalChangeDto.serializer(), GoalChangeDto("acc/proj", "pause", null, null)).keys)
    }
}
