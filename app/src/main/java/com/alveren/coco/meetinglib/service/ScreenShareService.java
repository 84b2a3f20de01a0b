/*
 * Runs as a bound service whose AIDL binder lets clients register IShareListener callbacks and
 * start or stop a screen share run by the ScreenShare singleton. startShare combines the URL from
 * the call with the audio-mute, channel-name and encryption extras of the Intent given to onBind,
 * then hands them to ScreenShare along with a listener. That listener fans each share start, share
 * stop and bitrate event out to every registered client through mCallbacks. The binder methods and
 * the listener share mCallbacks, and each broadcast locks on it.
 */
package com.alveren.coco.meetinglib.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Log;

import com.alveren.coco.meetinglib.IScreenShareAidlInterface;
import com.alveren.coco.meetinglib.IShareListener;
import com.alveren.coco.meetinglib.screenshare.ScreenShare;
import com.alveren.coco.meetinglib.screenshare.ScreenShareListener;

import io.agora.rtc.IRtcEngineEventHandler;

public class ScreenShareService extends Service {

    private static final String TAG = "ScreenShareService";
    private Context mContext;

    /**
     * RemoteCallbackList tracks each client binder and drops a client whose process has died, so
     * dead callbacks do not stay registered.
     */
    private RemoteCallbackList<IShareListener> mCallbacks = new RemoteCallbackList<IShareListener>();

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context, not the service, is what start later passes to ScreenShare.
        mContext = getApplicationContext();
        Log.d(TAG, "onCreate()");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand()");
        // Starting the service does no work; a share begins only through the bound interface.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {

        // Each Stub captures the Intent of this bind, so later startShare calls read that Intent's
        // extras.
        return new IScreenShareAidlInterface.Stub() {

            @Override
            public void registerListener(IShareListener listener) throws RemoteException {
                // Null listeners are ignored for both register and unregister.
                if(listener != null){
                    mCallbacks.register(listener);
                }
            }

            @Override
            public void unRegisterListener(IShareListener listener) throws RemoteException {
                if(listener != null){
                    mCallbacks.unregister(listener);
                }
            }

            @Override
            public void startShare(String url) throws RemoteException {
                // Missing extras fall back to false for audioMute and to null for the strings,
                // which are passed on unchanged.
                boolean audioMuted = intent.getBooleanExtra("audioMute", false);
                String channel_name = intent.getStringExtra("channel_name");
                String ENCRYPTED_MODE = intent.getStringExtra("ENCRYPTED_MODE");
                String ENCRYPTED_KEY = intent.getStringExtra("ENCRYPTED_KEY");
                start(audioMuted,channel_name, ENCRYPTED_MODE, ENCRYPTED_KEY, url);
            }

            @Override
            public void stopShare() throws RemoteException {
                Log.d(TAG, "stopShare()");
                // Stopping calls the singleton directly; clients hear onShareStop only if
                // ScreenShare later calls the listener's onStop.
                ScreenShare.getInstance().stopShare();
            }
        };
    }

    private void start(boolean audioMuted, String channel_name, String ENCRYPTED_MODE,String ENCRYPTED_KEY, String url) {

        ScreenShare.getInstance().startShare(mContext,audioMuted, channel_name, ENCRYPTED_MODE, ENCRYPTED_KEY, url, new ScreenShareListener() {

            @Override
            public void onStart() {
                // The lock serialises the three broadcasts, because RemoteCallbackList does not
                // allow a new beginBroadcast while another broadcast is still open.
                synchronized (mCallbacks) {
                try {
                    // beginBroadcast returns the size of a snapshot of the clients, so register
                    // calls made during the loop do not change count.
                    int count = mCallbacks.beginBroadcast();
                    try {
                    // Broadcast to all clients the new value.
                    for (int i = 0; i < count; i++) {
                        try {
                            mCallbacks.getBroadcastItem(i).onShareStart();
                        } catch (RemoteException e) {
                            // The RemoteCallbackList will take care of removing
                            // the dead object for us.
                            Log.d(TAG, "" + e.getMessage());
                        }
                    }
                    } finally {
                        // finishBroadcast must run after every beginBroadcast, even when a
                        // callback throws, or the next broadcast cannot start.
                        mCallbacks.finishBroadcast();
                    }
                } catch (Exception e) {
                    // This outer catch logs failures outside single client calls, such as an
                    // exception from beginBroadcast itself.
                    Log.e(TAG, "onStart: " + e.getMessage());
                }
                }
            }

            @Override
            public void onStop() {
                synchronized (mCallbacks) {
                try {
                    // Same broadcast pattern as onStart, sending onShareStop.
                    int count = mCallbacks.beginBroadcast();
                    try {
                    // Broadcast to all clients the new value.
                    for (int i = 0; i < count; i++) {
                        try {
                            mCallbacks.getBroadcastItem(i).onShareStop();
                        } catch (RemoteException e) {
                            // The RemoteCallbackList will take care of removing
                            // the dead object for us.
                            Log.d(TAG, "" + e.getMessage());
                        }
                    }
                    } finally {
                        mCallbacks.finishBroadcast();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onStop: " + e.getMessage());
                }
                }
            }

            @Override
            public void shareClientBitRate(IRtcEngineEventHandler.RtcStats stats) {
                synchronized (mCallbacks) {
                try {
                    // Same broadcast pattern, applied to each statistics update.
                    int count = mCallbacks.beginBroadcast();
                    try {
                    // Broadcast to all clients the new value.
                    for (int i = 0; i < count; i++) {
                        try {
                            // Only the four audio and video send and receive kbit rates from
                            // RtcStats reach clients; the other fields are dropped.
                            mCallbacks.getBroadcastItem(i).onShareClientBitRate(stats.txAudioKBitRate,stats.txVideoKBitRate,stats.rxAudioKBitRate,stats.rxVideoKBitRate);
                        } catch (RemoteException e) {
                            // The RemoteCallbackList will take care of removing
                            // the dead object for us.
                            Log.d(TAG, "" + e.getMessage());
                        }
                    }
                    } finally {
                        mCallbacks.finishBroadcast();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "shareClientBitRate: " + e.getMessage());
                }
                }
            }
        });
    }
}
