/*
 * Renders an image chat message row: it sizes the image box from the recorded or decoded
 * dimensions and loads the picture with Glide as a static image, an animated GIF or only a GIF's
 * first frame. It then shows a progress mask, a play badge, a failure icon or a retry placeholder,
 * depending on the transfer task and send state. The holder registers itself on the row's
 * MsgExtensionImg as its task listener, and every progress, success and failure callback is posted
 * to the item view. updateView drives onUpdateView, which wires the press handling, picks the
 * overlay state, then runs displayImage, the border and the direction-specific visibility, in that
 * order. A long-press menu offers forwarding, quoting and collecting the image as a custom
 * emotion, either by copying a local archive file or by downloading it first, along with shared
 * actions.
 */
package com.alveren.module.message.chat.adapter.holderview.chatmsg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.alveren.database.CollectionEmotionManager;
import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.modimbase.InfoManager;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder;
import com.alveren.module.message.model.EmotionCollectChangeEvent;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.module.message.utils.MsgPopTypeEnum;
import com.alveren.module.message.utils.ShareUtil;
import com.alveren.module.message.utils.StringUtils;
import com.alveren.module.message.widget.ContextPopup;
import com.alveren.module.message.widget.ContextPopupItem;
import com.alveren.service.message.cmimlib.chat.ImageTaskMgr;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.model.ICMessageState;
import com.alveren.service.message.core.model.MsgExtensionImg;
import com.alveren.service.message.core.model.MsgExtensionObject;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.MsgAdditionalDataUtil;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.BitmapUtils;
import com.fenlelia.androidcommonutils.BitmapUtils.Size;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.HandleUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.UIUtils;
import com.fenlelia.androidcommonutils.UriUtils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.previewlibrary.view.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holder for an image message row; the Glide listeners and task callbacks all read the shared data
 * field, and isDataError confirms it holds an image extension before the guarded casts.
 */
@NBSInstrumented
public class ChatImageViewHolder extends BaseChatRowViewHolder implements MsgExtensionObject.ITaskListener {

    /**
     * Play badge over large GIFs that are shown only as a first frame; setIvGifPlayer alone
     * decides whether it appears.
     */
    @BindView(R2.id.iv_gif_player)
    ImageView ivGifPlayer;
    @BindView(R2.id.rl_pic)
    RelativeLayout rlPic;
    /**
     * Placeholder shown when the image cannot be shown; tapping it queues a transfer task through
     * onClick.
     */
    @BindView(R2.id.ll_no_ok)
    FrameLayout llNoOk;
    @BindView(R2.id.tv_no_ok)
    TextView tvNoOk;
    @BindView(R2.id.iv_pic)
    ImageView ivPic;
    @BindView(R2.id.tv_progress)
    TextView tvProgress;
    /**
     * Progress overlay holding tvProgress; while it is visible the play badge stays hidden.
     */
    @BindView(R2.id.rl_mask)
    RelativeLayout rlMask;
    /**
     * Background behind the image, sized to the same box as the picture and given a
     * direction-specific loading drawable.
     */
    @BindView(R2.id.rl_receive_pw_bg)
    RelativeLayout rlReceivePwBg;
    /**
     * Raw screen coordinates of the last ACTION_DOWN on the image or its background; the
     * long-press handlers use them to place the popup.
     */
    private float mLastX;
    private float mLastY;

    public ChatImageViewHolder(Context context, View view, int viewstublayout) {
        super(context, view, viewstublayout);
    }

    /**
     * Hides the row by collapsing its layout params to 0x0 rather than by changing View
     * visibility, so the RecyclerView keeps the item but gives it no space; showing restores full
     * width and content height. The item view must already carry RecyclerView layout params.
     */
    public void setVisibility(boolean isVisible) {
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (isVisible) {
            param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            param.width = RecyclerView.LayoutParams.MATCH_PARENT;
        } else {
            param.height = 0;
            param.width = 0;
        }
        itemView.setLayoutParams(param);
    }

    /**
     * 按图片尺寸调整布局并加载图片，尺寸无效时显示无法加载
     *
     * @return 尺寸有效并已开始加载时返回 true
     */
    boolean displayImage(MsgExtensionImg msgExtensionImg) {
        // Uses the recorded normal size when both sides are positive, otherwise the decoded size
        // of the image file.
        Size showSize = getImageSize(msgExtensionImg);

        boolean needRotate = false;
        // If the file is portrait but the recorded size is landscape, the box is swapped later,
        // for example a computed 400x300 box becomes 300 wide and 400 high. When the size itself
        // came from the file, this test cannot pass.
        Size tempSize = BitmapUtils.getImgSize(msgExtensionImg.getImgFile());
        if (tempSize.height > tempSize.width && showSize.height < showSize.width) {
            //实际图片的宽高方向与记录的不一致，需要交换宽高
            needRotate = true;
        }
        // A zero or negative side means neither the record nor the file gave a usable size. The
        // placeholder is shown, both the passed extension and the row's extension are flagged
        // invalid, and false tells onUpdateView to skip border and direction handling. Returning
        // here also keeps a zero height away from the divisions in getImageLayoutSize.
        if (showSize.height <= 0 || showSize.width <= 0) {
            llNoOk.setVisibility(View.VISIBLE);
            tvNoOk.setText(ApplicationUtils.getResources().getString(R.string.can_not_load_photo));
            LogUtil.d("getExtensionObject; " + data.getExtensionObject());
            msgExtensionImg.setLocaFileInvaid(true);
            ((MsgExtensionImg) data.getExtensionObject()).setLocaFileInvaid(true);
            ivPic.setVisibility(View.GONE);
            rlMask.setVisibility(View.GONE);
            setIvGifPlayer(View.VISIBLE);
            return false;
        }
        // Layout and loading run only for a valid size, and onMsgLoad is notified only on this
        // path.
        updatelayoutWithImage(msgExtensionImg, showSize, needRotate);
        LogUtil.d("image_send      getNormalImgFile    msgExtensionImg =", msgExtensionImg.toString());

        if (onMsgLoad != null) {
            onMsgLoad.onLoad();
        }
        return true;
    }


    /**
     * Shared by displayImage, onClick and onSendFailClick, so all three judge size from the same
     * source.
     */
    private Size getImageSize(MsgExtensionImg msgExtensionImg) {
        Size showSize = new Size(msgExtensionImg.normalImgW, msgExtensionImg.normalImgH);
        if (msgExtensionImg.normalImgW <= 0 || msgExtensionImg.normalImgH <= 0) {
            showSize = BitmapUtils.getImgSize(msgExtensionImg.getImgFile());
        }

        return showSize;
    }

    /**
     * @param needRotate 为 true 时交换显示的宽高
     */
    private void updatelayoutWithImage(MsgExtensionImg msgExtensionImg, Size imgSize, boolean needRotate) {
        // The box comes from the clamp in getImageLayoutSize, and the swap happens after clamping,
        // so the bounds checks use the unswapped size.
        Size showSize = getImageLayoutSize(msgExtensionImg, imgSize);
        int imageShowWidth = showSize.width;
        int imageShowHeight = showSize.height;
        if (needRotate) {
            int temp = imageShowWidth;
            imageShowWidth = imageShowHeight;
            imageShowHeight = temp;
        }
        // The image, the mask and the loading background all get the same width and height, so the
        // overlays cover exactly the picture.
        RelativeLayout.LayoutParams paramIv = new RelativeLayout.LayoutParams(imageShowWidth, imageShowHeight);
        paramIv.height = imageShowHeight;
        paramIv.width = imageShowWidth;
        ivPic.setLayoutParams(paramIv);
        displayPortraitWithUrl(msgExtensionImg, imageShowHeight, imageShowWidth);
        // Received images align to the start edge with the receive loading background; sent images
        // align to the end edge with the other background.
        if (data.getDirection() == ICMessageDirection.RECV) {
            ivPic.setScaleType(ImageView.ScaleType.FIT_START);
            rlReceivePwBg.setBackgroundResource(R.drawable.shape_image_rcv_msg_loading_bg);
        } else {
            ivPic.setScaleType(ImageView.ScaleType.FIT_END);
            rlReceivePwBg.setBackgroundResource(R.drawable.shape_image_msg_loading_bg);
        }
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(imageShowWidth, imageShowHeight);
        rlMask.setLayoutParams(param);
        rlReceivePwBg.setLayoutParams(param);
    }

    /**
     * Clamps the image size between the ImageView's minimum size and a square upper bound while
     * keeping the aspect ratio. The two outer branches together cover every size, so each path
     * overwrites both width and height from imgSize.
     */
    private Size getImageLayoutSize(MsgExtensionImg msgExtensionImg, Size imgSize) {
        Size showSize = new Size(msgExtensionImg.normalImgW, msgExtensionImg.normalImgH);
        // The same bound serves as both the maximum width and the maximum height.
        int maxWidth = UIUtils.dip2px(itemView.getContext(), ApplicationUtils.getResources().getDimension(R.dimen.dp_160));
        int maxHeight = UIUtils.dip2px(itemView.getContext(), ApplicationUtils.getResources().getDimension(R.dimen.dp_160));
        int minWidth = ivPic.getMinimumWidth();
        int minHeight = ivPic.getMinimumHeight();
        // An image within the bound but under a minimum is scaled up. A wide image scales from the
        // minimum height: with a 100x100 minimum and an 80x40 image, scale is 2 and tempMinWidth
        // is 200, so the box is 200x100. If 200 exceeded the bound, the width would be the bound
        // and the height the bound divided by 2.
        if (imgSize.height <= maxHeight && imgSize.width <= maxWidth) {
            if (imgSize.height < minHeight || imgSize.width < minWidth) {
                if (imgSize.width >= imgSize.height) {
                    float scale = imgSize.width * 1f / imgSize.height;
                    int tempMinWidth = (int) (minHeight * scale);
                    if (tempMinWidth > maxWidth) {
                        showSize.width = maxWidth;
                        showSize.height = (int) (maxWidth / scale);
                    } else {
                        showSize.height = minHeight;
                        showSize.width = (int) (minWidth * scale);
                    }
                } else {
                    // A tall image under a minimum scales by height over width: with a minimum of
                    // 100, a 30x90 image gives scale 3 and a 100x300 box. If 300 exceeds the
                    // bound, the height is the bound and the width is the bound divided by 3.
                    float scale = imgSize.height * 1f / imgSize.width;
                    int tempMinHeight = (int) (minWidth * scale);
                    if (tempMinHeight > maxHeight) {
                        showSize.width = (int) (maxHeight / scale);
                        showSize.height = maxHeight;
                    } else {
                        showSize.width = minWidth;
                        showSize.height = tempMinHeight;
                    }
                }
            } else {
                // Between the minimum and the bound, the image keeps its own size.
                showSize.width = imgSize.width;
                showSize.height = imgSize.height;
            }
        } else if (imgSize.height > maxHeight || imgSize.width > maxWidth) {
            if (imgSize.width >= imgSize.height) {
                float scale = imgSize.height * 1f / imgSize.width;
                showSize.width = maxWidth;
                showSize.height = (int) (maxHeight * scale);
            } else {
                float scale = imgSize.width * 1f / imgSize.height;
                showSize.width = (int) (maxWidth * scale);
                showSize.height = maxHeight;
            }
        }
        return showSize;
    }

    /**
     * 隐藏图片，显示无法加载的占位视图
     */
    public void clearGlideLoad(){
        // Unlike the load-failure paths, this does not flag the extension invalid. setIvGifPlayer
        // runs after the mask is hidden so the badge can still show for large GIFs.
        ivPic.setVisibility(View.GONE);
        llNoOk.setVisibility(View.VISIBLE);
        rlMask.setVisibility(View.GONE);
        setIvGifPlayer(View.VISIBLE);
    }

    /**
     * Loads from the path chosen by getImageUrl. An empty path on a received message leaves the
     * views as they are. On a sent message it flags the local file invalid and, if a small-image
     * URL exists, acts as a tap on the placeholder, which queues a transfer task unless one is
     * already running.
     */
    private void displayPortraitWithUrl(MsgExtensionImg msgExtensionImg, int imageShowHeight, int imageShowWidth) {
        String imageUrl = getImageUrl(msgExtensionImg, "");
        LogUtil.d("ImageDisplayUtils    getSmallImgFile     imageUrl =", imageUrl);
        if (!TextUtils.isEmpty(imageUrl)) {
            displayPortraitWithCallBack(imageUrl, msgExtensionImg, imageShowHeight, imageShowWidth);
        } else if (data.getDirection() == ICMessageDirection.SEND) {
            msgExtensionImg.setLocaFileInvaid(true);
            ((MsgExtensionImg) data.getExtensionObject()).setLocaFileInvaid(true);
            updateSelectCheckBox(isMultiSelectMode, null);
            if (!TextUtils.isEmpty(msgExtensionImg.smallImgUrl)) {
                onClick(llNoOk);
            }
        }
    }

    /**
     * For a received message: the normal file once its transfer is done, else the small file, else
     * the given default, which both callers pass as empty. For a sent message: the normal file if
     * that path exists, else the image file; when that is missing too, it shows the placeholder
     * and returns empty. The sent branch changes visibility as a side effect, also when called
     * from onClick.
     */
    private String getImageUrl(MsgExtensionImg msgExtensionImg, String imageUrl) {
        if (getRealDirection() == ICMessageDirection.RECV) {
            if (msgExtensionImg.isNormalOk()) {
                LogUtil.d("chat item show normal image");
                imageUrl = msgExtensionImg.getNormalImgFile();
            } else if (msgExtensionImg.isSmallOk()) {
                LogUtil.d("chat item show small image");
                imageUrl = msgExtensionImg.getImgFile();
            }
        } else {
            imageUrl = msgExtensionImg.getNormalImgFile();
            if (TextUtils.isEmpty(imageUrl) || !new File(imageUrl).exists()) {
                imageUrl = msgExtensionImg.getImgFile();
                if (!new File(imageUrl).exists()) {
                    llNoOk.setVisibility(View.VISIBLE);
                    rlMask.setVisibility(View.GONE);
                    setIvGifPlayer(View.VISIBLE);
                    imageUrl = "";
                }
            }
        }
        return imageUrl;
    }

    /**
     * Has three load modes. A GIF over 2 MiB (2,097,152 bytes) that has not been tapped gets only
     * its first frame, other GIFs animate, and anything else loads as a static picture. All three
     * use the same placeholder drawable, and the two GIF loads are sized to the computed box.
     */
    private void displayPortraitWithCallBack(String imageUrl, MsgExtensionImg msgExtensionImg, int imageShowHeight, int imageShowWidth) {
        //GIF 与普通图片加载的回调
        RequestListener<Drawable> dRequestListener = new RequestListener<Drawable>() {
            // A failed load marks the row's extension invalid, refreshes the selection checkbox
            // and swaps the image for the placeholder. Returning false lets Glide still apply its
            // own error handling to the target.
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                ((MsgExtensionImg) (data.getExtensionObject())).setLocaFileInvaid(true);
                updateSelectCheckBox(isMultiSelectMode, null);
                ivPic.setVisibility(View.GONE);
                llNoOk.setVisibility(View.VISIBLE);
                rlMask.setVisibility(View.GONE);
                setIvGifPlayer(View.VISIBLE);
                return false;
            }

            // Success needs no extra work; false lets Glide set the drawable on the view.
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        };

        //GIF 首帧加载的回调
        RequestListener<Bitmap> bRequestListener = new RequestListener<Bitmap>() {

            // Same failure handling as the drawable listener, here for the first-frame bitmap
            // request.
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                ((MsgExtensionImg) (data.getExtensionObject())).setLocaFileInvaid(true);
                updateSelectCheckBox(isMultiSelectMode, null);
                ivPic.setVisibility(View.GONE);
                llNoOk.setVisibility(View.VISIBLE);
                rlMask.setVisibility(View.GONE);
                setIvGifPlayer(View.VISIBLE);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        };
        boolean isGif = msgExtensionImg.isGif();
        LogUtil.d("isGif:  ",isGif);
        LogUtil.d("height: ",imageShowHeight,"width:",imageShowWidth);
        // The size is read from the chosen path, so a received row showing the small file judges
        // the small file's size.
        if (isGif && FileUtil.getFileSize(imageUrl) > 2 * 1024 * 1024 && !msgExtensionImg.isClickedGif()) {
            ImageDisplayUtils.displayGifFirstFrame(context, imageUrl, ivPic, imageShowHeight, imageShowWidth, R.drawable.shape_rectangle_e5e5e5_6,
                    bRequestListener);
        } else if (isGif) {
            ImageDisplayUtils.displayGif(context, imageUrl, ivPic, imageShowHeight, imageShowWidth, R.drawable.shape_rectangle_e5e5e5_6,
                    dRequestListener);
        } else {
            ImageDisplayUtils.displayPortraitWithCallBack(context, imageUrl, ivPic, R.drawable.shape_rectangle_e5e5e5_6, dRequestListener);
        }

    }

    @Override
    protected void updateView() {
        super.updateView();
        // Resets the percentage so a rebuilt row starts at 0% until a progress or state update
        // arrives.
        tvProgress.setText("0%");
        onUpdateView();
    }

    /**
     * Does nothing for rows whose extension is not an image. Otherwise it rebuilds the menu,
     * installs the press handlers and sets the overlay state before loading, because displayImage
     * and the later steps adjust the visibility set here.
     */
    void onUpdateView() {
        if (isDataError()) {
            return;
        }
        addPopupWindItems();
        ivPic.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the press position is recorded; returning false leaves the event to the
                // click and long-click handlers.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mLastX = event.getRawX();
                    mLastY = event.getRawY();
                }

                return false;
            }
        });

        ivPic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                LogUtil.d("  onUpdateView   onLongClick   ");
                // The popup is anchored at the last recorded press rather than at the view's own
                // position.
                showPopupView(v, (int) mLastX, (int) mLastY);
                return true;
            }
        });

        rlReceivePwBg.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mLastX = event.getRawX();
                    mLastY = event.getRawY();
                }

                return false;
            }
        });

        rlReceivePwBg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                LogUtil.d("  onUpdateView   onLongClick   ");
                // A long press on the background opens the menu only for sent messages, but the
                // event is consumed either way.
                if (getRealDirection() == ICMessageDirection.SEND) {
                    showPopupView(v, (int) mLastX, (int) mLastY);
                }
                return true;
            }
        });
        MsgExtensionImg msgExtensionImg = (MsgExtensionImg) data.getExtensionObject();
        // Registers this holder as the extension's task listener under the class name. The
        // callbacks below check the id because the holder may show another message by the time
        // they fire.
        msgExtensionImg.addListener(getClass().getName(), this);
        // Overlay state before loading. A queued, unfinished task shows the mask unless the normal
        // image is already done, and a sending message shows the mask. A failed send with a failed
        // task shows the failure icon; otherwise the mask is hidden and the GIF badge may appear.
        if (!msgExtensionImg.isTaskFinished() && ImageTaskMgr.getInstance().hasTask(msgExtensionImg)) {
            LogUtil.d("isNormalOk: " + msgExtensionImg.isNormalOk());
            if (!msgExtensionImg.isNormalOk()) {
                rlMask.setVisibility(View.VISIBLE);
                ivGifPlayer.setVisibility(View.GONE);
            }
        } else if (data.getState() == ICMessageState.SENDING) {

            rlMask.setVisibility(View.VISIBLE);
            ivGifPlayer.setVisibility(View.GONE);
        } else if (data.getState() == ICMessageState.SENDFAILED && msgExtensionImg.isTaskFailed()) {
            ivSendFail.setVisibility(View.VISIBLE);
            rlMask.setVisibility(View.GONE);
            setIvGifPlayer(View.VISIBLE);
        } else {
            rlMask.setVisibility(View.GONE);
            setIvGifPlayer(View.VISIBLE);
        }
        // The image is made visible before displayImage, which hides it again if the size is
        // invalid.
        ivPic.setVisibility(View.VISIBLE);
        // An invalid size stops here, so the border, the direction-specific visibility and the
        // quote view are not updated for that row.
        if (!displayImage(msgExtensionImg)) return;
        setImageBorder(msgExtensionImg);
        updateViewVisableWithMsgDirection(msgExtensionImg);
        showQuoteView();
    }


    /**
     * The border background is the default. Extra info that parses as JSON turns it off unless it
     * has a true border flag, because optBoolean gives false for a missing key: {} removes the
     * border and {"border":true} keeps it. Empty extra info or malformed JSON keeps the border,
     * and the JSON error is only logged.
     */
    private void setImageBorder(MsgExtensionImg msgExtensionImg) {
        rlPic.setBackgroundResource(R.drawable.shape_rectangle_e5e5e5_6);
        if (TextUtils.isEmpty(msgExtensionImg.getExtraInfo())) {
            return;
        }
        try {
            JSONObject object = new JSONObject(msgExtensionImg.getExtraInfo());
            boolean border = object.optBoolean("border");
            if (!border) {
                rlPic.setBackground(null);
            }
        } catch (JSONException e) {
            LogUtil.e("", e);
        }
    }

    private void updateViewVisableWithMsgDirection(MsgExtensionImg msgExtensionImg) {
        // For a sent message with an invalid local file, an invalid extension clears the picture
        // and shows only the failure icon when needed. A valid extension shows the placeholder
        // instead, with no failure icon.
        if (getRealDirection() == ICMessageDirection.SEND) {
            if (msgExtensionImg.isLocaFileInvaid()) {
                if (msgExtensionImg.isMsgExtensionInValid()) {
                    ivPic.setImageDrawable(null);
                    llNoOk.setVisibility(View.GONE);
                    // The failure icon appears for an error status with no queued task, or for a
                    // failed send. An error whose task is still queued is left to the task
                    // callbacks.
                    if ((msgExtensionImg.isStatusError() && !ImageTaskMgr.getInstance().hasTask(msgExtensionImg))
                            || msgExtensionImg.isMsgSendFailed()) {
                        ivSendFail.setVisibility(View.VISIBLE);
                    } else {
                        ivSendFail.setVisibility(View.GONE);
                    }
                } else {
                    llNoOk.setVisibility(View.VISIBLE);
                    ivPic.setVisibility(View.GONE);
                    rlMask.setVisibility(View.GONE);
                    setIvGifPlayer(View.VISIBLE);
                    ivSendFail.setVisibility(View.GONE);
                }
            } else {
                llNoOk.setVisibility(View.GONE);
                // While the message is sending, the failure icon is hidden whatever the
                // extension's flags say.
                if (data.getState() != ICMessageState.SENDING) {
                    if ((msgExtensionImg.isStatusError() && !ImageTaskMgr.getInstance().hasTask(msgExtensionImg)) || msgExtensionImg.isMsgSendFailed()) {
                        ivSendFail.setVisibility(View.VISIBLE);
                    } else {
                        ivSendFail.setVisibility(View.GONE);
                    }
                } else {
                    ivSendFail.setVisibility(View.GONE);
                }
            }

        } else {
            // A received message shows the picture only when the task is done and the image file
            // is under 10 MiB (10,485,760 bytes); a larger file takes the else path even after it
            // has downloaded.
            if (msgExtensionImg.isTaskOk() && FileUtil.getFileSize(msgExtensionImg.getImgFile()) < 10 * 1024 * 1024) {
                llNoOk.setVisibility(View.GONE);
            } else {
                ivPic.setVisibility(View.GONE);
                // A transfer still queued either reveals the normal image already finished or
                // keeps the placeholder hidden with the loading text set. Otherwise the
                // placeholder offers a reload and the extension is flagged invalid, so a tap
                // reaches the retry branch of onClick.
                if (!msgExtensionImg.isTaskFinished() && ImageTaskMgr.getInstance().hasTask(msgExtensionImg)) {
                    if (msgExtensionImg.isNormalOk()) {
                        ivPic.setVisibility(View.VISIBLE);
                        llNoOk.setVisibility(View.GONE);
                        rlMask.setVisibility(View.GONE);
                    } else {
                        llNoOk.setVisibility(View.GONE);
                        tvNoOk.setText(ApplicationUtils.getResources().getString(R.string.photo_loading));
                    }
                } else {
                    llNoOk.setVisibility(View.VISIBLE);
                    rlMask.setVisibility(View.GONE);
                    ((MsgExtensionImg) (data.getExtensionObject())).setLocaFileInvaid(true);
                    setIvGifPlayer(View.VISIBLE);
                    tvNoOk.setText(ApplicationUtils.getResources().getString(R.string.click_reload));
                }
            }
        }
    }

    /**
     * Builds the long-press menu from the row's current extension and state, then hands the items
     * to the shared popup in the order they were added.
     */
    private void addPopupWindItems() {
        List<ContextPopupItem> items = new ArrayList<>();
        final MsgExtensionImg imgExtension = (MsgExtensionImg) data.getExtensionObject();
        // A resend entry built from the message body is used when both a file id and a normal
        // image id exist. Failing that, a local image file alone yields an entry that forwards the
        // image info JSON instead.
        if (imgExtension != null && !TextUtils.isEmpty(imgExtension.getFileId()) && !TextUtils.isEmpty(imgExtension.getNormalImgId())) {
            items.add(getImageResendPopupItem());
        } else if (imgExtension != null && !TextUtils.isEmpty(imgExtension.getImgFile())) {
            try {
                ContextPopupItem item = new ContextPopupItem(context);
                item.setText(ApplicationUtils.getResources().getString(R.string.resend))
                        .setIcon(context.getResources().getDrawable(R.drawable.ic_share))
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mContextPopup.dismiss();
                                // The click first closes this row's popup and stops if neither a
                                // local file nor a remote URL is available.
                                if (!checkFileIsExist(true)) return;
                                ICMessage tempData = (ICMessage) data;
                                // If another popup is now showing, its message replaces the row's
                                // data for the forward, and that popup is closed too.
                                final ContextPopup popup = BaseChatRowViewHolder.getCurrentShowPopup();
                                // 依靠弹窗释放时候的判断，进一步确认数据是否更新了
                                if (mContextPopup != popup && popup != null) {
                                    LogUtil.d("数据更新了 ");
                                    tempData = popup.getIcMessage();
                                    popup.dismiss();
                                }

                                if (tempData == null) return;
                                resendTrack(tempData);
                                // setId and setDirection act on the new instance, so the row's own
                                // extension keeps its id and direction. The fixed type, source and
                                // share-mode codes are passed through unchanged.
                                MsgExtensionImg msgExtensionImg = new MsgExtensionImg((MsgExtensionImg) tempData.getExtensionObject());
                                msgExtensionImg.setId(0);
                                msgExtensionImg.setDirection(1);
                                ShareMessage shareMessage = new ShareMessage();
                                shareMessage.setMsgType(2);
                                shareMessage.setShareFrom(100);
                                shareMessage.setJsonContent(msgExtensionImg.getImageInfoJson());
                                String text = msgExtensionImg.getNormalImgUrl();
                                shareMessage.setTextContent(text);
                                shareMessage.setAddition(FileUtil.getFileNameWithoutDir(msgExtensionImg.getImgFile()));
                                shareMessage.setExtensionObject(msgExtensionImg);
                                LogUtil.d("send 点击了转发    shareMessage ", shareMessage.toString());
                                ShareUtil.openShare(shareMessage, 4);
                            }
                        });
                items.add(item);
            } catch (Exception e) {
                LogUtil.e("", e);
            }
        }
        if (isSupportQuoteMsg()) {
            items.add(getQuoteItem());
        }
        addWithdrawItem(items);
        addCollectItem(items);
        // The multi-select resend entry is withheld while the message is still sending.
        if (data.getState() != ICMessageState.SENDING) {
            items.add(getMultiResendItem());
        }
        if (isSupportTopMsg()) {
            items.add(getTopMsgItem());
        }
        items.add(getCollectPopupItem());
        // 有归档图地址时可添加为群附件
        if (canAddGroupAttachment() && (imgExtension != null && !TextUtils.isEmpty(imgExtension.getNormalImgUrl()))) {
            items.add(getAddGroupAttachmentItem());
        }
        // Each entry's click handler reads data when clicked, not when the menu is built.
        addPopupItems(items);
    }

    /**
     * Records a forward event tagged with the session type; nothing is recorded when the message
     * has no session entity.
     */
    private void resendTrack(ICMessage tempData) {
        if (tempData.getChatSessionEntity() != null) {
            Map<String, String> map = new HashMap<>();
            map.put("chat_type", StringUtils.getSessionTypeStr(tempData.getChatSessionEntity().getChatUserType()));
            map.put("MSG_type", "图片");
            InfoManager.getInstance().track("C_ForwardMSG", "C_转发消息", map);
        }
    }

    /**
     * Adds the image as a custom emotion after the same stale-popup check as resend. The tracking
     * event is sent before the limit check, so it fires even when adding is refused.
     */
    private ContextPopupItem getCollectPopupItem() {
        ContextPopupItem item = new ContextPopupItem(context);
        item.setText(ApplicationUtils.getResources().getString(R.string.add_emotion))
                .setTypeEnum(MsgPopTypeEnum.EMOJI)
                .setIcon(context.getResources().getDrawable(R.drawable.ic_emotion_collect))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContextPopup.dismiss();
                        ICMessage tempData = (ICMessage) data;
                        final ContextPopup popup = BaseChatRowViewHolder.getCurrentShowPopup();
                        // 依靠弹窗释放时候的判断，进一步确认数据是否更新了
                        if (mContextPopup != popup && popup != null) {
                            LogUtil.d("数据更新了 ");
                            tempData = popup.getIcMessage();
                            popup.dismiss();
                        }
                        if (tempData != null && tempData.getChatSessionEntity() != null) {
                            Map<String, String> map = new HashMap<>();
                            map.put("chat_type", StringUtils.getSessionTypeStr(tempData.getChatSessionEntity().getChatUserType()));
                            InfoManager.getInstance().track("C_AddEmoji", "C_添加表情", map);
                        }
                        // Refuses once 300 or more emotions are collected; an empty or absent list
                        // passes the check.
                        if (!CollUtil.isEmpty(CollectionEmotionManager.getInstance().getCollectEmotions()) &&
                                CollectionEmotionManager.getInstance().getCollectEmotions().size() >= 300) {
                            ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.add_emotion_failed_num_exceed_limit),
                                    ToastUtil.TIP_MODE_DEFAULT);
                            return;
                        }
                        collectEmtion(tempData);
                    }
                });
        return item;
    }

    /**
     * Looks the image record up again by the message's extension id through the SDK's ORM image
     * operation, and takes the archive path and URL from that record.
     */
    private void collectEmtion(ICMessage tempData) {
        String normalImgFile = "";
        String destPath = "";
        String normalImgUrl = "";
        if (tempData != null && tempData.getExtensionObject() != null) {
            MsgExtensionImg msgExtensionImg = CocoSDK.get().imOrmMgr().getMsgExtensionImgOperation().getImgMsg(tempData.getExtensionObject().getId());
            normalImgFile = msgExtensionImg.getNormalImgFile();
            normalImgUrl = msgExtensionImg.getNormalImgUrl();
        }
        // 本地归档图存在时直接复制，否则异步下载后再收藏
        boolean isCopied = false;
        boolean isCopySuccess = false;
        if (!TextUtils.isEmpty(normalImgFile)) {
            File normalImageFile = new File(normalImgFile);
            // The destination is the app files directory, then img, then the current millis, plus
            // the source suffix when it is an image suffix; for example a .gif archive becomes
            // img/<millis>.gif.
            String suffix = normalImgFile.substring(normalImgFile.lastIndexOf('.'));
            if (ImageUtils.containsImageSuffix(normalImgFile)) {
                destPath = context.getFilesDir() + File.separator + "img" + File.separator + System.currentTimeMillis() + suffix;
            } else {
                destPath = context.getFilesDir() + File.separator + "img" + File.separator + System.currentTimeMillis();
            }
            // A present, non-empty local file is copied synchronously. Otherwise the remote URL is
            // downloaded on a pool thread that reports its own result, so isCopied stays false and
            // no failure toast is shown here.
            if (normalImageFile.exists() && normalImageFile.length() > 0) {
                isCopySuccess = UriUtils.copy(context, Uri.fromFile(normalImageFile), new File(destPath));
                isCopied = true;
            } else {
                downloadToCollect(normalImgUrl, destPath);
            }
        } else {
            downloadToCollect(normalImgUrl, "");
        }
        if (isCopySuccess) {
            // The collected copy must not exceed 10000 KiB (10,240,000 bytes), a slightly lower
            // cap than the 10 MiB content-length check in the download path.
            if (FileUtil.getFileSize(destPath) > 10000 * 1024) {
                ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.image_too_lager_to_collect),
                        ToastUtil.TIP_MODE_FAILED);
                return;
            }
            CollectionEmotionManager.getInstance().addCollection(destPath, new ICallListener() {
                @Override
                public void onSuccess() {
                    mContextPopup.dismiss();
                    showToast(R.string.add_emotion_success, 1);
                    EventBus.getDefault().post(new EmotionCollectChangeEvent());
                }

                @Override
                public void onError(int code, String errMsg) {
                    showToast(R.string.add_emotion_failed, 2);
                }
            });
        } else if (isCopied) {
            ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.add_emotion_failed), ToastUtil.TIP_MODE_FAILED);
        }
    }

    /**
     * Posts to the UI thread so it can be called from the collection callbacks on any thread; flag
     * is passed through as the toast mode.
     */
    private void showToast(final int id, final int flag) {
        HandleUtil.runOnUiGround(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(context, ApplicationUtils.getResources().getString(id),
                        flag);
            }
        });
    }

    //异步下载图片
    private void downloadToCollect(String url, String destPath) {
        // Runs on a fixed thread pool because both the size probe and FutureTarget.get block until
        // the network answers.
        ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
            @Override
            public void run() {
                try {
                    // The connection is opened only to read Content-Length. A length of -1,
                    // meaning unknown, passes the check, and probe errors are printed while the
                    // download still goes ahead.
                    URLConnection connection = NBSInstrumentation.openConnection(new URL(url).openConnection());
                    connection.connect();
                    if (connection.getContentLength() > 10 * 1024 * 1024) {
                        ToastUtil.show(context,ApplicationUtils.getResources().getString(R.string.image_too_lager_to_collect), ToastUtil.TIP_MODE_FAILED);
                        return;
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Glide downloads the original bytes and get() waits for the file. A failure or
                // interruption leaves targetFile null, which ends with a failure toast.
                FutureTarget<File> futureTarget = Glide.with(context)
                        .load(url)
                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                File targetFile = null;
                try {
                    targetFile = futureTarget.get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (targetFile == null) {
                    ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.add_emotion_failed), ToastUtil.TIP_MODE_FAILED);
                    return;
                }
                String finalDestPath = destPath;
                // With no destination given, which is the case when there was no local archive
                // path, the name takes the suffix of the file Glide returned.
                if (TextUtils.isEmpty(finalDestPath)) {
                    String suffix = targetFile.getAbsolutePath().substring(targetFile.getAbsolutePath().lastIndexOf('.'));
                    finalDestPath = context.getFilesDir() + File.separator + "img" + File.separator + System.currentTimeMillis() + suffix;
                }
                if (!UriUtils.copy(context, Uri.fromFile(targetFile), new File(finalDestPath))) {
                    ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.add_emotion_failed), ToastUtil.TIP_MODE_FAILED);
                    return;
                }
                // Same 10,240,000-byte cap as the local copy path. A loading dialog covers the
                // asynchronous add, and both callbacks dismiss it.
                if (FileUtil.getFileSize(finalDestPath) > 10000 * 1024) {
                    ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.image_too_lager_to_collect),
                            ToastUtil.TIP_MODE_FAILED);
                } else {
                    DialogUtil.showLoadingDialog(context, ApplicationUtils.getResources().getString(R.string.adding));
                    CollectionEmotionManager.getInstance().addCollection(finalDestPath, new ICallListener() {
                        @Override
                        public void onSuccess() {
                            DialogUtil.dismissLoadingDialog();
                            mContextPopup.dismiss();
                            showToast(R.string.add_emotion_success,
                                    1);
                            EventBus.getDefault().post(new EmotionCollectChangeEvent());
                        }

                        @Override
                        public void onError(int code, String errMsg) {
                            DialogUtil.dismissLoadingDialog();
                            showToast(R.string.add_emotion_failed, 2);
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds a forward from the stored message body. Received or already sent messages reuse its
     * JSON, text and additional data, falling back to the file name when the additional data is
     * empty. Other messages forward only what the constructor sets from the image file and the
     * extension.
     */
    private ContextPopupItem getImageResendPopupItem() {
        ContextPopupItem item = new ContextPopupItem(context);
        item.setText(ApplicationUtils.getResources().getString(R.string.resend))
                .setIcon(context.getResources().getDrawable(R.drawable.ic_share))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContextPopup.dismiss();
                        if (!checkFileIsExist(true)) return;
                        ICMessage tempData = (ICMessage) data;
                        final ContextPopup popup = BaseChatRowViewHolder.getCurrentShowPopup();
                        // 依靠弹窗释放时候的判断，进一步确认数据是否更新了
                        if (mContextPopup != popup && popup != null) {
                            LogUtil.d("数据更新了 ");
                            tempData = popup.getIcMessage();
                            popup.dismiss();
                        }
                        if (tempData == null) return;
                        resendTrack(tempData);
                        MsgExtensionImg msgExtensionImg = new MsgExtensionImg((MsgExtensionImg) tempData.getExtensionObject());
                        msgExtensionImg.setId(0);
                        msgExtensionImg.setDirection(1);
                        ShareMessage shareMessage = new ShareMessage(msgExtensionImg.getImgFile(), 2,
                                msgExtensionImg, 100);
                        if (tempData.getDirection() == ICMessageDirection.RECV || tempData.getState() == ICMessageState.SENT) {
                            shareMessage.setJsonContent(tempData.getMessageBody().getJsonContent());
                            String text = tempData.getMessageBody().getTextContent();
                            shareMessage.setTextContent(text);
                            String addition = MsgAdditionalDataUtil.processMsgAdditionalData(tempData.getMessageBody());
                            shareMessage.setAddition(TextUtils.isEmpty(addition) ? FileUtil.getFileNameWithoutDir(msgExtensionImg.getImgFile()) : addition);
                        }
                        ShareUtil.openShare(shareMessage, 1);
                    }
                });
        return item;
    }

    /**
     * One handler for three views, told apart by id: the placeholder retries the transfer, the
     * background forwards clicks for sent messages, and the image opens the viewer or plays a
     * large GIF in place.
     */
    @OnClick({R2.id.iv_pic, R2.id.ll_no_ok, R2.id.rl_receive_pw_bg})
    public void onClick(View v) {
        if (isDataError()) {
            return;
        }
        LogUtil.d(",data: ", data);
        MsgExtensionImg msgExtensionImg = (MsgExtensionImg) data.getExtensionObject();
        if (v.getId() == R.id.ll_no_ok) {
            // A queued task that is already running is left alone, so taps on the placeholder
            // during a transfer do nothing.
            if (ImageTaskMgr.getInstance().hasTask(msgExtensionImg) && msgExtensionImg.isTaskRunning()) {
                return;
            }
            ImageTaskMgr.getInstance().addTaskByS3Upload(msgExtensionImg, 1);
            // The mask and the background take the placeholder's measured size, so the progress
            // overlay covers the area just tapped.
            int width = llNoOk.getMeasuredWidth();
            int height = llNoOk.getMeasuredHeight();
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(width, height);
            rlMask.setLayoutParams(param);
            rlReceivePwBg.setLayoutParams(param);
            llNoOk.setVisibility(View.GONE);
            rlMask.setVisibility(View.VISIBLE);
            ivGifPlayer.setVisibility(View.GONE);
            tvProgress.setText("0%");
        } else if (R.id.rl_receive_pw_bg == v.getId()) {
            if (data.getDirection() == ICMessageDirection.SEND) {
                onMsgClick.onClick(data, v);
            }
        } else {
            if (onMsgClick == null || msgExtensionImg == null || TextUtils.isEmpty(msgExtensionImg.getImgFile()))
                ToastUtil.show(v.getContext(), ApplicationUtils.getResources().getString(R.string.get_photo_info_error), ToastUtil.TIP_MODE_DEFAULT);
            else {
                // checkFileIsExist with tips enabled shows its own toast before returning false.
                if (!checkFileIsExist(true))
                    return;
                Drawable loadErrorDrawable = v.getContext().getResources().getDrawable(R.drawable.img_load_error);
                Drawable shownDrawable = ivPic.getDrawable();
                String imageUrl = "";
                imageUrl = getImageUrl(msgExtensionImg, imageUrl);
                // A missing drawable, or one sharing the error drawable's constant state, means
                // the picture never loaded, so the viewer is not opened.
                if (shownDrawable == null || loadErrorDrawable.getConstantState().equals(shownDrawable.getConstantState()))
                    ToastUtil.show(v.getContext(), ApplicationUtils.getResources().getString(R.string.get_photo_info_error), ToastUtil.TIP_MODE_DEFAULT);
                else {
                    // A large GIF still shown as a first frame plays in place on the first tap.
                    // Once Glide delivers it, the clicked flag is set and the badge hidden, so
                    // later taps open the viewer through onMsgClick.
                    if (msgExtensionImg.isGif() && FileUtil.getFileSize(imageUrl) > 2 * 1024 * 1024 && !msgExtensionImg.isClickedGif()){
                        ImageDisplayUtils.displayGif(context, imageUrl, ivPic, getImageLayoutSize(msgExtensionImg, getImageSize(msgExtensionImg)).height,
                                getImageLayoutSize(msgExtensionImg, getImageSize(msgExtensionImg)).width, R.drawable.shape_rectangle_e5e5e5_6, new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                msgExtensionImg.setClickedGif(true);
                                setIvGifPlayer(View.GONE);
                                return false;
                            }
                        });
                    } else
                        onMsgClick.onClick(data, v);
                }
            }
        }
    }

    @Override
    public void onSendFailClick(View v) {
        // Retries a failed image send. It rejects invalid sessions, non-image data, missing files
        // and unusable sizes, hiding the failure icon for the last. It then shows the mask and
        // re-executes only when a task, send or status failure is recorded.
        if (isChatSessionInvalid()) return;
        if (isDataError()) return;
        if (!checkFileIsExist(true)) return;
        final MsgExtensionImg msgExtension = (MsgExtensionImg) data.getExtensionObject();
        Size showSize = getImageSize(msgExtension);
        if (showSize.height <= 0 || showSize.width <= 0) {
            ivSendFail.setVisibility(View.GONE);
            LogUtil.w("invalid image : " + msgExtension);
            return;
        }
        LogUtil.w("onSendFailClick");
        rlMask.setVisibility(View.VISIBLE);
        ivGifPlayer.setVisibility(View.GONE);
        ivSendFail.setVisibility(View.GONE);
        if (msgExtension.isTaskFailed() || msgExtension.isMsgSendFailed() || msgExtension.isStatusError()) {
            msgExtension.reExecute();
        }
    }

    /**
     * Returns false only when no local file exists and both the small and normal URLs are empty;
     * any remote URL counts as recoverable. tips decides whether a toast accompanies the false
     * result.
     */
    boolean checkFileIsExist(boolean tips) {
        MsgExtensionImg msgExtensionImg = ((MsgExtensionImg) (data.getExtensionObject()));
        if (!msgExtensionImg.checkLocalFileExist()) {
            if (TextUtils.isEmpty(msgExtensionImg.getSmallImgUrl()) && TextUtils.isEmpty(msgExtensionImg.getNormalImgUrl())) {
                if (tips) {
                    ToastUtil.show(ApplicationUtils.getApplicationContext(), ApplicationUtils.getResources().getString(R.string.picture_not_exist), ToastUtil.TIP_MODE_NOTICE);
                }
                return false;
            }
        }
        return true;
    }


    @Override
    protected void updateViewState() {
        super.updateViewState();
        // The base spinner is hidden before the data check, so it stays hidden even for rows whose
        // extension is not an image; images show progress through the mask instead.
        pbSending.setVisibility(View.GONE);
        if (isDataError()) {
            return;
        }
        MsgExtensionImg msgExtension = (MsgExtensionImg) data.getExtensionObject();


        LogUtil.d(" isTaskFailed() = ", msgExtension.isTaskFailed(), "   isMsgSendFailed= ", msgExtension.isMsgSendFailed());
        if (msgExtension.isTaskFailed() || msgExtension.isMsgSendFailed()) {
            ivSendFail.setVisibility(View.VISIBLE);
        } else {
            ivSendFail.setVisibility(View.GONE);
        }
        LogUtil.d(" isTaskRunning = ", msgExtension.isTaskRunning());
        // Progress is shown as a whole percent, so 0.456 becomes 45%. The mask is shown only while
        // the task runs and the normal image is not yet done.
        if (msgExtension.isTaskRunning() && !msgExtension.isNormalOk()) {
            rlMask.setVisibility(View.VISIBLE);
            ivGifPlayer.setVisibility(View.GONE);
            tvProgress.setText((int) (msgExtension.getTaskProgress() * 100) + "%");
        } else {
            rlMask.setVisibility(View.GONE);
            setIvGifPlayer(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(final long id) {
        // Task callbacks post to the item view so view changes run on its UI thread. The data
        // check and id match run inside the runnable because the row may have been rebound before
        // it executes.
        itemView.post(new Runnable() {
            @Override
            public void run() {
                if (isDataError()) {
                    return;
                }
                LogUtil.d("onSuccess: ,", id);
                // A finished task for the bound message marks it SENT and rebuilds the row.
                if (id == ((ICMessage) data).getExtensionObject().getId()) {
                    ((ICMessage) data).setState(ICMessageState.SENT);
                    onUpdateView();
                }
            }
        });
    }


    @Override
    public void onProgress(final float totalProgress, final float currentProgress, final long id) {
        itemView.post(new Runnable() {
            @Override
            public void run() {
                if (isDataError()) {
                    return;
                }
                if (id == ((ICMessage) data).getExtensionObject().getId()) {
                    // Received rows swap the picture for the loading placeholder, while sent rows
                    // hide the badge. The placeholder is then hidden in both cases and the mask
                    // shown.
                    if (((ICMessage) data).getExtensionObject().getRealDirection() == ICMessageDirection.RECV) {
                        llNoOk.setVisibility(View.VISIBLE);
                        ivPic.setVisibility(View.GONE);
                        tvNoOk.setText(ApplicationUtils.getResources().getString(R.string.photo_loading));
                    } else {
                        llNoOk.setVisibility(View.GONE);
                        ivGifPlayer.setVisibility(View.GONE);
                    }
                    llNoOk.setVisibility(View.GONE);
                    rlMask.setVisibility(View.VISIBLE);
                    // setIvGifPlayer keeps the badge hidden here because the mask was just shown,
                    // and the variable progress is only logged.
                    double progress = currentProgress / totalProgress;
                    if (progress >= 0.99) {
                        setIvGifPlayer(View.VISIBLE);
                        progress = 0.99;
                    }
                    // The shown percent is capped at 99, so this callback never shows 100%. 995 of
                    // 1000 gives 99.5, truncated to 99 and shown as 99%, and 450 of 1000 shows
                    // 45%. A zero total gives NaN for a zero current, which casts to 0 (0%), or
                    // infinity otherwise, which casts to Integer.MAX_VALUE (99%).
                    if ((int) (currentProgress * 100 / totalProgress) >= 99) {
                        tvProgress.setText("99%");
                    } else {
                        LogUtil.d("currentProgress: ", currentProgress * 100 / totalProgress);
                        tvProgress.setText((int) (currentProgress * 100 / totalProgress) + "%");
                    }
                    LogUtil.d("图片加载进度    currentProgress = ", progress);
                }

            }
        });
    }

    /**
     * The requested visibility applies only to a GIF over 2 MiB that has not been tapped, and only
     * while the mask is hidden; in every other case the badge is hidden. With no extension nothing
     * changes, so callers hide the mask first when they want the badge back.
     */
    private void setIvGifPlayer(int visibility) {
        MsgExtensionImg msgExtensionImg = (MsgExtensionImg) data.getExtensionObject();
        if (msgExtensionImg != null) {
            if (rlMask.getVisibility() == View.VISIBLE) {
                ivGifPlayer.setVisibility(View.GONE);
            } else {
                if (msgExtensionImg.isGif() && FileUtil.getFileSize(msgExtensionImg.getImgFile()) > 2 * 1024 * 1024 && !msgExtensionImg.isClickedGif()) {
                    ivGifPlayer.setVisibility(visibility);
                } else {
                    ivGifPlayer.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onFailed(String failedMsg, final long id) {
        itemView.post(new Runnable() {
            @Override
            public void run() {
                LogUtil.d(" onFailed：" + failedMsg);
                if (isDataError()) {
                    return;
                }
                // On an id match the mask is hidden, the row is marked FAILED, and onUpdateView
                // rebuilds it, which can show the failure icon.
                if (id == ((ICMessage) data).getExtensionObject().getId()) {
                    rlMask.setVisibility(View.GONE);
                    setIvGifPlayer(View.VISIBLE);
                    setViewHolderState(ViewHolderState.FAILED);
                    onUpdateView();
                }
            }
        });
    }

    @Override
    public void onMsgSendSuccess(final long id, String msgId) {
        itemView.post(new Runnable() {
            @Override
            public void run() {
                LogUtil.d(" onMsgSendSuccess");
                Map<String, String> map = new HashMap<>();
                // The send event is tracked before the data check, so each callback records it as
                // group or one-to-one chat even if the row now holds other data. The view update
                // runs only on an id match.
                if (((ICMessage) data).getChatSessionEntity().getChatUserType() == ChatUserType.TOGROUP) {
                    map.put("chat_type", "群聊");
                } else {
                    map.put("chat_type", "单聊");
                }
                map.put("MSG_type", "图片");
                InfoManager.getInstance().track("S_SendMSG", "S_发送消息", map);
                if (isDataError()) {
                    return;
                }
                if (id == ((ICMessage) data).getExtensionObject().getId()) {
                    setViewHolderState(ViewHolderState.SENT);
                    // updateView runs first and the mask is hidden afterwards, so the rebuild
                    // cannot leave the mask showing.
                    updateView();
                    rlMask.setVisibility(View.GONE);
                    setIvGifPlayer(View.VISIBLE);
                }
            }
        });
    }

    private boolean isDataError() {

        // instanceof is false for null, so a missing extension also counts as an error; the casts
        // in the guarded methods rely on this check.
        if (!(data.getExtensionObject() instanceof MsgExtensionImg)) {
            LogUtil.e("getExtensionObject error");
            return true;
        }

        return false;
    }

    @Override
    public void onMsgSendFailed(final long id, String msgId) {
        itemView.post(new Runnable() {
            @Override
            public void run() {
                LogUtil.d(" onMsgSendFailed");
                if (isDataError()) {
                    return;
                }
                // Marks the row FAILED and restores the badge without the full rebuild that
                // onFailed performs.
                if (id == ((ICMessage) data).getExtensionObject().getId()) {
                    setViewHolderState(ViewHolderState.FAILED);
                    rlMask.setVisibility(View.GONE);
                    setIvGifPlayer(View.VISIBLE);
                }
            }
        });
    }
}
