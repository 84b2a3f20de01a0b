/*
 * Shows an image that the user can pinch to zoom and drag, while still reporting taps and long
 * presses. The first touch saves the view's fit-centre matrix as the baseline mMatrix and derives
 * the drawable's size from it. ACTION_DOWN then switches to the MATRIX scale type, except under
 * CENTER, which turns gestures off. mMode carries the gesture state across events: a second finger
 * enters zoom, a move past 10 px enters drag, and a long press or tap fires only while the mode is
 * still MODE_DOWN. On release or cancel, the matrix snaps back to the baseline if the image has
 * shrunk below it.
 */
package com.alveren.waltz.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

public class WaltzImageShowView extends AppCompatImageView {

    //定义模式
    private static final int MODE_DOWN = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;
    private static final int MODE_UNABLE = 3; //不支持

    private float mStartDis;    //开始两点间的距离
    /**
     * Baseline matrix taken on the first touch and null before then; it serves as the lower scale
     * limit and as the reset target.
     */
    private Matrix mMatrix = null;
    /**
     * Cap on the absolute matrix scale, not a multiple of the fit scale.
     */
    float mMaxScale = 6;    //最大的缩放倍数
    private int mMode = 0; //当前状态
    /**
     * Scratch matrix reused by drag, zoom and reset before each setImageMatrix.
     */
    private Matrix mCurrentMatrix = new Matrix();   //表示图片当前的Matrix
    private PointF startPoint = new PointF();
    private float mImageWidth;  //图片处于屏幕中的宽度
    private float mImageHeight;
    private Runnable mLongClickRunnable;

    public WaltzImageShowView(Context context) {
        this(context, null);
    }

    public WaltzImageShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaltzImageShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.setBackgroundColor(Color.TRANSPARENT);
        setScaleType(ScaleType.FIT_CENTER);//根据图片的比例适应

    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
    }

    //初始化
    private void initMatrix() {
        // This reads the FIT_CENTER matrix only because onTouchEvent calls it before
        // isMatrixEnable changes the scale type.
        mMatrix = new Matrix();
        mMatrix.set(getImageMatrix());//获取缩放或移动的值

        float[] values = new float[9];//存放缩放和移动的值
        mMatrix.getValues(values);
        // Width assumes the image spans the full view width, and height removes the top and bottom
        // margins. For a 1080x1920 view and a 540x600 drawable, scale 2 and MTRANS_Y 360 give 540
        // and (1920-720)/2 = 600, the drawable's own size.
        mImageWidth = getWidth() / values[Matrix.MSCALE_X];
        mImageHeight = (getHeight() - values[Matrix.MTRANS_Y] * 2) / values[Matrix.MSCALE_Y];
    }

    private String valuesToString(float[] values) {
        StringBuilder sb = new StringBuilder();
        sb.append("{ ");
        for (int i = 0; i < values.length; i++) {
            sb.append(values[i]).append(", ");
        }
        sb.append("}");

        return sb.toString();
    }

    //这里实现图片的拖动与缩放功能
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super handles the pressed state and click detection before the gesture logic below.
        super.onTouchEvent(event);
        if (mMatrix == null) {
            initMatrix();
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mMode = MODE_DOWN;//首先把模式置为normal
                startPoint.set(event.getX(), event.getY());//记住开始的XY
                //缩放类型为CENTER时禁止拖动或者缩放，否则切换为MATRIX
                isMatrixEnable();
                //判断长按事件
                checkLongClick();
                break;
            case MotionEvent.ACTION_POINTER_DOWN://两个手指再次接触屏幕
                if (mMode == MODE_UNABLE) {
                    // Under CENTER a second finger is consumed without zooming.
                    return true;
                }
                // Clearing pressed stops super from treating the release as a click.
                setPressed(false);
                mMode = MODE_ZOOM;
                mStartDis = distance(event);//刚刚进入缩放时两点间的距离
                break;
            case MotionEvent.ACTION_MOVE://手指移动
                // Every move clears pressed. A move under 10 px keeps MODE_DOWN, so the release is
                // still handled as a tap below.
                setPressed(false);
                if (mMode == MODE_ZOOM) {// 如果是缩放
                    setZoomMatrix(event);
                } else if (mMode == MODE_DOWN || mMode == MODE_DRAG) {// 如果是拖动
                    setDragMatrix(event);
                }

                break;
            case MotionEvent.ACTION_UP:// 离开屏幕
                // Drops the pending long press so it cannot fire after release.
                removeCallbacks(mLongClickRunnable);
                // MODE_DOWN here means no drag past 10 px and no second finger, so it counts as a
                // tap. If no click listener is set, it falls through to the reset. A view still
                // pressed has had its click performed by super; otherwise it is performed here.
                if (mMode == MODE_DOWN) {
                    //没有移动
                    if (isPressed() ? hasOnClickListeners() : callOnClick()) {
                        return true;
                    }
                }
                reSetMatrix();
                break;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(mLongClickRunnable);
                reSetMatrix();
                break;
        }
        return true;
    }

    //拖动时，处理边界问题
    // 1.缩放未改变时，图片不能拖动
    // 2.移动距离限制在图片边界内
    public void setDragMatrix(MotionEvent event) {
        // Offsets are measured from startPoint, which moves only after an applied drag, so small
        // moves add up until they pass 10 px.
        float dx = event.getX() - startPoint.x;//x方向的偏移
        float dy = event.getY() - startPoint.y;//y方向的偏移
        //移动距离超过10像素才算拖动
        if (Math.sqrt(dx * dx + dy * dy) > 10) {
            // 判断缩放是否改变，没有改变不能移动。
            if (isZoomChanged()) {
                //记住此时的xy点
                startPoint.set(event.getX(), event.getY());
                // Starts from the live matrix so each step adds to the earlier pan.
                mCurrentMatrix.set(getImageMatrix());
                float[] values = new float[9];
                mCurrentMatrix.getValues(values);
                dx = checkDxBound(values, dx);//获取不会超出边界的dx
                dy = checkDyBound(values, dy);//获取不会超出边界的dy
                mCurrentMatrix.postTranslate(dx, dy);//应用到ImageView
                setImageMatrix(mCurrentMatrix);

            }
            // Past 10 px the gesture counts as a drag even at baseline zoom, which blocks both the
            // long press and the tap.
            mMode = MODE_DRAG;
        }
    }

    /**
     * 判断缩放是否改变
     */
    private boolean isZoomChanged() {
        float[] values = new float[9];//存放缩放的值
        getImageMatrix().getValues(values);
        //图片宽度
        float width = values[Matrix.MSCALE_X];
        //获得初始化缩放比例值进行比较，判断是否可以拖动
        mMatrix.getValues(values);
        // 缩放是否改变
        if (width != values[Matrix.MSCALE_X]) {
            return true;
        }
        return false;
    }

    /**
     * 移动时，进行Y轴边界判断
     * 1.图片缩放后的高度小于控件高度时，图片不能拖动
     * 2.图片下移时，上边缘顶格边界
     * 3.图片上移时，下边缘顶格边界
     */
    private float checkDyBound(float[] values, float dy) {
        //控件的高度
        float height = getHeight();
        //图片缩放的高度小于控件高度 => 不移动
        if (values[Matrix.MSCALE_Y] * mImageHeight < height) {
            return 0f;
        }
        // With scale 4, mImageHeight 600 and height 1920, the image is 2400 tall, so MTRANS_Y
        // stays between -480 and 0; from -400, a dy of -200 would reach -600 and is cut to -80.
        if (values[Matrix.MTRANS_Y] + dy > 0) {
            dy = -values[Matrix.MTRANS_Y];
        } else if (values[Matrix.MTRANS_Y] + dy < -(values[Matrix.MSCALE_Y] * mImageHeight - height)) {
            dy = -(mImageHeight * values[Matrix.MSCALE_Y] - height) - values[Matrix.MTRANS_Y];
        }
        return dy;
    }

    /**
     * 判断X轴移动是否超出边界
     * 1.当图片缩放宽度小于控件宽度，无法移动。
     * 2.左边缘到头，不可以继续右移
     * 3.右边缘到头，不可以继续左移
     */
    private float checkDxBound(float[] values, float dx) {
        float width = getWidth(); //控件宽
        if (values[Matrix.MSCALE_X] * mImageWidth < width) {
            return 0f;//图片缩放的宽度小于控件宽度 => 不移动
        }
        // With scale 4, mImageWidth 540 and width 1080, MTRANS_X stays between -1080 and 0; from
        // -500, a dx of +600 would reach 100 and is cut to 500.
        if (values[Matrix.MTRANS_X] + dx > 0) {
            dx = -values[Matrix.MTRANS_X];
        } else if (values[Matrix.MTRANS_X] + dx < -(values[Matrix.MSCALE_X] * mImageWidth - width)) {
            dx = -(mImageWidth * values[Matrix.MSCALE_X] - width) - values[Matrix.MTRANS_X];
        }
        return dx;
    }

    /**
     * 处理缩放
     */
    private void setZoomMatrix(MotionEvent event) {
        //至少需要两个手指
        if (event.getPointerCount() < 2) {
            return;
        }
        float endDis = distance(event);// 结束距离
        // Events with the fingers closer than 10 px are ignored, and mStartDis is left unchanged.
        if (endDis > 10f) { // 两个手指并拢在一起的时候像素大于10
            // The factor is relative to the previous move because mStartDis is updated next: 200
            // px growing to 220 px gives 1.1, and successive factors multiply.
            float scale = endDis / mStartDis;// 手指第二次移动到双指分开时距离与开始时的比例值。

            mStartDis = endDis;// 将本次的距离赋值给开始的值
            mCurrentMatrix.set(getImageMatrix()); //初始化比例
            float[] matrixValues = new float[9];
            mCurrentMatrix.getValues(matrixValues);
            checkMaxScale(scale, matrixValues);
            setImageMatrix(mCurrentMatrix);
        }
    }

    /**
     * 以控件中心为中心进行缩放
     * 比最大缩放比例大时，按照最大比例进行缩放
     */
    private float checkMaxScale(float scale, float[] matrixValues) {
        // The cap applies to the resulting scale: at scale 5, a factor of 1.5 would give 7.5, so
        // it becomes 1.2 to land exactly on 6.
        if (scale * matrixValues[Matrix.MSCALE_X] > mMaxScale) {
            scale = mMaxScale / matrixValues[Matrix.MSCALE_X];
        }
        // Scaling pivots on the view centre, not on the finger midpoint.
        mCurrentMatrix.postScale(scale, scale, getWidth() / 2, getHeight() / 2);

        return scale;
    }

    /**
     * 当图片放下的时候
     * 如果缩放后的图片小于源文件，还原到源文件的大小
     */
    private void reSetMatrix() {
        // Only a shrunk image is restored, translation included; a zoomed-in image keeps its scale
        // and position after release.
        if (checkRest()) {
            mCurrentMatrix.set(mMatrix);
            setImageMatrix(mCurrentMatrix);
        }
    }

    /**
     * 判断是否小于源文件，进行还原
     */
    private boolean checkRest() {
        //获取缩放和移动的比例
        float[] values = new float[9];
        getImageMatrix().getValues(values);
        float width = values[Matrix.MSCALE_X];
        //源文件缩放比例和移动比例
        mMatrix.getValues(values);
        return width < values[Matrix.MSCALE_X];
    }

    /**
     * 缩放类型为CENTER时禁止拖动或者缩放，否则切换为MATRIX
     */
    private void isMatrixEnable() {
        // setImageMatrix takes visual effect only in MATRIX scale type, so the switch happens on
        // every down. The CENTER branch overrides the MODE_DOWN set just before.
        if (getScaleType() != ScaleType.CENTER) {
            setScaleType(ScaleType.MATRIX);
        } else {
            mMode = MODE_UNABLE;
        }
    }

    /**
     * 计算两点的距离
     * 勾股定理的算法
     */
    private float distance(MotionEvent event) {
        // Uses pointer indices 0 and 1, so any third finger is ignored.
        float dx = event.getX(1) - event.getX(0);
        float dy = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * 长按事件
     */
    private void checkLongClick() {
        // A new runnable is made on each down; UP and CANCEL remove the latest one.
        mLongClickRunnable = new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                // Fires only if no drag or zoom has started within the 300 ms delay.
                if (mMode == MODE_DOWN) {
                    performLongClick();
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        };
        postDelayed(mLongClickRunnable, 300);
    }

    /**
     * Both sizes stay 0 until the first touch has run initMatrix.
     */
    public float getmImageWidth() {
        return mImageWidth;
    }

    public float getmImageHeight() {
        return mImageHeight;
    }
}
