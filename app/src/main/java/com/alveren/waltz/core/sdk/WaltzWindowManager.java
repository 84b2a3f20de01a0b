/*
 * Collects the settings of a web page window through a chained Builder and copies them into a
 * Bundle of string keys when build() runs. It then hands that Bundle to whichever screen a caller
 * asks for. getWaltzFragment returns a fragment that carries the Bundle as its arguments. The
 * show, justLoad, login and shareOpen methods start WaltzPreActivity, WaltzActivity or
 * WaltzLoginActivity with the Bundle under the "host_params" extra. All these methods share one
 * Bundle, and several of them write into it, so a key set by one call stays for the calls that
 * follow on the same manager.
 */
package com.alveren.waltz.core.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.bean.WaltzPopupItem;
import com.alveren.waltz.core.stack.StackManager;
import com.alveren.waltz.core.widget.HeaderParams;
import com.alveren.waltz.model.utils.ThreadUtils;

public class WaltzWindowManager {
    private static final String TAG = "WaltzWindowManager";
    /**
     * Filled in the constructor and then reused. The local-url getWaltzFragment, show and
     * showForResult add or overwrite keys in it. For example, after show() has run, a later
     * justLoadUrl also carries host_info_key set to true.
     */
    private Bundle mBundle = new Bundle();


    /**
     * Copies each builder value under a fixed key, and the screens reading host_params look
     * settings up by these same strings, so renaming a key here drops that setting for them. Some
     * keys are written only in some cases: header only with a host header, the JavaScript keys
     * only with a custom interface, and water_mark_lables only when the watermark is on.
     * title_content_key and init_cookie are written only when non-null.
     */
    WaltzWindowManager(Builder builder) {
        mBundle.putString("url", builder.url);
        mBundle.putString("title", builder.name);
        mBundle.putString("id", builder.id);
        mBundle.putString("description", builder.description);
        mBundle.putString("iconUrl", builder.iconUrl);
        mBundle.putBoolean("is_waltz_header_key", builder.isWaltzHeader);
        mBundle.putBoolean("is_host_header_key", builder.isHostHeader);
        mBundle.putBoolean("waltz_header_is_black", builder.isBlackWaltzHeader);
        mBundle.putBoolean("is_need_gps", builder.isNeedGps);
        mBundle.putBoolean("is_need_photo", builder.isNeedPhoto);
        mBundle.putBoolean("waltz_header_is_back", builder.isShowBackBtn);

        if (builder.isHostHeader) {
            mBundle.putSerializable("header", builder.headerParams);
        }
        if (builder.mTitleContent != null) {
            mBundle.putString("title_content_key", builder.mTitleContent);
        }

        mBundle.putBoolean("has_custom_interface", builder.isHasCustomInterface);
        mBundle.putBoolean("has_hide_native_header", builder.isHideNativeHeader);
        if (builder.initCookie != null)
            mBundle.putString("init_cookie", builder.initCookie);
        if (builder.isHasCustomInterface) {
            mBundle.putSerializable("JavascriptObject", builder.mObjects);
            mBundle.putStringArray("JavascriptMethodName", builder.mNames);
        }

        // Written even when addLoadStateInterface was never called, in which case the key holds
        // null.
        mBundle.putSerializable("load_state_interface", builder.mInterfaceObject);

        if (builder.isNeedWaterMark)
            mBundle.putStringArray("water_mark_lables", builder.waterMarkLabels);

        // TextUtils.isEmpty is true for both null and a zero-length string, so either one leaves
        // this key out of the Bundle entirely.
        if (!TextUtils.isEmpty(builder.runtimeEnvironment))
            mBundle.putString("waltz_runtime_environment", builder.runtimeEnvironment);

        mBundle.putBoolean("is_need_water_mark", builder.isNeedWaterMark);
        mBundle.putBoolean("is_home_info", builder.isHomeInfoApp);
        mBundle.putString("company_code", builder.companyCode);
        mBundle.putString("host_platform_key", builder.hostPlatformKey);
        mBundle.putString("login_redirect_url", builder.loginRedirectUrl);
        mBundle.putBoolean("is_full_screen", builder.isFullScreen);
        mBundle.putString("host_platformapp_type", builder.hostPlatformAppType);
        mBundle.putString("notice_name", builder.noticeName);
        mBundle.putBoolean("enable_press_back", builder.isEnableBackPress);
        mBundle.putString("service_param", builder.serviceParam);
        mBundle.putString("handle_from_native_action", builder.handleFromNativeActionName);
        mBundle.putString("fragment_tab_id", builder.tabId);
        mBundle.putBoolean("need_adapter_status_bar", builder.needAdapterStatusBar);
        mBundle.putBoolean("login_model", builder.loginModel);
        mBundle.putBoolean("is_splash", builder.isSplash);
        mBundle.putBoolean("show_html_title", builder.showHtmlTitle);
        mBundle.putString("service_id",builder.serviceId);
        mBundle.putSerializable("action_sheet_items",builder.actionItems);

    }

    public Fragment getWaltzFragment() {
        // The login_model flag picks the fragment type: after setLoginModel(true) the result is a
        // WaltzLoginFragment, otherwise a WaltzFragment, and both get the manager's Bundle as
        // arguments.
        Fragment fragment = mBundle.getBoolean("login_model") ? new WaltzLoginFragment() : new WaltzFragment();
        fragment.setArguments(mBundle);
        return fragment;
    }

    /**
     * Always returns a WaltzFragment, whatever login_model says. The url is written into the
     * shared mBundle, so it replaces the builder's url for every later call on this manager, not
     * only for this fragment.
     */
    public Fragment getWaltzFragment(String localUrl) {
        WaltzFragment fragment = new WaltzFragment();
        mBundle.putString("url", localUrl);
        fragment.setArguments(mBundle);
        return fragment;
    }

    /**
     * A null activity returns without doing anything. The rest is posted with runOnUiThread, so
     * callers on other threads can use it. Inside, any activity StackManager already holds for
     * this app id is removed before a new WaltzPreActivity starts, and host_info_key is set to
     * true in mBundle.
     */
    public void show(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            // If no id was set, Bundle.get returns null, and String.valueOf turns that into the
            // text "null", which is then used as the lookup key.
            String appId = String.valueOf(mBundle.get("id"));
            if (StackManager.getInstance().isExitActivityByAppId(appId)) {
                StackManager.getInstance().removeActivity(appId);
            }
            Intent intent = new Intent(activity, WaltzPreActivity.class);
            mBundle.putBoolean("host_info_key", true);
            intent.putExtra("host_params", mBundle);

            activity.startActivity(intent);
        });
    }


    /**
     * Follows the same flow as show, but uses the caller's Bundle instead of mBundle and writes
     * host_info_key into that caller-owned Bundle. A null activity or bundle makes it return
     * without starting anything.
     */
    public void showWithBundle(Activity activity, Bundle bundle) {
        if (activity == null || bundle == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            String appId = String.valueOf(bundle.get("id"));
            if (StackManager.getInstance().isExitActivityByAppId(appId)) {
                StackManager.getInstance().removeActivity(appId);
            }
            Intent intent = new Intent(activity, WaltzPreActivity.class);
            bundle.putBoolean("host_info_key", true);
            intent.putExtra("host_params", bundle);
            activity.startActivity(intent);
        });
    }

    /**
     * Works like the two-argument form, and also overwrites service_param in the caller's Bundle
     * with data, replacing any value it held before; a null data is stored as null.
     */
    public void showWithBundle(Activity activity, Bundle bundle, String data) {
        if (activity == null || bundle == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            String appId = String.valueOf(bundle.get("id"));
            if (StackManager.getInstance().isExitActivityByAppId(appId)) {
                StackManager.getInstance().removeActivity(appId);
            }
            Intent intent = new Intent(activity, WaltzPreActivity.class);
            bundle.putBoolean("host_info_key", true);
            bundle.putString("service_param", data);
            intent.putExtra("host_params", bundle);

            activity.startActivity(intent);
        });
    }

    /**
     * Starts WaltzPreActivity with plain startActivity. The callId travels inside the Bundle under
     * WaltzWindowConstant.CALL_ID and stays in mBundle, so later launches from this manager carry
     * it as well.
     */
    public void showForResult(Activity activity, String callId) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            String appId = String.valueOf(mBundle.get("id"));
            if (StackManager.getInstance().isExitActivityByAppId(appId)) {
                StackManager.getInstance().removeActivity(appId);
            }
            Intent intent = new Intent(activity, WaltzPreActivity.class);
            mBundle.putBoolean("host_info_key", true);
            mBundle.putString(WaltzWindowConstant.CALL_ID, callId);
            intent.putExtra("host_params", mBundle);
            activity.startActivity(intent);
        });
    }

    /**
     * 只负责加载URL
     */
    public void justLoadUrl(Activity activity) {
        // Opens WaltzActivity directly, without WaltzPreActivity, without the StackManager
        // cleanup, and without setting host_info_key as show does.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            Intent intent = new Intent(activity, WaltzActivity.class);
            intent.putExtra("host_params", mBundle);
            activity.startActivity(intent);
        });
    }

    /**
     * 只负责加载URL，以requestCode启动新页面并等待返回结果
     */
    public void justLoadUrlForResult(Activity activity, int requestCode) {
        // Same as justLoadUrl but uses startActivityForResult, so the result comes back to this
        // activity's onActivityResult with the given requestCode.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            Intent intent = new Intent(activity, WaltzActivity.class);
            intent.putExtra("host_params", mBundle);
            activity.startActivityForResult(intent, requestCode);
        });
    }

    public void openLoginModel(Activity activity, int requestCode) {
        // Returns early while StackManager reports the login screen as showing, so a second login
        // screen is not stacked on the first; this check runs before the null check on activity.
        if (StackManager.isLoginShow()) {
            return;
        }
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            Intent intent = new Intent(activity, WaltzLoginActivity.class);
            intent.putExtra("host_params", mBundle);
            activity.startActivityForResult(intent, requestCode);
        });
    }

    /**
     * Takes any Context, the application one included, and so has to add FLAG_ACTIVITY_NEW_TASK,
     * which Android requires when an activity is started from outside an activity. Unlike
     * openLoginModel, it runs on the caller's thread and cannot deliver a result.
     */
    public void openLoginModelByApplication(Context context) {
        if (StackManager.isLoginShow()) {
            return;
        }
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WaltzLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("host_params", mBundle);
        context.startActivity(intent);
    }


    /**
     * Runs directly on the calling thread, and the result goes to the fragment's onActivityResult.
     * A fragment that is null or not attached to an activity makes it return silently.
     */
    public void justLoadUrlByFragmentForResult(Fragment fragment, int requestCode) {
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), WaltzActivity.class);
        intent.putExtra("host_params", mBundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    public void justLoginByFragmentForResult(Fragment fragment, int requestCode) {
        // The null and login checks run inside the posted task, so they see the fragment's state
        // when the task runs rather than when this method was called.
        ThreadUtils.post2UI(() -> {
            if (fragment == null || fragment.getActivity() == null) {
                return;
            }
            if (StackManager.isLoginShow()) {
                return;
            }
            // Fragment.startActivityForResult throws if the fragment is no longer attached to its
            // host. The catch logs that error instead of letting it escape from the posted task.
            try {
                Intent intent = new Intent(fragment.getActivity(), WaltzLoginActivity.class);
                intent.putExtra("host_params", mBundle);
                fragment.startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                LogUtils.e(TAG, e.toString());
            }
        });
    }

    /**
     * Starts WaltzPreActivity from any Context with FLAG_ACTIVITY_NEW_TASK. It skips the
     * StackManager cleanup and the host_info_key flag that show applies.
     */
    public void shareOpen(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WaltzPreActivity.class);
        intent.putExtra("host_params", mBundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Fields start at Java defaults, false or null, except isBlackWaltzHeader, which starts true.
     * Each setter returns this for chaining, and the values are read only when build() runs.
     */
    public static final class Builder {
        String url;
        String name;
        String id;
        String description;
        String iconUrl;
        boolean isWaltzHeader;
        HeaderParams headerParams = null;
        boolean isBlackWaltzHeader = true;
        boolean isHasCustomInterface;
        boolean isHideNativeHeader;
        boolean isHostHeader = false;

        Object[] mObjects;
        String[] mNames;
        Object[] mInterfaceObject;
        String initCookie;
        String mTitleContent;
        String appEnvironment;
        String[] waterMarkLabels;
        String runtimeEnvironment;

        boolean isHomeInfoApp;
        boolean isNeedGps;
        boolean isNeedPhoto;
        boolean isNeedWaterMark;
        String companyCode;
        String hostPlatformKey;
        String loginRedirectUrl;
        boolean isFullScreen;
        String hostPlatformAppType;
        String noticeName;
        boolean isEnableBackPress;
        String serviceParam;
        private String handleFromNativeActionName;
        private boolean isShowBackBtn;
        private String tabId;
        private boolean needAdapterStatusBar;
        private boolean loginModel;
        private boolean isSplash;
        private boolean showHtmlTitle;
        private String serviceId;
        private WaltzPopupItem[] actionItems;
        private boolean readAndWrite;

        /**
         * Passing true creates a new HeaderParams, dropping any layout or view ids set before.
         * Passing false keeps the old object, but the constructor then leaves it out of the
         * Bundle. The three id setters below do nothing while headerParams is null, so this must
         * be called with true first.
         */
        public Builder setIsHostNativeHeader(boolean isHostHeader) {
            this.isHostHeader = isHostHeader;
            if (isHostHeader) {
                headerParams = new HeaderParams();
            }
            return this;
        }

        public Builder setIsWaltzHeader(boolean isWaltzHeader) {
            this.isWaltzHeader = isWaltzHeader;
            return this;
        }

        public Builder setLayoutIdString(String layoutIdString) {
            if (headerParams != null) {
                headerParams.setLayoutIdString(layoutIdString);
            }
            return this;
        }

        public Builder setLeftViewIdString(String leftViewIdString) {
            if (headerParams != null) {
                headerParams.setLeftViewIdString(leftViewIdString);
            }
            return this;
        }

        public Builder setCenterViewIdString(String centerViewIdString) {
            if (headerParams != null) {
                headerParams.setCenterViewIdString(centerViewIdString);
            }
            return this;
        }

        public Builder(){
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder hasCustomInterface(boolean isCustomInterface) {
            isHasCustomInterface = isCustomInterface;
            return this;
        }

        /**
         * Each call replaces the earlier array rather than adding to it. These objects and the
         * names from addJavascriptModuleName reach the Bundle only if hasCustomInterface(true) is
         * set as well.
         */
        public Builder addJavascriptObject(Object... obj) {
            mObjects = obj;
            return this;
        }

        public Builder addJavascriptModuleName(String... moduleName) {
            mNames = moduleName;
            return this;
        }

        public Builder setTitleContent(String content) {
            mTitleContent = content;
            return this;
        }

        public Builder setIsBlackWaltzHeader(boolean isBlackWaltzHeader) {
            this.isBlackWaltzHeader = isBlackWaltzHeader;
            return this;
        }

        public Builder setIsHideNativeHeader(boolean visible) {
            isHideNativeHeader = visible;
            return this;
        }

        public Builder setAppEnvironment(String environment) {
            appEnvironment = environment;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder setWaterMarkEnable(boolean enable) {
            this.isNeedWaterMark = enable;
            return this;
        }

        /**
         * Labels reach the Bundle only when setWaterMarkEnable(true) is set too; otherwise build()
         * leaves them out.
         */
        public Builder setWaterMarkLabels(String... labels) {
            waterMarkLabels = labels;
            return this;
        }

        public Builder setCompanyCode(String code) {
            companyCode = code;
            return this;
        }

        public Builder setHostPlatformKey(String platformKey) {
            hostPlatformKey = platformKey;
            return this;
        }

        public Builder setRuntimeEnvironment(String runtimeEnvironment) {
            this.runtimeEnvironment = runtimeEnvironment;
            return this;
        }

        /**
         * Replaces any earlier array. The value is stored under load_state_interface whether or
         * not this is called.
         */
        public Builder addLoadStateInterface(Object... interfaceObject) {
            this.mInterfaceObject = interfaceObject;
            return this;
        }

        public Builder setGps(boolean isNeed) {
            isNeedGps = isNeed;
            return this;
        }

        public Builder setPhoto(boolean isNeed) {
            this.isNeedPhoto = isNeed;
            return this;
        }

        public Builder setLoginRedirectUrl(String loginRedirectUrl) {
            this.loginRedirectUrl = loginRedirectUrl;
            return this;
        }

        public Builder setHomeInfoApp(boolean isHomeInfoApp) {
            this.isHomeInfoApp = isHomeInfoApp;
            return this;
        }

        public Builder setFullScreen(boolean isFullScreen) {
            this.isFullScreen = isFullScreen;
            return this;
        }

        public Builder setHostPlatformAppType(String hostPlatformAppType) {
            this.hostPlatformAppType = hostPlatformAppType;
            return this;
        }

        public Builder setServiceParam(String serviceParamContent) {
            serviceParam = serviceParamContent;
            return this;
        }

        public Builder setNoticeName(String noticeName) {
            this.noticeName = noticeName;
            return this;
        }

        /**
         * The stored value becomes enable_press_back in the Bundle, and false unless set here.
         */
        public Builder setEnableBackPress(boolean visible) {
            isEnableBackPress = visible;
            return this;
        }

        public Builder setHandleFromNativeActionName(String actionName) {
            handleFromNativeActionName = actionName;
            return this;
        }

        public Builder setNeedAdapterStatusBar(boolean needAdapterStatusBar) {
            this.needAdapterStatusBar = needAdapterStatusBar;
            return this;
        }

        public Builder setLoginModel(boolean loginModel) {
            this.loginModel = loginModel;
            return this;
        }

        public Builder isSplash(boolean isSplash){
            this.isSplash = isSplash;
            return this;
        }

        public Builder setActionSheetItems(WaltzPopupItem[] actionItems){
            this.actionItems = actionItems;
            return this;
        }

        public Builder setTabId(String tabId) {
            this.tabId = tabId;
            return this;
        }

        public Builder setServiceId(String serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public Builder setIsShowBackBtn(boolean isShowBackBtn) {
            this.isShowBackBtn = isShowBackBtn;
            return this;
        }

        public Builder setReadAndWrite(boolean readAndWrite) {
            this.readAndWrite = readAndWrite;
            return this;
        }

        public Builder showHtmlTitle(boolean readAndWrite) {
            this.showHtmlTitle = readAndWrite;
            return this;
        }

        /**
         * Each call creates a new manager whose own Bundle is filled from the builder's values at
         * that moment, so one builder can produce several managers with different settings.
         */
        public WaltzWindowManager build() {
            return new WaltzWindowManager(this);
        }
    }
}
