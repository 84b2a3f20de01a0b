/*
 * Backs the contact-info screen's chat settings for one contactId: it reads and toggles pin-to-top
 * and do-not-disturb on the SDK chat session and reports each outcome to the view. Every toggle
 * goes through the session's async call; only on success is the matching local list in
 * MyselfUserInfo updated, and then the view gets operationSussess with an OPERATIONTYPE code.
 * Reads and toggles are gated by isShowSession, so a hidden session reads as off and toggles are
 * silently skipped. The presenter is also its own ICallListener, so any call that is handed this
 * presenter reports to onDeleteSuccess/onDeleteFailed. It can also create a group and return the
 * new id.
 */
package com.alveren.module.message.presenter;

import com.alveren.modimbase.BasePresenter;
import com.alveren.service.message.core.fun.chat.ChatSession;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ChatSessionEntityFlag;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;

import java.util.ArrayList;

public class ContactInfoPresenter extends BasePresenter<ContactInfoPresenter.IContactInfoView> implements ICallListener {

    /**
     * Callbacks into the screen; operationtype is OPERATIONTYPE_TOP or OPERATIONTYPE_NOTDISTRUB so
     * one pair of methods serves both toggles.
     */
    public interface IContactInfoView {

        void operationFailed(int operationtype,String errmsg);


        void operationSussess(int operationtype);


        void onDeleteSuccess();


        void onDeleteFailed(String errorMsg);


        void toast(String msg);


        void onCreateSuccess(String groupName,String uid);


        void onCreateFailed(String errorMsg);
    }

    /**
     * Codes passed to operationSussess/operationFailed to say which toggle finished.
     */
    public static final int OPERATIONTYPE_TOP = 1;
    public static final int OPERATIONTYPE_NOTDISTRUB = 2;

    String contactId;

    /**
     * As an ICallListener, any plain success that arrives here is reported as a delete success.
     */
    @Override
    public void onSuccess() {
        // The view may already be gone when the async result arrives, so every callback checks it
        // first.
        if (mIContactInfoView != null)
            mIContactInfoView.onDeleteSuccess();
    }

    @Override
    public void onError(int code,String errorMsg) {
        if (mIContactInfoView != null)
            mIContactInfoView.onDeleteFailed(errorMsg);
    }

    /**
     * Separate reference to the view, set in the constructor beside the one given to the base
     * class; all callbacks here use this field.
     */
    IContactInfoView mIContactInfoView;

    public ContactInfoPresenter(String contactId , IContactInfoView mIContactInfoView) {
        super(mIContactInfoView);
        this.contactId  = contactId;
        this.mIContactInfoView = mIContactInfoView;
    }


    public boolean isShowSession() {
        return CocoSDK.get().chatManager().isShouldShowSession(contactId);
    }


    /**
     * Pinned means a nonzero session priority; a hidden session counts as not pinned without
     * reading the session.
     */
    public boolean isSetTop() {
        if (isShowSession())
            return CocoSDK.get().chatManager().getChatSession(contactId).sessionPriority() != 0;
        else
            return false;
    }


    public boolean isNotDistrub() {
        if (isShowSession())
            return CocoSDK.get().chatManager().getChatSession(contactId).isNotDisturb();
        else
            return false;
    }

    /**
     * 设置置顶
     * @param issettop
     */

    public void setSetTop(final boolean issettop) {
        // Priority 1 pins and 0 unpins, which matches the nonzero test in isSetTop; if the session
        // is hidden, nothing is sent and the view gets no callback.
        if (isShowSession())
            CocoSDK.get().chatManager().getChatSession(contactId).setSessionPriority(issettop ? 1 : 0, new ICallListener() {
                @Override
                public void onSuccess() {
                    LogUtil.d("设置成功");
                    // The local top-chat list changes only after the SDK confirms success, so it
                    // stays in step with the session.
                    MyselfUserInfo userInfo = CocoSDK.get().getUserInfo();
                    if (issettop)
                        userInfo.addTopChat(contactId);
                    else
                        userInfo.delTopChat(contactId);

                    if (mIContactInfoView != null)
                        mIContactInfoView.operationSussess(OPERATIONTYPE_TOP);
                }

                @Override
                public void onError(int code, String errorMsg) {
                    LogUtil.d("设置失败  errMsg =",errorMsg);
                    if (mIContactInfoView != null)
                        mIContactInfoView.operationFailed(OPERATIONTYPE_TOP,errorMsg);
                }
            });
    }

    /**
     * 设置免打扰
     * @param notdisturb
     */

    public void setNotDisturb(final boolean notdisturb) {
        // Same shape as setSetTop: skipped when the session is hidden, and the local not-disturb
        // list changes only on success.
        if (isShowSession())
            CocoSDK.get().chatManager().getChatSession(contactId).setNotDisturb(notdisturb, new ICallListener() {
                @Override
                public void onSuccess() {
                    LogUtil.d("设置成功");
                    MyselfUserInfo userInfo = CocoSDK.get().getUserInfo();
                    if (notdisturb)
                        userInfo.addNotDisturb(contactId);
                    else
                        userInfo.delNotDisturb(contactId);

                    if (mIContactInfoView != null)
                        mIContactInfoView.operationSussess(OPERATIONTYPE_NOTDISTRUB);
                }

                @Override
                public void onError(int code, String errorMsg) {
                    LogUtil.d("设置失败  errMsg =",errorMsg);
                    if (mIContactInfoView != null)
                        mIContactInfoView.operationFailed(OPERATIONTYPE_NOTDISTRUB,errorMsg);
                }
            });
    }



    /**
     * 会话不存在或会话带有标记 2 时返回 true
     * @return
     */

    public boolean isInvalid() {
        // A missing session counts as invalid; otherwise the result is the flag test on the
        // session entity's flags with value 2.
        ChatSession chatSession = CocoSDK.get().chatManager().getChatSession(contactId);
        if (chatSession == null)
            return true;
        else {
            return ChatSessionEntityFlag.isHaveFlag(chatSession.getChatSessionEntity().getFlag(), 2L);
        }
    }


    /**
     * groupName is captured so onCreateSuccess can return it together with the id string that the
     * SDK hands back.
     */
    public void createGroup(final String groupName, ArrayList<String> uids) {
        CocoSDK.get().groupManager().createGroup(groupName, uids, new IResultListener<String>() {
            @Override
            public void onSuccess(String data) {
                if (mIContactInfoView != null)
                    mIContactInfoView.onCreateSuccess(groupName,data);
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (mIContactInfoView != null)
                    mIContactInfoView.onCreateFailed(errorMsg);
            }
        });
    }

}
