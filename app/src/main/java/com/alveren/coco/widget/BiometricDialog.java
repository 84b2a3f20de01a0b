/*
 * A full-screen dialog that cannot be cancelled, showing two lines of text and one cancel button,
 * with all three strings taken from the five-argument constructor. The constructor only stores the
 * texts and the listener. onCreate runs when the dialog is first shown: it inflates the layout,
 * stretches the window to match its parent and binds the stored values to the views. Tapping the
 * cancel text runs the caller's listener first and then dismisses the dialog. That tap is the only
 * way to close it, because back presses and outside touches are disabled.
 */
package com.alveren.coco.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alveren.R;
import com.fenlelia.androidcommonutils.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BiometricDialog extends Dialog {

    /**
     * Kept so that onCreate can inflate the layout with the same context the dialog was built
     * with.
     */
    public Context context;
    private String content1;
    private String content2;
    private String cancelText;
    private View.OnClickListener cancelListener;
    private TextView mContent1;

    public BiometricDialog(Context context) {
        super( context );
        this.context = context;
    }

    public BiometricDialog(Context context, int theme) {
        super( context, theme );
        this.context = context;
    }

    public BiometricDialog(Context context, boolean flag, DialogInterface.OnCancelListener listener) {
        super( context, flag, listener );
        this.context = context;
    }

    /**
     * Only this constructor sets the texts and the listener. The other three leave all four null,
     * so their dialogs show null text and the button only dismisses.
     */
    public BiometricDialog(Context context, String content1, String content2, String cancelText, View.OnClickListener leftListener) {
        super( context, R.style.fullScreenDialog );
        this.context = context;
        this.content1 = content1;
        this.content2 = content2;
        this.cancelText = cancelText;
        this.cancelListener = leftListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        View view = View.inflate( context, R.layout.dialog_1botton_2text, null );
        setContentView( view );
        // With both flags off, back presses and touches outside do nothing, so the cancel text is
        // the only way to dismiss the dialog.
        setCanceledOnTouchOutside( false );
        setCancelable( false );
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes( params );
        mContent1 = view.findViewById( R.id.dialog_1button_text1 );
        mContent1.setText( content1 );
        TextView content2TextView = view.findViewById( R.id.dialog_1button_text2 );
        content2TextView.setText( content2 );
        TextView cancelTextView = view.findViewById( R.id.dialog_1button_cancel_text );
        cancelTextView.setText( cancelText );
        cancelTextView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter( v );
                // The listener is optional. When it is absent, the click only dismisses the
                // dialog.
                if (cancelListener != null) {
                    cancelListener.onClick( v );
                }
                // A failing dismiss is logged and swallowed, so the click handler still reaches
                // its exit hook.
                try {
                    dismiss();
                } catch (Exception e) {
                    LogUtil.e( "", e );
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        } );
    }

    /**
     * Returns null until onCreate has run, which means until the dialog has been shown once.
     */
    public TextView getContent1TextView() {
        return mContent1;
    }
}
