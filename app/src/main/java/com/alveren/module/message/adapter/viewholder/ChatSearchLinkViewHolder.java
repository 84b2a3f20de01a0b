/*
 * Shows one link message as a search result: its date, its sender's name and portrait, and the
 * link title and image parsed from the message's JSON body. updateView(int) resets the row's state
 * and then fills it in. The content field it sets is what onClick later reads, so a tap opens the
 * link from whichever message was bound last. The adapter is kept only so that the last row can
 * hide its divider.
 */
package com.alveren.module.message.adapter.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alveren.modimbase.ActivityMgr;
import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ServiceAccountMsgJSContent;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.DateUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.adapter.BaseRecyclerViewAdapter;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class ChatSearchLinkViewHolder extends BaseViewHolder<ICMessage> {

    @BindView(R2.id.iv_link_record_msg)
    ImageView ivLinkRecordMsg;

    @BindView(R2.id.iv_portrait)
    CircleTextImageView ivPortrait;

    @BindView(R2.id.tv_link_record_person_name)
    TextView tvPersonName;

    @BindView(R2.id.tv_link_record_msg_time)
    TextView tvLinkRecordMsgTime;

    @BindView(R2.id.tv_link_record_title)
    TextView tvLinkRecordTitle;
    /**
     * Created on the first non-empty payload and reused by later binds of this holder.
     */
    Gson gson;
    /**
     * Set by updateView(int) and read by onClick; it is cleared at the start of each bind and
     * stays null when the message has no body or no payload.
     */
    ServiceAccountMsgJSContent content;
    @BindView(R2.id.divider)
    View divider;
    /**
     * Used only to compare the bound position with the item count for the divider.
     */
    BaseRecyclerViewAdapter mAdapter;

    public ChatSearchLinkViewHolder(View itemView, BaseRecyclerViewAdapter adapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mAdapter = adapter;
    }

    /**
     * Wired to the row's root layout by the generated binding class.
     */
    @OnClick(R2.id.ll_rootview)
    public void onClick() {
        // The activity is fetched here only for the toast; the launch call fetches the current
        // activity again.
        Activity activity = ActivityMgr.getInstance().getCurrentActivity();
        // content is null when the message had no body, had an empty payload, or parsed to null;
        // in each case a toast is shown instead.
        if (content != null) {
            // The target is the url plus the link path when the path is non-empty, so url "base"
            // with path "/page" opens "base/page", and an empty path opens "base".
            HybeeUtil.hybeeMgr().startWaltzWithUrl(
                    ActivityMgr.getInstance().getCurrentActivity(),
                    content.getFromName(),
                    content.getUrl() + (TextUtils.isEmpty(content.getLinkPath()) ? "" : content.getLinkPath()));
        } else {
            ToastUtil.show(activity, ApplicationUtils.getResources().getString(R.string.date_error), ToastUtil.TIP_MODE_DEFAULT);
        }
    }

    /**
     * Left empty; the bound data is drawn by the position overload below.
     */
    @Override
    protected void updateView() {

    }

    @Override
    protected void updateView(int position) {
        // Holders are recycled, so without this reset a previous message's title, image and link
        // would stay on a row whose message has no body or payload.
        content = null;
        tvLinkRecordTitle.setText("");
        ivLinkRecordMsg.setVisibility(View.GONE);
        // The date is set for every message, even one without a body.
        tvLinkRecordMsgTime.setText(DateUtil.getDateStr(data.getTime(), "yyyy/MM/dd"));
        if (data.getMessageBody() != null) {

            // An unknown sender falls back to the "unknown" name and an empty portrait URL.
            UserInfoV3 senderinfo = CocoSDK.get().contactManager().getUserInfoV3(data.getMessageBody().getSenderId(), null);
            if (senderinfo == null) {
                String name = ApplicationUtils.getResources().getString(R.string.unKnow);
                tvPersonName.setText(name);
                ImageUtils.displayPortrait(name, "", ivPortrait, false);
            } else {
                tvPersonName.setText(senderinfo.getName());
                ImageUtils.displayPortrait(senderinfo.getName(), senderinfo.getPortraitUrl(), ivPortrait, senderinfo.isResign());
            }
            String payload = data.getMessageBody().getJsonContent();
            if (!TextUtils.isEmpty(payload)) {
                if (gson == null) {
                    gson = new GsonBuilder().disableHtmlEscaping().create();
                }
                // If parsing yields null, the title stays empty and the image stays hidden, as set
                // by the reset above.
                content = gson.fromJson(payload, ServiceAccountMsgJSContent.class);
                if (content != null) {
                    tvLinkRecordTitle.setText(content.getTitle());
                    ImageDisplayUtils.displayPortrait(content.getImg(), ivLinkRecordMsg, R.drawable.link_default_bg, 4.0F);
                    ivLinkRecordMsg.setVisibility(View.VISIBLE);
                }
            }

        }
        // With 5 items, position 4 is the last one and hides its divider; INVISIBLE keeps the
        // divider's space, unlike GONE.
        if (position == mAdapter.getItemCount() - 1) {
            divider.setVisibility(View.INVISIBLE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }
}
