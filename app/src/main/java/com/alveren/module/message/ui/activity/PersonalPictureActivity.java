/*
 * Shows a portrait full screen and lets the user replace or save it. init fills picture, name and
 * isLeaving through ARouter and displays them. The more button opens a bottom menu with four
 * actions: take a photo, pick from the gallery, save the logged-in user's portrait, or cancel.
 * Taken and picked images go through ImageCropper into onHandleCropResult. There the file is
 * size-checked, compressed in place if it is large, previewed and uploaded through
 * UpdatePortraitPresenter. The presenter's result callbacks hide the wait dialog and redisplay the
 * portrait from CocoSDK user info on the main thread.
 */
package com.alveren.module.message.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.modimbase.InfoManager;
import com.alveren.modimbase.PermissionMap;
import com.alveren.modimbase.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.presenter.UpdatePortraitPresenter;
import com.alveren.module.message.presenter.iview.IUpdatePortraitView;
import com.alveren.module.message.utils.ImageCropper;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.BitmapUtils;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.StatusBarUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.WindowUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.io.IOException;
import java.util.List;

import me.nereo.multi_image_selector.bean.Image;

/**
 * Opened by ARouter path. It implements the presenter view callbacks and the cropper's result
 * listener itself, so all of them arrive on this instance.
 */
@Route(path = "/app/PersonalPictureActivity")
@NBSInstrumented
public class PersonalPictureActivity extends BaseImActivity implements View.OnClickListener, IUpdatePortraitView,
        ImageCropper.OnHandleCropResultListener {

    /**
     * Request codes for the camera and gallery launches. They differ from the 101 and 69 codes
     * that onActivityResult also routes, so each result lands in exactly one branch.
     */
    private static final int REQUEST_CODE_TAKE_PICTURE = 8001;
    private static final int REQUEST_CODE_PICK_PICTURE = 8002;

    public NBSTraceUnit _nbs_trace;

    @BindView(R2.id.iv_personal_picture)
    CircleTextImageView ivPersonalPicture;
    @BindView(R2.id.iv_more)
    ImageView iv_more;
    @BindView(R2.id.ll_rootview)
    LinearLayout llRootview;
    @BindView(R2.id.tv_back)
    TextView tvBack;

    /**
     * Set from Intent extras by ARouter inject in init and read only for the first display and
     * later redisplays. A missing string extra leaves null.
     */
    String picture;
    String name;
    boolean isLeaving;

    /**
     * Built on the first showPopuwindow call and reused afterwards, so the item listeners are
     * attached only once.
     */
    private PopupWindow popupWindow;
    UpdatePortraitPresenter presenter;
    ImageCropper imgCropper;
    /**
     * Kept from the camera launch because the take-picture branch of onActivityResult crops this
     * URI rather than anything in the result Intent.
     */
    private Uri takePhotoUri;
    /**
     * Cleared at the start of each download. The first download callback sets it, so any later
     * callback for the same request does nothing.
     */
    private boolean isBackResult = false;

    @Override
    protected void init() {
        // Must run before displayPortrait below, which reads the injected picture, name and
        // isLeaving fields.
        ARouter.getInstance().inject(this);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black), 0);
        LogUtil.d(" portraitUrl = ", picture);
        ImageUtils.displayPortrait(name, picture, ivPersonalPicture, isLeaving);
        iv_more.setOnClickListener(this);
        tvBack.setOnClickListener(this);
        // The presenter reports back through this activity's IUpdatePortraitView methods, and the
        // cropper reports through onHandleCropResult.
        presenter = new UpdatePortraitPresenter(this);
        imgCropper = new ImageCropper();
        imgCropper.setOnHandleCropResultListener(this);
        // Sets the minimum height to the screen width, so the portrait area is at least a square
        // as wide as the screen.
        ivPersonalPicture.setMinimumHeight(WindowUtils.getScreenWidth(this));//默认正方形头像
    }

    @Override
    protected int getLayout() {
        return com.alveren.module.message.R.layout.activity_personal_picture;
    }

    /**
     * Creates and configures the menu only when popupWindow is null. It then dismisses any visible
     * instance before showing it again at the bottom of llRootview, so repeated taps never stack
     * menus.
     */
    private void showPopuwindow() {
        if (popupWindow == null) {
            View mFilterView = LayoutInflater.from(this).inflate(com.alveren.module.message.R.layout.pupowindow_handle_my_picture, null, false);
            popupWindow = new PopupWindow(mFilterView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
            // A fully transparent background, together with the focusable and outside-touchable
            // settings, lets a tap outside the menu close it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(com.alveren.module.message.R.style.avideo_popu_anim);
            mFilterView.findViewById(com.alveren.module.message.R.id.tv_take_picture).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    // Asks for the camera permission. The first Runnable launches the camera and
                    // closes the menu; the second only shows the missing-camera-permission toast.
                    runWithPermission(new String[]{PermissionMap.getInstance().getPermission(PermissionMap.CAMERA)}, new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (nbsHandler != null) {
                                nbsHandler.preRunMethod();
                            }
                            // Stores the URI returned for the capture so the
                            // REQUEST_CODE_TAKE_PICTURE branch of onActivityResult can crop it.
                            takePhotoUri = BitmapUtils.takePhoto(PersonalPictureActivity.this, REQUEST_CODE_TAKE_PICTURE);
                            popupWindow.dismiss();
                            if (nbsHandler != null) {
                                nbsHandler.sufRunMethod();
                            }
                        }
                    }, new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (nbsHandler != null) {
                                nbsHandler.preRunMethod();
                            }
                            ToastUtil.show(mContext, ApplicationUtils.getResources().getString(com.alveren.module.message.R.string.miss_camera_permission), ToastUtil.TIP_MODE_NOTICE);
                            if (nbsHandler != null) {
                                nbsHandler.sufRunMethod();
                            }
                        }
                    });
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            mFilterView.findViewById(com.alveren.module.message.R.id.tv_upload_from_mobile_phone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    // Starts the picker with REQUEST_CODE_PICK_PICTURE, so the selection comes
                    // back through handlerPickPicture.
                    imgCropper.pickFromGallery(PersonalPictureActivity.this, REQUEST_CODE_PICK_PICTURE);
                    popupWindow.dismiss();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            mFilterView.findViewById(com.alveren.module.message.R.id.tv_save_picture).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    // The menu is not dismissed here; downloadPicture's callbacks close it once
                    // the download finishes, and its empty-URL early return leaves the menu open.
                    downloadPicture();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            mFilterView.findViewById(com.alveren.module.message.R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    popupWindow.dismiss();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow.showAtLocation(llRootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Saves the logged-in user's portrait from CocoSDK, not the picture extra shown on screen. An
     * empty URL shows a not-supported toast and returns without downloading. On success the bitmap
     * goes to the gallery; on error a failure toast is shown. Both callbacks close the menu, and
     * only the first one to arrive acts.
     */
    private void downloadPicture() {
        LogUtil.d("downloadPicture    getPortraitUrl =", CocoSDK.get().getUserInfo().getPortraitUrl());
        if (TextUtils.isEmpty(CocoSDK.get().getUserInfo().getPortraitUrl())) {
            ToastUtil.show(getBaseContext(), ApplicationUtils.getResources().getString(com.alveren.module.message.R.string.default_portrait_not_support_saving), ToastUtil.TIP_MODE_DEFAULT);
            return;
        }
        isBackResult = false;
        ImageDisplayUtils.downloadPicture(mContext, CocoSDK.get().getUserInfo().getPortraitUrl(), new IResultListener<Bitmap>() {
            @Override
            public void onSuccess(Bitmap t) {
                if (isBackResult) return;
                com.previewlibrary.view.ImageUtils.AndroidQSaveToGallery(PersonalPictureActivity.this, t);
                popupWindow.dismiss();
                isBackResult = true;
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.d(" code =", code, "   msg =", msg);
                if (isBackResult) return;
                ToastUtil.show(mContext, ApplicationUtils.getResources().getString(com.alveren.module.message.R.string.saved_failed), ToastUtil.TIP_MODE_DEFAULT);
                popupWindow.dismiss();
                isBackResult = true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (v.getId() == com.alveren.module.message.R.id.iv_more) {
            // Records a tracking event each time the menu is opened.
            InfoManager.getInstance().track("C_ChangeAvatar", "C_\u66f4\u6362\u5934\u50cf");
            showPopuwindow();
        } else if (v.getId() == com.alveren.module.message.R.id.tv_back) {
            finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Any result other than RESULT_OK returns at once, so a cancelled camera, picker or crop
     * changes nothing. Code 101 crops the URI carried in the Intent and code 69 hands the crop
     * output to the cropper. The camera code crops the stored takePhotoUri, and the pick code
     * reads the picker's list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        //单图裁剪
        if (requestCode == 101) {
            Uri sourceUri = data.getData();
            if (sourceUri != null) {
                //开始剪切
                imgCropper.startCrop(sourceUri, PersonalPictureActivity.this);
            }
        } else if (requestCode == 69) {
            imgCropper.handleCropResult(data);
        } else if (requestCode == REQUEST_CODE_TAKE_PICTURE) {
            if (takePhotoUri != null) {
                LogUtil.d("  takePhotoUri = ", takePhotoUri.toString());
                imgCropper.startCrop(takePhotoUri, PersonalPictureActivity.this);
            }
        } else if (requestCode == REQUEST_CODE_PICK_PICTURE) {
            handlerPickPicture(data);
        }
    }

    /**
     * Reads the "select_result" list of Image entries and crops only the first. An empty or
     * missing list, or a blank uri on the first entry, is ignored without feedback.
     */
    private void handlerPickPicture(Intent data) {
        List<Image> mSelectPath = data.getParcelableArrayListExtra("select_result");
        if (!CollUtil.isEmpty(mSelectPath) && !TextUtils.isEmpty(mSelectPath.get(0).uri)) {
            LogUtil.d("  mSelectPath = ", mSelectPath.get(0));
            Uri uri = Uri.parse(mSelectPath.get(0).uri);
            LogUtil.d("  mSelectPath uri = ", uri.toString());
            if (uri != null) {
                imgCropper.startCrop(uri, PersonalPictureActivity.this);
            } else {
                LogUtil.e("未找到该图片");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Code 102 starts the gallery picker only when the first grant result is
        // PERMISSION_GRANTED. All other codes go to the superclass.
        switch (requestCode) {
            case 102:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    imgCropper.pickFromGallery(PersonalPictureActivity.this, REQUEST_CODE_PICK_PICTURE);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onUploadFailed(final String errormsg) {
        // Posted through runOnUiThread so the dialog and image view are touched on the main
        // thread, whichever thread the presenter calls from.
        runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                hideWaitDialog();
                // Replaces the local preview set in onHandleCropResult with the portrait stored in
                // user info, so a failed upload does not leave the new image on screen.
                ImageUtils.displayPortrait(name, CocoSDK.get().getUserInfo().getPortraitUrl(), ivPersonalPicture, CocoSDK.get().getUserInfo().isResign());
                ToastUtil.show(PersonalPictureActivity.this, errormsg, ToastUtil.TIP_MODE_DEFAULT);
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });

    }

    @Override
    public void onUpdateSuccess() {
        runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                hideWaitDialog();
                // Reloads the portrait from user info, so the screen shows whatever the SDK now
                // holds rather than the decoded local file.
                ImageUtils.displayPortrait(name, CocoSDK.get().getUserInfo().getPortraitUrl(), ivPersonalPicture, CocoSDK.get().getUserInfo().isResign());
                ToastUtil.show(PersonalPictureActivity.this, ApplicationUtils.getResources().getString(com.alveren.module.message.R.string.saved_success), ToastUtil.TIP_MODE_DEFAULT);
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    @Override
    public void onUpdateFailed(final String errormsg) {
        runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                hideWaitDialog();
                ImageUtils.displayPortrait(name, CocoSDK.get().getUserInfo().getPortraitUrl(), ivPersonalPicture, CocoSDK.get().getUserInfo().isResign());
                LogUtil.d("onUpdateFailed  errormsg = ", errormsg);
                // The server message is appended directly after the saved-failed string, with no
                // separator added here.
                ToastUtil.show(PersonalPictureActivity.this, ApplicationUtils.getResources().getString(com.alveren.module.message.R.string.saved_failed) + errormsg, ToastUtil.TIP_MODE_DEFAULT);
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    /**
     * The crop result moves through four stages: size limit, optional in-place compression,
     * decode, then preview and upload. paramsConfig is in megabytes. For example, with 5 the limit
     * is 5*1024*1024 = 5,242,880 bytes, so a 6,000,000-byte file only shows the over-limit toast
     * and is never uploaded.
     */
    @Override
    public void onHandleCropResult(String path) {
        LogUtil.d("onHandleCropResult  path = ", path);
        File file = new File(path);
        int paramsConfig = CocoSDK.get().hostPlatFormConfigManager().getParamsConfig();
        long fileSize = FileUtil.getFileSize(path);

        if (fileSize > paramsConfig * 1024 * 1024) {
            ToastUtil.show(mActivity, String.format(ApplicationUtils.getResources().getString(com.alveren.module.message.R.string.image_over_limit), paramsConfig),
                    ToastUtil.TIP_MODE_DEFAULT);
            return;
        }

        if (file.exists()) {
            LogUtil.d("onHandleCropResult  file.length = ", file.length());
            // Files over 51,200 bytes are compressed into temp/temp.jpg under the config file
            // directory, copied back over the original path and the temp file deleted. This lets
            // the rest of the method keep using path. If an IOException occurs it is logged and
            // the code carries on with whatever is at path.
            if (file.length() > 50 * 1024) {
                String compressPicture = ConfigMgr.getInstance().getFileDir() +
                        File.separator + "temp" + File.separator + "temp.jpg";
                try {
                    com.fenlelia.androidcommonutils.ImageUtils.compressImage(path, 750, 750, 50 * 1024,
                            compressPicture);
                    file.delete();

                    File compressFile = new File(compressPicture);
                    LogUtil.d("onHandleCropResult  compressPicture.length = ", compressFile.length(),
                            "   getMaxWidth =" + ivPersonalPicture.getMaxWidth(),
                            "    getMaxHeight =", ivPersonalPicture.getMaxHeight());

                    FileUtil.copyFile(compressFile, file);

                    compressFile.delete();
                } catch (IOException e) {
                    LogUtil.e("", e);
                }
            }
        }
        // The upload starts only if the file decodes to a bitmap, and the wait dialog stays up
        // until one of the presenter callbacks hides it. The bitmap is shown at once as a preview;
        // the presenter callbacks later replace it.
        Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(path);
        if (bitmap != null) {
            if (!TextUtils.isEmpty(path)) {
                showWaitDialog(false, "");
                presenter.updatePortrait(path);
            }
            LogUtil.d("onHandleCropResult  bitmap = ", bitmap.getByteCount());
            ivPersonalPicture.setImageBitmap(bitmap);
        } else {
            LogUtil.e("bitmap ==null");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Passes every touch event to the gesture instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The lifecycle overrides wrap each super call in the instrumentation's begin and end
        // hooks; tracing starts before super.onCreate.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only delegates, so key handling, including back, is the superclass behaviour.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
