/*
 * Extending IProvider lets ARouter look up the host's implementation at runtime. showBottomDialog
 * returns the Dialog it shows and reports taps to the listener; shareImageMessage takes a list, so
 * several images go in one call.
 */
package com.alveren.waltz.core.service.arouter;

import android.app.Dialog;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alveren.waltz.core.service.arouter.bean.ShareImageData;
import com.alveren.waltz.core.service.arouter.listener.OnItemClickListener;

import java.util.List;

/**
 * 宿主提供给图片查看页的服务（路由 "/waltz/WaltzArouterServiceImpl"）：底部菜单和把图片转发到会话
 */
public interface WaltzArouterService extends IProvider {

    Dialog showBottomDialog(Context context, List<String> content, OnItemClickListener listener);

    void shareImageMessage(List<ShareImageData> list);
}
