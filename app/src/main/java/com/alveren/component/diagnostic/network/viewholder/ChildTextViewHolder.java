/*
 * Holds a list row that contains a nested ChildRecyclerView, looked up once by id so an adapter
 * can reach it through the public field.
 */
package com.alveren.component.diagnostic.network.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.component.diagnostic.R;
import com.alveren.component.diagnostic.network.view.ChildRecyclerView;

/**
 * 诊断子项列表ViewHolder
 */

public class ChildTextViewHolder extends RecyclerView.ViewHolder {

    public ChildRecyclerView childRecyclerView;

    public ChildTextViewHolder(View itemView) {
        super(itemView);
        childRecyclerView = itemView.findViewById(R.id.network_diagonsis_child_ry);
    }

}
