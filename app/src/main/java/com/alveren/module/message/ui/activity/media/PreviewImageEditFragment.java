/*
 * Hosts an image editor over one image file: the path and a request code arrive as arguments, the
 * file is loaded into an IMGView, and toolbar clicks routed through onClick switch the view
 * between doodle, mosaic, clip and no mode. The radio group and the two ViewSwitcher panels are
 * kept in step with the view's current mode. Text stickers come from an IMGTextEditDialog, and
 * dragging a sticker shows a delete area that removes it when dropped inside. Finishing writes the
 * edited bitmap back over the same path and reports a result code plus an Intent to the host
 * through OnFragmentInteractionListener; cancelling reports without writing.
 */
package com.alveren.module.message.ui.activity.media;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alveren.module.message.R;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.BitmapUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.imaging.edit.IImageEdit;
import com.imaging.edit.IMGTextEditDialog;
import com.imaging.edit.core.IMGMode;
import com.imaging.edit.core.IMGText;
import com.imaging.edit.core.file.IMGAssetFileDecoder;
import com.imaging.edit.core.file.IMGDecoder;
import com.imaging.edit.core.file.IMGFileDecoder;
import com.imaging.edit.core.sticker.IMGSticker;
import com.imaging.edit.core.util.IMGUtils;
import com.imaging.edit.view.IMGColorGroup;
import com.imaging.edit.view.IMGStickerView;
import com.imaging.edit.view.IMGView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * 编辑图片
 */
@NBSInstrumented
public class PreviewImageEditFragment extends Fragment implements View.OnClickListener, IImageEdit, IMGTextEditDialog.Callback
        , RadioGroup.OnCheckedChangeListener, DialogInterface.OnShowListener, DialogInterface.OnDismissListener, IMGView.IStickViewMoveListener {

    /**
     * Child indexes for mOpSwitcher, passed through setOpDisplay; OP_CLIP is shown when clip mode
     * is entered, and OP_NORMAL is shown when a clip is cancelled or finished and the view is no
     * longer in clip mode.
     */
    public static final int OP_NORMAL = 0;
    public static final int OP_CLIP = 1;

    /**
     * Child indexes for mOpSubSwitcher, chosen by updateModeUI for doodle and mosaic mode.
     */
    public static final int OP_SUB_DOODLE = 0;
    public static final int OP_SUB_MOSAIC = 1;

    /**
     * Negative code that setOpSubDisplay treats as hiding the whole sub panel; setOpDisplay
     * ignores negative codes, so passing it there leaves the switcher unchanged.
     */
    public static final int OP_HIDE = -1;

    private static final String ARG_REQUEST_CODE = "arg_request_code";

    /**
     * Bounds in pixels that getBitmap uses to pick a decode sample size; a side is reduced only
     * when it is strictly larger, so a 1024-pixel side is decoded at full size.
     */
    private static final int MAX_WIDTH = 1024;

    private static final int MAX_HEIGHT = 1024;
    private static final String ARG_PATH = "arg_path";
    protected IMGView mImgView;
    /**
     * 布局
     */
    private View mRootView;
    /**
     * Set only in onAttach when the host context implements the interface, and cleared in
     * onDetach; while it is null, onResult drops the result.
     */
    private OnFragmentInteractionListener mFragmentListener;
    /**
     * Copied from the arguments and echoed back unchanged in every onResult call, so the host can
     * tell which request finished.
     */
    private int mRequestCode;
    /**
     * Serves as both the source image and the destination that onDoneClick overwrites with the
     * edited JPEG.
     */
    private String mPath;
    private RadioGroup mModeGroup;
    private IMGColorGroup mColorGroup;
    /**
     * Created lazily on the first text click and reused afterwards, so its show and dismiss
     * listeners are attached only once.
     */
    private IMGTextEditDialog mTextDialog;
    private ViewSwitcher mOpSwitcher;
    private ViewSwitcher mOpSubSwitcher;
    private View mLayoutOpSub;

    private LinearLayout mLLDelArea;
    private ImageView mDelImg;
    private TextView mDelText;
    /**
     * Holds the bitmap from showImage so recycleBitmap can recycle it before a reload and on
     * detach; because the reference is weak, the bitmap may already be gone, in which case nothing
     * is recycled.
     */
    private WeakReference<Bitmap> bitmapWeakReference;
    public NBSTraceUnit _nbs_trace;

    /**
     * Callers use newInstance, which sets the arguments. The system uses this public empty
     * constructor on re-creation.
     */
    public PreviewImageEditFragment() {
    }

    /**
     * 打开预览页面
     */
    public static PreviewImageEditFragment newInstance(int requestCode, String path) {
        // Fragment arguments survive re-creation, unlike constructor parameters, which is why the
        // path and the request code travel in this Bundle and are read back in onCreate.
        PreviewImageEditFragment fragment = new PreviewImageEditFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_REQUEST_CODE, requestCode);
        args.putString(ARG_PATH, path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Arguments are absent only if the fragment was built without newInstance; then mPath
        // stays null, and getBitmap and onDoneClick both treat the empty path as nothing to do.
        if (getArguments() != null) {
            mRequestCode = getArguments().getInt(ARG_REQUEST_CODE);
            mPath = getArguments().getString(ARG_PATH);
            LogUtil.d("mPath:  ", mPath);
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.alveren.module.message.ui.activity.media.PreviewImageEditFragment", container);
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(R.layout.fragment_preview_image_edit, container, false);
        // ButterKnife.bind finds PreviewImageEditFragment_ViewBinding, which attaches the click
        // listeners that forward the listed buttons to onClick; it must run after the layout is
        // inflated.
        ButterKnife.bind(this, mRootView);

        // initView needs mRootView already set, because it looks up every child view from it and
        // then loads the image.
        initView();
        View mRootView = PreviewImageEditFragment.this.mRootView;
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.alveren.module.message.ui.activity.media.PreviewImageEditFragment");
        return mRootView;
    }

    private void initView() {
        mImgView = mRootView.findViewById(R.id.image_canvas);
        // Sticker drag callbacks arrive in onStickViewMove, which drives the delete area that is
        // looked up below.
        mImgView.setIStickViewMoveListener(this);
        mModeGroup = mRootView.findViewById(R.id.rg_modes);
        mOpSwitcher = mRootView.findViewById(R.id.vs_op);
        mOpSubSwitcher = mRootView.findViewById(R.id.vs_op_sub);
        mColorGroup = mRootView.findViewById(R.id.cg_colors);
        mColorGroup.setOnCheckedChangeListener(this);
        mLayoutOpSub = mRootView.findViewById(R.id.layout_op_sub);
        mLLDelArea = mRootView.findViewById(R.id.ll_del_area);
        mDelImg = mRootView.findViewById(R.id.del_img);
        mDelText = mRootView.findViewById(R.id.txt_del);
        // Runs last because it needs mImgView to be assigned.
        showImage();
    }

    /**
     * 显示图片
     */
    private void showImage() {
        // Releases any bitmap from an earlier load before decoding the file again, so this field
        // never references more than one loaded bitmap.
        recycleBitmap();
        Bitmap bitmap = BitmapUtils.getImageBitmap(mPath);
        mImgView.setImageBitmap(bitmap);
        bitmapWeakReference = new WeakReference<>(bitmap);
    }

    /**
     * 回收图片
     */
    private void recycleBitmap() {
        // After recycling, the reference is cleared, so a second call finds nothing and returns.
        if (bitmapWeakReference != null && bitmapWeakReference.get() != null) {
            bitmapWeakReference.get().recycle();
            bitmapWeakReference.clear();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener is still accepted, but results will not
        // reach it.
        if (context instanceof OnFragmentInteractionListener) {
            mFragmentListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mFragmentListener = null;

        // Recycles the bitmap loaded by showImage once the fragment leaves its host.
        recycleBitmap();
    }

    @OnClick({R.id.ok_bt, R.id.cancel_bt, R.id.rb_doodle, R.id.btn_text, R.id.rb_mosaic, R.id.btn_clip
            , R.id.btn_undo, R.id.ib_clip_cancel, R.id.ib_clip_done, R.id.tv_clip_reset, R.id.ib_clip_rotate})
    @Override
    public void onClick(View view) {
        // Each branch maps one bound view id to its handler; an id not listed here does nothing.
        NBSActionInstrumentation.onClickEventEnter(view);
        LogUtil.d(" onClick:  ", view.getId());
        int id = view.getId();
        if (id == R.id.ok_bt) {
            onDoneClick();
        } else if (id == R.id.cancel_bt) {
            onResult(Activity.RESULT_CANCELED);
        } else if (id == R.id.rb_doodle) {
            onModeClick(IMGMode.DOODLE);
        } else if (id == R.id.btn_text) {
            onTextModeClick();
        } else if (id == R.id.rb_mosaic) {
            onModeClick(IMGMode.MOSAIC);
        } else if (id == R.id.btn_clip) {
            onModeClick(IMGMode.CLIP);
        } else if (id == R.id.btn_undo) {
            onUndoClick();
        } else if (id == R.id.ib_clip_cancel) {
            onCancelClipClick();
        } else if (id == R.id.ib_clip_done) {
            onDoneClipClick();
        } else if (id == R.id.tv_clip_reset) {
            onResetClipClick();
        } else if (id == R.id.ib_clip_rotate) {
            onRotateClipClick();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 点击文字按钮
     */
    public void onTextModeClick() {

        if (mTextDialog == null) {
            mTextDialog = new IMGTextEditDialog(getActivity(), this);
            mTextDialog.setOnShowListener(this);
            mTextDialog.setOnDismissListener(this);
        }
        mTextDialog.show();
    }


    /**
     * Builds the result Intent with the path and the fixed media type "photo" whether or not the
     * file was saved; the host receives mRequestCode, the given result code and this Intent.
     */
    private void onResult(int resultCode) {
        Intent data = new Intent();
        data.putExtra("path", mPath);
        data.putExtra("mediaType", "photo");
        if (mFragmentListener != null) {
            mFragmentListener.onFragmentInteraction(mRequestCode, resultCode, data);
        }
    }

    /**
     * 获取图片
     */
    @Override
    public Bitmap getBitmap() {
        // An empty or null path yields null at once, as do an unmatched scheme and a failed decode
        // further down.
        if (TextUtils.isEmpty(mPath)) {
            return null;
        }

        // Uri.fromFile gives a URI with the file scheme, which the switch below maps to
        // IMGFileDecoder.
        Uri uri = Uri.fromFile(new File(mPath));
        if (uri == null) {
            return null;
        }

        final String path = uri.getPath();
        LogUtil.d("path:  ", path);

        LogUtil.d("uri.getScheme():  ", uri.getScheme());
        IMGDecoder decoder = null;
        if (!TextUtils.isEmpty(path)) {
            switch (uri.getScheme()) {
                case "file":
                    decoder = new IMGFileDecoder(uri);
                    break;
                case "asset":
                    decoder = new IMGAssetFileDecoder(getActivity(), uri);
                    break;
            }
        }
        LogUtil.d("decoder:  ", decoder);

        if (decoder == null) {
            return null;
        }

        // The first pass, with inJustDecodeBounds set, only fills outWidth and outHeight without
        // allocating pixels; the second pass then decodes with the chosen sample size.
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = 1; // 缩放
        decodeOptions.inJustDecodeBounds = true; // 获取图片尺寸
        decoder.decode(decodeOptions);

        // Example: a 3000 by 2000 image gives Math.round(3000/1024f) = 3 for the width and
        // Math.round(2000/1024f) = 2 for the height; each is passed through IMGUtils.inSampleSize,
        // and the larger result is kept.
        if (decodeOptions.outWidth > MAX_WIDTH) { // 根据最大允许宽度缩放
            decodeOptions.inSampleSize = IMGUtils.inSampleSize(Math.round(decodeOptions.outWidth * 1f / MAX_WIDTH));
        }
        if (decodeOptions.outHeight > MAX_HEIGHT) { // 根据最大允许高度缩放
            decodeOptions.inSampleSize = Math.max(decodeOptions.inSampleSize,
                    IMGUtils.inSampleSize(Math.round(decodeOptions.outHeight * 1f / MAX_HEIGHT)));
        }
        // Must be reset, or the second decode would again return only bounds.
        decodeOptions.inJustDecodeBounds = false; // Decode bitmap with inSampleSize
        // set
        final Bitmap decoded = decoder.decode(decodeOptions);

        if (decoded == null) {
            return null;
        }

        return decoded;
    }

    @Override
    public void onModeClick(IMGMode mode) {
        // Clicking the mode that is already active turns editing off: DOODLE while in DOODLE
        // becomes NONE, while MOSAIC while in DOODLE switches to MOSAIC.
        IMGMode current = mImgView.getMode();
        if (current == mode) {
            mode = IMGMode.NONE;
        }
        mImgView.setMode(mode, false);
        // updateModeUI reads the mode back from mImgView, so it must follow setMode.
        updateModeUI();

        // Clip mode swaps the main toolbar for the clip controls here, because updateModeUI does
        // nothing for CLIP.
        if (mode == IMGMode.CLIP) {
            setOpDisplay(OP_CLIP);
        }
    }

    @Override
    public void onUndoClick() {
        // Undo applies only to doodle and mosaic strokes; in clip mode or no mode it does nothing.
        IMGMode mode = mImgView.getMode();
        if (mode == IMGMode.DOODLE) {
            mImgView.undoDoodle();
        } else if (mode == IMGMode.MOSAIC) {
            mImgView.undoMosaic();
        }
    }

    /**
     * Saves the rendered bitmap from mImgView over mPath as a JPEG at quality 100 and reports
     * RESULT_OK; an empty path, a null bitmap or a file that cannot be opened reports
     * RESULT_CANCELED.
     */
    @Override
    public void onDoneClick() {
        if (!TextUtils.isEmpty(mPath)) {
            Bitmap bitmap = mImgView.saveBitmap();
            if (bitmap != null) {
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(mPath);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } catch (FileNotFoundException e) {
                    LogUtil.d(" ", e.toString());
                    onResult(Activity.RESULT_CANCELED);
                    return;
                } finally {
                    // Runs on every exit from the try, including the early return after a failed
                    // open; there out is still null, so nothing is closed.
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            LogUtil.d(" ", e.toString());
                        }
                    }
                }
                // RESULT_OK is sent whenever saveBitmap returned a bitmap and the file was opened;
                // failing to open it sends RESULT_CANCELED instead.
                onResult(Activity.RESULT_OK);
                return;
            }
        }
        onResult(Activity.RESULT_CANCELED);
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onCancelClipClick() {
        mImgView.cancelClip();
        // After a clip is cancelled or finished, the toolbar follows whatever mode mImgView is
        // left in: the clip controls if it is still in CLIP, the normal toolbar otherwise.
        setOpDisplay(mImgView.getMode() == IMGMode.CLIP ? OP_CLIP : OP_NORMAL);
    }

    @Override
    public void onDoneClipClick() {
        mImgView.doClip();
        setOpDisplay(mImgView.getMode() == IMGMode.CLIP ? OP_CLIP : OP_NORMAL);
    }

    @Override
    public void onResetClipClick() {
        mImgView.resetClip();
    }

    @Override
    public void onRotateClipClick() {
        mImgView.doRotate();
    }

    @Override
    public void onColorChanged(int checkedColor) {
        mImgView.setPenColor(checkedColor);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any change in the color group reads the checked color and hands it to the pen; the group
        // and id passed in are not used.
        onColorChanged(mColorGroup.getCheckColor());
    }

    @Override
    public void onText(IMGText text) {
        // Called by the text dialog with the entered text, which becomes a sticker on the canvas.
        mImgView.addStickerText(text);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Hides the toolbar switcher while the text dialog is showing; onDismiss shows it again.
        mOpSwitcher.setVisibility(View.GONE);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        mOpSwitcher.setVisibility(View.VISIBLE);
        // Only a VideoRecordActivity host is asked to restore its full-screen display after the
        // dialog closes.
        if (getActivity() instanceof VideoRecordActivity){
            ((VideoRecordActivity)getActivity()).fullScreenDisplay();
        }
    }

    @Override
    public <V extends View & IMGSticker> void onStickViewMove(V stickerView, boolean isMoving) {
        // Both the sticker and the delete area are measured in window coordinates, so their
        // positions can be compared.
        int[] location = new int[2];
        stickerView.getLocationInWindow(location);
        //中心坐标
        int centerX = location[0] + stickerView.getWidth() / 2;
        int centerY = location[1] + stickerView.getHeight() / 2;
        LogUtil.d("centerX: ", centerX, "centerY :", centerY);
        //是否进入删除区域
        boolean inDeleteArea = false;
        int[] delLocations = new int[2];
        mLLDelArea.getLocationInWindow(delLocations);
        int delX = delLocations[0];
        int delY = delLocations[1];
        // The bounds are strict, so a center exactly on an edge counts as outside: with the area
        // at x 100 and 200 wide, only centers from 101 to 299 are inside.
        if (delX < centerX && delX + mLLDelArea.getWidth() > centerX &&
                delY < centerY && delY + mLLDelArea.getHeight() > centerY) {
            inDeleteArea = true;
        }

        // While dragging, the delete area replaces the toolbar and shows the red deleting state
        // when the center is inside; on release, the sticker is removed if its center is inside
        // the area, otherwise it is reset when the center lies outside the image frame, and the
        // toolbar returns.
        if (isMoving) {
            mLLDelArea.setVisibility(View.VISIBLE);
            mOpSwitcher.setVisibility(View.GONE);
            if (inDeleteArea) {
                mLLDelArea.setBackgroundResource(R.drawable.bg_radius_6_dp_color_red);
                mDelImg.setSelected(true);
                mDelText.setText(ApplicationUtils.getApplicationContext().getString(R.string.mis_masaic_deleting));
            } else {
                mLLDelArea.setBackgroundResource(R.drawable.bg_radius_6_dp_color_black);
                mDelImg.setSelected(false);
                mDelText.setText(ApplicationUtils.getApplicationContext().getString(R.string.mis_masaic_del_before));
            }
        } else {
            if (inDeleteArea) {
                mImgView.onRemove(stickerView);
            } else {
                // The cast requires that the moving sticker is an IMGStickerView.
                if (!mImgView.getFrame().contains(centerX, centerY)) {
                    LogUtil.d("reset  stickerView:  ");
                    ((IMGStickerView) stickerView).reset();
                }
            }
            mLLDelArea.setVisibility(View.GONE);
            mOpSwitcher.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Brings the radio group and the sub panel in line with the current mode of mImgView; CLIP
     * changes neither, so whatever was last shown stays.
     */
    public void updateModeUI() {
        IMGMode mode = mImgView.getMode();
        switch (mode) {
            case CLIP:

                break;
            case DOODLE:
                mModeGroup.check(R.id.rb_doodle);
                setOpSubDisplay(OP_SUB_DOODLE);
                break;
            case MOSAIC:
                mModeGroup.check(R.id.rb_mosaic);
                setOpSubDisplay(OP_SUB_MOSAIC);
                break;
            case NONE:
                mModeGroup.clearCheck();
                setOpSubDisplay(OP_HIDE);
                break;
        }
    }


    /**
     * Negative codes are ignored, leaving the current child displayed.
     */
    public void setOpDisplay(int opCode) {
        if (opCode >= 0) {
            mOpSwitcher.setDisplayedChild(opCode);
        }
    }

    /**
     * Showing a child also makes the sub layout visible again, so a panel hidden for NONE
     * reappears on the next doodle or mosaic selection.
     */
    public void setOpSubDisplay(int opSubCode) {
        if (opSubCode < 0) {
            mLayoutOpSub.setVisibility(View.GONE);
        } else {
            mOpSubSwitcher.setDisplayedChild(opSubCode);
            mLayoutOpSub.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        // Tracing session calls bracket the superclass call in this and the following lifecycle
        // overrides; the editor state is not touched there.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.alveren.module.message.ui.activity.media.PreviewImageEditFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.alveren.module.message.ui.activity.media.PreviewImageEditFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.alveren.module.message.ui.activity.media.PreviewImageEditFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.alveren.module.message.ui.activity.media.PreviewImageEditFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
