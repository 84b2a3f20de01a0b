/*
 * Launch screen that decides where a cold start goes: a paged introductory guide while the stored
 * introductory version is below 5, a one-page timed advertisement when cached splash data with a
 * local picture exists and the SDK is not in its long-init state, or straight on to the sign-in
 * checks. onCreate shows a static background first, then turns away brought-to-front relaunches,
 * repeated crash relaunches and rooted devices, and runs one of three runnables on the main
 * thread. The ad buttons, the countdown's end and the no-splash path call onSuccess, which settles
 * the device type on a pooled thread and then calls turnTo to open the login, light-app or main
 * activity. The ad countdown is paused and resumed with the lifecycle, and NBS hooks wrap the
 * lifecycle, touch and click methods for tracing.
 */
package com.alveren.module.account.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.cm.android.infors.Infors;
import com.alveren.coco.widget.LightningView;
import com.alveren.modimbase.AppConstant;
import com.alveren.modimbase.AppSetting;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.modimbase.PermissionActivity;
import com.alveren.module.account.R;
import com.alveren.module.message.adapter.GuideAdapter;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.service.message.core.fun.other.SplashScreenDataManager;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.model.StartScreenDataBean;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.CountDownTimerUtil;
import com.alveren.service.message.core.util.PadUtils;
import com.alveren.waltz.core.Waltz;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.CocoKV;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.RootCheckUtil;
import com.fenlelia.androidcommonutils.StatusBarUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.UIUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CancelAdapt;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
@Route(path = "/modlogin/SplashActivity")
public class SplashActivity extends PermissionActivity implements View.OnClickListener, CancelAdapt {
    /**
     * Same key string that getJPushExtra reads from the notification JSON, though that method
     * writes the literal itself.
     */
    public static final String KEY_EXTRAS = "n_extras";
    private static final String TAG = "SplashActivity";
    public NBSTraceUnit _nbs_trace;
    /**
     * Foreground pictures of the guide pages, indexed in step with mImageBgIds, so both arrays
     * must keep the same length; that length sets how many picture pages come before the final
     * guide page.
     */
    private int[] mImageIds = new int[]{
            R.drawable.guide0,
            R.drawable.guide1,
            R.drawable.guide2,
            R.drawable.guide3,
    };
    private int[] mImageBgIds = new int[]{
            R.drawable.guide0_bg,
            R.drawable.guide1_bg,
            R.drawable.guide2_bg,
            R.drawable.guide3_bg,
    };
    /**
     * Only one of the two stubs is inflated per launch: rlGuide on the guide path, splashGuide on
     * the ad path.
     */
    private ViewStub rlGuide;
    private ViewStub splashGuide;
    @SuppressLint("UseSparseArrays")
    private ArrayList<View> mViewList;
    /**
     * 开始体验按钮
     */
    private Button btStart;
    /**
     * 圆点容器
     */
    private LinearLayout llContainer;
    /**
     * 存储圆点对应的视图
     */
    private ArrayList<View> mPoints;
    /**
     * Set only on the ad path; onResume resumes the timer only when both this listener and timer
     * are non-null.
     */
    CountDownTimerUtil.CountDownTimerListener countDownTimerListener = null;
    CountDownTimerUtil timer;
    StartScreenDataBean screenData;
    /**
     * Read once in onCreate, before initGuideUI stores 5, so for this activity's whole life
     * onResume still sees the value from before the guide was shown.
     */
    private int oldIntroVesion;

    /**
     * splashStatus is set to CREATE in onCreate and to RESUME at the end of each onResume, so only
     * resumes after the first count as coming back to this screen.
     */
    private static final int SPLASH_STATUS_CREATE = 17;
    private static final int SPLASH_STATUS_RESUME = 18;

    /**
     * 标识生命周期执行节点
     */
    private int splashStatus;
    private TextView TVCheckDetails;
    private LightningView checkDetails;
    private TextView jumpOver;
    private TextView tvSkip;
    private TextView notRemindAgain;
    private SplashScreenDataManager screenDataManager;
    /**
     * Set only by the ad's details button, so that turnTo opens the main activity with the ad's
     * light-app data instead of the plain main activity.
     */
    private boolean screenToMainActivity = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        LogUtil.d("InitApp s begin");
        splashStatus = SPLASH_STATUS_CREATE;

        // Full screen is requested before any content is set, so the static background covers the
        // status bar area from the first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //修改状态栏颜色为黑色
        StatusBarUtil.setLightMode(this);
        ImBaseApplication.initAppLanguage(this, "");
        LogUtil.d(TAG, "init splash");
        //若Activity是被带到前台的且CocoSDK已初始化，处理跳转后直接结束
        if ((this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) == Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                && CocoSDK.get().isInit()
                ) {
            // An existing task was brought forward and the SDK is already set up; this instance
            // only forwards a push or shortcut and then finishes without showing anything.
            LogUtil.d(TAG, "intent flag is brought to front");

            //注意此处的推送信息的获取方式
            if (!TextUtils.isEmpty(getJPushExtra())) {
                // onSuccess only queues work on a pool thread, so the finish below runs before
                // turnTo does; turnTo still starts its activity from this instance.
                onSuccess();
            } else {
                //桌面快捷方式点击进入时，发送到快捷应用页
                if (getShortcutExtra() && !CocoSDK.get().isLongInit()) {
                    //从快捷应用发来的请求地址
                    Init.turnToLightAppActivity(this, getShortcutExtra("id"), "");
                    // Emptying the extras stops a later getShortcutExtra check from opening the
                    // same light app again.
                    clearShortcutExtra();
                }
            }
            finish();
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        } else {
            LogUtil.d(TAG, "intent flag is not brought to front");
        }
        // screenData can be null when nothing is cached; the ad branch below checks it before
        // using it.
        screenDataManager = new SplashScreenDataManager(CocoSDK.get());
        screenData = screenDataManager.getSplashScreenData();
        LogUtil.d("screenData :", screenData);
        // Defaults to 0 when nothing is stored, so a fresh install always takes the guide branch.
        oldIntroVesion = CocoKV.getGuideInt("INTRODUCTORY_VERSION", 0);
        // Runs before any UI or SDK work, so a refused relaunch leaves only its toast and
        // finishes.
        if (isLoopCrash(getIntent())) {
            //当检测到现在的情况处于反复崩溃的异常时，不再对Account进行初始化，SplashActivity不执行后续操作
            LogUtil.d(" isLoopCrash finish getJPushExtra : ", getJPushExtra());
            finish();
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        Waltz.getSingleton().setNucCookieDomain("https://msg.host.example/");

        LogUtil.d(" onCreate   INTRODUCTORY_VERSION=", 5, " ||  oldIntroVesion=", oldIntroVesion);
        //若是新安装一次或App版本更新，新开引导页
        Runnable runnable;
        // 5 is compared with the stored introductory version; initGuideUI writes 5 back, so the
        // guide appears only while the stored value is lower.
        if (5 > oldIntroVesion) {
            runnable = new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (nbsHandler != null) {
                        nbsHandler.preRunMethod();
                    }
                    //必须在首次启动（安装或更新）后调用,此时进入的应该是引导页，在此设置，在后续登录后，PadUtils.isPadDevice()就可以获取到值，以此获得当前设备类型
                    PadUtils.isPad(CocoSDK.get(), new ICallListener() {
                        @Override
                        public void onSuccess() {
                            // Storing 2 makes the device type non-zero, so later onSuccess calls
                            // skip the isPad query; on error nothing is stored and onSuccess will
                            // ask again.
                            PadUtils.setDeviceTypeInSP(ApplicationUtils.getApplicationContext(), 2);
                            LogUtil.d("setAutoSizeConfig  padDevice =", PadUtils.isPadDevice(ApplicationUtils.getApplicationContext()));
                        }

                        @Override
                        public void onError(int errCode, String msg) {
                            LogUtil.d("setAutoSizeConfig " + "此设备不是Pad");
                        }
                    });
                    // Inflating activity_splash replaces the static background, and the ViewStubs
                    // looked up later live in this layout, so it must precede initGuideUI.
                    @SuppressLint("InflateParams") View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.activity_splash, null);
                    setContentView(view);
                    initGuideUI();
                    if (nbsHandler != null) {
                        nbsHandler.sufRunMethod();
                    }
                }
            };
        } else {
            // The ad needs three things: no long-init state, cached splash data, and a non-empty
            // local path for its picture.
            if (!CocoSDK.get().isLongInit() && screenData != null && !TextUtils.isEmpty(screenData.getLocalPath())) {
                runnable = new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (nbsHandler != null) {
                            nbsHandler.preRunMethod();
                        }
                        @SuppressLint("InflateParams") View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.activity_splash, null);
                        setContentView(view);
                        initSplashScreenUI();
                        if (nbsHandler != null) {
                            nbsHandler.sufRunMethod();
                        }
                    }
                };
            } else {
                // Fallback when neither guide nor ad applies; the static background stays on
                // screen while onSuccess works off the main thread.
                runnable = new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (nbsHandler != null) {
                            nbsHandler.preRunMethod();
                        }
                        //若用户信息残存，则免登陆直接进入
                        onSuccess();
                        if (nbsHandler != null) {
                            nbsHandler.sufRunMethod();
                        }
                    }
                };
            }
        }
        // Runs on every remaining path first; its setTheme call only takes effect because this is
        // the first setContentView of the activity.
        setSplashContentView();
        // On a rooted device the chosen runnable never runs, so no navigation happens; the
        // dialog's button only finishes the activity.
        if (RootCheckUtil.isRootDevice()) {
            showDeviceRootNotice(this);
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        // Runs synchronously on the main thread, not posted; the guide and ad runnables replace
        // the background set just above.
        runnable.run();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtil.d(TAG, " onSaveInstanceState");
    }

    /**
     * 设置正常字体大小
     */
    protected void showNormalView() {
        // setTheme must come before setContentView for the text size style to reach the inflated
        // views.
        if (AppSetting.getDeltaFontSize() == 1) {
            setTheme(R.style.textSize_increase_5sp);
        } else {
            setTheme(R.style.textSize_normal);
        }
    }

    protected void setSplashContentView() {
        showNormalView();
        ImageView image = new ImageView(this);
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        image.setLayoutParams(layoutParams);
        image.setBackgroundResource(R.drawable.splash_bg_v3);
        setContentView(image);

        // Clearing the window background leaves the full-screen ImageView as the only thing drawn
        // behind the content.
        getWindow().setBackgroundDrawable(null);
    }

    /**
     * Moves the device-type check and navigation onto a cached pool thread; it can be called from
     * the countdown's end, from any ad button, from a brought-to-front push, or directly from
     * onCreate.
     */
    protected void onSuccess() {
        ThreadPollUtils.executeOnCacheThreadPool(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                int deviceType = PadUtils.getDeviceTypeFromSP(ApplicationUtils.getApplicationContext());
                LogUtil.d("SplashActivity   setAutoSizeConfig  deviceTypeFromSP =", deviceType);
                // 0 is the value treated as not yet decided; only then is PadUtils.isPad asked,
                // and turnTo runs on both its success and error callbacks so navigation never
                // waits on the answer.
                if (deviceType == 0) {
                    PadUtils.isPad(CocoSDK.get(), new ICallListener() {
                        @Override
                        public void onSuccess() {
                            PadUtils.setDeviceTypeInSP(ApplicationUtils.getApplicationContext(), 2);
                            turnTo();
                        }

                        @Override
                        public void onError(int errCode, String msg) {
                            turnTo();
                        }
                    });
                } else {
                    turnTo();
                }

                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    /**
     * Picks the next activity; reached from onSuccess's pool thread or the isPad callbacks, and
     * also straight from onResume on the main thread.
     */
    private void turnTo() {
        String jPushExtra = getJPushExtra();
        // In the long-init state the user goes to login with any push extra, and the stored user
        // data is not touched.
        if (CocoSDK.get().isLongInit()) {
            LogUtil.d("BiometricLogin  onSuccess  turnToLoginActivity");
            Init.turnToLoginActivity(SplashActivity.this, jPushExtra);
        } else {
            CocoSDK.get().tryInitLastUserInfo();
            //登录前检查当前设备与以前用户登陆的设备是否一致，如不一致，清除之前用户的登录信息，重新登录
            String deviceId = Infors.getInstance().getDeviceId();
            String userDeviceId = CocoSDK.get().getUserInfo().getDeviceId();
            // An empty stored device id, as with no previous user, passes; only a non-empty id
            // that differs from this device's forces logout and login.
            if (!TextUtils.isEmpty(userDeviceId) && !TextUtils.equals(deviceId, userDeviceId)) {
                showToast(ApplicationUtils.getResources().getString(R.string.deviceid_diff_tip));
                CocoSDK.get().logout();
                Init.turnToLoginActivity(SplashActivity.this, jPushExtra);
                return;
            }
            // The kept user's data is loaded and the IM link opened, as a sign-in does.
            CocoSDK.get().initData(this, AppConstant.VERSION_CODE, null);
            // Fetches the ads, with their pictures, that the next start shows.
            CocoSDK.get().splashScreenDataManager().downloadSplashScreenData();
            //自动登陆到主页面
            if (getShortcutExtra()) {
                //这是从轻应用的页面点击启动到的内容
                Init.turnToLightAppActivity(SplashActivity.this, getShortcutExtra("id"), "");
                clearShortcutExtra();
            } else {
                // screenToMainActivity is set only by the ad's details button, which has also
                // cleared the extras, so the shortcut branch above is false whenever this flag is
                // true.
                if (screenToMainActivity) {
                    // screenData is non-null here because the flag can only be set while the ad
                    // built from it is on screen.
                    Init.turnToMainActivity(this, screenData.getLappDto());
                } else {
                    LogUtil.d("BiometricLogin  onSuccess  turnToMainActivity");
                    Init.turnToMainActivity(SplashActivity.this, 2);
                }

            }

        }
    }

    /**
     * initView must run first: it inflates the guide stub and fills mPoints, which the first-dot
     * selection below depends on.
     */
    private void initGuideUI() {
        initView();
        rlGuide.setVisibility(View.VISIBLE);
        if (!CollUtil.isEmpty(mPoints)) {
            mPoints.get(0).setSelected(true);
        }
        getWindow().setBackgroundDrawable(null);
        // Stores 5 as soon as the guide is shown, so the next cold start goes to the ad or sign-in
        // path even if the guide is left early.
        CocoKV.setGuideInt("INTRODUCTORY_VERSION", 5);
    }

    /**
     * Builds the one-page ad pager from the splash stub; the guide's view ids are reused, so the
     * guide-only controls are hidden here.
     */
    private void initSplashScreenUI() {
        ViewPager splashViewPager = getSplashViewPager();
        tvSkip.setVisibility(View.INVISIBLE);
        countDownTimerListener = new CountDownTimerUtil.CountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left plus one; for example 2400 ms left gives 2 + 1 = 3, so
                // the label never reads 0 while time remains.
                jumpOver.setText(ApplicationUtils.getResources().getString(R.string.jump_over) + " " + ((millisUntilFinished / 1000) + 1));
            }

            @Override
            public void onFinish() {
                jumpOver.setText(ApplicationUtils.getResources().getString(R.string.jump_over));
                // When the countdown ends on its own, the label loses its number and the normal
                // navigation starts.
                onSuccess();
            }
        };

        // getTtlSecond is in seconds: a value of 5 gives a 5000 ms countdown ticking every 1000
        // ms; onResume and onPause drive it through resume and pause.
        timer = new CountDownTimerUtil(screenData.getTtlSecond() * 1000, 1000, countDownTimerListener);
        notRemindAgain.setText(ApplicationUtils.getResources().getString(R.string.not_remind_again));
        TVCheckDetails.setText(ApplicationUtils.getResources().getString(R.string.check_the_details));
        btStart.setVisibility(View.INVISIBLE);
        // Must run before the adapter is made, because it creates and fills the mViewList the
        // adapter is given.
        initSplashScreenData();
        GuideAdapter adapter = new GuideAdapter();
        adapter.setViewList(mViewList);
        splashViewPager.setAdapter(adapter);
        splashGuide.setVisibility(View.VISIBLE);
    }

    /**
     * Wires the three ad buttons and builds the single ad page; each button records its event with
     * the ad id before leaving this screen.
     */
    private void initSplashScreenData() {

        // 存放闪屏页
        mViewList = new ArrayList<>();
        checkDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                screenDataManager.addViewSplashScreenData("DETAIL_COUNT", screenData.getId());
                // An ad without light-app data shows a toast and then proceeds exactly like skip.
                if (screenData.getLappDto() == null) {
                    ToastUtil.show(getBaseContext(), ApplicationUtils.getResources().getString(R.string.no_details), 0);
                    onSuccess();
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                screenToMainActivity = true;
                // Clearing the extras makes turnTo's shortcut check false so the ad's light-app
                // target wins; it also removes any push extras from the intent.
                clearShortcutExtra();
                onSuccess();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The details button is hidden when there is nothing to open, though its click listener is
        // still attached.
        if (screenData.getLappDto() == null) {
            checkDetails.setVisibility(View.INVISIBLE);
        } else {
            checkDetails.setVisibility(View.VISIBLE);
        }

        jumpOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                screenDataManager.addViewSplashScreenData("CLICK_SKIP", screenData.getId());
                onSuccess();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        jumpOver.setVisibility(View.VISIBLE);

        notRemindAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                screenDataManager.addViewSplashScreenData("CLICK_NOT_PROMPT", screenData.getId());
                // Besides recording the click, marks this ad id so the splash data manager will
                // not show it again.
                screenDataManager.updateSplashScreenDataIsNotShow(screenData.getId());
                onSuccess();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        notRemindAgain.setVisibility(View.VISIBLE);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.fragment_splash_screen, null);
        // Glide loads the cached local file into the page image asynchronously; the page is added
        // to the list before the picture arrives.
        Glide.with(getBaseContext()).load(screenData.getLocalPath()).into((ImageView) view.findViewById(R.id.iv_splash_screen_bg));
        mViewList.add(view);
    }

    /**
     * Builds the guide pager: stub inflation, page and dot creation, adapter, then a listener that
     * keeps the dots and buttons in step with the page.
     */
    protected void initView() {
        ViewPager guideViewPager = getGuideViewPager();
        //初始化引导页的数据
        initData();
        //ViewPager 设置适配器
        GuideAdapter adapter = new GuideAdapter();
        adapter.setViewList(mViewList);
        guideViewPager.setAdapter(adapter);
        //进行滑动监听,监听选中的位置
        guideViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                LogUtil.d("onPageSelected  state:", state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //position:当前选中的位置,positionOffset位置偏移百分比,positionOffsetPixels位置偏移像素
            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                LogUtil.d("onPageSelected  position:", position);
                // 1 将所有的点都置为未选中
                for (int i = 0; i < mPoints.size(); i++) {
                    mPoints.get(i).setSelected(false);
                }

                // 2 当前位置的点设置为选中
                mPoints.get(position).setSelected(true);

                //3 如果跳转到了最后一个界面,开始体验按钮显示
                if (position == mViewList.size() - 1) {
                    // The last index is mViewList.size() - 1; with four picture pages plus the
                    // final page that is index 4, where start replaces skip.
                    btStart.setVisibility(View.VISIBLE);
                    tvSkip.setVisibility(View.INVISIBLE);
                } else {
                    btStart.setVisibility(View.INVISIBLE);
                    tvSkip.setVisibility(View.VISIBLE);

                }
                NBSActionInstrumentation.onPageSelectedExit();
            }
        });
    }

    /**
     * ViewStub.inflate can run only once, since the stub removes itself from the layout, so this
     * must be called a single time per activity.
     */
    private ViewPager getGuideViewPager() {
        rlGuide = findViewById(R.id.rl_guide);
        View inflate = rlGuide.inflate();
        checkDetails = inflate.findViewById(R.id.ll_check_details);
        // The animation started here is stopped in onDestroy.
        checkDetails.startAnimation();
        tvSkip = inflate.findViewById(R.id.tv_skip_btn);
        ViewPager vpGuide = inflate.findViewById(R.id.vp_guide);
        llContainer = inflate.findViewById(R.id.ll_container);
        btStart = inflate.findViewById(R.id.start_btn);
        jumpOver = inflate.findViewById(R.id.tv_jump_over);
        notRemindAgain = inflate.findViewById(R.id.tv_not_remind_again);
        TVCheckDetails = inflate.findViewById(R.id.tv_check_details);
        // Both the skip text and the start button are handled by this activity's onClick.
        tvSkip.setOnClickListener(this);
        btStart.setOnClickListener(this);
        return vpGuide;
    }

    /**
     * Same lookups as getGuideViewPager but on the splash stub; the shared fields end up pointing
     * into whichever stub was inflated.
     */
    private ViewPager getSplashViewPager() {
        splashGuide = findViewById(R.id.stub_splash);
        View inflate = splashGuide.inflate();
        checkDetails = inflate.findViewById(R.id.ll_check_details);
        checkDetails.startAnimation();
        tvSkip = inflate.findViewById(R.id.tv_skip_btn);
        ViewPager vpGuide = inflate.findViewById(R.id.vp_guide);
        llContainer = inflate.findViewById(R.id.ll_container);
        btStart = inflate.findViewById(R.id.start_btn);
        jumpOver = inflate.findViewById(R.id.tv_jump_over);
        notRemindAgain = inflate.findViewById(R.id.tv_not_remind_again);
        TVCheckDetails = inflate.findViewById(R.id.tv_check_details);
        tvSkip.setOnClickListener(this);
        btStart.setOnClickListener(this);
        return vpGuide;
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Skipped on the first resume after onCreate; on a later return the countdown is cancelled
        // and, unless this launch took the guide path, turnTo runs directly on the main thread
        // without onSuccess's device-type check.
        if (splashStatus != SPLASH_STATUS_CREATE) {
            if (timer != null) {
                timer.cancel();
            }
            if (5 <= oldIntroVesion) {
                turnTo();
            }
        }
        splashStatus = SPLASH_STATUS_RESUME;
        if (timer != null && countDownTimerListener != null) {
            // resume returns a timer that replaces the field, so the old instance is no longer
            // referenced.
            timer = timer.resume();
            NBSAppInstrumentation.activityResumeEndIns();
            return;
        }
        LogUtil.d(TAG, "onResume");
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * 按钮的点击事件
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        // Both guide controls go to login without a push extra, and this activity is not finished
        // here.
        if (id == R.id.start_btn || id == R.id.tv_skip_btn) {
            Init.turnToLoginActivity(this);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 初始化数据
     * 得到viewlist
     */
    protected void initData() {

        // 存放引导页
        mViewList = new ArrayList<View>();
        // Four picture pages plus fragment_guide5 give five pages and five dots; only the first
        // dot is created without a left margin.
        mPoints = new ArrayList<View>();
        @SuppressLint("InflateParams") LayoutInflater inflater = LayoutInflater.from(getBaseContext());
        for (int i = 0; i < mImageIds.length; i++) {
            View view = inflater.inflate(R.layout.fragment_guide, null);
            ((ImageView) view.findViewById(R.id.iv_guide)).setImageResource(mImageIds[i]);
            ((ImageView) view.findViewById(R.id.iv_guide_bg)).setImageResource(mImageBgIds[i]);
            mViewList.add(view);
            // 添加圆点
            addPointView(i > 0);
        }
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.fragment_guide5, null);
        mViewList.add(view);
        addPointView(true);
    }

    /**
     * 创建点的视图，添加到容器中去
     */
    private void addPointView(boolean isNotFirst) {
        // Needs llContainer from the stub getter and mPoints from initData, so it can only be
        // called after both exist.
        ImageView imageView = new ImageView(this);
        imageView.setSelected(false);
        imageView.setImageResource(R.drawable.guide_point);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        if (isNotFirst) {
            // The spacing comes from the dp_13 dimension passed through UIUtils.dip2px.
            params.leftMargin = UIUtils.dip2px(getBaseContext(), ApplicationUtils.getResources().getDimension(R.dimen.dp_13));
        }
        imageView.setLayoutParams(params);
        llContainer.addView(imageView);
        mPoints.add(imageView);
    }

    /**
     * 是否来自桌面快捷方式
     */
    private boolean getShortcutExtra() {
        // Logs every extra, then reports true only when the extras hold an "id" key; the value's
        // type is not checked.
        Intent intent = getIntent();
        Log.i(TAG, "init extra: " + intent.toString());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Log.e(TAG, "Key = " + key + ", content=" + extras.get(key));
            }
            return extras.containsKey("id");
        }
        return false;
    }

    private String getShortcutExtra(String key) {
        Intent intent = getIntent();
        // Assumes the extras exist; callers only use it after the boolean overload has returned
        // true.
        return intent.getExtras().getString(key);
    }

    private void clearShortcutExtra() {
        // Replaces every extra with an empty bundle, push extras included, not just the shortcut
        // id.
        getIntent().replaceExtras(new Bundle());
    }

    /**
     * 考虑华为推送与极光推送的不同取值，引入极光的扩展字段
     */
    private String getJPushExtra() {
        // Push extra precedence: a non-empty JPushExtra extra wins; otherwise n_extras is taken
        // from the JSON content. For example JPushExtra "x" with content {"n_extras":"y"} returns
        // "x", while an empty JPushExtra with the same content returns "y".
        String content = null;
        String jpushExtra = null;
        String data;
        //华为推送过来的消息内容存放在Uri对象中
        if (getIntent() != null && getIntent().getData() != null) {
            data = getIntent().getData().toString();
            LogUtil.d("intentData", data);
            // The intent's data URI counts as content only when Init's check accepts it; otherwise
            // the JMessageExtra extra is tried.
            if (Init.isHuaWeiJPushData(data)) {
                content = data;
            }
        }
        if (TextUtils.isEmpty(content)) {
            if (getIntent() != null && getIntent().getExtras() != null) {
                content = getIntent().getExtras().getString("JMessageExtra");
            }
        }
        Log.w(TAG, "msg content is " + content);
        if (getIntent() != null && getIntent().getExtras() != null) {
            jpushExtra = getIntent().getExtras().getString("JPushExtra");
        }
        // With neither source present the method returns null, and callers read that as no push.
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(jpushExtra)) {
            LogUtil.d(TAG, " extras and data is null:");
            return null;
        }
        try {
            if (!TextUtils.isEmpty(content)) {
                JSONObject json = new JSONObject(content);
                // optString returns an empty string when n_extras is missing, so this method can
                // return "" as well as null, and callers treat both as empty.
                String extra = json.optString("n_extras");
                if (TextUtils.isEmpty(jpushExtra)) {
                    jpushExtra = extra;
                }
            }

        } catch (JSONException e) {
            // On a JSON error jpushExtra keeps whatever the extras gave, which may be null.
            Log.w(TAG, "parse notification error");
        }
        LogUtil.d(TAG, " jpush extra :", jpushExtra);
        return jpushExtra;
    }

    /**
     * 检查是否存在循环崩溃异常
     */
    private boolean isLoopCrash(Intent intent) {
        // Only launches marked isCrashHappen are counted; any other launch returns false and
        // leaves the stored record untouched.
        if (intent.getBooleanExtra("isCrashHappen", false)) {
            SharedPreferences sp = getSharedPreferences("loginRecord", MODE_PRIVATE);
            long lastLoginTime = 0;
            int reloginTimes = 0;
            // With no stored time, lastLoginTime stays 0, so the gap is huge and the record is
            // reset below.
            if (sp.contains("lastLoginTime")) {
                lastLoginTime = sp.getLong("lastLoginTime", 0);
            }
            if (sp.contains("reloginTimes")) {
                reloginTimes = sp.getInt("reloginTimes", 0);
            }
            long currentTime = System.currentTimeMillis();
            SharedPreferences.Editor editor = sp.edit();
            LogUtil.d("reLogin   currentTime =", currentTime, "   时间差： ", currentTime - lastLoginTime);
            // A gap over 60 s resets the count to 2; closer relaunches add one. So two crash
            // relaunches within 60 s of each other move the count from 2 to 3, and the next within
            // 60 s is refused.
            if (currentTime - lastLoginTime > 60 * 1000) {
                editor.putLong("lastLoginTime", currentTime);
                editor.putInt("reloginTimes", 2);
            } else {
                if (reloginTimes >= 3) {
                    LogUtil.d("reLogin   初始化异常");
                    showToast(ApplicationUtils.getResources().getString(R.string.init_failed_contact_administrator));
                    // Returns before apply, so the stored time is not refreshed; crash relaunches
                    // stay refused until 60 s after the last accepted one.
                    return true;
                }
                editor.putLong("lastLoginTime", currentTime);
                editor.putInt("reloginTimes", ++reloginTimes);
            }
            // apply writes the preferences asynchronously, so the updated record is not on disk at
            // once.
            editor.apply();
        }
        return false;
    }

    /**
     * 检测到设备Root，提示用户并退出
     */
    private void showDeviceRootNotice(Context context) {
        DialogUtil.showRootNoticeDialog(context, ApplicationUtils.getResources().getString(R.string.detected_device_root_can_not_use_service), false, ApplicationUtils.getResources().getString(R.string.get_it), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // Finishing is the only action, so a rooted device never leaves this screen for
                // another.
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing keeps the countdown from ending and navigating while another screen covers this
        // one.
        if (timer != null) {
            timer.pause();
        }
        LogUtil.d(TAG, " onPause");
        // Disables the transition animation for this pause.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        LogUtil.d(TAG, " onDestroy");
        // After the timer is cancelled, the content is swapped for activity_empty.
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.activity_empty, null);
        setContentView(view);
        if (checkDetails != null) {
            // checkDetails is null when neither stub was inflated, as on the fallback, root, crash
            // and brought-to-front paths.
            checkDetails.stopAnimation();
        }


    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch event goes to the NBS gesture hook before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The NBS begin and end hooks bracket the normal restart.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        // Reports the start to the NBS state monitor before the normal onStart, then marks its
        // end.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Reports the stop to the NBS state monitor before the normal onStop.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

}
