/*
 * Checks how the account DTOs map to and from JSON, using the shared decode and encodeToObject
 * helpers. Absent optional fields come back as defaults or null, and fields the DTOs require raise
 * MissingFieldException. ResetCreditAttempt is written with snake_case keys and leaves out a null
 * credit id, and the same shape is read back from stored preferences.
 */
package app.chat

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountSerializationTest {
    @Test
    fun decodesUsageWithSummaryDailyAndQuota() {
        // The payload mixes camelCase keys inside summary and daily with snake_case keys at the
        // top level and in quota, so both naming styles are checked in one decode.
        val usage: CodexUsageDto = decode(CodexUsageDto.serializer(), """
            {"summary":{"lifetimeTokens":900000,"peakDailyTokens":12000,"currentStreakDays":3,"longestRunningTurnSec":640},
             "quota":{"plan_type":"plus","secondary":{"used_percent":10,"window_duration_mins":10080},"fetched_at_unix":5},
             "profile_id":"a2","daily":[{"startDate":"2024-05-01","tokens":3000}],"login":"me@example.com","plan":"plus"}""")
        assertEquals(900000L, usage.summary.lifetimeTokens)
        // longestStreakDays is missing from the summary, so it decodes as null rather than zero.
        assertNull(usage.summary.longestStreakDays)
        assertEquals(640L, usage.summary.longestRunningTurnSec)
        assertEquals(10080, usage.quota.secondary.windowDurationMins)
        // remainingPercent is absent and decodes to 0. It is not derived from used_percent 10,
        // which would have given 90.
        assertEquals(0, usage.quota.secondary.remainingPercent)
        assertEquals(5L, usage.quota.fetchedAtUnix)
        val day = usage.daily[0] as DailyUsage
        assertEquals("2024-05-01", day.startDate)
        assertEquals(3000L, day.tokens)
        assertEquals("me@example.com", usage.login)
        assertNull(usage.usageError)
        assertNull(usage.quotaError)
        // An empty object still decodes, so every top-level field of CodexUsageDto has a default,
        // and daily defaults to an empty list.
        assertTrue(decode<CodexUsageDto>(CodexUsageDto.serializer(), "{}").daily.isEmpty())
    }

    @Test
    fun decodesResetCredits() {
        val credits: ResetCreditsDto = decode(ResetCreditsDto.Companion.serializer(), """
            {"scope":"acc","profile_id":"a2",
             "summary":{"availableCount":2,"credits":[{"id":"c1","status":"available","title":"Reset","expiresAt":1700000000},
                                                     {"id":"c2","status":"used"}]}}""")
        assertEquals("a2", credits.profileId)
        assertEquals(2L, credits.summary.availableCount)
        val first = credits.summary.credits[0] as ResetCreditDto
        assertEquals("Reset", first.title)
        assertEquals(1700000000L, first.expiresAt)
        val second = credits.summary.credits[1] as ResetCreditDto
        assertNull(second.description)
        assertNull(second.expiresAt)
        // With no summary key, summary is null. The next case shows that a summary present without
        // availableCount fails instead, so availableCount is required inside it.
        assertNull(decode<ResetCreditsDto>(ResetCreditsDto.Companion.serializer(), """{"scope":"acc","profile_id":"a2"}""").summary)
        assertThrows(MissingFieldException::class.java) {
            decode<ResetCreditsDto>(ResetCreditsDto.Companion.serializer(), """{"scope":"acc","profile_id":"a2","summary":{"credits":[]}}""")
        }
        assertThrows(MissingFieldException::class.java) {
            // A daily entry without tokens fails, so tokens is required for each day.
            decode<CodexUsageDto>(CodexUsageDto.serializer(), """{"daily":[{"startDate":"2024-05-01"}]}""")
        }
    }

    @Test
    fun encodesRedeemAttempts() {
        val attempt = encodeToObject(ResetCreditAttempt.serializer(), ResetCreditAttempt("acc", "req-1", "c1"))
        assertEquals(setOf("scope", "request_id", "credit_id"), attempt.keys)
        assertEquals("req-1", attempt["request_id"]!!.jsonPrimitive.content)
        // With a null credit id, the credit_id key is left out rather than written as JSON null.
        assertEquals(setOf("scope", "request_id"), encodeToObject(ResetCreditAttempt.serializer(), ResetCreditAttempt("acc", "req-2", null)).keys)
        // stored attempts are read back from the preferences
        val stored: ResetCreditAttempt = decode(ResetCreditAttempt.serializer(), """{"scope":"acc","request_id":"req-2"}""")
        assertNull(stored.creditId)
    }
}
