/*
 * Sends room update, user update, query and host-change requests through RetrofitService and hands
 * each outcome to an UpdateListener. Most operations use the getTimeout5Instance client and retry
 * themselves after onError, counting down a one-element array until it reaches zero. An onFail
 * result goes straight to the listener with no retry. The two user-update calls also store the
 * returned sequence in ConstantApp before the listener runs. One shared instance is created
 * eagerly and holds no state of its own.
 */
package com.alveren.coco.meetinglib.presenter;

import android.util.Log;

import com.alveren.coco.meetinglib.ConstantApp;
import com.alveren.coco.meetinglib.bean.HostChangeReq;
import com.alveren.coco.meetinglib.bean.JoinResBean;
import com.alveren.coco.meetinglib.bean.RoomHostUpdateReq;
import com.alveren.coco.meetinglib.bean.RoomUpdateReq;
import com.alveren.coco.meetinglib.http.NetCallBack;
import com.alveren.coco.meetinglib.http.RetrofitService;

/**
 * 此类主要管理会议更新
 */
public class MeetManager {
    private static final String TAG = "MeetManager";
    private static final MeetManager mInstance = new MeetManager();
    public static MeetManager getInstance() {
        return mInstance;
    }


    /**
     * Makes a single attempt through the getTimeout30Instance client; an error reaches the
     * listener as a fixed server-error message, with no retry.
     */
    public void updateRoom(RoomUpdateReq roomUpdateReq, UpdateListener listener) {
        RetrofitService.getTimeout30Instance().updateRoom(roomUpdateReq, new NetCallBack<JoinResBean>() {
            @Override
            public void onSuccess(JoinResBean result) {
                if (listener != null) {
                    listener.updateSuccess(result);
                }
            }

            @Override
            public void onFail(String message) {
                if (listener != null) {
                    listener.updateFail(message);
                }
            }

            @Override
            public void onError() {
                if (listener!=null) {
                    listener.updateFail("服务器异常");
                }
            }
        });
    }

    /**
     * Retries only on onError. errorCount[0] is the number of retries left, and each retry gets a
     * new array one smaller, so the caller's array is never changed. Passing {2} allows up to
     * three requests in all.
     */
    public void updateRoom(RoomUpdateReq roomUpdateReq, UpdateListener listener, int[] errorCount) {
        RetrofitService.getTimeout5Instance().updateRoom(roomUpdateReq, new NetCallBack<JoinResBean>() {
            @Override
            public void onSuccess(JoinResBean result) {
                if (listener != null) {
                    listener.updateSuccess(result);
                }
            }

            @Override
            public void onFail(String message) {
                if (listener != null) {
                    listener.updateFail(message);
                }
            }

            @Override
            public void onError() {
                // With {0} the last retry is already used, so the listener gets the server-error
                // message; a negative count takes the same branch.
                if (errorCount[0]>0){
                    updateRoom(roomUpdateReq, listener, new int[]{errorCount[0]-1});
                    Log.e(TAG, "updateRoom  errorCount = "+errorCount[0]+"即将重试");
                }else {
                    if (listener!=null) {
                        listener.updateFail("服务器异常");
                    }
                    Log.e(TAG, "updateRoom  errorCount = "+errorCount[0]+"重试次数已用完");
                }
            }
        });
    }


    /**
     * A null request is logged and dropped without calling the listener. Otherwise five retries
     * are allowed, so up to six requests are sent.
     */
    public void updateUser(RoomUpdateReq roomUpdateReq, UpdateListener listener) {
        if (roomUpdateReq == null) {
            Log.e(TAG, "updateUser() roomUpdateReq="+roomUpdateReq);
            return;
        }
        updateUser(roomUpdateReq, listener, new int[]{5});
    }

    /**
     * Uses the same null handling and retry budget as updateUser, for the host form of the
     * request.
     */
    public void hostUpdateUser(RoomHostUpdateReq roomUpdateReq, UpdateListener listener) {
        if (roomUpdateReq == null) {
            Log.e(TAG, "updateUser() roomUpdateReq="+roomUpdateReq);
            return;
        }
        hostUpdateUser(roomUpdateReq, listener, new int[]{5});
    }


    private void hostUpdateUser(RoomHostUpdateReq roomUpdateReq, UpdateListener listener, int[] errorCount) {
        RetrofitService.getTimeout5Instance().hostUpdateUser(roomUpdateReq, new NetCallBack<JoinResBean>() {
            @Override
            public void onSuccess(JoinResBean result) {
                // The sequence is stored before the listener runs, so listener code already sees
                // the new value. A null result skips the store but is still passed to the
                // listener.
                if (result!=null) {
                    ConstantApp.setSequence(result.getSequence());
                }
                if (listener != null) {
                    listener.updateSuccess(result);
                }
            }

            @Override
            public void onFail(String message) {
                if (listener != null) {
                    listener.updateFail(message);
                }
            }

            @Override
            public void onError() {
                // Same countdown as updateRoom: counts 5, 4, 3, 2, 1 and 0 each get one attempt
                // before the failure is reported.
                if (errorCount[0]>0){
                    hostUpdateUser(roomUpdateReq, listener, new int[]{errorCount[0]-1});
                    Log.e(TAG, "updateUser  errorCount = "+errorCount[0]+"即将重试");
                }else {
                    if (listener!=null) {
                        listener.updateFail("服务器异常");
                    }
                    Log.e(TAG, "updateUser  errorCount = "+errorCount[0]+"重试次数已用完");
                }
            }
        });
    }



    private void updateUser(RoomUpdateReq roomUpdateReq, UpdateListener listener, int[] errorCount) {
        RetrofitService.getTimeout5Instance().updateUser(roomUpdateReq, new NetCallBack<JoinResBean>() {
            @Override
            public void onSuccess(JoinResBean result) {
                if (result!=null) {
                    ConstantApp.setSequence(result.getSequence());
                }
                if (listener != null) {
                    listener.updateSuccess(result);
                }
            }

            @Override
            public void onFail(String message) {
                if (listener != null) {
                    listener.updateFail(message);
                }
            }

            @Override
            public void onError() {
                if (errorCount[0]>0){
                    updateUser(roomUpdateReq, listener, new int[]{errorCount[0]-1});
                    Log.e(TAG, "updateUser  errorCount = "+errorCount[0]+"即将重试");
                }else {
                    if (listener!=null) {
                        listener.updateFail("服务器异常");
                    }
                    Log.e(TAG, "updateUser  errorCount = "+errorCount[0]+"重试次数已用完");
                }
            }
        });
    }

    /**
     * Starts with a budget of five retries.
     */
    public void query(String roomId, String pwd, UpdateListener listener) {
        query(roomId, pwd, listener, new int[]{5});
    }


    /**
     * Takes a retry budget chosen by the caller; only its first element is read, and the array is
     * not modified.
     */
    public void query(String roomId, String pwd, int[] errorCount, UpdateListener listener) {
        query(roomId, pwd, listener, errorCount);
    }

    private void query(String roomId, String pwd, UpdateListener listener, int[] errorCount) {
        RetrofitService.getTimeout5Instance().query(roomId, pwd, new NetCallBack<JoinResBean>() {
            @Override
            public void onSuccess(JoinResBean result) {
                if (listener != null) {
                    listener.updateSuccess(result);
                }
            }

            @Override
            public void onFail(String message) {
                if (listener != null) {
                    listener.updateFail(message);
                }
            }

            @Override
            public void onError() {
                if (errorCount[0]>0){
                    query(roomId, pwd, listener, new int[]{errorCount[0]-1});
                    Log.e(TAG, "query  errorCount = "+errorCount[0]+"即将重试");
                }else {
                    if (listener!=null) {
                        listener.updateFail("服务器异常");
                    }
                    Log.e(TAG, "query  errorCount = "+errorCount[0]+"重试次数已用完");
                }

            }
        });
    }


    /**
     * Host changes get the default budget of five retries; unlike the user updates, no sequence is
     * stored on success.
     */
    public void hostChange(HostChangeReq hostChangeReq, UpdateListener listener) {
        hostChange(hostChangeReq, listener, new int[]{5});
    }
    private void hostChange(HostChangeReq hostChangeReq, UpdateListener listener, int[] errorCount) {
        RetrofitService.getTimeout5Instance().hostChange(hostChangeReq, new NetCallBack<JoinResBean>() {
            @Override
            public void onSuccess(JoinResBean result) {
                if (listener != null) {
                    listener.updateSuccess(result);
                }
            }

            @Override
            public void onFail(String message) {
                if (listener != null) {
                    listener.updateFail(message);
                }
            }

            @Override
            public void onError() {
                if (errorCount[0]>0){
                    hostChange(hostChangeReq, listener, new int[]{errorCount[0]-1});
                    Log.e(TAG, "hostChange  errorCount = "+errorCount[0]+"即将重试");
                }else {
                    if (listener!=null) {
                        listener.updateFail("服务器异常");
                    }
                    Log.e(TAG, "hostChange  errorCount = "+errorCount[0]+"重试次数已用完");
                }
            }
        });
    }




    /**
     * 房间操作监听
     */
    public interface UpdateListener {
        void updateSuccess(JoinResBean joinResult);
        /**
         * Receives either the server's message or a fixed server-error text once the retries run
         * out.
         */
        void updateFail(String message);
    }

}
