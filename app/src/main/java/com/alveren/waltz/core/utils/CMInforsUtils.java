/*
 * Wraps the Infors SDK behind static calls that act only if the Waltz singleton reported Infors as
 * enabled when this class was loaded. initInfors builds and initialises the SDK with the
 * production or test key, chosen from AppConstants.getServerType. After that, the track methods
 * send events, loginInfors attaches user details and logoutInfors calls the SDK's logout. User
 * info, company and department are also kept in WaltzSpUtils so the getters can read them back.
 * The log helpers save, flush and list the SDK's daily log files.
 */
package com.alveren.waltz.core.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.cm.android.infors.Infors;
import com.cm.android.infors.PermissionCallback;
import com.cm.android.infors.PermissionHelper;
import com.cm.android.infors.request.modal.UserInfo;
import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.constant.AppConstants;
import com.google.gson.Gson;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CMInforsUtils {
    /**
     * Read once when the class is initialised, so the Waltz singleton must already know whether
     * Infors is enabled before this class is first used. Later changes are not seen.
     */
    private static boolean isInfors = Waltz.getSingleton().getIsInfors();
    public static boolean isDebug = false;
    /**
     * Holds the host part of the Waltz base URL, refreshed by initInfors and the four-argument
     * track. It keeps its previous value when the URL cannot be parsed, and getHost gives null for
     * a URL with no host.
     */
    public static String domain = null;

    /**
     * Sends an event via trackDistinct along with the app key for the current server type: prod
     * selects the production key, anything else the test key. A null map throws
     * IllegalArgumentException only while Infors is enabled, and it is thrown outside the try so
     * it reaches the caller. SDK errors are only printed.
     */
    public static void track(final String vId, final String describe, final Map<String,String> map) {
        if (isInfors) {
            if (map == null) {
                throw new IllegalArgumentException("map不能为null");
            }
            try {
                String appKey = "";
                if ("prod".equals(AppConstants.getServerType())) {
                    appKey = "YOUR_PROD_APP_KEY";
                } else {
                    appKey = "YOUR_TEST_APP_KEY";
                }
                Infors.getInstance().trackDistinct(vId, describe, map, appKey);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Follows the same null-map rule as track but calls the SDK's track, which takes no app key.
     */
    public static void trackForApp(final String vId, final String describe, final Map<String,String> map) {
        if (isInfors) {
            if (map == null) {
                throw new IllegalArgumentException("map不能为null");
            }
            try {
              Infors.getInstance().track(vId, describe, map);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Wraps a single key and value in a new map. The domain field is refreshed from the base URL
     * on every call, even when Infors is disabled.
     */
    public static void track(final String vId, final String describe, final String mapKey, final String mapValue) {
        try {
            domain = new URI(Waltz.getSingleton().getBaseUrl()).getHost();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        if (isInfors) {
            Map<String, String> map = new HashMap<>();
            map.put(mapKey, mapValue);
            try {
                String appKey = "";
                if ("prod".equals(AppConstants.getServerType())) {
                    appKey = "YOUR_PROD_APP_KEY";
                } else {
                    appKey = "YOUR_TEST_APP_KEY";
                }
                Infors.getInstance().trackDistinct(vId, describe, map, appKey);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a UserInfo from the profile fields, then sets the shared keys (app key plus
     * hostInfoKey) and the user detail on the SDK. It then stores the UserInfo as JSON, and the
     * company and department as separate strings, for the getters below. Any exception stops the
     * remaining steps and is only printed, so an SDK failure also skips the local save.
     */
    public static void loginInfors(String userId, String avatar, String channel, String province, String gender, int age, String city, String username, String company, String department, String hostInfoKey) {
        if (isInfors) {
            try {
                UserInfo userInfo = new UserInfo(userId, username);
                userInfo.setUserName(username);
                userInfo.setAge(age);
                userInfo.setAvatar(avatar);
                userInfo.setChannel(channel);
                userInfo.setCity(city);
                userInfo.setProvince(province);
                userInfo.setGender(gender);
                Map<String, String> map = new HashMap<>();
                map.put("username", username);
                map.put("gender", gender);
                map.put("company", company);
                map.put("department", department);
                String appKey = "";
                if ("prod".equals(AppConstants.getServerType())) {
                    appKey = "YOUR_PROD_APP_KEY";
                } else {
                    appKey = "YOUR_TEST_APP_KEY";
                }
                Infors.getInstance().setShareKeys(appKey, hostInfoKey);
                Infors.getInstance().setUserDetail(userInfo);

                saveUserInfo(userInfo);
                WaltzSpUtils.getInstance().putString("infors_company", company);
                WaltzSpUtils.getInstance().putString("infors_department", department);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void saveUserInfo(UserInfo userInfo) {
        Gson gson = new Gson();
        String json = gson.toJson(userInfo);
        WaltzSpUtils.getInstance().putString("infors_userInfo", json);
    }

    /**
     * Reverses saveUserInfo by parsing the stored JSON with Gson. It does not check isInfors, so
     * it returns whatever was stored last.
     */
    public static UserInfo getUserInfo() {
        Gson gson = new Gson();
        String json = WaltzSpUtils.getInstance().getString("infors_userInfo");
        return gson.fromJson(json, UserInfo.class);
    }

    public static String getCompany() {
        return WaltzSpUtils.getInstance().getString("infors_company");
    }

    public static String getDepartment() {
        return WaltzSpUtils.getInstance().getString("infors_department");
    }

    /**
     * Requests phone-state and storage-write permission with request code 100 and returns the
     * helper. Returns null when Infors is disabled. Every callback only logs, using the activity's
     * simple class name as the tag.
     */
    public static PermissionHelper inforsRequestPermission(Activity context) {
        PermissionHelper helper = null;
        if (isInfors) {
            final String TAG = context.getClass().getSimpleName();
            String[] requestPermissions = {
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            helper = new PermissionHelper(context, requestPermissions, 100);
            helper.request(new PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    LogUtils.e(TAG, "onPermissionGranted...");
                }

                @Override
                public void onIndividualPermissionGranted(String[] grantedPermission) {
                    LogUtils.e(TAG, "onIndividualPermissionGranted() called with: grantedPermission = [" + TextUtils.join(",", grantedPermission) + "]");
                }

                @Override
                public void onPermissionDenied() {
                    LogUtils.e(TAG, "onPermissionDenied...");
                }

                @Override
                public void onPermissionDeniedBySystem() {
                    LogUtils.e(TAG, "onPermissionDeniedBySystem...");
                }
            });
        }
        return helper;
    }

    public static void initInfors(Application application) {
        if (isInfors) {
            try {
                domain = new URI(Waltz.getSingleton().getBaseUrl()).getHost();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            try {
                // The two branches differ only in the app key, and logging is on in both. After
                // init, the global info is set to channel Android.
                Infors.Builder builder = new Infors.Builder(application);
                if ("prod".equals(AppConstants.getServerType())) {
                    builder.setAppkey("YOUR_PROD_APP_KEY");
                    builder.Loggable(true);
                    Infors.init(builder.build());
                } else {
                    builder.setAppkey("YOUR_TEST_APP_KEY");
                    builder.Loggable(true);
                    Infors.init(builder.build());
                }
                Map<String, String> globalMap = new HashMap<>();
                globalMap.put("channel", "Android");//设置渠道
                Infors.getInstance().setGlobalInfo(globalMap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void logoutInfors() {
        if (isInfors) {
            try {
                Infors.getInstance().logout();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void saveLog(String log) {
        if (isInfors) {
            // saveLog and flushLog call the SDK without a try, so its exceptions reach the caller.
            Infors.getInstance().saveLog(log, 1);
        }
    }

    public static void flushLog() {
        if (isInfors) {
            Infors.getInstance().flushLog();
        }
    }

    public static String getLog() {
        // Returns the two newest log file keys joined as newest#second, or newest# when only one
        // exists. Returns null when Infors is disabled or the SDK gives no map or no keys.
        // Example: keys A, B and C, dated in that order, give C#B.
        String logString = null;
        if (isInfors) {
            // 取infors日志中最近两天的日期，以#拼接
            Map<String, ?> map = Infors.getInstance().getAllLogFilesInfo();
            if (map == null) {
                return logString;
            }
            List<String> keys = new ArrayList<>(map.keySet());
            // Sorting by parsed date puts the oldest first, so the last two entries are the
            // newest. Keys that are not yyyy-MM-dd dates parse to 0 and sort before every real
            // date.
            keys.sort(Comparator.comparingLong(key -> getLongDate(key)));
            String inforsLogDate = null;
            String inforsLogSDate = null;

            if (keys.size() >= 1) {
                inforsLogDate = keys.get(keys.size() - 1);
            }
            if (keys.size() >= 2) {
                inforsLogSDate = keys.get(keys.size() - 2);
            }
            if (TextUtils.isEmpty(inforsLogDate) && TextUtils.isEmpty(inforsLogSDate)) {
                return logString;
            } else {
                logString = inforsLogDate + "#" + (inforsLogSDate == null ? "" : inforsLogSDate);
                return logString;
            }

        }
        return logString;
    }

    private static long getLongDate(String dateText) {
        // Parses dateText as yyyy-MM-dd into epoch milliseconds in the default time zone,
        // returning 0 when parsing fails. The formatter is created per call, so no
        // SimpleDateFormat instance is shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Date date;
        try {
            date = sdf.parse(dateText);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
