/*
 * Draws a filled, downward-pointing triangle in a semi-transparent white from resources. onMeasure
 * stores the spec sizes in widthSize and heightSize, and onDraw rebuilds the path from them.
 * Non-exact specs make the triangle 20 units. The measured size still comes from super.onMeasure,
 * so the view can be larger than its shape.
 */
package com.alveren.coco.meetinglib.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.alveren.coco.meetinglib.R;

/**
 * 倒三角
 */

public class TriangleView extends View{

    // 宽度
    private int           widthSize;
    // 高度
    private int           heightSize;
    // 画笔
    private Paint         paint;
    // 路径
    private Path          path;

    public TriangleView(Context context){
        this(context, null);
    }

    public TriangleView(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public TriangleView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Path and Paint are created once and reused, so onDraw allocates nothing per frame.
        path = new Path();
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.white_80));
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With EXACTLY specs of 40 by 30, the vertices become (0,0), (40,0) and (20,30).
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if(widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED){
            widthSize = 20;
        }
        if(heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED){
            heightSize = 20;
        }
    }

    @Override
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);
        canvas.save();
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(widthSize, 0);
        // The apex sits at half the width, rounded down by the shift: a width of 21 gives x = 10.
        path.lineTo(widthSize >> 1, heightSize);
        path.close();
        canvas.drawPath(path, paint);
        canvas.restore();
    }
}
