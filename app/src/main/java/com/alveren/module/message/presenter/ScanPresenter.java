/*
 * Takes a scanned QR string, has QRCodeHandler decrypt it, and turns each decoded kind (user,
 * group, device login, or failure) into a Message with a "what" code and a String payload, posted
 * to ToUIHandler. ToUIHandler then reports to the stored OnQRCodeScanCallBack and opens a user
 * detail page, a group chat (joining first when needed), or the device-login confirmation dialog.
 * handleScanResult must run before any result arrives, because it stores the callback that the
 * handler, joinGroup and the login dialog read. The login dialog's outcome comes back through
 * MyListener, which closes dialogs and finishes the scan view only while the activity is still
 * alive.
 */
package com.alveren.module.message.presenter;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.presenter.IScanOpenActivityView;
import com.alveren.modimbase.InfoManager;
import com.alveren.modimbase.StaticHandler;
import com.alveren.module.message.R;
import com.alveren.module.message.ui.fragment.ConfirmDeviceLoginFragment;
import com.alveren.module.message.utils.ContactUtils;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.fun.group.GroupMemberMgr;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.model.UserQRCode;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.WindowUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.lang.ref.WeakReference;

/**
 * <p>Description:扫描二维码 </p>
 */

public class ScanPresenter {

    /**
     * Each decrypt callback in handleScanResult tags its Message with one of these codes, and
     * ToUIHandler.handleMessage branches on it; the V2 codes take the same routes as their V1
     * codes but skip the tracking event.
     */
    private static final int MESSAGEWHAT_ONDECRYPTQRCODEFAIL = 1;
    private static final int MESSAGEWHAT_ONUSERQRCODE = 2;
    private static final int MESSAGEWHAT_ONGROUPQRCODE = 3;
    private static final int MESSAGEWHAT_ONLOGINQRCODE = 4;
    private static final int MESSAGEWHAT_ONUSERQRCODEV2 = 5;
    private static final int MESSAGEWHAT_ONGROUPQRCODEV2 = 6;
    /**
     * Built in the constructor with the activity and a weak reference to this presenter; every
     * decrypt result passes through it.
     */
    private ToUIHandler handler;
    private Activity mActivity;
    /**
     * Optional; every use is null-checked, and when it is absent MyListener.onError falls back to
     * a toast.
     */
    private IScanOpenActivityView scanOpenActivityView;

    public void setScanOpenActivityView(IScanOpenActivityView scanOpenActivityView) {
        this.scanOpenActivityView = scanOpenActivityView;
    }

    public boolean isCocoQrCode(String scanResult){
        return qrCodeHandler.isCocoQrCode(scanResult);
    }

    /**
     * onScan says whether the user confirmed the login dialog, onScanFinish flags a login or group
     * code, and onError receives display text.
     */
    public interface OnQRCodeScanCallBack{
        //扫描结果
        void onScan(boolean didConfirm);
        //处理结果
        void onScanFinish(boolean isLoginCode, boolean isGroupCode);
        //出错
        void onError(String error);
    }

    private QRCodeHandler qrCodeHandler = new QRCodeHandler();
    /**
     * Set only by handleScanResult, and read by the login dialog listener and joinGroup without a
     * null check, so a scan must have been handled first.
     */
    private OnQRCodeScanCallBack callBack;

    //确认登录二维码
    public void confirmDeviceLogin(final String message) {
        // The message is the uuid from a login QR code: cancelling reports false and finishes the
        // scan view, while confirming reports true, shows a wait dialog and sends the login
        // request with MyListener, which holds the fragment so it can dismiss it later.
        final ConfirmDeviceLoginFragment fragment = new ConfirmDeviceLoginFragment();
        fragment.setOnDeviceLoginListener(new ConfirmDeviceLoginFragment.OnConfirmDeviceLoginListener() {
            @Override
            public void onCancel() {
                callBack.onScan(false);

                if (scanOpenActivityView!=null){
                    scanOpenActivityView.onFinish();
                }

            }

            @Override
            public void onConfirm() {
                callBack.onScan(true);
                if(scanOpenActivityView!=null) {
                    scanOpenActivityView.onShowWaitDialog();
                }
                confirmDeviceLoginPresenter.loginDevice(message,new MyListener(fragment));
            }
        });
        fragment.show(mActivity.getFragmentManager(), "confirm_device_login_dialog_fragment");
        //手动设置透明状态栏
        WindowUtils.setupTransparentStatusBar(mActivity);
    }

    /**
     * Receives the loginDevice result and keeps the confirmation fragment so either outcome can
     * dismiss it.
     */
    class MyListener implements IResultListener<String>{

        private ConfirmDeviceLoginFragment fragment;

        public MyListener(ConfirmDeviceLoginFragment fragment){
            this.fragment=fragment;
        }

        @Override
        public void onSuccess(String s) {

            // Skipped once the activity is gone; dismiss can still throw IllegalStateException
            // after the state is saved, so it is caught and logged rather than stopping the finish
            // below.
            if(mActivity!=null && !mActivity.isDestroyed()) {
                try {
                    //移除窗口
                    fragment.dismiss();
                } catch (IllegalStateException e) {
                    LogUtil.e("", e);
                }
                if (scanOpenActivityView != null) {
                    scanOpenActivityView.onHideWaitDialog();
                    scanOpenActivityView.onFinish();
                }
            }

        }

        @Override
        public void onError(int code, String reason) {
            // Results that arrive after the activity is destroyed are dropped.
            if (mActivity == null || mActivity.isDestroyed()) {
                return;
            }
            // With a view, the fragment stays open under an error dialog whose retry button
            // dismisses it and asks the view to scan again; without a view, the fragment is
            // dismissed and the reason is toasted.
            if (scanOpenActivityView != null) {
                scanOpenActivityView.onHideWaitDialog();
                //如果出现了错误，提示错误，并且提供取消或重试
                DialogUtil.show2Button2Text(mActivity, mActivity.getResources().getString(R.string.scan_qrcode_error_tip), reason,
                        mActivity.getResources().getString(R.string.retry), mActivity.getResources().getColor(R.color.dialog_sure_color),
                        mActivity.getResources().getString(R.string.cancel), false, false, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Enter and exit calls bracket each click for NBS action
                                // instrumentation.
                                NBSActionInstrumentation.onClickEventEnter(v);
                                fragment.dismiss();
                                if(scanOpenActivityView!=null){
                                    scanOpenActivityView.onScanRetry();
                                }
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSActionInstrumentation.onClickEventEnter(v);
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        });
            }else {
                fragment.dismiss();
                ToastUtil.show(mActivity.getApplicationContext(), reason, ToastUtil.TIP_MODE_DEFAULT);
            }

        }
    }

    /**
     * Stores the callback first, then decrypts; each decrypt callback packs its id or error text
     * into a pooled Message for the handler, so the user id and group id travel as the payload and
     * the full objects are not passed on.
     */
    public void handleScanResult(String result, final String userId, final OnQRCodeScanCallBack callBack){
        this.callBack=callBack;
        qrCodeHandler.decryptQRCode(result, userId, new QRCodeHandler.DecryptQRCodeHandlerCallBack() {

            @Override
            public void onDecryptQRCodeFail(int exceptionType, String exceptionMsg) {
                LogUtil.d("  onDecryptQRCodeFail = " , exceptionMsg);
                // Message.obtain takes a Message from the platform pool instead of allocating a
                // new one.
                Message msg = Message.obtain();
                msg.what = MESSAGEWHAT_ONDECRYPTQRCODEFAIL;
                msg.obj = exceptionMsg;

                handler.sendMessage(msg);
            }

            @Override
            public void onUserQRCode(UserQRCode jsContactInfo) {
                Message msg = Message.obtain();
                msg.what = MESSAGEWHAT_ONUSERQRCODE;
                msg.obj = jsContactInfo.get_id();

                handler.sendMessage(msg);
            }

            @Override
            public void onGroupQRCode(GroupInfo groupInfo) {
                LogUtil.d("  JsContactInfo = " , groupInfo.toString());

                Message msg = Message.obtain();
                msg.what = MESSAGEWHAT_ONGROUPQRCODE;
                msg.obj = groupInfo.groupId;

                handler.sendMessage(msg);
            }

            @Override
            public void onLoginQRCode(String uuid) {
                Message msg = Message.obtain();
                msg.what = MESSAGEWHAT_ONLOGINQRCODE;
                msg.obj = uuid;

                handler.sendMessage(msg);
            }

            @Override
            public void onUserQRCodeV2(String userId) {
                Message msg = Message.obtain();
                msg.what = MESSAGEWHAT_ONUSERQRCODEV2;
                msg.obj = userId;

                handler.sendMessage(msg);
            }

            @Override
            public void onGroupQRCodeV2(String groupId) {
                Message msg = Message.obtain();
                msg.what = MESSAGEWHAT_ONGROUPQRCODEV2;
                msg.obj = groupId;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * Bypasses the handler and the stored callback: the decrypt result goes straight to the given
     * OpenLightAppCallBack, with openAppId in the slot where handleScanResult passes the user id.
     */
    public void handleOpenApp(String result, String openAppId, final QRCodeHandler.OpenLightAppCallBack callBack){
        qrCodeHandler.decryptQRCode(result, openAppId, callBack);
    }


    private ConfirmDeviceLoginPresenter confirmDeviceLoginPresenter;
    /**
     * Creates the login presenter and the handler here, so both exist before handleScanResult can
     * be called.
     */
    public ScanPresenter(Activity context) {
        mActivity = context;
        confirmDeviceLoginPresenter=new ConfirmDeviceLoginPresenter();
        handler = new ToUIHandler(mActivity,this);
    }


    /**
     * 接收二维码解析回调的数据，切换到UI线程处理
     */
    static class ToUIHandler extends StaticHandler {

        /**
         * The weak reference lets a queued message outlive a discarded presenter without keeping
         * it in memory; the activity comes from activityWeakReference in StaticHandler.
         */
        WeakReference<ScanPresenter> mPresenterWeakReference;

        public ToUIHandler(Activity activity, ScanPresenter presenter) {
            super(activity);
            mPresenterWeakReference = new WeakReference<ScanPresenter>(presenter);
        }

        @Override
        public void handleMessage(Message msg,int what) {
            ScanPresenter presenter = mPresenterWeakReference.get();
            Activity activity = activityWeakReference.get();
            // Drops the message and logs when the presenter has been collected or no scan callback
            // was ever stored.
            if (presenter != null && presenter.callBack != null) {
                // Every message type carries a String, so any other payload is treated as corrupt
                // and ignored.
                if(!(msg.obj instanceof  String)){
                    LogUtil.e(" msg.obj type is not string   ");
                    return;
                }
                if (what == MESSAGEWHAT_ONDECRYPTQRCODEFAIL) {
                    presenter.callBack.onError((String)msg.obj);
                }else if(what == MESSAGEWHAT_ONUSERQRCODE){
                    // For example, what 2 with obj "u1" reports onScanFinish(false, false), sends
                    // the tracking event, then opens the detail page for "u1".
                    presenter.callBack.onScanFinish(false, false);
                    //扫一扫的-个人二维码上传埋点
                    InfoManager.getInstance().track("C_ScanIt", "扫一扫", "QRcodeType", "个人二维码");
                    ContactUtils.toUserDetail(activity, (String) msg.obj);
                } else if(what == MESSAGEWHAT_ONGROUPQRCODE){
                    //扫一扫的-群二维码上传埋点
                    InfoManager.getInstance().track("C_ScanIt", "扫一扫", "QRcodeType", "群二维码");
                    // Unlike the other branches, onScanFinish is not called here; joinGroup calls
                    // it only once the chat can be opened.
                    joinGroup(msg,presenter);
                } else if(what == MESSAGEWHAT_ONLOGINQRCODE){
                    // Reports a login code before the confirmation dialog is shown, so the caller
                    // learns the type even if the user later cancels.
                    presenter.callBack.onScanFinish(true, false);
                    //扫一扫的-登录二维码上传埋点
                    InfoManager.getInstance().track("C_ScanIt", "扫一扫", "QRcodeType", "登录二维码");
                    presenter.confirmDeviceLogin((String)msg.obj);
                } else if (what == MESSAGEWHAT_ONUSERQRCODEV2) {
                    presenter.callBack.onScanFinish(false, false);
                    ContactUtils.toUserDetail(activity, (String) msg.obj);
                } else if (what == MESSAGEWHAT_ONGROUPQRCODEV2) {
                    joinGroup(msg,presenter);
                }
            }else{
                LogUtil.e(" data error ");
            }
        }
    }


    /**
     * 判断是否已在群组中，不在则加入群聊
     * @param msg
     */
    private static void joinGroup(Message msg,final ScanPresenter presenter) {
        // The payload is the server group id, which is converted to a local id; the lookup and the
        // chat route use the local id, while joinGroup sends the server id.
        String serverId = (String)msg.obj;
        final String localGroupId = GroupManager.serverIdToLocalId(serverId);
        //先判断是不是已在群聊里，如果是，则不加群，直接进群聊界面
        final GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(localGroupId);
        // An existing group whose info has valid "Y" counts as joined, so the chat opens at once
        // with its stored name; otherwise a join request is sent first.
        if(group!=null && TextUtils.equals("Y",group.getGroupInfo().valid)) {
            presenter.callBack.onScanFinish(false, true);
            ARouter.getInstance().build("/modchat/ChatActivity")
                    .withString("chatId", localGroupId)
                    .withString("chatName", group.getGroupInfo().groupName).navigation();
        }else{
            CocoSDK.get().groupManager().joinGroup(serverId, 1, new IResultListener<String>() {
                @Override
                public void onSuccess(String s) {
                    // After a join, the chat opens with an empty name because no local group info
                    // was found to supply one.
                    presenter.callBack.onScanFinish(false, true);
                    ARouter.getInstance().build("/modchat/ChatActivity")
                            .withString("chatId", localGroupId)
                            .withString("chatName", "").navigation();
                }

                @Override
                public void onError(int code, String reason) {
                    // The error text is the localized failure string, a full-width colon, then the
                    // server reason.
                    presenter.callBack.onError(ApplicationUtils.getResources().getString(R.string.join_group_failed) + "：" + reason);
                }
            });
        }


    }
}
