/*
 * Holds one category row of the diagnosis list. The constructor looks up the category icon,
 * divider, category name text and category value text by id once, so a binding adapter can fill or
 * hide them through the public fields.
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

public class NetworkStubItemHolder extends RecyclerView.ViewHolder {

    public ImageView networkDiagonsisCategoryIv;

    public View networkDiagonsisDivider;

    public TextView networkDiagonsisCategoryTv;

    public TextView networkDiagonsisCategoryValueTv;

    public NetworkStubItemHolder(View itemView) {
        super(itemView);
        networkDiagonsisCategoryIv = itemView.findViewById(R.id.network_diagonsis_category_iv);
        networkDiagonsisDivider = itemView.findViewById(R.id.network_diagonsis_divider);
        networkDiagonsisCategoryTv = itemView.findViewById(R.id.network_diagonsis_category_tv);
        networkDiagonsisCategoryValueTv = itemView.findViewById(R.id.network_diagonsis_category_value_tv);
    }

}
