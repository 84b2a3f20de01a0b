/*
 * Keeps one meeting room in sync with the server by repeatedly calling a heartbeat query and
 * passing each result to registered listeners on the main thread. A static current session is
 * replaced by each createRoomSession. Its constructor starts a HandlerThread that runs all network
 * work, and a polling thread that checks every 500 ms whether a refresh is needed. Refreshes are
 * posted with a shared token, so a burst of requests collapses into one, while update() posts a
 * user update and then a throttled refresh. Special result codes are turned into one-shot listener
 * callbacks, and destroy() stops both threads.
 */
package com.alveren.coco.meetinglib.presenter;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.alveren.coco.meetinglib.ConstantApp;
import com.alveren.coco.meetinglib.bean.BaseRes;
import com.alveren.coco.meetinglib.bean.JoinResBean;
import com.alveren.coco.meetinglib.bean.MeetAbsentMembersBean;
import com.alveren.coco.meetinglib.bean.QueryRoomReq;
import com.alveren.coco.meetinglib.bean.RoomUpdateReq;
import com.alveren.coco.meetinglib.bean.UserStatus;
import com.alveren.coco.meetinglib.http.RetrofitService;
import com.alveren.coco.meetinglib.http.RtmManager;
import com.alveren.coco.meetinglib.util.ThreadUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import retrofit2.Response;

public class RoomSession {
    private final static String TAG = "RoomSession";
    /**
     * Set by each createRoomSession, and cleared by destroy() only when the destroyed session is
     * still this one.
     */
    private static RoomSession currentRoomSession;
    private String mRoomID;
    private String mPwd;
    private String mUserId;
    private boolean mStart;
    private List<OnRoomSessionListener> mListeners;
    private Handler mHandler;
    private HandlerThread mHandlerThread;
    /**
     * Marks refresh posts so innerRefresh can drop only those and leave queued update() posts
     * alone.
     */
    private final Object mRefreshToken = new Object();

    private List<MeetAbsentMembersBean> mMeetAbsentMembers; //缺席人员列表
    /**
     * Wall-clock start time of the last refresh, read with REFRESH_TIME to skip non-forced
     * refreshes that come within 500 ms of it.
     */
    private AtomicLong mLastRefreshTime = new AtomicLong(0);
    private final static long REFRESH_TIME = 500;

    private LinkedHashMap<Integer, UserStatus> mUsers;
    private LinkedHashMap<Integer, UserStatus> showAbsentMember;//显示缺席人员
    /**
     * Set by checkRefresh and by failed refreshes, and cleared by the polling loop once it has
     * posted a refresh.
     */
    private AtomicBoolean needRefresh = new AtomicBoolean(false);

    /**
     * These latches make each server-code callback fire only until some listener returns true. The
     * shown code never resets them.
     */
    private boolean isForceLogout = false;
    private boolean isTimeError = false;
    private boolean isChatFinish = false;

    /**
     * Replaces the static reference. The new session's constructor starts its threads and an
     * initial refresh.
     */
    public static RoomSession createRoomSession(String roomId, String pwd, String userId, OnRoomSessionListener listener) {
        currentRoomSession = new RoomSession(roomId, pwd, userId, listener);
        return currentRoomSession;
    }

    /**
     * Does nothing when no session has been created or the current one was destroyed.
     */
    public static void refreshCurrentSession() {
        if (currentRoomSession != null) {
            currentRoomSession.innerRefresh();
        }
    }

    /**
     * Ignores null and listeners already registered, so a listener is never called twice per
     * event.
     */
    public void addRoomSessionListener(OnRoomSessionListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeRoomSessionListener(OnRoomSessionListener listener) {
        mListeners.remove(listener);
    }

    public static RoomSession getCurrentRoomSession() {
        return currentRoomSession;
    }

    /**
     * The handler must exist before the polling thread starts and before innerRefresh runs,
     * because innerRefresh silently drops requests while mHandler is null.
     */
    private RoomSession(String roomId, String pwd, String userId, OnRoomSessionListener listener) {
        mUsers = new LinkedHashMap<>();
        showAbsentMember = new LinkedHashMap<>();
        mListeners = new ArrayList<>();
        this.mRoomID = roomId;
        this.mPwd = pwd;
        this.mUserId = userId;
        mHandlerThread = new HandlerThread("TaskThread");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
        mStart = true;
        mListeners.add(listener);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Worked trace: the counter starts at 0 and is incremented after each 500 ms
                // sleep, and it is reset to 0 after every refresh. With no other trigger, a
                // refresh is forced every 30 sleeps, about 15 s apart.
                int pollingCount = 0;
                while (mStart) {
                    if (pollingCount == 30) {
                        pollingCount = 0;
                        innerRefresh();
                    } else if (needRefresh.get() || RtmManager.getInstance().getSeq() > ConstantApp.sequence) {
                        //通过seq增加和轮询机制保证refresh接口调用和人员信息同步
                        innerRefresh();
                        // The flag is cleared right after posting, before the refresh has run. A
                        // failing refresh sets it again, so the loop retries.
                        needRefresh.set(false);
                        pollingCount = 0;
                    }
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    pollingCount++;
                }
            }
        }).start();
        // First refresh runs at once instead of waiting for the polling loop.
        innerRefresh();
    }

    /**
     * Synchronized and guarded by mStart, so a second call does nothing. Removing every callback
     * also discards pending update() posts. A null mHandler then makes innerRefresh and update
     * skip their work, and the polling thread exits at its next loop check.
     */
    public synchronized void destroy() {
        if (mStart) {
            mStart = false;
            mHandler.removeCallbacksAndMessages(null);
            mHandlerThread.quit();
            mHandler = null;
            mListeners.clear();
            mUsers.clear();
            // getCurrentRoomSession returns null from here on if this is still the current session.
            if (currentRoomSession == this) {
                currentRoomSession = null;
            }
        }
    }

    /**
     * The argument is only logged. The polling loop sees the flag within about 500 ms and then
     * forces a refresh.
     */
    public void checkRefresh(boolean forceRefresh) {
        Log.d(TAG, "checkRefresh() force=" + forceRefresh);
        needRefresh.set(true);
    }

    /**
     * Clears queued refresh tasks on the handler first; pending update() posts are kept. A burst of
     * refresh requests therefore collapses into a single forced refresh.
     */
    public void innerRefresh() {
        // Reads the field once, so a destroy() that nulls mHandler between the check and the post
        // cannot cause a NullPointerException here.
        Handler handler = mHandler;
        if (handler != null) {
            // Drops any refresh still queued. Several calls before the handler thread gets to them
            // end in a single refresh.
            handler.removeCallbacksAndMessages(mRefreshToken);
            handler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    try {
                        // With an empty room id the post still happens, but no request is sent.
                        if (!TextUtils.isEmpty(mRoomID)) {
                            refresh(true);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "checkRefresh() error", e);
                    }
                }
            }, mRefreshToken, SystemClock.uptimeMillis());
        }
    }

    /**
     * Runs on the handler thread after any work already queued there.
     */
    public void update(final RoomUpdateReq req) {
        Log.d(TAG, "update() req=" + req);
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Response<BaseRes<JoinResBean>> execute = null;
                    try {
                        int repeatCount = 0;
                        // Up to three attempts while the response is missing or unsuccessful.
                        // Example: fail, fail, success makes three calls. An IOException from any
                        // attempt skips the remaining attempts and the refresh below.
                        while (execute == null || !execute.isSuccessful()) {
                            if (repeatCount >= 3) {
                                break;
                            }
                            execute = RetrofitService.getTimeout5Instance().getService().updateUser(req).execute();
                            repeatCount++;
                        }
                        // Not forced, so it is skipped if another refresh started within the last
                        // 500 ms.
                        refresh(false);
                    } catch (IOException e) {
                        Log.e(TAG, "update error", e);
                    }
                }
            });
        }
    }

    /**
     * Throttle example: last start at 1000 ms and now 1400 ms gives 400, which is not above 500,
     * so a non-forced call returns without a request.
     */
    private void refresh(boolean forceRefresh) {
        Log.d(TAG, "refresh() force mLastRefreshTime=" + mLastRefreshTime.get() + "System.currentTimeMillis()=" + System.currentTimeMillis());
        if (forceRefresh || (System.currentTimeMillis() - mLastRefreshTime.get()) > REFRESH_TIME) {
            // Recorded before the request, so the 500 ms window counts from the start of the
            // attempt, not its end.
            mLastRefreshTime.set(System.currentTimeMillis());
            Response<BaseRes<JoinResBean>> execute = null;
            int repeatCount = 0;
            // Up to five attempts, with 500 ms sleeps between them and none before the first. The
            // worst case adds four sleeps, about 2 s, on the handler thread. Every Throwable,
            // including a NumberFormatException from Integer.valueOf(mUserId), just counts as a
            // failed attempt.
            while (execute == null || !execute.isSuccessful()) {
                if (repeatCount >= 5) {
                    break;
                }
                if (repeatCount > 0) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    // Each attempt reads the current audio and video flags again, so the server
                    // sees the latest local state.
                    execute = RetrofitService.getTimeout5Instance().getService().heartbeatQuery(
                            new QueryRoomReq(mRoomID, mPwd, Integer.valueOf(mUserId), RtcManager.getInstance().isAudio(), RtcManager.getInstance().isVideo())).execute();
                } catch (Throwable e) {
                    Log.e(TAG, "refresh", e);
                }
                repeatCount++;
            }
            // A null response means every attempt threw. The flag makes the polling loop try
            // again.
            if (execute == null) {
                needRefresh.set(true);
                return;
            }
            if (execute != null && execute.body() != null && execute.isSuccessful()) {
                final JoinResBean joinResBean = execute.body().result;
                if (joinResBean != null) {
                    // Absent members and the sequence are stored before the listeners are posted,
                    // so the polling loop's sequence comparison already sees the new value. A null
                    // result stores nothing and does not set the flag.
                    mMeetAbsentMembers = joinResBean.getMeetAbsentMembers();
                    ConstantApp.setSequence(joinResBean.getSequence());
                    ThreadUtils.executeOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mListeners != null) {
                                for (OnRoomSessionListener listener : mListeners) {
                                    listener.onServerUserChange(joinResBean);
                                }
                            }
                        }
                    });
                }
            } else {
                // Reached on an unsuccessful response or a null body.
                needRefresh.set(true);
            }
            // These checks do not depend on whether result was null. Each matching code posts its
            // callback to the main thread.
            if (execute != null && execute.isSuccessful() && execute.body() != null) {
                if (execute.body().code == 4000026) {//强制下线
                    ThreadUtils.executeOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mListeners != null && !isForceLogout) {
                                // Calls every listener from last to first, and latches the flag if
                                // any of them returns true. Once latched, later responses with
                                // this code call no one.
                                for (int i = mListeners.size() -1; i >= 0; i--) {
                                    if (mListeners.get(i).onForceLogout()) {
                                        isForceLogout = true;
                                    }
                                }
                            }
                        }
                    });
                } else if (execute.body().code == 400015) {//时间异常
                    ThreadUtils.executeOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mListeners != null && !isTimeError) {
                                for (int i = mListeners.size() -1; i >= 0; i--) {
                                    if (mListeners.get(i).onTimeError()) {
                                        isTimeError = true;
                                    }
                                }
                            }
                        }
                    });
                } else if (execute.body().code == 4000072) {//通话已结束
                    ThreadUtils.executeOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mListeners != null && !isChatFinish) {
                                for (int i = mListeners.size() -1; i >= 0; i--) {
                                    if (mListeners.get(i).onChatFinish("通话已结束")) {
                                        isChatFinish = true;
                                    }
                                }
                            }
                        }
                    });
                } else if (execute.body().code == 4000068) {//通话已取消
                    ThreadUtils.executeOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mListeners != null && !isChatFinish) {
                                for (int i = mListeners.size() -1; i >= 0; i--) {
                                    if (mListeners.get(i).onChatFinish("通话已取消")) {
                                        isChatFinish = true;
                                    }
                                }
                            }
                        }
                    });
                } else if (execute.body().code == 4000069) {//对方未接听
                    ThreadUtils.executeOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mListeners != null && !isChatFinish) {
                                for (int i = mListeners.size() -1; i >= 0; i--) {
                                    if (mListeners.get(i).onChatFinish("对方未接听")) {
                                        isChatFinish = true;
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Null until a refresh has returned a non-null result.
     */
    public List<MeetAbsentMembersBean> getMeetAbsentMembers() {
        return mMeetAbsentMembers;
    }

    /**
     * Returns the live map, so callers see later changes. The shown code locks on this map when it
     * copies from it.
     */
    public LinkedHashMap<Integer, UserStatus> getUsers() {
        return mUsers;
    }

    public LinkedHashMap<Integer, UserStatus> getShowAbsentMemberUsers() {
        return showAbsentMember;
    }

    /**
     * Copies the values into a new list under a lock on the map, leaving out entries whose uid
     * equals userId. getAllUserList passes -1 so that no entry is left out, as long as no user has
     * uid -1.
     */
    public List<UserStatus> getUserListWithout(int userId) {
        List<UserStatus> users = new ArrayList<>();
        synchronized (mUsers) {
            if (mUsers != null) {
                Set<Map.Entry<Integer, UserStatus>> entries = mUsers.entrySet();
                for (Map.Entry<Integer, UserStatus> entry : entries) {
                    if (entry.getValue().getUid() != userId) {
                        users.add(entry.getValue());
                    }
                }
            }
        }
        return users;
    }

    /**
     * Same copy rule as getUserListWithout, applied to the absent-member map.
     */
    public List<UserStatus> getShowAbsentMemberWithout(int userId) {
        List<UserStatus> users = new ArrayList<>();
        synchronized (showAbsentMember) {
            if (showAbsentMember != null) {
                Set<Map.Entry<Integer, UserStatus>> entries = showAbsentMember.entrySet();
                for (Map.Entry<Integer, UserStatus> entry : entries) {
                    if (entry.getValue().getUid() != userId) {
                        users.add(entry.getValue());
                    }
                }
            }
        }
        return users;
    }

    public void notifyUserChange() {
        // Each listener gets its own freshly built list from getAllUserList.
        ThreadUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (mListeners != null) {
                    for (OnRoomSessionListener listener : mListeners) {
                        listener.onAgoraUserChange(getAllUserList());
                    }
                }
            }
        });
    }

    public List<UserStatus> getAllUserList() {
        return getUserListWithout(-1);
    }

    public UserStatus getMyStatus() {
        // Throws NumberFormatException if mUserId is not numeric. Returns null when the own uid
        // has no entry.
        return mUsers.get(Integer.valueOf(mUserId));
    }

    /**
     * True only when the own status exists and its role is 1.
     */
    public boolean isHost() {
        UserStatus userStatus = getMyStatus();
        if (userStatus != null) {
            return userStatus.getRole() == 1;
        }
        return false;
    }

    public UserStatus getUserById(int uid) {
        if (mUsers.containsKey(uid)) {
            return mUsers.get(uid);
        }
        return null;
    }

    /**
     * Counts other users with video, audio or screen share on. The own entry is matched by string
     * comparison: uid 7 with mUserId "7" is skipped, but "07" would not match.
     */
    public int getAnchorCount() {
        int count = 0;
        if (mUsers != null) {
            for (Map.Entry<Integer, UserStatus> entry : mUsers.entrySet()) {
                if (String.valueOf(entry.getValue().getUid()).equals(mUserId)) {//本人可忽略
                    continue;
                }
                if (entry.getValue().isVideo()
                        || entry.getValue().isAudio()
                        || entry.getValue().isShareScreen()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Returns an empty string, not null, when the uid is unknown.
     */
    public String getNameByUid(int uid) {
        if (mUsers != null) {
            UserStatus userStatus = mUsers.get(uid);
            if (userStatus != null) {
                return userStatus.getName();
            }
        }
        return "";
    }

    /**
     * The three boolean callbacks report whether they handled the event. A true return latches the
     * matching flag in refresh.
     */
    public interface OnRoomSessionListener {
        void onServerUserChange(JoinResBean joinResBean);

        void onAgoraUserChange(List<UserStatus> users);

        boolean onForceLogout();

        boolean onTimeError();

        boolean onChatFinish(String msg);
    }
}
