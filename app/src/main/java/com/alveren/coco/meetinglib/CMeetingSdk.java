/*
 * Acts as the app-wide entry point for meetings and one-to-one calls. init stores the Application
 * and environment, and initSDK registers the user with the server, moving initState from
 * UNINITIALIZED through INITIALIZING to INITIALIZED. The create and join entry points such as
 * createAndJoinMeeting, joinMeeting and joinCallMeeting check that state before sending any
 * request, then ask RoomManager for a room and pass the result to joinMeetingInner, which sets
 * encryption on the worker thread and may open the meeting screen. Incoming invites arrive through
 * getOneProceedingMeet and getOneCall, which retry initialization every 5 seconds and then read
 * the room's status to choose a screen or an error. Optional SIP modules are reached through
 * ARouter paths and are skipped when navigation returns null.
 */
package com.alveren.coco.meetinglib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.meetinglib.bean.BaseRes;
import com.alveren.coco.meetinglib.bean.CmTokenQueryRes;
import com.alveren.coco.meetinglib.bean.CreateByMgrRes;
import com.alveren.coco.meetinglib.bean.InitUserRes;
import com.alveren.coco.meetinglib.bean.InnerUserInfo;
import com.alveren.coco.meetinglib.bean.JoinPolyComMeetReq;
import com.alveren.coco.meetinglib.bean.JoinPolyComMeetRes;
import com.alveren.coco.meetinglib.bean.JoinReqBean;
import com.alveren.coco.meetinglib.bean.JoinResBean;
import com.alveren.coco.meetinglib.bean.Member;
import com.alveren.coco.meetinglib.bean.ProceedingMeetRes;
import com.alveren.coco.meetinglib.bean.RtcState;
import com.alveren.coco.meetinglib.http.CallUpdateReq;
import com.alveren.coco.meetinglib.http.NetCallBack;
import com.alveren.coco.meetinglib.http.RetrofitService;
import com.alveren.coco.meetinglib.http.RtmManager;
import com.alveren.coco.meetinglib.permission.MeetPermission;
import com.alveren.coco.meetinglib.permission.PermissionResultCallback;
import com.alveren.coco.meetinglib.presenter.EEncryptedMode;
import com.alveren.coco.meetinglib.presenter.MeetManager;
import com.alveren.coco.meetinglib.presenter.MeetingControllerMgr;
import com.alveren.coco.meetinglib.presenter.MeetingPresenter;
import com.alveren.coco.meetinglib.presenter.RoomManager;
import com.alveren.coco.meetinglib.presenter.RoomSession;
import com.alveren.coco.meetinglib.presenter.RtcManager;
import com.alveren.coco.meetinglib.router.Rtc2SipManagerInterface;
import com.alveren.coco.meetinglib.router.SipMeetInterface;
import com.alveren.coco.meetinglib.util.AGORASp;
import com.alveren.coco.meetinglib.util.MeetCrashHandler;
import com.alveren.coco.meetinglib.util.NetUtils;
import com.alveren.coco.meetinglib.util.SpUtils;
import com.alveren.coco.meetinglib.util.ThreadUtils;
import com.alveren.coco.meetinglib.view.CMeetingUi;
import com.alveren.coco.meetinglib.view.CallMiniUi;
import com.alveren.coco.meetinglib.view.IConfirmListener;
import com.alveren.coco.meetinglib.view.RoomCheckDialog;
import com.alveren.coco.meetinglib.view.activity.CallActivity;
import com.alveren.coco.meetinglib.view.activity.CallingActivity;
import com.alveren.coco.meetinglib.view.activity.MeetActivity;
import com.alveren.coco.meetinglib.view.widget.ErrorQuitDialog;
import com.alveren.coco.meetinglib.view.widget.MeetingToast;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.alveren.waltz.core.utils.NetworkUtil;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One process-wide instance comes from getInstance and holds the user and the init state. The
 * constructor is empty, so the fields are filled only by init and initSDK on whichever instance
 * those are called on.
 */
public class CMeetingSdk {
    public final String TAG = CMeetingSdk.class.getSimpleName();
    /**
     * Busy texts ("in a meeting" and "in a call"), chosen by whether the current session is a
     * chat. joinMeeting also reuses MEETING_IN_PROGRESS as its error message.
     */
    private final String MEETING_IN_PROGRESS = "正在会议中";
    private final String CHAT_IN_PROGRESS = "正在通话中";
    /**
     * Environment name, overwritten by init. It starts as "dev", so isRelease reports false until
     * init runs with "prod".
     */
    public static String SERVER_TYPE = "dev";
    private Application application = null;
    /**
     * Filled only by configPolycomSdkInfo. Until then the code is 0 and the name is null, which
     * getPolycomVersionName turns into an empty string.
     */
    private int polycomSdkversionCode;
    private String polycomVersionName;

    static final int UNINITIALIZED = 0; // Uninitialized state.
    static final int INITIALIZING = 1; // Initializing
    static final int INITIALIZED = 2; // Initialized
    /**
     * volatile because main-thread poll runnables read it and the InitUser callbacks write it. The
     * INITIALIZING value is what makes a repeat initSDK call for the same user poll instead of
     * sending another request.
     */
    private volatile int initState = UNINITIALIZED;

    /**
     * externalUserInfo is what the host app passed to initSDK (userId, userName, userAvatar).
     * innerUserInfo is built from the server's InitUserRes and supplies the id and name used in
     * room requests; it stays null until the first successful init.
     */
    private UserInfo externalUserInfo = null;
    private InnerUserInfo innerUserInfo;

    private Context mContext;
    private String[] waltzModuleNames;
    private Object[] waltzModules;

    /**
     * Holder idiom: the JVM creates instance when SingleHolder is first touched, which happens on
     * the first getInstance call. Class initialization runs that creation exactly once.
     */
    static class SingleHolder {
        static CMeetingSdk instance = new CMeetingSdk();
    }

    /**
     * Returns an empty string, not null, before initSDK has succeeded, so callers can compare it
     * directly.
     */
    public String getMyAccount() {
        return innerUserInfo != null ? innerUserInfo.getAccount() : "";
    }

    public static CMeetingSdk getInstance() {
        return SingleHolder.instance;
    }

    public CMeetingSdk() {
    }

    /**
     * Held only for other classes to fetch through the getter; nothing in this class calls it.
     */
    private ICallingAcceptListener mICallingAcceptListener;

    public ICallingAcceptListener getICallingAcceptListener() {
        return mICallingAcceptListener;
    }

    public void setICallingAcceptListener(ICallingAcceptListener mICallingAcceptListener) {
        this.mICallingAcceptListener = mICallingAcceptListener;
    }


    /**
     * Must run before initSDK, which throws while application is still null. Stores the
     * environment and the three app credentials in ConstantApp, turns logging on for any env other
     * than "prod" (a null or misspelled env therefore logs), prepares the ring tones and starts
     * NetUtils.getIpInfo.
     */
    public void init(Application application, String appEnv, String meetInitAppId, String meetAppKey, String meetAppSecret, String sAppCode) {
        MeetingConfig.INSTANCE.setSAppCode(sAppCode);
        // setApplication registers ActivityManager for lifecycle callbacks. That is the source of
        // the current activity used later by continueMeet, joinPolyComCMeeting and
        // showCallingActivity.
        setApplication(application);
        ConstantApp.setEnv(appEnv);
        ConstantApp.MEET_INIT_APP_ID = meetInitAppId;
        ConstantApp.MEET_APP_KEY = meetAppKey;
        ConstantApp.MEET_APP_SECRET = meetAppSecret;
        // SERVER_TYPE mirrors appEnv so the static isRelease can read it without an instance.
        SERVER_TYPE = appEnv;
        ConstantApp.openLog = !TextUtils.equals("prod", appEnv);
        RingManager.getInstance().initRing(application);
        NetUtils.getIpInfo();
    }

    /**
     * Reads CMeetingUi state, meaning a meeting screen this process is running, not the server.
     * checkIsInMeeting asks the server instead.
     */
    public boolean isInMeeting() {
        return CMeetingUi.getInstance().isInMeeting();
    }

    public boolean isChatMeeting() {
        return CMeetingUi.getInstance().isChatMeeting();
    }

    /**
     * With no RtcState, meaning no active session, both the mic and the camera report unused.
     * Otherwise each result is the inverse of its mute flag.
     */
    public boolean isUseMic() {
        RtcState rtcState = RtcManager.getInstance().getRtcState();
        if (rtcState == null) {
            return false;
        } else {
            return !rtcState.audioMuted;
        }
    }

    public boolean isUseCamera() {
        RtcState rtcState = RtcManager.getInstance().getRtcState();
        if (rtcState == null) {
            return false;
        } else {
            return !rtcState.videoMuted;
        }
    }


    /**
     * Ends the local UI meeting, then the SIP meeting too if the /sipMeet/SipMeet module is
     * routed. A null from ARouter navigation means the module is absent, and that step is skipped.
     */
    public void stopMeeting() {
        CMeetingUi.getInstance().stopMeeting(true);
        SipMeetInterface smi = (SipMeetInterface) ARouter.getInstance().build("/sipMeet/SipMeet").navigation();
        if (smi != null)
            smi.stopMeeting();
    }

    public UserInfo getExternalUserInfo() {
        return externalUserInfo;
    }

    public InnerUserInfo getInnerUserInfo() {
        return innerUserInfo;
    }

    /**
     * Chooses among three outcomes by initState and isCurrentUser. If the state is already
     * INITIALIZING for the same user, it polls and returns. If it is INITIALIZED for the same
     * user, it succeeds at once. In every other case, including a different user, it starts a new
     * InitUser request. appId is only logged; the request uses ConstantApp.MEET_INIT_APP_ID.
     * synchronized stops two callers from both passing the state checks before one of them sets
     * INITIALIZING.
     */
    public synchronized void initSDK(String appId, UserInfo userInfo, IInitializeListener listener) {
        Log.d(TAG, "initSDK() appid=" + appId + "Thread=" + Thread.currentThread().getName());
        // Throws instead of reporting through the listener, because nothing set by init exists
        // yet.
        if (application == null) {
            throw new RuntimeException("请先调用 init(Application application, String appEnv); appEnv: dev / prod ");
        }
        // The routed module's configPolycomSdkInfo runs on every call, before the state checks, so
        // repeat calls also reach it.
        Rtc2SipManagerInterface rsmi = (Rtc2SipManagerInterface) ARouter.getInstance().build("/sipMeet/Rtc2SipManager").navigation();
        if (rsmi != null)
            rsmi.configPolycomSdkInfo();

        // isCurrentUser is false while innerUserInfo is null. During the very first initialization
        // this branch is therefore not taken, and a second call falls through to the else branch.
        if (initState == INITIALIZING && isCurrentUser(userInfo.userId)) {
            Log.e(TAG, "initSDK() but initState=" + initState + "userInfo=" + userInfo);
            // Poll budget of three checks, 500 ms apart. Trace: the checks at about 500, 1000 and
            // 1500 ms take the count 3→2→1→0, and if none of them sees INITIALIZED the third
            // reports CM_UNKNOWERROR. The one-element array lets the anonymous Runnable change the
            // count it captures.
            final int[] retryCount = {0};
            retryCount[0] = 3;
            ThreadUtils.executeOnMainThreadDelay(new Runnable() {
                // nbsHandler's preRunMethod and sufRunMethod bracket the body of run; every
                // delayed Runnable in this class follows the same pattern.
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInspect nbsHandler = this.nbsHandler;
                    if (nbsHandler != null) {
                        nbsHandler.preRunMethod();
                    }
                    Log.d(TAG, "retry initSdk() retryCount=" + retryCount[0] + "initState=" + initState);
                    // Any check that sees INITIALIZED ends the poll with success, whichever call
                    // finished the init.
                    if (initState == INITIALIZED) {
                        if (listener != null)
                            listener.initSuccess();
                    } else {
                        retryCount[0]--;
                        // Re-posts this same Runnable instance, so the count and the handler carry
                        // over from one check to the next.
                        if (retryCount[0] > 0)
                            ThreadUtils.executeOnMainThreadDelay(this, 500);
                        else if (listener != null) {
                            listener.initFailed(CMeetingConstants.CM_UNKNOWERROR, "初始化异常");
                        }
                    }
                    NBSRunnableInspect nbsHandler2 = this.nbsHandler;
                    if (nbsHandler2 != null) {
                        nbsHandler2.sufRunMethod();
                    }
                }
            }, 500);
            return;
        } else if (initState == INITIALIZED && isCurrentUser(userInfo.userId)) {
            // The user is already initialized: this reports success with no request and leaves
            // every field unchanged.
            listener.initSuccess();
            return;
        } else {
            // Marking INITIALIZING before the request goes out is what makes concurrent calls for
            // the same user poll rather than send a second InitUser.
            initState = INITIALIZING;
        }

        // Stored before the request, so innerInitSdk and the incoming-invite retries can rerun
        // init with this user even if this attempt fails.
        externalUserInfo = userInfo;
        // The WaltzStaticManager uid is set only while it is empty. A later initSDK for another
        // user leaves the first uid in place.
        if (WaltzStaticManager.getUid() == null) {
            WaltzStaticManager.setUid(userInfo.userId);
        }

        MeetingControllerMgr.getInstance().InitUser(userInfo, ConstantApp.MEET_INIT_APP_ID, new NetCallBack<InitUserRes>() {
            @Override
            public void onSuccess(InitUserRes data) {
                // The order matters. The user id is saved, the worker thread and RtmManager are
                // started, and only then does initState become INITIALIZED. So no poll or
                // isSdkinitialized call sees INITIALIZED before the engine and the AGORASp id
                // exist. The listener is told last.
                innerUserInfo = new InnerUserInfo(data);
                AGORASp.setUserId(innerUserInfo.getId());
                // start worker thread
                AgoraAVEngine.initWorkerThread();
                RtmManager.getInstance().init(application);
                initState = INITIALIZED;
                listener.initSuccess();
            }

            @Override
            public void onFail(String message) {
                // Both failure paths return to UNINITIALIZED so the next initSDK starts over. A
                // poller waiting on this attempt uses up its three checks and then reports
                // failure.
                initState = UNINITIALIZED;
                listener.initFailed(CMeetingConstants.CM_UNKNOWERROR, message);
            }

            @Override
            public void onError() {
                initState = UNINITIALIZED;
                listener.initFailed(CMeetingConstants.CM_UNKNOWERROR, "网络异常");
            }
        }, new int[]{5});
    }

    /**
     * Reruns initialization with the user from the last initSDK call and only logs the result. It
     * does nothing before any initSDK call. It passes ConstantApp.CONTACT_APP_ID, which initSDK
     * only logs.
     */
    public void innerInitSdk() {
        Log.d(TAG, "innerInitSdk()");
        if (externalUserInfo == null) {
            Log.e(TAG, "externalUserInfo null");
            return;
        }
        initSDK(ConstantApp.CONTACT_APP_ID, externalUserInfo, new IInitializeListener() {
            @Override
            public void initSuccess() {
                Log.d(TAG, "initSuccess()");
            }

            @Override
            public void initFailed(int errornum, String errormessage) {
                Log.d(TAG, "initFailed() errornum" + errornum + "errormsg=" + errormessage);
            }
        });
    }


    /**
     * True only when the id saved in AGORASp and innerUserInfo's id, each turned into a string,
     * both equal uid; for example, ids 42 and 42 match uid "42". Any exception, such as a null
     * innerUserInfo before the first successful init, counts as false.
     */
    private boolean isCurrentUser(String uid) {
        try {
            if (String.valueOf(AGORASp.getUserId()).equals(uid)
                    && String.valueOf(innerUserInfo.getId()).equals(uid)) {
                return true;
            } else
                return false;
        } catch (Exception e) {
            return false;
        }
    }

    private void setApplication(Application application) {
        // Lifecycle tracking and SpUtils are set up before the application field is assigned.
        // initSDK treats a null field as init not having been called.
        application.registerActivityLifecycleCallbacks(ActivityManager.getInstance());
        SpUtils.init(application.getApplicationContext());
        MeetCrashHandler.getInstance().init();
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public boolean isSdkinitialized() {
        return (initState == INITIALIZED);
    }

    /**
     * Resumes a running meeting when the user tries to start or join another one. If the top
     * activity is not MeetActivity, both mini windows are hidden and RoomManager reopens the
     * meeting from that activity. If MeetActivity is already on top, nothing happens.
     */
    private void continueMeet() {
        Activity activity = ActivityManager.getInstance().getCurrentActivity();
        if (!(activity instanceof MeetActivity)) {
            CMeetingUi.getInstance().hideMiniWin();
            CallMiniUi.getInstance().hideMiniWin();
            RoomManager.getInstance().continueMeet(activity);
        }
    }

    /**
     * @param activity
     * @param opendDefaultAudio 音频打开关闭
     * @param openDefaultVedio  视频打开关闭
     * @param listener
     */
    public void createAndJoinMeeting(final FragmentActivity activity, final boolean opendDefaultAudio, final boolean openDefaultVedio, final IMeetingListener<JoinResBean> listener) {
        // Convenience form with no invited members; it passes on an empty list, not null.
        createAndJoinMeeting(activity, opendDefaultAudio, openDefaultVedio, new ArrayList<>(), listener);
    }

    /**
     * Checks in order. Not initialized gives CM_NOINIT. An in-app meeting already running gives
     * onJoinMeetingSuccess(null), a toast and a resume, so callers must accept null data. A live
     * RtcState or a visible call mini window gives CM_BUSY. Only after these checks are
     * permissions requested.
     */
    public void createAndJoinMeeting(final FragmentActivity activity, final boolean opendDefaultAudio, final boolean openDefaultVedio, final List<Member> memberArray, final IMeetingListener<JoinResBean> listener) {
        if (!isSdkinitialized()) {
            listener.onMeetingError(CMeetingConstants.CM_NOINIT, null);
            return;
        }

        if (getInstance().isInMeeting()) {
            listener.onJoinMeetingSuccess(null);
            MeetingToast.showToast(isChatMeeting() ? CHAT_IN_PROGRESS : MEETING_IN_PROGRESS, Toast.LENGTH_SHORT);
            continueMeet();
            return;
        } else {
            // An RtcState counts as busy even without a meeting UI. The message is the call text
            // when its type is CHAT and the meeting text otherwise.
            if (RtcManager.getInstance().getRtcState() != null) {
                listener.onMeetingError(CMeetingConstants.CM_BUSY, RtcManager.getInstance().getRtcState().rtcType == RtcState.RtcType.CHAT ?
                        CHAT_IN_PROGRESS : MEETING_IN_PROGRESS);
                return;
            }
            if (CallMiniUi.getInstance().isMinWinVisible()) {
                listener.onMeetingError(CMeetingConstants.CM_BUSY, CHAT_IN_PROGRESS);
                return;
            }
        }

        MeetPermission.requestMeetPermission(activity, new PermissionResultCallback() {
            @Override
            public void allGranted(List<String> grantedPermission) {
                // The theme is the user's name followed by "的即时会议" (instant meeting), and meetType
                // is 0. For a user named X the theme is "X的即时会议".
                createMeetByMgr(activity, innerUserInfo.getName() + "的即时会议",
                        0,
                        opendDefaultAudio, openDefaultVedio,
                        memberArray,
                        listener);
            }

            @Override
            public void hasDenied(List<String> deniedPermission) {
                //如果拒绝了麦克风权限，则不允许使用
                MeetingToast.showToast("请授予音视频权限，否则会议无法正常运行", Toast.LENGTH_LONG);
                // 动态权限申请失败
                if (listener != null) {
                    listener.onMeetingError(CMeetingConstants.CM_NO_PERMISSION, "缺少必要权限");
                }
            }
        });
    }

    /**
     * 视频通话
     *
     * @param activity
     * @param meetingInfo 内有encryptedMode，encryptedKey是属性；
     * @param callerName  被叫方的name
     * @param listener
     */
    public void createCallMeeting(final FragmentActivity activity, MeetingInfo meetingInfo, final String callerName, RoomManager.OnRoomCreateListener listener) {
        // Call counterpart of createAndJoinMeeting. It fails with a reason string rather than a
        // code, and names the busy state by RtcState type: COMMON_MEET, POLY_COM_MEET, or any
        // other type treated as a call. Otherwise it asks RoomManager.autoCreateV2 for a type-2
        // room titled "<own name>与<callerName>的通话". It does not check isInMeeting and does not
        // request permissions.
        if (!isSdkinitialized()) {
            listener.onCreateFail("SDK未初始化");
            return;
        }

        if (RtcManager.getInstance().getRtcState() != null) {
            RtcState rtcState = RtcManager.getInstance().getRtcState();
            if (rtcState.rtcType == RtcState.RtcType.COMMON_MEET) {
                listener.onCreateFail("会议中");
            } else if (rtcState.rtcType == RtcState.RtcType.POLY_COM_MEET) {
                listener.onCreateFail("宝利通会议中");
            } else {
                listener.onCreateFail("通话中");
            }
            return;
        }

        if (CallMiniUi.getInstance() != null && CallMiniUi.getInstance().isMinWinVisible()) {
            listener.onCreateFail("通话中");
            return;
        }
        // The title joins this user's server-side name and callerName, for example "A与B的通话" for A
        // calling B.
        RoomManager.getInstance().autoCreateV2(innerUserInfo.getId(), meetingInfo,
                innerUserInfo.getName() + "与" + callerName + "的通话", 2, listener);
    }

    /**
     * 网络创建并及入会
     *
     * @param activity
     * @param meetTheme
     * @param meetType
     * @param opendDefaultAudio
     * @param openDefaultVedio
     */
    private void createMeetByMgr(final Activity activity, String meetTheme, final int meetType,
                                 final boolean opendDefaultAudio, final boolean openDefaultVedio,
                                 final List<Member> memberList,
                                 final IMeetingListener listener) {
        // Asks the server, not the local UI, whether this user is still in a room. If so, the user
        // must confirm leaving it in a dialog before the new meeting is created. A failed check
        // passes on the check's own error code with a generic join-failed text.
        getInstance().checkIsInMeeting(new ICheckMeetingStatusListener() {
            @Override
            public void onIsInMeeting(boolean isInMeeting, String roomId) {
                if (isInMeeting) {
                    RoomCheckDialog.showDialog(activity, "监测到您已经处于会议中，是否结束会议，并进入新会议", new IConfirmListener() {
                        @Override
                        public void onConfirm() {
                            createMeetByMgrInner(activity, meetTheme, meetType, opendDefaultAudio, openDefaultVedio, memberList, listener);
                        }

                        @Override
                        public void onCancel() {
                            listener.onMeetingError(CMeetingConstants.CM_UNKNOWERROR, "用户取消创建房间");
                        }
                    });
                } else {
                    createMeetByMgrInner(activity, meetTheme, meetType, opendDefaultAudio, openDefaultVedio, memberList, listener);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                listener.onMeetingError(errorCode, "加入会议失败");
            }
        });
    }

    private void createMeetByMgrInner(final Activity activity, String meetTheme, final int meetType,
                                      final boolean opendDefaultAudio, final boolean openDefaultVedio,
                                      final List<Member> hostList,
                                      final IMeetingListener<JoinResBean> listener) {
        // The avatar falls back to an empty string when no external user is stored.
        String host_icon = "";
        if (externalUserInfo != null)
            host_icon = externalUserInfo.userAvatar;
        RoomManager.getInstance().createByMgr(meetTheme, innerUserInfo.getName(), host_icon, meetType,
                hostList,
                new NetCallBack<CreateByMgrRes>() {
                    @Override
                    public void onSuccess(CreateByMgrRes data) {
                        // The encryption key and mode from creation are copied in, but
                        // joinMeetingInner overwrites both from the join response.
                        MeetingInfo meetingInfo = new MeetingInfo(data.getRoomId(), data.getPassword()).setAVOpen(opendDefaultAudio, openDefaultVedio);
                        meetingInfo.encryptedKey = data.getEncryptionKey();
                        meetingInfo.encryptedMode = data.getEncryptionMode();
                        // Created rooms are joined with isForceJoin true. Through the
                        // four-argument overload this also opens the meeting screen in continue
                        // mode. The wrapper listener only adds null checks around the caller's
                        // listener.
                        joinMeetingInner(activity, meetingInfo, new IMeetingListener<JoinResBean>() {
                            @Override
                            public void onJoinMeetingSuccess(JoinResBean data) {
                                if (listener != null) {
                                    listener.onJoinMeetingSuccess(data);
                                }
                            }

                            @Override
                            public void onMeetingError(int errorCode, String errorMessage) {
                                if (listener != null) {
                                    listener.onMeetingError(errorCode, errorMessage);
                                }
                            }
                        }, true);
                    }

                    @Override
                    public void onFail(String message) {
                        // Both failure kinds map to CM_JOINMEETING_FAILED with "创建失败" (creation
                        // failed); the server's message is not passed on.
                        if (listener != null) {
                            listener.onMeetingError(CMeetingConstants.CM_JOINMEETING_FAILED, "创建失败");
                        }
                    }

                    @Override
                    public void onError() {
                        if (listener != null) {
                            listener.onMeetingError(CMeetingConstants.CM_JOINMEETING_FAILED, "创建失败");
                        }
                    }
                });
    }

    /**
     * Joins an existing room by id and password after RoomManager.validateJoin. If an in-app
     * meeting is already running, it shows a toast, reports CM_JOINMEETING_FAILED and resumes that
     * meeting instead of joining. It does not check RtcState or the call mini window.
     */
    public void joinMeeting(final Activity activity, MeetingInfo meetingInfo, final IMeetingListener<JoinResBean> listener, boolean isMeetMode) {

        if (!isSdkinitialized()) {
            listener.onMeetingError(CMeetingConstants.CM_NOINIT, "");
            return;
        }

        if (getInstance().isInMeeting()) {
            MeetingToast.showToast(isChatMeeting() ? CHAT_IN_PROGRESS : MEETING_IN_PROGRESS, Toast.LENGTH_SHORT);
            listener.onMeetingError(CMeetingConstants.CM_JOINMEETING_FAILED, MEETING_IN_PROGRESS);
            continueMeet();
            return;
        }

        RoomManager.getInstance().validateJoin(innerUserInfo.getId(), meetingInfo.roomId, meetingInfo.password,
                new RoomManager.ICheckJoinValidationListener() {
                    @Override
                    public void onValidateResponce(int code, String msg) {
                        // Validation codes. 0 joins normally. 400006 (already in a meeting) and
                        // 400011 (joined on another device) ask for confirmation and force-join on
                        // confirm. 400015 shows a system-time error whose confirm reports failure.
                        // Any other code passes the server's msg to the caller.
                        if (code == 0) {
                            joinMeetingInner(activity, meetingInfo, listener, false);
                        } else if (code == 400006 || code == 400011) {
                            // prompt starts as the server's msg, but both codes that reach this
                            // branch replace it with a fixed text.
                            String prompt = msg;
                            if (code == 400006) {
                                prompt = "监测到您已经处于会议中，是否结束会议，并进入新会议";
                            } else if (code == 400011) {
                                prompt = "您已在其他设备加入，继续加入将移除其他设备。";
                            }
                            RoomCheckDialog.showDialog(activity, prompt, new IConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    joinMeetingInner(activity, meetingInfo, listener, true);
                                }

                                @Override
                                public void onCancel() {
                                    listener.onMeetingError(CMeetingConstants.CM_UNKNOWERROR, "用户取消加入房间");
                                }
                            });
                        } else if (code == 400015) {
                            /**系统时间有误请检查*/
                            ErrorQuitDialog.showDialog(
                                    activity,
                                    "系统时间有误，请检查",
                                    "退出会议",
                                    new IConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            listener.onMeetingError(CMeetingConstants.CM_UNKNOWERROR, "加入会议失败");
                                        }

                                        // Cancelling the system-time dialog reports nothing to the
                                        // listener.
                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        } else {
                            listener.onMeetingError(CMeetingConstants.CM_UNKNOWERROR, msg);
                        }
                    }

                    @Override
                    public void onValidateFailed(String msg) {
                        // A failed validation request loses its reason; the caller gets a generic
                        // join-failed message.
                        listener.onMeetingError(CMeetingConstants.CM_UNKNOWERROR, "加入会议失败");
                    }
                });
    }

    /**
     * @param activity
     * @param meetingInfo       会议信息，目前客户端使用的主要是房间号和房间密码
     * @param listener          加入会议回调
     * @param isCallJoinContact 接通联系人成功是否进入会议
     */
    public void joinCallMeeting(final Activity activity, MeetingInfo meetingInfo, final IMeetingListener<JoinResBean> listener, boolean isCallJoinContact) {

        // Call variant. There is no validation request, the busy toast goes through ToastUtils
        // with "通话中", and the RtcState busy check always reports the meeting text. It does not
        // check the call mini window.
        if (!isSdkinitialized()) {
            listener.onMeetingError(CMeetingConstants.CM_NOINIT, "");
            return;
        }

        if (getInstance().isInMeeting()) {
            ToastUtils.showToast(activity, "通话中");
            listener.onMeetingError(CMeetingConstants.CM_JOINMEETING_FAILED, "通话中");
            continueMeet();
            return;
        }

        if (RtcManager.getInstance().getRtcState() != null) {
            listener.onMeetingError(CMeetingConstants.CM_BUSY, MEETING_IN_PROGRESS);
            return;
        }

        // Not forced, never in continue mode, and the meeting screen opens only when
        // isCallJoinContact is true.
        joinMeetingInner(activity, meetingInfo, listener, false, isCallJoinContact, false);
    }

    /**
     * Short form used after a create or a confirmed validation. It always opens the meeting screen
     * in continue mode.
     */
    public void joinMeetingInner(final Activity activity, MeetingInfo meetingInfo, final IMeetingListener<JoinResBean> listener, boolean isForceJoin) {
        joinMeetingInner(activity, meetingInfo, listener, isForceJoin, true, true);
    }

    /**
     * Builds the join request from meetingInfo and innerUserInfo and sends it through forceJoin or
     * joinRoom. On success it copies the server's encryption mode and key into meetingInfo, tells
     * the listener, sets the worker thread's encryption, and starts the meeting screen with the
     * returned width and height only if isJoinMeetActivity is true. It needs a completed initSDK,
     * since innerUserInfo and the worker thread come from there, but it does not check initState
     * itself.
     */
    public void joinMeetingInner(final Activity activity, final MeetingInfo meetingInfo, final IMeetingListener<JoinResBean> listener,
                                 boolean isForceJoin, final boolean isJoinMeetActivity, final boolean isCountinueMode) {
        JoinReqBean joinReqBean = new JoinReqBean();
        // Device type 1 is set on every JoinReqBean built here.
        joinReqBean.setDeviceType(1);
        /**是否打开摄像头和麦克风*/
        joinReqBean.setAudio(meetingInfo.openAudio);
        joinReqBean.setVideo(meetingInfo.openVideo);
        joinReqBean.setRoomId(meetingInfo.roomId);
        joinReqBean.setPassword(meetingInfo.password);
        joinReqBean.setUserId(innerUserInfo.getId());

        RoomManager.OnRoomJoinListener joinListener = new RoomManager.OnRoomJoinListener() {
            @Override
            public void onJoinSuccess(JoinResBean joinResBean, int width, int height) {
                // The server's values replace whatever encryption the caller put in meetingInfo,
                // so the meeting screen receives the joined room's settings.
                meetingInfo.encryptedMode = joinResBean.getEncryptionMode();
                meetingInfo.encryptedKey = joinResBean.getEncryptionKey();
                // The listener hears of success before encryption is set on the worker thread and
                // before the screen starts.
                listener.onJoinMeetingSuccess(joinResBean);
                if (meetingInfo.encryptedMode == 0) {
                    //加密模式为0时,代表无加密
                    AgoraAVEngine.getWorkerThread().setEncryptedInfo("", "");
                } else {
                    //声网的sdk,会根据传入的加密类型和密钥,自动进行加解密
                    AgoraAVEngine.getWorkerThread().setEncryptedInfo(EEncryptedMode
                            .getModeByIndex(meetingInfo.encryptedMode)
                            .agroaModeName, meetingInfo.encryptedKey);
                }
                // The mode name is logged for every join, including mode 0.
                Log.e(TAG, "encryptedinfo: " + EEncryptedMode
                        .getModeByIndex(meetingInfo.encryptedMode)
                        .agroaModeName);
                // The conversation max level falls back to 1 when no response object is given.
                if (isJoinMeetActivity)
                    CMeetingUi.startMeetingActivity(activity, meetingInfo, innerUserInfo, joinResBean, width, height, false, isCountinueMode, joinResBean != null ? joinResBean.getConversationMaxLevel() : 1);
            }

            @Override
            public void onJoinFail(String errorMessage) {
                listener.onMeetingError(CMeetingConstants.CM_JOINMEETING_FAILED, errorMessage);
            }
        };

        // forceJoin follows a confirmed replacement of an existing meeting or device, and after a
        // create; joinRoom is used otherwise.
        if (isForceJoin)
            RoomManager.getInstance().forceJoin(joinReqBean, isCountinueMode, joinListener);
        else
            RoomManager.getInstance().joinRoom(joinReqBean, isCountinueMode, joinListener);
    }

    /**
     * Resolves a cm_token to a room id, password and default audio and video flags, then runs the
     * validating joinMeeting with them. It checks the same things as createAndJoinMeeting, except
     * that when a meeting is already running it shows a toast and resumes without calling the
     * listener at all.
     */
    public void joinMeeting(final Activity activity, String cm_token, final boolean openAudio, final boolean openVideo, final IMeetingListener<JoinResBean> listener) {
        if (!isSdkinitialized()) {
            listener.onMeetingError(CMeetingConstants.CM_NOINIT, "sdk 未初始化");
            return;
        }

        if (getInstance().isInMeeting()) {
            MeetingToast.showToast(isChatMeeting() ? CHAT_IN_PROGRESS : MEETING_IN_PROGRESS, Toast.LENGTH_SHORT);
            continueMeet();
            return;
        } else {
            if (RtcManager.getInstance().getRtcState() != null) {
                listener.onMeetingError(CMeetingConstants.CM_BUSY, RtcManager.getInstance().getRtcState().rtcType == RtcState.RtcType.CHAT ?
                        CHAT_IN_PROGRESS : MEETING_IN_PROGRESS);
                return;
            }
            if (CallMiniUi.getInstance().isMinWinVisible()) {
                listener.onMeetingError(CMeetingConstants.CM_BUSY, CHAT_IN_PROGRESS);
                return;
            }
        }
        MeetingControllerMgr.getInstance().queryMeetingInfoByCmToken(cm_token, new NetCallBack<CmTokenQueryRes>() {
            @Override
            public void onSuccess(CmTokenQueryRes data) {
                MeetingInfo meetingInfo = new MeetingInfo(data.getRoomId(), data.getPassword())
                        .setAVOpen(data.isAudio(), data.isVideo());
                // Goes back through the room-id joinMeeting, so token joins also get validation
                // and its confirmation dialogs.
                joinMeeting(activity, meetingInfo, listener, true);
            }

            @Override
            public void onFail(String message) {
                // A server refusal gets its own code, CM_QUERYBYCMTOKEN_FAILED, with the server
                // message. A transport error gets CM_UNKNOWERROR with an empty message.
                listener.onMeetingError(CMeetingConstants.CM_QUERYBYCMTOKEN_FAILED, message);
            }

            @Override
            public void onError() {
                listener.onMeetingError(CMeetingConstants.CM_UNKNOWERROR, "");
            }
        });
    }

    /**
     * 保利通会议加入推流
     *
     * @param activity
     * @param polycomRoomId
     * @param listener
     */
    public void joinPolyComCMeeting(Activity activity, String polycomRoomId, final IMeetingListener<JoinPolyComMeetRes> listener) {
        // Joins a SIP meeting. The server returns a gateway host, SIP address and SIP credentials,
        // which are pushed into the routed Rtc2SipManager module before /sipMeet/JoiningActivity
        // is opened. Error codes here are plain 500 and 501 rather than CMeetingConstants values.
        // Unlike the other join paths, it does not check isInMeeting.
        if (!isSdkinitialized()) {
            listener.onMeetingError(CMeetingConstants.CM_NOINIT, "sdk 未初始化");
            return;
        }

        if (RtcManager.getInstance().getRtcState() != null) {
            listener.onMeetingError(CMeetingConstants.CM_BUSY, RtcManager.getInstance().getRtcState().rtcType == RtcState.RtcType.CHAT ?
                    CHAT_IN_PROGRESS : MEETING_IN_PROGRESS);
            return;
        }
        if (CallMiniUi.getInstance().isMinWinVisible()) {
            listener.onMeetingError(CMeetingConstants.CM_BUSY, CHAT_IN_PROGRESS);
            return;
        }

        // polycomRoomId must be a decimal integer, or Integer.valueOf throws before any request is sent.
        // The stored user id is narrowed to int for the request.
        RetrofitService.getTimeout30Instance().getmServiceV2().joinPolyComMeet(new JoinPolyComMeetReq(ConstantApp.MEET_INIT_APP_ID, Integer.valueOf(polycomRoomId), (int) AGORASp.getUserId())).enqueue(new Callback<BaseRes<JoinPolyComMeetRes>>() {
            @Override
            public void onResponse(Call<BaseRes<JoinPolyComMeetRes>> call, Response<BaseRes<JoinPolyComMeetRes>> response) {
                // A null body, as Retrofit gives for a non-2xx reply, is split by connectivity:
                // connected gives "服务器异常" (server error), offline gives "网络异常" (network error),
                // both with code 500.
                BaseRes<JoinPolyComMeetRes> res = response.body();
                if (res != null) {
                    if (res.result != null) {
                        JoinPolyComMeetRes polyComMeetRes = res.result;
                        Rtc2SipManagerInterface rsmi = (Rtc2SipManagerInterface) ARouter.getInstance().build("/sipMeet/Rtc2SipManager").navigation();
                        // Code 501 is reported when the SIP module is not routed or when no
                        // tracked activity exists to navigate from.
                        if (rsmi == null) {
                            listener.onMeetingError(501, "sdk异常");
                            return;
                        }
                        // The gateway is configured before the SIP server, and both before
                        // navigation, so the joining screen starts with both already set.
                        rsmi.configGatewayServer(15L, polyComMeetRes.getGatewayHost());
                        rsmi.configSipServer(polyComMeetRes.getSipAddress());
                        // Starts the joining screen from the tracked current activity, which
                        // shadows the activity argument.
                        Activity activity = ActivityManager.getInstance().getCurrentActivity();
                        if (activity != null) {
                            ARouter.getInstance().build("/sipMeet/JoiningActivity")
                                    .withString("ecHANEL", polyComMeetRes.getRoomId())
                                    .withString("sip_user", polyComMeetRes.getSipAccount())
                                    .withString("sip_user_display_name", externalUserInfo != null ? externalUserInfo.userName : polyComMeetRes.getSipAccount())
                                    .withString("sip_user_pwd", polyComMeetRes.getSipPassword())
                                    .withString("sip_ecHANEL", polycomRoomId)
                                    .withBoolean("ecHANEL_video", true)
                                    .navigation(activity);
                            // Success is reported only after navigation has been requested.
                            listener.onJoinMeetingSuccess(polyComMeetRes);
                        } else {
                            listener.onMeetingError(501, "sdk异常");
                        }
                    } else {
                        // The body arrived but has no result: the server's message is passed on
                        // with code 500.
                        listener.onMeetingError(500, res.message);
                    }
                } else {
                    if (NetworkUtil.isNetworkConnected(application)) {
                        listener.onMeetingError(500, "服务器异常");
                    } else {
                        listener.onMeetingError(500, "网络异常");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseRes<JoinPolyComMeetRes>> call, Throwable t) {
                // Any transport failure, timeouts included, reports code 500 with "网络异常".
                listener.onMeetingError(500, "网络异常");
            }
        });
    }

    /**
     * Server-side check of whether this user is in a room. Errors become CM_UNKNOWERROR with the
     * server's message, and an uninitialized SDK gets CM_NOINIT without a request.
     */
    public void checkIsInMeeting(final ICheckMeetingStatusListener listener) {
        if (!isSdkinitialized()) {
            listener.onError(CMeetingConstants.CM_NOINIT, "");
            return;
        }

        RoomManager.getInstance().checkIsInRoom(innerUserInfo.getId(), new RoomManager.ICheckIsInRoomListener() {
            @Override
            public void onCheckIsInRoom(boolean isInRoom, String roomId) {
                listener.onIsInMeeting(isInRoom, roomId);
            }

            @Override
            public void onCheckError(String msg) {
                listener.onError(CMeetingConstants.CM_UNKNOWERROR, msg);
            }
        });
    }

    /**
     * Asks the server to remove this user from meetingInfo.roomId. A failed quit calls
     * onQuitFailed with no reason, and a transport error reports CM_UNKNOWERROR.
     */
    public void quitMeeting(MeetingInfo meetingInfo, final IQuitMeetingListener listener) {
        if (!isSdkinitialized()) {
            listener.onError(CMeetingConstants.CM_NOINIT, "");
            return;
        }

        RoomManager.getInstance().quitRoom(innerUserInfo.getId(), meetingInfo.roomId, new RoomManager.IQuitRoomListener() {
            @Override
            public void onQuitSuccess() {
                // Leaving ends the meeting on this device too, when it is the one this device is in.
                MeetingPresenter presenter = CMeetingUi.getInstance().getPresenter();
                // The room id must equal the presenter's channel name, so quitting some other room
                // leaves the local session running.
                if (presenter != null && meetingInfo.roomId.equals(presenter.getChannelStatus().getChannelName())) {
                    presenter.leaveOnDevice();
                }
                listener.onQuitSuccess();
            }

            @Override
            public void onQuitFailed(String msg) {
                listener.onQuitFailed();
            }

            @Override
            public void onQuitError() {
                listener.onError(CMeetingConstants.CM_UNKNOWERROR, "");
            }
        });
    }

    /**
     * Status 1 means finished; every other status, unknown ones included, is reported as valid.
     * Failures come back as CM_QUERYROOMSTATE_ERROR with the error text.
     */
    public void queryRoomState(final String roomId, final IRoomStateListener listener) {
        MeetManager.getInstance().query(roomId, "", new MeetManager.UpdateListener() {
            @Override
            public void updateSuccess(JoinResBean data) {
                if (data.getStatus() == 1) {
                    listener.onRoomFinish();
                } else {
                    listener.onRoomValid();
                }
                // The response is logged after the listener has run.
                Log.e(TAG, "response = " + data.toString());
            }

            @Override
            public void updateFail(String error) {
                listener.onError(CMeetingConstants.CM_QUERYROOMSTATE_ERROR, error);
            }
        });
    }

    /**
     * Entry point for an incoming meeting invite that may arrive before init. If the SDK is ready,
     * it fetches the invite at once with five network retries. Otherwise it reruns initSDK with
     * the stored user, or simply waits, and calls itself again 5 s later with one try fewer. Trace
     * with retryCount {2} and no stored user: waits at 0 s and 5 s, then at 10 s, with count 0,
     * reports 500 if init still has not happened.
     */
    public void getOneProceedingMeet(@Nullable String roomId, final IProceedingMeetListener listener, int[] retryCount) {
        if (!isSdkinitialized()) {
            // A count of 0 ends the loop. Each retry builds a fresh array, so the caller's array
            // is left unchanged.
            if (retryCount[0] == 0) {
                if (listener != null)
                    listener.onError(500, "必须先调用initSDK()初始化,重试次数" + retryCount[0]);
                return;
            }

            if (externalUserInfo != null) {
                // If initialization succeeds, the invite is fetched with a fresh budget of five.
                // If it fails, another attempt is scheduled 5 s later.
                initSDK(ConstantApp.CONTACT_APP_ID, externalUserInfo, new IInitializeListener() {
                    @Override
                    public void initSuccess() {
                        openCallingActivity(roomId, new int[]{5}, listener);
                    }

                    @Override
                    public void initFailed(int errornum, String errormessage) {
                        ThreadUtils.executeOnMainThreadDelay(new Runnable() {
                            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                            @Override
                            public void run() {
                                NBSRunnableInspect nbsHandler = this.nbsHandler;
                                if (nbsHandler != null) {
                                    nbsHandler.preRunMethod();
                                }
                                getOneProceedingMeet(roomId, listener, new int[]{retryCount[0] - 1});
                                NBSRunnableInspect nbsHandler2 = this.nbsHandler;
                                if (nbsHandler2 != null) {
                                    nbsHandler2.sufRunMethod();
                                }
                            }
                        }, 5000);
                    }
                });
            } else {
                ThreadUtils.executeOnMainThreadDelay(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        NBSRunnableInspect nbsHandler = this.nbsHandler;
                        if (nbsHandler != null) {
                            nbsHandler.preRunMethod();
                        }
                        getOneProceedingMeet(roomId, listener, new int[]{retryCount[0] - 1});
                        NBSRunnableInspect nbsHandler2 = this.nbsHandler;
                        if (nbsHandler2 != null) {
                            nbsHandler2.sufRunMethod();
                        }
                    }
                }, 5000);
            }
        } else {
            openCallingActivity(roomId, new int[]{5}, listener);
        }
    }

    /**
     * 获取一个正在进行中的会议 room，并打开呼叫页面
     */
    public void openCallingActivity(@Nullable String roomId, final int[] retryCount, final IProceedingMeetListener listener) {
        Log.d(TAG, "getProceedingMeet() roomId=" + roomId + "retryCount=" + retryCount[0]);
        RoomManager.getInstance().getOneProceedingMeet(roomId, new NetCallBack<BaseRes<ProceedingMeetRes>>() {
            @Override
            public void onSuccess(BaseRes<ProceedingMeetRes> res) {
                Log.d(TAG, "getProceedingMeet() response=" + res);
                if (res != null && res.result != null) {
                    ProceedingMeetRes proceedingMeetRes = res.result;
                    if (proceedingMeetRes.getRoomStatus() == 0
                            && proceedingMeetRes.getInviteStatus() == 1) {
                        // Uses the live-activity lookup, so an open CallActivity or
                        // CallingActivity, or a visible mini window, each count as an ongoing
                        // call.
                        Activity currentActivity = ActivityManager.getInstance().getCurrentLiveActivity();
                        boolean isLiveActivity = currentActivity instanceof CallActivity
                                || currentActivity instanceof CallingActivity
                                || CallMiniUi.getInstance().isMinWinVisible();
                        if (isLiveActivity) {
                            // Sends a CallUpdateReq with this user id, the values 2 and 3, the
                            // room id and an empty string. The outcome is only logged, and the
                            // busy error is reported without waiting for it.
                            getInstance().update(new CallUpdateReq(AGORASp.getUserId(), 2
                                    , 3, proceedingMeetRes.getRoomId(), ""), new NetCallBack<String>() {
                                @Override
                                public void onSuccess(String data) {
                                    Log.d(TAG, "update() onSuccess()");
                                }

                                @Override
                                public void onFail(String message) {
                                    Log.d(TAG, "update() onFail() message=" + message);
                                }

                                @Override
                                public void onError() {
                                    Log.d(TAG, "update() onError()");
                                }
                            });
                            if (listener != null) {
                                listener.onError(500, "忙线");
                            }
                        } else {
                            showCallingActivity(proceedingMeetRes);
                        }
                    } else if (proceedingMeetRes.getInviteStatus() == 5) {
                        if (listener != null) {
                            listener.onError(500, "已在其他端接听");
                        }
                    } else if (proceedingMeetRes.getRoomStatus() == 1) {
                        // roomStatus 1 with any inviteStatus other than 5 reports the meeting as
                        // ended.
                        if (listener != null) {
                            listener.onError(500, "会议已结束，请在随行会议中查看详情");
                        }
                    } else {
                        // Any remaining status pair is reported as an abnormal invite state.
                        if (listener != null) {
                            listener.onError(500, "邀请状态异常");
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onError(500, "数据异常");
                    }
                }
            }

            @Override
            public void onFail(String message) {
                Log.d(TAG, "getProceedingMeet() onFail() message=" + message);
                if (listener != null) {
                    listener.onError(500, message);
                }
            }

            @Override
            public void onError() {
                Log.d(TAG, "getProceedingMeet() onError()");
                // Each retry gets a new array holding one less, so the count runs down across the
                // chain of requests.
                if (retryCount[0] > 0) {
                    openCallingActivity(roomId, new int[]{retryCount[0] - 1}, listener);
                } else {
                    Log.d(TAG, "getProceedingMeet() final Error()");
                    if (listener != null) {
                        listener.onError(500, "数据异常");
                    }
                }
            }
        });
    }

    /**
     * Posts a call-state update through RetrofitService.getTimeout15Instance(); callers in this
     * class only log the result.
     */
    public void update(CallUpdateReq req, NetCallBack<String> callBack) {
        RetrofitService.getTimeout15Instance().updateCall(req, callBack);
    }

    /**
     * Opens the incoming-invite screen only when an activity is tracked and no RoomSession exists.
     * Otherwise it ends the UopMeetingSession and shows nothing. Room, password, theme, host,
     * inviter, member count, mode, app type and company travel as extras under the keys shown.
     */
    private void showCallingActivity(ProceedingMeetRes proceedingMeetRes) {
        Activity currentActivity = ActivityManager.getInstance().getCurrentActivity();
        RoomSession session = RoomSession.getCurrentRoomSession();
        if (currentActivity != null && session == null) {
            Intent intent = new Intent(currentActivity, CallingActivity.class);
            // user_name is never null: a missing user and a missing name both become an empty
            // string.
            intent.putExtra("user_name", externalUserInfo != null ? (externalUserInfo.userName != null ? externalUserInfo.userName : "") : "");
            intent.putExtra("ecHANEL", proceedingMeetRes.getRoomId());
            intent.putExtra("ecHANEL_PWD", proceedingMeetRes.getPassword());
            intent.putExtra("ecTHEME", proceedingMeetRes.getTheme());
            intent.putExtra("host_name", proceedingMeetRes.getHostName());
            intent.putExtra("host_icon", proceedingMeetRes.getHostIcon());
            intent.putExtra("inviter_account", proceedingMeetRes.getInviterAccount());
            intent.putExtra("inviter_name", proceedingMeetRes.getInviterName());
            intent.putExtra("inviter_icon", proceedingMeetRes.getInviterIcon());
            intent.putExtra("user_count", proceedingMeetRes.getMemberCount());
            intent.putExtra("invite_mode", proceedingMeetRes.getInviteMode());
            intent.putExtra("app_type", proceedingMeetRes.getAppType());
            intent.putExtra("creator_company", proceedingMeetRes.getCreatorCompany());
            currentActivity.startActivity(intent);
            // The open animation is set right after startActivity, which is when Android applies a
            // pending transition to that launch.
            currentActivity.overridePendingTransition(R.anim.activity_calling_open, 0);
            // NoticeWatcher receives the room id through setNeedPopMeetRoomId once the screen has
            // been started.
            NoticeWatcher.getInstance().setNeedPopMeetRoomId(proceedingMeetRes.getRoomId());
        } else {
            UopMeetingSession.getInstance().endSession();
        }
    }


    /**
     * Result of the server-side room check; roomId comes from RoomManager together with the flag.
     */
    public interface ICheckMeetingStatusListener {
        void onIsInMeeting(boolean isInMeeting, String roomId);

        void onError(int errorCode, String errorMessage);
    }

    /**
     * initSuccess may arrive at once, after a poll of an in-flight init, or from the InitUser
     * callback. Every initFailed sent by initSDK carries CM_UNKNOWERROR.
     */
    public interface IInitializeListener {
        void initSuccess();

        void initFailed(int errornum, String errormessage);
    }

    /**
     * onJoinMeetingSuccess may carry null when createAndJoinMeeting resumes an existing meeting.
     */
    public interface IMeetingListener<T> {
        void onJoinMeetingSuccess(T data);

        void onMeetingError(int errorCode, String errorMessage);
    }

    /**
     * onQuitFailed carries no reason; onError carries a code and a message.
     */
    public interface IQuitMeetingListener {
        void onQuitSuccess();

        void onQuitFailed();

        void onError(int errorCode, String errorMessage);
    }

    /**
     * queryRoomState delivers onRoomFinish, onRoomValid, or onError with CM_QUERYROOMSTATE_ERROR.
     */
    public interface IRoomStateListener {
        void onRoomNotExist();

        void onRoomFinish();

        void onRoomValid();

        void onError(int errorCode, String errorMessage);
    }

    /**
     * Only errors are delivered; a successful fetch shows a screen instead of calling back.
     */
    public interface IProceedingMeetListener {
        void onError(int errorCode, String errorMessage);
    }

    /**
     * Stores the version info as given; getPolycomSdkversionCode returns 0 until this runs.
     */
    public void configPolycomSdkInfo(int polycomSdkVersionCode, String polycomSdkVersionName) {
        polycomSdkversionCode = polycomSdkVersionCode;
        polycomVersionName = polycomSdkVersionName;
    }

    public int getPolycomSdkversionCode() {
        return polycomSdkversionCode;
    }

    public String getPolycomVersionName() {
        return polycomVersionName == null ? "" : polycomVersionName;
    }

    /**
     * True only for the env "prod"; null or any other value counts as not a release.
     */
    public static boolean isRelease() {
        return SERVER_TYPE != null && SERVER_TYPE.equals("prod");
    }

    /**
     * Same retry scheme as getOneProceedingMeet, but for one-to-one calls. Each wait is 5 s, and
     * once initialized, openCallActivity gets five network retries. Trace with {1} and a failing
     * init: init fails, and 5 s later a call with {0} reports 500 if the SDK is still
     * uninitialized.
     */
    public void getOneCall(CallMsg callMsg, final IProceedingMeetListener listener, int[] retryCount) {
        Log.d(TAG, "getOneCall() callMsg=" + callMsg + "retryCount=" + retryCount[0]);
        if (!isSdkinitialized()) {
            if (retryCount[0] == 0) {
                if (listener != null)
                    listener.onError(500, "必须先调用initSDK()初始化,重试次数" + retryCount[0]);
                return;
            }

            if (externalUserInfo != null) {
                initSDK(ConstantApp.CONTACT_APP_ID, externalUserInfo, new IInitializeListener() {
                    @Override
                    public void initSuccess() {
                        // Once initialized, the call is fetched with a fresh budget of five
                        // network retries, independent of the init counter.
                        openCallActivity(callMsg, new int[]{5}, listener);
                    }

                    @Override
                    public void initFailed(int errornum, String errormessage) {
                        ThreadUtils.executeOnMainThreadDelay(new Runnable() {
                            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                            @Override
                            public void run() {
                                NBSRunnableInspect nbsHandler = this.nbsHandler;
                                if (nbsHandler != null) {
                                    nbsHandler.preRunMethod();
                                }
                                getOneCall(callMsg, listener, new int[]{retryCount[0] - 1});
                                NBSRunnableInspect nbsHandler2 = this.nbsHandler;
                                if (nbsHandler2 != null) {
                                    nbsHandler2.sufRunMethod();
                                }
                            }
                        }, 5000);
                    }
                });
            } else {
                ThreadUtils.executeOnMainThreadDelay(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        NBSRunnableInspect nbsHandler = this.nbsHandler;
                        if (nbsHandler != null) {
                            nbsHandler.preRunMethod();
                        }
                        getOneCall(callMsg, listener, new int[]{retryCount[0] - 1});
                        NBSRunnableInspect nbsHandler2 = this.nbsHandler;
                        if (nbsHandler2 != null) {
                            nbsHandler2.sufRunMethod();
                        }
                    }
                }, 5000);
            }
        } else {
            openCallActivity(callMsg, new int[]{5}, listener);
        }
    }

    /**
     * 获取一个正在进行中的通话 room，并打开通话页面
     */
    public void openCallActivity(final CallMsg msg, final int[] retryCount, final IProceedingMeetListener listener) {
        Log.d(TAG, "openCallActivity() roomId=" + msg.getRoomId() + "retryCount=" + retryCount[0]);
        RoomManager.getInstance().getOneProceedingMeet(msg.getRoomId(), new NetCallBack<BaseRes<ProceedingMeetRes>>() {
            @Override
            public void onSuccess(BaseRes<ProceedingMeetRes> res) {
                Log.d(TAG, "openCallActivity() response=" + res);
                if (res != null && res.result != null) {
                    ProceedingMeetRes proceedingMeetRes = res.result;
                    if (proceedingMeetRes.getRoomStatus() == 0
                            && proceedingMeetRes.getInviteStatus() == 1) {
                        // An active invite opens the call screen, with the room's password the call
                        // message lacks, and then starts the mini window's deadline for that room.
                        msg.setPassword(proceedingMeetRes.getPassword());
                        CallActivity.showCallActivity(msg, proceedingMeetRes, true, false, true);
                        CallMiniUi.getInstance().setDeadline(60, proceedingMeetRes.getRoomId(), false);
                    } else if (proceedingMeetRes.getInviteStatus() == 5) {
                        if (listener != null) {
                            listener.onError(500, "已在其他端接听");
                        }
                    } else if (proceedingMeetRes.getRoomStatus() == 1) {
                        if (listener != null) {
                            // roomStatus 1 here reports "通话已结束" (call ended) rather than the
                            // meeting text.
                            listener.onError(500, "通话已结束");
                        }
                    }

                } else {
                    if (listener != null) {
                        listener.onError(500, "数据异常");
                    }
                }
            }

            @Override
            public void onFail(String message) {
                Log.d(TAG, "openCallActivity() onFail() message=" + message);
                if (listener != null) {
                    listener.onError(500, message);
                }
            }

            @Override
            public void onError() {
                Log.d(TAG, "openCallActivity() onError()");
                // The count runs down through new arrays, so {5} allows six requests in total
                // before "数据异常" is reported.
                if (retryCount[0] > 0) {
                    openCallActivity(msg, new int[]{retryCount[0] - 1}, listener);
                } else {
                    Log.d(TAG, "openCallActivity() final Error()");
                    if (listener != null) {
                        listener.onError(500, "数据异常");
                    }
                }
            }
        });
    }

    /**
     * 设置 waltz 模块名称及模块对象
     */
    public void setWaltzInterface(String[] moduleNames, Object[] waltzModules) {
        // The arrays are kept as passed, not copied, so later changes by the caller show through
        // both getters.
        this.waltzModuleNames = moduleNames;
        this.waltzModules = waltzModules;
    }

    public String[] getWaltzModuleNames() {
        return waltzModuleNames;
    }

    public Object[] getWaltzModules() {
        return waltzModules;
    }
}
