/*
 * A barcode scanner viewfinder that replaces the base drawing with a moving scan-line image and
 * fading dots for candidate result points. Each onDraw does one of two things: it paints the
 * result bitmap over the framing rectangle, or it advances the scan line and draws the candidate
 * points. In both cases it then schedules a redraw of just that rectangle 16 ms later, so the
 * animation keeps running while the view is drawn. A listener is told each time the line wraps
 * back to its start.
 */
package com.alveren.coco.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.alveren.R;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

@NBSInstrumented
public class CustomViewfinderView extends ViewfinderView {
    public float mLineRate = 0.09f;
    public float mLineDepth = TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics() );//线宽,默认为3
    public int mLineColor = Color.BLUE;//线条颜色,默认蓝色
    public LinearGradient mLinearGradient;
    /**
     * The pixel offset of the scan line below its starting point. It grows each frame and is reset
     * to 0 at every wrap.
     */
    public int mScanLinePosition = 0;
    public float mScanLineDepth = TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics() );
    /**
     * Distance the line moves per frame: 5 dp converted to pixels.
     */
    public float mScanLineDy = TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics() );
    /**
     * Gap between the top of the frame and the scan line's starting point.
     */
    public float mVerticalPadding = TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics() );
    /**
     * Shortens the line's travel: the line wraps once its offset passes the frame height minus
     * this amount.
     */
    public float mVerticalBottomPadding = TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, 320, getResources().getDisplayMetrics() );

    public float[] mPositions = {0, 0.5f, 1};
    public int[] mScanLineColor = new int[]{Color.parseColor( "#00FFFFFF" ), Color.BLUE, Color.parseColor( "#00FFFFFF" )};
    /**
     * Decoded on the first animated frame and reused on every later frame.
     */
    private Bitmap mScanBitmap;
    /**
     * Redraw interval in milliseconds, about 60 frames per second.
     */
    public static final long CUSTOME_ANIMATION_DELAY = 16L;
    private IScanListener mScanListener;

    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super( context, attrs );
    }

    @Override
    public void onDraw(Canvas canvas) {
        refreshSizes();
        // Nothing is drawn until the base class has both a framing rectangle and a preview size.
        if (framingRect == null || previewSize == null) {
            return;
        }

        Rect frame = framingRect;
        Size previewSize = this.previewSize;

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        paint.setColor( resultBitmap != null ? resultColor : maskColor );
        if (resultBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            paint.setAlpha( 160 );
            canvas.drawBitmap( resultBitmap, null, frame, paint );
        } else {

            // Draw the moving scan line bitmap and the possible result points
            drawWithoutResultBitmap( canvas, frame, previewSize );

        }

        // Request another update at the animation interval, but only repaint the laser line,
        // not the entire viewfinder mask.
        postInvalidateDelayed( CUSTOME_ANIMATION_DELAY,
                frame.left, frame.top,
                frame.right, frame.bottom );
    }

    private void drawWithoutResultBitmap(Canvas canvas, Rect frame, Size previewSize) {
        // The compound assignment truncates the float step to an int each frame. For example, at
        // density 2 the step is 10.0, so the offset goes 10, 20, 30 and so on.
        mScanLinePosition += mScanLineDy;
        // Worked example at density 2: the bottom padding is 640 px, so a frame 900 px tall wraps
        // once the offset exceeds 260. The offset 270 resets to 0 and fires onScanOnce, giving 27
        // frames per pass. If the frame is shorter than the padding, the line wraps and notifies
        // the listener on every frame.
        if (mScanLinePosition > frame.height() - mVerticalBottomPadding) {
            mScanLinePosition = 0;
            if (mScanListener != null) {
                mScanListener.onScanOnce();
            }
        }
        if (mScanBitmap == null) {
            mScanBitmap = NBSBitmapFactoryInstrumentation.decodeResource( ApplicationUtils.getResources(), R.drawable.ic_scan );
        }
        // The image is drawn at x = 0, and its y is the frame top plus the padding plus the
        // current offset.
        canvas.drawBitmap( mScanBitmap, 0, frame.top + mVerticalPadding + mScanLinePosition, paint );
        paint.setShader( null );

        // Result points arrive in preview coordinates, and these factors map them into the frame.
        // For example, a frame 600 px wide over a 1200 px preview gives 0.5, so x = 800 is drawn
        // 400 px right of frame.left.
        float scaleX = frame.width() / (float) previewSize.width;
        float scaleY = frame.height() / (float) previewSize.height;

        List<ResultPoint> currentPossible = possibleResultPoints;
        List<ResultPoint> currentLast = lastPossibleResultPoints;
        int frameLeft = frame.left;
        int frameTop = frame.top;
        // Points from the previous frame are redrawn smaller and fainter (radius 3, alpha 80) and
        // then dropped, so each point fades out after one frame.
        if (!lastPossibleResultPoints.isEmpty()) {
            paint.setAlpha( 80 );
            paint.setColor( resultPointColor );
            for (ResultPoint point : lastPossibleResultPoints) {
                canvas.drawCircle( frameLeft + (int) (point.getX() * scaleX),
                        frameTop + (int) (point.getY() * scaleY),
                        3.0f, paint );
            }
            lastPossibleResultPoints.clear();
        }
        if (!possibleResultPoints.isEmpty()) {
            paint.setAlpha( 160 );
            paint.setColor( resultPointColor );
            for (ResultPoint point : possibleResultPoints) {
                canvas.drawCircle( frameLeft + (int) (point.getX() * scaleX),
                        frameTop + (int) (point.getY() * scaleY),
                        6.0f, paint );
            }
            // Swap the lists so the current points fade out on the next frame
            List<ResultPoint> swap = possibleResultPoints;
            // After the swap, the old last list, already cleared above, becomes the current list.
            // Clearing it here keeps it empty for the next candidate points.
            possibleResultPoints = lastPossibleResultPoints;
            lastPossibleResultPoints = swap;
            possibleResultPoints.clear();
        }
    }

    /**
     * Called once per pass of the scan line, each time its offset wraps to 0.
     */
    public interface IScanListener {
        void onScanOnce();
    }

    public void setScanListener(IScanListener listener) {
        mScanListener = listener;
    }
}
