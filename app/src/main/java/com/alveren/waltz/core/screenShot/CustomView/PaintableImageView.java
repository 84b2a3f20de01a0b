/*
 * ImageView that lets touches draw strokes onto the shown bitmap. onTouchEvent maps each touch
 * into bitmap coordinates and appends it to the current LineInfo in lines. render then repaints
 * every stroke onto a fresh copy of originBitmap and shows that copy, so undo only has to drop a
 * line and render again. Drawing works only after setImageBitmap has stored originBitmap; that
 * call also resets the strokes and the cached mosaic.
 */
package com.alveren.waltz.core.screenShot.CustomView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可以在图片上涂画的 ImageView：手指划过画一笔（普通红线或马赛克），withDrawLastLine 撤销最后一笔。
 * 画的线直接画进显示的图片里，所以 getDrawable() 得到的图片带着这些线。
 */
public class PaintableImageView extends AppCompatImageView {

    /**
     * Mosaic cell size in bitmap pixels: a 1080-wide image shrinks to 67 columns, so each cell is
     * about 16 px wide.
     */
    private static final int MOSAIC_BLOCK = 16;

    private final List<LineInfo> lines = new ArrayList<>();
    private LineInfo.LineType lineType = LineInfo.LineType.NormalLine;
    private Bitmap originBitmap;
    /**
     * Built on first use by mosaicBitmap() and cleared with each new image, so it matches
     * originBitmap.
     */
    private Bitmap mosaicBitmap;
    private LineInfo currentLine;

    public PaintableImageView(Context context) {
        super(context);
    }

    public PaintableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaintableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLineType(LineInfo.LineType lineType) {
        this.lineType = lineType;
    }

    /** 撤销最后一笔 */
    public void withDrawLastLine() {
        // With no lines left, render shows a plain copy of originBitmap.
        if (!lines.isEmpty()) {
            lines.remove(lines.size() - 1);
            render();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        originBitmap = bm;
        // The old mosaic belongs to the previous picture; it is rebuilt when a mosaic stroke next
        // needs it.
        mosaicBitmap = null;
        lines.clear();
        super.setImageBitmap(bm);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before any bitmap is set, touches get the normal ImageView handling.
        if (originBitmap == null) {
            return super.onTouchEvent(event);
        }
        PointF point = toImagePoint(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The new line is added to lines on DOWN, but nothing is rendered until the first
                // MOVE or UP.
                currentLine = new LineInfo(lineType);
                currentLine.addPoint(point);
                lines.add(currentLine);
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentLine != null) {
                    currentLine.addPoint(point);
                    render();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentLine != null) {
                    currentLine.addPoint(point);
                    render();
                    currentLine = null;
                }
                break;
            default:
                break;
        }
        // Returning true for every action keeps the gesture's later MOVE and UP events coming to
        // this view.
        return true;
    }

    /**
     * Inverts the image matrix (scale and offset) to turn view coordinates into bitmap pixels.
     * Padding is subtracted first because the matrix applies inside it. With scale 0.5 and no
     * offset, a touch at (100, 200) maps to (200, 400).
     */
    private PointF toImagePoint(float x, float y) {
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        float[] pts = {x - getPaddingLeft(), y - getPaddingTop()};
        inverse.mapPoints(pts);
        return new PointF(pts[0], pts[1]);
    }

    private void render() {
        // The copy is ARGB_8888 and mutable because a Canvas can only draw into a mutable bitmap.
        // Each render allocates a new full-size copy.
        Bitmap result = originBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        float scale = Math.max(originBitmap.getWidth(), 1) / 360f;
        Paint normal = newStroke(Math.max(4f, 3f * scale));
        normal.setColor(Color.RED);
        Paint mosaic = newStroke(Math.max(24f, 16f * scale));
        for (LineInfo line : lines) {
            Paint paint = normal;
            if (line.getLineType() == LineInfo.LineType.MosaicLine) {
                // The shader paints pixels of the block image at the same positions, so a mosaic
                // stroke shows the pixelated picture beneath it. Both bitmaps are the same size,
                // so CLAMP only matters past the edges.
                mosaic.setShader(new BitmapShader(mosaicBitmap(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                paint = mosaic;
            }
            canvas.drawPath(toPath(line.getPointList()), paint);
        }
        // Calls super so the override does not replace originBitmap with the painted copy and
        // clear the strokes.
        super.setImageBitmap(result);
    }

    private Paint newStroke(float width) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(width);
        return paint;
    }

    private Path toPath(List<PointF> points) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF p = points.get(i);
            if (i == 0) {
                path.moveTo(p.x, p.y);
                // A tiny segment after moveTo lets a single tap draw a round dot; a path with only
                // a moveTo draws nothing.
                path.lineTo(p.x + 0.1f, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        return path;
    }

    /** The origin scaled down to blocks and back up without filtering. */
    private Bitmap mosaicBitmap() {
        if (mosaicBitmap == null) {
            // Shrinking by MOSAIC_BLOCK and scaling back up with filtering off turns each small
            // pixel into a flat square. max(1, …) keeps images smaller than 16 px from giving a
            // zero size.
            int w = Math.max(1, originBitmap.getWidth() / MOSAIC_BLOCK);
            int h = Math.max(1, originBitmap.getHeight() / MOSAIC_BLOCK);
            Bitmap small = Bitmap.createScaledBitmap(originBitmap, w, h, false);
            mosaicBitmap = Bitmap.createScaledBitmap(small, originBitmap.getWidth(), originBitmap.getHeight(), false);
        }
        return mosaicBitmap;
    }
}
