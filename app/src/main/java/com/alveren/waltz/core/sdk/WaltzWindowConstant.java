/*
 * Holds the string keys shared across the SDK. The class defines only constants, and a lookup
 * works only when the storing side and the reading side use the same value. Most fields are final
 * and use snake_case values; the exceptions are noted where they occur.
 */
package com.alveren.waltz.core.sdk;

public class WaltzWindowConstant {
    public static final String HAS_HIDE_NATIVE_HEADER = "has_hide_native_header";
    public static final String IS_WALTZ_DOMAIN_INTERCEPTION = "is_waltz_domain_interception";

    /**
     * These four keys sit as a group, and each value is the lower-case form of its constant name.
     */
    public static final String OAUTH_SUCCESS = "oauth_success";
    public static final String INIT_COOKIE = "init_cookie";
    public static final String IS_SPLASH = "is_splash";
    public static final String UPDATE_BUNDLE = "update_bundle";

    /**
     * Unlike the other keys, this one is not final, so any code can reassign it, and later lookups
     * through this field then use the new value.
     */
    public static String CALL_ID = "call_id";
    public static final String SERVICE_ID = "service_id";
    public static final String SERVICE_PARAM = "service_param";
    public static final String LOGIN_MODEL = "login_model";

    // 当前最大版本
    public static final String CURRENT_MAX_VERSION = "current_max_version";
    /**
     * The constant name has no underscore, but its value does.
     */
    public static final String COMPANYCODE = "company_code";

    public static final String TITLE_CONTENT_KEY = "title_content_key";

    public static final String HOST_PARAMS_KEY = "host_params";


    /**
     * Its name differs by one letter from WALTZ_HEADER_IS_BACK below; the two values are distinct
     * keys.
     */
    public static final String WALTZ_HEADER_IS_BLACK = "waltz_header_is_black";
    public static final String NEED_ADAPTER_STATUS_BAR = "need_adapter_status_bar";

    public static final String IS_WALTZ_HEADER_KEY = "is_waltz_header_key";

    public static final String IS_HOST_HEADER_KEY = "is_host_header_key";

    public static final String WALTZ_HEADER_IS_BACK = "waltz_header_is_back";

    /**
     * This key and the five below it are bare words without a prefix, so any code using the same
     * literal reaches the same entry.
     */
    public static final String ID_KEY = "id";

    public static final String TITLE_KEY = "title";

    public static final String VERSION_KEY = "version_key";

    public static final String DESCRIPTION_KEY = "description";

    public static final String ICON_URL_KEY = "iconUrl";

    public static final String URL_KEY = "url";

    public static final String HOST_HEADER_KEY = "header";

    public static final String JSON_PARAMS_KEY = "json_params_key";

    public static final String HOST_INFO_KEY = "host_info_key";

    public static final String IS_HOME_INFO = "is_home_info";

    public static final String HOST_PLATFORM_KEY = "host_platform_key";

    public static final String HOST_PLATFORMAPP_TYPE = "host_platformapp_type";

    public static final String SHARE_PARAMS_KEY = "share_params_key";

    public static final String CLICK_ITEM_PARAMS_KEY = "click_item_params_key";

    public static final String TAB_ID = "tab_id";

    /**
     * Has the same value as CLICK_ITEM_PARAMS_KEY, so an entry stored under either constant is
     * read by the other.
     */
    public static final String CLICK_ITEM_BUNDLE_PARAMS_KEY = "click_item_params_key";

    /**
     * Its value contains spaces rather than underscores, so a lookup must match that exact string.
     */
    public static final String SHORTCUT_PARAMS_KEY = "shortcut params key";

    public static final String APP_NAME = "app_name";

    public static final String APP_JSCRIPT = "app_jscript";

    public static final String APP_ICON = "app_icon";
    public static final String BUSINESS_CALLBACK = "business_callback";

    public static final String WALTZ_ACTIVITY_CALL_APP_SERVICE = "waltz_activity_call_app_service";

    public static final String WALTZ_ACTIVITY_JSON_CALL_APP_SERVICE = "waltz_activity_json_call_app_service";

    // 容器的数据库升级所用到的 @param：容器的回调
    public static final String WALTZ_UPDATE_DB_CALLBACK = "waltz_update_db_callback";

    public static final String WALTZ_ACTIVITY_LOCAL_CALL_APP_SERVICE = "waltz_activity_local_call_app_service";

    public static final String WALTZ_RUNTIME_ENVIRONMENT = "waltz_runtime_environment";

    //水印label信息
    public static final String WATER_MARK_LABLES = "water_mark_lables";

    public static final String HANDLE_FROM_NATIVE_ACTION = "handle_from_native_action";

    //需要gps时拍摄照片，判断参数
    public static final String IS_NEED_GPS = "is_need_gps";

    public static final String IS_NEED_WATER_MARK = "is_need_water_mark";
    public static final String IS_NEED_PHOTO = "is_need_photo";
    public static final String IS_NEED_READANDWRITE = "is_need_readandwrite";

    public static final String IS_FULL_SCREEN = "is_full_screen";

    public static final String ENABLE_PRESS_BACK = "enable_press_back";

    public static final String HAS_CUSTOM_INTERFACE_KEY = "has_custom_interface";

    /**
     * This value and JAVASCRIPT_MODULE_NAME_KEY's use camel case rather than snake_case.
     */
    public static final String JAVASCRIPT_INTERFACE_KEY = "JavascriptObject";

    public static final String LOAD_STATE_INTERFACE_KEY = "load_state_interface";

    public static final String JAVASCRIPT_MODULE_NAME_KEY = "JavascriptMethodName";

    public static final String BUSINESS_NEED_CALLBACK = "business_need_callback";

    //通知，公告的标题
    public static final String NOTICE_NAME = "notice_name";

    public static final String ACTION_SHEET_ITEMS = "action_sheet_items";

    public static final String FRAGMENT_SELECT_STATE = "fragment_select_state";

    public static final String SHOW_HTML_TITLE = "show_html_title";

    //登录成功后，要跳转的地址
    public static final String LOGIN_REDIRECT_URL = "login_redirect_url";

    public static final String PUSH_DATA = "push_data";

    //主界面fragment id
    public static final String FRAGMENT_TAB_ID = "fragment_tab_id";

    //冷启动，启动app
    public static final String LAUNCH_APP = "launch_app";
    //widget
    public static final String WIDGET_APP = "widget_app";

    public static final String WALTZ_CONTAINER_CALLBACK = "waltz_container_callback";

    public static final String WALTZ_LOGIN_DELEGATE = "waltz_login_delegate";
}
