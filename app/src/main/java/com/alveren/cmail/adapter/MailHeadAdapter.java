/*
 * Shows a list of mail headers in RecyclerView rows: sender address, flagged and unseen states as
 * yes/no text, UID, formatted time, subject and attachment count. Callers fill the rows through
 * addData, which replaces or appends to the backing list and then refreshes every row. getLastItem
 * exposes the tail entry. Each bound row reads its fields from the list entry at the bound
 * position.
 */
package com.alveren.cmail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.cmail.R;
import com.alveren.cmail.db.model.MailHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*
 *     功能描述 : 邮件头recyclerView适配器
 */
public class MailHeadAdapter extends RecyclerView.Adapter<MailHeadAdapter.ViewHolder> {

    private Context mContext;
    private List<MailHeader> mData = new ArrayList<>();

    public MailHeadAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout params of the item root are not resolved
        // against the RecyclerView.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_mail_header_recycler_view, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        MailHeader mailHeader = mData.get(position);
        // On a null entry the method returns early, so the recycled row keeps whatever an earlier
        // binding set.
        if (mailHeader == null) {
            return;
        }

        // Without a sender the text is cleared, so a recycled row does not keep an older address.
        if (mailHeader.getSender() != null) {
            holder.from_tv.setText(mailHeader.getSender().getAddress());
        } else {
            holder.from_tv.setText("");
        }

        String flaggedYes = "是";
        String flaggedNo = "否";
        holder.flag_tv.setText(mailHeader.isFlagged() ? flaggedYes : flaggedNo);
        // String concatenation turns the UID into text before it is displayed.
        holder.uid_tv.setText("" + mailHeader.getUid());

        long timestamp = mailHeader.getTimestamp();
        holder.time_tv.setText(millTime2FromatTime(timestamp));
        holder.subject_tv.setText(mailHeader.getSubject());
        holder.attachment_count_tv.setText(mailHeader.getAttachmentCount() + "");
        holder.unseen_tv.setText(mailHeader.isUnseen() ? "是" : "否");

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 获取最后一封邮件
     *
     * @return MailHeader
     */
    public MailHeader getLastItem() {
        // Returns null when the list is empty, so callers must check the result before using it.
        if (mData.size() > 0) {
            return mData.get(mData.size() - 1);
        }
        return null;
    }

    /**
     * Formats epoch milliseconds in the device's default time zone; for example, 0 becomes
     * 1970-01-01 00:00:00 under UTC. A new formatter is built on each call.
     */
    private String millTime2FromatTime(long millTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        date.setTime(millTime);
        return simpleDateFormat.format(date);
    }

    /**
     * With append false the list is replaced, and with append true the new headers go after the
     * existing ones. data must be non-null because addAll is called on it.
     */
    public void addData(List<MailHeader> data, boolean append) {
        if (!append) {
            mData.clear();
        }
        mData.addAll(data);
        // A full data-set notify redraws every row, not only the inserted ones.
        notifyDataSetChanged();
    }

    /**
     * Caches the row's TextViews once when the row is created, so binding does not repeat the
     * findViewById lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView from_tv, flag_tv, uid_tv, time_tv, subject_tv, attachment_count_tv, unseen_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            from_tv = itemView.findViewById(R.id.from_tv);
            flag_tv = itemView.findViewById(R.id.flag_tv);
            uid_tv = itemView.findViewById(R.id.uid_tv);
            time_tv = itemView.findViewById(R.id.time_tv);
            subject_tv = itemView.findViewById(R.id.subject_tv);
            attachment_count_tv = itemView.findViewById(R.id.attachment_count_tv);
            unseen_tv = itemView.findViewById(R.id.unseen_tv);
        }
    }

}
