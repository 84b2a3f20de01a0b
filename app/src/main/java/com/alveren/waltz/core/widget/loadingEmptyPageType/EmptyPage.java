/*
 * Builds an error placeholder view for a failed load. A caller chains Builder setters, then
 * build(context) stores the context and runs the constructor. The constructor copies every Builder
 * value and inflates the layout at once, so later changes to the Builder do not reach the page.
 * initView picks the image and messages from an integer page type, shows or hides the title
 * header, and routes clicks to an OnEmptyPageClick. The view is inflated without a parent, so the
 * caller attaches getEmptyPageView() to a container.
 */
package com.alveren.waltz.core.widget.loadingEmptyPageType;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alveren.waltz.core.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 加载失败页面
 */

public class EmptyPage {

    /**
     * Integer code matched in initView. -6 and -2 show the network error, -1 shows missing network
     * permission, and -8 shows load failure. Any other value, including the Builder default 0,
     * keeps the layout's own image and text.
     */
    protected int emptyPageType;
    protected int viewLayoutId;
    protected OnEmptyPageClick emptyPageClick;
    protected Context context;
    protected View emptyPageView;
    protected ViewGroup parentView;
    private ImageView errorImageView;
    private RelativeLayout errorBackLayout;
    private RelativeLayout errorWaltzCloseLayout;
    private TextView reloadTv;
    private TextView retryTv;
    private ImageView errorBack;
    private TextView errorHeaderContent;
    private RelativeLayout errorHeaderRoot;
    private String title;
    private String content;
    /**
     * The Builder defaults this to false, so the header is hidden unless setTitleVisible(true) was
     * called.
     */
    private boolean showTitle ;


    public EmptyPage(Builder builder) {
        super();
        emptyPageType = builder.emptyPageType;
        emptyPageClick = builder.emptyPageClick;
        context = builder.context;
        parentView = builder.parent;
        title = builder.title;
        content = builder.content;
        showTitle = builder.showTitle ;
        // Inflation happens here, so the context must already be set; build(context) ensures that.
        initView();
    }

    protected void initView() {
        // Inflated with a null root, so the root's layout_ attributes are ignored until the view
        // is added to a parent.
        emptyPageView = LayoutInflater.from(context).inflate(R.layout.layout_load_error, null);
        errorImageView = emptyPageView.findViewById(R.id.error_iv);
        errorBack = emptyPageView.findViewById(R.id.error_back);
        reloadTv = emptyPageView.findViewById(R.id.reload_tv);
        retryTv = emptyPageView.findViewById(R.id.retry_tv);
        errorBackLayout = emptyPageView.findViewById(R.id.error_back_layout);
        errorHeaderRoot = emptyPageView.findViewById(R.id.error_header_root);
        errorHeaderContent = emptyPageView.findViewById(R.id.error_header_content);
        errorWaltzCloseLayout = emptyPageView.findViewById(R.id.error_waltz_close_layout);

        // A non-empty content replaces the layout text here. The type branch below may overwrite
        // it.
        if (!TextUtils.isEmpty(content) && reloadTv != null)
            reloadTv.setText(content);

        // With no title given, setText(null) shows empty text.
        errorHeaderContent.setText(title);
        if (!showTitle){
            errorHeaderRoot.setVisibility(View.GONE);
        }

        // The back and close areas both report onBackClick. Each handler is wrapped in
        // instrumentation enter/exit calls, and the exit call runs even when no listener is set.
        errorBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (emptyPageClick != null) {
                    emptyPageClick.onBackClick();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        errorWaltzCloseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (emptyPageClick != null) {
                    emptyPageClick.onBackClick();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });


        // Instrumentation only; tapping the image has no other effect.
        errorImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Retry hides the page before calling onClick, so the listener sees the page already gone.
        // With no listener, the tap does nothing and the page stays visible.
        retryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (emptyPageClick != null){
                    emptyPageView.setVisibility(View.GONE);
                    emptyPageClick.onClick(v);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // For -1 the retry text is left as the layout defines it.
        if (emptyPageType == -6 || emptyPageType == -2) {
            errorImageView.setImageResource(R.mipmap.disconnected_network);
            reloadTv.setText("当前网络异常,请检查网络设置");
            retryTv.setText("点击重试");
        } else if (emptyPageType == -1) {
            errorImageView.setImageResource(R.mipmap.no_network_permissions);
            reloadTv.setText("您还未开启网络链接权限");
        } else if (emptyPageType == -8) {
            errorImageView.setImageResource(R.mipmap.fail_to_load);
            reloadTv.setText("加载失败");
            retryTv.setText("点击重试");
        }
        // Repeated after the type branch because that branch overwrites reloadTv, so a non-empty
        // content always wins. Example: type -8 with content "x" shows "x", not the load-failure
        // text.
        if (!TextUtils.isEmpty(content) && reloadTv != null)
            reloadTv.setText(content);

    }


    public View getEmptyPageView() {
        return emptyPageView;
    }

    public static class Builder {
        protected int emptyPageType;
        protected OnEmptyPageClick emptyPageClick;
        protected Context context;
        protected ViewGroup parent;
        protected String title;
        protected String content;
        protected boolean showTitle;


        public Builder emptyPageType(int emptyPageType) {
            this.emptyPageType = emptyPageType;
            return this;
        }

        public Builder emptyPageClick(OnEmptyPageClick emptyPageClick) {
            this.emptyPageClick = emptyPageClick;
            return this;
        }

        /**
         * Stores the context and constructs immediately, so the returned page already holds its
         * inflated view.
         */
        public EmptyPage build(Context context) {

            this.context = context;
            return new EmptyPage(this);
        }

        /**
         * Stored on the page as parentView; inflation in initView still uses a null root.
         */
        public Builder getParentView(ViewGroup parent) {
            this.parent = parent;
            return this;
        }
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setTitleVisible(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }
    }
}
