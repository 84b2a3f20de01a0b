/*
 * Feeds an AdapterView with one row per popup item, showing each item's name in the popup_item
 * layout. Rows handed back for reuse keep a ViewHolder in their tag, so only new rows are inflated
 * and searched with findViewById. setData replaces the whole list.
 */
package com.alveren.waltz.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alveren.waltz.core.R;
import com.alveren.waltz.core.bean.WaltzPopupItem;

import java.util.ArrayList;
import java.util.List;

public class PopupListViewAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts empty and is never reassigned, so getCount returns 0 until setData adds items.
     */
    private List<WaltzPopupItem> popupDatas = new ArrayList<>();

    public PopupListViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return popupDatas == null ? 0 : popupDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return popupDatas == null ? null : popupDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A null convertView means there is no recycled row; inflating with attachToRoot false
        // lets the parent lay out the row, and the tag keeps the holder for later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.popup_item, viewGroup, false);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_popup_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String name = popupDatas.get(position).getName();
        holder.tv_name.setText(name);
        return convertView;
    }

    /**
     * Clears the list and then copies in every element of data; ArrayList.addAll throws
     * NullPointerException when data is null.
     */
    public void setData(List<WaltzPopupItem> data) {
        if (popupDatas != null) {
            popupDatas.clear();
        }
        popupDatas.addAll(data);
    }

    private class ViewHolder {
        TextView tv_name;
    }
}
