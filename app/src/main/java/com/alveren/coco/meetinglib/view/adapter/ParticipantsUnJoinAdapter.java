/*
 * Lists invited participants who have not joined the meeting. Each row shows the name, the avatar,
 * a host label, the call state and one action button. The button starts either an invite or the
 * cancelling of a call in progress, and its result goes back to the owner through the
 * UnJoinInviteClick callback. Whether the button appears depends on the row's call status, on
 * whether the local user is the host or invited that person, and on the meeting config's
 * showInviteUnJoin switch. update swaps in a new list and redraws all rows.
 */
package com.alveren.coco.meetinglib.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.coco.meetinglib.MeetingConfig;
import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.bean.MeetAbsentMembersBean;
import com.alveren.coco.meetinglib.imageload.ImageLoad;
import com.alveren.coco.meetinglib.presenter.RoomSession;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class ParticipantsUnJoinAdapter extends RecyclerView.Adapter<ParticipantsUnJoinAdapter.UnJoinHolder> {

    private List<MeetAbsentMembersBean> mData;
    private UnJoinInviteClick mUnJoinInviteClick;

    public ParticipantsUnJoinAdapter(List<MeetAbsentMembersBean> mData, UnJoinInviteClick mUnJoinInviteClick) {
        this.mData = mData;
        this.mUnJoinInviteClick = mUnJoinInviteClick;
    }

    @NonNull
    @Override
    public UnJoinHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item is inflated with no parent, so the root's XML layout attributes get no params
        // from one, and the RecyclerView's layout manager supplies default params when the row is
        // attached.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.uopmeet_item_unjoin,null);
        return new UnJoinHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UnJoinHolder holder, int position) {
        MeetAbsentMembersBean bean = mData.get(position);
        holder.tvName.setText(bean.getName());
        // An empty or null icon sets the default drawable directly instead of starting an image
        // request.
        if(TextUtils.isEmpty(bean.getIcon())){
            holder.mAvatarUnJoin.setImageResource(R.drawable.ic_default_avatar);
        }
        else {
            Context context = holder.mAvatarUnJoin.getContext();
            ImageLoad.get().with(context)
                    .load(bean.getIcon())
                    .setDefaultImg(R.drawable.ic_default_avatar)
                    .setCircle(true)
                    .into(holder.mAvatarUnJoin);
        }

        // Role 1 gets the bracketed label, and any other role gets empty text, because a recycled
        // holder would otherwise keep the previous row's label.
        if(bean.getRole() == 1){
            StringBuilder sb = new StringBuilder().append("(").append("主持人").append(")");
            holder.tvRole.setText(sb);
        }else{
            holder.tvRole.setText("");
        }
        // While a call to this person is ringing, only the host or the user who placed the call
        // sees the cancel label. Everyone else gets INVISIBLE, which keeps the button's space in
        // the row. Any other status shows the invite label.
        if("CALL_CALLING".equals(bean.getCallStatus())){
            if (RoomSession.getCurrentRoomSession().getMyStatus().isHost() || RoomSession.getCurrentRoomSession().getMyStatus().isSameAccount(bean.getCallInviter())) {
                holder.tvInvite.setVisibility(View.VISIBLE);
                holder.tvInvite.setText("取消");
            }else{
                holder.tvInvite.setVisibility(View.INVISIBLE);
            }
        }
        else{
            holder.tvInvite.setVisibility(View.VISIBLE);
            holder.tvInvite.setText("邀请");
        }
        holder.tvCallState.setText(bean.getCallStatusString());
        // This check comes after the status branches so that, when the config switch is off, it
        // overrides their visibility and hides both the call state and the button with GONE.
        holder.tvCallState.setVisibility(MeetingConfig.INSTANCE.showInviteUnJoin() ? View.VISIBLE : View.GONE);
        if (!MeetingConfig.INSTANCE.showInviteUnJoin())
        {
            holder.tvInvite.setVisibility(View.GONE);
        }
        // A new listener replaces the previous one on every bind and captures this row's bean. The
        // calling-status and host checks are repeated at click time, so a click on a ringing row
        // by someone who is neither host nor inviter calls nothing.
        holder.tvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls bracket the handler so the instrumentation library can
                // time the click.
                NBSActionInstrumentation.onClickEventEnter(v);
                if(mUnJoinInviteClick != null){
                    if("CALL_CALLING".equals(bean.getCallStatus())){
                        if (RoomSession.getCurrentRoomSession().getMyStatus().isHost() || RoomSession.getCurrentRoomSession().getMyStatus().isSameAccount(bean.getCallInviter())) {
                            mUnJoinInviteClick.onCancelClick(bean);
                        }
                    }
                    else
                    {
                        mUnJoinInviteClick.onInviteClick(bean);
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Takes the new list by reference and redraws every row, since no per-item change is computed.
     */
    public void update(List<MeetAbsentMembersBean> beans){
        this.mData = beans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound until a list is supplied.
        return mData == null?0:mData.size();
    }

    static class UnJoinHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvInvite;
        TextView tvRole;
        TextView tvCallState;
        ImageView mAvatarUnJoin;

        public UnJoinHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name_un_join);
            tvInvite = itemView.findViewById(R.id.un_join_invite);
            tvRole = itemView.findViewById(R.id.tv_role_un_join);
            tvCallState = itemView.findViewById(R.id.tv_call_state);
            mAvatarUnJoin = itemView.findViewById(R.id.iv_un_join);
        }
    }

    /**
     * Gets the row's bean. A row whose call is ringing produces onCancelClick, and any other row
     * produces onInviteClick.
     */
    public interface UnJoinInviteClick{
        void onInviteClick(MeetAbsentMembersBean bean);
        void onCancelClick(MeetAbsentMembersBean bean);
    }
}
