/*
 * Collects event identifiers and attribute keys for tracking user interactions. Most identifiers
 * are prefixed "C_" and a few "S_", and keys such as "MSG_type" qualify an event. The values are
 * plain strings with no checks, and two pairs of constants hold identical text.
 */
package com.alveren.service.message.core.constant;

public class Touch {
    private Touch() {
    }

    public final static String TOUCH_ID_QUOTEMSG = "C_QuoteMSG";//引用消息
    public final static String TOUCH_ID_UNDOMSG = "C_UndoMSG";//撤回消息
    public final static String TOUCH_ID_SCHEDULEMSG = "C_ScheduleMSG";//日程消息
    public final static String TOUCH_ID_COPYMSG = "C_CopyMSG";//复制消息
    /**
     * C_CHAT_SEARCH_CHATRECORD_RESULT equals TOUCH_ID_ChatSearchChatRecordResult, and the group
     * variant equals TOUCH_ID_GroupChatSearchChatRecordResult, so events sent through either name
     * cannot be told apart.
     */
    public final static String C_CHAT_SEARCH_CHATRECORD_RESULT = "C_ChatSearchChatRecordResult";//聊天搜索聊天记录
    public final static String C_GROUP_CHAT_SEARCH_CHATRECORD_RESULT = "C_GroupChatSearchChatRecordResult";//群聊搜索聊天记录
    public final static String C_FORWARD = "C_Forward";//转发
    public final static String C_FORWARD_MSG = "C_ForwardMSG";//转发消息记录
    /**
     * The value is "chat_type", while ParamConstant.KEY_CHAT_TYPE is "chatType", so the two are
     * not interchangeable.
     */
    public final static String KEY_CHAT_TYPE = "chat_type";
    public final static String C_NEWS_LANUCH_GROUPCHAT = "C_NewsLanuchGroupChat";//通讯录选人页面-发起讨论组
    public final static String TOUCH_ID_GROUP_ZONE = "C_GroupSpace";//群空间
    public final static String KEY_ENTER_TYPE = "enter_type";
    public final static String TOUCH_ID_NewsToSchedule = "C_NewsToSchedule";//通知公告点击消息转日程打点
    public final static String TOUCH_ID_GroupChatMeeting = "C_GroupChatMeeting";//群聊打分页点击通知公告、会议、日程
    /**
     * This identifier starts with "S_" rather than "C_", like the two search identifiers further
     * down.
     */
    public final static String TOUCH_ID_FingerprintUnlockVerification = "S_FingerprintUnlockVerification";//指纹解锁验证
    public final static String TOUCH_ID_CloseFingerprintUnlock = "C_CloseFingerprintUnlock";//指纹解锁关闭
    public final static String TOUCH_ID_OpenFingerprintUnlock = "C_OpenFingerprintUnlock";//指纹解锁开启
    public final static String TOUCH_ID_MSGSearchContacterResult = "C_MSGSearchContacterResult";
    public final static String TOUCH_ID_SEARCH_CHATRECORD = "S_SearchChatRecord";
    public final static String TOUCH_ID_SEARCH_GROUP_CHATRECORD = "S_SearchGroupChatRecord";
    public final static String TOUCH_ID_GroupChatSearchChatRecordResult = "C_GroupChatSearchChatRecordResult";
    public final static String TOUCH_ID_ChatSearchChatRecordResult = "C_ChatSearchChatRecordResult";
    public final static String TOUCH_ID_CollectedGroupMembers = "C_CollectedGroupMembers";//确定选择群成员
    public final static String TOUCH_ID_PUSH_DATA = "C_ProblemPushData";//推送问题数据
    public final static String TOUCH_ID_GO_LANGUAGE_SETTING_PAGE = "C_MySetLanguage";//设置-进入语言设置页

    public final static String MESSAGE_TYPE = "MessageType";
    public final static String KEY_STATUS = "status";
    public final static String KEY_MSG_TYPE = "MSG_type";
    /**
     * This has the same constant name as ParamConstant.KEY_GROUP_ID but a different value,
     * "GroupChatID", so the import in use decides which key is written.
     */
    public final static String KEY_GROUP_ID = "GroupChatID";
}
