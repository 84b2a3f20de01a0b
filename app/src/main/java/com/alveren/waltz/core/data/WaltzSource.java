/*
 * Adapts AppStManager's Kotlin suspend functions to plain Java callbacks. Each request method
 * hands its work to ThreadUtils.exec and calls the suspend function with a hand-built
 * Continuation. It then handles the two ways Kotlin can answer: the call returns
 * COROUTINE_SUSPENDED and the answer arrives later through resumeWith, or it returns the answer
 * directly and resumeWith is not called. Both paths unwrap a BaseRes, or a bare list, and report
 * to a WaltzSourceCallback as success or fail. updateLocalUrl and update take no callback.
 */
package com.alveren.waltz.core.data;

import android.text.TextUtils;
import android.util.Log;

import com.alveren.appst.AppStManager;
import com.alveren.appst.bean.AdvertisingData;
import com.alveren.appst.bean.AppVersionInfo;
import com.alveren.appst.bean.ApplicationVersion;
import com.alveren.appst.bean.BaseRes;
import com.alveren.appst.bean.Config;
import com.alveren.appst.bean.NavigationAppInfo;
import com.alveren.waltz.model.utils.ThreadUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class WaltzSource {

    private static final String TAG = "WaltzSource";

    /**
     * Succeeds only when the data is an ApplicationVersion whose Config is present; the result
     * bundles the config's sysVersionNum, the version itself and a must-upgrade flag.
     */
    public static void appVersionInfo(String appId, int appSysVersion, WaltzSourceCallback<AppVersionInfo> callback) {
        ThreadUtils.exec(() -> {
            Object appVersionInfoRes = AppStManager.INSTANCE.appVersionInfo(appId, appSysVersion, new Continuation<BaseRes<ApplicationVersion>>() {
                @Override
                public CoroutineContext getContext() {
                    // No dispatcher is given, so this context does not move resumeWith onto
                    // another thread.
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(Object o) {
                    // A null answer reaches neither success nor fail, and a null callback silences
                    // every outcome.
                    if (o != null) {
                        if (callback != null) {
                            // Anything other than a BaseRes here is Kotlin's wrapper for a failed
                            // call, reported as fail with an empty message.
                            if (o instanceof BaseRes) {
                                BaseRes res = (BaseRes) o;
                                if (res.getData() != null) {
                                    if (res.getData() instanceof ApplicationVersion) {
                                        ApplicationVersion applicationVersion = (ApplicationVersion) res.getData();
                                        Config config = applicationVersion.getConfig();
                                        if (config != null) {
                                            // The flag is true only for the exact string "1": "1"
                                            // gives true, while "0", "true" or null give false,
                                            // since TextUtils.equals tolerates null.
                                            callback.success(new AppVersionInfo(config.getSysVersionNum(), applicationVersion, TextUtils.equals(config.isMustUpgrade(), "1")));
                                            return;
                                        }
                                    }
                                    // Data that is present but not an ApplicationVersion, or that
                                    // lacks a Config, falls through to here and fails with the
                                    // server message.
                                    callback.fail(res.getMessage());
                                } else {
                                    callback.fail(res.getMessage());
                                }
                            } else {
                                callback.fail("");
                            }
                        }
                    }
                }
            });
            if (appVersionInfoRes != null) {
                // The marker is compared by identity; on a match the answer has not come yet and
                // will arrive through resumeWith above.
                if (appVersionInfoRes == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    Log.d(TAG, "appVersionInfo: SUSPENDED");
                } else {
                    // A direct answer means resumeWith will not run, so this branch is the only
                    // report; a non-BaseRes value here reports nothing at all.
                    if (appVersionInfoRes instanceof BaseRes) {
                        BaseRes<ApplicationVersion> res = (BaseRes) appVersionInfoRes;
                        if (callback != null) {
                            ApplicationVersion applicationVersion = res.getData();
                            if (applicationVersion != null) {
                                Config config = applicationVersion.getConfig();
                                if (config != null) {
                                    callback.success(new AppVersionInfo(config.getSysVersionNum(), applicationVersion, TextUtils.equals(config.isMustUpgrade(), "1")));
                                    return;
                                }
                            }
                            // Unlike resumeWith, this path fails with an empty message rather than
                            // res.getMessage().
                            callback.fail("");
                        }
                    }
                }
            }
        });
    }

    /**
     * Passes the response data through unchanged; only its presence is checked before success.
     */
    public static void latestApp(String appId, String userId, WaltzSourceCallback<ApplicationVersion> callback) {
        ThreadUtils.exec(() -> {
            Object latestApp = AppStManager.INSTANCE.latestApp(appId, userId, new Continuation<BaseRes<ApplicationVersion>>() {
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(Object o) {
                    if (o != null) {
                        if (callback != null) {
                            if (o instanceof BaseRes) {
                                BaseRes res = (BaseRes) o;
                                if (res.getData() != null) {
                                    callback.success((ApplicationVersion) res.getData());
                                } else {
                                    callback.fail(res.getMessage());
                                }
                            } else {
                                callback.fail("");
                            }
                        }
                    }
                }
            });
            if (latestApp != null) {
                if (latestApp == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    Log.d(TAG, "latestApp: SUSPENDED");
                } else {
                    if (latestApp instanceof BaseRes) {
                        BaseRes<ApplicationVersion> res = (BaseRes) latestApp;
                        if (callback != null) {
                            // On this direct path, as in resumeWith, null data goes to fail.
                            if (res.getData() != null) {
                                callback.success(res.getData());
                            } else {
                                callback.fail(res.getMessage());
                            }
                        }
                    }
                }
            }
        });
    }

    public static void advertising(String channelType, String type, WaltzSourceCallback<List<AdvertisingData>> callback) {
        ThreadUtils.exec(() -> {
            Object advertising = AppStManager.INSTANCE.advertising(type, new Continuation<List<AdvertisingData>>() {
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(Object o) {
                    if (o != null) {
                        if (callback != null) {
                            // The store answers the list itself (not a BaseRes); a failure wrapper
                            // goes to fail("").
                            if (o instanceof List) {
                                callback.success((List<AdvertisingData>) o);
                            } else {
                                callback.fail("");
                            }
                        }
                    }
                }
            });
            if (advertising != null) {
                if (advertising == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    Log.d(TAG, "advertising: SUSPENDED");
                } else {
                    // On the direct path only a List is reported; any other value produces no
                    // callback, not even fail.
                    if (advertising instanceof List) {
                        if (callback != null) {
                            callback.success((List<AdvertisingData>) advertising);
                        }
                    }
                }
            }
        });
    }

    /**
     * Serves PlatformInfoMgr: navigation entries are unwrapped from a BaseRes, and on the
     * resumeWith path null data fails with the server message.
     */
    public static void getNavigation(WaltzSourceCallback<List<NavigationAppInfo>> callback) {
        ThreadUtils.exec(() -> {
            Object navigation = AppStManager.INSTANCE.getNavigation(new Continuation<BaseRes<List<NavigationAppInfo>>>() {
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(Object o) {
                    // Log labels in this method read initTabInfo rather than getNavigation, so
                    // search both names when tracing.
                    Log.d(TAG, "initTabInfo resumeWith: ");
                    if (o != null) {
                        if (callback != null) {
                            if (o instanceof BaseRes) {
                                BaseRes res = (BaseRes<List<NavigationAppInfo>>) o;
                                if (res.getData() != null) {
                                    callback.success((List<NavigationAppInfo>) res.getData());
                                } else {
                                    callback.fail(res.getMessage());
                                }
                            } else {
                                callback.fail("");
                            }
                        }
                    }
                }
            });
            if (navigation != null) {
                if (navigation == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    Log.d(TAG, "getNavigation: SUSPENDED");
                } else {
                    if (navigation instanceof BaseRes) {
                        BaseRes<List<NavigationAppInfo>> res = (BaseRes<List<NavigationAppInfo>>) navigation;
                        Log.d(TAG, "initTabInfo resumeWith: UNSUSPENDED");
                        if (callback != null) {
                            callback.success(res.getData());
                        }
                    }
                }
            }
        });
    }


    /**
     * Passes appId, appSysVersion, localUrl and lastModified to the store's updateLocalUrl and
     * only logs the outcome; no caller learns whether it worked.
     */
    public static void updateLocalUrl(String appId, int appSysVersion, String localUrl, long lastModified) {
        ThreadUtils.exec(() -> {
            Object updateLocalUrl = AppStManager.INSTANCE.updateLocalUrl(appId, appSysVersion, localUrl, lastModified, new Continuation<Unit>() {
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(Object o) {
                    // o is Unit on success or Kotlin's failure wrapper, so this log line is the
                    // only place an error from the store shows.
                    Log.d(TAG, "updateLocalUrl: " + o);
                }
            });
            // A direct return means the work already finished and resumeWith will not run, so
            // nothing is logged for that case.
            if (updateLocalUrl != null && updateLocalUrl == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                Log.d(TAG, "updateLocalUrl: SUSPENDED");
            }
        });
    }

    /**
     * Runs on the caller's thread, not through ThreadUtils.exec, and its Continuation does
     * nothing, so the outcome goes nowhere; if the store suspends, this returns before the work
     * ends.
     */
    public static void update(AppVersionInfo appVersionInfo) {
        AppStManager.INSTANCE.update(appVersionInfo, new Continuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object o) {
            }
        });
    }

}
