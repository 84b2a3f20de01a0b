/*
 * Builds a native title bar for a web page container from the waltz_header layout and hands it to
 * the caller through IWaltzHeaderDelegate. The caller supplies a Context with setContext, then
 * calls getHeaderView. That call inflates the layout, routes back, close and share taps to the
 * page stack and share delegate, and keeps references to the child views. The styling setters
 * (title, colours, isBlack, isBack) work on those references and do nothing until getHeaderView
 * has run. setVisible and hideNativeHeader change the visibility of this FrameLayout, while the
 * inflated layout is returned to the caller.
 */
package com.alveren.waltz.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alveren.waltz.core.R;
import com.alveren.waltz.core.delegate.IWaltzHeaderDelegate;
import com.alveren.waltz.core.delegate.IWaltzShareDelegate;
import com.alveren.waltz.core.delegate.IWebPageStack;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 原生header
 */
@NBSInstrumented
public class WaltzHeaderView extends FrameLayout implements View.OnClickListener, IWaltzHeaderDelegate {

    /**
     * Title view; it stays null until getHeaderView runs, which is why every title setter checks
     * it first.
     */
    private TextView mTipsTv;
    private RelativeLayout mRootView;
    private HeaderParams headerParams;
    private RelativeLayout mBack;
    /**
     * Receives back and close taps; while it is null those taps do nothing.
     */
    private IWebPageStack mIWebPageStack;
    /**
     * Set by setContext and read by getHeaderView, so it must be supplied before the header is
     * inflated.
     */
    private Context mContext;
    private IWaltzShareDelegate mIWaltzShareDelegate;

    private LinearLayout mOptionLl;
    private ImageView mBackIv;
    private ImageView mShareIv;
    private ImageView mCloseIv;
    private View mLine;

    public WaltzHeaderView(Context context) {
        super(context);
    }

    public WaltzHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaltzHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Each call inflates a fresh layout and points every view field at it, so later setters affect
     * only the header returned last.
     */
    @Override
    public View getHeaderView() {
        // Inflating through the application context applies the application theme, not an
        // activity's. The null root means the XML root's layout_ attributes are not applied, so
        // the caller sets layout params when adding the view.
        LayoutInflater inflater = (LayoutInflater) mContext.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.waltz_header, null);

        mTipsTv = layout.findViewById(R.id.waltz_header_content);
        mRootView = layout.findViewById(R.id.waltz_header_root);
        mBack = layout.findViewById(R.id.waltz_back_layout);

        mTipsTv.setVisibility(VISIBLE);
        // This is the same view stored in mBack; tapping it steps the page stack back instead of
        // closing it.
        View back = layout.findViewById(R.id.waltz_back_layout);

        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // The listener reads the field at tap time, so a page stack set after inflation is
                // still used.
                if (mIWebPageStack != null) {
                    mIWebPageStack.webGoBack();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        View exit = layout.findViewById(R.id.waltz_close_layout);

        exit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (mIWebPageStack != null) {
                    mIWebPageStack.exitWaltz();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        View shareLayout = layout.findViewById(R.id.waltz_share_layout);

        shareLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // A share tap is dropped while no share delegate has been set.
                if (mIWaltzShareDelegate != null) {
                    mIWaltzShareDelegate.share();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // These references are read only by isBlack when it swaps between the two colour schemes.
        mOptionLl = layout.findViewById(R.id.waltz_header_option_layout);
        mBackIv = layout.findViewById(R.id.waltz_back);
        mShareIv = layout.findViewById(R.id.waltz_share);
        mCloseIv = layout.findViewById(R.id.waltz_close);
        mLine = layout.findViewById(R.id.waltz_header_line);

        return layout;
    }

    @Override
    public void setHeaderParams(HeaderParams headerParams) {
        this.headerParams = headerParams;
    }

    @Override
    public void setContext(Context context) {
        this.mContext = context;
    }

    @Override
    public void setIX5WebPageStack(IWebPageStack iX5WebPageStack) {
        this.mIWebPageStack = iX5WebPageStack;
    }

    @Override
    public void setVisible(int visible) {
        // Applies the given constant (VISIBLE, INVISIBLE or GONE) to this FrameLayout rather than
        // to the inflated layout.
        super.setVisibility(visible);
    }

    @Override
    public void setHeaderColor(int color) {
        if (mRootView != null) {
            mRootView.setBackgroundColor(color);
        }
    }

    @Override
    public void setTitle(String title) {
        if (mTipsTv != null) {
            mTipsTv.setText(title);
        }
    }

    @Override
    public void setTitleColor(int titleColor) {
        if (mTipsTv != null) {
            mTipsTv.setTextColor(titleColor);
        }
    }

    @Override
    public void setTitleSize(int titleSize) {
        if (mTipsTv != null) {
            mTipsTv.setTextSize(titleSize);
        }
    }

    @Override
    public void isBlack(boolean isBlack) {
        if (mTipsTv != null) {
            // true selects a white bar with the c_333333 title colour and the black icon and
            // background variants; false selects the blue bar with a white title and the white
            // variants.
            mTipsTv.setTextColor(mTipsTv.getContext().getResources().getColor(isBlack ? R.color.c_333333 : android.R.color.white));
        }
        if (mRootView != null) {
            mRootView.setBackgroundResource(isBlack ? android.R.color.white : R.color.blue);
        }
        if (mOptionLl != null) {
            mOptionLl.setBackgroundResource(isBlack ? R.drawable.waltz_header_black_background : R.drawable.waltz_header_white_background);
        }
        if (mBackIv != null) {
            mBackIv.setImageResource(isBlack ? R.mipmap.waltz_back_black : R.mipmap.waltz_back_white);
        }

        if (mShareIv != null) {
            mShareIv.setImageResource(isBlack ? R.mipmap.share_app_black : R.mipmap.share_app_white);
        }

        if (mCloseIv != null) {
            mCloseIv.setImageResource(isBlack ? R.mipmap.close_app_black : R.mipmap.close_app_white);
        }

        if (mLine != null) {
            mLine.setBackgroundResource(isBlack ? R.color.header_line_black : R.color.header_line_white);
        }

    }

    @Override
    public void isBack(boolean isBack) {
        if (mBack != null) {
            // INVISIBLE rather than GONE keeps the back area's space in the layout.
            mBack.setVisibility(isBack ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    public void setIWaltzShareDelegate(IWaltzShareDelegate mIWaltzShareDelegate) {
        this.mIWaltzShareDelegate = mIWaltzShareDelegate;
    }

    @Override
    public void hideNativeHeader(boolean hideNativeHeader) {
        // GONE also gives up this view's space in its parent.
        setVisibility(hideNativeHeader ? GONE : VISIBLE);
    }
}
