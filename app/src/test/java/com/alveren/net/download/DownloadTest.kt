/*
 * Each test starts a stub server and a fresh temp directory, and replaces the shared client with
 * one built without the redirect interceptor. A successful download's flow is collected to its
 * end. Its last item carries the result file, named after the url's last path segment, whose bytes
 * and length must match what the url serves; its shadow file must be gone. A 404 must fail the
 * flow with an HttpException and leave the directory empty.
 */
package com.alveren.net.download

import com.alveren.net.builder
import com.alveren.net.client
import com.alveren.net.download.utils.shadow
import com.alveren.net.interceptor.RedirectInterceptor
import java.io.File
import java.net.URL
import java.nio.file.Files
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import stubserver.StubServer

/** String.download() streams a url into savePath through a shadow file and reports progress. */
@RunWith(RobolectricTestRunner::class)
class DownloadTest {

    private lateinit var server: StubServer
    private lateinit var dir: File

    @Before
    fun setUp() {
        server = StubServer.start(0)
        dir = Files.createTempDirectory("download").toFile()
        // RedirectInterceptor reads NetTokenManager (MMKV), whose native part does not load on the JVM.
        client = builder().apply { interceptors().removeAll { it is RedirectInterceptor } }.build()
    }

    @After
    fun tearDown() {
        server.stop()
        dir.deleteRecursively()
    }

    @Test
    fun downloadsIntoSavePath() = runBlocking {
        val url = server.baseUrl() + "/auth-api/channel/MDM_OA_LC/application-navigation"
        val progress = url.download(savePath = dir.path).toList()
        // The last progress item is the one that holds the finished file, so the checks read from
        // it.
        val file = progress.last().resultFile!!
        assertEquals(File(dir, "application-navigation"), file)
        // The url is fetched again directly to compare the saved bytes with what the server sends.
        assertArrayEquals(URL(url).readBytes(), file.readBytes())
        assertEquals(file.length(), progress.last().downloadSize)
        assertFalse(file.shadow().exists())
    }

    @Test
    fun missingFileFailsTheFlow() = runBlocking {
        val failure = runCatching { (server.baseUrl() + "/crew-uc/contact/icon/nobody").download(savePath = dir.path).toList() }
        assertEquals(404, (failure.exceptionOrNull() as HttpException).code())
        // An empty directory shows that the failed request left neither the target file nor its
        // shadow behind.
        assertTrue(dir.listFiles()!!.isEmpty())
    }
}
