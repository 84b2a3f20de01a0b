package com.imaging.edit;

import android.graphics.Bitmap;

import com.imaging.edit.core.IMGMode;

/**
 * What an image-edit screen does for its bottom bar: switch the mode, undo, finish or leave,
 * and the clip operations.
 */
public interface IImageEdit {
    /** The picture to edit, decoded small enough for the screen; null when it can't be read. */
    Bitmap getBitmap();

    void onModeClick(IMGMode mode);

    void onUndoClick();

    void onDoneClick();

    void onCancelClick();

    void onCancelClipClick();

    void onDoneClipClick();

    void onResetClipClick();

    void onRotateClipClick();

    void onColorChanged(int checkedColor);
}
