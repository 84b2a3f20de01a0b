package com.alveren.module.launcher.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.cmail.db.model.MailBoxUnreadCountEvent;
import com.alveren.cmail.db.model.MailFolder;
import com.alveren.cmail.db.model.NewMailEvent;
import com.alveren.coco.launcher.R;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.UopMeetingSession;
import com.alveren.coco.meetinglib.UserInfo;
import com.alveren.coco.meetinglib.bean.JoinResBean;
import com.alveren.coco.widget.NoScrollViewPager;
import com.alveren.coco.widget.SlideDrawer;
import com.alveren.modimbase.AppConstant;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.event.QuitEvent;
import com.alveren.modimbase.event.SelectTabEvent;
import com.alveren.module.message.model.event.UnreadChangeEvent;
import com.alveren.module.message.presenter.LogoutPresenter;
import com.alveren.module.message.ui.fragment.ChatSessionsFragment;
import com.alveren.module.message.ui.tab.ITabSelectedCallback;
import com.alveren.module.message.ui.tab.ITabView;
import com.alveren.module.message.ui.tab.TabChatView;
import com.alveren.module.message.ui.tab.TabFragmentFactory;
import com.alveren.module.message.ui.tab.TabMailView;
import com.alveren.module.message.ui.tab.TabViewFactory;
import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.module.notification.service.ChatService;
import com.alveren.module.notification.utils.PushJumpUtil;
import com.alveren.service.message.cmimlib.bean.server.WorkStatusInfo;
import com.alveren.service.message.core.constant.ARouterKey;
import com.alveren.service.message.core.fun.other.WorkStatusEvent;
import com.alveren.service.message.core.model.BaseUserInfoV3;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.JSONUtils;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.model.bean.TabConfigInfo;
import com.alveren.waltz.model.utils.ThreadUtils;
import com.bumptech.glide.Glide;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.Setting;
import com.fenlelia.androidcommonutils.StatusBarUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.language.LanguageUtil;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Main screen: the pages of the configured tabs (chats, light apps, mail ...) over a tab bar, and
 * a personal menu sliding in from the left (profile, work status, favourites, company, business
 * card, face id, help, settings). It also carries out what the screen that opened it asked for:
 * a push or schema jump, a share, the splash ad's light app, or opening the menu.
 */
@Route(path = "/launcher/MainActivity")
public class MainActivity extends BaseImActivity implements ChatSessionsFragment.IEventListener {

    private static final String TAG = "MainActivity";

    // Bound by MainActivity_ViewBinding.
    LinearLayout llMain;
    SlideDrawer sdMain;
    RelativeLayout rlPersonInfo;
    ImageView ivBarCode;
    CircleTextImageView ivProfile;
    TextView tvName;
    ImageView ivGender;
    TextView tvCompany;
    LinearLayout llCollect;
    LinearLayout llSetting;
    LinearLayout llMyCompany;
    LinearLayout llMyCard;
    LinearLayout llFaceId;
    LinearLayout llFeedback;
    ImageView unlockSetting;
    ImageView ivWorkStatusDot;
    ImageView ivWorkStatus;
    TextView tvWorkStatusDes;
    LinearLayout tabContainerll;
    NoScrollViewPager vpFragment;

    private final List<ITabView> tabViews = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * The ids of the tabs shown, in order: a second answer with the same tabs (the cached list, then the
     * server's) keeps the pages, whose light-app views would otherwise be made anew.
     */
    private final List<String> shownTabIds = new ArrayList<>();
    /**
     * A tab asked for (SelectTabEvent, push) before the tabs were built; selected once they are.
     */
    private String pendingTabId;

    /**
     * PushJumpUtil sends "updateTab" after opening a chat from a push: the chats tab comes to the
     * front behind it.
     */
    private final BroadcastReceiver updateTabReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("updateTabFlag", false)) {
                selectTab("MSG_CENTER");
            }
        }
    };

    private final ITabSelectedCallback tabSelectedCallback = new ITabSelectedCallback() {
        @Override
        public void onClickSelected(String tabId) {
            selectTab(tabId);
        }

        @Override
        public void onDoubleClick(int index) {
            if (index >= 0 && index < fragments.size()) {
                vpFragment.setCurrentItem(index);
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        LocalBroadcastManager.getInstance(this).registerReceiver(updateTabReceiver, new IntentFilter("updateTab"));
        // chat notifications while the app is in the background
        startService(new Intent(this, ChatService.class));
        showUserInfo();
        loadTabs();
        handleIntent(getIntent());
        // a sign-in check that the login token fails (after a 401, a refused IM link, a refreshTokenFalseToLogin broadcast)
        // ends the session: the login screen opens, as after the settings' logout
        CocoSDK.get().setLoginStatusListener(status -> runOnUiThread(() -> {
            if (status == 1 && !isFinishing() && !isDestroyed()) {
                ToastUtil.show(this, getString(R.string.login_state_error_please_reLogin), Toast.LENGTH_SHORT);
                new LogoutPresenter().logout();
                ARouter.getInstance().build("/modlogin/LoginActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                EventBus.getDefault().post(new QuitEvent());
            }
        }));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showUserInfo();
        if (fragments.isEmpty()) {
            loadTabs();
        }
    }

    @Override
    protected void release() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateTabReceiver);
    }

    /**
     * Name, portrait, gender, main company and work status of the signed-in user.
     */
    private void showUserInfo() {
        MyselfUserInfo userInfo = CocoSDK.get().getUserInfo();
        if (userInfo == null) {
            return;
        }
        tvName.setText(userInfo.getName());
        ImageUtils.displayPortrait(userInfo.getName(), userInfo.getPortraitUrl(), ivProfile, userInfo.isResign());
        BaseUserInfoV3.Business mainBusiness = userInfo.getMainBusiness();
        tvCompany.setText(mainBusiness == null ? "" : mainBusiness.getCompanyName());
        String sex = userInfo.getSex();
        // "M" or "F"; an unknown gender is not shown.
        if (TextUtils.equals("M", sex) || TextUtils.equals("F", sex)) {
            ivGender.setVisibility(View.VISIBLE);
            ivGender.setImageResource(TextUtils.equals("M", sex) ? R.drawable.start_gender_male : R.drawable.start_gender_female);
        } else {
            ivGender.setVisibility(View.GONE);
        }
        // The saved status is the JSON of one WorkStatusInfo (status 0: none); its own text wins over its
        // description, a JSON text keyed by the server's language key.
        WorkStatusInfo workStatus = null;
        try {
            workStatus = new Gson().fromJson(userInfo.getWorkStatusJson(), WorkStatusInfo.class);
        } catch (RuntimeException e) {
            LogUtil.e("work status json", e);
        }
        if (workStatus == null || workStatus.getStatus() == 0) {
            tvWorkStatusDes.setText(R.string.start_work_status_none);
            ivWorkStatus.setVisibility(View.GONE);
            ivWorkStatusDot.setVisibility(View.VISIBLE);
        } else {
            JSONObject desc = JSONUtils.strToJson(workStatus.getDesc());
            String language = LanguageUtil.getServerLanguageKey(Setting.getLanguageType(this, userInfo.getUid()));
            tvWorkStatusDes.setText(TextUtils.isEmpty(workStatus.getCustomDesc()) ? (desc == null ? "" : desc.optString(language)) : workStatus.getCustomDesc());
            ivWorkStatusDot.setVisibility(View.GONE);
            ivWorkStatus.setVisibility(View.VISIBLE);
            Glide.with(this).load(workStatus.getCosUrl()).into(ivWorkStatus);
        }
    }

    private void loadTabs() {
        Waltz.getSingleton().getAppTabInfo(false, true, new ThreadUtils.ExecuteCallback<List<TabConfigInfo>>() {
            @Override
            public void success(List<TabConfigInfo> tabs) {
                if (isFinishing() || tabs == null || tabs.isEmpty()) {
                    return;
                }
                initTabs(tabs);
            }

            @Override
            public void failed(String error) {
                LogUtil.e(TAG, "tab config: " + error);
                ToastUtil.show(MainActivity.this, getString(R.string.start_tab_config_failed), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * One tab view and one page per configured tab, in tab index order; a tab type without a view
     * or a page is left out.
     */
    private void initTabs(List<TabConfigInfo> tabs) {
        List<TabConfigInfo> sorted = new ArrayList<>(tabs);
        Collections.sort(sorted, (a, b) -> Integer.compare(a.getTabIndex(), b.getTabIndex()));
        List<String> tabIds = new ArrayList<>();
        for (TabConfigInfo tab : sorted) {
            tabIds.add(tab.getTabId());
        }
        if (tabIds.equals(shownTabIds)) {
            return;
        }
        shownTabIds.clear();
        shownTabIds.addAll(tabIds);
        tabContainerll.removeAllViews();
        tabViews.clear();
        fragments.clear();
        Locale locale = getResources().getConfiguration().getLocales().get(0);
        TabViewFactory tabViewFactory = new TabViewFactory();
        TabFragmentFactory tabFragmentFactory = new TabFragmentFactory();
        for (TabConfigInfo tab : sorted) {
            ITabView tabView = tabViewFactory.crateTabView(this, tab, locale, tabSelectedCallback);
            Fragment fragment = tabFragmentFactory.createFragment(tab);
            if (tabView == null || fragment == null) {
                LogUtil.d(TAG, "tab left out: ", tab.getTabId());
                continue;
            }
            tabContainerll.addView(tabView.getView(), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            tabViews.add(tabView);
            fragments.add(fragment);
        }
        vpFragment.setOffscreenPageLimit(Math.max(1, fragments.size()));
        vpFragment.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        if (!tabViews.isEmpty()) {
            selectTab(pendingTabId != null ? pendingTabId : tabViews.get(0).getTabId());
        }
    }

    /**
     * Shows the page of tabId and marks its tab; an unknown id changes nothing.
     */
    private void selectTab(String tabId) {
        if (tabViews.isEmpty()) {
            pendingTabId = tabId;
            return;
        }
        pendingTabId = null;
        for (int i = 0; i < tabViews.size(); i++) {
            if (TextUtils.equals(tabViews.get(i).getTabId(), tabId)) {
                vpFragment.setCurrentItem(i);
                // the tabs' light-app pages learn which tab is shown (its page takes the log, the others blur)
                Waltz.getSingleton().changFragmentSelect(this, tabId);
                for (int j = 0; j < tabViews.size(); j++) {
                    tabViews.get(j).select(j == i);
                }
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTab(SelectTabEvent event) {
        selectTab(event.getTabId());
    }

    /**
     * The unread total the chats tab posts (ChatSessionsFragment) on its tab's badge, "99+" above 99.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadChange(UnreadChangeEvent event) {
        int unread = event.getUnreadNum();
        for (ITabView tabView : tabViews) {
            if (tabView instanceof TabChatView) {
                showCount(((TabChatView) tabView).tv_unreadnum, unread);
            }
        }
    }

    /**
     * The unread mail of the inboxes the folder sync posts (MailFolderHelper) on the Mail tab's badge, "99+" above 99.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMailUnreadCount(MailBoxUnreadCountEvent event) {
        long unread = 0;
        for (MailFolder folder : event.getMailFolders()) {
            if ("INBOX".equalsIgnoreCase(folder.getFolderKey())) {
                unread += folder.getUnreadCount();
            }
        }
        for (ITabView tabView : tabViews) {
            if (tabView instanceof TabMailView) {
                showCount(((TabMailView) tabView).tv_unreadnum, unread);
            }
        }
    }

    /** A tab's badge: the count, "99+" above 99, hidden at 0. */
    private static void showCount(TextView badge, long count) {
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * New mail the header sync posts shows the Mail tab's new-mail badge while another tab is shown (selecting Mail
     * hides it).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMail(NewMailEvent event) {
        for (ITabView tabView : tabViews) {
            if (tabView instanceof TabMailView && !((TabMailView) tabView).isSelected()) {
                ((TabMailView) tabView).tv_new_unread.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The user's work status as the chats tab fetched it or the server sent it: kept as the user's and shown in
     * the menu.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkStatus(WorkStatusEvent event) {
        CocoSDK.get().getUserInfo().setWorkStatusJson(event.getWorkStatusJson());
        showUserInfo();
    }

    /**
     * What the opener asked for: the menu (JumpMineCenter, JumpSetting), a push jump (extras), a
     * schema jump, the splash ad's light app, or a share to forward.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.getBooleanExtra("hideSideMenu", false)) {
            sdMain.closeMenu();
        }
        // back from the work status screen (5): the chats tab fetches the status saved there
        if (intent.getIntExtra(AppConstant.FORMACTIVITY_TYPE, 0) == 5) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof ChatSessionsFragment) {
                    ((ChatSessionsFragment) fragment).refreshWorkStatus();
                }
            }
        }
        if (intent.getBooleanExtra("openDrawer", false)) {
            sdMain.openMenu();
        }
        if (intent.getBooleanExtra("openDrawerToSetting", false)) {
            sdMain.openMenu();
            ARouter.getInstance().build(ARouterKey.PAGE_SETTING).navigation(this);
        }
        String extras = intent.getStringExtra("extras");
        if (!TextUtils.isEmpty(extras)) {
            try {
                PushJumpUtil.handlerJpushJump(this, intent);
            } catch (RuntimeException e) {
                LogUtil.e("push extras not handled", e);
            }
            intent.removeExtra("extras");
        }
        String schemaData = intent.getStringExtra("SchemaData");
        if (!TextUtils.isEmpty(schemaData)) {
            PushJumpUtil.handleSchemaJump(this, schemaData);
            intent.removeExtra("SchemaData");
        }
        String splashScreenData = intent.getStringExtra("splashScreenData");
        if (!TextUtils.isEmpty(splashScreenData)) {
            openSplashScreenApp(splashScreenData);
            intent.removeExtra("splashScreenData");
        }
        forwardShare(intent);
    }

    /**
     * The splash ad's "details": its light app (appId), at linkPath when it has one, with params.
     */
    private void openSplashScreenApp(String lappDtoJson) {
        try {
            JSONObject lappDto = new JSONObject(lappDtoJson);
            String appId = lappDto.optString("appId");
            String linkPath = lappDto.optString("linkPath");
            String params = lappDto.optString("params");
            if (TextUtils.isEmpty(appId)) {
                return;
            }
            if (TextUtils.isEmpty(linkPath)) {
                HybeeUtil.hybeeMgr().startWaltzApp(this, appId, params);
            } else {
                HybeeUtil.hybeeMgr().startWaltzAppWithLinkPath(this, appId, linkPath, params);
            }
        } catch (JSONException e) {
            LogUtil.e("splash screen data", e);
        }
    }

    /**
     * A file or text shared into the app (system share, light app, data URI) goes on to the
     * forward screen, once.
     */
    private void forwardShare(Intent intent) {
        Bundle shareBundle = intent.getBundleExtra("shareBundle");
        String shareMessage = intent.getStringExtra("shareMessage");
        if (shareBundle == null && shareMessage == null && intent.getData() == null) {
            return;
        }
        Intent resend = new Intent();
        resend.setClassName(getPackageName(), "com.alveren.module.message.ui.activity.ResendActivity");
        resend.setData(intent.getData());
        if (shareBundle != null) {
            resend.putExtra("shareBundle", shareBundle);
        }
        if (shareMessage != null) {
            resend.putExtra("shareMessage", shareMessage);
        }
        startActivity(resend);
        intent.removeExtra("shareBundle");
        intent.removeExtra("shareMessage");
        intent.setData(null);
    }

    /**
     * Clicks of the menu's views, bound by MainActivity_ViewBinding; each opens its screen and
     * closes the menu.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_person_info) {
            ARouter.getInstance().build(ARouterKey.PAGE_USERINFO_DETAIL).navigation(this);
        } else if (id == R.id.iv_my_barcode) {
            ARouter.getInstance().build(ARouterKey.PAGE_MYQRCODE).navigation(this);
        } else if (id == R.id.ll_collect) {
            ARouter.getInstance().build(ARouterKey.PAGE_COLLECT_LIST).navigation(this);
        } else if (id == R.id.ll_setting) {
            ARouter.getInstance().build(ARouterKey.PAGE_SETTING).navigation(this);
        } else if (id == R.id.ll_my_company) {
            ARouter.getInstance().build(ARouterKey.PAGE_MYCOMPANY).navigation(this);
        } else if (id == R.id.ll_my_card) {
            ARouter.getInstance().build(ARouterKey.PAGE_BUSINESSCARD).navigation(this);
        } else if (id == R.id.ll_face_id) {
            HybeeUtil.hybeeMgr().goToFaceId(this, null);
        } else if (id == R.id.ll_help_feedback) {
            ARouter.getInstance().build(ARouterKey.PAGE_HELP).navigation(this);
        } else if (id == R.id.ll_work_status || id == R.id.add_work_status) {
            ARouter.getInstance().build(ARouterKey.PAGE_WORK_STATUS).navigation(this);
        } else {
            // ll_bank_card: no screen in the app opens bank cards, so its row stays hidden.
            return;
        }
        sdMain.closeMenu();
    }

    /**
     * The chats tab's page calls its host through IEventListener, and fetches the user's work status for the
     * menu; also a page the fragment manager makes anew (after a configuration change).
     */
    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof ChatSessionsFragment) {
            ChatSessionsFragment chats = (ChatSessionsFragment) fragment;
            chats.setIEventListener(this);
            chats.refreshWorkStatus();
            // the page shows the IM link's state, now and as it changes
            chats.setNetStatus(CocoSDK.get().getNetStatus());
            CocoSDK.get().setNetStatusListener(status -> runOnUiThread(() -> chats.setNetStatus(status)));
        }
    }

    @Override
    public void eOpenDrawer() {
        sdMain.openMenu();
    }

    @Override
    public void eShowPopWindow(View view, int what) {
        // the add button's popup: its items are not in the code
    }

    @Override
    public void eSetBarStyle() {
        StatusBarUtil.setLightModeNotFullScreen(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
    }

    @Override
    public void eShowWaitDialog() {
        showWaitDialog();
    }

    /**
     * The chats tab's new meeting: the meeting SDK signed in as userInfo, then a meeting made and
     * joined with no one invited, as a chat's meeting entry does; a failure releases the session
     * the tab took.
     */
    @Override
    public void eInitCMeeting(String cid, UserInfo userInfo) {
        CMeetingSdk.getInstance().initSDK(cid, userInfo, new CMeetingSdk.IInitializeListener() {
            @Override
            public void initSuccess() {
                CMeetingSdk.getInstance().createAndJoinMeeting(MainActivity.this, false, false, new CMeetingSdk.IMeetingListener<JoinResBean>() {
                    @Override
                    public void onJoinMeetingSuccess(JoinResBean joinResBean) {
                        hideWaitDialog();
                    }

                    @Override
                    public void onMeetingError(int code, String msg) {
                        meetingFailed(R.string.join_meeting_failed, msg);
                    }
                });
            }

            @Override
            public void initFailed(int code, String msg) {
                meetingFailed(R.string.meeting_init_failed, msg);
            }
        });
    }

    private void meetingFailed(int text, String msg) {
        hideWaitDialog();
        ToastUtil.show(this, getString(text) + "：" + msg, Toast.LENGTH_SHORT);
        UopMeetingSession.getInstance().endSession();
    }

    /**
     * Back closes the menu first; on the pages it sends the app to the background instead of
     * ending the main screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (sdMain.isMenuOpen()) {
                sdMain.closeMenu();
            } else {
                moveTaskToBack(true);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
