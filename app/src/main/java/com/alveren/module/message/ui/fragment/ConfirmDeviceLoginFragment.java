/*
 * Shows a blurred, full-width dialog asking the user to confirm or cancel a device login and
 * reports the choice to one OnConfirmDeviceLoginListener. The listener is optional and is checked
 * for null before each call. The cancel button, the close button and a dialog cancel all call
 * onCancel and then dismiss. The confirm button calls onConfirm and leaves the dialog open. The
 * other lifecycle overrides wrap the superclass calls with NBS tracing hooks.
 */
package com.alveren.module.message.ui.fragment;

import android.app.FragmentManager;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveren.module.message.R;
import com.fenlelia.androidcommonutils.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import fr.tvbarthel.lib.blurdialogfragment.BlurDialogFragment;

@NBSInstrumented
public class ConfirmDeviceLoginFragment extends BlurDialogFragment implements DialogInterface.OnCancelListener {
  public NBSTraceUnit _nbs_trace;
  /**
   * The single receiver of the dialog result; each setOnDeviceLoginListener call replaces it
   * rather than adding another.
   */
  private OnConfirmDeviceLoginListener mListener;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    NBSTraceEngine.startTracingInFragment(getClass().getName());
    super.onCreate(savedInstanceState);
    NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
        "com.alveren.module.message.ui.fragment.ConfirmDeviceLoginFragment", container);
    // Paints the dialog window background white before the content is inflated.
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    // Inflated with a null parent, so no container is used to resolve the root element's layout
    // parameters.
    View view = inflater.inflate(R.layout.dialog_confirm_device_login, null);
    view.findViewById(R.id.dialog_btn_cancel).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (mListener != null)
          mListener.onCancel();
        dismiss();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view.findViewById(R.id.dialog_btn_close).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (mListener != null)
          mListener.onCancel();
        dismiss();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Unlike the cancel and close buttons, confirm does not call dismiss.
    view.findViewById(R.id.dialog_btn_confirm).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (mListener != null)
          mListener.onConfirm();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
        "com.alveren.module.message.ui.fragment.ConfirmDeviceLoginFragment");
    return view;
  }

  @Override
  public void onStart() {
    NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
        "com.alveren.module.message.ui.fragment.ConfirmDeviceLoginFragment", this);
    super.onStart();

    // Stretches the dialog window to the display width in pixels while keeping the height already
    // stored in the window attributes; this runs after super.onStart, when the dialog and its
    // window exist.
    DisplayMetrics dm = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    NBSFragmentSession.fragmentStartEnd(getClass().getName(),
        "com.alveren.module.message.ui.fragment.ConfirmDeviceLoginFragment");
  }

  public void setOnDeviceLoginListener(OnConfirmDeviceLoginListener listener) {
    this.mListener = listener;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    // Reached when the dialog is cancelled without a button, for example by the back key, so the
    // listener receives onCancel for this exit as well.
    super.onCancel(dialog);
    if (mListener != null)
      mListener.onCancel();
    dismiss();
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    // FragmentManager throws IllegalStateException when a transaction is committed after the
    // host's state was saved; here the message is logged and the dialog simply does not appear.
    try {
      super.show(manager, tag);
    } catch (IllegalStateException e) {
      LogUtil.e(e.getMessage());
    }
  }

  @Override
  public void onPause() {
    NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
    super.onPause();
  }

  @Override
  public void onResume() {
    NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
        "com.alveren.module.message.ui.fragment.ConfirmDeviceLoginFragment");
    super.onResume();
    NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
        "com.alveren.module.message.ui.fragment.ConfirmDeviceLoginFragment");
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
    super.setUserVisibleHint(isVisibleToUser);
  }

  /**
   * Callbacks for the two outcomes; onCancel can come from the cancel button, the close button or
   * a dialog cancel, and the callback does not say which.
   */
  public interface OnConfirmDeviceLoginListener {
    void onConfirm();

    void onCancel();
  }
}
