/*
 * Shows group members in a grid from a private copy of the list that setData replaces. Two
 * sentinel member ids draw add and remove icons instead of a person. All other members are
 * resolved to a name, portrait and resigned flag through the SDK's user-info lookup. Each portrait
 * carries its position as a tag, so one shared click listener can map a click back to getItem.
 */
package com.alveren.module.message.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.module.message.R;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;

import java.util.ArrayList;
import java.util.List;

public class RecyclerMembersAdapter extends RecyclerView.Adapter<RecyclerMembersAdapter.MyViewHolder> {
    private List<GroupMemberInfo> mData = new ArrayList<>();
    private Activity mActivity;
    private View.OnClickListener clickListener;
    public RecyclerMembersAdapter(Activity activity) {
        mActivity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root the inflated item's own layout_ attributes are not applied.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.member_gridview_item, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The owner label depends only on the row being first, not on the member data, so callers
        // must put the owner at index 0.
        if (position == 0) {
            holder.ownerLabelImg.setVisibility(View.VISIBLE);
        } else {
            holder.ownerLabelImg.setVisibility(View.GONE);
        }
        if (mData.get(position).isGroupManager()) {
            holder.managerLabelImg.setVisibility(View.VISIBLE);
        } else {
            holder.managerLabelImg.setVisibility(View.GONE);
        }
        // These sentinel ids are not real members: they render fixed drawables with an empty name
        // and never reach the user-info lookup.
        if (TextUtils.equals("group_details_add_member", mData.get(position).getMemberId())) {
            ImageUtils.displayPortrait("", String.valueOf(R.drawable.layer_list_add_member), holder.itemImg,false);
            holder.tvNickName.setText("");
        } else if (TextUtils.equals("group_details_remove_member", mData.get(position).getMemberId())) {
            ImageUtils.displayPortrait("", String.valueOf(R.drawable.layer_list_delete_member), holder.itemImg,false);
            holder.tvNickName.setText("");
        } else {
            UserInfoV3 userInfoV3=CocoSDK.get().infoMgr().getUserInfoV3(mData.get(position));


            ImageUtils.displayPortrait(userInfoV3.getName(), userInfoV3.getPortraitUrl(), holder.itemImg,userInfoV3.isResign());
            holder.tvNickName.setText(userInfoV3.getName());
        }
        // The shared click listener reads this tag to find which row was tapped.
        holder.itemImg.setTag(R.id.position, position);
        // The listener is attached only during bind, so setOnClickListener must be called before
        // rows bind to reach them.
        if (clickListener != null) {
            holder.itemImg.setOnClickListener(clickListener);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public GroupMemberInfo getItem(int position) {
        return mData.get(position);
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen until setData runs again; a null list throws from addAll.
     */
    public void setData(List<GroupMemberInfo> list){
        mData.clear();
        mData.addAll(list);
        this.notifyDataSetChanged();
    }

    public void setOnClickListener(View.OnClickListener v) {
        clickListener = v;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        CircleTextImageView itemImg;
        TextView tvNickName;
        ImageView ownerLabelImg;
        ImageView managerLabelImg;

        public MyViewHolder(View itemView) {
            super(itemView);
            itemImg = itemView.findViewById(R.id.iv_portrait);
            tvNickName = itemView.findViewById(R.id.tv_nicktname);
            ownerLabelImg = itemView.findViewById(R.id.iv_group_owner_label);
            managerLabelImg = itemView.findViewById(R.id.iv_group_manager_label);
        }
    }
}
