package app.chat

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.LaptopServer

/** Endpoint discovery against the stand-in laptop server and supervisor. */
@RunWith(RobolectricTestRunner::class)
class ServerConnectorTest {
    private lateinit var server: LaptopServer
    private lateinit var connector: ServerConnector

    @Before
    fun start() {
        server = LaptopServer(port = 0, supervisorPort = 0, turnDelayMillis = 50).start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        connector = ServerConnector(
            context,
            context.getSystemService(ConnectivityManager::class.java)!!,
            context.getSharedPreferences("auto_control_mobile", 0),
            ApiClient(),
        )
    }

    @After
    fun stop() = server.close()

    @Test
    fun typedAddressAndSupervisorStart() = runBlocking<Unit> {
        val direct = connector.findReachableEndpoint(server.baseUrl + "/", "", "", false)
        assertEquals(server.baseUrl, direct.baseUrl)
        assertEquals("Direct", direct.mode)
        assertEquals("", direct.supervisorUrl)

        // A stopped server is started through its supervisor and reached on the supervisor's host.
        server.stopServer()
        val started = connector.resolveSupervisor(server.supervisorUrl, "STUB-LAPTOP", "")
        assertTrue(server.serverRunning)
        assertEquals(server.baseUrl, started.baseUrl)
        assertEquals(server.supervisorUrl, started.supervisorUrl)
        assertNotNull(started.supervisorStatus)
        assertEquals("stub-laptop", started.session.taskServer)
        assertThrows(IllegalStateException::class.java) {
            runBlocking { connector.resolveSupervisor(server.supervisorUrl, "another-laptop", "") }
        }
    }

    @Test
    fun unreachableServerDuringDiscovery() = runBlocking<Unit> {
        // The scan also tries the fixed loopback ports; skip when something else listens there.
        assumeFalse(listening(8765) || listening(8764))
        val closed = ServerSocket(0).use { it.localPort }
        val error = assertThrows(IllegalStateException::class.java) {
            runBlocking { connector.findReachableEndpoint("http://127.0.0.1:$closed", "", "", false) }
        }
        assertFalse(error.message.isNullOrBlank())
        assertNotNull(error.cause)
    }

    private fun listening(port: Int) =
        runCatching { Socket().use { it.connect(InetSocketAddress("127.0.0.1", port), 200) } }.isSuccess
}
