package com.imaging.edit.core.sticker;

import com.imaging.edit.core.IMGText;

/** A view laid over the picture that is drawn into the saved image. */
public interface IMGSticker {
    IMGText getImgText();
}
