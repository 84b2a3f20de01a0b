/*
 * Keeps a SIP room alive with a heartbeat loop and tells listeners when it is lost. The
 * constructor starts a background thread that, while mStart is true, enqueues a heartbeat every 15
 * seconds without waiting for replies; the asynchronous callbacks count consecutive failures and,
 * at the fourth, notify every listener and call destroy. A static reference tracks the most
 * recently created session, which destroy clears.
 */
package com.alveren.coco.rtc2siplib.http;

import android.util.Log;

import com.alveren.coco.meetinglib.bean.BaseRes;
import com.alveren.coco.meetinglib.bean.JoinPolyComMeetReq;
import com.alveren.coco.meetinglib.bean.JoinPolyComMeetRes;
import com.alveren.coco.meetinglib.http.RetrofitService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * SipRoomSession
 *
 */
public class SipRoomSession {

    private static final String TAG = "SipRoomSession";

    /**
     * Replaced by each createSipRoomSession; an earlier session is not destroyed by this and keeps
     * its heartbeat thread until its own destroy runs.
     */
    private static SipRoomSession currentSipRoomSession;
    private List<OnSipRoomSessionListener> mListeners = new ArrayList<>();


    /**
     * Counts consecutive failures; any successful heartbeat resets it to zero, so three failures
     * then one success start the count over.
     */
    private volatile int failCount = 0;
    private volatile boolean mStart;
    /**
     * Milliseconds between heartbeat sends, not between replies; if every request fails, the
     * fourth failure comes from the request sent at about 45 seconds.
     */
    private static final long REFRESH_TIME = 15 * 1000;

    private String appId;
    private int polycomRoomId;
    private int userId;

    private SipRoomSession(String appId, int userId, int polycomRoomId, OnSipRoomSessionListener listener) {
        this.appId = appId;
        this.userId = userId;
        this.polycomRoomId = polycomRoomId;

        mStart = true;

        mListeners.add(listener);

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Checked once per cycle, so after destroy one more sleep of up to 15 seconds
                // passes before the thread ends; replies still in flight may arrive afterwards.
                while (mStart) {
                    RetrofitService.getTimeout15Instance().getmServiceV2().heartbeat(new JoinPolyComMeetReq(appId, polycomRoomId, userId))
                            .enqueue(new Callback<BaseRes<JoinPolyComMeetRes>>() {
                                @Override
                                public void onResponse(
                                        Call<BaseRes<JoinPolyComMeetRes>> call,
                                        Response<BaseRes<JoinPolyComMeetRes>> response) {
                                    // Non-2xx HTTP replies are counted the same as network errors
                                    // by reusing onFailure.
                                    if (!response.isSuccessful()) {
                                        onFailure(call, new Exception("heartbeat http " + response.code()));
                                        return;
                                    }
                                    //心跳成功后刷新失败计数
                                    Log.d(TAG, "heartbeat success");
                                    failCount = 0;
                                }

                                @Override
                                public void onFailure(Call<BaseRes<JoinPolyComMeetRes>> call,
                                                      Throwable e) {
                                    //连续四次心跳失败才认为该会话失效
                                    failCount++;
                                    Log.d(TAG, "heartbeat fail failCount=" + failCount);
                                    // Listeners are notified before destroy because destroy clears
                                    // the list.
                                    if (failCount >= 4) {
                                        for (OnSipRoomSessionListener listener : mListeners) {
                                            listener.onHeartbeatFail();
                                        }
                                        destroy();
                                    }
                                }
                            });
                    // An interrupt only prints the trace; the loop keeps running as long as mStart
                    // is true.
                    try {
                        Thread.sleep(REFRESH_TIME);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    public static SipRoomSession createSipRoomSession(String appId, int userId, int polycomRoomId, OnSipRoomSessionListener listener) {
        currentSipRoomSession = new SipRoomSession(appId, userId, polycomRoomId, listener);
        return currentSipRoomSession;
    }

    public void addSipRoomSessionListener(OnSipRoomSessionListener listener) {
        // Null and duplicate listeners are ignored, so one listener is notified at most once per
        // failure event.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeSipRoomSessionListener(OnSipRoomSessionListener listener) {
        mListeners.remove(listener);
    }


    public static SipRoomSession getCurrentSipRoomSession() {
        return currentSipRoomSession;
    }

    /**
     * Only the first call has an effect. It clears listeners, and the current-session reference
     * if that still points to this session.
     * The thread exits after its current sleep.
     */
    public synchronized void destroy() {
        if (mStart) {
            mStart = false;
            mListeners.clear();
            if (currentSipRoomSession == this) {
                currentSipRoomSession = null;
            }
        }
    }

    public interface OnSipRoomSessionListener {
        void onHeartbeatFail();
    }

}
