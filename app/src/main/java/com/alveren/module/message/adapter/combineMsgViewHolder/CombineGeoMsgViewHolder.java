/*
 * Draws a location row in a combined-message list: the base header comes first, then the map frame
 * is hidden and the title and address are read from the message's location extension. A rotating
 * spinner and a Glide loader are also set up for the map thumbnail, and both post their view work
 * to the main thread. When that image fails to load, the extension is stored again with an empty
 * image path. When it loads, the spinner is hidden. Taps on the content area go to the click
 * callback.
 */
package com.alveren.module.message.adapter.combineMsgViewHolder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.module.message.R2;
import com.alveren.service.message.core.model.MsgExtensionLocation;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Row for a location message, showing its title and address.
 */
@NBSInstrumented
public class CombineGeoMsgViewHolder extends BaseCombineMsgViewHolder {

    @BindView(R2.id.tv_geo_address)
    TextView tvGeoAddress;
    @BindView(R2.id.tv_geo_title)
    TextView tvGeoTitle;
    @BindView(R2.id.iv_geo)
    ImageView ivGeo;
    @BindView(R2.id.iv_geo_loading)
    ImageView ivGeoLoading;
    @BindView(R2.id.ll_geo_content)
    LinearLayout llGeoContent;
    @BindView(R2.id.fl_geo)
    FrameLayout flGeo;
    /**
     * One animation instance per holder, started and cancelled by updateGeoLoading.
     */
    private final Animation mAnimation;

    /**
     * The rotate animation is loaded once per holder. A linear interpolator keeps the spin speed
     * constant.
     */
    public CombineGeoMsgViewHolder(Context context, View itemView, int viewstublayout) {
        super(context, itemView, viewstublayout);
        mAnimation = AnimationUtils.loadAnimation(context, com.alveren.modimbase.R.anim.rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        mAnimation.setInterpolator(interpolator);
    }

    /**
     * The map area is hidden on every bind, so only the title and address text are shown.
     */
    @Override
    protected void updateView() {
        super.updateView();
        LogUtil.d("data:  ", data);
        // GONE removes the frame from layout, so the text block takes its space.
        flGeo.setVisibility(View.GONE);
        onUpdate();
    }


    /**
     * A null extension clears both labels. A null name clears the title, but the
     * address is always set whenever info exists.
     */
    private void onUpdate() {
        // The cast only works when the extension is a location or null. Any other type throws
        // ClassCastException.
        MsgExtensionLocation info = (MsgExtensionLocation) data.getExtensionObject();
        if (info != null) {
            String name = info.getName();
            if (name != null) {
                tvGeoTitle.setText(name);
            } else {
                tvGeoTitle.setText("");
            }

            // TextView shows a null address as empty text.
            tvGeoAddress.setText(info.getAddress());
        } else {
            tvGeoTitle.setText("");
            tvGeoAddress.setText("");
        }
    }

    private void loadImg(String thumbFilePath, MsgExtensionLocation geoExtension) {
        // Glide requests and view updates here are posted to the main thread, so callers on other
        // threads can use this method.
        ThreadPollUtils.executeOnMainThread(() -> {
            ImageDisplayUtils.displayPortraitWithCallBack(context, thumbFilePath, ivGeo, com.alveren.module.message.R.drawable.shape_rectangle_e5e5e5_6, false, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                    // After a failed load the extension is saved with an empty image path, so the
                    // stored path no longer names this thumbnail. The spinner is left as it is.
                    geoExtension.setLocationImgPath("");
                    CocoSDK.get().imOrmMgr().getMsgExtensionLocationOperation().insertLocationMsg(geoExtension);
                    // Returning false lets Glide go on with its own failure handling for ivGeo.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                    // A successful load stops the spinner. Returning false lets Glide put the
                    // drawable into ivGeo.
                    updateGeoLoading(false);
                    return false;
                }
            });
        });

    }

    private void updateGeoLoading(boolean isLoading) {
        ThreadPollUtils.executeOnMainThread(() -> {
            if (isLoading) {
                ivGeoLoading.setVisibility(View.VISIBLE);
                // The view is made visible before startAnimation so that the spin can be seen.
                ivGeoLoading.startAnimation(mAnimation);
            } else {
                // The animation is cancelled before hiding the view, so nothing keeps spinning on
                // a GONE view.
                mAnimation.cancel();
                ivGeoLoading.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Unlike the other rows, this one forwards the message with a null view.
     */
    @OnClick(R2.id.ll_geo_content)
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        msgClick.onClick(data,null);
        NBSActionInstrumentation.onClickEventExit();
    }

}
