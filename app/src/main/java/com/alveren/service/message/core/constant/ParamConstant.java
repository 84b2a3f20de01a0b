/*
 * Gathers the string keys and fixed values shared by code that builds a payload and code that
 * reads it, so both spell each entry the same way. Nothing is computed or stored. A key is matched
 * exactly, with case and underscores included, so changing one value here affects every writer and
 * reader at once.
 */
package com.alveren.service.message.core.constant;

public class ParamConstant {
    /**
     * This constant is prefixed VALUE_, so it holds content to place under a key rather than a key
     * name, like VALUE_MEMBER_INFO near the end.
     */
    public final static String VALUE_MODULE_WZCAMERA_PICK_IMAGE = "WZCameraPickImage";
    public final static String KEY_DATA = "data";
    public final static String KEY_CODE = "code";
    public final static String KEY_STATUS = "status";
    public final static String KEY_TEXT = "text";
    public final static String KEY_JPUSHEXTRA = "JPushExtra";
    public final static String KEY_MEDIATYPE = "mediaType";
    public final static String KEY_RESOURCEURL = "resourceUrl";
    public final static String KEY_NEED_BACK = "needBack";


    //  message
    public final static String KEY_IMAGE = "image";//image
    /**
     * This flag key marks whether an attached file is encrypted. The key keeps the spelling
     * "fileEncypt".
     */
    public final static String KEY_FILE_ENCYPT = "fileEncypt";//文件是否是加密的
    public final static String KEY_DURATION = "duration";//语音消息时长
    public final static String KEY_SEARCH_KEY = "searchKey";
    public final static String KEY_SEARCH_TYPE = "searchType";
    public final static String KEY_GROUP_ID = "groupId";
    public final static String KEY_CHAT_ID = "chatId";
    public final static String KEY_CHAT_TYPE = "chatType";
    public final static String KEY_CHAT_NAME = "chatName";
    public final static String KEY_MESSAGE_TYPE = "messageType";
    public final static String KEY_TO_ID = "toId";
    public final static String KEY_MSG_ID_LIST = "msgIdList";
    public final static String KEY_WITH_ME = "withMe";
    /**
     * Unlike most keys here, this one and the two collect keys after KEY_LEVEL use underscores, so
     * a reader that expects "itemList" would find nothing.
     */
    public final static String KEY_ITEM_LIST = "item_list";
    public final static String KEY_LEVEL = "level";
    public final static String KEY_COLLECT_MSG = "collect_msg";
    public final static String KEY_COLLECT_TIME = "collect_time";
    /**
     * The constant name says collect, but the stored key is just "display", so it can clash with
     * any other field of that name in the same payload.
     */
    public final static String KEY_COLLECT_DISPLAY = "display";
    public final static String KEY_MODULE = "module";
    public final static String KEY_NEED_GROUP_AND_RECORD = "needGroupAndRecord";
    public final static String KEY_BITMAP = "bitmap";
    public final static String KEY_INFO_TYPE = "infoType";
    public final static String KEY_INFO = "info";
    public final static String KEY_PACKAGE_ITEM_INFO_LIST = "packageItemInfoList";
    public final static String KEY_JSONFILE_URL = "jsonFileUrl";
    public final static String KEY_CALL_MODULE = "callModule";
    public final static String KEY_COMPANY = "company";
    public final static String KEY_DEPARTMENT_FIRST = "departmentFirst";//第一层部门
    public final static String KEY_NEED_CONFIRM_DIALOG = "needConfirmDialog";
    /**
     * The name and the value differ: the key actually written is "maxCount".
     */
    public final static String KEY_IMAGE_MAX_COUNT = "maxCount";
    public final static String KEY_HAS_SELECTED_MEMBER_IDSET = "hasSelectedMemberIdSet";
    public final static String KEY_ORIGINAL_STAFF_LIST = "originalStaffList";
    public final static String KEY_CALL_ID = "callId";
    public final static String KEY_TITLE = "title";
    public final static String KEY_MESSAGE = "message";
    public final static String KEY_PARAM = "param";
    public final static String KEY_SERVICE_ACCOUNT_POS = "serviceAccountPos";
    public final static String KEY_ANDROID_FUNC = "androidFunc";
    public final static String KEY_IS_ATTACH_MAIN = "isAttachMain";
    public final static String KEY_MODE = "mode";
    public final static String KEY_MESSAGE_TIME = "messageTime";
    public final static String KEY_SIZE = "size";
    public final static String KEY_KEY_WORD = "keyWord";
    public final static String KEY_DATA_TYPE = "dataType";
    public static final String KEY_OPTION = "option";
    public static final String KEY_QRCODE_RESULT = "QRCode";//扫描二维码后返回
    public static final String VALUE_MEMBER_INFO = "MemberInfo";

    /**
     * The JSAPI status codes are strings, not numbers, so "0" must be compared as text. The
     * success and failed messages below pair with them in the same order.
     */
    public static final String JSAPI_SUCCESS_CODE = "0";
    public static final String JSAPI_FAILED_CODE = "1";
    public static final String JSAPI_SUCCESS_MSG = "success";
    public static final String JSAPI_FAILED_MSG = "failed";

}
