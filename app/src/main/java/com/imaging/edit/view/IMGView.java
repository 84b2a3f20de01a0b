/*
 * Shows one bitmap fitted into the view through matrix, while inverse maps touches back into
 * picture pixels, so strokes and the clip frame are stored at picture scale. Touches in DOODLE or
 * MOSAIC build a Stroke that joins its list on release; in CLIP they drag a corner of clipRect.
 * onDraw and render share drawContent, so the screen and the output layer the picture, mosaics and
 * doodles in the same order. doClip and doRotate flatten the strokes into a new picture through
 * replaceImage, which empties the stroke lists, so earlier strokes can't be undone afterwards.
 */
package com.imaging.edit.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.imaging.edit.core.IMGMode;
import com.imaging.edit.core.IMGText;
import com.imaging.edit.core.sticker.IMGSticker;

import java.util.ArrayList;
import java.util.List;

/**
 * The editing canvas: shows the picture fitted to the view and, by mode, records doodle strokes
 * (pen colour) or mosaic strokes (pixelated picture) in picture coordinates, or moves a clip
 * frame by its corners. Text stickers are child views. saveBitmap() draws everything into a
 * picture of the (clipped, rotated) picture's own size.
 */
public class IMGView extends FrameLayout {
    /** Mosaic cells are this many picture pixels wide. */
    private static final int MOSAIC_CELL = 16;
    /**
     * Stroke widths are in dp on screen and turned into picture pixels when a stroke starts, so on
     * a picture shown shrunk the same finger width covers more picture pixels.
     */
    private static final float DOODLE_WIDTH_DP = 4f;
    private static final float MOSAIC_WIDTH_DP = 24f;
    /**
     * The smallest width and height, in picture pixels, that dragging a clip corner can leave.
     */
    private static final float MIN_CLIP = 20f;

    /**
     * Null until a picture is set. render, drawContent and getMosaicImage assume it is non-null,
     * so their callers check it first.
     */
    private Bitmap image;
    /**
     * A lazily built cache of the pixelated picture. It must be set to null whenever image
     * changes, or mosaics would show the old picture.
     */
    private Bitmap mosaicImage;
    /**
     * Maps picture coordinates to view coordinates. inverse is always recomputed with it in
     * updateMatrix.
     */
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private IMGMode mode = IMGMode.NONE;
    private int penColor = Color.RED;
    private final List<Stroke> doodles = new ArrayList<>();
    private final List<Stroke> mosaics = new ArrayList<>();
    /**
     * The stroke being drawn. It is not in either list until the finger lifts, so onDraw paints it
     * separately.
     */
    private Stroke current;
    /**
     * In picture coordinates and non-null only while clipping.
     */
    private RectF clipRect;
    /**
     * An index into the corners array of onClipTouch, or -1 when no corner is being dragged.
     */
    private int clipCorner = -1;
    /**
     * Shared by all drawing. Each user sets style, width and colour or shader first, and the
     * shader is cleared afterwards because a leftover shader would override the colour.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IStickViewMoveListener stickViewMoveListener;

    public IMGView(Context context) {
        this(context, null);
    }

    public IMGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout skips onDraw by default, so without this nothing would be painted.
        setWillNotDraw(false);
    }

    public void setIStickViewMoveListener(IStickViewMoveListener listener) {
        this.stickViewMoveListener = listener;
    }

    /**
     * A new picture drops strokes, the cached mosaic and the clip frame, but leaves the mode and
     * any sticker views in place.
     */
    public void setImageBitmap(Bitmap bitmap) {
        image = bitmap;
        mosaicImage = null;
        doodles.clear();
        mosaics.clear();
        clipRect = null;
        updateMatrix();
        invalidate();
    }

    public IMGMode getMode() {
        return mode;
    }

    /** Entering CLIP starts the frame at the whole picture. */
    public void setMode(IMGMode mode, boolean animate) {
        this.mode = mode == null ? IMGMode.NONE : mode;
        if (this.mode == IMGMode.CLIP) {
            // resetClip needs a picture. Without one the frame stays null, and clip touches then
            // do nothing.
            resetClip();
        } else {
            clipRect = null;
        }
        invalidate();
    }

    public void setPenColor(int color) {
        penColor = color;
    }

    public void undoDoodle() {
        if (!doodles.isEmpty()) {
            // Only the newest doodle is removed; mosaics have their own undo.
            doodles.remove(doodles.size() - 1);
            invalidate();
        }
    }

    public void undoMosaic() {
        if (!mosaics.isEmpty()) {
            mosaics.remove(mosaics.size() - 1);
            invalidate();
        }
    }

    public void resetClip() {
        clipRect = image == null ? null : new RectF(0, 0, image.getWidth(), image.getHeight());
        invalidate();
    }

    public void cancelClip() {
        mode = IMGMode.NONE;
        clipRect = null;
        invalidate();
    }

    /** Cuts the picture (with its strokes) to the clip frame. */
    public void doClip() {
        if (image != null && clipRect != null) {
            Rect r = new Rect();
            // Rounding then intersecting keeps the cut inside the picture. For example, (10.4,
            // 5.6, 120.2, 80.7) becomes (10, 6, 120, 81).
            clipRect.round(r);
            r.intersect(0, 0, image.getWidth(), image.getHeight());
            if (r.width() > 0 && r.height() > 0) {
                // Strokes are flattened without stickers, since the stickers stay as views over
                // the new picture.
                Bitmap flat = render(false);
                replaceImage(Bitmap.createBitmap(flat, r.left, r.top, r.width(), r.height()));
            }
        }
        // CLIP mode is left even when the frame was empty and nothing was cut.
        cancelClip();
    }

    /** Turns the picture (with its strokes) a quarter turn clockwise. */
    public void doRotate() {
        if (image == null) {
            return;
        }
        Matrix rotate = new Matrix();
        rotate.postRotate(90);
        Bitmap flat = render(false);
        // The result is as wide as the old picture was high. An open clip frame is reset because
        // the old one was in unrotated coordinates.
        replaceImage(Bitmap.createBitmap(flat, 0, 0, flat.getWidth(), flat.getHeight(), rotate, true));
        if (mode == IMGMode.CLIP) {
            resetClip();
        }
    }

    /**
     * The strokes are already burned into the new picture, so the lists are emptied and the matrix
     * is refitted to the new size.
     */
    private void replaceImage(Bitmap bitmap) {
        image = bitmap;
        mosaicImage = null;
        doodles.clear();
        mosaics.clear();
        updateMatrix();
        invalidate();
    }

    public void addStickerText(IMGText text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        IMGStickerView sticker = new IMGStickerView(getContext(), text);
        // A sticker keeps the listener set when it was added. Later calls to
        // setIStickViewMoveListener don't reach existing stickers.
        sticker.setMoveListener(stickViewMoveListener);
        addView(sticker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public <V extends View & IMGSticker> void onRemove(V stickerView) {
        removeView(stickerView);
    }

    /** Where the picture is shown, in window coordinates. */
    public RectF getFrame() {
        RectF frame = new RectF();
        if (image != null) {
            frame.set(0, 0, image.getWidth(), image.getHeight());
            // The picture's bounds are mapped to view coordinates, then shifted by the view's
            // position in the window. Without a picture the result is an empty rectangle at that
            // position.
            matrix.mapRect(frame);
        }
        int[] location = new int[2];
        getLocationInWindow(location);
        frame.offset(location[0], location[1]);
        return frame;
    }

    /** The picture with strokes and text stickers, at the picture's size; null without one. */
    public Bitmap saveBitmap() {
        return image == null ? null : render(true);
    }

    private Bitmap render(boolean withStickers) {
        // The output is always at picture size, whatever size the picture is shown at.
        Bitmap out = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        drawContent(canvas);
        if (withStickers) {
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // This gives picture pixels per view pixel. A 2000-pixel-wide picture shown 1000
            // pixels wide gives 2, so 48px text is drawn at 96px.
            float scale = inverse.mapRadius(1f);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof IMGStickerView) {
                    IMGStickerView sticker = (IMGStickerView) child;
                    // getX and getY include the drag translation, so the saved position is where
                    // the sticker was left. Its centre is then mapped into picture coordinates.
                    float[] center = {child.getX() + child.getWidth() / 2f, child.getY() + child.getHeight() / 2f};
                    inverse.mapPoints(center);
                    textPaint.setColor(sticker.getImgText().getColor());
                    textPaint.setTextSize(sticker.getTextSize() * scale);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    // Ascent is negative, so subtracting half of ascent plus descent moves the
                    // baseline down and centres the text vertically on the point.
                    canvas.drawText(sticker.getImgText().getText(), center[0], center[1] - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
                }
            }
        }
        return out;
    }

    private void drawContent(Canvas canvas) {
        // Mosaics go over the picture and doodles over both.
        canvas.drawBitmap(image, 0, 0, null);
        if (!mosaics.isEmpty()) {
            // The shader is in picture coordinates, so a mosaic path reveals the pixelated pixels
            // right beneath it. This only lines up because the canvas is in picture coordinates,
            // whether through concat or a picture-size bitmap.
            paint.setShader(new BitmapShader(getMosaicImage(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            for (Stroke stroke : mosaics) {
                drawStroke(canvas, stroke);
            }
            paint.setShader(null);
        }
        for (Stroke stroke : doodles) {
            paint.setColor(stroke.color);
            drawStroke(canvas, stroke);
        }
    }

    private void drawStroke(Canvas canvas, Stroke stroke) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(stroke.width);
        canvas.drawPath(stroke.path, paint);
    }

    /** The picture shrunk by MOSAIC_CELL and blown up again without filtering. */
    private Bitmap getMosaicImage() {
        if (mosaicImage == null) {
            // A 1000×640 picture shrinks to 62×40 and is blown back up. Scaling without filtering
            // keeps the blocks hard-edged, and the max of 1 lets pictures narrower than 16 pixels
            // work.
            int w = Math.max(1, image.getWidth() / MOSAIC_CELL);
            int h = Math.max(1, image.getHeight() / MOSAIC_CELL);
            Bitmap small = Bitmap.createScaledBitmap(image, w, h, false);
            mosaicImage = Bitmap.createScaledBitmap(small, image.getWidth(), image.getHeight(), false);
        }
        return mosaicImage;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private void updateMatrix() {
        matrix.reset();
        if (image != null && getWidth() > 0 && getHeight() > 0) {
            // CENTER keeps the aspect ratio and centres the whole picture. Before layout the size
            // is 0, so the matrix stays identity.
            matrix.setRectToRect(new RectF(0, 0, image.getWidth(), image.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        matrix.invert(inverse);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image == null) {
            return;
        }
        canvas.save();
        canvas.concat(matrix);
        drawContent(canvas);
        if (current != null) {
            // The stroke in progress is painted above everything, so a mosaic shows over doodles
            // until the finger lifts and it joins the lower layer.
            if (current.color == 0) {
                paint.setShader(new BitmapShader(getMosaicImage(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            } else {
                paint.setColor(current.color);
            }
            drawStroke(canvas, current);
            paint.setShader(null);
        }
        if (clipRect != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            // Two view pixels are turned into picture pixels, so the frame line looks 2 pixels
            // wide at any scale.
            paint.setStrokeWidth(inverse.mapRadius(2f));
            canvas.drawRect(clipRect, paint);
        }
        canvas.restore();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (image == null || mode == IMGMode.NONE) {
            return super.onTouchEvent(event);
        }
        // Touch points are mapped into picture coordinates, so stored paths don't depend on how
        // the picture is shown.
        float[] p = {event.getX(), event.getY()};
        inverse.mapPoints(p);
        if (mode == IMGMode.CLIP) {
            return onClipTouch(event.getActionMasked(), p[0], p[1]);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                boolean doodle = mode == IMGMode.DOODLE;
                // Colour 0 marks a mosaic stroke. The width goes from dp to view pixels, then to
                // picture pixels.
                current = new Stroke(doodle ? penColor : 0, inverse.mapRadius(dp(doodle ? DOODLE_WIDTH_DP : MOSAIC_WIDTH_DP)));
                current.path.moveTo(p[0], p[1]);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.path.lineTo(p[0], p[1]);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (current != null) {
                    current.path.lineTo(p[0], p[1]);
                    (current.color == 0 ? mosaics : doodles).add(current);
                }
                current = null;
                break;
            default:
                current = null;
                break;
        }
        invalidate();
        return true;
    }

    /** Drags the clip frame's corner nearest the touch, kept inside the picture. */
    private boolean onClipTouch(int action, float x, float y) {
        if (clipRect == null) {
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            // Corners are ordered so even indexes move the left edge and indexes below 2 move the
            // top edge.
            float[][] corners = {{clipRect.left, clipRect.top}, {clipRect.right, clipRect.top},
                    {clipRect.left, clipRect.bottom}, {clipRect.right, clipRect.bottom}};
            float best = Float.MAX_VALUE;
            for (int i = 0; i < corners.length; i++) {
                float d = (float) Math.hypot(corners[i][0] - x, corners[i][1] - y);
                if (d < best) {
                    best = d;
                    clipCorner = i;
                }
            }
        } else if (action == MotionEvent.ACTION_MOVE && clipCorner >= 0) {
            // The touch is clamped to the picture so the frame never leaves it.
            float cx = Math.max(0, Math.min(image.getWidth(), x));
            float cy = Math.max(0, Math.min(image.getHeight(), y));
            if (clipCorner % 2 == 0) {
                // The left edge stays at least MIN_CLIP left of the right edge: with right at 100,
                // dragging left to 95 gives 80.
                clipRect.left = Math.min(cx, clipRect.right - MIN_CLIP);
            } else {
                clipRect.right = Math.max(cx, clipRect.left + MIN_CLIP);
            }
            if (clipCorner < 2) {
                clipRect.top = Math.min(cy, clipRect.bottom - MIN_CLIP);
            } else {
                clipRect.bottom = Math.max(cy, clipRect.top + MIN_CLIP);
            }
            invalidate();
        } else if (action != MotionEvent.ACTION_MOVE) {
            // Up, cancel and other actions end the corner drag.
            clipCorner = -1;
        }
        return true;
    }

    private float dp(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    /** One stroke in picture coordinates; colour 0 marks a mosaic stroke. */
    private static class Stroke {
        /**
         * The path is in picture coordinates.
         */
        final Path path = new Path();
        final int color;
        final float width;

        Stroke(int color, float width) {
            this.color = color;
            this.width = width;
        }
    }

    /** A text sticker is being dragged (isMoving) or was let go. */
    public interface IStickViewMoveListener {
        <V extends View & IMGSticker> void onStickViewMove(V stickerView, boolean isMoving);
    }
}
