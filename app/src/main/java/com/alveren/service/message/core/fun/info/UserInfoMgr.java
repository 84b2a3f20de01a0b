/*
 * Holds the logged-in user's profile and carries out changes to it on the server. The volatile
 * profile is created lazily by getUserInfo, replaced by setInfo when login data arrives and
 * cleared by onLogout. modifyCompany and modifyUserPortrait send the change through imRequest and,
 * on success, update the cached profile, storage, contact cache and other managers before
 * reporting to the caller's ICallListener. modifyPortrait first uploads the image file through a
 * Kotlin suspend call, then hands the returned address to modifyUserPortrait. Company-change
 * listeners registered here receive the new company name.
 */
package com.alveren.service.message.core.fun.info;

import android.text.TextUtils;

import com.alveren.net.IBaseRes;
import com.alveren.net.NetResult;
import com.alveren.sailor_contact.SailorBaseRes;
import com.alveren.sailor_contact.SailorContact;
import com.alveren.service.message.cmimlib.CoThrowable;
import com.alveren.service.message.cmimlib.R;
import com.alveren.service.message.cmimlib.ThrowableHandle;
import com.alveren.service.message.cmimlib.http.NetHelper;
import com.alveren.service.message.core.BaseManager;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IOnDataChangeListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.SafeCall;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class UserInfoMgr implements BaseManager {

    private CocoSDK mCocoSDK;
    /**
     * Volatile so the double-checked creation in getUserInfo and the clearing in onLogout are seen
     * by other threads.
     */
    private volatile MyselfUserInfo myselfUserInfo;
    /**
     * Created on first add; the same listener added twice is kept twice and notified twice.
     */
    public List<IOnDataChangeListener<String>> listeners;

    public UserInfoMgr(CocoSDK sdk) {
        mCocoSDK = sdk;
    }


    @Override
    public void init() {

    }

    public MyselfUserInfo getUserInfo() {
        // Double-checked locking on the class object; never returns null, and after onLogout the
        // next call yields a new empty profile.
        if (myselfUserInfo == null) {
            synchronized (UserInfoMgr.class) {
                if (myselfUserInfo == null) {
                    myselfUserInfo = new MyselfUserInfo();
                }
            }
        }

        return myselfUserInfo;
    }

    public void modifyCompany(final String company, final String companyType, final ICallListener callBack) {
        // Without a cached profile the request is not sent and the callback is not invoked.
        if (myselfUserInfo == null) return;
        mCocoSDK.imRequest().modifyUserMainCompany(company, companyType, new ICallListener() {
            @Override
            public void onSuccess() {
                if (mCocoSDK == null || myselfUserInfo == null) return;
                // Side effects run only when the company actually changed; the caller gets success
                // either way, unless the profile was cleared in the meantime.
                if (!TextUtils.equals(myselfUserInfo.getMainCompany(), company)) {
                    myselfUserInfo.setMainCompany(company);
                    myselfUserInfo.setMainCompanyType(companyType);
                    mCocoSDK.fixLoginStatue(false, null);
                    mCocoSDK.contactManager().refreshUserInfoV3(myselfUserInfo.getUid(), null);
                    if (listeners != null) {
                        for (IOnDataChangeListener<String> listener : listeners) {
                            listener.onDataChange(company);
                        }
                    }
                    mCocoSDK.hybeeMgr().loginInfors();
                }
                SafeCall.callSuccess(callBack, 1);
            }

            @Override
            public void onError(int code, String msg) {
                SafeCall.callError(callBack, code, msg, 1);
            }
        });
    }


    public void modifyPortrait(String fileName, final ICallListener callBack) {

        final File file = new File(fileName);

        if (!file.exists()) {
            // A missing file fails at once with code 827 and a localized message, before any
            // upload.
            callBack.onError(827, ApplicationUtils.getApplicationContext().getString(R.string.file_not_exist));
            return;
        }

        // modifyIcon is a Kotlin suspend function called from Java: it either returns its result
        // directly or returns the suspension marker and later delivers the result to resumeWith,
        // so the same handling appears in both places.
        Object resultModifyIcon = SailorContact.INSTANCE.modifyIcon(mCocoSDK.getUserInfo().getUid(), file,
                new Continuation<NetResult<SailorBaseRes<Object>>>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object o) {
                if (o instanceof NetResult) {
                    // A Success with a SailorBaseRes body has its data taken as the uploaded
                    // portrait address; the host is replaced and the profile is updated on the
                    // server.
                    if (o instanceof NetResult.Success) {
                        IBaseRes baseRes = ((NetResult.Success) o).getData();
                        if (baseRes instanceof SailorBaseRes) {
                            Object result = ((SailorBaseRes) baseRes).getData();
                            if (myselfUserInfo == null) {
                                return;
                            }
                            String portraitUrl = result.toString();
                            // Rewrites the host the same way as the direct-return path below.
                            modifyUserPortrait(NetHelper.replaceUrlHost(portraitUrl, "cos-cdn.example"), callBack);
                            return;
                        }
                    }

                    // Any other NetResult is read as a Failure, and its error is mapped by
                    // ThrowableHandle to a code and message for the callback.
                    CoThrowable coThrowable = ThrowableHandle.handleException(((NetResult.Failure) o).getError());
                    SafeCall.callError(callBack, coThrowable.getCode(), coThrowable.getMessage(), 1);
                }
            }
        });

        // Runs only when modifyIcon finished without suspending; the suspension marker is not a
        // NetResult, so this block is then skipped.
        if (resultModifyIcon instanceof NetResult) {
            if (resultModifyIcon instanceof NetResult.Success) {
                IBaseRes baseRes = ((NetResult.Success) resultModifyIcon).getData();
                if (baseRes instanceof SailorBaseRes) {
                    Object result = ((SailorBaseRes) baseRes).getData();
                    if (myselfUserInfo == null) {
                        return;
                    }
                    String portraitUrl = result.toString();
                    modifyUserPortrait(NetHelper.replaceUrlHost(portraitUrl, "cos-cdn.example"), callBack);
                    return;
                }
            }
            CoThrowable coThrowable = ThrowableHandle.handleException(((NetResult.Failure) resultModifyIcon).getError());
            SafeCall.callError(callBack, coThrowable.getCode(), coThrowable.getMessage(), 1);
        }
    }

    public void modifyUserPortrait(final String portrait, final ICallListener callBack) {
        // Nothing happens, not even a callback, when the SDK handle is null.
        if (mCocoSDK == null) return;
        mCocoSDK.imRequest().modifyUserInfo(portrait, null, new ICallListener() {
            @Override
            public void onSuccess() {
                if (myselfUserInfo == null) return;
                // An unchanged address skips the cache update and the group fan-out, but the
                // profile is still stored and the contact cache refreshed below.
                if (!TextUtils.equals(myselfUserInfo.getPortraitUrl(), portrait)) {
                    LogUtil.v("setPortraitUrl=", portrait);
                    myselfUserInfo.setPortraitUrl(portrait);
                    // Pushes the new portrait into this user's member entry in every group; a
                    // group-list error leaves those entries as they were.
                    mCocoSDK.groupManager().getGroupList(new IResultListener<List<GroupInfo>>() {
                        @Override
                        public void onSuccess(List<GroupInfo> t) {
                            if (myselfUserInfo == null) return;
                            for (GroupInfo groupInfo : t) {
                                mCocoSDK.groupManager().getGroup(groupInfo.groupId).updateGroupMemberInfo(
                                        myselfUserInfo.getUid(), myselfUserInfo.getName(), portrait);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {

                        }
                    });
                }
                mCocoSDK.imOrmMgr().getUserInfoOperation().insert(myselfUserInfo);
                mCocoSDK.contactManager().refreshUserInfoV3(myselfUserInfo.getUid(), null);
                SafeCall.callSuccess(callBack, 1);
            }

            @Override
            public void onError(int code, String errMsg) {
                LogUtil.e("modifyUserPortrait  errMsg =",errMsg,"   code =",code);
                SafeCall.callError(callBack, code, errMsg, 1);
            }
        });

    }


    @Override
    public void onLogout() {
        // Dropping the profile makes the callbacks of pending requests return early, since they
        // check for null first.
        myselfUserInfo = null;
    }

    public void addMainCompanyChangeListener(IOnDataChangeListener<String> listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);

    }

    public void delMainCompanyChangeListener(IOnDataChangeListener<String> listener) {
        if (listeners != null) listeners.remove(listener);
    }

    public void setInfo(MyselfUserInfo info) {
        // A null argument leaves the current profile in place.
        if (info == null) return;

        if (myselfUserInfo != null) {
            // Keeps a known server token when the new data lacks one, e.g. old token "abc" with an
            // empty new one leaves "abc"; the PC-online flag is always copied from the old
            // profile.
            if (!TextUtils.isEmpty(myselfUserInfo.getServerToken()) && TextUtils.isEmpty(info.getServerToken())) {
                info.setServerToken(myselfUserInfo.getServerToken());
            }

            info.setPCOnline(myselfUserInfo.isPCOnline());
        }

        myselfUserInfo = info;
        setBuglyUserInfo();
    }

    /**
     * Tags Bugly crash reports with the current user's id, name, business id and device id.
     */
    private void setBuglyUserInfo() {
        if (myselfUserInfo != null) {
            CrashReport.setUserId(myselfUserInfo.getUid());
            // The PsId entry defaults to an empty string when the profile has no main business.
            String psId = "";
            if (myselfUserInfo.getMainBusiness() != null) {
                psId = myselfUserInfo.getMainBusiness().getPsId();
            }
            CrashReport.putUserData(ApplicationUtils.getApplicationContext(), "Uid",myselfUserInfo.getUid());
            CrashReport.putUserData(ApplicationUtils.getApplicationContext(), "Name",myselfUserInfo.getName());
            CrashReport.putUserData(ApplicationUtils.getApplicationContext(), "PsId",psId);
            CrashReport.putUserData(ApplicationUtils.getApplicationContext(), "DeviceId",myselfUserInfo.getDeviceId());
        }
    }
}
