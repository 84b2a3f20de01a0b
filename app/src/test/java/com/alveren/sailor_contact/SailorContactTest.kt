package com.alveren.sailor_contact

import com.alveren.net.NetResult
import com.alveren.net.builder
import com.alveren.net.client
import com.alveren.net.interceptor.RedirectInterceptor
import com.alveren.net.retrofit
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** SailorContact looks crew members up on the crew-contact API and changes their avatar. */
@RunWith(RobolectricTestRunner::class)
class SailorContactTest {

    companion object {
        // SailorContact reads its base URL once, so one server serves the whole class.
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.start(0)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }

    @Before
    fun setUp() {
        SailorContact.PROD_SAILOR_CONTACT_URL = server.baseUrl()
        SailorContact.init("prod")
        // The api is built on first use and kept for the process; a screen test that ran earlier may
        // have built it on the default address, so it is built again here on this server.
        replaceLazy("api\$delegate", retrofit(server.baseUrl()).create(SailorApi::class.java))
        replaceLazy("sailorRepository\$delegate", SailorContactRepository())
        // RedirectInterceptor reads NetTokenManager (MMKV), whose native part does not load on the JVM.
        client = builder().apply { interceptors().removeAll { it is RedirectInterceptor } }.build()
    }

    @Test
    fun looksUpCrewAndChangesAvatar() = runBlocking {
        val found = mutableListOf<String>()
        SailorContact.getWorkId(psId = "ps1001", success = { found += it }, failed = { code, msg -> found += "$code $msg" })
        SailorContact.getWorkId(workId = "W9999", success = { found += it }, failed = { code, msg -> found += "$code $msg" })
        assertEquals(listOf("W1001", "999 crew not found"), found)

        val icon = File.createTempFile("icon", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 0, 13, 10, 5)) }
        val result = SailorContact.modifyIcon("u1002", icon)
        assertTrue((result as NetResult.Success).data.success())

        var detail: SailorDetail? = null
        SailorContact.crewInfo(workId = "W1002", success = { detail = it })
        assertEquals("Han Meimei", detail!!.crewName)
        assertArrayEquals(icon.readBytes(), URL(server.baseUrl() + detail!!.iconUrl).readBytes())
    }

    @Test
    fun failedAvatarChangeCarriesTheServerMessage() = runBlocking {
        val icon = File.createTempFile("icon", ".png").apply { writeBytes(byteArrayOf(7)) }
        val result = SailorContact.modifyIcon("nobody", icon) as NetResult.Success
        assertEquals("1" to "crew not found", result.data.code to result.data.message)
    }

    private fun replaceLazy(field: String, value: Any) {
        val lazy = SailorContact::class.java.getDeclaredField(field).apply { isAccessible = true }.get(SailorContact)
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, value)
    }
}
