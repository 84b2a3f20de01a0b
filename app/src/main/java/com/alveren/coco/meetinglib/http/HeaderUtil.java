package com.alveren.coco.meetinglib.http;

/**
 * The signed Authorization header the manager endpoints (createByMgr, staff look-ups) ask for: the
 * same token as cs-authorization.
 */
public class HeaderUtil {
    public static String getAuthorizationHeader() {
        return RetrofitService.getTimeout30Instance().getAuthorization();
    }
}
