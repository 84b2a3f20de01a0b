/*
 * Draws one file result in a chat message search list: sender name and avatar, date, file-type
 * icon, file name and size, and a divider that is hidden on the last row. The sender is looked up
 * from the message body, or from the session's peer when there is no body; if neither gives user
 * info, an unknown name is shown. Tapping the row opens the file page for the message, unless the
 * file is marked oversize, in which case a failure toast is shown instead. The adapter is kept
 * only to read the item count for the divider.
 */
package com.alveren.module.message.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.chat.presenter.ChatPresenter;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.MsgExtensionFile;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.DateUtil;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.adapter.BaseRecyclerViewAdapter;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class ChatSearchFileViewHolder extends BaseViewHolder<ICMessage> {
    @BindView(R2.id.iv_portrait)
    CircleTextImageView ivPortrait;
    @BindView(R2.id.tv_file_record_person_name)
    TextView tvPersonName;
    @BindView(R2.id.tv_file_record_msg_time)
    TextView tvMsgTime;
    @BindView(R2.id.iv_file_record_msg_filetype)
    ImageView ivFileType;
    @BindView(R2.id.tv_file_record_msg_filename)
    TextView tvFileName;
    @BindView(R2.id.tv_iv_file_record_msg_filesize)
    TextView tvFilesize;
    @BindView(R2.id.divider)
    View divider;
    /**
     * The owning adapter; its item count decides whether this row is the last one.
     */
    BaseRecyclerViewAdapter mAdapter;


    public ChatSearchFileViewHolder(View itemView, BaseRecyclerViewAdapter adapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mAdapter = adapter;
    }

    @Override
    protected void updateView(int position) {

        // Stays null when the message has neither a body nor a session entity, which leads to the
        // unknown-name branch.
        UserInfoV3 userInfo = null;
        MessageProtocol.Message messageBody = data.getMessageBody();
        if (messageBody != null) {
            // The return value is used directly; no callback is passed.
            userInfo = CocoSDK.get().contactManager().getUserInfoV3(data.getMessageBody().getSenderId(), null);
        } else if (data.getChatSessionEntity() != null) {
            String toUserId = data.getChatSessionEntity().getToUserId();
            userInfo = CocoSDK.get().contactManager().getUserInfoV3(toUserId, null);
        }


        LogUtil.d("ChatMsgSearchActivity  updateView   getSearchText =", data.getSearchText());
        if (userInfo == null) {
            String unKnowName = ApplicationUtils.getResources().getString(R.string.unKnow);
            tvPersonName.setText(unKnowName);
            // The empty portrait URL and the false resigned flag let the avatar show the unknown
            // name.
            ImageUtils.displayPortrait(unKnowName, "", ivPortrait, false);
        } else {
            tvPersonName.setText(userInfo.getName());
            ImageUtils.displayPortrait(userInfo.getName(), userInfo.getPortraitUrl(), ivPortrait, userInfo.isResign());
        }
        // Only the date is shown, in the yyyy/MM/dd pattern.
        tvMsgTime.setText(DateUtil.getDateStr(data.getTime(), "yyyy/MM/dd"));
        if (data.getExtensionObject() instanceof MsgExtensionFile) {
            MsgExtensionFile fileExtData = (MsgExtensionFile) data.getExtensionObject();
            updateFileThumb(fileExtData);
            // The file name view shows getSuffixName, while the icon is chosen from getFileName.
            tvFileName.setText(fileExtData.getSuffixName());
            tvFilesize.setText(fileExtData.getFileSize());
        }

        // For example, with 5 items, position 4 hides the divider; INVISIBLE keeps its space in
        // the layout.
        if (position == mAdapter.getItemCount() - 1) {
            divider.setVisibility(View.INVISIBLE);
        }else{
            divider.setVisibility(View.VISIBLE);
        }

    }


    @OnClick(R2.id.ll_rootview)
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // The oversize check applies only to messages whose extension is a file; other messages go
        // straight to navigation.
        if (data != null && (data.getExtensionObject() instanceof MsgExtensionFile)) {
            if (((MsgExtensionFile) data.getExtensionObject()).isOverSize()) {
                Context context = ApplicationUtils.getApplicationContext();
                ToastUtil.show(context, context.getString(R.string.file_over_size), ToastUtil.TIP_MODE_FAILED);
                // The exit call is made before the early return, so every enter still has a
                // matching exit.
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
        }

        // The message is handed over through ChatPresenter's static setter; the route itself
        // carries only the message id.
        ChatPresenter.setFileICMessage(data);
        ARouter.getInstance().build("/modchat/FileActivity")
                .withLong("msgId", data.getId())
                .navigation();
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * The checks run in this order and the first match picks the icon; a name that matches none
     * gets the unknown-file icon. A null extension leaves the current icon as it is.
     */
    private void updateFileThumb(MsgExtensionFile fileExtData) {
        if (fileExtData != null) {
            String file = fileExtData.getFileName();
            if (FileUtil.isZipOrRar(file)) {
                ivFileType.setImageResource(R.drawable.ic_zip);
            } else if (FileUtil.isExcel(file)) {
                ivFileType.setImageResource(R.drawable.ic_excel);
            } else if (FileUtil.isPpt(file)) {
                ivFileType.setImageResource(R.drawable.ic_ppt);
            } else if (FileUtil.isWord(file)) {
                ivFileType.setImageResource(R.drawable.ic_word);
            } else if (FileUtil.isPdf(file)) {
                ivFileType.setImageResource(R.drawable.ic_pdf);
            } else if (FileUtil.isMarkdown(file)) {
                ivFileType.setImageResource(R.drawable.ic_markdown);
            } else if (FileUtil.isTxt(file)) {
                ivFileType.setImageResource(R.drawable.ic_text);
            } else {
                ivFileType.setImageResource(R.drawable.ic_unknown_file);
            }
        }
    }

    @Override
    protected void updateView() {}

}
