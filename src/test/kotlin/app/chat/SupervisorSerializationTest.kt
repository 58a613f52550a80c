/*
 * Decodes supervisor status, supervisor command responses and pairing info from JSON samples. It
 * asserts the mapped keys, the defaults for omitted keys and which inputs throw.
 * SupervisorStatusDto decodes from an empty object with its defaults filled in, whereas
 * VersionInfoDto cannot decode without its token key.
 */
package app.chat

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SupervisorSerializationTest {
    @Test
    fun decodesSupervisorStatus() {
        val status: SupervisorStatusDto = decode(SupervisorStatusDto.serializer(), """
            {"app":"Auto Control Supervisor","version":3,"hostname":"laptop","supervisor":{"pid":11,"url":"http://laptop:8764"},
             "server":{"running":true,"port":8765,"local_url":"http://127.0.0.1:8765","health":"ok"},
             "server_url":"http://laptop:8765","phone_urls":["http://192.168.0.2:8765"],
             "remote":{"provider":"ngrok","enabled":true,"public_url":"https://x.ngrok.app","started_at_unix":100,
                       "approval_required":true,"recovery_count":2},
             "control_token_required":true}""")
        assertEquals("Auto Control Supervisor", status.app)
        assertEquals(3, status.version)
        assertEquals(11, status.supervisor.pid)
        // The sample gives the supervisor only pid and url, yet port reads 8764, the same number
        // that appears in that url.
        assertEquals(8764, status.supervisor.port)
        assertTrue(status.server.running)
        // The server object sends no pid, so pid decodes as null.
        assertNull(status.server.pid)
        assertEquals("http://127.0.0.1:8765", status.server.localUrl)
        assertEquals(listOf("http://192.168.0.2:8765"), status.phoneUrls)
        assertTrue(status.releaseUrls.isEmpty())
        assertEquals("ngrok", status.remote.provider)
        assertEquals(100L, status.remote.startedAtUnix)
        assertTrue(status.remote.approvalRequired)
        assertEquals(2, status.remote.recoveryCount)
        // public_health is not sent, so it takes the default "unknown".
        assertEquals("unknown", status.remote.publicHealth)
        assertTrue(status.controlTokenRequired)
        val empty: SupervisorStatusDto = decode(SupervisorStatusDto.serializer(), "{}")
        assertEquals("", empty.projectRoot)
        // With no remote object, provider defaults to "tailscale", unlike the "ngrok" decoded
        // above.
        assertEquals("tailscale", empty.remote.provider)
        assertEquals(8765, empty.server.port)
        assertThrows(SerializationException::class.java) {
            // A string in place of the numeric version fails the decode.
            decode<SupervisorStatusDto>(SupervisorStatusDto.serializer(), """{"version":"three"}""")
        }
    }

    @Test
    fun decodesCommandResponsesAndPairing() {
        val started: SupervisorCommandResponse = decode(SupervisorCommandResponse.serializer(), """
            {"ok":true,"action":"start","duration_ms":120,"access_token":"tok","status":{"server_url":"http://laptop:8765"}}""")
        assertTrue(started.ok)
        assertEquals(120, started.durationMs)
        assertEquals("tok", started.accessToken)
        // approvalRequired and approvalUrl are absent here and default to false and an empty
        // string; the nested status holds only server_url.
        assertFalse(started.approvalRequired)
        assertEquals("", started.approvalUrl)
        assertEquals("http://laptop:8765", started.status.serverUrl)
        // status is nullable, so a response without a status key gives null rather than an empty
        // status.
        assertNull(decode<SupervisorCommandResponse>(SupervisorCommandResponse.serializer(), "{}").status)
        val pairing: VersionInfoDto = decode(VersionInfoDto.serializer(), """{"provider":"tailscale-serve","url":"https://n.ts.net/","access_token":"t"}""")
        // Keys are renamed on decode: provider fills mode and access_token fills token.
        assertEquals("tailscale-serve", pairing.mode)
        assertEquals("https://n.ts.net/", pairing.url)
        assertEquals("t", pairing.token)
        // Dropping access_token alone raises MissingFieldException, so the token key is required.
        assertThrows(MissingFieldException::class.java) {
            decode<VersionInfoDto>(VersionInfoDto.serializer(), """{"provider":"tailscale-serve","url":"https://n.ts.net/"}""")
        }
    }
}
