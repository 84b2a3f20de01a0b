/*
 * Builds the native header bar for a web page from a HeaderParams. getHeaderView inflates the
 * layout named in the params, keeps the center view as the title TextView, and makes the left
 * view's click call the page stack's webGoBack. setContext and setHeaderParams must both be called
 * before getHeaderView, which uses both without null checks. The page stack can be set before or
 * after that call, since the click handler reads it only when clicked. Title and color setters do
 * nothing until getHeaderView has run. The inflated view is returned to the caller, not added to
 * this FrameLayout.
 */
package com.alveren.waltz.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alveren.waltz.core.delegate.IWaltzHeaderDelegate;
import com.alveren.waltz.core.delegate.IWaltzShareDelegate;
import com.alveren.waltz.core.delegate.IWebPageStack;
import com.alveren.waltz.core.utils.WaltzResUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class HeaderView extends FrameLayout implements IWaltzHeaderDelegate {
    private View headerView;
    private IWebPageStack mIWebPageStack;
    private Context mContext;
    private HeaderParams headerParams;
    private TextView mTipsTv;

    @Override
    public void setHeaderParams(HeaderParams headerParams) {
        this.headerParams = headerParams;
    }

    @Override
    public void setContext(Context context) {
        this.mContext = context;
    }

    public HeaderView(Context context) {

        super(context);
    }

    public HeaderView(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
    }

    @Override
    public void isBack(boolean isBack) {

    }

    @Override
    public void isBlack(boolean isBlack) {

    }



    @Override
    public void setIX5WebPageStack(IWebPageStack mIX5WebPageStack) {
        this.mIWebPageStack = mIX5WebPageStack;
    }

    @Override
    public View getHeaderView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getApplicationContext().getSystemService(Context.
                LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the returned view is not attached anywhere until the
        // caller adds it.
        View frameLayout = inflater.inflate(WaltzResUtil.getLayoutId(mContext.getApplicationContext(), headerParams.getLayoutIdString()), null);

        mTipsTv = frameLayout.findViewById(WaltzResUtil.getId(mContext.getApplicationContext(), headerParams.getCenterViewIdString()));
        // The center view is forced visible whatever the layout file says.
        mTipsTv.setVisibility(VISIBLE);


        // The page stack is read at click time, so a stack set after inflation still receives the
        // back action.
        frameLayout.findViewById(WaltzResUtil.getId(mContext.getApplicationContext(), headerParams.getLeftViewIdString())).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (mIWebPageStack != null) {
                    mIWebPageStack.webGoBack();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Kept so setHeaderColor can recolor this inflated view later.
        this.headerView = frameLayout;
        return frameLayout;
    }

    @Override
    public void setVisible(int visiable) {
        // Changes this FrameLayout's visibility, not that of the inflated header view, and
        // hideNativeHeader does the same.
        super.setVisibility(visiable);
    }

    @Override
    public void setHeaderColor(int headerColor) {
        if (headerView != null) {
            headerView.setBackgroundColor(headerColor);
        }
    }

    @Override
    public void setIWaltzShareDelegate(IWaltzShareDelegate mIWaltzShareDelegate) {

    }

    @Override
    public void setTitle(String title) {
        if (mTipsTv != null) {
            mTipsTv.setText(title);
        }
    }

    @Override
    public void setTitleColor(int color) {
        if (mTipsTv != null) {
            mTipsTv.setTextColor(color);
        }

    }

    @Override
    public void setTitleSize(int size) {
        if (mTipsTv != null) {
            mTipsTv.setTextSize(size);
        }
    }

    @Override
    public void hideNativeHeader(boolean isHideNativeHeader) {
        setVisibility(isHideNativeHeader ? GONE : VISIBLE);
    }
}
