/*
 * Fetches the current user's contact record through SailorContact.crewInfo, converts it with
 * getUserInfoV3 and passes the result, or the error message, to a caller-supplied listener. The
 * final Continuation's result is discarded, so only the two callbacks reach the caller.
 */
package com.alveren.service.message.core.util;

import com.alveren.sailor_contact.SailorContact;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.fenlelia.androidcommonutils.LogUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Description：用户信息
 */
public class UserInfoUtils {
    /**
     * Receives either the converted user info or the error message from getUserInfo.
     */
    public interface IUserInfoListener {
        void success(MyselfUserInfo myselfUserInfo);
        void failure(String msg);
    }

    public static void getUserInfo(IUserInfoListener iUserInfoListener) {
        // The three query arguments are empty strings. Both lambdas return null to satisfy their
        // Unit-returning function types, and a null listener is skipped.
        SailorContact.INSTANCE.crewInfo("", "", "", sailorDetail -> {
            MyselfUserInfo myselfUserInfo = ConverterUtilsKt.getUserInfoV3(sailorDetail);
            if (iUserInfoListener != null) {
                iUserInfoListener.success(myselfUserInfo);
            }
            return null;
        }, (code, msg) -> {
            // The error code is dropped; only msg is passed to failure.
            LogUtil.e(" onError  msg = " + msg);
            if (iUserInfoListener != null) {
                iUserInfoListener.failure(msg);
            }
            return null;
        }, new Continuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            // The final result, including any exception it carries, is ignored here.
            @Override
            public void resumeWith(Object o) {

            }
        });
    }
}
