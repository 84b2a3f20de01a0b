package com.alveren.cmail.utils;

import android.content.Context;

import java.io.File;

public class FileDirUtils {

    /**
     * Directory the parts of imported .eml files are written to.
     */
    public static String getImportEmlFileDir(Context context) {
        File dir = new File(context.getFilesDir(), "cmail" + File.separator + "importEml");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
