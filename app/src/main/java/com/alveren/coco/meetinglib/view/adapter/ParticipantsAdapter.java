/*
 * Fills the participant list. Each row shows a name, an avatar, share, microphone, video or phone
 * icons chosen from UserStatus flags, a label marking the host and the current user, and an arrow
 * that makes the row clickable. When the viewer is host, set through setData, every row is
 * clickable; otherwise only the row whose uid equals AGORASp.getUserId() is. Clicks go to
 * OnRvItemClickListener with the position and status from the latest bind. setData only swaps the
 * list and host flag, and any redraw is left to the caller.
 */
package com.alveren.coco.meetinglib.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.bean.UserStatus;
import com.alveren.coco.meetinglib.imageload.ImageLoad;
import com.alveren.coco.meetinglib.util.AGORASp;
import com.alveren.coco.meetinglib.util.ViewUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class ParticipantsAdapter extends RecyclerView.Adapter<ParticipantsViewHolder> {

    /**
     * May be null; getItemCount then reports 0.
     */
    List<UserStatus> data;
    /**
     * False until setData supplies the host flag.
     */
    private boolean mIsHost;

    public ParticipantsAdapter(List<UserStatus> data, OnRvItemClickListener listener) {
        this.data = data;
        mListener = listener;
    }

    /**
     * May be null; the click handler checks it before calling.
     */
    private OnRvItemClickListener mListener;

    public void setData(List<UserStatus> data, boolean isHost) {
        this.data = data;
        mIsHost = isHost;
    }

    @Override
    public ParticipantsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.uopmeet_item_participants, parent, false);
        // The child views are looked up once here and stored on the holder, so binding does no
        // findViewById calls.
        ParticipantsViewHolder viewHolder = new ParticipantsViewHolder(itemView);
        viewHolder.iv_share = itemView.findViewById(R.id.iv_share);
        viewHolder.iv_audio = itemView.findViewById(R.id.iv_audio);
        viewHolder.iv_video = itemView.findViewById(R.id.iv_video);
        viewHolder.iv_portrait = itemView.findViewById(R.id.iv_portrait);
        viewHolder.tv_name = itemView.findViewById(R.id.tv_name);
        viewHolder.iv_arrow = itemView.findViewById(R.id.iv_arrow);
        viewHolder.tv_status = itemView.findViewById(R.id.tv_status);
        viewHolder.iv_phone = itemView.findViewById(R.id.iv_phone);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ParticipantsViewHolder holder, int position) {
        UserStatus bean = data.get(position);
        holder.tv_name.setText(bean.getName());
        // An empty or null icon shows the default avatar directly without starting an image load.
        if(TextUtils.isEmpty(bean.getIcon())){
            holder.iv_portrait.setImageResource(R.drawable.ic_default_avatar);
        }else{
            Context context = holder.iv_portrait.getContext();
            ImageLoad.get().with(context)
                    .load(bean.getIcon())
                    .setDefaultImg(R.drawable.ic_default_avatar)
                    .setCircle(true)
                    .setDiskCache(true)
                    .into(holder.iv_portrait);
        }

        // Type 1 rows show only the phone icon; the share, audio and video icons are hidden and
        // the avatar is set to the phone image.
        if (bean.getType() == 1) {
            holder.iv_phone.setVisibility(View.VISIBLE);
            holder.iv_share.setVisibility(View.GONE);
            holder.iv_audio.setVisibility(View.GONE);
            holder.iv_video.setVisibility(View.GONE);
            holder.iv_portrait.setImageResource(R.drawable.ic_phone_avatar);
            // A null mute flag hides the phone icon. A muted user with volume above 0 falls
            // through to the volume levels.
            if (bean.isAudioMute() == null) {
                holder.iv_phone.setVisibility(View.GONE);
            } else if (bean.isAudioMute() && bean.getVolume() == 0) {
                holder.iv_phone.setImageResource(R.drawable.part_phone_off);
            } else {
                int volumeHint = bean.getVolume();
                // Volume levels: up to 32 is open, 33 to 150 is mid, above 150 is big. For
                // example, volume 100 fails the first check, passes the second, and gives
                // part_phone_mid.
                if (volumeHint <= 32) {
                    holder.iv_phone.setImageResource(R.drawable.part_phone_open);
                } else if (volumeHint <= 80) {
                    holder.iv_phone.setImageResource(R.drawable.part_phone_mid);
                } else if (volumeHint <= 150) {
                    holder.iv_phone.setImageResource(R.drawable.part_phone_mid);
                } else {
                    holder.iv_phone.setImageResource(R.drawable.part_phone_big);
                }
            }
        } else {
            holder.iv_phone.setVisibility(View.GONE);
            holder.iv_audio.setVisibility(View.VISIBLE);
            holder.iv_video.setVisibility(View.VISIBLE);
            // For non-phone rows, the share icon follows isShareScreen, and the audio and video
            // icons start visible before the flags below adjust them.
            holder.iv_share.setVisibility(bean.isShareScreen() ? View.VISIBLE : View.GONE);
            // Same null and mute rules as the phone branch; the volume image comes from
            // ViewUtil.getPartVolumeRes.
            if (bean.isAudioMute() == null) {
                holder.iv_audio.setVisibility(View.GONE);
            } else if (bean.isAudioMute() && bean.getVolume() == 0) {
                holder.iv_audio.setImageResource(R.drawable.part_mic_off);
            } else {
                holder.iv_audio.setImageResource(ViewUtil.getPartVolumeRes(bean));
            }
        }

        // Runs for every row but only hides the icon or changes its image. A phone user's video
        // icon, hidden above, therefore stays hidden.
        if (bean.isVideoMute() == null) {
            holder.iv_video.setVisibility(View.GONE);
        } else if (bean.isVideoMute()) {
            holder.iv_video.setImageResource(R.drawable.part_video_off);
        } else {
            holder.iv_video.setImageResource(R.drawable.part_video_open);
        }


        // The current user's row reads "(我)", with the host label in front when role is 1. Another
        // host gets the host label alone, and everyone else gets an empty label that clears any
        // text left from a recycled row.
        if (bean.getUid() == AGORASp.getUserId()) {
            StringBuilder status = new StringBuilder();
            status.append("(");
            if(bean.getRole() == 1){
                status.append("主持人,");
            }
            status.append("我").append(")");
            holder.tv_status.setText(status);
        } else if(bean.getRole() == 1){
            StringBuilder status = new StringBuilder();
            status.append("(");
            status.append("主持人");
            status.append(")");
            holder.tv_status.setText(status);
        }else
            holder.tv_status.setText("");


        // Hosts can open any row and other viewers only their own. In the else branch a listener
        // set by an earlier bind stays attached; only clickability is turned off.
        if (mIsHost)
            showArrow(holder, position, bean);
        else if (bean.getUid() == AGORASp.getUserId())
            showArrow(holder, position, bean);
        else {
            holder.iv_arrow.setVisibility(View.INVISIBLE);
            holder.itemView.setClickable(false);
        }


    }

    /**
     * The listener captures the position and status from this bind, so it reports those values
     * until the row is bound again.
     */
    private void showArrow(ParticipantsViewHolder holder, int position, UserStatus bean) {
        holder.iv_arrow.setVisibility(View.VISIBLE);
        holder.itemView.setClickable(true);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (mListener != null)
                    mListener.onRvItemClick(position, bean);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the participant uid; like getItemCount, this expects data to be set.
        return data.get(position).getUid();
    }

    /**
     * item点击
     */
    public interface OnRvItemClickListener {
        /**
         * Receives the adapter position and status of a clickable row at the time it was bound.
         */
        void onRvItemClick(int position, UserStatus bean);
    }
}
