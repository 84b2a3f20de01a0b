/*
 * Shows one chat image as an animated GIF inside the preview screen of GPreviewActivity, and lets
 * the user fetch the full original or save the file to the gallery. getInstance packs the item
 * into the arguments; onViewCreated binds the views, then initDate reads the item, attaches
 * downloadListener to its MsgExtensionImg and sets up the original-size button. Downloads are
 * queued through ImageTaskMgr with type 2 for the normal image and type 3 for the original. The
 * listener's callbacks move to the main thread, call displayImage again and finish any save that
 * saveFile or saveNormalFile left pending. release, run from onDestroyView, detaches the listener
 * and drops the view references.
 */
package com.previewlibrary.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.alveren.modimbase.InfoManager;
import com.alveren.service.message.cmimlib.chat.ImageTaskMgr;
import com.alveren.service.message.core.model.MsgExtensionImg;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.R;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.MySimpleTarget;

import java.io.File;

@NBSInstrumented
public class GifImageFragment extends BaseFragment {

    public NBSTraceUnit _nbs_trace;

    /**
     * 大图
     */
    protected ImageView imageView;
    /**
     * 加载图片的 view
     */
    protected View loading;
    /**
     * 加载gif 图的target
     */
    protected MySimpleTarget mySimpleTarget;
    /**
     * 判断图片是否show出来
     */
    private boolean isPhotoShowDone = false;
    /**
     * gifView 的根布局
     */
    protected View rootView;

    /**
     * Local path picked by displayImage and handed to the loader; it keeps its previous value when
     * no branch assigns it.
     */
    private String imageUrl;

    private RelativeLayout rlLoadingLayout;
    private RelativeLayout rlReceivePwBg;
    TextView tv_no_ok_text;
    private ImageView ivSave;
    private RelativeLayout ll_no_ok;
    private TextView tvShowOriginImg;
    /**
     * Set by savePicture when the original must be saved, so the type-3 success callback saves the
     * file once the download lands; a tap on the show-original button clears it so viewing alone
     * never saves.
     */
    private boolean saveFile = false;
    /**
     * Same pending-save flag for the normal image, read by the type-2 success and failure
     * callbacks; the reload panel clears it.
     */
    private boolean saveNormalFile = false;
    /**
     * Human-readable original size used in the show-original label; it stays empty when the
     * reported size is 0.
     */
    String originalImgSize = "";
    private TextView tvProgress;


    /**
     * Builds the fragment for one preview item: it instantiates the given class by reflection and
     * falls back to a plain GifImageFragment when that fails. The cast sits inside the try, so a
     * class that is not a GifImageFragment also takes the fallback instead of throwing. The item
     * travels under "key_item", which initDate reads back.
     */
    public static GifImageFragment getInstance(Class<? extends BaseFragment> baseFragmentClass, IThumbViewInfo item) {
        GifImageFragment photoFragment;
        try {
            photoFragment = (GifImageFragment) baseFragmentClass.newInstance();
        } catch (Exception e) {
            photoFragment = new GifImageFragment();
        }
        Bundle args = new Bundle();
        args.putParcelable("key_item", item);
        photoFragment.setArguments(args);
        return photoFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(),"com.previewlibrary.view.GifImageFragment",container);
        LogUtil.d("onCreateView  ");
        View view = inflater.inflate(R.layout.fragment_image_gif_photo_layout, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(),"com.previewlibrary.view.GifImageFragment");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views must be bound before initDate runs, because initDate touches rootView, ivSave and
        // tvShowOriginImg.
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initDate();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity instanceof GPreviewActivity) {
            GPreviewActivity previewActivity = (GPreviewActivity) activity;
            previewActivity.onFragmentCreated(beanViewInfo);
        }
    }

    /**
     * True when the original id matches the file id or the normal id, which the code treats as
     * having no separate original: the show-original button is hidden and saving falls back to the
     * normal image. TextUtils.equals also returns true when both ids are null.
     */
    private boolean isOriginalUrlDuplicated() {
        return TextUtils.equals(msgExtensionImg.getOriginalImgId(), msgExtensionImg.getFileId()) || (TextUtils.equals(msgExtensionImg.getOriginalImgId(), msgExtensionImg.getNormalImgId()));
    }

    /**
     * Reads the item from the arguments and picks the MsgExtensionImg to work on. displayImage is
     * not called here; the image first appears once displayImage runs.
     */
    private void initDate() {
        Bundle arguments = getArguments();
        LogUtil.d("initDate ");
        if (arguments != null) {
            beanViewInfo = arguments.getParcelable("key_item");
            rootView.setTag(imageUrl);
            msgExtensionImg = beanViewInfo.getMsgExtensionImg();
            // When a download task already exists for this image, the object bound to that task
            // replaces the unpacked copy, and the item is refreshed with it, so the listener
            // attached below sits on the same object the running task reports to.
            if (ImageTaskMgr.getInstance().hasTask(msgExtensionImg)) {
                msgExtensionImg = ImageTaskMgr.getInstance().getTaskBindObject(msgExtensionImg);
                beanViewInfo.refreshExtension(msgExtensionImg);
            }
            LogUtil.d("GifImageFragment msgExtensionImg = " + msgExtensionImg);
            msgExtensionImg.setDownloadListener(downloadListener);
            // Direction 2 is the received case, which displayImage also routes through
            // handleDirectionRecv; for any other direction the save button is hidden.
            if (msgExtensionImg.getDirection() == 2) {
                this.setIvShowOriginImg();
            } else {
                ivSave.setVisibility(View.GONE);
            }
        }
        rootView.setBackgroundColor(Color.BLACK);
        // initView has already registered the same listeners; setting them again simply replaces
        // them with equivalent handlers.
        initListener();
    }

    /**
     * Chooses the show-original button state from the original-image status: it is hidden when
     * there is no distinct original or it is already downloaded, shows "0%" and blocks both
     * buttons while a download runs, and otherwise offers the original with its size.
     */
    private void setIvShowOriginImg() {
        if (TextUtils.isEmpty(msgExtensionImg.getOriginalImgId()) || this.isOriginalUrlDuplicated()) {
            tvShowOriginImg.setVisibility(View.GONE);
            return;
        }

        // 设置原文件显示
        long size = msgExtensionImg.getOriginalImgSize();
        // A size of 0 leaves originalImgSize empty, so the label is formatted with an empty size
        // and the case is only logged.
        if (size != 0) {
            this.originalImgSize = FileUtil.readableFileSize(size);
        } else {
            LogUtil.e("image_send   程序异常  size =", size);
        }
        LogUtil.d("image_send   setIvShowOriginImg   MsgExtensionImg = ", msgExtensionImg.toString());
        if (msgExtensionImg.isOriginalOk()) {
            tvShowOriginImg.setVisibility(View.GONE);
            LogUtil.d("image_send", " 显示了原图   隐藏图片大小");
        } else if (msgExtensionImg.isOriginTaskRunning()) {
            tvShowOriginImg.setVisibility(View.VISIBLE);
            tvShowOriginImg.setText("0%");
            tvShowOriginImg.setClickable(false);
            ivSave.setClickable(false);
        } else {
            String originBtnText = ApplicationUtils.getResources().getString(R.string.show_original_img, this.originalImgSize);
            tvShowOriginImg.setText(originBtnText);
            tvShowOriginImg.setVisibility(View.VISIBLE);
            LogUtil.d("image_send", " 没有显示原图   显示原图大小");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks the shared image loader to drop its memory cache when the fragment is destroyed.
        ZoomMediaLoader.getInstance().getLoader().clearMemory(getActivity());
    }

    /**
     * Called from onDestroyView. It clears the bitmap and long-click handler and nulls imageView
     * and rootView, so displayImage and the save completion both stop early. It also removes the
     * download listener so later task progress no longer reaches this fragment.
     */
    public void release() {
        mySimpleTarget = null;
        if (imageView != null) {
            imageView.setImageBitmap(null);
            imageView.setOnLongClickListener(null);
            imageView = null;
            rootView = null;
        }
        if (msgExtensionImg != null) {
            msgExtensionImg.removeDownloadListener();
        }
    }

    @Override
    public void onStop() {
        // Lets the shared loader pause the requests tied to this fragment before the superclass
        // stops it.
        ZoomMediaLoader.getInstance().getLoader().onStop(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        release();
        super.onDestroyView();
    }

    /**
     * Binds every view field and creates the loader target. Drawing cache is turned off on both
     * the root and the image view.
     */
    private void initView(View view) {
        loading = view.findViewById(R.id.loading);
        imageView = view.findViewById(R.id.photoView);
        rootView = view.findViewById(R.id.rootView);
        rlLoadingLayout = view.findViewById(R.id.rl_mask);
        rootView.setDrawingCacheEnabled(false);
        imageView.setDrawingCacheEnabled(false);
        tvShowOriginImg = view.findViewById(R.id.tv_show_origin_img);
        tv_no_ok_text = view.findViewById(R.id.tv_no_ok_text);
        tv_no_ok_text.setText(ApplicationUtils.getResources().getString(R.string.click_reload));
        tvProgress = view.findViewById(R.id.tv_progress);
        tvProgress.setText("0%");
        rlReceivePwBg = view.findViewById(R.id.rl_receive_pw_bg);
        ivSave = view.findViewById(R.id.ivSave);
        ll_no_ok = view.findViewById(R.id.ll_no_ok);
        // Callback handed to displayGifImage; success and failure both set isPhotoShowDone, which
        // keeps the delayed spinner below from appearing, and hide the spinner. On failure the
        // error drawable, when one is given, replaces the image.
        mySimpleTarget = new MySimpleTarget() {
            @Override
            public void onResourceReady() {
                isPhotoShowDone = true;
                loading.setVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                isPhotoShowDone = true;
                loading.setVisibility(View.GONE);
                if (errorDrawable != null) {
                    imageView.setImageDrawable(errorDrawable);
                }
            }
        };

        // The spinner appears only when the image has not been shown within 1000 ms, so a load
        // that finishes faster never shows it.
        imageView.postDelayed(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                if (!isPhotoShowDone) {
                    loading.setVisibility(View.VISIBLE);
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        }, 1000);

        initListener();
    }

    /**
     * Starts the type-3 original download and locks both buttons, with the label at "0%". The
     * onLoading, onSuccess and onFailed callbacks later update the label or unlock the buttons.
     */
    private void click2ShowOriginFile() {
        InfoManager.getInstance().track("C_ViewOrigPicture", "C_查看原图");
        ImageTaskMgr.getInstance().addTaskByS3Upload(msgExtensionImg, 3);
        ivSave.setClickable(false);
        tvShowOriginImg.setClickable(false);
        tvShowOriginImg.setText("0%");
        LogUtil.d("image_send", " 点了显示原图");
    }

    // 初始化点击事件
    private void initListener() {

        // Reload panel: it clears any pending normal-image save, resets the progress text, queues
        // the type-2 download again and redraws with whatever is already available.
        ll_no_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                saveNormalFile = false;
                tvProgress.setText("0%");
                ImageTaskMgr.getInstance().addTaskByS3Upload(msgExtensionImg, 2);
                displayImage();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tvShowOriginImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                saveFile = false;
                click2ShowOriginFile();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                savePicture();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Returning true consumes the long press so it does not also trigger the click that closes
        // the page. The callback is inherited and may be null.
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                NBSActionInstrumentation.onLongClickEventEnter(view, this);
                LogUtil.d("onLongClick ");
                if (mOnLongClickCallback != null) {
                    mOnLongClickCallback.onLongClick(null);
                }
                NBSActionInstrumentation.onLongClickEventExit();
                return true;
            }
        });

        // A single tap closes the preview through the host activity's exit transition.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                LogUtil.d("setOnClickListener  ");
                exitPage();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void exitPage() {
        ((GPreviewActivity) getActivity()).transformOut();
        if (rlLoadingLayout.getVisibility() == View.VISIBLE) {
            rlLoadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 下载大图,存在本地相册
     */
    void savePicture() {

        // Without write-storage permission the user only gets a toast and nothing is downloaded or
        // saved.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.show(getContext(), ApplicationUtils.getResources().getString(R.string.please_enable_read_write_photo_permission_then_long_press_to_save), Toast.LENGTH_SHORT);
            return;
        }

        // When there is no distinct original, the normal image is saved: at once if it is already
        // present, otherwise after a type-2 download whose success callback sees saveNormalFile
        // and saves.
        if (TextUtils.isEmpty(msgExtensionImg.getOriginalImgId()) || this.isOriginalUrlDuplicated()) {
            saveNormalFile = true;
            if (msgExtensionImg.isNormalOk()) {
                this.saveOriginalFile(msgExtensionImg.getNormalImgFile());
            } else {
                ImageTaskMgr.getInstance().addTaskByS3Upload(msgExtensionImg, 2);
                displayImage();
            }
            return;
        }
        //有原图
        saveFile = true;
        // With a distinct original, it is saved directly if present; otherwise
        // click2ShowOriginFile starts the download and the type-3 success callback finishes the
        // save because saveFile is set.
        if (msgExtensionImg.isOriginalOk()) {
            this.saveOriginalFile(msgExtensionImg.getOriginImgFile());
        } else {
            this.click2ShowOriginFile();
        }

    }

    /**
     * Copies a GIF into the gallery on a pooled background thread while the save button is locked
     * and the spinner shows. An empty path skips the copy but still unlocks the button.
     */
    private void saveOriginalFile(final String filePath) {
        ivSave.setClickable(false);
        loading.setVisibility(View.VISIBLE);
        ThreadPollUtils.executeOnCacheThreadPool(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                if (!TextUtils.isEmpty(filePath)) {
                    ImageUtils.saveGifToGallery(getActivity(), filePath);
                }
                // The unlock is posted back to the UI thread through imageView, and only when the
                // activity is still alive and release has not nulled imageView; otherwise the
                // button is left locked.
                if (getActivity() != null && !getActivity().isFinishing() && imageView != null) {
                    imageView.post(new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (nbsHandler != null) {
                                nbsHandler.preRunMethod();
                            }
                            ivSave.setClickable(true);
                            loading.setVisibility(View.GONE);
                            if (nbsHandler != null) {
                                nbsHandler.sufRunMethod();
                            }
                        }
                    });
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    /**
     * After the original arrives, the button reads "finished" for 2000 ms and then hides.
     */
    private void setIvShowOriginImgAfterLoadOrigin() {
        tvShowOriginImg.setText(ApplicationUtils.getResources().getString(R.string.have_finished));
        ThreadPollUtils.executeOnMainThreadDelay(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                if (tvShowOriginImg != null) {
                    tvShowOriginImg.setVisibility(View.GONE);
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        }, 2000);
    }

    /**
     * Receives task events from MsgExtensionImg on any thread. Each handler checks that the
     * activity is still alive, then posts UI work to the main thread and checks again there,
     * because the activity may finish in between.
     */
    private MsgExtensionImg.DownloadListener downloadListener = new MsgExtensionImg.DownloadListener() {
        @Override
        public void onSuccess(int downloadType) {
            LogUtil.d("GifImageFragment downloadListener.onSuccess() downloadType = " + downloadType);
            if (getActivity() != null && !getActivity().isFinishing()) {
                // 下载原图成功
                if (downloadType == 3) {
                    beanViewInfo.refreshExtension(msgExtensionImg);
                    LogUtil.d("image_send  下载原图成功    getMsgExtensionImg =", msgExtensionImg.toString());
                    ThreadPollUtils.executeOnMainThread(new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (nbsHandler != null) {
                                nbsHandler.preRunMethod();
                            }
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                ivSave.setClickable(true);
                                displayImage();
                                setIvShowOriginImgAfterLoadOrigin();
                                if (saveFile) {
                                    saveOriginalFile(msgExtensionImg.getOriginImgFile());
                                }
                            } else {
                                LogUtil.d("Activity is finishing");
                            }
                            if (nbsHandler != null) {
                                nbsHandler.sufRunMethod();
                            }
                        }
                    });
                }

                // 下载二级模糊图成功
                else if (downloadType == 2) {
                    // Type 2 is the normal-image download: the loading mask is removed, the view
                    // is redrawn (handleDirectionRecv now finds the normal file) and a pending
                    // normal save runs.
                    ThreadPollUtils.executeOnMainThread(new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (nbsHandler != null) {
                                nbsHandler.preRunMethod();
                            }
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                rlLoadingLayout.setVisibility(View.GONE);
                                displayImage();
                                if (saveNormalFile) {
                                    saveOriginalFile(msgExtensionImg.getNormalImgFile());
                                }
                            } else {
                                LogUtil.d("Activity is finishing");
                            }
                            if (nbsHandler != null) {
                                nbsHandler.sufRunMethod();
                            }
                        }
                    });
                }
            } else {
                LogUtil.d("Activity is finishing");
            }
        }

        @Override
        public void onLoading(final long total, final long progress, final int downloadType) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                // Fraction done, shown as a whole percent; for example 512 of 2048 bytes gives
                // 0.25, shown as "25%". With total 0 the float division gives NaN when progress is
                // also 0, which casts to 0, or Infinity otherwise, which casts to
                // Integer.MAX_VALUE. Only type-3 progress is shown on screen.
                final float progressTemp = ((float) progress) / total;
                LogUtil.d("image_send   onLoading    progressTemp =", progressTemp, " ||   total =", total, " || progress =", progress, "   downloadType =", downloadType);
                // 下载原图的进度
                if (downloadType == 3) {
                    ThreadPollUtils.executeOnMainThread(new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (nbsHandler != null) {
                                nbsHandler.preRunMethod();
                            }
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                if (downloadType == 3) {
                                    LogUtil.d("    progress =", (int) (progressTemp * 100));
                                    tvShowOriginImg.setText((int) (progressTemp * 100) + "%");
                                    tvShowOriginImg.setClickable(false);
                                    ivSave.setClickable(false);
                                    LogUtil.d();
                                }
                            } else {
                                LogUtil.d("Activity is finishing");
                            }
                            if (nbsHandler != null) {
                                nbsHandler.sufRunMethod();
                            }
                        }
                    });
                }
            } else {
                LogUtil.d("Activity is finishing");
            }
        }

        @Override
        public void onFailed(int downloadType) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                LogUtil.d("BasePhoneFragment downloadListener.onFailed() downloadType = " + downloadType);
                // A failed original download re-enables both buttons, turns the label into a retry
                // prompt (tapping it calls click2ShowOriginFile again) and shows a toast.
                if (downloadType == 3) {
                    ThreadPollUtils.executeOnMainThread(new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (nbsHandler != null) {
                                nbsHandler.preRunMethod();
                            }
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                tvShowOriginImg.setClickable(true);
                                tvShowOriginImg.setText(ApplicationUtils.getResources().getString(R.string.click_reload));
                                ivSave.setClickable(true);
                                if (getContext() != null) {
                                    ToastUtil.show(getContext(), ApplicationUtils.getResources().getString(R.string.download_original_img_failed), Toast.LENGTH_SHORT);
                                }
                            } else {
                                LogUtil.d("Activity is finishing");
                            }
                            if (nbsHandler != null) {
                                nbsHandler.sufRunMethod();
                            }
                        }
                    });
                } else if (downloadType == 2) {
                    // 下载二级模糊图失败
                    ThreadPollUtils.executeOnMainThread(new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (nbsHandler != null) {
                                nbsHandler.preRunMethod();
                            }
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                rlLoadingLayout.setVisibility(View.GONE);
                                // The image is swapped for the reload panel only when the
                                // extension reports that its task has not succeeded. The save
                                // button is unlocked only if this download was started to save.
                                if (!msgExtensionImg.isTaskOk()) {
                                    if (imageView != null) {
                                        imageView.setVisibility(View.GONE);
                                    }
                                    if (ll_no_ok != null) {
                                        ll_no_ok.setVisibility(View.VISIBLE);
                                    }
                                }
                                if (saveNormalFile) {
                                    ivSave.setClickable(true);
                                }
                            } else {
                                LogUtil.d("Activity is finishing");
                            }
                            if (nbsHandler != null) {
                                nbsHandler.sufRunMethod();
                            }
                        }
                    });
                }
            } else {
                LogUtil.d("Activity is finishing");
            }
        }
    };

    @Override
    public void displayImage() {
        if (getActivity() == null) {
            return;
        }

        if (imageView == null || rootView == null) {
            return;
        }

        rlLoadingLayout.setVisibility(View.GONE);
        ll_no_ok.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);

        // 判断是否显示底部的保存按钮
        if (msgExtensionImg.getDirection() == 2) {
            this.handleDirectionRecv();
            ivSave.setVisibility(View.VISIBLE);
        } else {
            // 发送的图片：优先使用本地原图，其次二级模糊图
            ivSave.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(msgExtensionImg.getOriginImgFile()) && new File(
                msgExtensionImg.getOriginImgFile()).exists()) {
                imageUrl = msgExtensionImg.getOriginImgFile();
            } else if (!TextUtils.isEmpty(msgExtensionImg.getNormalImgFile()) && new File(
                msgExtensionImg.getNormalImgFile()).exists()) {
                imageUrl = msgExtensionImg.getNormalImgFile();
            } else {
                imageUrl = msgExtensionImg.getImgFile();
            }
        }

        //不存在图片url，没必要再去加载图片
        if (TextUtils.isEmpty(imageUrl)) {
            LogUtil.e("image_send 有可能是程序异常，有可能是联系人未设置图像");
            return;
        }

        LogUtil.d("image_send    getFileSize = ", FileUtil.getFileSize(imageUrl), "  || imageUrl: ", imageUrl);
        // Only GIF files are loaded; any other file shows the reload panel and hides the save
        // button instead.
        if (ImageUtils.isGif(imageUrl)) {
            ll_no_ok.setVisibility(View.GONE);
            ZoomMediaLoader.getInstance().getLoader().displayGifImage(this, imageUrl, imageView, mySimpleTarget);
        } else {
            LogUtil.d(" not gif image ");
            ll_no_ok.setVisibility(View.VISIBLE);
            ivSave.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the best level already downloaded: original, then normal, then small. With only the
     * small image it shows that image under a translucent full-height mask and requests the normal
     * one. With none, imageUrl is not assigned, a grey mask is used and the normal download is
     * requested.
     */
    void handleDirectionRecv() {
        if (msgExtensionImg.isOriginalOk()) {
            imageUrl = msgExtensionImg.getOriginImgFile();
            LogUtil.d("image_send    getOriginImgFile ");
        } else if (msgExtensionImg.isNormalOk()) {
            imageUrl = msgExtensionImg.getNormalImgFile();
            LogUtil.d("image_send    getNormalImgFile ");
        } else if (msgExtensionImg.isSmallOk()) {
            imageUrl = msgExtensionImg.getImgFile();
            LogUtil.d("image_send    getSmallImgFile ");
            this.loadNormalFileIfNeed(true);
        } else {
            LogUtil.d("一到三级模糊图都未加载，加载二级模糊图，getNormalImgFile ");
            this.loadNormalFileIfNeed(false);
        }
    }

    private void loadNormalFileIfNeed(boolean isImageLoaded) {
        this.updateMaskWithImage(isImageLoaded);
        LogUtil.d("loadNormalFileIfNeed ", msgExtensionImg.isNormalTaskRunning());
        ImageTaskMgr.getInstance().addTaskByS3Upload(msgExtensionImg, 2);
    }

    /**
     * Translucent mask when an image is underneath, grey mask otherwise. The height changes to
     * match the parent only in the first case, and setLayoutParams is called so the view actually
     * applies the change.
     */
    private void updateMaskWithImage(boolean isImageLoaded) {
        int maskColorId = isImageLoaded ? R.color.color_66000000 : R.color.color_8e8e8e;
        rlReceivePwBg.setBackgroundColor(getResources().getColor(maskColorId));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlReceivePwBg.getLayoutParams();
        if (isImageLoaded) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        rlReceivePwBg.setLayoutParams(layoutParams);
    }

    private void updateChatSessionMsgData() {
        if (beanViewInfo == null || beanViewInfo.getMsgId() == 0) {
            return;
        }
        long msgId = beanViewInfo.getMsgId();
        msgExtensionImg.updateChatSessionData(msgId);
    }

    /**
     * This override and the lifecycle overrides that follow only wrap the superclass call in NBS
     * tracing calls; the superclass calls themselves still carry the fragment lifecycle.
     */
    @Override
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(),this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(),"com.previewlibrary.view.GifImageFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(),"com.previewlibrary.view.GifImageFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(),"com.previewlibrary.view.GifImageFragment",this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(),"com.previewlibrary.view.GifImageFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser  , this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
