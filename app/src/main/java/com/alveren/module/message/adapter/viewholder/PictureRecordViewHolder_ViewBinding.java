/*
 * Fills the five view fields of PictureRecordViewHolder from the record layout, and nulls them on
 * unbind. Each lookup is required, so a missing id fails when the holder is built rather than
 * later in updateView.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;

public class PictureRecordViewHolder_ViewBinding implements Unbinder {
    private PictureRecordViewHolder target;

    public PictureRecordViewHolder_ViewBinding(PictureRecordViewHolder target, View source) {
        this.target = target;

        target.ivRecordPicture = Utils.findRequiredViewAsType(source, R.id.iv_record_picture, "field 'ivRecordPicture'", ImageView.class);
        target.ivRecordVideo = Utils.findRequiredViewAsType(source, R.id.iv_record_video, "field 'ivRecordVideo'", ImageView.class);
        target.ivGifTag = Utils.findRequiredViewAsType(source, R.id.iv_gif_tag, "field 'ivGifTag'", ImageView.class);
        target.tvRecordDuration = Utils.findRequiredViewAsType(source, R.id.tv_record_duration, "field 'tvRecordDuration'", TextView.class);
        // shadeBg is a plain View field, so it needs no type cast.
        target.shadeBg = Utils.findRequiredView(source, R.id.v_record_video, "field 'shadeBg'");
    }

    @Override
    public void unbind() {
        PictureRecordViewHolder target = this.target;
        // Unbind may run only once; the target reference is dropped before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRecordPicture = null;
        target.ivRecordVideo = null;
        target.ivGifTag = null;
        target.tvRecordDuration = null;
        target.shadeBg = null;
    }
}
