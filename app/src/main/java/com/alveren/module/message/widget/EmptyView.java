/*
 * Placeholder shown when a list has no data or failed to load: showNoData displays the empty image
 * and tip with no click handling, while showLoadError displays the error image and an HTML tip and
 * makes the tip clickable, forwarding taps to the registered reload listener. When the view is
 * disabled, both show calls hide it instead. Setters return this so images, tips and the listener
 * can be chained before showing.
 */
package com.alveren.module.message.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveren.module.message.R;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class EmptyView extends FrameLayout implements View.OnClickListener {

    private ImageView imageView;

    private TextView textView;

    private OnReloadClickListener reloadClickListener;

    /**
     * -1 means no empty image was set; showNoData then leaves the ImageView with whatever image it
     * last had.
     */
    private int emptyDrawable = -1;

    private int errorDrawable = R.drawable.ic_load_error;

    private String emptyTip = "";

    private String errorTip = "";

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.contact_none_notice, this);
        imageView = findViewById(R.id.iv_tips);
        textView = findViewById(R.id.tv_tips);

        // The default error tip is HTML: the load-failed text, a comma, then the retry text inside
        // a font tag, so that part shows in color once showLoadError passes it through
        // Html.fromHtml.
        errorTip = ApplicationUtils.getResources().getString(R.string.load_failed)+"，"+"<font color='#4187F9'>"+ApplicationUtils.getResources().getString(R.string.click_screen_to_retry)+"</font>";

        setBackgroundColor(getContext().getResources().getColor(R.color.white));
    }


    public void showNoData() {

        if (!isEnabled()) {
            hideEmptyView();
        } else {
            setVisibility(View.VISIBLE);
            if (emptyDrawable != -1)
                imageView.setImageResource(emptyDrawable);

            textView.setText(emptyTip);
            // Clearing the listener stops a tap on the no-data tip from triggering a reload set up
            // by an earlier showLoadError.
            textView.setOnClickListener(null);
        }
    }

    public void showLoadError() {

        if (!isEnabled()) {
            hideEmptyView();
        } else {
            setVisibility(View.VISIBLE);
            if (errorDrawable != -1)
                imageView.setImageResource(errorDrawable);
            // Any tip given to setErrorTip is likewise parsed as HTML.
            textView.setText(Html.fromHtml(errorTip));
            textView.setOnClickListener(this);
        }
    }

    public void hideEmptyView() {
        setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // The instrumentation enter and exit calls bracket the handler.
        NBSActionInstrumentation.onClickEventEnter(v);
        if (reloadClickListener != null) {
            reloadClickListener.onReload();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public EmptyView setEmptyDrawable(int emptyDrawable) {
        this.emptyDrawable = emptyDrawable;
        return this;
    }

    public EmptyView setErrorDrawable(int errorDrawable) {
        this.errorDrawable = errorDrawable;
        return this;
    }

    /**
     * Resolves the string resource and delegates to the String overload; setErrorTip(int) below
     * works the same way.
     */
    public EmptyView setEmptyTip(int emptyTip) {
        return setEmptyTip(ApplicationUtils.getResources().getString(emptyTip));
    }

    public EmptyView setErrorTip(int errorTip) {
        return setErrorTip(ApplicationUtils.getResources().getString(errorTip));
    }

    public EmptyView setEmptyTip(String emptyTip) {
        this.emptyTip = emptyTip;
        return this;
    }

    public EmptyView setErrorTip(String errorTip) {
        this.errorTip = errorTip;
        return this;
    }

    public EmptyView setReloadClickListener(OnReloadClickListener reloadClickListener) {
        this.reloadClickListener = reloadClickListener;
        return this;
    }

    public interface OnReloadClickListener {
        void onReload();
    }
}
