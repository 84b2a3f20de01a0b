package com.alveren.module.account.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alveren.modimbase.ImBaseApplication
import com.alveren.module.account.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The token-login progress screen (APP-ACC-03), started as Init.turnToLoginActivity starts it after the consent. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    companion object {
        private lateinit var server: StubServer

        /** Runs before Robolectric creates the Application, which points the login service at the server. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(ImBaseApplication.SERVER_SETTING)
            server.stop()
        }
    }

    @Test
    fun aNetworkFailureOfTheTokenCheckShowsTheNetworkPage() {
        val screen = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("uploadLog", true)).setup()
        try {
            val activity = screen.get()
            // A 500 from the login service reaches the screen as 798 (network error, not logged in).
            LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcast(Intent("loginState").putExtra("loginCode", 500))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.net_error)!!.visibility)
            assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.load_layout)!!.visibility)
            assertEquals(activity.getString(R.string.network_error_tip),
                activity.findViewById<android.widget.TextView>(R.id.network_error_tip)!!.text.toString())
            assertEquals("0%", activity.findViewById<android.widget.TextView>(R.id.tv_main_progress)!!.text.toString())
        } finally {
            screen.destroy()
        }
    }
}
