/*
 * Opens a group or one-to-one chat page from a JSON request holding type and id, and returns a
 * localized message that reports success or the reason for refusing.
 */
package com.alveren.module.message.jsapi.jump;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.module.message.R;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.fun.info.InfoMgr;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.google.gson.JsonObject;

/**
 * 跳转到聊天页面
 */
class JumpChat implements JumpStrategy {
    @Override
    public String jump(JsonObject object) {
        // Both keys are checked before any read, so a request missing either returns an error
        // message instead of throwing.
        if (!object.has("type")) return ApplicationUtils.getResources().getString(R.string.type_error);
        if (!object.has("id")) return ApplicationUtils.getResources().getString(R.string.no_jump_id);
        String type = object.get("type").getAsString();
        if ("group".equals(type)) {//跳转群聊
            // For groups the server id is mapped to a local id, and the page opens only if local
            // group info exists; the group's nickname becomes the chat title.
            String gid = object.get("id").getAsString();
            if (TextUtils.isEmpty(gid))
                return ApplicationUtils.getResources().getString(R.string.no_jump_id);

            InfoMgr.CommonInfo commonInfo = CocoSDK.get().infoMgr()
                    .getGroupInfo(GroupManager.serverIdToLocalId(gid));
            if (commonInfo == null)
                return ApplicationUtils.getResources().getString(R.string.no_that_group);
            ARouter.getInstance()
                    .build("/modchat/ChatActivity")
                    .withString("chatId", GroupManager.serverIdToLocalId(gid))
                    .withString("chatName", commonInfo.nickName)
                    .navigation();
        } else if ("person".equals(type)) {//单聊
            String pid = object.get("id").getAsString();
            // An empty person id shows a toast as well as returning the error, while an empty
            // group id only returns it.
            if (TextUtils.isEmpty(pid)) {
                ToastUtil.show(CocoSDK.get().getContext(), ApplicationUtils.getResources().getString(R.string.id_is_null), ToastUtil.TIP_MODE_DEFAULT);
                return ApplicationUtils.getResources().getString(R.string.no_jump_id);
            }
            // The name is optional and defaults to an empty title; the person id is passed on
            // without conversion.
            String name = object.has("name") ? object.get("name").getAsString() : "";
            ARouter.getInstance()
                    .build("/modchat/ChatActivity")
                    .withString("chatId", pid)
                    .withString("chatName", name)
                    .navigation();
        } else {
            // Any type other than group or person, for example channel, ends here without
            // navigating.
            return ApplicationUtils.getResources().getString(R.string.type_error);//类型错误
        }
        return ApplicationUtils.getResources().getString(R.string.jump_success);
    }
}
