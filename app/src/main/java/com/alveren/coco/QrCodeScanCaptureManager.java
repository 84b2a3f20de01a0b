package com.alveren.coco;

import android.app.Activity;
import android.graphics.Bitmap;

import com.fenlelia.androidcommonutils.LogUtil;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The scanner's capture manager. A decoded code goes to the QrCodeScanListener when one is set
 * (the scan screen then decides what to do with it), otherwise it is returned to the caller as
 * zxing does. closeAndFinish is opened to the scan screen.
 */
public class QrCodeScanCaptureManager extends CaptureManager {
    private final Activity activity;
    private QrCodeScanListener qrCodeScanListener;

    public QrCodeScanCaptureManager(Activity activity, DecoratedBarcodeView barcodeView) {
        super(activity, barcodeView);
        this.activity = activity;
    }

    public void setQrCodeScanListener(QrCodeScanListener listener) {
        this.qrCodeScanListener = listener;
    }

    @Override
    protected void returnResult(BarcodeResult rawResult) {
        if (qrCodeScanListener != null) {
            qrCodeScanListener.onResult(rawResult);
        } else {
            super.returnResult(rawResult);
        }
    }

    /**
     * When the caller asked for it (Intents.Scan.BARCODE_IMAGE_ENABLED), writes the scanned frame to
     * a file in the cache folder and returns its path; null otherwise, or when the result has no
     * frame or it can't be written.
     */
    public String getBarcodeImagePath(BarcodeResult rawResult) {
        if (!activity.getIntent().getBooleanExtra(Intents.Scan.BARCODE_IMAGE_ENABLED, false)) {
            return null;
        }
        try {
            Bitmap bitmap = rawResult == null ? null : rawResult.getBitmap();
            if (bitmap == null) {
                return null;
            }
            File file = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            LogUtil.e("getBarcodeImagePath", e);
            return null;
        }
    }

    @Override
    public void closeAndFinish() {
        super.closeAndFinish();
    }
}
