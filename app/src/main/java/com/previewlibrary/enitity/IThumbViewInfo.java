package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

import com.alveren.service.message.core.model.MsgExtensionImg;

/**
 * One picture (or video) of the preview: its image data, where its thumbnail sits on screen and
 * the message it belongs to.
 */
public interface IThumbViewInfo extends Parcelable {
    Rect getBounds();

    String getVideoUrl();

    MsgExtensionImg getMsgExtensionImg();

    long getMsgId();

    String getDisplay();

    String getToUserId();

    void refreshExtension(MsgExtensionImg extensionImg);
}
