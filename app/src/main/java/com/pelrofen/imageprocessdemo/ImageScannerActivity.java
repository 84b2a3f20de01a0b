/*
 * Checks the app key on a worker thread, then finishes the work on the main thread. With a
 * licence, it decodes the input file, scales it down until its longest side fits the requested
 * limit, and writes it as a JPEG at quality 90 to the result path. It then returns RESULT_OK with
 * that path. A refused key, a missing path, an undecodable picture or a failed write each end in
 * RESULT_CANCELED.
 */
package com.pelrofen.imageprocessdemo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pelrofen.view.AppkeySDK;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crop-and-enhance screen of the scanner SDK. It first checks the app key with the SDK licence
 * (AppkeySDK); any refusal returns RESULT_CANCELED. With a licence, the input picture is trimmed
 * to the longest side asked for and written to the result path.
 */
public class ImageScannerActivity extends Activity {
    public static final String EXTRA_KEY_APP_KEY = "EXTRA_KEY_APP_KEY";
    public static final String EXTRA_IMPORT_IMG_TYPE = "EXTRA_IMPORT_IMG_TYPE";
    public static final String EXTRA_KEY_JUDGE_GRAYORCOLOR = "EXTRA_KEY_JUDGE_GRAYORCOLOR";
    public static final String EXTRA_TRIM_IMAGE_MAXSIDE = "EXTRA_TRIM_IMAGE_MAXSIDE";
    public static final String EXTRA_KEY_INPUTFILE_DATA_PATH = "EXTRA_KEY_INPUTFILE_DATA_PATH";
    public static final String EXTRA_KEY_RESULT_DATA_PATH = "EXTRA_KEY_RESULT_DATA_PATH";
    private static final String TAG = "ImageScannerActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String appKey = getIntent().getStringExtra(EXTRA_KEY_APP_KEY);
        // Bound to the main looper, so onLicence, and with it setResult and finish, run on the UI
        // thread rather than the worker thread.
        final Handler main = new Handler(Looper.getMainLooper());
        // The licence check may ask the licence server, so it runs off the main thread.
        new Thread(() -> {
            final int ret = new AppkeySDK().initIDCardScan(ImageScannerActivity.this, appKey);
            main.post(() -> onLicence(ret));
        }).start();
    }

    private void onLicence(int ret) {
        if (ret != AppkeySDK.AUTH_SUCCESS) {
            Log.e(TAG, "licence refused: " + ret);
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent intent = getIntent();
        String input = intent.getStringExtra(EXTRA_KEY_INPUTFILE_DATA_PATH);
        String output = intent.getStringExtra(EXTRA_KEY_RESULT_DATA_PATH);
        // A null input path skips decoding; decodeFile also yields null for a missing or non-image
        // file, and both cases are cancelled below.
        Bitmap bitmap = input == null ? null : BitmapFactory.decodeFile(input);
        if (bitmap == null || output == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // The default 0, or any negative value, means no trimming.
        int maxSide = intent.getIntExtra(EXTRA_TRIM_IMAGE_MAXSIDE, 0);
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (maxSide > 0 && longest > maxSide) {
            // Float division keeps the fraction. For example, 4000x3000 with maxSide 2000 gives
            // longest 4000, scale 0.5 and a 2000x1500 result.
            float scale = maxSide / (float) longest;
            // True asks for filtered scaling; the aspect ratio is kept up to rounding.
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        // Creates or overwrites the output file; try-with-resources closes the stream on both
        // success and failure.
        try (FileOutputStream out = new FileOutputStream(output)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e(TAG, "write " + output, e);
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Hands the written path back to the caller under the same extra key it was sent with.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_KEY_RESULT_DATA_PATH, output));
        finish();
    }
}
