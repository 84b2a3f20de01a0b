/*
 * Caches the views of one row for a RecyclerView: the constructor finds four text views, a
 * progress bar and an image once, and keeps them in public fields that binding code reads and
 * writes directly, which saves a lookup on each bind.
 */
package com.alveren.component.diagnostic.network.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.component.diagnostic.R;

/**
 * 诊断组别ViewHolder
 */

public class NetworkDiagonsisParentTextViewHolder extends RecyclerView.ViewHolder {

    public TextView networkDiagonsisCatTv;

    public TextView networkDiagonsisStateTv;

    public TextView networkDiagonsisLocalTv;

    public TextView networkDiagonsisPingTv;

    public ImageView networkDiagonsisFirstCatIv;

    public ProgressBar networkDiagonsisCatPb;

    public  ImageView networkDiagonsisCatIv;

    /**
     * The item layout must hold every id below with the matching widget type; a missing id leaves
     * its field null, and a wrong type fails the cast when the holder is built.
     */
    public NetworkDiagonsisParentTextViewHolder(View itemView) {
        super(itemView);
        networkDiagonsisCatTv = itemView.findViewById(R.id.network_diagonsis_cat_tv);
        networkDiagonsisStateTv = itemView.findViewById(R.id.network_diagonsis_state_tv);
        networkDiagonsisLocalTv = itemView.findViewById(R.id.network_diagonsis_local_tv);
        networkDiagonsisPingTv = itemView.findViewById(R.id.network_diagonsis_ping_tv);
        // This field and networkDiagonsisCatIv are looked up by the same id, so both refer to one
        // ImageView. A change made through either field shows in the same view.
        networkDiagonsisFirstCatIv = itemView.findViewById(R.id.network_diagonsis_cat_iv);
        networkDiagonsisCatPb = itemView.findViewById(R.id.network_diagonsis_cat_pb);
        networkDiagonsisCatIv = itemView.findViewById(R.id.network_diagonsis_cat_iv);
    }

}
