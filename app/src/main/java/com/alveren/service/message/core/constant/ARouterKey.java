/*
 * Holds string route paths, each shaped "/segment/Name", so that code elsewhere can name pages, a
 * service handler and an extension handler by constant instead of by literal. The class has only
 * static final strings and a private constructor, so it keeps no state and needs no order of
 * calls. Its whole contract is that each string equals, character for character, the path its
 * destination uses. Renaming a constant is harmless, but a changed value must be matched on the
 * other side.
 */
package com.alveren.service.message.core.constant;

/**
 * Paths are grouped by their first segment: "/modlogin" for sign-in pages, "/launcher" for the
 * main screen, "/modchat" for chat, collect, file and camera pages, "/notice" for the two
 * handlers, and "/app" for the rest. Moving a destination to another module means changing that
 * segment here too.
 */
public class ARouterKey {
    /**
     * page -- begin
     */
    public final static String PAGE_SPLASH = "/modlogin/SplashActivity";
    public final static String PAGE_BIOMETRIC = "/modlogin/BiometricLoginActivity";
    public final static String PAGE_LOGIN = "/modlogin/LoginActivity";
    public final static String PAGE_SHOWPRIVACY = "/modlogin/ShowPrivacyPolicyActivity";//隐私政策
    public final static String PAGE_MAIN = "/launcher/MainActivity";
    /**
     * These three end in Fragment rather than Activity, yet share the "/app/Name" form, so nothing
     * in the string itself tells the two kinds of target apart.
     */
    public final static String PAGE_CHATSESSIONS = "/app/ChatSessionsFragment";
    public final static String PAGE_CONTACTS = "/app/ContactsFragment";
    public final static String PAGE_FRIEND = "/app/FriendFragment";
    public final static String PAGE_MYGROUP = "/app/MyGroupActivity";
    public final static String PAGE_EMPTY = "/app/EmptyActivity";
    /**
     * This is the preview of a shot video. The page that records the video is PAGE_SHOOT_VIDEO
     * further down, also under "/app".
     */
    public final static String PAGE_PREVIEW_VIDEO = "/app/PreviewShootVideoActivity";
    public final static String PAGE_CHAT_MSG_SEARCH = "/app/ChatMsgSearchActivity";
    public final static String PAGE_BUSINESSCARD = "/app/BusinessCardsActivity";//名片
    public final static String PAGE_NEW_FRIEND = "/app/NewFriendActivity";//添加好友  新的朋友
    public final static String PAGE_GROUP_QRCODE = "/app/GroupQRCodeActivity";//群名片
    public final static String PAGE_ABOUT = "/app/AboutActivity";
    public final static String PAGE_SETTING = "/app/SettingActivity";
    public final static String PAGE_WORK_STATUS = "/app/WorkStatusModifyActivity";//工作状态
    public final static String PAGE_GROUP_PICTURE_EDIT = "/app/GroupPictureEditActivity";//群聊-管理-群聊头像
    public final static String PAGE_GROUP_NAME_MODIFY = "/app/GroupNameModifyActivity";//群聊-管理-名称修改
    public final static String PAGE_SELECT_MEMBERS = "/app/SelectMembersActivity";
    public final static String PAGE_GROUP_MEMBERS = "/app/GroupMembersActivity";
    public final static String PAGE_RESEND = "/app/ResendActivity";//消息重发列表
    public final static String PAGE_GROUP_MESSAGE_STATE = "/app/GroupMessageStateActivity";//群成员未读消息/已读消息
    public final static String PAGE_NEW_MSG_SETTING = "/app/NewMsgSettingActivity";//消息提醒设置
    public final static String PAGE_FONT_SETTING = "/app/FontSettingActivity";//字体大小设置
    public final static String PAGE_GROUP_MANAGER = "/app/GroupManagerActivity";//群管理
    public final static String PAGE_GROUP_MANAGER_SETTING = "/app/GroupManagerSettingActivity";//群聊-管理-管理详情设置
    public final static String PAGE_SELECT_NEWGROUP_MASTER = "/app/SelectNewGroupMasterActivity";//群聊-选择新群主
    public final static String PAGE_GROUP_ANNOUNCE = "/app/GroupAnnouncementActivity";//群聊-群公告
    public final static String PAGE_CONTACT_SETTING = "/app/ContactSettingActivity";//联系人-设置
    public final static String PAGE_CONTACT_SECOND = "/app/ContactSecondActivity";//联系人-第二层
    public final static String PAGE_TODO_REMINDTIME = "/app/TodoRemindTimeSettingActivity";//提醒时间设置
    public final static String PAGE_USERINFO_DETAIL = "/app/UserInfoDetailActivity";//用户详情
    public final static String PAGE_GROUP_DETAILS = "/app/GroupDetailsActivity";//群聊详情资料
    public final static String PAGE_CONFIRM_FRIEND = "/app/ConfirmFriendRequestActivity";//确认好友申请
    public final static String PAGE_APPLY_MSG = "/app/ApplyMsgActivity";//验证消息
    public final static String PAGE_PERSONAL_PICTURE = "/app/PersonalPictureActivity";//个人详情-修改头像
    /**
     * The chat page sits under "/modchat", while the search and service-account pages declared
     * next to it use "/app". The order of declaration here says nothing about module.
     */
    public final static String PAGE_CHAT = "/modchat/ChatActivity";
    public final static String PAGE_SINGLE_SEARCH = "/app/SingleSearchActivity";
    public final static String PAGE_SERVICE_ACCOUNT = "/app/ServiceAccountListActivity";
    public final static String PAGE_LOG_UPLOAD = "/app/LogUploadActivity";
    public final static String PAGE_SERVICE_ACCOUNT_SETTING = "/app/ServiceAccountSettingActivity";
    public final static String PAGE_THREAD_INFO = "/app/ThreadInfoActivity";
    public final static String PAGE_COMBINE_MSG = "/modchat/CombineMsgRecordActivity";//合并转发
    public final static String PAGE_COLLECT_DETAIL = "/modchat/CollectDetailActivity";
    public final static String PAGE_COLLECT_LIST = "/modchat/CollectListActivity";//收藏
    public final static String PAGE_CONTACT_SEARCH = "/app/ContactSearchActivity";//通讯录搜索
    public final static String PAGE_FILE = "/modchat/FileActivity";//文件列表
    public final static String PAGE_IMG_EDIT = "/app/IMGEditActivity";//图片编辑

    /**
     * The value repeats the spelling used in the constant name. Both must stay as written for the
     * path to keep matching its target.
     */
    public static final String PAGE_NETWORK_DIAGONSIS = "/app/NetworkDiagonsisActivity";
    public static final String PAGE_DATE_RECORD = "/app/DateRecordActivity";
    public static final String PAGE_PICTURE_RECORD = "/app/PictureRecordActivity";//消息记录-图片
    public static final String PAGE_MEMBERS_RECORD = "/app/MembersRecordActivity";//消息记录-成员
    public static final String PAGE_CAMERA = "/modchat/CameraActivity";//相机
    public final static String PAGE_TRANSPARENT = "/app/TransparentActivity";//透明activity
    public static final String PAGE_SHOOT_VIDEO = "/app/VideoRecordActivity";//拍摄视频

    public static final String PAGE_MYCOMPANY = "/app/MyCompanyActivity";//我的公司
    public static final String PAGE_MYQRCODE = "/app/MyQRCodeActivity";//我的二维码

    public static final String PAGE_SECURITY_UNLOCK = "/app/SecurityUnlockSettingActivity";//安全解锁设置
    public static final String PAGE_REQUEST_OVERLAY = "/app/RequestOverLayActivity";

    //   测试页面
    public static final String PAGE_TEST = "/app/TestActivity";

    public static final String PAGE_HELP = "/app/HelpActivity";//帮助
    /**
     * This is the scan page. ParamConstant.KEY_QRCODE_RESULT is noted as the key under which a
     * scan's result comes back.
     */
    public static final String PAGE_QRCODE_SCAN = "/app/QrCodeScanActivity";//扫描二维码

    /**
     * service -- begin
     */
    public final static String UPDATE_SERVICE = "/notice/UpdateServiceHandler";

    /**
     * extension -- begin
     */
    public final static String APP_INNER_NOTICE = "/notice/AppInnerNoticeHandler";

    /**
     * key -- begin
     */
    public final static String KEY_MULTI_LANGUAGE = "/app/MultiLanguageSettingActivity";

    /**
     * The constructor is private and empty, so the class cannot be instantiated from outside, and
     * its members are reached only through the class name.
     */
    private ARouterKey() {
    }
}
