/*
 * Shows a text message whose body is a URL as a link card with a page title, an icon and the URL
 * itself. When the message already carries a finished link extension, the card is filled straight
 * from it. Otherwise a placeholder built from the raw text is shown and the page is fetched with
 * Jsoup on an IO thread. The fetched title and favicon come back on the main thread and are stored
 * on the message as its extension object. They are then drawn, but only if the holder still shows
 * the same URL.
 */
package com.alveren.module.message.adapter.combineMsgViewHolder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.modimbase.GlideRoundTransform;
import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.chat.AndroidScheduler;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.MsgExtensionTextUrl;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.UIUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class CombineTextURLMsgViewHolder extends BaseCombineMsgViewHolder {

    @BindView(R2.id.iv_link)
    ImageView ivLink;
    @BindView(R2.id.tx_link_title)
    TextView txLinkTitle;
    @BindView(R2.id.tx_sub_title)
    TextView txSubLinkTitle;
    @BindView(R2.id.rl_content)
    RelativeLayout rlContent;

    public CombineTextURLMsgViewHolder(Context context, View convertView,int viewstublayout) {
        super(context, convertView,viewstublayout);

    }

    @Override
    protected void updateView() {
        LogUtil.d("updateView ");
        super.updateView();
        MsgExtensionTextUrl msgExtensionTextUrl = (MsgExtensionTextUrl) data.getExtensionObject();
        // isTaskOk decides whether stored metadata is reused; otherwise the card is drawn with the
        // URL alone and a fresh fetch starts on every bind.
        if (msgExtensionTextUrl != null && msgExtensionTextUrl.isTaskOk()) {
            updateViewData(msgExtensionTextUrl);
        } else {
            MsgExtensionTextUrl mMsgExtensionTextUrl = new MsgExtensionTextUrl();
            mMsgExtensionTextUrl.setUrl(data.getMessageBody().getTextContent());
            updateViewData(mMsgExtensionTextUrl);
            updateExtentsionTextUrlWithContent();
        }

    }

    private void updateViewData(MsgExtensionTextUrl mMsgExtensionTextUrl) {

        // Drawing is skipped once the hosting activity is destroyed or finishing, since a fetch
        // result can arrive after the screen closes.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        // The card only updates when the extension's URL equals the message text held now, so a
        // holder recycled to another message ignores a late result meant for the old one.
        if (!TextUtils.equals(data.getMessageBody().getTextContent(), mMsgExtensionTextUrl.getUrl())) {
            return;
        }
        if (!TextUtils.isEmpty(mMsgExtensionTextUrl.getTitle())) {
            txLinkTitle.setVisibility(TextView.VISIBLE);
            txLinkTitle.setText(mMsgExtensionTextUrl.getTitle());
        } else {
            // INVISIBLE rather than GONE keeps the title's space, so the card layout does not
            // shift.
            txLinkTitle.setVisibility(TextView.INVISIBLE);
        }
        LogUtil.d("getIconUrl:  ", mMsgExtensionTextUrl.getIconUrl());
        if (!TextUtils.isEmpty(mMsgExtensionTextUrl.getIconUrl())) {
            // For a data URI such as "data:image/png;base64,..." only the part after the first
            // comma is decoded; a missing comma or bad Base64 leaves bytes null, and the default
            // background is shown.
            if (isBase64Img(mMsgExtensionTextUrl.getIconUrl())) {
                byte[] bytes = null;
                try {
                    String base64 = mMsgExtensionTextUrl.getIconUrl().split(",")[1];
                    bytes = Base64.decode(base64, Base64.DEFAULT);
                } catch (ArrayIndexOutOfBoundsException | IllegalArgumentException e) {
                    LogUtil.e(e);
                }
                if (bytes != null) {
                    Glide.with(context).load(bytes)
                            .error(R.drawable.link_default_bg)
                            .transform(new GlideRoundTransform(context, UIUtils.px2dip(context, 4)))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(ivLink);
                } else {
                    ivLink.setImageResource(R.drawable.link_default_bg);
                }
            } else {
                // Other icon URLs load through ImageDisplayUtils with the same default image and a
                // corner radius of px2dip(4).
                ImageDisplayUtils.displayPortrait(mMsgExtensionTextUrl.getIconUrl(), ivLink, R.drawable.link_default_bg,UIUtils.px2dip(context, 4));
            }

        } else {
            ivLink.setImageResource(R.drawable.link_default_bg);
        }
        txSubLinkTitle.setText(mMsgExtensionTextUrl.getUrl());
    }

    /**
     * Only the "data" prefix is checked; the media type after it is not examined.
     */
    public boolean isBase64Img(String imgurl) {
        return !TextUtils.isEmpty(imgurl) && imgurl.startsWith("data");
    }

    /**
     * The emitted object always carries the untrimmed message text as its URL. The equality checks
     * in onNext and updateViewData therefore match the message, even though the request used a
     * trimmed, scheme-prefixed address.
     */
    private void updateExtentsionTextUrlWithContent() {
        Observable.create((ObservableEmitter<MsgExtensionTextUrl> emitter) -> {
            MsgExtensionTextUrl messageExtensionTextUrl = new MsgExtensionTextUrl();
            messageExtensionTextUrl.setUrl(((ICMessage) data).getMessageBody().getTextContent());
            try {
                String url = ((ICMessage) data).getMessageBody().getTextContent().trim();

                if (!url.startsWith("http")) {
                    url = "http://" + url;
                }
                // A blocking GET; an IOException is caught below, and the object is still emitted
                // with only its URL set.
                Document document = Jsoup.connect(url).get();
                // The raw href is kept only for an inline data:image icon; any other value is
                // re-read as abs:href, which Jsoup resolves against the page URL, so
                // "/favicon.ico" becomes absolute.
                String favicon = document.getElementsByAttributeValue("rel", "shortcut icon").attr("href");

                // 处理base64格式的内容
                if (favicon == null || !favicon.startsWith("data:image"))
                    favicon = document.getElementsByAttributeValue("rel", "shortcut icon").attr("abs:href");
                String title = document.title();
                messageExtensionTextUrl.setTitle(title);
                messageExtensionTextUrl.setIconUrl(favicon);
            } catch (IOException e) {
                LogUtil.e(e);
            }
            emitter.onNext(messageExtensionTextUrl);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidScheduler.mainThread()).subscribe(new Observer<MsgExtensionTextUrl>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MsgExtensionTextUrl messageExtensionTextUrl) {
                // Runs on the main thread; the same URL check as in updateViewData keeps a result
                // for a previous message off this one.
                if (messageExtensionTextUrl != null && TextUtils.equals(((ICMessage) data).getMessageBody().getTextContent(), messageExtensionTextUrl.getUrl())) {
                    ((ICMessage) data).setExtensionObject(messageExtensionTextUrl);
                    updateViewData(messageExtensionTextUrl);
                }
            }

            // Exceptions other than IOException end here and leave the placeholder card as it is.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @OnClick(R2.id.rl_content)
    public void onClick(View view) {
        // Forwards taps on the card to the shared message click listener when one is set.
        if (view.getId() == R.id.rl_content) {
            if (msgClick != null) {
                msgClick.onClick(data, view);
            }
        }
    }
}
