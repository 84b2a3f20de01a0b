/*
 * A single shared confirm dialog for the meeting screens, driven by a fixed call order:
 * getInstance(), then getDialog() to build a fresh AlertDialog on the current or given activity,
 * then chained setters for text, layout mode, listener and countdown, then show(tag). Shown
 * content is tracked by a tag so a repeated show with the same tag is skipped. An optional
 * countdown appends the remaining seconds to the active button and dismisses on finish. dismiss()
 * releases the dialog, the timer and the static instance, so the next getInstance() starts from
 * default settings.
 */
package com.alveren.coco.meetinglib.view.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alveren.coco.meetinglib.ActivityManager;
import com.alveren.coco.meetinglib.R;

public class MeetDialog {

    private static final String TAG = MeetDialog.class.getSimpleName();

    /**
     * Cleared in dismiss(), so any flags set on the old instance (cancelable, one-button mode,
     * countdown) do not carry over to the next getInstance().
     */
    private static MeetDialog sMeetDialog;

    private MeetDialogClickListener meetDialogClickListener;
    private boolean mOneButtonMode, mIsCountDown;
    private CountDownTimer mCountDownTimer;
    private TextView mTitle, mGotIt, mMessage, mLeft, mRight;
    /**
     * Button label captured before the countdown suffix is appended, so each tick rebuilds the
     * label from the plain text instead of stacking suffixes.
     */
    private String preContent;
    private View mVerView;
    /**
     * Tag of the content currently shown; empty after dismiss(), so the next show() is never
     * skipped as a duplicate.
     */
    private String mTag;
    // 默认不可取消
    private boolean cancelable = false;
    private long millsTime;
    private CountDownListener mCountDownListener;

    private MeetDialog() {

    }

    private AlertDialog mAlertDialog;

    public static MeetDialog getInstance() {
        if (sMeetDialog == null) {
            synchronized (MeetDialog.class) {
                if (sMeetDialog == null) {
                    sMeetDialog = new MeetDialog();
                }
            }
        }
        return sMeetDialog;
    }

    public MeetDialog getDialog() {
        return getDialog(ActivityManager.getInstance().getCurrentActivity());
    }

    /**
     * Replaces any earlier dialog. A null activity gives a separate instance with no dialog: its
     * view setters do nothing, and show() on it returns at once.
     */
    public MeetDialog getDialog(Activity activity) {
        if (activity == null) {
            return new MeetDialog();
        }

        // The old dialog is dismissed only while its window is still attached, for example when
        // its activity is still alive; the reference is dropped either way in finally.
        if (mAlertDialog != null) {
            try {
                if (mAlertDialog.getWindow() != null && mAlertDialog.getWindow().getDecorView().isAttachedToWindow()) {
                    mAlertDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "getDialog: " + e.getMessage());
            } finally {
                mAlertDialog = null;
            }
        }

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.uopmeet_dialog_meet, null);

        mAlertDialog = new AlertDialog
                .Builder(activity)
                .setCancelable(cancelable)//点击外部是否取消
                .setView(view)
                .create();
        // Back or outside-touch cancel (possible only when cancelable) stops the countdown so
        // onFinish() cannot fire dismiss() and the finish callback afterwards.
        mAlertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    mCountDownTimer = null;
                }
            }
        });

        mTitle = view.findViewById(R.id.dialog_title);
        mVerView = view.findViewById(R.id.dialog_ver_view);
        mGotIt = view.findViewById(R.id.dialog_got_it);
        mMessage = view.findViewById(R.id.dialog_message);
        mLeft = view.findViewById(R.id.dialog_left);
        mRight = view.findViewById(R.id.dialog_right);

        initView();

        return this;
    }

    /**
     * Each button calls its listener method and then dismiss(); with no listener set, a click does
     * nothing and the dialog stays open.
     */
    private void initView() {
        mLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (meetDialogClickListener != null) {
                    meetDialogClickListener.onLeftClick();
                    dismiss();
                }
            }
        });

        mRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (meetDialogClickListener != null) {
                    meetDialogClickListener.onRightClick();
                    dismiss();
                }
            }
        });

        mGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (meetDialogClickListener != null) {
                    meetDialogClickListener.onGotItClick();
                    dismiss();
                }
            }
        });
    }

    /**
     * Clearing the tag, the static instance and the timer happens in finally so they are reset
     * even when dismissing the window throws.
     */
    public void dismiss() {
        try {
            if (mAlertDialog != null) {
                mAlertDialog.dismiss();
                mAlertDialog = null;
            }

        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        } finally {
            mTag = "";
            sMeetDialog = null;

            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }
        }
    }

    public void show(String tag) {
        show(ActivityManager.getInstance().getCurrentActivity(), tag);
    }

    /**
     * If getDialog() was never called or the dialog was already dismissed there is nothing to
     * show. A destroyed or null activity leaves the dialog hidden and the tag unchanged.
     */
    public void show(Activity activity, String tag) {
        if (mAlertDialog == null) {
            return;
        }

        boolean showing = false;

        try {
            showing = mAlertDialog.isShowing();
            if (showing) {
                // Same non-empty tag means this content is already on screen, so showing again
                // would only restart the window and countdown.
                if (!TextUtils.isEmpty(mTag) && mTag.equals(tag)) {
                    return;
                }
                // A different tag reuses the same dialog: it is dismissed and re-shown so the
                // newly set content is presented as a fresh display.
                if (mAlertDialog != null && activity != null && !activity.isDestroyed()) {
                    mAlertDialog.dismiss();
                    mAlertDialog.show();
                    this.mTag = tag;
                }

            } else {
                if (mAlertDialog != null && activity != null && !activity.isDestroyed()) {
                    mAlertDialog.show();
                    this.mTag = tag;
                }
            }

            // The countdown starts only if the dialog actually became visible, so a destroyed
            // activity never leaves a timer running.
            if (mIsCountDown && mAlertDialog.isShowing()) {
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                } else {
                    // Captured only when no timer exists; on a restart the button already carries
                    // the "(n)" suffix, so the earlier plain label is kept.
                    preContent = mOneButtonMode ? mGotIt.getText().toString() : mRight.getText().toString();
                }
                // Ticks every second; the shown number is whole seconds left plus one, so a tick
                // at 4990 ms shows "(5)" and one at 990 ms shows "(1)".
                mCountDownTimer = new CountDownTimer(millsTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        (mOneButtonMode ? mGotIt : mRight)
                                .setText(preContent + "(" + (millisUntilFinished / 1000 + 1) + ")");
                    }

                    @Override
                    public void onFinish() {
                        if (mCountDownListener != null) {
                            mCountDownListener.onCountDownTimerFinish();
                        }
                        dismiss();
                    }
                };
                mCountDownTimer.start();
            }
        } catch (Exception e) {
            Log.e(TAG, "show() tag=" + tag, e);
        }
    }

    public MeetDialog setTitle(String title) {
        if (mTitle != null) {
            mTitle.setText(title);
        }
        return this;
    }

    public MeetDialog setContent(String content) {
        if (mMessage != null) {
            mMessage.setText(content);
        }
        return this;
    }

    public MeetDialog setLeftText(String text) {
        if (mLeft != null) {
            mLeft.setText(text);
        }
        return this;
    }

    public MeetDialog setRightText(String text) {
        if (mRight != null) {
            mRight.setText(text);
        }
        return this;
    }

    public MeetDialog setMeetDialogClickListener(MeetDialogClickListener meetDialogClickListener) {
        this.meetDialogClickListener = meetDialogClickListener;
        return this;
    }

    /**
     * The flag is stored even before getDialog(), but visibility is switched only once the views
     * exist; one-button mode shows only the got-it button and hides the pair and their divider.
     */
    public MeetDialog setOneButtonMode(boolean oneButtonMode) {
        this.mOneButtonMode = oneButtonMode;

        if (mGotIt == null) {
            return this;
        }
        if (oneButtonMode) {
            mGotIt.setVisibility(View.VISIBLE);
            mLeft.setVisibility(View.GONE);
            mRight.setVisibility(View.GONE);
            mVerView.setVisibility(View.GONE);
        } else {
            mGotIt.setVisibility(View.GONE);
            mLeft.setVisibility(View.VISIBLE);
            mRight.setVisibility(View.VISIBLE);
            mVerView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public MeetDialog setGotItText(String text) {
        if (mGotIt != null) {
            mGotIt.setText(text);
        }
        return this;
    }

    public MeetDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Nothing is timed here; show() reads these values and starts the timer, so this may be called
     * any time before show().
     */
    public MeetDialog setCountDown(boolean isCountDown, long millsTime, CountDownListener listener) {
        this.mIsCountDown = isCountDown;
        this.millsTime = millsTime;
        this.mCountDownListener = listener;
        return this;
    }

    public interface MeetDialogClickListener {
        void onLeftClick();

        void onRightClick();

        void onGotItClick();
    }

    public interface CountDownListener {
        //倒计时完毕回调
        void onCountDownTimerFinish();
    }

}
