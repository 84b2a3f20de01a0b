/*
 * Shows POI rows for the location picker, each with a name, a straight-line distance from a fixed
 * origin and an address snippet. It keeps one row selected whenever data is present. setData
 * selects the first bean. A row click moves the selection, refreshes both rows and tells the
 * ItemClickListener, so the activity can pan the map. getSelectedBean gives the activity the row
 * to send.
 */
package com.alveren.coco.map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

@NBSInstrumented
public class SelectLocationAdapter extends RecyclerView.Adapter<SelectLocationAdapter.ViewHolder> {
    /**
     * Origin for the distance text; it is fixed for the adapter's life, so the activity builds a
     * new adapter when its position changes.
     */
    private final LatLng currentLatLng;
    /**
     * Bean whose tick is shown; it is null when the data is empty or setData has not run.
     */
    private SelectAdapterBean mSelectedBean;
    private List<SelectAdapterBean> mData;
    private final ItemClickListener mItemClickListener;

    public SelectLocationAdapter(LatLng currentLatLng, ItemClickListener itemClickListener) {
        this.currentLatLng = currentLatLng;
        mItemClickListener = itemClickListener;
    }
    /**
     * Keeps the caller's list by reference instead of copying it, and marks its first bean as
     * selected; for example, three results leave index 0 selected.
     */
    public void setData(List<SelectAdapterBean> data) {
        mData = data;
        if (data.isEmpty()) {
            mSelectedBean = null;
        } else {
            SelectAdapterBean selectAdapterBean = data.get(0);
            selectAdapterBean.setSelected(true);
            mSelectedBean = selectAdapterBean;
        }
        notifyDataSetChanged();
    }

    public SelectAdapterBean getSelectedBean() {
        return mSelectedBean;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.map_item_select_location, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        final SelectAdapterBean selectAdapterBean = mData.get(position);
        PoiItem poiItem = selectAdapterBean.getPoiItem();
        // A click on the selected row does nothing. With row 0 selected and row 2 clicked, the
        // listener gets row 2's POI, row 0 is unselected and refreshed, and row 2 becomes
        // selected, shows its tick at once and is refreshed.
        viewHolder.itemView.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            if (mSelectedBean == selectAdapterBean) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            if (mItemClickListener != null) {
                mItemClickListener.onSelected(poiItem);
            }
            selectAdapterBean.setSelected(true);
            mSelectedBean.setSelected(false);
            notifyItemChanged(mData.indexOf(mSelectedBean));
            mSelectedBean = selectAdapterBean;
            viewHolder.mSelectedIv.setVisibility(View.VISIBLE);
            notifyItemChanged(mData.indexOf(selectAdapterBean));
            NBSActionInstrumentation.onClickEventExit();
        });
        if (poiItem != null) {
            viewHolder.mName.setText(poiItem.getTitle());
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            LatLng destinationLatLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
            // calculateLineDistance gives the straight-line distance from the origin to the POI;
            // MapUtils.getDistance formats it, and the snippet follows after a separator.
            String distanceStr = MapUtils.getDistance(AMapUtils.calculateLineDistance(currentLatLng, destinationLatLng));
            viewHolder.mAddress.setText(distanceStr +  " | ");
            viewHolder.mAddress.append(poiItem.getSnippet());
            // Visibility is set in both branches because holders are recycled and may still carry
            // an earlier row's tick.
            if (selectAdapterBean.isSelected()) {
                viewHolder.mSelectedIv.setVisibility(View.VISIBLE);
            }else{
                viewHolder.mSelectedIv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Zero before setData has run.
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mName;
        private final TextView mAddress;
        private final ImageView mSelectedIv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.map_location_name);
            mAddress = itemView.findViewById(R.id.map_location_address);
            mSelectedIv = itemView.findViewById(R.id.map_location_selected);
            mSelectedIv.setVisibility(View.GONE);
        }
        
    }
    /**
     * Receives the POI of a newly selected row; repeat clicks on the row that is already selected
     * are not reported.
     */
    public interface ItemClickListener {
      
        void onSelected(PoiItem poiItem);
    }
}
