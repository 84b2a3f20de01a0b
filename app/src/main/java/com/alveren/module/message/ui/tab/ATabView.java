/*
 * Base for tab views: it holds shared tab state and provides icon loading and localized tab names.
 * An icon is first loaded from a local file named after the tab id, the selected state and an MD5
 * of the URL. If that load fails, the URL is downloaded, shown only if it is still the latest
 * request, and written to that file on a background pool so that a later load can find it locally.
 * setTabName picks a per-language label for the current locale. Subclasses must set mActivity,
 * mTabConfigs and tabName before calling these methods.
 */
package com.alveren.module.message.ui.tab;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hutool.core.collection.CollUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.waltz.model.bean.MultiLanguage;
import com.alveren.waltz.model.bean.TabConfigInfo;
import com.fenlelia.androidcommonutils.BitmapUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.MD5Utils;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.io.File;
import java.util.List;
import java.util.Locale;

public abstract class ATabView implements ITabView {
    public final static String TAG = "ATabView";
    protected Activity mActivity;

    protected ImageView tabIco;
    protected TextView tabName;
    protected boolean mIsSelected;
    protected TabConfigInfo mTabConfigs;
    protected Locale locale;//语言
    /**
     * Path of the most recent icon request; it lets a late network result for an older request
     * skip updating the ImageView.
     */
    private String mRequestedIcoPath;

    protected void downLoadIco(final ImageView imageView, final String icoUrl, final boolean isSelected) {
        LogUtil.d("downLoadIco() imageView=" + imageView + "icoUrl=" + icoUrl + "isSelected=" + isSelected + "time=" + System.currentTimeMillis());
        // Nothing is loaded into a missing, destroyed or finishing activity, and a null or empty
        // URL leaves the current image unchanged.
        if (null == mActivity || mActivity.isDestroyed() || mActivity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(icoUrl)) {
            return;
        }
        String localIcoPath = getIcoFilePath(icoUrl, isSelected);
        mRequestedIcoPath = localIcoPath;
        LogUtil.d("downLoadIco() load=path=" + localIcoPath);
        // Glide's disk cache is switched off because the icon file itself serves as the cache.
        Glide.with(mActivity).load(new File(localIcoPath)).diskCacheStrategy(DiskCacheStrategy.NONE).into(new CustomTarget<Drawable>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {
                LogUtil.d("onLoadCleared() placeholder=" + placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                LogUtil.d("onLoadFailed() Drawable=" + errorDrawable);
                // A missing or unreadable local file falls through to a network download for the
                // same path.
                loadFromNet(imageView, icoUrl, localIcoPath);
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                LogUtil.d("onResourceReady() time=" + System.currentTimeMillis());
                imageView.setImageDrawable(resource);
            }
        });
    }

    private void loadFromNet(ImageView imageView, String icoUrl, String localIcoPath) {
        LogUtil.d("loadFromNet() imageView=" + imageView + "icoUrl=" + icoUrl + "localIcoPath=" + localIcoPath);
        ImageDisplayUtils.downloadPicture(mActivity, icoUrl, new IResultListener<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                LogUtil.d("TabNormalView.downLoadIco() onSuccess()" + imageView.getTag());
                // Example: selecting and then quickly deselecting makes two requests. If the
                // selected download finishes last, its path no longer matches and the image is
                // left alone, but the file is still saved.
                if (TextUtils.equals(localIcoPath, mRequestedIcoPath)) {
                    imageView.setImageBitmap(bitmap);
                }
                saveIco(localIcoPath, bitmap);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.d("TabNormalView.downLoadIco() onError() code = " + code + ",msg = " + msg);

            }
        });
    }

    private void saveIco(String icoPath, Bitmap bitmap) {
        // The bitmap is written on a cached thread pool so that disk I/O stays off the calling
        // thread; the result is only logged.
        ThreadPollUtils.executeOnCacheThreadPool(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                LogUtil.d(("saveIco"), BitmapUtils.saveBitmap2AbsolutePath(icoPath, bitmap));
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });

    }

    private String getIcoFilePath(String url, boolean isSelected) {
        String tabIcoDir = ConfigMgr.getInstance().getTabIcoDir();
        String icoFileName = getIcoFileName(url, isSelected);
        return tabIcoDir + File.separator + icoFileName;
    }

    private String getIcoFileName(String url, boolean isSelected) {
        String status = isSelected ? "selected" : "normal";
        String tabId = getTabId();
        // For example, tab "MSG_CENTER" in the selected state gives "MSG_CENTER_selected_"
        // followed by the hash, so a tab's selected and normal icons, and icons from different
        // URLs, get separate files.
        String fileName = tabId + "_" + status + "_" + MD5Utils.getStringMD5(url);
        return fileName;
    }

    protected void setTabName() {
        List<MultiLanguage> multiLanguages = mTabConfigs.getMultiLanguage();
        String tabName = mTabConfigs.getTabName();
        // The locale's language tag, such as "en-US", must exactly equal an entry's language, and
        // the first match wins. With no locale, no entries or no match, the default tab name is
        // kept.
        if (locale != null && !CollUtil.isEmpty(multiLanguages)) {
            String language = locale.toLanguageTag();
            for (MultiLanguage multiLanguage : multiLanguages) {
                if (TextUtils.equals(multiLanguage.getLanguage(), language)) {
                    tabName = multiLanguage.getName();
                    break;
                }
            }
        }
        this.tabName.setText(tabName);
    }
}
