/*
 * Lays out meeting participants as audio tiles, three to a row, each a quarter of the container
 * height. Tiles in a final row of one or two users are widened to share the full width. Tiles stay
 * zero-sized until setContainerViewSize supplies the container size. setData, addUser and
 * setContainerViewSize each redraw every row through notifyDataSetChanged, and
 * AudioUserStatusHolder fills each tile.
 */
package com.alveren.coco.meetinglib.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.bean.UserStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AudioMeetingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static String TAG = AudioMeetingAdapter.class.getSimpleName();
    /**
     * Starts empty; setData replaces it with the caller's own list, which addUser and removeUser
     * then change in place.
     */
    protected List<UserStatus> mUsers = new ArrayList<>();
    public VideoItemAdapter.OnItemClickListener onItemClickListener;



    /**
     * Container size in pixels; it stays 0 until setContainerViewSize, so tiles bound before that
     * get zero width and height.
     */
    int viewWidth = 0;
    int viewHeight = 0;
    int mItemWidth = 0;
    int mItemHeight = 0;


    public AudioMeetingAdapter(Context context) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.uopmeet_audio_view_container, parent, false);
        return new AudioUserStatusHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AudioUserStatusHolder viewHolder = ((AudioUserStatusHolder) holder);
        // pos is the row index and offset the number of users from the start of that row to the
        // end of the list. For example, with 5 users, position 4 sits in row 1 with offset 2 and
        // gets half the width, while position 1 has offset 5 and falls through to a third.
        int pos = position / 3;
        int offset = getItemCount() - 3 * pos;
        mItemHeight = viewHeight / 4;
        if (offset == 1) {
            mItemWidth = viewWidth;
        } else if (offset == 2) {
            mItemWidth = viewWidth / 2;
        } else if (offset == 3) {
            mItemWidth = viewWidth / 3;
        } else {
            mItemWidth = viewWidth / 3;
        }
        viewHolder.itemView.getLayoutParams().width = mItemWidth;
        viewHolder.itemView.getLayoutParams().height = mItemHeight;

        // Sizes are written to the existing layout params before binding, so a recycled view never
        // keeps an old size.
        viewHolder.bindData(mUsers.get(position));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return mUsers.size();
    }

    @Override
    public long getItemId(int position) {
        return mUsers.get(position).getUid();
    }


    public void setData(List<UserStatus> statuses) {
        mUsers = statuses;
        notifyDataSetChanged();
    }

    public void addUser(UserStatus userStatus) {
        Log.d(TAG, "addUser userStatus=" + userStatus);
        if (userStatus != null && mUsers != null) {
            mUsers.add(userStatus);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes every entry with this uid, not just the first; no adapter notification is sent from
     * here.
     */
    public void removeUser(int uid) {
        Log.d(TAG, "removeUser uid=" + uid);
        if (mUsers != null) {
            Iterator<UserStatus> iterator = mUsers.iterator();
            while (iterator.hasNext()) {
                UserStatus next = iterator.next();
                if (next.getUid() == uid) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Changing the container size re-runs every bind so that all tiles pick up the new width and
     * height.
     */
    public void setContainerViewSize(int w, int h) {
        viewWidth = w;
        viewHeight = h;
        notifyDataSetChanged();
    }
}
