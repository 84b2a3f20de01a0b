/*
 * Presenter that hands scanned strings to the shared QR code manager and gets them back through
 * onHandleQrCode, after registering itself for handler types 0 and 1 in its constructor. Type 0
 * only tells the view that handling is over. Type 1 parses join-group JSON, joins the group and
 * opens the chat screen with the group's id and name. The view is also told that handling is over
 * when the join fails or the JSON is malformed; any other type is ignored.
 */
package com.alveren.module.message.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.BasePresenter;
import com.alveren.modimbase.qrcode.ImQrCodeMgr;
import com.alveren.modimbase.qrcode.JoinGroupJsonBean;
import com.alveren.module.message.presenter.iview.QrCodeHandlerView;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

/**
 * Description: 二维码处理总入口
 */

public class QrCodeHandlerPresenter extends BasePresenter<QrCodeHandlerView> implements ImQrCodeMgr.IQrCodeHandler {
    public QrCodeHandlerPresenter(QrCodeHandlerView view) {
        super(view);
        // Registering in the constructor means each new presenter registers itself again with the
        // singleton manager.
        ImQrCodeMgr.getInstance().registerQrCodeHanlder(1, this);
        ImQrCodeMgr.getInstance().registerQrCodeHanlder(0, this);
    }

    public void handleQrCode(String code) {
        ImQrCodeMgr.getInstance().handleQrCode(code);
    }

    @Override
    public void onHandleQrCode(int type, String qrstr) {
        if (type == 0) {
            if (view != null) {
                view.onQrCodeHandleOver();
            }
            return;
        }
        if (type == 1) {
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            try {
                JoinGroupJsonBean jsonBean = gson.fromJson(qrstr, JoinGroupJsonBean.class);
                // The join uses 1 as given. On success, entity serves as the chat id, and the
                // group name is read from the local group manager, so that group must be available
                // right after the join.
                CocoSDK.get().groupManager().joinGroup(jsonBean.getGroupId(), 1, new IResultListener<String>() {
                    @Override
                    public void onSuccess(String entity) {
                        if (view != null) {
                            view.onQrCodeHandleOver();
                        }
                        ARouter.getInstance()
                                .build("/modchat/ChatActivity").withString("chatId",entity)
                                .withString("chatName",CocoSDK.get().groupManager().getGroup(entity).getGroupInfo().groupName).navigation();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (view != null) {
                            view.onQrCodeHandleOver();
                        }
                    }
                });
            } catch (JsonSyntaxException e) {
                if (view != null) {
                    view.onQrCodeHandleOver();
                }
            }
            return;
        }
    }
}
