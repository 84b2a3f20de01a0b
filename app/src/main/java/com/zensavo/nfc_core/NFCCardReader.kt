/*
 * Binds an NfcCardReaderManager to a lifecycle: ON_CREATE builds it with sound off and attaches
 * the listener, and later events go to the manager's matching method. Register this observer
 * before ON_CREATE, because every handler does nothing until mReaderManager is set.
 */
package com.zensavo.nfc_core

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class NFCCardReader(private val mActivity: Activity,private val mCardOperatorListener:CardOperatorListener ) : LifecycleObserver {
    private var mReaderManager: NfcCardReaderManager? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // build() can yield null; then no listener is attached and later events are ignored.
        mReaderManager = NfcCardReaderManager.Builder(mActivity)
            .enableSound(false)
            .build()?.apply {
                setOnCardOperatorListener(mCardOperatorListener)
            }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(){
        mReaderManager?.onStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(){
        mReaderManager?.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(){
        mReaderManager?.onStop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(){
        mReaderManager?.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        mReaderManager?.onDestroy()
    }

}
