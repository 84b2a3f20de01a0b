/*
 * Groups integer result codes into nested holder classes for network, core/login-init, server and
 * login-status outcomes, plus one classifier. isRequestError marks a code as a request error
 * unless it is the fix-login status 4 or falls in the CoreErr span 798 to 827. As a result
 * ERROR_NONE 0 and every NetErr and ServerErr value count as request errors.
 */
package com.alveren.service.message.core.util;

/**
 * 错误码定义
 */
public class Code {

    public static final int ERROR_EXCEPTION = -1;    //错误码
    public static final int ERROR_NONE = 0;          //未发生任何错误

    /**
     * 底层返回的错误码，过滤无意义的错误
     */
    public class NetErr {

        /**
         * The 99x values sit outside the HTTP status range, while the rest of this class reuse
         * HTTP status numbers (302, 401, 403, 404, 408, 417 and 5xx).
         */
        public static final int DEFAUT_ERROR_CODE = 999;//默认错误吗

        public static final int NOT_FOUND_IP_ADDRESS = 998;   //找不到主机 IP 地址。可能是网络出现波动，请再次尝试。如果问题仍然存在，请尝试切换网络。

        public static final int CONNECTION_TIMED_OUT = 997; //连接超时。请尝试切换网络重新连接。

        public static final int INTERNAL_SERVER_ERROR = 500; //内部服务器错误。

        public static final int SERVICE_UNAVAILABLE = 503;   //服务不可用。

        public static final int BAD_GATEWAY = 502; //无效的网关，请稍候重试。

        public static final int GATEWAY_TIMEOUT = 504; //网关超时。

        public static final int ACCESS_DENIED = 302;  //服务被拒绝，不可用。

        public static final int UNAUTHORIZED = 401; //未经授权。

        public static final int FORBIDDEN = 403;  //被禁止访问。

        public static final int NOT_FOUND = 404;   //找不到。

        public static final int REQUEST_TIMEOUT = 408;   //请求超时。
        public static final int HANDEL_ERRROR = 417;   //服务异常。

    }

    /**
     * 初始化登陆错误码
     */
    public class CoreErr {

        /**
         * CoreErr values are not contiguous: they run 798 to 806, then jump to 827. isRequestError
         * uses 798 and 827 as inclusive bounds, so any code in between, even one not declared
         * here, is treated as a core error.
         */
        public static final int E_INIT_LOGIN_NET_ERROR = 798;    //初始化失败，网络异常或其他原因导致，请稍后再试

        public static final int E_INIT_LOGIN_OTHER_ERROR = 799;    //初始化失败，其他原因导致，请稍后再试

        public static final int E_GET_TAB_FAIL = 801;    //获取 tab 失败

        public static final int E_GET_USER_INFO_NULL = 802;    //登录失败，用户信息异常，请联络工作人员

        public static final int E_GET_GROUP_INFO_NULL = 803;    //登录失败，群组信息异常，请联络工作人员

        public static final int E_NO_PERMISSION = 804;   //非常抱歉，您暂无权限访问该功能！

        public static final int E_DATA_LARGE = 805;   //传入数据超出限制

        public static final int E_DATA_ERROR = 806;  //传入数据为空

        public static final int E_DATA_EMPTY = 827;  //传入数据为空
    }

    /**
     * 服务器错误
     */
    public class ServerErr {
        public static final int E_UNKNOWN_ERROR = 900;    //服务器未知错误
        public static final int E_QRCODE_STATUS_FALSE = 913;//二维码已失效
        /**
         * These reuse the CoreErr names E_DATA_ERROR and E_DATA_EMPTY with different numbers
         * (937/938 against 806/827), so references must qualify the enclosing class.
         */
        public static final int E_DATA_ERROR = 937;         //传入数据为空
        public static final int E_DATA_EMPTY = 938;         //传入数据为空
    }

    /**
     * 登录错误码
     */
    public class LoginStatusErr {
        /**
         * These small values share their numeric space with CommonStatus.STATUS_FIX_LOGIN_SUCCESS
         * 4, and isRequestError treats all three as request errors.
         */
        public static final int STATUS_OTHER_LOGIN = 1;             //异地登录
        public static final int STATUS_LOGIN_FAIL = 2;              //登录失败
        public static final int STATUS_LOGIN_EXCEPTION = 3;         //获取登录异常
    }

    /**
     * 登录状态
     */
    public class CommonStatus {
        public static final int STATUS_FIX_LOGIN_SUCCESS = 4;       //修复登录
    }

    /**
     * 是否请求错误
     * @param code
     * @return
     */
    public static boolean isRequestError(int code) {
        // Example: 4 gives false; 805 gives false; 827 gives false because the upper bound is
        // inclusive; 500, 900 and 0 give true.
        return code != CommonStatus.STATUS_FIX_LOGIN_SUCCESS
                && (code < CoreErr.E_INIT_LOGIN_NET_ERROR || code > CoreErr.E_DATA_EMPTY);
    }
}
