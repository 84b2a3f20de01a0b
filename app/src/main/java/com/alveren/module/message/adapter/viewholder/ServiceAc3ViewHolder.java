/*
 * Fills a service-account card with an image, title, description and source name, on top of what
 * BaseServiceAcViewHolder.updateView already draws. A part whose string is empty is hidden. The
 * title's and source row's top margins depend on whether the view above them shows. The image's
 * visibility is therefore set before the title reads it, and the description's before the source
 * row reads it.
 */
package com.alveren.module.message.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.utils.StringUtils;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.UIUtils;

public class ServiceAc3ViewHolder extends BaseServiceAcViewHolder {

    @BindView(R2.id.iv_viewholder_sc_image)
    ImageView iv_sc;
    @BindView(R2.id.tv_text_serviceac_title)
    TextView tv_title;
    @BindView(R2.id.tv_text_serviceac_desc)
    TextView tv_desc;
    @BindView(R2.id.v_devide)
    View vDevide;
    @BindView(R2.id.tv_from)
    TextView tvFrom;
    @BindView(R2.id.ll_from)
    LinearLayout llForm;

    /**
     * The stub layout id goes straight to the base holder.
     */
    public ServiceAc3ViewHolder(final Context context, View itemView, int viewstublayout) {
        super(context, itemView, viewstublayout);
    }

    @Override
    protected void updateView() {
        // The base update runs first. A null content then returns early and leaves this card's
        // views as the last bind left them.
        super.updateView();
        if (content == null) {
            return;
        }
        if(StringUtils.isEmpty(content.getImg())) {
            iv_sc.setVisibility(View.GONE);
        }else {
            // The image view is scaled with 712 by 310 before loading, and serviceac_image_default
            // is the placeholder drawable.
            ImageDisplayUtils.adjustImageViewScale(iv_sc, 712,310);
            ImageDisplayUtils.displayPortraitWithNoRound(content.getImg(),iv_sc,R.drawable.serviceac_image_default);
            iv_sc.setVisibility(View.VISIBLE);
        }

        if(StringUtils.isEmpty(content.getTitle())) {
            tv_title.setVisibility(View.GONE);
        }else {
            tv_title.setText(content.getTitle());
            tv_title.setVisibility(View.VISIBLE);
            // The title gets the dp_20 margin when no image is above it and dp_16 when one is.
            // Each value is passed through UIUtils.dip2px.
            if(iv_sc.getVisibility() !=View.VISIBLE) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)tv_title.getLayoutParams();
                layoutParams.topMargin = UIUtils.dip2px(tv_title.getContext(), ApplicationUtils.getResources().getDimension(R.dimen.dp_20));
                tv_title.setLayoutParams(layoutParams);
            }else {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)tv_title.getLayoutParams();
                layoutParams.topMargin = UIUtils.dip2px(tv_title.getContext(), ApplicationUtils.getResources().getDimension(R.dimen.dp_16));
                tv_title.setLayoutParams(layoutParams);
            }
        }

        if(StringUtils.isEmpty(content.getDesc())) {
            tv_desc.setVisibility(View.GONE);
        }else {
            tv_desc.setText(content.getDesc());
            tv_desc.setVisibility(View.VISIBLE);
        }

        if(StringUtils.isEmpty(content.getFromName())) {
            llForm.setVisibility(View.GONE);
        }else {
            // The source row gets the dp_16 margin when the description is hidden and a margin of
            // 0 when it is shown.
            if(tv_desc.getVisibility() !=View.VISIBLE) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)llForm.getLayoutParams();
                layoutParams.topMargin = UIUtils.dip2px(llForm.getContext(), ApplicationUtils.getResources().getDimension(R.dimen.dp_16));
                llForm.setLayoutParams(layoutParams);
            }else {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)llForm.getLayoutParams();
                layoutParams.topMargin = UIUtils.dip2px(llForm.getContext(),0);
                llForm.setLayoutParams(layoutParams);
            }
            tvFrom.setText(content.getFromName());
            llForm.setVisibility(View.VISIBLE);
        }
    }
}
