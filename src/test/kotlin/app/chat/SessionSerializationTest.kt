/*
 * Decodes a SessionDto sample that fills most nested parts, including model options, workspaces,
 * profiles, quota windows, credits and per-account quotas, and checks each mapped value. It then
 * checks the defaults for keys left out and two malformed inputs. The sample also carries a key
 * the DTO does not declare, so decoding must tolerate unknown keys.
 */
package app.chat

import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SessionSerializationTest {
    @Test
    fun decodesSessionWithModelsWorkspacesProfilesAndQuotas() {
        val session: SessionDto = decode(SessionDto.serializer(), """
            {"task_server":"srv-1","message_scope":"acc/proj","reasoning_effort":"high","fast_mode":true,
             "model":"gpt-5","available_models":["gpt-5","o3"],
             "model_options":[{"id":"gpt-5","supported_reasoning_efforts":["low","high"]},{"id":"o3"}],
             "model_catalog_fetched_at_unix":1700000000.5,
             "available_workspaces":[{"name":"app","path":"/p/app"}],
             "active_codex_home_profile":{"id":"a2","name":"Work","path":"/h/a2"},
             "codex_home_profiles":[{"id":"a2","name":"Work","path":"/h/a2"}],
             "quota":{"limit_id":"codex","primary":{"used_percent":40,"remaining_percent":60,"resets_at_unix":100},
                      "credits":{"has_credits":true,"balance":"5"}},
             "account_quotas":{"a2":{"status":"ok","quota":{"plan_type":"pro"}}},
             "account_switch_locked":true,"not_in_the_app":1}""")
        assertEquals("srv-1", session.taskServer)
        assertEquals("acc/proj", session.messageScope)
        assertEquals("high", session.reasoningEffort)
        assertTrue(session.fastMode)
        assertEquals(listOf("gpt-5", "o3"), session.availableModels)
        // The list elements are cast to ModelOptionDto before efforts is read; the second option,
        // sent without supported_reasoning_efforts, gets an empty list.
        val options = session.modelOptions.map { it as ModelOptionDto }
        assertEquals(listOf("low", "high"), options[0].efforts)
        assertTrue(options[1].efforts.isEmpty())
        // A delta of 0.0 demands the exact double, including the .5 fraction.
        assertEquals(1700000000.5, session.modelCatalogFetchedAtUnix!!, 0.0)
        assertEquals("/p/app", (session.availableWorkspaces[0] as WorkspaceOptionDto).path)
        assertEquals("Work", session.activeCodexHomeProfile.name)
        assertEquals("a2", (session.codexHomeProfiles[0] as CodexHomeProfile).id)
        assertEquals("codex", session.quota.limitId)
        assertEquals(40, session.quota.primary.usedPercent)
        assertEquals(100L, session.quota.primary.resetsAtUnix)
        // window_duration_mins and secondary are absent from the sample, and both come back as
        // null rather than as zero or an empty window.
        assertNull(session.quota.primary.windowDurationMins)
        assertNull(session.quota.secondary)
        assertTrue(session.quota.credits.hasCredits)
        assertFalse(session.quota.credits.unlimited)
        assertEquals("5", session.quota.credits.balance)
        val account = session.accountQuotas["a2"] as AccountQuotaStatus
        assertEquals("ok", account.status)
        assertEquals("pro", account.quota.planType)
        assertTrue(session.accountSwitchLocked)
        // omitted optional elements take the serializer's defaults
        assertEquals("default", session.collaborationMode)
        assertFalse(session.fastModeAvailable)
        assertEquals("", session.modelCatalogStatus)
        assertTrue(session.availableReasoningEfforts.isEmpty())
        assertNull(session.lastThreadId)
        // activeCodexHomeProfileId stays at its default even though active_codex_home_profile has
        // id a2, so this field is not filled from the profile object.
        assertEquals("account-1", session.activeCodexHomeProfileId)
        // An empty object decodes, so no SessionDto key is required.
        assertTrue(decode<SessionDto>(SessionDto.serializer(), "{}").accountQuotas.isEmpty())
        // AccountQuotaStatus is decoded here with the serializer that ThreadCompanion() returns;
        // with no keys, its status is "not_loaded".
        assertEquals("not_loaded", decode<AccountQuotaStatus>(ThreadCompanion().serializer(), "{}").status)
    }

    @Test
    fun rejectsMalformedSessions() {
        assertThrows(SerializationException::class.java) {
            // A string where fast_mode expects a boolean fails the whole decode.
            decode<SessionDto>(SessionDto.serializer(), """{"fast_mode":"sometimes"}""")
        }
        // a workspace option needs both name and path
        assertThrows(SerializationException::class.java) {
            decode<SessionDto>(SessionDto.serializer(), """{"available_workspaces":[{"name":"app"}]}""")
        }
    }
}
