/*
 * Decodes a QR code from an image in the background and reports the result on the main thread. The
 * constructor loads a reduced bitmap on the calling thread, from the screenshot path or from url
 * depending on isScreenShot. doInBackground decodes the QR code from that bitmap. onPostExecute
 * hands url, screen path and result to the callback. type must be assigned before the bitmap is
 * loaded because loading reads it.
 */
package com.previewlibrary.view;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.fenlelia.androidcommonutils.qrcode.QRCodeParseUtils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.lang.ref.WeakReference;

/**
 * Desc: 异步任务，后台解析二维码
 */
@NBSInstrumented
public class QrCodeAsyncTask extends AsyncTask<String, Integer, String> {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    /**
     * May hold null when UrlToBitmap refuses the image (height over 4000) or decoding throws.
     */
    private final WeakReference<Bitmap> bitmap;
    /**
     * These four types are read by UrlToBitmap: SMALL adds one to the sample size, LARGE subtracts
     * one, MEDIUM keeps the width-based rate, and SCALE_PHONE_SIZE stretches the result to screen
     * size.
     */
    public static final int QRCODETASK_TYPE_SMALL = 1;
    public static final int QRCODETASK_TYPE_MEDIUM = 2;
    public static final int QRCODETASK_TYPE_LARGE = 3;
    public static final int QRCODETASK_TYPE_SCALE_PHONE_SIZE = 4;
    private final CallBack callBack;
    private final String url;
    private final String mScreenPath;
    private int type;

    public QrCodeAsyncTask(String url, String screenPath, int type, boolean isScreenShot, CallBack callBack) {
        this.url = url;
        mScreenPath = screenPath;
        // Set before getBitmap below, which passes this.type on to UrlToBitmap.
        this.type = type;
        if (isScreenShot) {
            this.bitmap = getBitmap(screenPath);
        } else {
            this.bitmap = getBitmap(url);
        }
        this.callBack = callBack;
    }

    @Override
    protected String doInBackground(String... params) {//子线程
        if (nbsHandler != null) {
            nbsHandler.preRunMethod();
        }
        // params is ignored; the bitmap was already loaded in the constructor.
        String result = QRCodeParseUtils.syncDecodeQRCode(bitmap);
        if (nbsHandler != null) {
            nbsHandler.sufRunMethod();
        }
        return result;
    }

    @Override
    protected void onPostExecute(String result) {//主线程
        super.onPostExecute(result);
        if (callBack != null) {
            // Both url and screen path are passed back whichever one was decoded.
            callBack.handleQrCode(url, mScreenPath, result);
        }
    }

    private WeakReference<Bitmap> getBitmap(String url) {
        return UrlToBitmap.getDecodeAbleBitmap(url, this.type);
    }

    public interface CallBack {
        public void handleQrCode(String url, String mScreenPath, String result);
    }
}
