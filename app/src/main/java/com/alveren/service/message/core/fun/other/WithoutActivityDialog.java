/*
 * Shows a two-button confirmation dialog as a standalone activity, so code holding only a Context
 * can raise it. Builder gathers resource ids for text, colors, sizes and button backgrounds, plus
 * optional broadcast action strings. Its start method packs these into an Intent under the Bundles
 * keys and launches the activity in a new task. onCreate sizes the window, parseConfig reads the
 * extras back into the m-fields using the same defaults as Builder, and inflateDialog applies them
 * to four TextViews from the layout. Either button sends its action string as a local broadcast
 * when it is non-empty and then finishes the activity, so callers learn the choice only through a
 * receiver registered for that action.
 */
package com.alveren.service.message.core.fun.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.service.message.cmimlib.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.Serializable;

/**
 * A dialog style.
 *
 */
@NBSInstrumented
public class WithoutActivityDialog extends AppCompatActivity {

  public NBSTraceUnit _nbs_trace;

  /**
   * Intent bundle behavior
   */
  interface Bundles {
    /**
     * Keys shared by Builder.start, which writes the extras, and parseConfig, which reads them. If
     * a key is changed in one place but not the other, parseConfig silently falls back to its
     * default for that value.
     */
    String KEY_TITLE_RESOURCE = "title resource key";
    String KEY_TITLE_COLOR = "title color key";
    String KEY_TITLE_SIZE = "title size key";
    String KEY_CONTENT_RESOURCE = "content resource key";
    String KEY_CONTENT_COLOR = "content color key";
    String KEY_CONTENT_SIZE = "content size key";
    String KEY_CANCEL_RESOURCE = "cancel resource key";
    String KEY_CANCEL_COLOR = "cancel color key";
    String KEY_CANCEL_SIZE = "cancel size key";
    String KEY_CANCEL_BG_COLOR = "cancel bg color key";
    String KEY_CONFIRM_RESOURCE = "confirm resource key";
    String KEY_CONFIRM_COLOR = "confirm color key";
    String KEY_CONFIRM_SIZE = "confirm size key";
    String KEY_CONFIRM_BG_COLOR = "confirm bg color key";
    String KEY_CANCEL_ACTION = "cancel action key";
    String KEY_CONFIRM_ACTION = "confirm action key";
  }

  /**
   * Holds resource ids rather than resolved values: colors are color resource ids and sizes are
   * dimension resource ids, resolved only when the dialog inflates. For the four text fields, -1
   * means keep the layout's own text.
   */
  public static class Builder implements Serializable {

    private int titleRes;
    private int titleColor;
    private int titleSize;
    private int contentRes;
    private int contentColor;
    private int contentSize;
    private int cancelRes;
    private int cancelColor;
    private int cancelSize;
    private int cancelBgColor;
    private int confirmRes;
    private int confirmColor;
    private int confirmSize;
    private int confirmBgColor;
    private String cancelAction;
    private String confirmAction;

    /**
     * These defaults match the ones parseConfig uses for missing extras, so an unset Builder field
     * and an absent extra render alike; editing one set means editing the other. The action
     * strings stay null, so by default both buttons only close the dialog.
     */
    public Builder() {
      this.titleRes = -1;
      this.titleColor = R.color.dialog_title_sub_cancel_confirm_title_default;
      this.titleSize = R.dimen.dialog_title_sub_cancel_confirm_title_default;
      this.contentRes = -1;
      this.contentColor = R.color.dialog_title_sub_cancel_confirm_sub_default;
      this.contentSize = R.dimen.dialog_title_sub_cancel_confirm_sub_default;
      this.cancelRes = -1;
      this.cancelColor = R.color.dialog_title_sub_cancel_confirm_cancel_default;
      this.cancelSize = R.dimen.dialog_title_sub_cancel_confirm_cancel_default;
      this.cancelBgColor = android.R.color.white;
      this.confirmRes = -1;
      this.confirmColor = R.color.dialog_title_sub_cancel_confirm_confirm_default;
      this.confirmSize = R.dimen.dialog_title_sub_cancel_confirm_confirm_default;
      this.confirmBgColor = android.R.color.white;
    }

    public Builder setTitleRes(int titleRes) {
      this.titleRes = titleRes;
      return this;
    }

    /**
     * Expects a color resource id, not an ARGB value, because inflateDialog passes it to
     * ContextCompat.getColor; the same holds for every other color setter here.
     */
    public Builder setTitleColor(int titleColor) {
      this.titleColor = titleColor;
      return this;
    }

    /**
     * Expects a dimension resource id, not a pixel or sp number, because inflateDialog resolves it
     * with getResources().getDimension; an int that is not a dimension resource id fails there.
     * The other size setters follow the same rule.
     */
    public Builder setTitleSize(int titleSize) {
      this.titleSize = titleSize;
      return this;
    }

    public Builder setContentRes(int contentRes) {
      this.contentRes = contentRes;
      return this;
    }

    public Builder setContentColor(int contentColor) {
      this.contentColor = contentColor;
      return this;
    }

    public Builder setContentSize(int contentSize) {
      this.contentSize = contentSize;
      return this;
    }

    public Builder setCancelRes(int cancelRes) {
      this.cancelRes = cancelRes;
      return this;
    }

    public Builder setCancelColor(int cancelColor) {
      this.cancelColor = cancelColor;
      return this;
    }

    public Builder setCancelSize(int cancelSize) {
      this.cancelSize = cancelSize;
      return this;
    }

    public Builder setCancelBgColor(int cancelBgColor) {
      this.cancelBgColor = cancelBgColor;
      return this;
    }

    public Builder setConfirmRes(int confirmRes) {
      this.confirmRes = confirmRes;
      return this;
    }

    public Builder setConfirmColor(int confirmColor) {
      this.confirmColor = confirmColor;
      return this;
    }

    public Builder setConfirmSize(int confirmSize) {
      this.confirmSize = confirmSize;
      return this;
    }

    public Builder setConfirmBgColor(int confirmBgColor) {
      this.confirmBgColor = confirmBgColor;
      return this;
    }

    /**
     * On a cancel tap this string becomes the action of an Intent sent through
     * LocalBroadcastManager; null or empty sends nothing. Only receivers registered with the local
     * manager of this process get it.
     */
    public Builder setCancelAction(String cancelAction) {
      this.cancelAction = cancelAction;
      return this;
    }

    public Builder setConfirmAction(String confirmAction) {
      this.confirmAction = confirmAction;
      return this;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as a Service or the Application,
     * start the activity. Every field is written, including -1 and default values, and null action
     * strings are read back as null by getStringExtra.
     */
    public void start(Context context) {
      Intent intent = new Intent(context, WithoutActivityDialog.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtra(Bundles.KEY_TITLE_RESOURCE, titleRes);
      intent.putExtra(Bundles.KEY_TITLE_COLOR, titleColor);
      intent.putExtra(Bundles.KEY_TITLE_SIZE, titleSize);
      intent.putExtra(Bundles.KEY_CONTENT_RESOURCE, contentRes);
      intent.putExtra(Bundles.KEY_CONTENT_COLOR, contentColor);
      intent.putExtra(Bundles.KEY_CONTENT_SIZE, contentSize);
      intent.putExtra(Bundles.KEY_CANCEL_RESOURCE, cancelRes);
      intent.putExtra(Bundles.KEY_CANCEL_COLOR, cancelColor);
      intent.putExtra(Bundles.KEY_CANCEL_SIZE, cancelSize);
      intent.putExtra(Bundles.KEY_CANCEL_BG_COLOR, cancelBgColor);
      intent.putExtra(Bundles.KEY_CONFIRM_RESOURCE, confirmRes);
      intent.putExtra(Bundles.KEY_CONFIRM_COLOR, confirmColor);
      intent.putExtra(Bundles.KEY_CONFIRM_SIZE, confirmSize);
      intent.putExtra(Bundles.KEY_CONFIRM_BG_COLOR, confirmBgColor);
      intent.putExtra(Bundles.KEY_CANCEL_ACTION, cancelAction);
      intent.putExtra(Bundles.KEY_CONFIRM_ACTION, confirmAction);
      context.startActivity(intent);
    }
  }

  /**
   * With a null builder the Intent carries no extras, so parseConfig fills every field from its
   * defaults. The layout text stays, default colors and sizes apply, and neither button
   * broadcasts.
   */
  public static void start(Context context, Builder builder) {
    // Pass the builder's configuration along when one is given
    if (builder != null) {
      builder.start(context);
      return;
    }
    Intent intent = new Intent(context, WithoutActivityDialog.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /**
   * Filled by parseConfig in onCreate before inflateDialog reads them; the two action strings are
   * read again later, inside the click listeners.
   */
  private int mTitleRes;
  private int mTitleColor;
  private int mTitleSize;
  private int mContentRes;
  private int mContentColor;
  private int mContentSize;
  private int mCancelRes;
  private int mCancelColor;
  private int mCancelSize;
  private int mCancelBgColor;
  private int mConfirmRes;
  private int mConfirmColor;
  private int mConfirmSize;
  private int mConfirmBgColor;
  private String mCancelAction;
  private String mConfirmAction;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Tracing starts before super.onCreate and is closed by activityCreateEndIns at the end, so
    // the whole setup is measured.
    NBSTraceEngine.startTracing(this.getClass().getName());
    super.onCreate(savedInstanceState);
    // setContentView must come before inflateDialog, or findViewById returns null for the four
    // TextViews.
    setContentView(R.layout.dialog_without_activity);
    setTitle(null);
    setActionBar(null);
    // Taps outside the window do not dismiss it, so a user leaves only by a button or the back
    // key.
    setFinishOnTouchOutside(false);

    // Clearing the decor padding, setting width to MATCH_PARENT and height to WRAP_CONTENT, and
    // centering lets the window span the screen width and fit its content height.
    Window window = getWindow();
    window.getDecorView().setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
    attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    attributes.gravity = Gravity.CENTER;
    window.setAttributes(attributes);

    // Order matters: inflateDialog reads the fields that parseConfig sets, so swapping these calls
    // would apply zeros, and a color id of 0 fails in ContextCompat.getColor.
    parseConfig(getIntent());
    inflateDialog();
    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * getIntExtra returns the given default when a key is absent. For example, a launch with a null
   * builder yields mTitleRes -1 and mCancelBgColor android.R.color.white.
   */
  private void parseConfig(Intent intent) {
    mTitleRes = intent.getIntExtra(Bundles.KEY_TITLE_RESOURCE, -1);
    mTitleColor = intent.getIntExtra(Bundles.KEY_TITLE_COLOR,
        R.color.dialog_title_sub_cancel_confirm_title_default);
    mTitleSize = intent.getIntExtra(Bundles.KEY_TITLE_SIZE,
        R.dimen.dialog_title_sub_cancel_confirm_title_default);
    mContentRes = intent.getIntExtra(Bundles.KEY_CONTENT_RESOURCE, -1);
    mContentColor = intent.getIntExtra(Bundles.KEY_CONTENT_COLOR,
        R.color.dialog_title_sub_cancel_confirm_sub_default);
    mContentSize = intent.getIntExtra(Bundles.KEY_CONTENT_SIZE,
        R.dimen.dialog_title_sub_cancel_confirm_sub_default);
    mCancelRes = intent.getIntExtra(Bundles.KEY_CANCEL_RESOURCE, -1);
    mCancelColor = intent.getIntExtra(Bundles.KEY_CANCEL_COLOR,
        R.color.dialog_title_sub_cancel_confirm_cancel_default);
    mCancelSize = intent.getIntExtra(Bundles.KEY_CANCEL_SIZE,
        R.dimen.dialog_title_sub_cancel_confirm_cancel_default);
    mCancelBgColor = intent.getIntExtra(Bundles.KEY_CANCEL_BG_COLOR, android.R.color.white);
    mConfirmRes = intent.getIntExtra(Bundles.KEY_CONFIRM_RESOURCE, -1);
    mConfirmColor = intent.getIntExtra(Bundles.KEY_CONFIRM_COLOR,
        R.color.dialog_title_sub_cancel_confirm_confirm_default);
    mConfirmSize = intent.getIntExtra(Bundles.KEY_CONFIRM_SIZE,
        R.dimen.dialog_title_sub_cancel_confirm_confirm_default);
    mConfirmBgColor = intent.getIntExtra(Bundles.KEY_CONFIRM_BG_COLOR, android.R.color.white);
    mCancelAction = intent.getStringExtra(Bundles.KEY_CANCEL_ACTION);
    mConfirmAction = intent.getStringExtra(Bundles.KEY_CONFIRM_ACTION);
  }

  /**
   * The same steps repeat for each of the four TextViews. Text is set only when its id is not -1,
   * the color id is resolved with ContextCompat.getColor, and because getDimension already returns
   * pixels, setTextSize uses COMPLEX_UNIT_PX so the value is not scaled again.
   */
  private void inflateDialog() {
    TextView tvTitle = findViewById(R.id.tvWithoutActivityDialogTitle);
    if (mTitleRes != -1) {
      tvTitle.setText(mTitleRes);
    }
    tvTitle.setTextColor(ContextCompat.getColor(this, mTitleColor));
    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(mTitleSize));
    TextView tvContent = findViewById(R.id.tvWithoutActivityDialogContent);
    if (mContentRes != -1) {
      tvContent.setText(mContentRes);
    }
    tvContent.setTextColor(ContextCompat.getColor(this, mContentColor));
    tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(mContentSize));

    TextView tvCancel = findViewById(R.id.tvWithoutActivityDialogCancel);
    if (mCancelRes != -1) {
      tvCancel.setText(mCancelRes);
    }
    tvCancel.setTextColor(ContextCompat.getColor(this, mCancelColor));
    tvCancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(mCancelSize));
    GradientDrawable cancelDrawable = new GradientDrawable();
    cancelDrawable.setShape(GradientDrawable.RECTANGLE);
    cancelDrawable.setColor(ContextCompat.getColor(this, mCancelBgColor));
    float cornerRadius = getResources().getDimension(R.dimen.dialog_bg_radius_default);
    // setCornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
    // bottom-left. Only the last pair is non-zero, so only the cancel button's bottom-left corner
    // is rounded.
    cancelDrawable.setCornerRadii(
        new float[]{0, 0, 0, 0, 0, 0, cornerRadius, cornerRadius});
    tvCancel.setBackground(cancelDrawable);
    tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // The Intent carries only an action and no extras, so receivers tell the buttons apart
        // only by action string; giving both buttons the same action makes them indistinguishable.
        if (!TextUtils.isEmpty(mCancelAction)) {
          Intent intent = new Intent(mCancelAction);
          LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        }
        // finish runs whether or not a broadcast was sent, and the broadcast is sent first.
        finish();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    TextView tvConfirm = findViewById(R.id.tvWithoutActivityDialogConfirm);
    if (mConfirmRes != -1) {
      tvConfirm.setText(mConfirmRes);
    }
    tvConfirm.setTextColor(ContextCompat.getColor(this, mConfirmColor));
    tvConfirm.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(mConfirmSize));
    GradientDrawable confirmDrawable = new GradientDrawable();
    confirmDrawable.setShape(GradientDrawable.RECTANGLE);
    confirmDrawable.setColor(ContextCompat.getColor(this, mConfirmBgColor));
    float cornerRadiusC = getResources().getDimension(R.dimen.dialog_bg_radius_default);
    confirmDrawable
        .setCornerRadii(new float[]{0, 0, 0, 0, cornerRadiusC, cornerRadiusC, 0, 0});
    tvConfirm.setBackground(confirmDrawable);
    tvConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (!TextUtils.isEmpty(mConfirmAction)) {
          Intent intent = new Intent(mConfirmAction);
          LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        }
        finish();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public boolean dispatchTouchEvent(
      MotionEvent ev) {
    // Reports the touch to the instrumentation library, then hands it on for normal dispatch.
    NBSGestureInstrument.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
  }
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Defers to default handling, so the back key closes the activity without sending either
    // action.
    return super.onKeyDown(keyCode, event);
  }

  /**
   * This and the following lifecycle overrides only wrap the superclass call with instrumentation
   * begin and end calls; otherwise AppCompatActivity's behavior is unchanged.
   */
  public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  public void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  public void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  public void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
    super.onStop();
  }
}
