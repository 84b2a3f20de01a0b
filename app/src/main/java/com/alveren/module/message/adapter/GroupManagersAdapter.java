/*
 * Lists group managers, each with a portrait, a name and a remove button. setData copies the given
 * members into the adapter's own list and refreshes. onBindViewHolder resolves each member's user
 * info through the SDK and tags the remove button with its row position. This lets one shared
 * listener set through setOnRemoveClickListener map a click back to getItem(position).
 */
package com.alveren.module.message.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.module.message.R;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;

import java.util.ArrayList;
import java.util.List;

public class GroupManagersAdapter extends RecyclerView.Adapter<GroupManagersAdapter.GroupManagersViewHolder> {
    private List<GroupMemberInfo> mData = new ArrayList<>();
    private View.OnClickListener clickListener;
    private Activity mActivity;

    public GroupManagersAdapter(Activity activity) {
        mActivity = activity;
    }

    @NonNull
    @Override
    public GroupManagersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(mActivity).inflate(R.layout.group_manager_item, null);
        GroupManagersViewHolder holder = new GroupManagersViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull GroupManagersViewHolder holder, int position) {
        UserInfoV3 member = CocoSDK.get().infoMgr().getUserInfoV3(mData.get(position));
        ImageUtils.displayPortrait(member.getName(), member.getPortraitUrl(), holder.itemImg, member.isResign());
        holder.tvNickName.setText(member.getName());
        // Stored under R.id.position so the shared remove listener can read which row was tapped.
        holder.tvRemove.setTag(R.id.position, position);
        // The divider is hidden only under the last row.
        if (position == getItemCount() -1) {
            holder. line.setVisibility(View.GONE);
        }
        else {
            holder.line.setVisibility(View.VISIBLE);
        }
        // The listener must be set before rows bind; rows bound earlier get no remove listener
        // until they are bound again.
        if (clickListener != null) {
            holder.tvRemove.setOnClickListener(clickListener);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public GroupMemberInfo getItem(int position) {
        return  mData.get(position);
    }

    /**
     * Copies into the adapter's own list instead of keeping the caller's reference, so later
     * changes to the caller's list show up only after another setData.
     */
    public void setData(List<GroupMemberInfo> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnRemoveClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Holds the four views looked up once by id from group_manager_item.
     */
    public class GroupManagersViewHolder extends RecyclerView.ViewHolder {
        CircleTextImageView itemImg;
        TextView tvNickName;
        TextView tvRemove;
        View line;

        public GroupManagersViewHolder(@NonNull View itemView) {
            super(itemView);
            itemImg = itemView.findViewById(R.id.iv_portrait);
            tvNickName = itemView.findViewById(R.id.tv_nicktname);
            tvRemove = itemView.findViewById(R.id.tv_remove);
            line =  itemView.findViewById(R.id.view_group_manager_item_line);
        }
    }
}
