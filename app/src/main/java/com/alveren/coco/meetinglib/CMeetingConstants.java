/*
 * Integer result codes for the meeting SDK. Zero means success for both initialization and
 * operations, and each failure kind has its own value from 1 to 7, described beside its field.
 */
package com.alveren.coco.meetinglib;

public class CMeetingConstants {

    public static int INIT_NOERROR = 0; // 初始化成功
    public static int CM_NOERROR = 0; // 操作没有错误
    public static int CM_NOINIT = 1; // 还没有初始化成功,所有关于会议的操作都要在SDK初始化成功后才能调用
    public static int CM_UNKNOWERROR = 2; // 虽然初始化成功,但操作SDK时抛出未知异常
    public static int CM_JOINMEETING_FAILED = 3; // 加入会议失败,包括但不限于由于网络原因导致的接口请求失败、视音频通道断开连接、视频会议状态异常等.
    public static int CM_QUERYROOMSTATE_ERROR = 4; // 查询会议状态失败
    public static int CM_QUERYBYCMTOKEN_FAILED = 5; // 调用CMeeting网络接口查询会议状态失败，包括网络彻底不通或者取query_by_cmToken返回的token为空，此时应检查network或endpoint配置项
    public static int CM_NO_PERMISSION = 6; // 录音或者打开摄像头权限被限制
    public static int CM_BUSY = 7; // 正在呼叫、正在会议中，或响铃中
}
