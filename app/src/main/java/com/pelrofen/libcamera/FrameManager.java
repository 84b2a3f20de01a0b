/*
 * Animates a detected quadrilateral toward each new detection and grades that detection. The
 * quadrilateral is held as eight floats, one x,y pair per corner. addFrame sets the new target,
 * restarts the interpolation from the current on-screen position, sizes the step count and returns
 * an EDGE_ status. Each later getFrame call yields the next step and asks the LegacyCameraView to
 * render again until the target is reached.
 */
package com.pelrofen.libcamera;

import android.os.SystemClock;
import android.util.Log;

public class FrameManager {

    public static final int EDGE_TOO_SMALL = -1;
    public static final int EDGE_TOO_UNDEFINE = 0;
    public static final int EDGE_TOO_OK = 1;
    public static final int EDGE_LESS_CORNER = -3;
    public static final int EDGE_LESS_SHAKE = -4;

    private boolean hasReset = false;
    private int maxFrame = 12;
    private int curFrameIdx = 0;
    private float[] defaultFrame;
    private float[] currentFrame;
    private float[] lastFrame;
    private int width;
    private int height;
    private boolean makeSureAnim = false;
    private long lastdrawTime = 0;
    private LegacyCameraView legacyCameraView;

    public FrameManager(int srcWidth, int srcHeight, LegacyCameraView legacyCameraView) {
        // Corner order is top-left, top-right, bottom-right, bottom-left. lastFrame starts all
        // zero, so a first addFrame without resetFrame animates from the origin.
        defaultFrame = new float[]{0, 0, srcWidth, 0, srcWidth, srcHeight, 0, srcHeight};
        currentFrame = new float[]{0, 0, srcWidth, 0, srcWidth, srcHeight, 0, srcHeight};
        lastFrame = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
        width = srcWidth;
        height = srcHeight;
        this.legacyCameraView = legacyCameraView;
    }

    public void resetFrame() {
        System.arraycopy(defaultFrame, 0, currentFrame, 0, 8);
        hasReset = true;
    }

    public int addFrame(int[] dst) {
        if (hasReset) {
            hasReset = false;
            System.arraycopy(currentFrame, 0, lastFrame, 0, 8);
        } else {
            //计算中间帧作为当前帧
            float[] tmp = calFrame(lastFrame, currentFrame, curFrameIdx, maxFrame);
            // The new animation starts from the position getFrame last produced, so changing the
            // target mid-animation does not jump.
            System.arraycopy(tmp, 0, lastFrame, 0, 8);
        }

        float disMax = 0;
        for (int i = 0; i < 8; i++) {
            currentFrame[i] = dst[i];
            disMax = Math.max(disMax, Math.abs(lastFrame[i] - currentFrame[i]));
        }
        curFrameIdx = 0;
        // Step count scales with the largest coordinate move relative to height. With height 1080,
        // a 135 px move gives 6 steps, 400 px gives 17, clamped to 12, and 10 px gives 0, raised
        // to 1.
        maxFrame = (int) (disMax * 48.0 / height);
        if (maxFrame > 12) {
            maxFrame = 12;
        }
        if (maxFrame < 1) {
            maxFrame = 1;
        }

        return edgeStatus(currentFrame);

    }

    private float[] calFrame(float[] last, float[] cur, int idx, int total) {
        float[] ret = new float[8];

        for (int i = 0; i < 4; i++) {
            ret[2 * i] = last[2 * i] + (cur[2 * i] - last[2 * i]) * idx / total;
            ret[2 * i + 1] = last[2 * i + 1] + (cur[2 * i + 1] - last[2 * i + 1]) * idx / total;
        }
        return ret;
    }

    public float[] getFrame() {
        Log.e("ContentValues", " getFrame " + curFrameIdx);
        // Once finished, the live currentFrame array is returned, not a copy, so writing into it
        // changes the target.
        if (curFrameIdx == maxFrame) {
            return currentFrame;
        }

        curFrameIdx++;


        //计算中间帧作为当前帧
        float[] tmp = calFrame(lastFrame, currentFrame, curFrameIdx, maxFrame);

        if (!makeSureAnim) {
            long now = SystemClock.uptimeMillis();
            long time = now - lastdrawTime;
            // Keeps the animation going by requesting another render, delayed so that renders are
            // about 10 ms apart. While makeSureAnim runs, that method issues the requests instead.
            if (time < 10) {
                legacyCameraView.requestRender(10 - time);
            } else {
                legacyCameraView.requestRender();
            }
        }
        lastdrawTime = SystemClock.uptimeMillis();


        return tmp;
    }

    private int edgeStatus(float[] dst) {
        float tmp1 = Math.abs(dst[0] - dst[2]);
        float tmp2 = Math.abs(dst[1] - dst[3]);
        double tmps1 = Math.sqrt((tmp1 * tmp1) + (tmp2 * tmp2));
        double tmpangle1 = Math.atan(tmp2 / tmp1) * 180 / Math.PI;

        tmp1 = Math.abs(dst[2] - dst[4]);
        tmp2 = Math.abs(dst[3] - dst[5]);
        double tmps2 = Math.sqrt((tmp1 * tmp1) + (tmp2 * tmp2));
        double tmpangle2 = Math.atan(tmp2 / tmp1) * 180 / Math.PI;

        double area = tmps1 * tmps2;
        Log.e("ContentValues", " area " + area + " ? " + (width * height * 0.3) + " angle " + tmpangle1 + " ," + tmpangle2);

        // Area is the length of edge 0-1 times the length of edge 1-2, compared with 20% of the
        // frame. For 1920x1080 the limit is 414720, so sides of 800 and 500 (400000) give
        // EDGE_TOO_SMALL. Otherwise any corner on or beyond the frame border gives
        // EDGE_LESS_CORNER.
        if (area < width * height * 0.2) {
            return EDGE_TOO_SMALL;
        } else {
            int i;
            for (i = 0; i < 4; i++) {
                if ((dst[2 * i] <= 0) || (dst[2 * i + 1] <= 0) || (dst[2 * i] >= (width - 1)) || (dst[2 * i + 1] >= (height - 1))) {
                    break;
                }
            }
            if (i != 4) {
                return EDGE_LESS_CORNER;
            } else {
                return EDGE_TOO_OK;
            }
        }
    }

    public void makeSureAnim() {
        makeSureAnim = true;
        // Blocks the calling thread for about maxFrame * 20 ms, requesting one render per step.
        for (int i = 0; i < maxFrame; i++) {
            legacyCameraView.requestRender();
            SystemClock.sleep(20);
        }
        makeSureAnim = false;
    }
}
