package com.alveren.net

import com.alveren.net.interceptor.RedirectInterceptor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.GET
import stubserver.StubServer

/** Requests built by NetModule carry the host app's identity; failures map to the module's codes. */
@RunWith(RobolectricTestRunner::class)
class NetModuleTest {

    interface GatewayApi {
        @GET("/gateway/oauth/authorize")
        suspend fun authorize(): Map<String, Any?>

        @GET("/gateway/none")
        suspend fun missing(): Map<String, Any?>
    }

    private lateinit var server: StubServer
    // the app's own (waltz's, set once per process), put back after
    private val appsConfiguration = NetModuleConfig.netConfiguration

    @Before
    fun setUp() {
        server = StubServer.start(0)
        // RedirectInterceptor reads NetTokenManager (MMKV), whose native part does not load on the JVM.
        client = builder().apply { interceptors().removeAll { it is RedirectInterceptor } }.build()
    }

    @After
    fun tearDown() {
        server.stop()
        NetModuleConfig.netConfiguration = appsConfiguration
    }

    private fun configure(token: String) {
        NetModuleConfig.netConfiguration = object : NetConfiguration {
            override val uid: String = "u1"
            override val channelId: String = "MDM_OA_LC"
            override fun getToken(): String = token
            override fun getDeviceId(): String = "device-1"
            override fun getUserAgent(): String = "coco-test"
            override fun openLogin() {}
        }
    }

    @Test
    fun loginTokenIsSentAsTheACookie() = runBlocking {
        val api = create<GatewayApi>(server.baseUrl())
        configure("tok1")
        assertEquals("0", api.authorize()["code"])
        // Without a configuration the cookie is an empty "_a=", which the gateway refuses.
        NetModuleConfig.netConfiguration = null
        assertEquals("401", api.authorize()["code"])
    }

    @Test
    fun failuresMapToCodes() = runBlocking {
        configure("_a=tok1")
        val failures = mutableListOf<Int>()
        executeReqWithFlow({ create<GatewayApi>(server.baseUrl()).missing() }, failed = { code, _ -> failures += code })
        val port = server.port()
        server.stop()
        executeReqWithFlow({ create<GatewayApi>("http://127.0.0.1:$port/").authorize() }, failed = { code, _ -> failures += code })
        assertEquals(listOf(404, 997), failures)
    }
}
