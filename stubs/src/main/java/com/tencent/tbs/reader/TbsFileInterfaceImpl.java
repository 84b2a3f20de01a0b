// Stand-in for the Tencent TBS document reader TbsFileInterfaceImpl. The engine is licensed: it
// refuses to load without a licence from setLicense, and a given licence would have to be verified
// by the vendor's licence server, which cannot be reached here, so no licence is ever accepted.
// The engine therefore never loads: initEngine and initEngineAsync report failure, no file type
// can be opened and openFileReader fails.
package com.tencent.tbs.reader;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class TbsFileInterfaceImpl {

    /** Engine load failed: setLicense was never given a licence. */
    private static final int ERR_NO_LICENSE = -1;
    /** Engine load failed: the licence could not be verified. */
    private static final int ERR_LICENSE_NOT_VERIFIED = -2;
    /** The engine is not loaded, so the reader cannot open anything. */
    private static final int ERR_ENGINE_NOT_LOADED = -3;
    private static final int ACTION_INIT_ENGINE_RESULT = 7002;

    private static final TbsFileInterfaceImpl INSTANCE = new TbsFileInterfaceImpl();

    private static volatile String license;

    private TbsFileInterfaceImpl() {
    }

    public static TbsFileInterfaceImpl getInstance() {
        return INSTANCE;
    }

    public static void setLicense(String value) {
        license = value;
    }

    public static boolean isEngineLoaded() {
        return false;
    }

    public static int initEngine(Context context) {
        String given = license;
        return given == null || given.isEmpty() ? ERR_NO_LICENSE : ERR_LICENSE_NOT_VERIFIED;
    }

    public static void initEngineAsync(Context context, ITbsReaderCallback callback) {
        int ret = initEngine(context);
        if (callback != null) {
            callback.onCallBackAction(ACTION_INIT_ENGINE_RESULT, ret, null);
        }
    }

    public static boolean canOpenFileExt(String fileExt) {
        return false;
    }

    public int openFileReader(Context context, Bundle params, ITbsReaderCallback callback, FrameLayout container) {
        return ERR_ENGINE_NOT_LOADED;
    }

    public void onSizeChanged(int width, int height) {
    }

    public void closeFileReader() {
    }
}
