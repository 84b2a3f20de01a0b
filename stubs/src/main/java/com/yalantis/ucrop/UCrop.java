// Stand-in for uCrop's UCrop: builds the request for UCropActivity and reads its result. The stand-in
// activity has no crop screen: it copies the source image to the destination unchanged.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UCrop {

    public static final int REQUEST_CROP = 69;

    static final String EXTRA_INPUT_URI = "ucrop.input_uri";
    static final String EXTRA_OUTPUT_URI = "ucrop.output_uri";
    static final String EXTRA_ASPECT_RATIO_X = "ucrop.aspect_ratio_x";
    static final String EXTRA_ASPECT_RATIO_Y = "ucrop.aspect_ratio_y";

    private final Intent cropIntent = new Intent();
    private final Bundle cropOptionsBundle = new Bundle();

    private UCrop(Uri source, Uri destination) {
        cropOptionsBundle.putParcelable(EXTRA_INPUT_URI, source);
        cropOptionsBundle.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        cropOptionsBundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
        cropOptionsBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withOptions(Options options) {
        cropOptionsBundle.putAll(options.getOptionBundle());
        return this;
    }

    public void start(Activity activity) {
        activity.startActivityForResult(getIntent(activity), REQUEST_CROP);
    }

    private Intent getIntent(Context context) {
        cropIntent.setClass(context, UCropActivity.class);
        cropIntent.putExtras(cropOptionsBundle);
        return cropIntent;
    }

    /**
     * The destination uri given to of(), or null when the result carries none.
     */
    public static Uri getOutput(Intent intent) {
        return intent == null ? null : (Uri) intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /**
     * Look of the crop screen. The stand-in activity shows no screen, so these are carried but not used.
     */
    public static class Options {

        private static final String EXTRA_TOOL_BAR_TITLE = "ucrop.toolbar_title";
        private static final String EXTRA_HIDE_BOTTOM_CONTROLS = "ucrop.hide_bottom_controls";
        private static final String EXTRA_TOOL_BAR_COLOR = "ucrop.toolbar_color";
        private static final String EXTRA_STATUS_BAR_COLOR = "ucrop.status_bar_color";
        private static final String EXTRA_ALLOWED_GESTURES = "ucrop.allowed_gestures";

        private final Bundle optionBundle = new Bundle();

        Bundle getOptionBundle() {
            return optionBundle;
        }

        public void setToolbarTitle(String text) {
            optionBundle.putString(EXTRA_TOOL_BAR_TITLE, text);
        }

        public void setHideBottomControls(boolean hide) {
            optionBundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide);
        }

        public void setToolbarColor(int color) {
            optionBundle.putInt(EXTRA_TOOL_BAR_COLOR, color);
        }

        public void setStatusBarColor(int color) {
            optionBundle.putInt(EXTRA_STATUS_BAR_COLOR, color);
        }

        /**
         * Gestures for the three tabs of the crop screen, each one of UCropActivity.NONE, SCALE or ROTATE.
         */
        public void setAllowedGestures(int tabScale, int tabRotate, int tabAspectRatio) {
            optionBundle.putIntArray(EXTRA_ALLOWED_GESTURES, new int[]{tabScale, tabRotate, tabAspectRatio});
        }
    }
}
