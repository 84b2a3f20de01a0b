/*
 * Renders one text chat message in either a standard or a large font style. The style drives four
 * things: the text size, the avatar size, the row's side margin and, with the message direction,
 * which side gets that margin. updateView runs with data already set. It shows the signed-in
 * user's portrait for sent messages and a fixed drawable for received ones. setFontSizeStyle has
 * to be called before updateView, since the style is read only there.
 */
package com.alveren.module.message.chat.adapter.holderview;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.UIUtils;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;

public class FontMsgViewHolder extends BaseViewHolder<ICMessage> {
    @BindView(R2.id.iv_head)
    protected CircleTextImageView ivHead;
    @BindView(R2.id.chat_test_root)
    protected RelativeLayout layoutRoot;
    @BindView(R2.id.msg_text)
    protected TextView txtMsgContent;

    /**
     * 0 selects the standard style, and any other value selects the large one; the default of 0
     * means standard.
     */
    private int fontSizeStyle;

    public void setFontSizeStyle(int fontSizeStyle) {
        this.fontSizeStyle = fontSizeStyle;
    }

    public FontMsgViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    @Override
    protected void updateView() {
        // 画头像
        if (data.getDirection() == ICMessageDirection.SEND) {
            MyselfUserInfo userInfo = CocoSDK.get().getUserInfo();
            ImageUtils.displayPortrait(userInfo.getName(), userInfo.getPortraitUrl(), ivHead, false);
        } else {
            // Received messages get a fixed drawable rather than the sender's portrait.
            Glide.with(ivHead.getContext()).load(R.drawable.tabbar_portal).into(ivHead);
        }

        // setTextSize(float) takes sp units, so this is 17sp in the standard style and 22sp in the
        // large one.
        int sizeType;
        // 调整左右布局样式
        adjustPadding(fontSizeStyle);
        // 画文字
        txtMsgContent.setText(data.getTextMessage());
        // 画文字大小  标准==0
        if (fontSizeStyle == 0) {
            sizeType = 17;
        } else {
            sizeType = 22;
        }
        txtMsgContent.setTextSize(sizeType);
        // 调整头像尺寸
        adjustHeadSize(fontSizeStyle);
    }

    /**
     * 调整头像大小
     */
    private void adjustHeadSize(int fontSizeStyle) {
        // The view's context is needed only for the dip2px conversion below.
        Context context = ivHead.getContext();
        float headSize;
        if (fontSizeStyle == 0) {
            headSize = ApplicationUtils.getResources().getDimension(R.dimen.dp_40);

        } else {
            headSize = ApplicationUtils.getResources().getDimension(R.dimen.dp_48);
        }
        // A single value feeds both height and width, so the avatar stays square whichever size is
        // chosen.
        int headerSizeInt = UIUtils.dip2px(context, headSize);
        // The cast requires ivHead's parent to be a RelativeLayout; any other parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams ivHeadLayoutParams = (RelativeLayout.LayoutParams) ivHead.getLayoutParams();
        ivHeadLayoutParams.height = headerSizeInt;
        ivHeadLayoutParams.width = headerSizeInt;
        ivHead.setLayoutParams(ivHeadLayoutParams);
    }

    /**
     * 按消息方向调整左右边距
     */
    private void adjustPadding(int fontSizeStyle) {
        Context context = layoutRoot.getContext();
        float paddingSize;
        if (fontSizeStyle == 0) {
            paddingSize = ApplicationUtils.getResources().getDimension(R.dimen.dp_64);
        } else {
            paddingSize = ApplicationUtils.getResources().getDimension(R.dimen.dp_72);
        }
        int paddingSizeInt = UIUtils.dip2px(context, paddingSize);
        // The cast requires layoutRoot's parent to be a LinearLayout.
        LinearLayout.LayoutParams rootLayoutParams = (LinearLayout.LayoutParams) layoutRoot.getLayoutParams();
        // Sent messages get a start margin that pushes the bubble toward the end, and received
        // ones get an end margin; only one side is set per call.
        if (data.getDirection() == ICMessageDirection.SEND) {
            rootLayoutParams.setMarginStart(paddingSizeInt);
        } else {
            rootLayoutParams.setMarginEnd(paddingSizeInt);
        }
        layoutRoot.setLayoutParams(rootLayoutParams);
    }

}
