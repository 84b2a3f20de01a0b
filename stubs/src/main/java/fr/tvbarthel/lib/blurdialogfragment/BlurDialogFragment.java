// Stand-in for BlurDialogFragment's BlurDialogFragment: a platform DialogFragment that, while shown, lays a
// blurred snapshot of the activity's window behind the dialog (downscaled 4x, box blur of radius 8).
package fr.tvbarthel.lib.blurdialogfragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class BlurDialogFragment extends DialogFragment {

    /**
     * These values are fixed in this stub, whereas the library lets a subclass choose them by
     * overriding getDownScaleFactor and getBlurRadius.
     */
    private static final int DOWN_SCALE = 4;
    private static final int BLUR_RADIUS = 8;

    private ImageView mBlurredView;

    @Override
    public void onStart() {
        super.onStart();
        Activity activity = getActivity();
        if (mBlurredView != null || activity == null) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int width = decorView.getWidth() / DOWN_SCALE;
        int height = decorView.getHeight() / DOWN_SCALE;
        if (width <= 0 || height <= 0 || !(decorView instanceof ViewGroup)) {
            return;
        }
        Bitmap snapshot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(snapshot);
        canvas.scale(1f / DOWN_SCALE, 1f / DOWN_SCALE);
        decorView.draw(canvas);
        blur(snapshot, BLUR_RADIUS);

        mBlurredView = new ImageView(activity);
        mBlurredView.setScaleType(ImageView.ScaleType.FIT_XY);
        mBlurredView.setImageBitmap(snapshot);
        ((ViewGroup) decorView).addView(mBlurredView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mBlurredView != null && mBlurredView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mBlurredView.getParent()).removeView(mBlurredView);
        }
        mBlurredView = null;
    }

    /**
     * Box blur in place: one horizontal and one vertical pass of a running average over 2 * radius + 1 pixels.
     */
    private static void blur(Bitmap bitmap, int radius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        boxPass(pixels, buffer, width, height, radius, 1, width);
        boxPass(buffer, pixels, height, width, radius, width, 1);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /**
     * Averages each line of length pixels (step apart) over the window; lines start lineStep apart.
     */
    private static void boxPass(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            int a = 0;
            int r = 0;
            int g = 0;
            int b = 0;
            int count = 0;
            for (int i = 0; i <= radius && i < length; i++) {
                int p = in[start + i * step];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
                count++;
            }
            for (int i = 0; i < length; i++) {
                out[start + i * step] = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
                int leaving = i - radius;
                if (leaving >= 0) {
                    int p = in[start + leaving * step];
                    a -= p >>> 24;
                    r -= (p >> 16) & 0xff;
                    g -= (p >> 8) & 0xff;
                    b -= p & 0xff;
                    count--;
                }
                int entering = i + radius + 1;
                if (entering < length) {
                    int p = in[start + entering * step];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
            }
        }
    }
}
