/*
 * Defines the id and description strings for login, gesture, fingerprint and face events and sends
 * events to the Infors tracker. The static block assigns every field once, when the class is first
 * initialized. onClickEvent writes a debug log line and then passes the id, the description and an
 * optional map to Infors.getInstance().track. The fields are public and not final, so each read
 * returns whatever value was assigned last.
 */
package com.alveren.waltz.core.touch;

import com.cm.android.infors.Infors;
import com.alveren.waltz.core.LogUtils;

import java.util.Collections;
import java.util.Map;

public class Stat {

    //打点描述
    public static String DESC_FACE_PICTURE_SUC;//人脸上传-图片成功
    public static String DESC_FACE_PICTURE_FAIL;//人脸上传-图片失败
    public static String DESC_FACE_HAVE_SUC;//人脸扫描-有人脸
    public static String DESC_FACE_HAVE_NO;//人脸扫描-无人脸
    public static String DESC_FACE_CLOSE;//人脸扫描-关闭取消
    public static String DESC_FINGER_SUC;//指纹正确
    public static String DESC_FINGER_FAIL;//指纹错误
    public static String DESC_GESTURE_SUC;//手势正确
    public static String DESC_GESTURE_FAIL;//手势错误
    public static String DESC_LOGIN;//登录总数
    public static String DESC_LOGIN_PWD;//密码登录
    public static String DESC_NETWORK_PWD_FAIL;//密码登录-网络异常
    public static String DESC_LOGIN_PWD_SUC;//密码登录-成功
    public static String DESC_LOGIN_PWD_FAIL;//密码登录-失败
    public static String DESC_LOGIN_GESTURE;//手势登录
    public static String DESC_NETWORK_GESTURE_FAIL;//手势登录-网络异常
    public static String DESC_LOGIN_GESTURE_SUC;//手势登录-成功
    public static String DESC_LOGIN_GESTURE_FAIL;//手势登录-失败
    public static String DESC_LOGIN_FINGER;//指纹登录
    public static String DESC_NETWORK_FINGER_FAIL;//指纹登录-网络异常
    public static String DESC_LOGIN_FINGER_SUC;//指纹登录-成功
    public static String DESC_LOGIN_FINGER_FAIL;//指纹登录-失败
    public static String DESC_LOGIN_FACE;//人脸登录
    public static String DESC_NETWORK_FACE_FAIL;//人脸登录-网络异常
    public static String DESC_LOGIN_FACE_SUC;//人脸登录-成功
    public static String DESC_LOGIN_FACE_FAIL;//人脸登录-失败
    public static String DESC_FACE_FAIL;//人脸识别-失败
    public static String DESC_FACE_SUC;//人脸识别-成功
    //打点ID
    public static String ID_FACE_PICTURE_SUC;//人脸上传-图片成功
    public static String ID_FACE_PICTURE_FAIL;//人脸上传-图片失败
    public static String ID_FACE_HAVE_SUC;//人脸扫描-有人脸
    public static String ID_FACE_HAVE_NO;//人脸扫描-无人脸
    public static String ID_FACE_CLOSE;//人脸扫描-关闭取消
    public static String ID_FINGER_SUC;//指纹正确
    public static String ID_FINGER_FAIL;//指纹错误
    public static String ID_GESTURE_SUC;//手势正确
    public static String ID_GESTURE_FAIL;//手势错误
    public static String ID_LOGIN;//登录总数
    public static String ID_LOGIN_PWD;//密码登录
    public static String ID_NETWORK_PWD_FAIL;//密码登录-网络异常
    public static String ID_LOGIN_PWD_SUC;//密码登录-成功
    public static String ID_LOGIN_PWD_FAIL;//密码登录-失败
    public static String ID_LOGIN_GESTURE;//手势登录
    public static String ID_NETWORK_GESTURE_FAIL;//手势登录-网络异常
    public static String ID_LOGIN_GESTURE_SUC;//手势登录-成功
    public static String ID_LOGIN_GESTURE_FAIL;//手势登录-失败
    public static String ID_LOGIN_FINGER;//指纹登录
    public static String ID_NETWORK_FINGER_FAIL;//指纹登录-网络异常
    public static String ID_LOGIN_FINGER_SUC;//指纹登录-成功
    public static String ID_LOGIN_FINGER_FAIL;//指纹登录-失败
    public static String ID_LOGIN_FACE;//人脸登录
    public static String ID_NETWORK_FACE_FAIL;//人脸登录-网络异常
    public static String ID_LOGIN_FACE_SUC;//人脸登录-成功
    public static String ID_LOGIN_FACE_FAIL;//人脸登录-失败
    public static String ID_FACE_FAIL;//人脸识别-失败
    public static String ID_FACE_SUC;//人脸识别-成功

    static {

        // Runs once when the class is initialized, so these values are in place before any other
        // class can read a field.
        ID_LOGIN = "login_1";
        ID_FACE_PICTURE_SUC = "face_picture_suc";
        ID_FACE_PICTURE_FAIL = "face_picture_fail";
        ID_FACE_HAVE_SUC = "face_have_suc";
        ID_FACE_HAVE_NO = "face_have_no";
        ID_FACE_CLOSE = "face_close";
        ID_FINGER_SUC = "finger_suc";
        ID_FINGER_FAIL = "finger_fail";
        ID_GESTURE_SUC = "gesture_suc";
        ID_GESTURE_FAIL = "gesture_fail";
        ID_LOGIN_PWD = "login_pwd";
        ID_NETWORK_PWD_FAIL = "network_pwd_fail";
        ID_LOGIN_PWD_SUC = "login_pwd_suc";
        ID_LOGIN_PWD_FAIL = "login_pwd_fail";
        ID_LOGIN_GESTURE = "login_gesture";
        ID_NETWORK_GESTURE_FAIL = "network_gesture_fail";
        ID_LOGIN_GESTURE_SUC = "login_gesture_suc";
        ID_LOGIN_GESTURE_FAIL = "login_gesture_fail";
        ID_LOGIN_FINGER = "login_finger";
        ID_NETWORK_FINGER_FAIL = "network_finger_fail";
        ID_LOGIN_FINGER_SUC = "login_finger_suc";
        ID_LOGIN_FINGER_FAIL = "login_finger_fail";
        ID_LOGIN_FACE = "login_face";
        ID_NETWORK_FACE_FAIL = "network_face_fail";
        ID_LOGIN_FACE_SUC = "login_face_suc";
        ID_LOGIN_FACE_FAIL = "login_face_fail";
        ID_FACE_FAIL = "face_fail";
        ID_FACE_SUC = "face_suc";
        // The descriptions are the same Chinese labels as the comments on the field declarations;
        // they are sent to the tracker together with the ids.
        DESC_FACE_PICTURE_SUC = "人脸上传-图片成功";
        DESC_FACE_PICTURE_FAIL = "人脸上传-图片失败";
        DESC_FACE_HAVE_SUC = "人脸扫描-有人脸";
        DESC_FACE_HAVE_NO = "人脸扫描-无人脸";
        DESC_FACE_CLOSE = "人脸扫描-关闭取消";
        DESC_FINGER_SUC = "指纹正确";
        DESC_FINGER_FAIL = "指纹错误";
        DESC_GESTURE_SUC = "手势正确";
        DESC_GESTURE_FAIL = "手势错误";
        DESC_LOGIN = "登录总数";
        DESC_LOGIN_PWD = "密码登录";
        DESC_NETWORK_PWD_FAIL = "密码登录-网络异常";
        DESC_LOGIN_PWD_SUC = "密码登录-成功";
        DESC_LOGIN_PWD_FAIL = "密码登录-失败";
        DESC_LOGIN_GESTURE = "手势登录";
        DESC_NETWORK_GESTURE_FAIL = "手势登录-网络异常";
        DESC_LOGIN_GESTURE_SUC = "手势登录-成功";
        DESC_LOGIN_GESTURE_FAIL = "手势登录-失败";
        DESC_LOGIN_FINGER = "指纹登录";
        DESC_NETWORK_FINGER_FAIL = "指纹登录-网络异常";
        DESC_LOGIN_FINGER_SUC = "指纹登录-成功";
        DESC_LOGIN_FINGER_FAIL= "指纹登录-失败";
        DESC_LOGIN_FACE = "人脸登录";
        DESC_NETWORK_FACE_FAIL= "人脸登录-网络异常";
        DESC_LOGIN_FACE_SUC = "人脸登录-成功";
        DESC_LOGIN_FACE_FAIL= "人脸登录-失败";
        DESC_FACE_FAIL= "人脸识别-失败";
        DESC_FACE_SUC= "人脸识别-成功";

    }






    /**
     * Tag used for the debug log line written before each event is tracked.
     */
    private static final String TAG = "Stat";

    /**
     * The map is passed on exactly as given, and it is also concatenated into the log line.
     */
    public static void onClickEvent(String id, String dec, Map<String, String> m) {
        LogUtils.d(TAG, "onEvent() id=" + id + "  dec=" + dec + "map=" + m);
        Infors.getInstance().track(id, dec, m);
    }

    public static void onClickEvent(String id, String dec) {
        // Collections.emptyMap is immutable and shared, so this overload never sends extra data
        // and creates no new map.
        onClickEvent(id, dec, Collections.<String, String>emptyMap());
    }


}
