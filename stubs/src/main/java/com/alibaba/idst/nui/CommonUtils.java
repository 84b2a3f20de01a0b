// Stand-in for the Alibaba Cloud NUI speech SDK CommonUtils: where the engine's model data lives.
// No model data ships with this build, so copying only makes sure the workspace directory exists.
package com.alibaba.idst.nui;

import android.content.Context;

import java.io.File;

public class CommonUtils {

    public static String getModelPath(Context context) {
        return new File(context.getFilesDir(), "nui").getAbsolutePath();
    }

    public static boolean copyAssetsData(Context context) {
        File dir = new File(getModelPath(context));
        return dir.isDirectory() || dir.mkdirs();
    }
}
