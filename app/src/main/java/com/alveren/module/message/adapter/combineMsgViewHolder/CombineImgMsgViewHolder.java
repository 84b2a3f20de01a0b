/*
 * Shows an image message inside a combined-message list item and follows its upload or download.
 * updateView calls onUpdateView, which registers the holder for task callbacks and picks the
 * progress mask or the picture. It then sizes the picture into a dp_140 box, loads it through
 * ImageDisplayUtils and sets the border from the extra info JSON. onProgress, onFailed and
 * onSuccess post their work to the item view and ignore ids that differ from the bound message's
 * extension object. Tapping the failure overlay requeues the task and shows the mask at 0%.
 */
package com.alveren.module.message.adapter.combineMsgViewHolder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.service.message.cmimlib.chat.ImageTaskMgr;
import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionImgOperation;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.model.MsgExtensionImg;
import com.alveren.service.message.core.model.MsgExtensionObject;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.DownloadListenerManager;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.BitmapUtils;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements MsgExtensionObject.ITaskListener so progress, failure and success for the bound image
 * reach this holder once onUpdateView has registered it.
 */
@NBSInstrumented
public class CombineImgMsgViewHolder extends BaseCombineMsgViewHolder implements MsgExtensionObject.ITaskListener {

    /**
     * Its layout size comes from updatelayoutWithImage, and the mask, the failure overlay or a
     * failed size check can hide it.
     */
    @BindView(R2.id.iv_pic)
    ImageView ivPic;
    /*加载的背景*/
    @BindView(R2.id.rl_pic)
    RelativeLayout rlPic;
    /*动图播放图标*/
    @BindView(R2.id.iv_gif_player_icon)
    ImageView ivGifPlayer;
    /*内容*/
    @BindView(R2.id.rl_content)
    RelativeLayout rlContent;
    /*进度*/
    @BindView(R2.id.tv_progress)
    TextView tvProgress;
    /*进度和内容的布局*/
    @BindView(R2.id.rl_mask)
    RelativeLayout rlMask;
    /*收到消息时的黑色背景板*/
    @BindView(R2.id.rl_receive_pw_bg)
    RelativeLayout rlReceivePwBg;
    /*发送失败的ui   */
    @BindView(R2.id.ll_no_ok)
    FrameLayout llNoOk;
    /**
     * Switched among the cannot-load, loading and click-to-reload strings as the image state
     * changes.
     */
    @BindView(R2.id.tv_no_ok_text)
    TextView tvNoOk;

    public CombineImgMsgViewHolder(Context context, View itemView, int viewstublayout) {
        super(context, itemView, viewstublayout);
    }

    @Override
    protected void updateView() {
        LogUtil.d("updateView "  );
        super.updateView();
        onUpdateView();
    }

    private void onUpdateView() {
        // Assumes the extension object is an MsgExtensionImg; any other type throws
        // ClassCastException here.
        MsgExtensionImg extensionObject = (MsgExtensionImg) data.getExtensionObject();
        if (null == extensionObject) {
            return;
        }
        // The key is this class name plus the extension id, so binding the same image again
        // registers under the same key.
        DownloadListenerManager.addListener(this.getClass().getName() + extensionObject.getId(), this);

        // Only an unfinished task that ImageTaskMgr still holds shows the mask. A finished task,
        // or one with no queued task, shows the picture.
        if (extensionObject.isTaskFinished() || !ImageTaskMgr.getInstance().hasTask(extensionObject)) {

            rlMask.setVisibility(View.GONE);

            ivPic.setVisibility(View.VISIBLE);
        } else {
            /*在下载的时候显示进度*/
            rlMask.setVisibility(View.VISIBLE);
            ivPic.setVisibility(View.GONE);
        }
        // displayImage may hide ivPic or rlMask again after this, so its decisions override the
        // ones above.
        displayImage(extensionObject);
        setImageBorder(extensionObject);
    }


    private void setImageBorder(MsgExtensionImg msgExtensionImg) {
        // The bordered background is restored on every call. It is removed when the extra info
        // parses as JSON whose border flag is false or missing, since optBoolean returns false for
        // an absent key. Unparsable JSON is logged and the border stays.
        rlPic.setBackgroundResource(R.drawable.shape_rectangle_e5e5e5_6);
        if (TextUtils.isEmpty(msgExtensionImg.getExtraInfo())) {
            return;
        }
        try {

            JSONObject jo = new JSONObject(msgExtensionImg.getExtraInfo());

            if (!jo.optBoolean("border")) {
                rlPic.setBackground(null);
            }
        } catch (JSONException e) {
            LogUtil.e("", e);
        }
    }

    private void displayImage(MsgExtensionImg msgExtensionImg) {
        // Set when the local file is portrait but the chosen size is landscape.
        // updatelayoutWithImage then swaps width and height.
        boolean isDirectionError = false;
        /*初始化 大小*/
        BitmapUtils.Size size = new BitmapUtils.Size(msgExtensionImg.normalImgW,
                msgExtensionImg.normalImgH);
        /*服务端给的normalImgW, normalImgH 小于等于0 就使用本地图片 计算大小*/
        if (msgExtensionImg.normalImgW <= 0
                || msgExtensionImg.normalImgH <= 0) {
            // The server size is used only when both sides are positive; otherwise the size read
            // from the local small image file is used.
            size = BitmapUtils.getImgSize(msgExtensionImg.getImgFile());
        }
        /*本地图片高大于宽 而 size 宽大于高时 宽高取反*/
        BitmapUtils.Size imgSize = BitmapUtils.getImgSize(msgExtensionImg.getImgFile());
        // Example: a local file of 300x600 with a server size of 800x400 sets the flag, so the box
        // is later laid out as portrait.
        if (imgSize.height > imgSize.width) {
            if (size.height < size.width) {
                isDirectionError = true;
            }
        }

        // Reached when neither the server nor the local file gives a positive size. The image is
        // marked invalid, and only the cannot-load overlay stays visible.
        if (size.height <= 0 || size.width <= 0) {
            llNoOk.setVisibility(View.VISIBLE);
            tvNoOk.setText(ApplicationUtils.getResources().getString(R.string.can_not_load_photo));
            /* 当图片加载不出来时 设置图片无效*/
            msgExtensionImg.setLocaFileInvaid(true);
            /*将View隐藏*/
            ivPic.setVisibility(View.GONE);
            rlMask.setVisibility(View.GONE);

            return;
        }


        // The layout runs first because it ends by making ivPic visible for loading.
        // updateVisibility must come after so it can hide the picture again.
        updatelayoutWithImage(msgExtensionImg, size, isDirectionError);
        updateVisibility(msgExtensionImg);
    }

    /**
     * Hides the picture when the task is not OK or the small file is 10485760 bytes or more. An
     * unfinished task that is still queued keeps the overlay hidden and only sets the loading
     * text. Every other case shows the click-to-reload overlay and drops the mask.
     */
    private void updateVisibility(MsgExtensionImg msgExtensionImg) {
        /*图片未加载完成或文件过大时 隐藏imageView*/
        if (!msgExtensionImg.isTaskOk() || FileUtil.getFileSize(msgExtensionImg.getImgFile()) >= 1024 * 1024 * 10) {

            ivPic.setVisibility(View.GONE);

            if (!msgExtensionImg.isTaskFinished() && ImageTaskMgr.getInstance().hasTask(msgExtensionImg)) {
                llNoOk.setVisibility(View.GONE);
                tvNoOk.setText(ApplicationUtils.getResources().getString(R.string.photo_loading));
            } else {
                llNoOk.setVisibility(View.VISIBLE);
                rlMask.setVisibility(View.GONE);
                tvNoOk.setText(ApplicationUtils.getResources().getString(R.string.click_reload));
            }

        } else {
            llNoOk.setVisibility(View.GONE);
        }

    }

    /**
     * 根据图片大小 调整 iv_pic 与背景板的布局
     */
    private void updatelayoutWithImage(MsgExtensionImg msgExtensionImg, BitmapUtils.Size size, boolean isDirectionError) {

        /*使用Size调整  iv_的实际大小*/
        size = adjustImageSize(msgExtensionImg, size);
        int ivPicHeight = size.height;
        int ivPicWidth = size.width;

        // The swap comes after clamping, so the adjusted dimensions are turned around; for
        // example, an adjusted 140x70 becomes 70x140.
        if (isDirectionError) {

            int temp = ivPicWidth;
            ivPicWidth = ivPicHeight;
            ivPicHeight = temp;
        }
        /*iv_ 调整本体大小*/
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ivPicWidth, ivPicHeight);
        layoutParams.height = ivPicHeight;
        layoutParams.width = ivPicWidth;
        ivPic.setLayoutParams(layoutParams);
        // FIT_START keeps the aspect ratio and aligns the image to the top left when its
        // proportions differ from the box.
        ivPic.setScaleType(ImageView.ScaleType.FIT_START);
        // Loading starts only after the box size is set, and the same width and height are passed
        // as the decode size.
        displayPortraitWithUrl(msgExtensionImg, ivPicWidth, ivPicHeight);

        // The receive background board gets the same box, so it covers exactly the picture area.
        RelativeLayout.LayoutParams rlPw_Layoutparams = (RelativeLayout.LayoutParams) rlReceivePwBg.getLayoutParams();
        rlPw_Layoutparams.height = ivPicHeight;
        rlPw_Layoutparams.width = ivPicWidth;
        rlReceivePwBg.setLayoutParams(rlPw_Layoutparams);

    }

    /**
     * 通过图片大小 调整 iv类的最终大小
     *
     * @return 调整完成的大小
     */
    private BitmapUtils.Size adjustImageSize(MsgExtensionImg msgExtensionImg,
                                             BitmapUtils.Size size) {
        // Every path below overwrites both fields, so the server values here only seed the object
        // that is returned.
        BitmapUtils.Size imgSize = new BitmapUtils.Size(msgExtensionImg.normalImgW,
                msgExtensionImg.normalImgH);

        // getDimension converts dp_140 to pixels for the current density, and the cast drops the
        // fraction.
        int maxSizeDP = (int) ApplicationUtils.getResources().getDimension(R.dimen.dp_140);
        // The minimums come from the picture view itself and may be zero.
        int minWidth = ivPic.getMinimumWidth();
        int minHeight = ivPic.getMinimumHeight();
        //在最大、最小范围内调整大小
        if (size.height <= maxSizeDP && size.width <= maxSizeDP) {
            if (size.height >= minHeight && size.width >= minWidth) {
                imgSize.width = size.width;
                imgSize.height = size.height;
            } else {
                // For landscape images below the minimum, the height is set to the minimum and the
                // width follows the ratio, unless that width would pass the limit. Example with
                // min 60x60 and max 420: 100x20 gives scale 5 and t=300, so 300x60. A 140x10 image
                // gives scale 14 and t=840, so the limit applies and the result is 420x30.
                if (size.width >= size.height) {
                    float scale = size.width / (float) size.height;
                    int t = (int) (minHeight * scale);
                    if (t > maxSizeDP) {
                        imgSize.width = maxSizeDP;
                        imgSize.height = (int) (maxSizeDP / scale);
                    } else {
                        imgSize.height = minHeight;
                        imgSize.width = (int) (minWidth * scale);
                    }
                } else {
                    // The portrait counterpart uses the minimum width as the base, and t is the
                    // resulting height. Beyond the limit, the height is pinned to it and the width
                    // becomes limit divided by scale.
                    float scale = size.height / (float) size.width;
                    int t = (int) (minWidth * scale);
                    if (t > maxSizeDP) {
                        imgSize.width = (int) (maxSizeDP / scale);
                        imgSize.height = maxSizeDP;
                    } else {
                        imgSize.width = minWidth;
                        imgSize.height = t;
                    }
                }
            }

        } else if (size.height > maxSizeDP || size.width > maxSizeDP) {
            // When either side passes the limit, the longer side becomes the limit and the other
            // follows the ratio; for example, 840x420 with limit 420 gives 420x210.
            if (size.width >= size.height) {
                float scale = size.height / (float) size.width;
                imgSize.width = maxSizeDP;
                imgSize.height = (int) (maxSizeDP * scale);
            } else {
                float scale = size.width / (float) size.height;
                imgSize.width = (int) (maxSizeDP * scale);
                imgSize.height = maxSizeDP;
            }
        }
        return imgSize;
    }

    /**
     * For received messages this loads the normal file if ready, else the small one, else nothing.
     * For others it prefers an existing normal file and falls back to the small file, showing the
     * failure overlay when neither exists.
     */
    private void displayPortraitWithUrl(MsgExtensionImg msgExtensionImg, int ivPicWidth, int ivPicHeight) {
/*在接收端收到消息 如果normalImg可用 优先加载normalImg图*/
        String imageUrl = "";

        if (getRealDirection() == ICMessageDirection.RECV) {

            if (msgExtensionImg.isNormalOk()) {
                LogUtil.d("chat item show normal image");
                imageUrl = msgExtensionImg.getNormalImgFile();
            } else if (msgExtensionImg.isSmallOk()) {
                LogUtil.d("chat item show small image");
                imageUrl = msgExtensionImg.getImgFile();
            }
        } else {
        /*设置iv_显示的图片
        优先使用原图*/
            imageUrl = msgExtensionImg.getNormalImgFile();
            if (TextUtils.isEmpty(imageUrl) || !new File(imageUrl).exists()) {
                imageUrl = msgExtensionImg.getImgFile();
                if (!new File(imageUrl).exists()) {
                    llNoOk.setVisibility(View.VISIBLE);
                    rlMask.setVisibility(View.GONE);
                    imageUrl = "";
                }
            }
        }

        LogUtil.d("ImageDisplayUtils    getSmallImgFile     imageUrl =", imageUrl);
        if (!TextUtils.isEmpty(imageUrl)) {
            displayPortraitWithCallBack(imageUrl, msgExtensionImg.isGif(), ivPicWidth, ivPicHeight);
        } else if (data.getDirection() == ICMessageDirection.SEND) {
            msgExtensionImg.setLocaFileInvaid(true);
        }
    }

    /**
     * Shows the picture and hides the play icon, then picks a loader. A GIF over 2048000 bytes
     * shows only its first frame with the play icon, a smaller GIF plays in place, and any other
     * image loads as a static picture.
     */
    private void displayPortraitWithCallBack(String imageUrl, boolean gigIs, int ivPicWidth, int ivPicHeight) {

        if (ivPic.getVisibility() == View.GONE) {
            ivPic.setVisibility(View.VISIBLE);
        }
        ivGifPlayer.setVisibility(View.GONE);
        // Both listeners return false, so Glide still applies its own result or error handling to
        // the target. They only swap in the failure overlay on error.
        RequestListener<Drawable> gigListener = new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                /*加载gig失败*/
                ivPic.setVisibility(View.GONE);
                /*加载失败时 显示重新加载布局*/

                llNoOk.setVisibility(View.VISIBLE);
                rlMask.setVisibility(View.GONE);
                return false;
            }


            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        };

        RequestListener<Bitmap> listener = new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                /*加载失败*/
                ivPic.setVisibility(View.GONE);
                /*加载失败时 显示重新加载布局*/

                llNoOk.setVisibility(View.VISIBLE);
                rlMask.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                return false;
            }
        };
        // Example: a 3000000-byte GIF passes the limit, so only frame one is decoded and the play
        // icon is shown over it.
        if (gigIs && FileUtil.getFileSize(imageUrl) > 2048000L) {
            ivGifPlayer.setVisibility(View.VISIBLE);
            ImageDisplayUtils.displayGifFirstFrame(context, imageUrl, ivPic,
                    ivPicWidth, ivPicHeight,
                     R.drawable.shape_rectangle_e5e5e5_6,
                    listener);
        } else {//加载图片
            if (gigIs) {
                ImageDisplayUtils.displayGif(context, imageUrl, ivPic
                        , ivPicWidth, ivPicHeight, R.drawable.shape_rectangle_e5e5e5_6, gigListener);
            } else {
                // Static images get no explicit size and reuse the Drawable listener.
                ImageDisplayUtils.displayPortraitWithCallBack(context,
                        imageUrl,
                        ivPic,
                         R.drawable.shape_rectangle_e5e5e5_6,
                        gigListener);
            }


        }
    }

    /**
     * Taps on the picture go to msgClick when it is set. Taps on the failure overlay retry the
     * image task unless one is already running.
     */
    @OnClick({R2.id.iv_pic, R2.id.ll_no_ok})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        if (view.getId() == R.id.iv_pic) {
            if (msgClick != null) {
                msgClick.onClick(data, view);
            }
        } else if (view.getId() == R.id.ll_no_ok) {
            /*点击重新加载*/
            MsgExtensionImg extensionObject = (MsgExtensionImg) data.getExtensionObject();
            if (ImageTaskMgr.getInstance().hasTask(extensionObject) && extensionObject.isTaskRunning()) {
                /*在发送中点击无效*/
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // The task for this extension object is requeued for both sent and received messages.
            ImageTaskMgr.getInstance().addTaskByS3Upload(extensionObject, 1);
            /*重新加载时 背景板大小与失败布局一致*/
            int width = llNoOk.getMeasuredWidth();
            int height = llNoOk.getMeasuredHeight();
            RelativeLayout.LayoutParams rlPw_Layoutparams = (RelativeLayout.LayoutParams) rlReceivePwBg.getLayoutParams();
            rlPw_Layoutparams.height = height;
            rlPw_Layoutparams.width = width;
            rlReceivePwBg.setLayoutParams(rlPw_Layoutparams);

            llNoOk.setVisibility(View.GONE);
            rlMask.setVisibility(View.VISIBLE);
            // Shows 0% until onProgress posts the first update.
            tvProgress.setText("0%");


        }
        NBSActionInstrumentation.onClickEventExit();
    }


    /**
     * The work is posted to the item view, and updates for any other id leave this row untouched.
     */
    @Override
    public void onProgress(final float total, final float progress, final long id) {
        LogUtil.d("total:  ", total, "progress: ", progress, " id: ", id);

        itemView.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                if (data.getExtensionObject() != null && id == data.getExtensionObject().getId()) {
                    // 接收方下载过程中隐藏图片 显示进度
                    if (data.getExtensionObject().getRealDirection() == ICMessageDirection.RECV) {
                        ivPic.setVisibility(View.GONE);
                    }
                    rlMask.setVisibility(View.VISIBLE);
                    // currentProgress is only logged. The text uses progress*100/total truncated
                    // and capped at 99, so 995 of 1000 shows 99% and 500 of 1000 shows 50%. With
                    // total 0, positive progress casts to Integer.MAX_VALUE and shows 99%, while
                    // 0/0 gives NaN, which casts to 0%.
                    double currentProgress = progress / total;
                    if (currentProgress >= 0.99) {
                        currentProgress = 0.99;
                    }
                    if ((int) (progress * 100 / total) >= 99) {
                        tvProgress.setText("99%");
                    } else {
                        LogUtil.d("currentProgress: ", progress * 100 / total);
                        tvProgress.setText((int) (progress * 100 / total) + "%");
                    }

                    LogUtil.d("图片加载进度    currentProgress = ", currentProgress);
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    /**
     * When the failed id matches, the mask is dropped and the view is refreshed, so
     * updateVisibility decides which overlay shows.
     */
    @Override
    public void onFailed(String msg, final long id) {
        itemView.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                if (data.getExtensionObject() != null && id == data.getExtensionObject().getId()) {
                    rlMask.setVisibility(View.GONE);
                    onUpdateView();
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    /**
     * When the id matches, the image row is reloaded by id from the ORM store and set on the
     * message, so the refresh sees the finished files. Without an operation, the existing object
     * is refreshed as it is.
     */
    @Override
    public void onSuccess(final long id) {
        itemView.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }

                if (null == data.getExtensionObject()) {
                    LogUtil.e("ExtensionObject is null ");
                    // This early return calls the post-run hook itself, since the one at the end
                    // is skipped.
                    if (nbsHandler != null) {
                        nbsHandler.sufRunMethod();
                    }
                    return;
                }
                if (id == data.getExtensionObject().getId()) {
                    IMsgExtensionImgOperation operation = CocoSDK.get().imOrmMgr().getMsgExtensionImgOperation();
                    if (operation != null) {
                        MsgExtensionImg imgMsg = operation.getImgMsg(id);
                        LogUtil.d("extensionImg:  ", imgMsg);
                        ((ICMessage) data).setExtensionObject(imgMsg);
                    }
                    onUpdateView();
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    @Override
    public void onMsgSendSuccess(long msgID, String to) {

    }

    @Override
    public void onMsgSendFailed(long msgID, String to) {

    }
}
