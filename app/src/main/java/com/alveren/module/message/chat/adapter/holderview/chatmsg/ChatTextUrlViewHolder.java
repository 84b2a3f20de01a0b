/*
 * Shows a URL text message as a card with page title, icon and the URL itself. When the message
 * carries link metadata whose task is OK, updateView draws from it. Otherwise it draws the bare
 * URL and fetches the page with Jsoup on an IO thread, then stores the result on the message and
 * redraws on the main thread. Every draw is dropped if the message text no longer equals the
 * metadata URL, so a recycled row never shows another link's data. Taps open the URL through
 * HybeeUtil, long presses show a popup where the finger went down, and resend results return
 * through IResultListener.
 */
package com.alveren.module.message.chat.adapter.holderview.chatmsg;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.modimbase.ActivityMgr;
import com.alveren.modimbase.GlideRoundTransform;
import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.AndroidScheduler;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder;
import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.module.message.widget.ContextPopupItem;
import com.alveren.service.message.core.fun.chat.MsgUtil;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageState;
import com.alveren.service.message.core.model.MsgExtensionTextUrl;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.MsgGenerate;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.NetWorkUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.UIUtils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

@NBSInstrumented
public class ChatTextUrlViewHolder extends BaseChatRowViewHolder implements IResultListener {
    @BindView(R.id.ll_container)
    LinearLayout linearLayout;
    /**
     * Raw screen coordinates of the last ACTION_DOWN on the card, so the long-press popup opens at
     * the touch point.
     */
    private float mLastX;
    private float mLastY;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_url)
    TextView tvUrl;
    /**
     * Last drawn page title, passed as the page title when the link is opened; reset to empty when
     * the metadata has none.
     */
    private String title = "";
    @BindView(R.id.iv_url_icon)
    ImageView ivUrlIcon;

    public ChatTextUrlViewHolder(Context context, View itemView, int viewstublayout) {
        super(context, itemView, viewstublayout);

    }

    @Override
    protected void updateView() {
        super.updateView();
        // Only these three states set the holder state here; any other state leaves it as the base
        // update left it.
        if (data.getState() == ICMessageState.SENDING) {
            setViewHolderState(ViewHolderState.SENDING);
        } else if (data.getState() == ICMessageState.SENDFAILED) {
            setViewHolderState(ViewHolderState.FAILED);
        } else if (data.getState() == ICMessageState.PRESEND) {
            setViewHolderState(ViewHolderState.PRESEND);
        }
        if (MsgUtil.isSenderMyself(data.getMessageBody(), CocoSDK.get().getUserInfo().getUid())) {
            linearLayout.setBackground(linearLayout.getContext().getResources().getDrawable(R.drawable.cardview_send_msg_bg));
        } else {
            linearLayout.setBackground(linearLayout.getContext().getResources().getDrawable(R.drawable.cardview_receive_msg_bg));
        }
        // Service messages get only a share item; others get the full menu.
        if (isServiceMessage()) {
            addServiceMessagePopupItem();
        } else {
            addPopupWindItems();
        }
        MsgExtensionTextUrl mMsgExtensionTextUrl;
        // The cast requires the extension object to be a MsgExtensionTextUrl or null. A fetch
        // starts on every update where no metadata is present or its task isn't OK.
        if ((mMsgExtensionTextUrl = (MsgExtensionTextUrl) data.getExtensionObject()) != null && mMsgExtensionTextUrl.isTaskOk()) {
            updateViewData(mMsgExtensionTextUrl);
        } else {
            MsgExtensionTextUrl mExtensionTextUrl = new MsgExtensionTextUrl();
            mExtensionTextUrl.setUrl(data.getMessageBody().getTextContent());
            updateViewData(mExtensionTextUrl);
            updateExtentsionTextUrlWithContent();
        }
        // Returning false lets the click and long-click listeners still receive the gesture; this
        // only records where it began.
        linearLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mLastX = event.getRawX();
                    mLastY = event.getRawY();
                }
                return false;
            }
        });
        linearLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPopupView(v, (int) mLastX, (int) mLastY);
                return true;
            }
        });
    }

    /**
     * 从网络解析元数据
     */
    private void updateExtentsionTextUrlWithContent() {
        // The URL is read from the message when the task runs. An IOException is logged and the
        // result still carries the URL with no title or icon, so the card keeps its bare form
        // instead of failing.
        Observable.create((ObservableEmitter<MsgExtensionTextUrl> emitter) -> {
            MsgExtensionTextUrl mExtensionTextUrl = new MsgExtensionTextUrl();
            mExtensionTextUrl.setUrl(((ICMessage)data).getMessageBody().getTextContent());
            try {
                String mContent = (((ICMessage)data).getMessageBody().getTextContent()).trim();
                Document doc = Jsoup.connect(mContent.startsWith("http") ? mContent : "http://" + mContent).get();
                String icon1 = doc.getElementsByAttributeValue("rel", "shortcut icon").attr("href");//先取shortcut icon, ？base64编码
                String icon = (null != icon1 && icon1.startsWith("data:image")) ? icon1 : doc.getElementsByAttributeValue("rel", "shortcut icon").attr("abs:href");//加上全路径
                //获取html中title的值
                mExtensionTextUrl.setTitle(doc.title());
                mExtensionTextUrl.setIconUrl(icon);
            } catch (IOException e) {
                LogUtil.e(e);
            }
            emitter.onNext(mExtensionTextUrl);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidScheduler.mainThread())
                .subscribe(new Observer<MsgExtensionTextUrl>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MsgExtensionTextUrl mExtensionTextUrl) {

                        if (null != mExtensionTextUrl) {
                            // The row may have been rebound while the fetch ran; a result for
                            // another URL is dropped rather than stored on the new message.
                            if (!TextUtils.equals(((ICMessage)data).getMessageBody().getTextContent(), mExtensionTextUrl.getUrl())) {
                                return;
                            }
                            ((ICMessage) data).setExtensionObject(mExtensionTextUrl);
                            updateViewData(mExtensionTextUrl);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void updateViewData(MsgExtensionTextUrl mMsgExtensionTextUrl) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Glide.with rejects a destroyed activity, so nothing is drawn once the screen is
            // finishing or gone.
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        // Guards against metadata for a different message when called directly from updateView or
        // the fetch.
        if (!TextUtils.equals(data.getMessageBody().getTextContent(), mMsgExtensionTextUrl.getUrl())) {
            return;
        }
        if (!TextUtils.isEmpty(mMsgExtensionTextUrl.getTitle())) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(mMsgExtensionTextUrl.getTitle());
            // Kept so onClick can pass the title along.
            title = mMsgExtensionTextUrl.getTitle();
        } else {
            tvTitle.setVisibility(View.GONE);
            title = "";
        }
        if (!TextUtils.isEmpty(mMsgExtensionTextUrl.getIconUrl())) {
            if (isBase64Img(mMsgExtensionTextUrl.getIconUrl())) {
                // For "data:image/png;base64,AAAA", pic[1] is "AAAA". If there is no comma or the
                // Base64 is invalid, decode stays a one-byte array that can't be decoded as an
                // image, and Glide shows link_default_bg through error().
                String[] pic = mMsgExtensionTextUrl.getIconUrl().split(",");
                byte[] decode = new byte[1];
                try {
                    if (pic.length > 1) {
                        decode = Base64.decode(pic[1], Base64.DEFAULT);
                    }
                } catch (IllegalArgumentException e) {
                    LogUtil.e(e);
                }
                Glide.with(context).load(decode).error(R.drawable.link_default_bg).transform(new GlideRoundTransform(context, UIUtils.px2dip(context, 4))).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivUrlIcon);
            } else {
                // Remote icon URLs load through ImageDisplayUtils with the same default image and
                // corner size.
                ImageDisplayUtils.displayPortrait(mMsgExtensionTextUrl.getIconUrl(), ivUrlIcon, R.drawable.link_default_bg, UIUtils.px2dip(context, 4));
            }
        }else{
            ivUrlIcon.setImageResource(R.drawable.link_default_bg);
        }
        tvUrl.setText(mMsgExtensionTextUrl.getUrl());
    }

    public boolean isBase64Img(String imgurl) {
        // Anything starting with "data" counts, which covers data:image URIs; null or empty is
        // false.
        return !TextUtils.isEmpty(imgurl) && imgurl.startsWith("data");

    }

    private void addPopupWindItems() {
        // Items are collected in this order: copy, share, quote if supported, withdraw and collect
        // through helpers that decide for themselves, multi-resend unless still sending, top if
        // supported, then schedule.
        List<ContextPopupItem> mItems = new ArrayList<>();
        mItems.add(getCopyItem());
        mItems.add(getShareItem());
        if (isSupportQuoteMsg()) {
            mItems.add(getQuoteItem());
        }
        addWithdrawItem(mItems);
        addCollectItem(mItems);
        if (data.getState()!=ICMessageState.SENDING) {
            mItems.add(getMultiResendItem());
        }
        if (isSupportTopMsg()) {
            mItems.add(getTopMsgItem());
        }
        mItems.add(getScheduleItem());
        addPopupItems(mItems);
    }

    /**
     * 服务消息弹窗
     */
    private void addServiceMessagePopupItem() {
        List<ContextPopupItem> mItems = new ArrayList<>();
        mItems.add(getShareItem());
        addPopupItems(mItems);
    }

    @Override
    protected void updateViewState() {
        super.updateViewState();
        // Only SENDING and FAILED are mapped here; PRESEND is mapped only in updateView.
        if (data.getState() == ICMessageState.SENDING) {
            setViewHolderState(ViewHolderState.SENDING);
        } else if (data.getState() == ICMessageState.SENDFAILED) {
            setViewHolderState(ViewHolderState.FAILED);
        }
    }

    @OnClick(R.id.ll_container)
    void onClick(final View view) {
        // Without network only a toast shows and nothing opens.
        if (!NetWorkUtils.isNetWorkEnabled(itemView.getContext())) {
            LogUtil.d(" 网络错误 ");
            ToastUtil.show(itemView.getContext(), ApplicationUtils.getResources().getString(R.string.net_work_error),ToastUtil.TIP_MODE_DEFAULT);
            return;
        }
        if (!TextUtils.isEmpty(data.getMessageBody().getTextContent())) {
            try {
                if (data.getMessageBody().getTextContent().startsWith("http")) {
                    HybeeUtil.hybeeMgr().startWaltzWithUrl(ActivityMgr.getInstance().getCurrentActivity(), title, data.getMessageBody().getTextContent().trim());
                } else {
                    HybeeUtil.hybeeMgr().startWaltzWithUrl(ActivityMgr.getInstance().getCurrentActivity(), title, "http://" + data.getMessageBody().getTextContent().trim());
                }
            } catch (Exception e) {
                ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.not_support_this_type), ToastUtil.TIP_MODE_DEFAULT);
            }
        } else{
            LogUtil.d("ChatTextUrlViewHolder    参数错误 ");
        }
    }

    @Override
    public void onSendFailClick(View view) {
        // Acts only on a failed message in a valid session. A copy built from data is sent with
        // this holder as listener, and the state is refreshed at once; the listener callbacks
        // refresh again later.
        if (isChatSessionInvalid()) {
            return;
        }
        if (data.getState() == ICMessageState.SENDFAILED) {
            if (null != data.getMessageBody()) {
                MsgGenerate.createNewMessage(data).sendMsg(this);
                updateViewState();
            } else {
                LogUtil.e(" 数据异常   null == data.getMessageBody() ");
            }
        }
    }

    @Override
    public void onSuccess(Object s) {
        // Posted to the row view so the redraw runs on the UI thread. Success redraws the whole
        // row, while an error below only refreshes the state.
        itemView.post(new Runnable() {
            @Override
            public void run() {
                updateView();
            }
        });
    }

    @Override
    public void onError(int i, String s) {
        itemView.post(new Runnable() {
            @Override
            public void run() {
                updateViewState();
            }
        });
    }
}
