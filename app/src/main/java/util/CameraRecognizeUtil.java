package util;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Hands a captured card picture back to the screen that opened the capture screen: the JPEG is
 * saved in the cache folder and its path returned in the EXTRA_KEY_RESULT extra.
 */
public class CameraRecognizeUtil {
    public static final String EXTRA_KEY_RESULT = "EXTRA_KEY_RESULT";
    private static final String TAG = "CameraRecognizeUtil";

    private final Activity activity;
    private final RelativeLayout wrapper;

    public CameraRecognizeUtil(Activity activity, RelativeLayout wrapper) {
        this.activity = activity;
        this.wrapper = wrapper;
    }

    public void doRecogWork(byte[] jpeg) {
        File file = new File(activity.getCacheDir(), "card_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
        } catch (IOException e) {
            Log.e(TAG, "doRecogWork() save failed", e);
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
            return;
        }
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_KEY_RESULT, file.getPath()));
        activity.finish();
    }
}
