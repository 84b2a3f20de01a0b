/*
 * Full-screen ring prompt: shows the message title and, on accept or hang-up, hands the message to
 * RingSdk.answer or reject before closing.
 */
package com.alveren.ring.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.alveren.dispatch.databinding.ActivityRingBinding
import com.alveren.ring.RingMessage
import com.alveren.ring.RingSdk
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class RingActivity : AppCompatActivity() {

    private lateinit var mViewBinding: ActivityRingBinding

    companion object {
        private const val TAG = "RingActivity"
        /**
         * A null context, as when RingSdk.mApp is unset, silently skips the launch.
         */
        fun startRingActivity(context: Context?, message: RingMessage) {
            context?.let {
                val intent = Intent(it, RingActivity::class.java)
                // Needed because RingChannel passes an application context, which has no task of
                // its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The "message" key must match the one read in onCreate.
                intent.putExtra("message", message)
                context.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityRingBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        val ringMessage: RingMessage? = intent.getParcelableExtra("message")
        Log.d(TAG, "onCreate: $ringMessage")
        ringMessage?.apply {
            mViewBinding.tvMeetTheme.text = title
        }
        mViewBinding.ivAcceptCall.setOnClickListener {
            // Without a message nothing is reported, but the screen still closes.
            ringMessage?.let {
                RingSdk.answer(it)
            }
            finish()
        }
        mViewBinding.ivHangUp.setOnClickListener {
            ringMessage?.let {
                RingSdk.reject(it)
            }
            finish()
        }
    }
}
