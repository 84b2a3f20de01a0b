/*
 * Central holder of app constants: the getters read live values from the config kept by the Waltz
 * singleton, while the static fields hold fixed request paths, keys and numbers. The getters cache
 * nothing, so each call reflects the config at that moment. Fields marked final are compile-time
 * constants that the compiler copies into callers. The non-final ones can be reassigned at run
 * time by any code.
 */
package com.alveren.waltz.core.constant;

import com.alveren.waltz.core.Waltz;

public class AppConstants {


    /**
     * Every getter in this class goes through Waltz.getSingleton().getWaltzConfig(), so a null
     * config at call time would make it throw NullPointerException.
     */
    public static String getServerType(){
        return Waltz.getSingleton().getWaltzConfig().getServerType();
    }

    public static String getWebNuc() {
        return Waltz.getSingleton().getWaltzConfig().getNucUrl();
    }


    /***************************官方APPID及feedback相关-开始******************************/
    //反馈APPID
    public static String getFbAppId() {
        return Waltz.getSingleton().getWaltzConfig().getFeedbackId();
    }
    /***************************官方APPID及feedback相关-结束******************************/
    public static String getLoginAppUrl(){
        // Reads one level deeper, through getLoginConfig(), so it also depends on that nested
        // object being present when called.
        return Waltz.getSingleton().getWaltzConfig().getLoginConfig().getLoginUrl();
    }

    /****************************自身服务请求接口字段-开始********************************/
    public static String APP_VERSION_INFO_UNAUTH = "waltz/unauth/v1/store/appVersionInfo";
    /**
     * Same path as the unauth entry above except for its auth segment; both are non-final strings
     * and can be reassigned.
     */
    public static String APP_VERSION_INFO_AUTH = "waltz/auth/v1/store/appVersionInfo";
    public static String getHomeApp = "store/home";
    public static String APP_LATEST_INFO = "store/appLatestInfo";
    public static String UPDATE_LAPP_PAGE = "update_lapp_page";
    /**
     * Holds exactly the same path as CHECK_APP_UPDATE below, so both names resolve to one
     * endpoint.
     */
    public static String GET_USER_INFO = "versionGrade/versionUpgrade";
    public static String CHECK_APP_UPDATE = "versionGrade/versionUpgrade";
    public static String LOGOUT = "LoginApp/v1/logout";
    public static String CHECK_TOKEN = "LoginApp/v1/check";
    public static String REFRESH_TOKEN = "LoginApp/v1/refreshToken";
    /****************************自身服务请求接口字段-结束********************************/


    /***************************参数配置-开始********************************/
    public static final String APP_VERSION_BOOK = "app_version_book";
    //更新参数
    public static final long REFRESH_TIME = 10 * 60 * 1000;
    //当前版本号
    public static final int VERSION_CODE = 170;
    //网页显示参数
    public static final int PROGRESS_FINISH_THRESHOLD = 80;

    //日志开关
    public static boolean isOpenLog() {
        // Read on each call, so a change in the config shows up at the next call.
        return Waltz.getSingleton().getWaltzConfig().isOpenLog();
    }
    //网络抓包
    public static boolean isNoProxy() {
        return Waltz.getSingleton().getWaltzConfig().isNoProxy();
    }
    /****************************定义字段-开始***************************/
    public static final String WALTZ_OPTION = "waltz_option";
    public static final String DOWNLOAD_ZIP = "download_zip";
    public static final String FRAGMENT_HOME_INFO = "fragment_home_info";
    public static final String HOME_INFO = "home_info";
    public static final String HOME_INFO_WIDGET = "home_info_widget";
    public static final String MUSTUPGRADE = "must_upgrade";
    public static final String HOSTPANEL = "host_panel";
    public static final String NOTICE = "notice";
    public static final String OAUTH_LOGIN = "login";
    public static final String OAUTH_CODE = "code";
    public static final String SAFE_VERIFICATION = "safe_verification";

    public static final String BUNDLE_KEY_IS_PLAY_BEEP = "bundle_key_is_play_beep";

    /****************************定义字段-结束***************************/


    /****************************原生交互相关-开始***************************/


    //原生交互界面刷新key
    public static String NATIVE_INTERACTIVE = "native_interactive";
    //原生交互界面code
    public static int NATIVE_INTERACTIVE_CODE = 7019;


    /****************************原生交互相关-结束***************************/

    /****************************原生js交互相关-开始******************************/
    //签到js key
    public static String SIGNALL_EXECUTE_JS = "signall_execute_js";
    /****************************原生js交互相关-结束******************************/



    public static int WEB_VIEW_TEXT_SIZE = 100;//web设置字体大小比例(中)

}
