/*
 * Draws a round portrait on a CircleImageView that shows a name when no picture covers it. The
 * constructor reads text, colours and sizes from XML attributes. setText, setAdaptiveFontStyle and
 * setIsLeaving store their state and redraw only when the value really changes. onDraw paints the
 * filled circle and the centred name first, then lets the parent draw the picture over them. When
 * the leaving flag is on, it finally draws a dark band with a mark string, clipped to the bottom
 * of the circle.
 */
package com.alveren.module.message.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.alveren.module.message.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Round portrait that shows a name while it has no picture. The name is drawn on a filled circle
 * under the picture, so a failed or empty load leaves the name visible. A resigned person's
 * portrait carries a band with a mark at its bottom.
 */
public class CircleTextImageView extends CircleImageView {

    private static final int DEFAULT_TEXT_BACKGROUND = 0xFF4A8CF6;
    /**
     * Smallest size, in sp, the adaptive style shrinks a long name to.
     */
    private static final float MIN_ADAPTIVE_TEXT_SP = 8f;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClipPath = new Path();

    private String mText = "";
    private float mTextSize;
    private float mMarkHeight;
    private boolean mAdaptiveFontStyle;
    private boolean mIsLeaving;

    public CircleTextImageView(Context context) {
        this(context, null);
    }

    public CircleTextImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTextImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The default text sizes use scaledDensity, so they follow the font scale; the fallback
        // mark height uses density. At density 3 and font scale 1, the 14 sp default becomes 42
        // px.
        float density = context.getResources().getDisplayMetrics().density;
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleTextImageView, defStyle, 0);
        String text = a.getString(R.styleable.CircleTextImageView_ctv_text);
        mText = text == null ? "" : text;
        mTextPaint.setColor(a.getColor(R.styleable.CircleTextImageView_ctv_text_color, Color.WHITE));
        mTextSize = a.getDimension(R.styleable.CircleTextImageView_ctv_text_size, 14 * scaledDensity);
        // The fill colour has had two attribute names; the newer one wins when both are set.
        int fill = a.getColor(R.styleable.CircleTextImageView_civ_fill_color, DEFAULT_TEXT_BACKGROUND);
        fill = a.getColor(R.styleable.CircleTextImageView_cmft_civ_fill_color, fill);
        // ctv_circle_background_color wins when it is set. Otherwise cmft_civ_fill_color is used,
        // then civ_fill_color, and last DEFAULT_TEXT_BACKGROUND.
        mCirclePaint.setColor(a.getColor(R.styleable.CircleTextImageView_ctv_circle_background_color, fill));
        mMarkHeight = a.getDimension(R.styleable.CircleTextImageView_ctv_mark_height, 0);
        mMarkTextPaint.setTextSize(a.getDimension(R.styleable.CircleTextImageView_ctv_mark_text_size, 9 * scaledDensity));
        a.recycle();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mMarkTextPaint.setTextAlign(Paint.Align.CENTER);
        mMarkTextPaint.setColor(Color.WHITE);
        // 0x99 is an alpha of 153 out of 255, so the picture stays partly visible under the band.
        mMarkPaint.setColor(0x99000000);
        // A mark height of zero or less, which includes an unset attribute, is replaced with 12
        // dp. At density 3 that is 36 px.
        if (mMarkHeight <= 0) {
            mMarkHeight = 12 * density;
        }
    }

    public void setText(String text) {
        String newText = text == null ? "" : text;
        // Null is stored as "", and onDraw skips the circle and the text for an empty name. An
        // equal name causes no redraw.
        if (!newText.equals(mText)) {
            mText = newText;
            invalidate();
        }
    }

    /**
     * Group portraits hold longer names: with this on, the name shrinks to fit the circle instead
     * of keeping the fixed text size.
     */
    public void setAdaptiveFontStyle(boolean adaptive) {
        if (mAdaptiveFontStyle != adaptive) {
            mAdaptiveFontStyle = adaptive;
            invalidate();
        }
    }

    public void setIsLeaving(boolean isLeaving) {
        if (mIsLeaving != isLeaving) {
            mIsLeaving = isLeaving;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Padding shrinks the drawing box, and the radius comes from its shorter side. For
        // example, a 100 by 80 view with 10 px padding on every side gives an 80 by 60 box, radius
        // 30 and centre (50, 40).
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        if (radius > 0 && !TextUtils.isEmpty(mText)) {
            canvas.drawCircle(cx, cy, radius, mCirclePaint);
            // The name may use 80% of the diameter, which is 48 px for radius 30. fitTextSize
            // shrinks the text only when the adaptive style is on.
            mTextPaint.setTextSize(fitTextSize(radius * 2 * 0.8f));
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // The baseline moves by half of ascent plus descent so the glyph box sits centred on
            // cy. Ascent is negative, so ascent -30 with descent 8 puts the baseline at cy + 11.
            canvas.drawText(mText, cx, cy - (fm.ascent + fm.descent) / 2, mTextPaint);
        }
        super.onDraw(canvas);
        if (radius > 0 && mIsLeaving) {
            canvas.save();
            mClipPath.reset();
            mClipPath.addCircle(cx, cy, radius, Path.Direction.CW);
            canvas.clipPath(mClipPath);
            // The band height is capped at the radius, so the band never rises above the centre.
            // Radius 30 with a 36 px mark height gives a band from cy to cy + 30.
            float top = cy + radius - Math.min(mMarkHeight, radius);
            canvas.drawRect(cx - radius, top, cx + radius, cy + radius, mMarkPaint);
            Paint.FontMetrics fm = mMarkTextPaint.getFontMetrics();
            // Centres the mark text in the band the same way the name is centred in the circle.
            float baseline = (top + cy + radius) / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(getContext().getString(R.string.ctv_resigned_mark), cx, baseline, mMarkTextPaint);
            canvas.restore();
        }
    }

    private float fitTextSize(float maxWidth) {
        if (!mAdaptiveFontStyle) {
            return mTextSize;
        }
        float size = mTextSize;
        // The floor is 8 sp converted to px, which is 24 px at scaled density 3. The loop lowers
        // the size by 1 px per pass and stops once the name fits or the size is no longer above
        // the floor.
        float min = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_ADAPTIVE_TEXT_SP,
                getResources().getDisplayMetrics());
        mTextPaint.setTextSize(size);
        while (size > min && mTextPaint.measureText(mText) > maxWidth) {
            size -= 1;
            mTextPaint.setTextSize(size);
        }
        return size;
    }
}
