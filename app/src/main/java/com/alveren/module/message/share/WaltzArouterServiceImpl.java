package com.alveren.module.message.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.module.message.utils.ShareUtil;
import com.alveren.waltz.core.service.arouter.WaltzArouterService;
import com.alveren.waltz.core.service.arouter.bean.ShareImageData;
import com.alveren.waltz.core.service.arouter.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's service for the light-app image viewer: its bottom sheet, and forwarding the viewed
 * images to a chat through the forward picker.
 */
@Route(path = "/waltz/WaltzArouterServiceImpl")
public class WaltzArouterServiceImpl implements WaltzArouterService {

    @Override
    public void init(Context context) {
    }

    @Override
    public Dialog showBottomDialog(Context context, List<String> content, OnItemClickListener listener) {
        return DialogUtil.showBottomDialog((Activity) context, listener::onItemClick, content);
    }

    /**
     * Each image is a local file, so it goes to the picker as an image shared from outside, which
     * sends it from its path.
     */
    @Override
    public void shareImageMessage(List<ShareImageData> list) {
        ArrayList<ShareMessage> messages = new ArrayList<>();
        for (ShareImageData image : list) {
            messages.add(new ShareMessage(image.getFilePath(), 2, "", ShareMessage.SHARE_FROM_OUT));
        }
        ShareUtil.openShare(messages, false, null);
    }
}
