/*
 * Shows collected emotion images in a grid. Each cell is a new square ImageView, itemWidth pixels
 * per side, and Glide loads the bean's URL into it. The list can be replaced with setEmotionNames,
 * but the caller must notify the adapter for the grid to redraw.
 */
package com.alveren.module.message.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alveren.service.message.core.model.CollectionDataBean;

import java.util.List;

/**
 * 描述：收藏GridView表情适配器
 */
public class CollectEmotionGridViewAdapter extends BaseAdapter {
    /**
     * Side length in pixels of every cell.
     */
    private final int itemWidth;
    private Context context;
    private List<CollectionDataBean> emotionNames;

    public CollectEmotionGridViewAdapter(Context context, List<CollectionDataBean> emotionNames, int itemWidth) {
        this.context = context;
        this.emotionNames = emotionNames;
        this.itemWidth = itemWidth;
    }

    @Override
    public int getCount() {
        return emotionNames.size();
    }

    @Override
    public CollectionDataBean getItem(int position) {
        return emotionNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so a fresh ImageView is built on every call and Glide loads into
        // that new view.
        String url = emotionNames.get(position).getUrl();
        ImageView imageView = getImageView();
        Glide.with(context).load(url).into(imageView);
        return imageView;
    }

    private ImageView getImageView() {
        ImageView imageView = new ImageView(context);
        initParams(imageView);
        return imageView;
    }

    private void initParams(View imageView) {
        // AbsListView.LayoutParams matches a grid parent; equal width and height give square
        // cells.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(itemWidth, itemWidth);
        imageView.setLayoutParams(params);
    }

    public void setEmotionNames(List<CollectionDataBean> emotionNames) {
        // Swaps the reference only; no notify is issued here.
        this.emotionNames = emotionNames;
    }
}
