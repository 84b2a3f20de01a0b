/*
 * Builds and shows dialogs for the meeting UI. The showFullScreenDialog overloads all lead to one
 * six-argument version. That version creates a dialog with the full-screen style, shows it, then
 * sets its window to match or wrap the screen on each axis. The two two-button helpers inflate a
 * shared layout, narrow its root when it is wider than the screen, and fill in text and colour.
 * They then pass the view to showFullScreenDialog. show2Button posts that work to the main thread
 * and closes the dialog after either button, while show2ButtonDialog runs at once and returns the
 * dialog. autoSplitText wraps a TextView's text by measuring it character by character.
 */
package com.alveren.coco.meetinglib.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.util.ScreenUtils;
import com.alveren.coco.meetinglib.util.ThreadUtils;
import com.growingio.android.sdk.utils.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

public class DialogUtil {

    private static final String TAG = "DialogUtil";

    /**
     * 显示一个充满全屏的 dialog
     *
     * @param cancelOnTouchOutside 是否可取消（含触摸外面取消）
     */
    public static Dialog showFullScreenDialog(Context context, View contentView, boolean cancelOnTouchOutside) {
        // Fills both axes, so the dialog covers the whole window; cancelOnTouchOutside also
        // becomes the cancelable flag through the next overload.
        return showFullScreenDialog(context, contentView, cancelOnTouchOutside, true, true);
    }

    /**
     * 显示一个充满全屏的 dialog
     *
     * @param cancelOnTouchOutside 是否可取消（含触摸外面取消）
     */
    public static Dialog showFullScreenDialog(Context context, View contentView, boolean cancelOnTouchOutside,
                                              boolean horizontalFull, boolean verticalFull) {
        // Passes the one flag twice, so the dialog either closes on both back presses and outside
        // touches or on neither.
        return showFullScreenDialog(context, contentView, cancelOnTouchOutside, cancelOnTouchOutside, horizontalFull, verticalFull);
    }


    public static Dialog showFullScreenDialog(Context context, View contentView, boolean cancelable, boolean cancelOnTouchOutside,
                                              boolean horizontalFull, boolean verticalFull) {
        // The fullScreenDialog style supplies the window's look; only the decor padding, width and
        // height are changed below.
        Dialog dialog = new Dialog(context, R.style.fullScreenDialog);
        // A failure anywhere in setup, such as a null window, is logged and the dialog is still
        // returned, possibly unshown or unsized.
        try {
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);

            WindowManager.LayoutParams window_p = new WindowManager.LayoutParams();
            Window window = dialog.getWindow();

            // The dialog is shown before the window attributes are read and replaced, so the new
            // size goes onto the window that is on screen.
            dialog.show();
            // Clears any padding on the decor view so MATCH_PARENT content can reach the window
            // edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            // Starts from the window's current attributes so every field except width and height
            // keeps its value.
            window_p.copyFrom(window.getAttributes());
            // Each axis gets MATCH_PARENT when its flag is set and WRAP_CONTENT otherwise; for
            // example horizontalFull true with verticalFull false gives a full-width strip only as
            // tall as its content.
            if (horizontalFull && verticalFull) {
                window_p.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window_p.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (verticalFull) {
                window_p.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                window_p.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (horizontalFull) {
                window_p.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window_p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                window_p.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                window_p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            // Assigning the edited copy back is what applies the size; changing window_p alone has
            // no effect.
            window.setAttributes(window_p);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return dialog;
    }

    /**
     * 自动分割文本
     * @param tv 需要分割文本的控件
     * @param measureText 需要测量的文本(一般为数字或者特殊符号)
     * @param width 可用宽度
     */
    private static String autoSplitText(final TextView tv, final String measureText, final float width) {
        // A non-positive width cannot be wrapped against, so the text is returned unchanged.
        if (width <= 0) {
            return tv.getText().toString();
        }
        
        final String rawText = tv.getText().toString(); //原始文本

        final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
        final float tvWidth = width; //控件可用宽度

        //将原始文本按行拆分
        String rawTextLines[] = rawText.replaceAll("\r", "").split("\n");

        StringBuilder sbNewText = new StringBuilder();
        String space = "";
        float spaceWidth = 0; // 空格宽度
        // 将空格宽度或者制表符宽度缓存
        if (!TextUtils.isEmpty(measureText)) {
            // 当前测量文本的宽度。如计算出type占据宽度
            float measureTextWidth = tvPaint.measureText(measureText);
            // The indent for wrapped lines is a run of spaces at least as wide as measureText,
            // built only when measureText is narrower than the width. For example, with
            // measureText 20px and a 5px space, space grows to four spaces and spaceWidth becomes
            // 20. Otherwise the indent stays empty and 0 wide.
            if (measureTextWidth < tvWidth ) {
                while ((spaceWidth = tvPaint.measureText(space)) < measureTextWidth) {
                    space += " ";
                }
            }
        }
        for (final String textLine : rawTextLines) {
            // A line that fits is copied as is; only lines wider than the limit are broken by
            // character.
            if (tvPaint.measureText(textLine) <= tvWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(textLine);
            } else {
                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                for (int cnt = 0; cnt != textLine.length(); ++cnt) {
                    char ch = textLine.charAt(cnt);
                    // A width near zero past the first character means a wrapped line has just
                    // begun, so the indent is written and counted before the next character.
                    if (lineWidth < 0.1f && cnt != 0) {
                        sbNewText.append(space);
                        lineWidth += spaceWidth;
                    }
                    lineWidth += tvPaint.measureText(String.valueOf(ch));
                    // A fitting character is kept. Otherwise a line feed is written, the width
                    // reset, and the index stepped back so the same character is measured again on
                    // the new line. Example at width 100 with 30px characters and a 20px indent:
                    // "abcd" keeps a, b, c (90). d would reach 120, so it moves down and the
                    // result is "abc\n    d".
                    if (lineWidth <= tvWidth) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        --cnt;
                    }
                }
            }

            // Every source line, wrapped or not, ends with a line feed here.
            sbNewText.append("\n");
        }

        //把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            // Removes the line feed added after the last line unless the source itself ended with
            // one; empty text comes back empty.
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }

        return sbNewText.toString();
    }

    //在主线程中显示双按钮弹框，点击任一按钮后关闭弹框
    public static void show2Button(final Context context, final String content,  final String positive, final String positiveColor, final String negative, final View.OnClickListener positiveListener, final View.OnClickListener negativeListener) {
        // The dialog is built in a Runnable handed to ThreadUtils.executeOnMainThread, so this
        // method returns nothing and the caller gets no dialog to dismiss.
        ThreadUtils.executeOnMainThread(new Runnable() {
            // The handler's preRunMethod and sufRunMethod calls bracket the body of run for
            // instrumentation.
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                final View contentView = LayoutInflater.from(context).inflate(R.layout.uopmeet_dialog_2bottons, null);
                TextView tvDialogTitle = contentView.findViewById(R.id.dialog_2button_text);//标题
                tvDialogTitle.setText(content);

                TextView tvPositive = contentView.findViewById(R.id.dialog_2button_confirm);//确定
                TextView tvNegative = contentView.findViewById(R.id.dialog_2button_cancel);//取消
                // Narrows the root before the view is put into the dialog.
                adjustWidthInPadIfNeed(contentView);
                // positiveColor must be a string Color.parseColor accepts, such as "#FF0000"; null
                // or empty keeps the layout's colour.
                if (!TextUtils.isEmpty(positiveColor)) {
                    tvPositive.setTextColor(Color.parseColor(positiveColor));
                }
                tvPositive.setText(positive);

                tvNegative.setText(negative);

                // Passing false makes the dialog neither cancelable nor closed by outside touches,
                // so back presses and taps outside leave it open.
                final Dialog dialog = showFullScreenDialog(context, contentView, false);

                tvPositive.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        // The caller's listener runs first, then the dialog is dismissed; a null
                        // listener just closes the dialog.
                        if (positiveListener != null) {
                            positiveListener.onClick(v);
                        }
                        // A failing dismiss is logged instead of escaping from the click handler.
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            Log.e(TAG, e.toString());
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                // The negative button follows the same order: listener, then dismiss.
                tvNegative.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        if (negativeListener != null) {
                            negativeListener.onClick(v);
                        }
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            Log.e(TAG, e.toString());
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    /**
     * Builds the same two-button dialog as show2Button, but on the calling thread, and returns it.
     * Its click handlers only forward to the listeners and never dismiss, so closing is left to
     * the caller or its listeners.
     */
    public static Dialog show2ButtonDialog(final Context context, String content,  String positive, String positiveColor,String negative, View.OnClickListener positiveListener, final View.OnClickListener negativeListener) {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.uopmeet_dialog_2bottons, null);
        TextView tvDialogTitle = contentView.findViewById(R.id.dialog_2button_text);//标题
        tvDialogTitle.setText(content);

        TextView tvPositive = contentView.findViewById(R.id.dialog_2button_confirm);//确定
        TextView tvNegative = contentView.findViewById(R.id.dialog_2button_cancel);//取消
        adjustWidthInPadIfNeed(contentView);
        if (!TextUtils.isEmpty(positiveColor)) {
            tvPositive.setTextColor(Color.parseColor(positiveColor));
        }
        tvPositive.setText(positive);

        tvNegative.setText(negative);

        // Like show2Button, the dialog is neither cancelable nor closed by outside touches.
        Dialog dialog = showFullScreenDialog(context, contentView, false);

        tvPositive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                final View.OnClickListener postiveListenerInner = positiveListener;
                if (postiveListenerInner != null) {
                    postiveListenerInner.onClick(v);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tvNegative.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                final View.OnClickListener negativeListenerInner = negativeListener;
                if (negativeListenerInner != null) {
                    negativeListenerInner.onClick(v);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return dialog;
    }

    /**
     * 当在 pad 上显示的 dialog 超过了屏幕的宽度时，做一定的 margin 处理
     */
    private static void adjustWidthInPadIfNeed(final View contentView) {
        // Expects a LinearLayout with id root_view whose layout params are
        // FrameLayout.LayoutParams; any other params type makes the cast throw.
        final LinearLayout rootView = contentView.findViewById(R.id.root_view);
        FrameLayout.LayoutParams params =  (FrameLayout.LayoutParams) rootView.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth(contentView.getContext());
        // Only a fixed pixel width can exceed the screen, since MATCH_PARENT and WRAP_CONTENT are
        // negative; a 1200px root on a 1080px screen becomes 1080 - 150 = 930px wide.
        if (params.width > screenWidth) {
            LogUtil.d(" width :", params.width);
            LogUtil.d(" getScreenWidth :", screenWidth);
            final int margin = 150;
            screenWidth -= margin;
            params.width = screenWidth;
            // Setting the params back makes the new width take effect on the next layout.
            rootView.setLayoutParams(params);
        }
    }
}
