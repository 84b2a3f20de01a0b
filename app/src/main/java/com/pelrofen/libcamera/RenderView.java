/*
 * Draws the card-scan overlay and judges detected card corners against a card frame. onDraw
 * refreshes the view size and passes the canvas to the CameraStatusCallback given to setRender.
 * setShowClipRegion recomputes the frame and tints everything outside it. drawCorners then adds
 * corner marks and the detected quadrilateral, scaled from preview pixels. isMatch stores its
 * count of detected corners near the frame's corners in num, and isMatchTips reads that count to
 * choose a tip and state. Vibration and the scan-line animation are handled separately.
 */
package com.pelrofen.libcamera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import java.util.Arrays;

/**
 * Class RenderView
 */
public class RenderView extends View {
    /**
     * 左右边界留出的距离
     */
    float padding_leftrightVar = 12;
    /**
     * 屏幕宽
     */
    public int screenW;
    /**
     * 屏幕高
     */
    public int screenH;
    /**
     * 距离屏幕顶部边界的距离
     */
    float borderHeightFromTop = 120; // 顶部留出的像素,屏幕距离顶部的高度位置
    /**
     * 距离屏幕底部边界的距离
     */
    float borderHeightFromBottom = 150; // 底部留出的像素

    /**
     * 回调接口
     */
    CameraStatusCallback mCallback;
    /**
     * 画笔
     */
    Paint paint;
    /**
     * 震动
     */
    Vibrator vibrator;
    /**
     * Rounded outline of the card frame, rebuilt by upateClipRegion and excluded from the tint in
     * setShowClipRegion.
     */
    Path mClipPath = new Path();
    /**
     * 屏幕尺寸矩形
     */
    public Rect rectScreen;
    /**
     * 矩形对象
     */
    RectF mClipRect = new RectF();
    /**
     * 半径
     */
    float mRadius = 30;
    /**
     * 转角的测量宽度
     */
    float cornerStrokeWidth = 4;
    /**
     *
     * 是否展示剪获范围
     */
    public boolean showClipRegion = true;
    /**
     * 四个点的 宽 高尺寸
     */
    float cornerSize = 80;
    /**
     * 匹配时候的颜色  四个点颜色
     */
    public int mColorMatch = 0xff2a7df3;
    /**
     * 普友的颜色(非匹配时候的颜色)
     */
    public int mColorNormal = 0xff01d2ff;
    /**
     * 拍最后确认图片时候 剪获区域修改颜色
     */
    public int mColorClip = 0x22000000;
    /**
     * When true, drawCorners draws nothing, neither corner marks nor the detected border.
     */
    public boolean boolConfirm = false;// 外部进入标志位，true 是正确，false是原始
    /**
     * 竖直状态
     */
    boolean isVertical = false;
    /**
     * Consecutive frames in which isMatch found at least three close corners; reset to 0 on a
     * miss.
     */
    int continue_match_time = 0;
    /**
     * Close-corner count from the latest isMatch call, 0 to 4. isMatchTips reads it, so isMatch
     * must run first on the same frame.
     */
    int num = 0;

    /**
     * Counters for isMatchTips: in-range frames, too-near frames and too-far frames. Each branch
     * clears the counters of the other cases.
     */
    int continue_match_time_tips = 0;
    int biggerNumSum = 0;
    int smallerNumSum = 0;
    int countSum = 0;
    //识别的提示文字
    public String commentTipsString = "";

    int state = 0; // 0识别成功；1正在识别；2检测点与识别框上下边重合；3太远；4太近
    /**
     * Height-to-width ratio of the card frame. getPositionWithArea multiplies the width by it in
     * portrait and divides by it in landscape.
     */
    private float cardScale = DEFAULT_SCALE_ID_CARD;//卡片比例
    TranslateAnimation mTranslateAnimation = null;

    /**
     * 身份证 的比例
     */
    protected static final float DEFAULT_SCALE_ID_CARD = 0.618f;

    /**
     * Inits a new instance of RenderView.
     *
     * @param context the context
     */
    public RenderView(Context context) {
        super(context);
        init();
    }

    /**
     * @param context the context
     * @param attrs   the attrs
     */
    public RenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inits a new instance of RenderView.
     *
     * @param context      the context
     * @param attrs        the attrs
     * @param defStyleAttr the def style attr
     */
    public RenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Sets render.
     *
     * @param mCallback the callback
     */
    public void setRender(CameraStatusCallback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * Init.
     */
    void init() {
        paint = new Paint();
        paint.setColor(0xaa000000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Refreshes the cached size before the callback draws, because the overlay geometry
        // methods read screenW and screenH.
        screenW = getWidth();
        screenH = getHeight();

        // Without a callback nothing is drawn here.
        if (mCallback != null) {
            mCallback.onRender(canvas);
        }
    }

    /**
     * Sets show clip region.
     *
     * @param c       the c
     * @param context
     */
    public void setShowClipRegion(Canvas c, Context context) {
        // Recomputes mClipRect first, so drawCorners and changeClip called afterwards use the
        // current frame.
        upateClipRegion(context);
        // save and restore confine the DIFFERENCE clip to this tint, so the tint covers only the
        // area outside the frame and later drawing is not clipped.
        c.save();
        c.clipPath(mClipPath, Region.Op.DIFFERENCE);
        c.drawColor(mColorClip);
        c.drawRoundRect(mClipRect, mRadius, mRadius, paint);
        c.restore();
    }

    /**
     * Change clip.
     *
     * @param c       the c
     * @param cardnum the cardnum
     * @param context
     */
    public void changeClip(Canvas c, String cardnum, Context context) {
        Paint paint = new Paint();
        paint.setColor(0xaa000000);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        RectF rect = new RectF();

        // Insets 3 px on every side so the filled dark rect stays inside the frame edge.
        rect.left = mClipRect.left + 3;
        rect.top = mClipRect.top + 3;
        rect.right = mClipRect.right - 3;
        rect.bottom = mClipRect.bottom - 3;
        c.drawRoundRect(rect, 30, 30, paint);

        Paint textPaint = new Paint();
        textPaint.setColor(0xffffffff);
        textPaint.setTextSize(ScreenUtil.dp2px(context, 30));
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The text baseline sits 30 dp below the frame's vertical centre, and the text starts 25
        // dp in from the frame's left edge.
        int yaxis = (int) (mClipRect.top
                + (mClipRect.bottom - mClipRect.top)
                / 2f) + ScreenUtil.dp2px(context, 30);
        int xaxis = (int) (mClipRect.left + ScreenUtil.dp2px(context, 25));
        c.drawText(cardnum, xaxis, yaxis, textPaint);
    }

    /**
     * 绘制四个识别点
     * @param c
     * @param border
     * @param match
     * @param prewviewWidth
     */
    public void drawCorners(Canvas c, int[] border, Boolean match, float prewviewWidth) {
        // Converts border coordinates from preview pixels to view pixels using the width ratio
        // alone. For example, a 1080 px wide view over a 1920 px wide preview gives 0.5625, which
        // is applied to both x and y.
        float scale = screenW / prewviewWidth;
        Paint paint = new Paint();
        float cornerSize = this.cornerSize;
        if (match) {
            paint.setColor(mColorMatch);
        } else {
            paint.setColor(mColorNormal);
        }
        float cornerStrokeWidth = this.cornerStrokeWidth;
        paint.setStrokeWidth(cornerStrokeWidth);
        if (!boolConfirm) {// /预览的主页面的角点，包括竖线和横线等
            // 左上角点
            c.drawLine(mClipRect.left - cornerStrokeWidth, mClipRect.top
                            - cornerStrokeWidth / 2,
                    mClipRect.left + cornerSize, mClipRect.top
                            - cornerStrokeWidth / 2, paint);
            c.drawLine(mClipRect.left - cornerStrokeWidth / 2, mClipRect.top
                            - cornerStrokeWidth,
                    mClipRect.left - cornerStrokeWidth / 2, mClipRect.top
                            + cornerSize + cornerStrokeWidth / 2, paint);

            // 右上角点
            c.drawLine(mClipRect.right - cornerSize, mClipRect.top
                            - cornerStrokeWidth / 2,
                    mClipRect.right + cornerStrokeWidth, mClipRect.top
                            - cornerStrokeWidth / 2, paint);
            c.drawLine(mClipRect.right + cornerStrokeWidth / 2, mClipRect.top
                    - cornerStrokeWidth, mClipRect.right + cornerStrokeWidth
                    / 2, mClipRect.top + cornerSize, paint);

            // 右下角点
            c.drawLine(mClipRect.right - cornerSize, mClipRect.bottom
                            + cornerStrokeWidth / 2,
                    mClipRect.right + cornerStrokeWidth, mClipRect.bottom
                            + cornerStrokeWidth / 2, paint);
            c.drawLine(mClipRect.right + cornerStrokeWidth / 2, mClipRect.bottom
                            - cornerSize,
                    mClipRect.right + cornerStrokeWidth / 2, mClipRect.bottom
                            + cornerStrokeWidth, paint);

            // 左下角点
            c.drawLine(mClipRect.left - cornerStrokeWidth, mClipRect.bottom
                            + cornerStrokeWidth / 2,
                    mClipRect.left + cornerSize, mClipRect.bottom
                            + cornerStrokeWidth / 2, paint);
            c.drawLine(mClipRect.left - cornerStrokeWidth / 2, mClipRect.bottom
                            - cornerSize,
                    mClipRect.left - cornerStrokeWidth / 2, mClipRect.bottom
                            + cornerStrokeWidth, paint);

            // Connects the detected points in the order 0-1-2-3-0; border needs at least eight
            // values.
            if (null != border) {
                /// 检测到的卡片边框绘制
                paint.setStrokeWidth(3);
                c.drawLine(border[0] * scale, border[1]
                                * scale, border[2] * scale,
                        border[3] * scale, paint);
                c.drawLine(border[2] * scale, border[3]
                                * scale, border[4] * scale,
                        border[5] * scale, paint);
                c.drawLine(border[4] * scale, border[5]
                                * scale, border[6] * scale,
                        border[7] * scale, paint);
                c.drawLine(border[6] * scale, border[7]
                                * scale, border[0] * scale,
                        border[1] * scale, paint);
            }
        }
    }

    /**
     * Upate clip region.
     * 背景区域绘制 与剪获放大区域
     * @param context
     */
    private void upateClipRegion(Context context) {
        float density = getResources().getDisplayMetrics().density;
        // Both the local radius and mRadius become 1, so the clip path and the later drawRoundRect
        // use nearly square corners.
        float radius = mRadius = 1;
        // Path clipping is done in a software layer, because hardware-accelerated canvases on
        // older platform levels do not support clipPath.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        cornerStrokeWidth = 3 * density;
        // Computed in view pixels: the area and the reference size both equal the view size, so
        // wRef and hRef are 1.
        rectScreen = getPositionWithArea(context, screenW, screenH, screenW, screenH);
        float left = rectScreen.left;
        float right = rectScreen.right;
        float top = rectScreen.top;
        float bottom = rectScreen.bottom;
        mClipPath.reset();
        mClipRect.set(left, top, right, bottom);
        mClipPath.addRoundRect(mClipRect, radius, radius, Path.Direction.CCW); // 绘制剪获矩形区域
    }


    /**
     * Sets is vertical.
     *
     * @param isVertical the is vertical
     */
    public void setIsVertical(boolean isVertical) {
        this.isVertical = isVertical;
    }


    /**
     * Get auto focus point rectangle.
     * 聚焦矩形区域与剪获区域相同
     *
     * @param previewHeight the preview height
     * @param previewWidth
     * @return the rectangle
     */
    public Rect getAutoFocusPoint(Context context, float previewHeight, float previewWidth) {
        // Passing the preview size as both the area and the reference makes wRef equal screenW /
        // previewWidth. The dp margins are therefore converted into preview pixels, and the
        // rectangle comes out in preview coordinates.
        return getPositionWithArea(context,(int)previewWidth,(int) previewHeight, (int)previewWidth, (int) previewHeight);
    }


    /**
     * Is match boolean.
     *
     * @param left           the left
     * @param top            the top
     * @param right          the right
     * @param bottom         the bottom
     * @param qua
     * @param heightPreview
     * @return the boolean
     */
    public boolean isMatch(int left, int top, int right, int bottom, int[] qua, int heightPreview) {
        num = 0;
        // A detection whose top-right and bottom-right y values equal the frame's top and bottom
        // returns false early. In that case num stays 0 and the streak is left unchanged.
        if (top == qua[1] && bottom == qua[3]) {
            return false;
        }
        // Detected points are read as 0 top-right, 1 bottom-right, 2 bottom-left, 3 top-left. A
        // corner counts when both x and y are within 120 px of the matching frame corner; with
        // frame left 100, x 215 is close and x 221 is not.
        if (Math.abs(left - qua[6]) < 120 && Math.abs(top - qua[7]) < 120) {
            num++;
        }
        if (Math.abs(right - qua[0]) < 120 && Math.abs(top - qua[1]) < 120) {
            num++;
        }
        if (Math.abs(right - qua[2]) < 120 && Math.abs(bottom - qua[3]) < 120) {
            num++;
        }
        if (Math.abs(left - qua[4]) < 120 && Math.abs(bottom - qua[5]) < 120) {
            num++;
        }
        Log.d("in:", "DetectCard >>>>>>>>>>>>> "
                + "num " + num + ",continue_match_time:" + continue_match_time);
        // Three or four close corners count as a match. The streak is incremented before the >= 1
        // test, so a single such frame already returns true.
        if (num > 2) {
            continue_match_time++;
            if (continue_match_time >= 1) {
                return true;
            }
        } else {
            continue_match_time = 0;
        }
        return false;
    }

    /**
     * 提示 过近 过远的 逻辑
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     * @param arrayOf1
     * @param starttime
     * @return
     */
    public boolean isMatchTips(int left, int top, int right, int bottom, int[] arrayOf1, long starttime) {
        // Approximates the detected area as the length of edge 0-1 times the length of edge 1-2;
        // the angles are only logged.
        float tmp1 = Math.abs(arrayOf1[0] - arrayOf1[2]);
        float tmp2 = Math.abs(arrayOf1[1] - arrayOf1[3]);
        double tmps1 = Math.sqrt((tmp1 * tmp1) + (tmp2 * tmp2));
        double tmpangle1 = Math.atan(tmp2 / tmp1) * 180 / Math.PI;

        tmp1 = Math.abs(arrayOf1[2] - arrayOf1[4]);
        tmp2 = Math.abs(arrayOf1[3] - arrayOf1[5]);
        double tmps2 = Math.sqrt((tmp1 * tmp1) + (tmp2 * tmp2));
        double tmpangle2 = Math.atan(tmp2 / tmp1) * 180 / Math.PI;

        double area = tmps1 * tmps2;
        Log.e("Fox", " area " + area + ",s1:" + tmps1 + ",s2:" + tmps2);

        int tmp_w = right - left;
        int tmp_h = bottom - top;
        // Frame area; the detection is accepted only within 0.8 to 1.2 times it. For example, a
        // 1000x600 frame gives 600000, so an area below 480000 gets the too-far tip and one above
        // 720000 the too-near tip.
        double areaRect = tmp_w * tmp_h;
        Log.e("Fox", " left:" + left + ",t:" + top + ",r:" + right + ",b:" + bottom + ",array:" + Arrays.toString(arrayOf1));

        commentTipsString = "";
        Log.e("Fox", " area "+ area +",s1:"+tmps1+",s2:"+tmps2);
        Log.e("Fox", " areaRect " + areaRect + ",s1:" + tmp_w + ",s2:" + tmp_h);
        // 面积过小
        if (area < areaRect * 0.8) {
            continue_match_time_tips = 0;
            biggerNumSum = 0;
            smallerNumSum++;
            Log.e("Fox", " < areaRect * 0.8:" + smallerNumSum);
            // The counter was just incremented, so this test always passes: the first small frame
            // sets the too-far tip and state 3.
            if (smallerNumSum >= 1) {
                commentTipsString = "太远了，请将身份证靠近些拍摄";
                state = 3;
                return false;
            } else {
                commentTipsString = "";
                return false;
            }
        } else if (area > areaRect * 1.2) {
            continue_match_time_tips = 0;
            smallerNumSum = 0;
            biggerNumSum++;
            Log.e("Fox", " > areaRect * 1.2:" + biggerNumSum);
            // Same as the too-far case: the first large frame sets the too-near tip and state 4.
            if (biggerNumSum >= 1) {
                commentTipsString = "太近了，请将身份证离远些拍摄";
                state = 4;
                return false;
            } else {
                commentTipsString = "";
                return false;
            }
        } else if (area >= areaRect * 0.8 && area <= areaRect * 1.2) {
            Log.e("Fox", "0.8< > * 1.2: b:" + biggerNumSum + ",s:" + smallerNumSum);
            // 面积合适，但检测到的点与识别框上下边重合
            if (top == arrayOf1[1] && bottom == arrayOf1[3]) {
                continue_match_time_tips = 0;
                smallerNumSum = 0;
                biggerNumSum = 0;
                commentTipsString = "";
                state = 2;
                return false;
            } else {
                smallerNumSum = 0;
                biggerNumSum = 0;
                continue_match_time_tips++;
                Log.e("Fox", "continue_match_time_tips" + continue_match_time_tips + ",num:" + num);
                // Relies on num from the preceding isMatch call. With fewer than three close
                // corners, the tip stays empty, the state keeps its previous value and false is
                // returned.
                if (continue_match_time_tips >= 1 && num > 2) {
                    commentTipsString = "请保持，正在识别";
                    state = 1;
                    long endTime = System.currentTimeMillis();
                    // Within 500 ms of starttime the card is treated as moving: the tip asks the
                    // user not to shake and false is returned. For example, starttime 1000 and now
                    // 1400 gives 400, which is under 500, so false.
                    if ((endTime - starttime) < 500) {
                        commentTipsString = "请不要抖动";
                        state = 1;
                        return false;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 图片识别以后销毁震动资源
     */
    public void destroyVibrator() {
        // Only a vibrator obtained by changeUpdateUI is cancelled; before that call this does
        // nothing.
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    /**
     * 检测成功后震动并更新提示文字
     */
    public void changeUpdateUI(Context context) {
        // With repeat -1 the pattern runs once: wait 100 ms, then vibrate 400 ms. The vibrator is
        // kept so destroyVibrator can cancel it.
        long[] pattern = {100, 400};
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(pattern, -1);
        commentTipsString = "检测成功";
        state = 0;
    }

    /**
     * 竖屏状态
     *
     * @param previewHeight
     * @return
     */
    public int getLayoutMarginTop(Context context, float previewHeight) {
        Rect mrect = getPositionWithAreaRect(context);
        // Frame height plus a 192 dp offset, plus the extra height when the view is taller than
        // the preview. For example, a 620 px frame, a 576 px offset and a 2000 px view over a 1920
        // px preview give 1276.
        float alllayouttop = (mrect.bottom - mrect.top) + +ScreenUtil.dp2px(context, 192);
        if (0 != previewHeight && screenH > previewHeight) {
            alllayouttop = alllayouttop + (screenH - previewHeight);//竖直状态下 填充的高度
        }
        return (int) (alllayouttop);
    }
    /**
     * 获取当前屏幕下的识别框区域
     *
     * @return
     */
    public Rect getPositionWithAreaRect(Context context) {
        return getPositionWithArea(context, screenW, screenH, screenW, screenH);
    }

    /**
     * Sets card scale.
     *
     * @param mScale the m scale
     */
    public void setCardScale(float mScale) {
        this.cardScale = mScale;
    }

    /**
     * 计算识别框区域
     */
    public Rect getPositionWithArea(Context context, int width, int height, float prewviewWidth, float previewHeight) {
        // Overwrites the cached screen size from the current layout. width and height give the
        // area the rectangle is placed in, while prewviewWidth and previewHeight only scale the dp
        // margins through wRef and hRef.
        screenW = getWidth();
        screenH = getHeight();
        float wide = (float) width; // pixel
        float high = (float) height; // pixel

        float wRef = screenW / prewviewWidth;
        float hRef = screenH / previewHeight;

        Rect rect = new Rect();
        if (isVertical) {
            // Portrait uses fixed top and side margins, and the height is the width times
            // cardScale. For example, wRef 1, a 36 px margin and width 1080 give left 36, right
            // 1044 and a height of 1008 * 0.618 = 622.9 below top.
            float top = ScreenUtil.dp2px(context, borderHeightFromTop) / hRef;
            float left = ScreenUtil.dp2px(context, padding_leftrightVar) / wRef;
            float right = wide - left;
            //竖屏 需要按照高度 重绘制矩形
            float bottom = top + (right - left) * cardScale;
            rect.top = (int) top;
            rect.left = (int) left;
            rect.bottom = (int) bottom;
            rect.right = (int) right;
        } else {
            // Landscape places each side one seventh in and takes the height as the width divided
            // by cardScale. Bottom mirrors top, so the rectangle is centred vertically.
            float left = 0.14285715f * wide; // 1/7
            float right = width - left;
            //横屏 需要按照宽度  重绘制矩形   横屏基准宽度
            float top = (high - (right - left) / cardScale) / 2;
            float bottom = high - top;
            rect.top = (int) top;
            rect.left = (int) left;
            rect.bottom = (int) bottom;
            rect.right = (int) right;
        }
        return rect;
    }

    /**
     * //线性移动动画
     * //这里xFrom,xTo,yFrom,yTo分别表示下一个控件的x，y的位置，这里图片控件是相对于父控件移动，就设置为RELATIVE_TO_PARENT，
     * // 设置为ABSOLUTE，是相对于屏幕像素原点，假设图片控件在屏幕(100,100)位置，把四个参数都设置为ABSOLUTE，则图片从(-100,-100)开始移动，而
     * //不是从(0,0)开始移动
     *
     * @param boolScan      边框状态
     * @param ocr_scan_line 扫描线控件
     */
    public void boolRestartAnimation(boolean boolScan, ImageView ocr_scan_line) {
        if (boolScan) {
            // Moves the scan line from 0 to 1 times the parent's height, linearly over 2 s,
            // restarting indefinitely.
            mTranslateAnimation = new TranslateAnimation(
                    Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
                    Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f);
            mTranslateAnimation.setDuration(2000);// 设置动画持续时间
            mTranslateAnimation.setInterpolator(new LinearInterpolator());
            mTranslateAnimation.setRepeatCount(-1);
            mTranslateAnimation.setRepeatMode(Animation.RESTART);
            ocr_scan_line.setAnimation(mTranslateAnimation);
            ocr_scan_line.setVisibility(View.VISIBLE);
        } else {
            // Cancels and drops any animation before hiding the line; the line is hidden even when
            // no animation was set.
            if (mTranslateAnimation != null) {
                mTranslateAnimation.cancel();
                mTranslateAnimation = null;
                ocr_scan_line.clearAnimation();
            }
            ocr_scan_line.setVisibility(View.GONE);
        }
    }
}
