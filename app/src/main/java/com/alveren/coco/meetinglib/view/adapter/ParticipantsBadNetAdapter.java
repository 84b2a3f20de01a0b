/*
 * Shows participants as cells holding a circular avatar and a name. Each cell is a quarter of the
 * stored container width and 80 dp tall. The owner supplies users through setData and the
 * container size through setContainerViewSize, and either call rebinds every cell. On each bind
 * the adapter hands the user to the holder, which fills in the name and loads the avatar with a
 * default image and disk caching.
 */
package com.alveren.coco.meetinglib.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.bean.UserStatus;
import com.alveren.coco.meetinglib.imageload.ImageLoad;
import com.alveren.coco.meetinglib.util.AutoSizeUtils;

import java.util.ArrayList;
import java.util.List;

public class ParticipantsBadNetAdapter  extends RecyclerView.Adapter<ParticipantsBadNetAdapter.ParticipantsBadNetViewHolder> {

    protected List<UserStatus> mUsers = new ArrayList<>();
    /**
     * Stays 0 until setContainerViewSize is called, so cells bound before then get zero width.
     */
    int viewWidth = 0;
    int viewHeight = 0;
    @NonNull
    @Override
    public ParticipantsBadNetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.uopmeet_badnet_viewitem, parent,false);
        return new ParticipantsBadNetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ParticipantsBadNetViewHolder holder, int position) {
        // Integer division drops the remainder, so a width of 1082 px gives 270 px cells, the same
        // as 1080 px.
        holder.itemView.getLayoutParams().width = viewWidth/4;
        // The 80 dp height is converted to pixels for the item's own display density on every
        // bind, so the stored container height has no effect on it.
        holder.itemView.getLayoutParams().height = AutoSizeUtils.dp2px(holder.itemView.getContext(), 80.0F);
        UserStatus user = mUsers.get(position);
        holder.bindData(user);
    }

    @Override
    public int getItemCount() {
        return mUsers.size();
    }

    /**
     * Stores the container size and rebinds every item so the cells follow a new width; the same
     * size again changes nothing (the rebinding lays the grid out again). The height is stored but
     * not read here.
     */
    public void setContainerViewSize(int width, int height)
    {
        if (width == viewWidth && height == viewHeight)
            return;
        viewWidth = width;
        viewHeight = height;
        notifyDataSetChanged();
    }
    /**
     * The caller's list is kept by reference, not copied, and must not be null because
     * getItemCount calls size on it.
     */
    public void setData(List<UserStatus> users) {
        this.mUsers = users;
        notifyDataSetChanged();
    }

    public static class ParticipantsBadNetViewHolder extends RecyclerView.ViewHolder{
        protected UserStatus data;

        ImageView ivAvatar;
        TextView userName;
        public ParticipantsBadNetViewHolder(View view)
        {
            super(view);
            ivAvatar = view.findViewById(R.id.iv_avatar);
            userName = view.findViewById(R.id.tv_name);

        }

        /**
         * Keeps the user on the holder so that updateView can later redraw the same cell without a
         * new bind.
         */
        public void bindData(UserStatus data)
        {
            this.data = data;
            updateView();
        }

        public void updateView()
        {
            // With no user bound, the views keep whatever a previous bind put in them.
            if(data != null)
            {
                userName.setText(data.getName());

                ImageLoad.get().with(itemView.getContext())
                        .load(data.getIcon())
                        .setDefaultImg(R.drawable.ic_default_avatar)
                        .setDiskCache(true)
                        .setCircle(true)
                        .into(ivAvatar);
            }
        }
    }

}
