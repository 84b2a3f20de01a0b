/*
 * Controls screen sharing from the app side. It owns the floating stop button, binds the share
 * service and talks to it through IScreenShareAidlInterface. startShare first checks overlay
 * permission, then shows the float view and either reuses a connected interface or binds the
 * service. The bind intent carries the channel, the audio flag and the encryption info. Service
 * callbacks are passed to one state listener and any number of bitrate listeners. stopShare tears
 * everything down and drops the singleton.
 */
package com.alveren.coco.meetinglib.screenshare;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.alveren.coco.meetinglib.AgoraAVEngine;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.IScreenShareAidlInterface;
import com.alveren.coco.meetinglib.IShareListener;
import com.alveren.coco.meetinglib.view.CMeetingUi;
import com.alveren.coco.meetinglib.view.IConfirmListener;
import com.alveren.coco.meetinglib.view.widget.FloatPermitDialog;
import com.alveren.coco.meetinglib.view.widget.ShareFloatView;

import java.util.ArrayList;
import java.util.List;

public class ScreenShareClient {

    private static ScreenShareClient mInstance;

    private ScreenShareClient() {
        mShareBitRateListeners = new ArrayList<>();
    }


    /**
     * Double-checked lazy creation. stopShare sets mInstance to null, so a later call builds a
     * fresh client, and the listeners registered on the old instance are left behind.
     */
    public static ScreenShareClient getInstance() {
        if (mInstance == null) {
            synchronized (ScreenShareClient.class) {
                if (mInstance == null) {
                    mInstance = new ScreenShareClient();
                }
            }
        }
        return mInstance;
    }

    public void startShare(Activity act, String channelName, boolean audioMute) {
        mContext = act.getApplicationContext();
        prepareFloatView(act, channelName, audioMute);
    }

    /**
     * Without overlay permission only the dialog is shown. Confirming opens the permission
     * settings but does not start sharing, so startShare must be called again.
     */
    private void prepareFloatView(Activity act, String channelName, boolean audioMute) {
        if (CMeetingUi.checkOverlayPermission(act.getApplicationContext())) {
            showFloatView(act, channelName, audioMute);
        } else {
            FloatPermitDialog.showDialog(act, new IConfirmListener() {
                @Override
                public void onConfirm() {
                    CMeetingUi.openOverlayPermission(act);
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    /**
     * A new float view is created on each call; clicking it stops sharing with notification and
     * hides the view.
     */
    private void showFloatView(Context context, String channelName, boolean audioMute) {
        floatView = new ShareFloatView(context);
        floatView.showView(true);
        floatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopShare(true);
                if (floatView != null) {
                    floatView.showView(false);
                }
            }
        });

        // If the service is already connected, sharing restarts on the existing interface and no
        // new bind is made.
        if (mShareAidl != null) {
            try {
                mShareAidl.startShare(CMeetingSdk.SERVER_TYPE);
            } catch (RemoteException e) {
                e.printStackTrace();
                Log.e("ScreenShare", e.getMessage() + " ");
            }
            return;
        }

        Intent intent = new Intent(mContext, com.alveren.coco.meetinglib.service.ScreenShareService.class);
        intent.putExtra("audioMute", audioMute);
        intent.putExtra("channel_name", channelName);
        // The mode and key from the worker thread's encryption info travel in the intent under
        // ENCRYPTED_MODE and ENCRYPTED_KEY.
        Pair<String, String> pair = AgoraAVEngine.getWorkerThread().getEncryptedInfo();
        intent.putExtra(ENCRYPTED_MODE, pair.first);
        intent.putExtra(ENCRYPTED_KEY, pair.second);
        // BIND_AUTO_CREATE creates the service if needed; sharing is actually started in
        // onServiceConnected.
        mContext.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);

    }

    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the interface makes the next showFloatView bind again instead of using a
            // dead binder.
            mShareAidl = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            mShareAidl = IScreenShareAidlInterface.Stub.asInterface(iBinder);
            if (mShareAidl != null) {
                try {
                    // The listener is registered before startShare so the service's onShareStart
                    // callback is not missed.
                    mShareAidl.registerListener(shareListener);
                    mShareAidl.startShare(CMeetingSdk.SERVER_TYPE);
                } catch (RemoteException e) {
                    e.printStackTrace();

                }
            }
        }
    };

    private IShareListener shareListener = new IShareListener.Stub() {

        @Override
        public void onShareStart() throws RemoteException {
            if (mStateListener != null) {
                mStateListener.onShareStart();
            }
        }

        @Override
        public void onShareStop() throws RemoteException {
            // A stop that starts on the service side runs the full local teardown and notifies the
            // state listener.
            ScreenShareClient.this.stopShare(true);
        }

        @Override
        public void onShareClientBitRate(int recvBytesRate, int sendBytesRate, int recvKBitRate, int sendKBitRate) throws RemoteException {
            // Each non-null listener gets the same four rate values in list order.
            if(mShareBitRateListeners !=null){
                for (IShareBitRateListener cb : mShareBitRateListeners) {
                    if (cb != null) {
                        cb.onShareClientBitRate(recvBytesRate, sendBytesRate, recvKBitRate, sendKBitRate);
                    }
                }
            }
        }

    };

    /**
     * Teardown order: hide the view, stop the remote share, unregister the listener, then unbind.
     * Any Throwable, such as unbinding a service that is not bound, is logged and skips the
     * remaining steps. The finally block always clears the interface and the singleton, and calls
     * onShareStop only when showToast is true.
     */
    public void stopShare(boolean showToast) {
        try {
            if (floatView != null) {
                floatView.showView(false);
            }

            if (mShareAidl != null) {
                mShareAidl.stopShare();
                mShareAidl.unRegisterListener(shareListener);
            }
            if (mConnection != null) {
                mContext.unbindService(mConnection);
            }
        } catch (Throwable e) {
            Log.d("ScreenShareClient", "" + e.getMessage());
        } finally {
            mShareAidl = null;
            if (mStateListener != null && showToast) {
                mStateListener.onShareStop();
            }
            mInstance = null;
        }
    }

    /**
     * Sharing is reported from the float view's visibility, not from the service state.
     */
    public boolean isSharing() {
        if (floatView == null) {
            return false;
        }
        return floatView.isViewVisible();
    }

    public void setShareStateListener(IShareStateListener stateListener) {
        mStateListener = stateListener;
    }

    /**
     * Adding a listener that is already registered has no effect.
     */
    public void addShareBitRateListener(IShareBitRateListener listener) {
        if (!mShareBitRateListeners.contains(listener)) {
            mShareBitRateListeners.add(listener);
        }
    }

    public void removeShareBitRateListener(IShareBitRateListener listener) {
        mShareBitRateListeners.remove(listener);
    }

    public IShareStateListener getStateListener() {
        return mStateListener;
    }

    public interface IShareStateListener {
        void onShareStart();

        void onShareStop();
    }

    public interface IShareBitRateListener {
        void onShareClientBitRate(int recvBytesRate, int sendBytesRate, int recvKBitRate, int sendKBitRate);

    }

    private Context mContext;

    private final String SCREEN_SHARE_NOT_TIP = "screen_share_not_tip";

    /**
     * Intent extra keys for the encryption key and mode passed to the share service.
     */
    public static final String ENCRYPTED_KEY = "ENCRYPTED_KEY";
    public static final String ENCRYPTED_MODE = "ENCRYPTED_MODE";

    private ShareFloatView floatView;

    private IScreenShareAidlInterface mShareAidl;

    private IShareStateListener mStateListener;

    private List<IShareBitRateListener> mShareBitRateListeners;

}
