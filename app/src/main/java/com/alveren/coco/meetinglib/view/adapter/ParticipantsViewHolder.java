/*
 * Holds views for a participant row; the constructor only passes the view to the base class and
 * assigns none of the fields, so they stay null unless code in the package sets them.
 */
package com.alveren.coco.meetinglib.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ParticipantsViewHolder extends RecyclerView.ViewHolder {
    ImageView iv_arrow;
    ImageView iv_share;
    ImageView iv_portrait;
    TextView tv_name;
    TextView tv_status;

    ImageView iv_audio;
    ImageView iv_video;
    ImageView iv_phone;

    public ParticipantsViewHolder( @NonNull View itemView) {
        super(itemView);
    }
}
