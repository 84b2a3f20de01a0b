/*
 * Builds a reusable top bar by inflating a layout into this RelativeLayout, then finding its
 * title, back button, right menu and "more" icon children. Every constructor ends in init, which
 * wires the click handlers before applying XML attributes, so the handlers exist however the view
 * is configured. The back button calls the registered listener if one is set; otherwise it calls
 * onBackPressed when the hosting Context is an Activity. The public setters and getters change
 * these children directly after construction, and instrumentation enter and exit calls bracket
 * each click.
 */
package com.alveren.coco.widget;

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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alveren.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TopBarView extends RelativeLayout {

    private TextView mTitle;
    private Context mContext;
    private OnBackButtonClickListener mListener;
    private OnMenuClickListener mMenuListener;
    private TextView mBackButton;
    private TextView mRightMenu;
    private ImageView ivMore;

    public TopBarView(Context context) {
        this(context, null);
    }

    public TopBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors chain here; mContext is stored before init because
     * the back-button fallback later checks whether it is an Activity.
     */
    public TopBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(context, attrs);
    }

    public void setOnBackButtonClickListener(OnBackButtonClickListener listener) {
        this.mListener = listener;
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        this.mMenuListener = listener;
    }

    public void setTitle(String title) {
        this.mTitle.setText(title);
    }

    public String getTitle() {
        return this.mTitle.getText().toString();
    }

    private void init(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the inflated children to this view, which is why the
        // findViewById calls that follow can locate them.
        inflate(context, R.layout.topbarview_layout, this);

        mTitle = findViewById(R.id.tv_title);
        mBackButton = findViewById(R.id.tv_nav_back);
        mRightMenu = findViewById(R.id.tv_right_menu);
        ivMore = findViewById(R.id.iv_more);

        ConstraintLayout topBarLayout = findViewById(R.id.cl_topbar_root);

        initTopBarListener();

        initWithAttrs(context, attrs);
    }

    private void initWithAttrs(Context context, AttributeSet attrs) {
        // With no attribute set (the one-argument constructor), the layout's own title text,
        // colour, typeface and visibilities stay untouched; the bold typeface is only applied on
        // the attribute path.
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopBarView);
        String title = typedArray.getString(R.styleable.TopBarView_title);
        mTitle.setText(title);

        // Falls back to the titleColor resource when the title_color attribute is absent.
        int textColor = typedArray.getColor(R.styleable.TopBarView_title_color, getResources().getColor(R.color.titleColor));
        mTitle.setTextColor(textColor);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);

        // Defaults differ: the back button and divider are shown unless turned off, while the
        // right menu stays hidden unless turned on.
        Boolean showBack = typedArray.getBoolean(R.styleable.TopBarView_show_back_btn, true);
        mBackButton.setVisibility(showBack ? VISIBLE : GONE);
        Boolean showRightMenu = typedArray.getBoolean(R.styleable.TopBarView_show_right_menu, false);
        mRightMenu.setVisibility(showRightMenu ? VISIBLE : GONE);
        if (showBack) {
            final Boolean showBackArrow = typedArray.getBoolean(R.styleable.TopBarView_show_back_arrow, true);
            // getDimension returns pixels, so the 17sp default is converted the same way and
            // applied with COMPLEX_UNIT_PX; for example, with a scaled density of 2.0 the default
            // becomes 34px.
            float textSize = typedArray.getDimension(R.styleable.TopBarView_back_title_size,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics()));
            mBackButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            String backText = typedArray.getString(R.styleable.TopBarView_back_btn_text);
            // A missing back_btn_text keeps whatever text the layout already gives the button.
            if (backText != null) {
                mBackButton.setText(backText);
            }
            if (!showBackArrow) {
                // This clears all four compound drawables, so any icon set on the back button in
                // the layout disappears, not only a left arrow.
                mBackButton.setCompoundDrawables(null, null, null, null);
            }
        }
        if (showRightMenu) {
            // If right_menu_text is absent, getString yields null and the menu shows empty text.
            String right_menu_text = typedArray.getString(R.styleable.TopBarView_right_menu_text);
            mRightMenu.setText(right_menu_text);
        }

        Boolean showDivide = typedArray.getBoolean(R.styleable.TopBarView_show_divide, true);
        findViewById(R.id.v_divide).setVisibility(showDivide ? VISIBLE : GONE);

        // Recycled only after every attribute has been read; reading from the array afterwards is
        // not allowed.
        typedArray.recycle();
    }

    /**
     * 显示返回按钮
     */
    public void showBack(boolean isShow) {
        mBackButton.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 设置右侧菜单是否有效
     */
    public void setRightMenuEnable(boolean isEnable) {
        // isShown is true only when this menu and all its ancestors are visible and attached, so
        // calls made while the menu or the bar is hidden leave the enabled state unchanged.
        if (mRightMenu.isShown()) {
            mRightMenu.setEnabled(isEnable);
        }
    }

    /**
     * 右侧菜单是否有效
     */
    public boolean isRightMenuEnabled() {
        return mRightMenu.isEnabled();
    }

    private void initTopBarListener() {
        mBackButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // A registered listener replaces the default back behaviour entirely; with no
                // listener and a non-Activity context, a click does nothing.
                if (mListener != null) {
                    mListener.onClick();
                } else if (mContext instanceof Activity) {
                    ((Activity) mContext).onBackPressed();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mRightMenu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (mMenuListener != null) {
                    mMenuListener.onClick();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public void setMoreClickListener(OnClickListener listener) {
        // Registering a listener also reveals the icon; hideMoreMenu undoes both steps.
        ivMore.setVisibility(VISIBLE);
        ivMore.setOnClickListener(listener);
    }

    public void hideMoreMenu() {
        ivMore.setVisibility(GONE);
        ivMore.setOnClickListener(null);
    }

    /**
     * 得到右侧菜单按钮
     */
    public TextView getRightMenu() {
        return mRightMenu;
    }

    public interface OnBackButtonClickListener {
        void onClick();
    }

    public interface OnMenuClickListener {
        void onClick();
    }

    public void setMoreIcon(int resId) {
        ivMore.setImageResource(resId);
    }

}
