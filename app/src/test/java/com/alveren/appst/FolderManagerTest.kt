package com.alveren.appst

import com.alveren.net.NetConfiguration
import com.alveren.net.NetModuleConfig
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** FolderManager takes the user and channel from the net configuration and builds files/uid/channel/Lapp. */
@RunWith(RobolectricTestRunner::class)
class FolderManagerTest {

    @Test
    fun lappDirFollowsUserAndChannel() {
        val app = RuntimeEnvironment.getApplication()
        // the app's own (waltz's, set once per process) is put back after
        val appsConfiguration = NetModuleConfig.netConfiguration
        NetModuleConfig.netConfiguration = object : NetConfiguration {
            override val uid: String = "u1001"
            override val channelId: String = "MDM_OA_LC"
            override fun getToken(): String = ""
            override fun getDeviceId(): String = ""
            override fun getUserAgent(): String = ""
            override fun openLogin() {}
        }
        FolderManager.initOnApplicationCreate(app)
        val lapp = FolderManager.getLappDir()
        assertEquals(File(app.filesDir, "u1001/MDM_OA_LC/Lapp"), lapp)
        assertTrue(lapp.isDirectory)
        // A deleted folder is made again on the next call.
        File(app.filesDir, "u1001").deleteRecursively()
        assertTrue(FolderManager.getLappDir().isDirectory)
        NetModuleConfig.netConfiguration = appsConfiguration
    }
}
