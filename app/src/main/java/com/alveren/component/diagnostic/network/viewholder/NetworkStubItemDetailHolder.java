/*
 * Holds one detail row of a diagnosis item. The constructor looks up the label text, status dot
 * image, value text and detail text views by id once, so a binding adapter can set them through
 * the public fields without repeated lookups.
 */
package com.alveren.component.diagnostic.network.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.component.diagnostic.R;

/**
 * 诊断对象子item ViewHolder
 */

public class NetworkStubItemDetailHolder extends RecyclerView.ViewHolder {

    public TextView networkChildItemTv;

    public ImageView networkDiagonsisDot;

    public TextView networkChildItemValueTv;

    public TextView networkDiagonsisItemDetailTv;

    public NetworkStubItemDetailHolder(View itemView) {
        super(itemView);
        networkChildItemTv = itemView.findViewById(R.id.network_network_child_item_tv);
        networkDiagonsisDot = itemView.findViewById(R.id.network_diagonsis_dot);
        networkChildItemValueTv = itemView.findViewById(R.id.network_network_child_item_value_tv);
        networkDiagonsisItemDetailTv = itemView.findViewById(R.id.network_diagonsis_item_detail_tv);
    }

}
