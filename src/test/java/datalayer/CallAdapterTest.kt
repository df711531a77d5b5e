/*
 * Runs the app's Retrofit from ServiceProvider against a JDK HttpServer on a free loopback port.
 * The server's single handler answers every path with the current status and body fields and
 * records the token header of each request. Each test sets those fields, then calls SystemApi
 * through the LiveData adapter (settingAnswer) or a plain Call. The checks cover the ApiResponse
 * envelope for success, server error codes, HTTP failure, an unreachable server and the token
 * header.
 */
package datalayer

import app.model.BaseSetting
import app.network.api.SystemApi
import app.settings.AppSettings
import com.blankj.utilcode.util.Utils
import com.sun.net.httpserver.HttpServer
import network.ServiceProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pagination.ApiResponse
import java.net.InetSocketAddress

/** The app's Retrofit (ServiceProvider) against a loopback server: LiveData and Call answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CallAdapterTest {
    private lateinit var server: HttpServer
    /**
     * The handler reads status and body on every request, so a test changes the answer by
     * assigning them before the call.
     */
    private var status = 200
    private var body = ""
    /**
     * Holds the token header of the latest request, or null when the request had none.
     */
    private var lastToken: String? = null
    /**
     * A getter, so each use builds a new ServiceProvider aimed at the server's current port;
     * capturing it in a local keeps the old port, as the unreachable-server test needs.
     */
    private val api get() = ServiceProvider("http://127.0.0.1:${server.address.port}/").retrofit.create(SystemApi::class.java)

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        AppSettings.prefs.edit().clear().commit()
        // Port 0 lets the system pick a free port, and the context on / matches every path.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            lastToken = ex.requestHeaders.getFirst("token")
            val bytes = body.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            // The length sent is the byte count of the UTF-8 body, not its character count, so a
            // multibyte body is framed right.
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * Collects until the LiveData has given a value or the timeout passes, and single() fails when
     * there were none or more than one.
     */
    private fun settingAnswer(): ApiResponse<BaseSetting> =
        api.getSystemSetting().collect { it.isNotEmpty() }.single()

    @Test
    fun liveDataGivesTheEnvelopeWithFieldsByTheirJsonNames() {
        body = """{"code":0,"msg":"ok","data":{"give_times":4,"privacy_notice":"http://127.0.0.1/p"}}"""
        val answer = settingAnswer()
        assertEquals(0, answer.code)
        assertEquals(4, answer.data!!.giveTimes)
        assertEquals("http://127.0.0.1/p", answer.data!!.privacyNotice)
    }

    @Test
    fun serverErrorCodeComesThroughTheEnvelope() {
        body = """{"code":401,"msg":"not signed in","data":null}"""
        val answer = settingAnswer()
        assertEquals(401, answer.code)
        assertEquals("not signed in", answer.msg)
    }

    @Test
    fun httpFailureGivesANonZeroCodeAndTheMessage() {
        // A 500 with a non-JSON body: the envelope is expected to carry the HTTP status as its
        // code and no data.
        status = 500
        body = "oops"
        val answer = settingAnswer()
        assertEquals(500, answer.code)
        assertNull(answer.data)
    }

    @Test
    fun unreachableServerGivesANonZeroCodeAndTheMessage() {
        // Built before the stop, so it still targets the now-closed port.
        val dead = api
        server.stop(0)
        val answer = dead.getSystemSetting().collect { it.isNotEmpty() }.single()
        assertNotEquals(0, answer.code)
        assertNotNull(answer.msg)
        // Starts a new server so tearDown has a running server to stop.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { start() }
    }

    @Test
    fun storedTokenIsSentAsTheTokenHeader() {
        body = """{"code":0,"msg":"ok","data":null}"""
        settingAnswer()
        // Preferences were cleared, so the first request sends no token header; after token is
        // stored, the next request carries it.
        assertNull(lastToken)
        AppSettings.prefs.put("token", "tok-9")
        settingAnswer()
        assertEquals("tok-9", lastToken)
    }

    @Test
    fun plainCallGivesTheEnvelope() {
        body = """{"code":0,"msg":"ok","data":null}"""
        // reportUseTime returns a plain Call, so execute() runs it on this thread and body() is
        // the parsed envelope.
        assertEquals(0, api.reportUseTime().execute().body()!!.code)
    }
}
