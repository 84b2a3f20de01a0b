/*
 * Hosts a web page inside a native frame: attchView builds a vertical layout with a header view
 * above a web view, and a full-size loading label layered over that web view. The header type,
 * header params and container flag must be set before attchView, because initView reads them only
 * once. Beside the web view's own history the layout keeps a URL stack: loadUrl pushes onto it,
 * replacePage drops its top, and webGoBack compares stack and history to pick between stepping
 * back and exiting. Exiting first asks the page's JavaScript close handler, then clears stack and
 * history and may finish the activity. The share button either opens a popup list of page-supplied
 * items or calls the share listener directly.
 */
package com.alveren.waltz.core.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.R;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.WaltzWebConfig;
import com.alveren.waltz.core.bean.WaltzPopupItem;
import com.alveren.waltz.core.delegate.IWaltzHeaderDelegate;
import com.alveren.waltz.core.delegate.IWaltzShareClickListener;
import com.alveren.waltz.core.delegate.IWaltzShareDelegate;
import com.alveren.waltz.core.delegate.IWaltzWebViewDelegate;
import com.alveren.waltz.core.delegate.IWebPageStack;
import com.alveren.waltz.core.delegate.IWebViewChromeClientListener;
import com.alveren.waltz.core.delegate.IWebViewClientListener;
import com.alveren.waltz.core.factory.HeaderViewFactory;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.alveren.waltz.core.sdk.WaltzActivity;
import com.alveren.waltz.core.utils.WaltzHeaderType;
import com.alveren.waltz.core.utils.WaltzStatusBarUtils;
import com.alveren.waltz.core.webview.WaltzWebView;
import com.alveren.waltz.model.utils.ThreadUtils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@NBSInstrumented
public class WaltzLayout extends FrameLayout implements IWebPageStack,
        IWaltzShareDelegate {


    private static final String TAG = "WaltzLayout";

    private String appId;

    /**
     * Activity given to attchView; it is the context for the web view, popup and loading label,
     * and exit may finish it.
     */
    private Activity mainActivity;

    private IWaltzWebViewDelegate mWaltzWebView;

    private LinearLayout mainContain;

    /**
     * Created in initView; most public methods dereference it, so they need attchView to have run
     * first.
     */
    private WaltzWebView waltzWebView;

    private WaltzPopupWindow waltzPopupWindow;

    /**
     * Full-size label drawn over the web view; it stays hidden until setLoadTextViewVisible shows
     * it.
     */
    private TextView loadTextView;

    /**
     * 顶部Header View
     */
    private View headerDelegateView;

    /**
     * 设置是否可返回；为false时exit会主动关闭WaltzActivity页面
     *
     * @param isCanPressBack
     */
    public void setCanPressBack(boolean isCanPressBack) {
        this.isCanPressBack = isCanPressBack;
    }

    /**
     * Defaults to true; exit finishes the activity only when this is false and the activity is a
     * WaltzActivity.
     */
    private boolean isCanPressBack = true;


    /**
     * Passed to the header delegate only inside initView, so setHeaderParams must come before
     * attchView to have any effect.
     */
    private HeaderParams headerParams;

    /**
     * PopupWindow item
     */
    private List<WaltzPopupItem> waltzPopupItems;

    /**
     * 是否是已activity container形式存在的
     *
     * @return
     */
    public boolean isActivityContainer() {
        return isActivityContainer;
    }

    /**
     * 设置是否是已activity container形式存在的
     *
     * @param activityContainer
     */
    public void setActivityContainer(boolean activityContainer) {
        isActivityContainer = activityContainer;
    }

    /**
     * Defaults to true; only when it is true does a status bar request in initView push the web
     * view down by the status bar height.
     */
    private boolean isActivityContainer = true;

    /**
     * 默认WaltzLayout的展现形式
     */
    private WaltzHeaderType mHeaderType = WaltzHeaderType.WALTZ_HEADER;

    /**
     * native 自定义Header
     */
    private IWaltzHeaderDelegate waltzHeaderDelegate;

    /**
     * Called directly by share when there are no popup items and handed to the popup for item
     * clicks, so it must be set before share runs.
     */
    private IWaltzShareClickListener mIWaltzShareClickListener;

    public WaltzLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public void setHeaderParams(HeaderParams headerParams) {
        this.headerParams = headerParams;
    }

    public WaltzLayout(Context context) {
        this(context, null);
    }

    public WaltzLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Must run before the header, stack and bridge methods; it builds the whole view tree from the
     * header type and params set so far.
     */
    public void attchView(Activity activity, String appId, boolean isStatusBar) {
        this.mainActivity = activity;
        this.appId = appId;
        this.initView(isStatusBar);
    }

    public Activity getMainActivity() {
        return this.mainActivity;
    }

    /**
     * 整体view初始化
     *
     * @param isStatusBar
     */
    private void initView(boolean isStatusBar) {
        this.mainContain = new LinearLayout(getContext());
        mainContain.setOrientation(LinearLayout.VERTICAL);
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        this.setBackgroundResource(R.color.white);

        // mHeaderType is read only here, so a setHeaderType call after attchView changes nothing.
        waltzHeaderDelegate = HeaderViewFactory.createHeader(mHeaderType, getContext());

        if (headerParams != null) {
            waltzHeaderDelegate.setHeaderParams(headerParams);
        }

        // The header gets the activity as its context and this layout as both page stack and share
        // delegate, so it can call back into webGoBack, exitWaltz and share.
        waltzHeaderDelegate.setContext(mainActivity);
        waltzHeaderDelegate.setIX5WebPageStack(this);
        waltzHeaderDelegate.setIWaltzShareDelegate(this);

        headerDelegateView = waltzHeaderDelegate.getHeaderView();
        waltzWebView = new WaltzWebView(this.mainActivity);
        LogUtils.d(TAG, "initView: int WebView");

        waltzPopupWindow = new WaltzPopupWindow(mainActivity);

        // -1 is MATCH_PARENT for both width and height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
        // The top margin grows by the status bar height only when both the caller's flag and
        // isActivityContainer are true.
        if (isStatusBar && isActivityContainer) {
            params.topMargin += WaltzStatusBarUtils.getStatusBarHeight(this.mainActivity);
        }
        waltzWebView.setLayoutParams(params);
        waltzWebView.requestDisallowInterceptTouchEvent(true);
        waltzWebView.setIX5WebPageStack(this);
        waltzWebView.attachView(this);


        loadTextView = new TextView(this.mainActivity);

        // The loading text is only set when an activity was passed; the string is taken from the
        // app context that the Waltz singleton holds.
        if (this.mainActivity != null) {
            loadTextView.setText(Waltz.getSingleton().getAppContext().getString(R.string.waltzweb_loading_pls_wait));
        }

        loadTextView.setTextColor(getResources().getColor(R.color.black));
        FrameLayout.LayoutParams loadTextViewlayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        loadTextView.setLayoutParams(loadTextViewlayoutParams);

        loadTextView.setBackgroundColor(getResources().getColor(R.color.white));
        loadTextView.setGravity(Gravity.CENTER);

        loadTextView.setVisibility(GONE);

        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(-1, -1);
        relativeLayout.setLayoutParams(relativeLayoutParams);
        // The label is added after the web view, so while visible it is drawn above the page and
        // covers it.
        relativeLayout.addView(waltzWebView);
        relativeLayout.addView(loadTextView);

        // The header goes first in the vertical layout, so it sits above the page area and takes
        // space only while it is visible.
        mainContain.addView(headerDelegateView);
        mainContain.addView(relativeLayout);
        this.addView(mainContain);
        waltzWebView.setDownloadListener(null);
    }

    /**
     * 控制native头部 深色的返回箭头
     *
     * @param isBlack
     */
    public void isBlack(boolean isBlack) {
        // Relies on attchView having created the header delegate; before that the delegate is
        // null.
        this.waltzHeaderDelegate.isBlack(isBlack);
    }

    /**
     * 控制native头部 返回箭头
     *
     * @param isBack
     */
    public void isBack(boolean isBack) {
        this.waltzHeaderDelegate.isBack(isBack);
    }

    /**
     * 控制native头部是否影藏
     */
    public void refreshNativeHeader(boolean isVisible) {
        // GONE rather than INVISIBLE, so the page area expands into the header's space when it is
        // hidden.
        this.headerDelegateView.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * 设置cookie
     */
    public void initCookie(String url, String cookie) {
        WaltzWebConfig.syncCookie(url, cookie);
    }

    /**
     * 设置头部标题
     *
     * @param title
     */
    public void setTitle(String title) {
        // A non-empty title also brings back a hidden header; an empty title leaves the header's
        // visibility as it was.
        if (waltzHeaderDelegate != null) {
            if (!TextUtils.isEmpty(title)) {
                headerDelegateView.setVisibility(View.VISIBLE);
            }
            waltzHeaderDelegate.setTitle(title);
        }
    }

    public void setTitleColor(int color){
        if (waltzHeaderDelegate != null) {
            waltzHeaderDelegate.setTitleColor(color);
        }
    }

    public void setWaltzPopupItems(List<WaltzPopupItem> waltzPopupItems) {
        // The previous list is cleared only when a different list arrives, and since it is the
        // list object an earlier caller passed in, that caller's list empties too. The new list is
        // reversed in place: [a, b, c] becomes [c, b, a], and passing the same list again flips it
        // back. A null list makes Collections.reverse throw.
        if (this.waltzPopupItems != null && this.waltzPopupItems != waltzPopupItems) {
            this.waltzPopupItems.clear();
        }

        Collections.reverse(waltzPopupItems);
        this.waltzPopupItems = waltzPopupItems;
    }

    public void setTitleSize(int sp) {
        if (waltzHeaderDelegate != null) {
            waltzHeaderDelegate.setTitleSize(sp);
        }
    }

    /**
     * 设置LoadView visible
     *
     * @param visible
     */
    public void setLoadTextViewVisible(final int visible) {
        // The change is posted to the UI thread, where the visibility check runs; nothing changes
        // if the view already has that visibility.
        if (null != loadTextView) {
            //update ui text set visible
            ThreadUtils.post2UI(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (nbsHandler != null) {
                        nbsHandler.preRunMethod();
                    }
                    if (loadTextView != null && loadTextView.getVisibility() != visible) {
                        LogUtils.d(TAG, "setLoadTextViewVisible()=" + visible);
                        loadTextView.setVisibility(visible);
                    }
                    if (nbsHandler != null) {
                        nbsHandler.sufRunMethod();
                    }
                }
            });
        }
    }

    /**
     * URLs this layout counts as its navigation path; getStackList returns this live list, not a
     * copy.
     */
    private List<String> stackList = new ArrayList<>();

    public List<String> getStackList() {
        return stackList;
    }

    /**
     * 压栈
     *
     * @param url
     */
    @Override
    public synchronized void pushStack(String url) {
        // Empty or null URLs are never stacked.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // A URL already in the stack cuts the stack back to that entry instead of adding a
        // duplicate: [A, B, C] pushed with B gives [A, B].
        if (!stackList.contains(url)) {
            stackList.add(url);
        } else {
            stackList = stackList.subList(0, stackList.indexOf(url) + 1);
        }
    }

    /**
     * 重定向
     *
     * @param url
     */
    @Override
    public void replacePage(String url) {
        LogUtils.d(TAG, "replacePage() url=" + url);
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // With an empty stack the URL is pushed and loaded like a normal load.
        if (stackList.size() == 0) {
            pushStack(url);
            if (waltzWebView instanceof Object) {
                NBSWebLoadInstrument.loadUrl((Object) waltzWebView, url);
            } else {
                waltzWebView.loadUrl(url);
            }
            return;
        }

        // Otherwise the top entry is dropped and the new URL is loaded without being pushed: [A,
        // B] replaced with C leaves [A] while C loads.
        stackList.remove(stackList.size() - 1);
        if (waltzWebView instanceof Object) {
            NBSWebLoadInstrument.loadUrl((Object) waltzWebView, url);
        } else {
            waltzWebView.loadUrl(url);
        }
    }

    /**
     * 退栈
     */
    @Override
    public synchronized void webGoBack() {
        // Decides between popping the stack, stepping back in history and exiting by comparing the
        // stack top with the web view's back/forward list.
        WebBackForwardList webBackForwardList = waltzWebView.copyBackForwardList();
        if (stackList.size() > 0) {
            String stackLastUrl = stackList.get(stackList.size() - 1);
            WebHistoryItem currentItem = webBackForwardList.getCurrentItem();
            // If the current page is the stack top, only the stack is popped and the view does not
            // navigate; when that empties the stack, history is cleared and the page exits.
            if (currentItem != null
                    && currentItem.getOriginalUrl().equalsIgnoreCase(stackLastUrl)) {
                stackList.remove(stackLastUrl);

                if (stackList.size() <= 0) {
                    waltzWebView.clearHistory();
                    exitWaltz();
                }
                return;
            }
            // With more history entries than stack entries a plain goBack is used, or an exit when
            // there is no history left to go back to.
            if (webBackForwardList.getSize() > stackList.size()) {
                if (waltzWebView.canGoBack()) {
                    waltzWebView.goBack();
                } else {
                    exitWaltz();
                }
                return;
            }

            // Searches history from the start up to the current entry for the stack top; i ends at
            // its index, or at currentIndex + 1 when it is absent, which is then turned into -1.
            int i = 0;
            for (i = 0; i < webBackForwardList.getCurrentIndex() + 1; i++) {
                WebHistoryItem webHistoryItem = webBackForwardList.getItemAtIndex(i);
                if (webHistoryItem != null && webHistoryItem.getUrl().equals(stackLastUrl)) {
                    break;
                }
            }
            // 历史记录中未找到栈顶url
            if (i >= webBackForwardList.getCurrentIndex() + 1) {
                i = -1;
            }

            // step = currentIndex - i + 1: with currentIndex 3 and the stack top at index 1, step
            // is 3 and the view moves to index 0. When i is 0 or -1, or the move is not possible,
            // the page exits instead.
            int step = webBackForwardList.getCurrentIndex() - i + 1;
            if (waltzWebView != null && waltzWebView.canGoBackOrForward(-step) && i > 0) {
                waltzWebView.goBackOrForward(-step);
            } else {
                exitWaltz();
            }
        } else {
            // An empty stack means there is no page to return to, so history is cleared and the
            // page exits.
            waltzWebView.clearHistory();
            exitWaltz();
        }

    }


    /**
     * 退出Waltz 页面
     */
    @Override
    public void exitWaltz() {
        // The page's window.waltz.appCloseEventHandler is asked first; exit runs only when the
        // result is empty, the string "null" or "true", so a page that returns false stays open.
        waltzWebView.evaluateJavascriptWithValueCallback("javascript:window.waltz." +
                "appCloseEventHandler()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String result) {
                if (TextUtils.isEmpty(result) || result.equals("null") || result.equals("true")) {
                    exit();
                }
            }
        });
    }

    public void exit() {
        // Empties the URL stack and the web view history before the activity may close.
        clearStack();
        // 设置0AuthToken 为未初始化状态
        WaltzStaticManager.setOauthState(false);
        // The activity is finished only when it is a WaltzActivity and setCanPressBack(false) was
        // called; otherwise it stays open with an empty stack.
        if (this.mainActivity instanceof WaltzActivity) {
            if (!isCanPressBack) {
                this.mainActivity.finish();
            }
        }
    }

    /**
     * Resets both navigation records together, so that webGoBack finds neither a stack nor a
     * history after this.
     */
    public void clearStack() {
        this.stackList.clear();

        if (null != waltzWebView) {
            waltzWebView.clearHistory();
        }
    }

    /**
     * 压栈并加载网页
     *
     * @param url
     */
    public void loadUrl(String url) {
        // Pushes before loading; an empty URL is not stacked, because pushStack ignores it, but it
        // is still passed to the load call.
        LogUtils.d(TAG, "loadUrl() url=" + url);
        if (stackList != null) {
            pushStack(url);
        }
        if (waltzWebView instanceof Object) {
            NBSWebLoadInstrument.loadUrl((Object) waltzWebView, url);
        } else {
            waltzWebView.loadUrl(url);
        }
    }

    /**
     * 控制native头部是否展示
     *
     * @param isVisibility
     */
    public void setHeaderViewVisible(boolean isVisibility) {
        // Before attchView both are null and the call does nothing.
        if (this.headerDelegateView != null && waltzHeaderDelegate != null) {
            refreshNativeHeader(isVisibility);
        }
    }

    /**
     * 设置头部Header 颜色
     *
     * @param color
     */
    public void setHeaderColor(int color) {
        if (this.headerDelegateView != null && waltzHeaderDelegate != null) {
            waltzHeaderDelegate.setHeaderColor(color);
        }
    }

    /**
     * Read only by initView, so this must be called before attchView.
     */
    public void setHeaderType(WaltzHeaderType headerType) {
        this.mHeaderType = headerType;
    }

    public WaltzWebView getWaltzX5WebView() {
        // A view created here before attchView is replaced by the one initView creates, and only
        // that one is added to the layout.
        if (this.waltzWebView == null) {
            this.waltzWebView = new WaltzWebView(mainActivity);
        }

        return waltzWebView;
    }

    /**
     * H5+native交互桥梁
     *
     * @param object 交互对象
     * @param name   交互对象对应的namespace
     */
    public synchronized void addJavascriptObject(Object object, String name) {
        // A null object is ignored; the name goes to the web view unchecked.
        if (object == null) {
            return;
        }

        waltzWebView.addJavascriptObject(object, name);
    }

    /**
     * 批量添加桥梁数据
     *
     * @param objects    交互对象数组
     * @param namespaces 交互对象数组对应的namespace
     */
    public void addJavascriptObjects(Object[] objects, String[] namespaces) {
        // The two arrays are paired by index, so objects[i] is registered under namespaces[i];
        // null arrays and unequal lengths throw before anything is added.
        if (objects == null || namespaces == null) {
            throw new NullPointerException("objects or namespaces must not be null");
        }

        if (objects.length != namespaces.length) {
            throw new RuntimeException("The length of objects and the length of namespaces must be equal");
        }

        for (int i = 0; i < objects.length; i++) {
            waltzWebView.addJavascriptObject(objects[i], namespaces[i]);
        }
    }


    /**
     * 填充IWebViewClientListener 对象
     *
     * @param listener
     */
    public void setIWebViewClientListener(IWebViewClientListener listener) {
        // Forwards to the web view, so this needs attchView to have run.
        waltzWebView.setIWebViewClientListener(listener);
    }

    /**
     * 填充IWebViewChromeClientListener 对象
     */
    public void setIWebViewChromeClientListener(IWebViewChromeClientListener listener) {
        waltzWebView.setIWebViewChromeClientListener(listener);
    }


    /**
     * 释放，销毁
     */
    public void destroy() {
        // Destroys the web view and removes every child view; the URL stack and the web view field
        // are left as they are.
        if (null != waltzWebView) {
            waltzWebView.destroy();
        }
        removeAllViews();
    }

    @Override
    public void share() {
        // Without the page's own menu items, the button shares the app (the window's onShareClick).
        if (waltzPopupItems == null || waltzPopupItems.isEmpty()) {
            mIWaltzShareClickListener.onShareClick();
            return;
        }
        // With items, the popup is shown anchored to this layout, and only then does it get its
        // dismiss handler, items and listener for this showing.
        waltzPopupWindow.showAsDropDown(this, 0, 0, Gravity.BOTTOM);
        waltzPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On dismiss the activity window is set back to full opacity and its dim is
                // removed.
                setBackgroundAlpha(1f);
            }
        });
        waltzPopupWindow.setPopupItemData(waltzPopupItems);

        waltzPopupWindow.setIWaltzShareClickListener(mIWaltzShareClickListener);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha ：屏幕透明度0.0-1.0 1表示完全不透明
     */
    private void setBackgroundAlpha(float bgAlpha) {
        // dimAmount is set to the same value as alpha; 1 clears FLAG_DIM_BEHIND and any other
        // value sets it, so 0.5 gives half alpha and half dim. The edited attributes only take
        // effect once setAttributes writes them back.
        WindowManager.LayoutParams lp = mainActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        lp.dimAmount = bgAlpha;
        if (bgAlpha == 1) {
            mainActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mainActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mainActivity.getWindow().setAttributes(lp);
    }

    /**
     * 设置头部分享item
     *
     * @param IWaltzShareClickListener
     */
    public void setIWaltzShareClickListener(IWaltzShareClickListener IWaltzShareClickListener) {
        // Must be set before share runs; share passes it on to the popup each time the popup is
        // shown.
        this.mIWaltzShareClickListener = IWaltzShareClickListener;
    }
}
