/*
 * Shared constants: a storage folder path, request codes for activity results, an action string
 * and two mutable static values.
 */
package com.alveren.waltz.core.utils;

import android.os.Environment;

public class WaltzConstant {

    /**
     * Computed once at class load from the external storage root, and ends in a slash.
     */
    public final static String FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/waltz/";

    public static boolean inWaltzActivityPage = false;

    public final static int REQUEST_SELECT_FILE = 100;
    public final static int FILECHOOSER_RESULTCODE = 2;
    public final static int REQUEST_TAKE_PHOTO = 102;
    public final static int REQUEST_MULTIPLE = 103;

    public static final String ACTION_LOGIN_STATE = "loginState";


    public static final int LOGIN_REQUEST = 200;
    public static int NATIVE_INTERACTIVE_CODE = 7019;

}
