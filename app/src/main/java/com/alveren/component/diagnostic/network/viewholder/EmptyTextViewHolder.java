/*
 * Holds an empty-list row; it keeps no view references and only passes the row view to
 * RecyclerView.ViewHolder.
 */
package com.alveren.component.diagnostic.network.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 空列表子项ViewHolder
 */

public class EmptyTextViewHolder extends RecyclerView.ViewHolder {

    public EmptyTextViewHolder(View itemView) {
        super(itemView);
    }

}
