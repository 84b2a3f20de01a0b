/*
 * Shows a full-screen, undimmed dialog whose content comes from onCreateView, which fills the
 * notice from mText and starts the image spinning. setTextContent always stores the text and also
 * updates the view while one exists. onDestroyView stops the spin and drops the view references.
 * Cancel events pass through onCancel to the optional listener.
 */
package com.alveren.module.message.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alveren.module.message.R;

/**
 * Spinning wait dialog kept by a fragment, so it survives the host's re-creation. Text and
 * cancel listener may be set before the view exists; they are applied when it is made.
 */
public class LoadingDialogFragment extends DialogFragment {

    private String mText;
    private TextView mNotice;
    private ImageView mLoading;
    private DialogInterface.OnCancelListener mOnCancelListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), R.style.fullScreenDialog);
        // Touching outside does not cancel, but the back key still can unless the fragment's
        // cancelable flag is turned off.
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            // Zero dim leaves the screen behind the spinner at full brightness.
            dialog.getWindow().setDimAmount(0);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_loading, container, false);
        mLoading = view.findViewById(R.id.progressImg);
        mNotice = view.findViewById(R.id.progressText);
        // A null mText shows empty text.
        mNotice.setText(mText);
        Animation animation = AnimationUtils.loadAnimation(inflater.getContext(), R.anim.rotate);
        // Linear timing keeps the rotation speed constant instead of easing in and out.
        animation.setInterpolator(new LinearInterpolator());
        mLoading.startAnimation(animation);
        return view;
    }

    public void setTextContent(String text) {
        mText = text;
        if (mNotice != null) {
            mNotice.setText(text);
        }
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        mOnCancelListener = listener;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // This runs only on cancel, such as the back key, and not on a plain dismiss.
        super.onCancel(dialog);
        if (mOnCancelListener != null) {
            mOnCancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onDestroyView() {
        if (mLoading != null) {
            mLoading.clearAnimation();
        }
        // Once this is null, setTextContent only stores the text for the next onCreateView.
        mNotice = null;
        mLoading = null;
        super.onDestroyView();
    }
}
