/*
 * Gathers shared string keys and integer codes for the messaging core: persistence keys, chat and
 * friend-request fields, image metadata keys, network and speaker states, callback threading
 * modes, tab identifiers and types, and relative service paths. Every field is a static final
 * primitive or String initialized with a constant, so the compiler inlines the value at each use
 * site, and dependent classes must be rebuilt after a value changes.
 */
package com.alveren.service.message.core;

public class Constants {

    //初始化
    public static final String PER_USERID = "per_userid";
    public static final String APP_VERSION_BOOK = "app_version_book";
    public static final String PER_USERSIG = "per_usersig";
    public static final String PER_DATA = "per_data";

    /**
     * Marker string for plain-text message content.
     */
    public static final String EXT_TEXT = "TEXT";

    //单聊、群聊
    public static final String CHAT_MSGTYPE_P2P = "p2p";
    public static final String CHAT_MSGTYPE_GROUP = "group";

    //好友请求信息
    public static final String JSON_MAP_KEY_USERID = "userId";
    public static final String KEY_FRIENDREQUESTMSG = "friendRequestMsg";
    public static final String KEY_NICKNAME = "proposerName";
    public static final String KEY_PORTRAITURL = "portraitUrl";
    public static final String KEY_OPERATOR = "operator";
    public static final String KEY_PROPOSER = "proposer";
    public static final String KEY_USERID_COUNTERPARTID = "counterPartId";

    /**
     * Sender id used for messages sent by the system rather than by a user.
     */
    public static final String SYSTEM_SENDER_ID = "sys00000";

    /**
     * Subtype codes are stored as strings, so they must be compared as strings rather than parsed
     * as numbers.
     */
    public static final String SUBTYPE = "subType";
    public static final String SUBTYPE_FREEND_APPLY = "1";
    public static final String SUBTYPE_FRIEND_REPLY = "2";
    public static final String SUBTYPE_FRIEND_DELE = "4";


    // 默认用户角色
    public static final String DEF_ROLE = "user";

    /**
     * Schema version number for local storage.
     */
    public static final int ORM_VERSION = 2;

    //多媒体类型
    public static final String SMALLIMGID = "smallImgId";
    public static final String SMALLIMGURL = "smallImgUrl";
    public static final String NORMALIMGH = "normalImgH";
    public static final String NORMALIMGW = "normalImgW";
    public static final String NORMALIMGID = "normalImgId";
    public static final String NORMALIMGURL = "normalImgUrl";
    public static final String ORIGINALIMGH = "originalImgH";
    public static final String ORIGINALIMGW = "originalImgW";
    public static final String ORIGINALIMGID = "originalImgId";
    /**
     * The constant name differs from its value, which is originalImgUrl.
     */
    public static final String ORIGINIMGURL = "originalImgUrl";
    public static final String ORIGINALIMGSIZE = "originalImgSize";

    //处理网络连通性
    public static final int NETWOKR_NORMAL = 0;
    public static final int NETWOKR_DIAGONSIS_ERROR = 1;
    public static final int NETWOKR_ERROR = 2;

    //扬声器类型
    public static final int SPEARKER_MODE_SPEADER = 1; //外放
    public static final int SPEARKER_MODE_AUDIOHEADSET = 2; //听筒


    //通用权限请求码
    public final static int REQ_PERMISSION_CODE = 0x1000;

    public static final String CMEETING_APPID = "e732016e03e04a97a4b62efdafcd3a70";

    /**
     * Keys for the receive and send rates in kilobits per second.
     */
    public static final String RECVKBPS = "RecvKbps";
    public static final String SENDKBPS = "SendKbps";

    /**
     * These paths have no scheme or host, so a caller must join them to a base address.
     */
    public static final String URL_GETSERVICEACCOUNTINFO = "gm-coco-admin/api_client/get_account_info";
    public static final String URL_ADD_VIEW = "gm-coco-admin/operation/add_view";

    /**
     * Read state for friend messages, held as the string "3".
     */
    public static final String FRIEND_MSG_READ = "3";

    //--------------------------------------------------------
    //  tabName
    //--------------------------------------------------------
    public static final String CHAT_TAB_ID = "MSG_CENTER";	// 消息中心
    public static final String CONTACT_TAB_ID = "CONTACT_CENTER";   // 通讯录
    public static final String CMAIL_TAB_ID = "MAIL_CENTER";   // CMail
    public static final String HOME_TAB_ID = "HOME_CENTER";
    public static final String MINI_APP_TAB_ID = "APP_CENTER";

    //--------------------------------------------------------
    //  CallBack ThreadMode
    //--------------------------------------------------------
    public static final int CALLBACK_ON_ORIGIN_THREAD = 0; // 在原始线程上回调
    public static final int CALLBACK_ON_UI_THREAD = 1; // 切换到UI线程再回调
    public static final int CALLBACK_ON_SUB_THREAD = 2; // 切换到子线程再回调

    //--------------------------------------------------------
    //  Tab Type
    //--------------------------------------------------------
    public static final int TAB_TYPE_NATIVE = 0; // 原生视图
    public static final int TAB_TYPE_WEB = 1; // 普通web网页


    /**
     * 好友申请/同意未读
     */
    public static final int FRIENDREQUEST_MSG_STATUE_UNREAD = 1;
    /**
     * 好友申请/同意已读未阅
     */
    public static final int FRIENDREQUEST_MSG_STATUE_READ = 2;
    /**
     * 好友申请/同意已读已阅
     */
    public static final int FRIENDREQUEST_MSG_STATUE_HANDLED = 3;
}
