/*
 * Runs a two-step image flow: pickFromGallery opens a single-image gallery picker, and startCrop
 * opens a square UCrop editor on the chosen image. The caller must pass the activity results along
 * itself. The picked image's Uri goes to startCrop, and then the crop result Intent goes to
 * handleCropResult, which sends the cropped file path to the listener set with
 * setOnHandleCropResultListener.
 */
package com.alveren.module.message.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;

import me.nereo.multi_image_selector.MultiImageSelector;

public class ImageCropper {
    public static final String CROPPED_PROFILE_IMAGE_NAME = "tmpProfileCropImage";
    public static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 102;
    public static final int REQUEST_MODE = 101;

    private OnHandleCropResultListener mOnHandleCropResultListener;

    public ImageCropper() {

    }

    public void pickFromGallery(Activity activity, int mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
            // Without read permission, this only requests it under
            // REQUEST_STORAGE_READ_ACCESS_PERMISSION and opens nothing, so the caller must call
            // again after permission is granted.
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE_READ_ACCESS_PERMISSION);
        } else {
            MultiImageSelector multiImageSelector = MultiImageSelector.create();
            multiImageSelector.single();
            multiImageSelector.showCamera(false);
            multiImageSelector.showGif(false);
            // mode becomes the request code that the picker's result comes back with.
            multiImageSelector.start(activity, mode);

        }
    }

    public void startCrop(Uri uri, Activity activity) {
        String destinationFileName = CROPPED_PROFILE_IMAGE_NAME;
        destinationFileName += ".jpg";
        UCrop cropper;

        // Every crop writes the same file in the external cache dir, so a new crop overwrites the
        // previous one.
        cropper = UCrop.of(uri, Uri.fromFile(new File(activity.getExternalCacheDir(), destinationFileName)));

        cropper.withAspectRatio(1, 1);
        UCrop.Options cropOptions = new UCrop.Options();
        cropOptions.setToolbarTitle("");
        cropOptions.setHideBottomControls(true);
        cropOptions.setToolbarColor(ContextCompat.getColor(activity, android.R.color.black));
        cropOptions.setStatusBarColor(ContextCompat.getColor(activity, android.R.color.black));
        cropOptions.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.NONE);

        cropper.withOptions(cropOptions);
        cropper.start(activity);
    }

    public void handleCropResult(Intent data) {
        final Uri resultUri = UCrop.getOutput(data);

        // Nothing is reported when the Intent has no output Uri or no listener is set.
        if (resultUri != null) {
            String url = resultUri.toString();
            String path = url.substring(7);
            if (mOnHandleCropResultListener != null) {
                mOnHandleCropResultListener.onHandleCropResult(path);
            }
        }
    }

    public void setOnHandleCropResultListener(OnHandleCropResultListener onHandleCropResultListener) {
        this.mOnHandleCropResultListener = onHandleCropResultListener;
    }


    public interface OnHandleCropResultListener {
        void onHandleCropResult(String path);
    }
}
