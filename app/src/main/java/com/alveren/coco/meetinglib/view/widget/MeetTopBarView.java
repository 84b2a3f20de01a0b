/*
 * A reusable top bar with a title, a back button and a divider line, configured from XML
 * attributes when it is inflated. Every constructor funnels into init(), which inflates the bar's
 * own layout into this view before attributes are applied. The back button calls a registered
 * listener if present, otherwise asks the hosting activity to go back.
 */
package com.alveren.coco.meetinglib.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alveren.coco.meetinglib.R;

public class MeetTopBarView extends RelativeLayout {
    private TextView mTitle;
    private ImageView mBackButton;
    private View vDivide;
    private Context mContext;

    public MeetTopBarView(Context context) {
        this(context, null);
    }

    public MeetTopBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeetTopBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context, attrs, defStyleAttr);
    }

    private OnBackButtonClickListener mListener;

    /**
     * Setting a listener replaces the default back-press behaviour instead of adding to it.
     */
    public void setOnBackButtonClickListener(OnBackButtonClickListener listener) {
        mListener = listener;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setBoldText(){
        mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public String getTitle() {
        return mTitle.getText().toString();
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.uopmeet_meet_topbarview_layout, this);
        mTitle = findViewById(R.id.tv_title);
        mBackButton = findViewById(R.id.tv_nav_back);
        vDivide = findViewById(R.id.v_divide);
        initBackButton();
        // Created from code with no attributes, the bar keeps whatever the inflated layout
        // defines, including a visible back button and divider.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MeetTopBarView);
            String title = ta.getString(R.styleable.MeetTopBarView_title);
            mTitle.setText(title);
            int titleColor = ta.getColor(R.styleable.MeetTopBarView_title_color, getResources().getColor(R.color.dark_black));
            mTitle.setTextColor(titleColor);
            // The size falls back to 18sp converted to pixels; applying it with COMPLEX_UNIT_PX
            // avoids scaling the already converted value twice.
            float titleSize = ta.getDimension(R.styleable.MeetTopBarView_title_size,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            // Both the back button and the divider default to visible when the attribute is
            // absent.
            Boolean showBackButton = ta.getBoolean(R.styleable.MeetTopBarView_show_back_btn, true);
            mBackButton.setVisibility(showBackButton ? VISIBLE : GONE);
            Boolean showDivide = ta.getBoolean(R.styleable.MeetTopBarView_show_divide, true);
            vDivide.setVisibility(showDivide ? VISIBLE : GONE);
            // Recycling returns the TypedArray to the shared pool; it must not be read after this.
            ta.recycle();
        }
    }

    public void showBack(boolean isVis){
        mBackButton.setVisibility(isVis ? VISIBLE : GONE);
    }

    private void initBackButton() {
        mBackButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick();
                } else {
                    // Without a listener the back press goes to the hosting activity; a
                    // non-activity context makes the button do nothing.
                    if (mContext instanceof Activity){
                        ((Activity) mContext).onBackPressed();
                    }
                }
            }
        });
    }

    public interface OnBackButtonClickListener {
        void onClick();
    }
}
