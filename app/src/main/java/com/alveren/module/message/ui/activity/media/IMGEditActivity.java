/*
 * Opens a picture in an IMGView editor and saves the edited result as a new JPEG in the app cache,
 * so the source file stays as it was. getBitmap decodes the picture in two passes, reading its
 * size first and then a subsampled bitmap. The activity closes at once if nothing can be decoded.
 * Taps are dispatched by id in onClick to the mode, undo, clip, text and done handlers. Those
 * handlers keep the mode radio group, the option bar and the sub-option bar in step with the
 * view's current mode. Done returns the saved file's path with RESULT_OK, and every failure
 * returns RESULT_CANCELED.
 */
package com.alveren.module.message.ui.activity.media;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alveren.module.message.R;
import com.fenlelia.androidcommonutils.LogUtil;
import com.imaging.edit.IImageEdit;
import com.imaging.edit.IMGTextEditDialog;
import com.imaging.edit.core.IMGMode;
import com.imaging.edit.core.IMGText;
import com.imaging.edit.core.file.IMGAssetFileDecoder;
import com.imaging.edit.core.file.IMGDecoder;
import com.imaging.edit.core.file.IMGFileDecoder;
import com.imaging.edit.core.util.IMGUtils;
import com.imaging.edit.view.IMGColorGroup;
import com.imaging.edit.view.IMGView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Edits a picture (doodle, mosaic, text, clip, rotate) and saves the result as a new file, so
 * the original stays as it was. Opened with "path" (or the uri "IMAGE_URI") and "IMAGE_SAVE_NAME";
 * the edited file's path comes back as "filePath" with RESULT_OK.
 */
@Route(path = "/app/IMGEditActivity")
public class IMGEditActivity extends AppCompatActivity implements View.OnClickListener, IImageEdit,
        IMGTextEditDialog.Callback, RadioGroup.OnCheckedChangeListener, DialogInterface.OnShowListener,
        DialogInterface.OnDismissListener {
    /**
     * Intent keys: the uri extra wins over the path extra, and the save name is used only as the
     * file name's suffix.
     */
    public static final String EXTRA_IMAGE_URI = "IMAGE_URI";
    public static final String EXTRA_IMAGE_SAVE_NAME = "IMAGE_SAVE_NAME";
    public static final String EXTRA_PATH = "path";
    public static final String RESULT_FILE_PATH = "filePath";

    /** Children of vs_op and vs_op_sub, in layout order (as in PreviewImageEditFragment). */
    private static final int OP_NORMAL = 0;
    /**
     * Both switchers are driven by these indexes, so reordering their children in the layout
     * changes which panel shows.
     */
    private static final int OP_CLIP = 1;
    private static final int OP_SUB_DOODLE = 0;
    private static final int OP_SUB_MOSAIC = 1;

    /** Pictures wider or higher than this are decoded subsampled. */
    private static final int MAX_SIZE = 1024;

    /**
     * The editor view holds the picture, its edits, the current mode and the clip state.
     */
    protected IMGView mImgView;
    private RadioGroup mModeGroup;
    private IMGColorGroup mColorGroup;
    private ViewSwitcher mOpSwitcher;
    private ViewSwitcher mOpSubSwitcher;
    private View mLayoutOpSub;
    private IMGTextEditDialog mTextDialog;
    /**
     * Released in onDestroy.
     */
    private IMGEditActivity_ViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_edit);
        binding = new IMGEditActivity_ViewBinding(this);
        mImgView = findViewById(R.id.image_canvas);
        mModeGroup = findViewById(R.id.rg_modes);
        mOpSwitcher = findViewById(R.id.vs_op);
        mOpSubSwitcher = findViewById(R.id.vs_op_sub);
        mLayoutOpSub = findViewById(R.id.layout_op_sub);
        mColorGroup = findViewById(R.id.cg_colors);
        mColorGroup.setOnCheckedChangeListener(this);
        // Decoding runs on the main thread during creation.
        Bitmap bitmap = getBitmap();
        // No uri, an unsupported scheme or a failed decode all end the screen without setting a
        // result.
        if (bitmap == null) {
            LogUtil.d("IMGEditActivity", "no picture to edit");
            finish();
            return;
        }
        mImgView.setImageBitmap(bitmap);
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where onDestroy runs without onCreate having reached the
        // binding.
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroy();
    }

    private Uri getImageUri() {
        Uri uri = getIntent().getParcelableExtra(EXTRA_IMAGE_URI);
        String path = getIntent().getStringExtra(EXTRA_PATH);
        if (uri == null && !TextUtils.isEmpty(path)) {
            uri = Uri.fromFile(new File(path));
        }
        return uri;
    }

    @Override
    public Bitmap getBitmap() {
        Uri uri = getImageUri();
        // A uri with no path part is rejected before any decoder is built.
        if (uri == null || TextUtils.isEmpty(uri.getPath())) {
            return null;
        }
        IMGDecoder decoder;
        // Only asset and file uris are decoded; any other scheme, such as content, returns null.
        if ("asset".equals(uri.getScheme())) {
            decoder = new IMGAssetFileDecoder(this, uri);
        } else if ("file".equals(uri.getScheme())) {
            decoder = new IMGFileDecoder(uri);
        } else {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight and does not allocate pixels.
        options.inJustDecodeBounds = true;
        decoder.decode(options);
        // If that pass cannot read the size, the dimensions stay negative, so no subsampling is
        // applied.
        int longest = Math.max(options.outWidth, options.outHeight);
        // For a 3000x2000 picture, 3000 / 1024 = 2.93 rounds to 3, and 3 is passed to
        // IMGUtils.inSampleSize; anything up to 1024 on its longest side decodes at full size.
        options.inSampleSize = longest > MAX_SIZE ? IMGUtils.inSampleSize(Math.round(longest * 1f / MAX_SIZE)) : 1;
        // The second pass with the same options returns the real bitmap.
        options.inJustDecodeBounds = false;
        return decoder.decode(options);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ok_bt) {
            onDoneClick();
        } else if (id == R.id.cancel_bt) {
            onCancelClick();
        } else if (id == R.id.rb_doodle) {
            onModeClick(IMGMode.DOODLE);
        } else if (id == R.id.btn_text) {
            // The text dialog is built once and reused, with this activity as its callback and its
            // show and dismiss listener.
            if (mTextDialog == null) {
                mTextDialog = new IMGTextEditDialog(this, this);
                mTextDialog.setOnShowListener(this);
                mTextDialog.setOnDismissListener(this);
            }
            mTextDialog.show();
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
    }

    @Override
    public void onModeClick(IMGMode mode) {
        // Tapping the active mode again turns it off.
        if (mImgView.getMode() == mode) {
            // For example, tapping doodle while doodle is active switches the view to NONE, which
            // clears the radio group and hides the sub-options.
            mode = IMGMode.NONE;
        }
        // The view's mode changes first, and then the controls below are made to match it.
        mImgView.setMode(mode, false);
        if (mode == IMGMode.DOODLE) {
            mModeGroup.check(R.id.rb_doodle);
            mOpSubSwitcher.setDisplayedChild(OP_SUB_DOODLE);
            mLayoutOpSub.setVisibility(View.VISIBLE);
        } else if (mode == IMGMode.MOSAIC) {
            mModeGroup.check(R.id.rb_mosaic);
            mOpSubSwitcher.setDisplayedChild(OP_SUB_MOSAIC);
            mLayoutOpSub.setVisibility(View.VISIBLE);
        } else {
            mModeGroup.clearCheck();
            mLayoutOpSub.setVisibility(View.GONE);
        }
        // Only CLIP shows the clip bar; every other mode, NONE included, shows the normal bar.
        mOpSwitcher.setDisplayedChild(mode == IMGMode.CLIP ? OP_CLIP : OP_NORMAL);
    }

    @Override
    public void onUndoClick() {
        // Undo acts on the current mode only, so in NONE or CLIP it does nothing.
        IMGMode mode = mImgView.getMode();
        if (mode == IMGMode.DOODLE) {
            mImgView.undoDoodle();
        } else if (mode == IMGMode.MOSAIC) {
            mImgView.undoMosaic();
        }
    }

    /** Saves the edited picture as a new JPEG in the cache and returns its path. */
    @Override
    public void onDoneClick() {
        // A null bitmap from the view is treated as a cancel.
        Bitmap bitmap = mImgView.saveBitmap();
        if (bitmap == null) {
            onCancelClick();
            return;
        }
        String name = getIntent().getStringExtra(EXTRA_IMAGE_SAVE_NAME);
        if (TextUtils.isEmpty(name)) {
            // Without a save name, the file ends in "image.jpg".
            name = "image.jpg";
        }
        File dir = new File(getCacheDir(), "img_edit");
        // The millisecond prefix keeps repeated saves with the same name from overwriting each
        // other.
        File file = new File(dir, System.currentTimeMillis() + "_" + name);
        // The folder is created on first use; if it cannot be created, the edit is dropped as a
        // cancel.
        if (!dir.exists() && !dir.mkdirs()) {
            onCancelClick();
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps as much detail as JPEG allows, whatever the source format was.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            LogUtil.e("IMGEditActivity", e);
            onCancelClick();
            return;
        }
        Intent data = new Intent();
        // The caller gets an absolute path inside this app's cache.
        data.putExtra(RESULT_FILE_PATH, file.getAbsolutePath());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onCancelClick() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onCancelClipClick() {
        mImgView.cancelClip();
        // Both cancel and done return the option bar to its normal panel; reset and rotate keep
        // the clip bar open.
        mOpSwitcher.setDisplayedChild(OP_NORMAL);
    }

    @Override
    public void onDoneClipClick() {
        mImgView.doClip();
        mOpSwitcher.setDisplayedChild(OP_NORMAL);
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
        // Any change in the color group passes the group's checked color to the pen, whichever
        // button fired.
        onColorChanged(mColorGroup.getCheckColor());
    }

    @Override
    public void onText(IMGText text) {
        mImgView.addStickerText(text);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The option bar is hidden while the text dialog is showing and comes back when the dialog
        // is dismissed.
        mOpSwitcher.setVisibility(View.GONE);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        mOpSwitcher.setVisibility(View.VISIBLE);
    }
}
