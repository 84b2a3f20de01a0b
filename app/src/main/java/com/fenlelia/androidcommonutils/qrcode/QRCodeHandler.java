package com.fenlelia.androidcommonutils.qrcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.fenlelia.androidcommonutils.LogUtil;

public class QRCodeHandler {

    /**
     * Reads the QR code in a picture given as Base64 (a "data:image/...;base64," prefix is
     * allowed). Returns null when the data is not a picture or holds no readable code.
     */
    public String parseQrCode(String base64Image) {
        if (TextUtils.isEmpty(base64Image)) {
            return null;
        }
        int comma = base64Image.indexOf("base64,");
        String data = comma >= 0 ? base64Image.substring(comma + "base64,".length()) : base64Image;
        Bitmap bitmap;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            LogUtil.e("parseQrCode", e);
            return null;
        }
        return QRCodeParseUtils.syncDecodeQRCode(bitmap);
    }
}
