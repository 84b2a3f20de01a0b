/*
 * Renders a location message in a chat row: a title, an address and a map snapshot image, with a
 * spinning loader shown until the image is ready. updateView clears the previous image and maps
 * the message state to a row state, then onUpdate builds the long-press popup and records touch
 * positions so the popup opens where the finger went down. onUpdate then either loads a snapshot
 * file whose path is already stored, or asks the map screenshot helper to render one from latitude
 * and longitude. A rendered path is saved on the location extension and persisted, and the whole
 * adapter is refreshed 300 ms later. Resending a failed message sends its result back through
 * onSuccess and onError, which rebind the row on the UI thread.
 */
package com.alveren.module.message.chat.adapter.holderview.chatmsg;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.alveren.coco.map.MapScreenShotUtils;
import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.modimbase.InfoManager;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.chat.adapter.ChatMsgAdapter;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.utils.ShareUtil;
import com.alveren.module.message.widget.ContextPopup;
import com.alveren.module.message.widget.ContextPopupItem;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageState;
import com.alveren.service.message.core.model.MsgExtensionLocation;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.MsgGenerate;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the send-result listener for the resend started in onSendFailClick.
 */
public class ChatGeoViewHolder extends BaseChatRowViewHolder implements IResultListener<MessageProtocol.Message> {
    @BindView(R2.id.iv_geo)
    ImageView ivGeo;
    @BindView(R2.id.iv_geo_loading)
    ImageView ivGeoLoading;
    @BindView(R2.id.tv_geo_title)
    TextView tvGeoTitle;
    @BindView(R2.id.tv_geo_address)
    TextView tvGeoAddress;
    @BindView(R2.id.ll_geo_content)
    LinearLayout llGeoContent;
    /**
     * Raw screen coordinates of the last ACTION_DOWN on the content area; the long-click handler
     * reads them to place the popup.
     */
    private float mLastX;
    private float mLastY;
    /**
     * Set through setAdapter; while it is null, updateItem does nothing.
     */
    private ChatMsgAdapter mChatMsgAdapter;
    /**
     * Loaded once per holder and reused on every rebind; the linear interpolator keeps the
     * rotation speed constant.
     */
    private final Animation mAnimation;

    public ChatGeoViewHolder(Context context, View itemView, int viewstublayout) {
        super(context, itemView, viewstublayout);
        mAnimation = AnimationUtils.loadAnimation(context, com.alveren.modimbase.R.anim.rotate);
        mAnimation.setInterpolator(new LinearInterpolator());
    }

    @Override
    protected void updateView() {
        super.updateView();
        LogUtil.d("data:  " , data);
        // The snapshot is hidden and cleared first so a recycled row never shows the previous
        // message's map while the new one loads.
        this.ivGeo.setVisibility(View.GONE);
        this.ivGeo.setImageDrawable(null);
        // Only these three states change the row state here; any other state leaves it as the
        // superclass set it.
        if (this.data.getState() == ICMessageState.SENDING) {
            setViewHolderState(ViewHolderState.SENDING);
        } else if (this.data.getState() == ICMessageState.SENDFAILED) {
            setViewHolderState(ViewHolderState.FAILED);
        } else if (this.data.getState() == ICMessageState.PRESEND) {
            setViewHolderState(ViewHolderState.PRESEND);
        }
        onUpdate();
    }


    private void onUpdate() {
        addPopupWindItems();
        llGeoContent.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false does not consume the event, so the long-click and click
                // listeners still receive it.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mLastX = event.getRawX();
                    mLastY = event.getRawY();
                }
                return false;
            }
        });
        llGeoContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                LogUtil.d("  onUpdateView   onLongClick   ");
                showPopupView(v, (int) mLastX, (int) mLastY);
                return true;
            }
        });

        // The loader is hidden again only when Glide reports the image ready in loadImg.
        updateGeoLoading(true);

        MsgExtensionLocation geoExtension = (MsgExtensionLocation) data.getExtensionObject();
        if(null!=geoExtension){
            String locationName = geoExtension.getName();
            if(null != locationName){
                this.tvGeoTitle.setText(locationName);
            }
            this.tvGeoAddress.setText(geoExtension.getAddress());

            // A non-empty path means a snapshot was rendered before; an empty or null path goes to
            // the screenshot branch.
            String geoExtensionLocationImgPath = geoExtension.getLocationImgPath();
            if (!TextUtils.isEmpty(geoExtensionLocationImgPath)) {
                File file = new File(geoExtensionLocationImgPath);
                // A stored path whose file no longer exists ends the update here without loading
                // or rendering anything.
                if (!file.exists()){
                    return;
                }
                loadImg(geoExtension);
            } else {

                // No cached snapshot yet: render one from the coordinates
                com.alveren.coco.map.MapScreenShot shotUtils = MapScreenShotUtils.getMapScreenShotInstance("chat_act",(Activity)ivGeo.getContext());
                // Captures the message bound now, because the callback can arrive after the row
                // has been recycled for another message.
                final Object boundData = data;
                shotUtils.getMapScreenShot(geoExtension.getLatitude(), geoExtension.getLongitude(), data.getMsgId(), geoExtension.getId(), (bean, path) -> {
                    // Results carrying another location id are ignored, but the delayed adapter
                    // refresh below still runs for every callback.
                    if(geoExtension.getId() == bean.id){
                        Log.d("MapScreenShotUtils", "success: " + locationName + "   " + path );
                        // Persisting the path makes later binds take the cached-file branch
                        // instead of rendering again.
                        geoExtension.setLocationImgPath(path);
                        CocoSDK.get().imOrmMgr().getMsgExtensionLocationOperation().updateLocationMsg(geoExtension);
                        // The image is shown only while this row still holds the same message.
                        if (boundData == data) {
                            loadImg(geoExtension);
                        }
                    }
                    ThreadPollUtils.executeOnMainThreadDelay(new Runnable() {
                        @Override
                        public void run() {
                            updateItem();
                        }
                    },300);
                });
            }

        }
    }

    private void loadImg(MsgExtensionLocation geoExtension) {
        // Posted to the main thread because it can be reached from the screenshot callback, and
        // view changes must happen on the UI thread.
        ThreadPollUtils.executeOnMainThread(() -> {
            ivGeo.setVisibility(View.VISIBLE);
            ImageDisplayUtils.displayPortraitWithCallBack(context, geoExtension.getLocationImgPath(), ivGeo, R.drawable.shape_rectangle_e5e5e5_6, false, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                    // An empty path is stored and persisted on failure, so the next bind renders a
                    // fresh snapshot from the coordinates.
                    geoExtension.setLocationImgPath("");
                    CocoSDK.get().imOrmMgr().getMsgExtensionLocationOperation().insertLocationMsg(geoExtension);

                    // Returning false lets Glide go on with its default handling of the failure on
                    // the target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false after hiding the loader lets Glide still place the drawable
                    // into ivGeo.
                    updateGeoLoading(false);
                    return false;
                }
            });
        });
    }

    /**
     * Runs on the main thread so it can be called from any thread; true shows and spins the
     * loader, false stops and hides it.
     */
    private void updateGeoLoading(boolean isStartAnumation) {
        ThreadPollUtils.executeOnMainThread(() -> {

            if (isStartAnumation) {
                ivGeoLoading.setVisibility(View.VISIBLE);
                ivGeoLoading.startAnimation(mAnimation);
            } else {
                mAnimation.cancel();
                ivGeoLoading.clearAnimation();
                ivGeoLoading.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Called through the binding's debouncing click listener and passes the bound message, with
     * null as the second argument, to the row's click handler.
     */
    @OnClick(R2.id.ll_geo_content)
    public void onClick(View view) {
        onMsgClick.onClick(data, null);

    }

    /**
     * Popup order is forward, then quote if supported, then whatever addWithdrawItem adds, then
     * the getMultiResendItem entry unless the message is still sending, then pin-to-top if
     * supported.
     */
    private void addPopupWindItems() {
        List<ContextPopupItem> items = new ArrayList<>();
        ContextPopupItem item1 = new ContextPopupItem(context);
        item1.setText(ApplicationUtils.getResources().getString(R.string.resend))
                .setIcon(context.getResources().getDrawable(R.drawable.ic_share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ICMessage message = (ICMessage) data;
                ContextPopup currentShowPopup = getCurrentShowPopup();
                // If another row's popup is the one showing, that popup's message is forwarded
                // instead and that popup is dismissed.
                if (mContextPopup != currentShowPopup &&  currentShowPopup != null){
                    LogUtil.d( "数据更新了 " );
                    message = currentShowPopup.getIcMessage();
                    currentShowPopup.dismiss();
                }
                InfoManager.getInstance().track("C_Forward", "转发","MessageType","位置");
                ShareMessage shareMessage = new ShareMessage(message.getTextMessage() ,
                        7 , message.getMessageBody().getJsonContent() ,100);
                ShareUtil.openShare(shareMessage,1);
                mContextPopup.dismiss();

            }
        });
        items.add(item1);

        if (isSupportQuoteMsg()) {
            ContextPopupItem item2 = getQuoteItem();
            items.add(item2);
        }
        addWithdrawItem(items);
        if (data.getState() != ICMessageState.SENDING) {
            ContextPopupItem item4 = getMultiResendItem();
            items.add(item4);
        }
        if (isSupportTopMsg()) {
            ContextPopupItem item5 = getTopMsgItem();
            items.add(item5);
        }

        addPopupItems(items);
    }

    //消息有异常
    @Override
    public void onSendFailClick(View view) {
        super.onSendFailClick(view);
        // Only a failed message is resent; a new message is built from it, sent with this holder
        // as listener, and the row is refreshed at once to show the new state.
        if (data.getState() == ICMessageState.SENDFAILED) {

            if (data.getMessageBody() != null) {
                MsgGenerate.createNewMessage(data).sendMsg(this);
                updateView();
            } else {
                LogUtil.d( " 数据异常   null == data.getMessageBody() " );
            }
        }
    }

    @Override
    public void onSuccess(MessageProtocol.Message value) {
        // post queues the rebind on the view's UI thread, whatever thread delivers the result.
        this.itemView.post(new Runnable() {
            @Override
            public void run() {
                updateView();
            }
        });
    }

    @Override
    public void onError(int code, String desc) {
        this.itemView.post(new Runnable() {
            @Override
            public void run() {
                updateView();
            }
        });

    }

    /**
     * Hides the snapshot and stops the loader animation; the loader's visibility is left as it is.
     */
    public void clearGlideLoad() {
        this.ivGeo.setVisibility(View.GONE);
        mAnimation.cancel();
        ivGeoLoading.clearAnimation();
    }

    public void setAdapter(ChatMsgAdapter chatMsgAdapter) {
        mChatMsgAdapter = chatMsgAdapter;

    }

    /**
     * Refreshes every row, not just this one.
     */
    private void updateItem() {
        if (null != mChatMsgAdapter) {
            mChatMsgAdapter.notifyDataSetChanged();;
        }
    }
}
