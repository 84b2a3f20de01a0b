package com.alveren.coco;

/**
 * The app's build facts, read by name through reflection (AppConstant, AppSetting). The version
 * matches the manifest's android:versionCode / android:versionName.
 */
public final class BuildConfig {
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.0";
    /**
     * The meeting service's app id; set for a real deployment.
     */
    public static final String MEETING_APPID = "YOUR_MEETING_APPID";
    public static final String COMMIT_ID = "";

    private BuildConfig() {
    }
}
