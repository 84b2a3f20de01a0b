/*
 * Holds the row shown once scanning has finished, looking up the result detail text view once so
 * an adapter can fill it through the public field.
 */
package com.alveren.component.diagnostic.network.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.component.diagnostic.R;

/**
 * 扫描完毕诊断信息确定提醒ViewHolder
 */

public class SimpleFristViewHolder extends RecyclerView.ViewHolder {

    public TextView networkDiagonsisResultDetailInfo;

    public SimpleFristViewHolder(View itemView) {
        super(itemView);
        networkDiagonsisResultDetailInfo = itemView.findViewById(R.id.network_diagonsis_result_detail_info);

    }

}
