/*
 * Fills a grid with emotion entries keyed by word. A word found in EmotionUtils.EMOTION_STATIC_MAP
 * is drawn as its mapped drawable resource. Any other word is shown as centered black text. Every
 * cell is a newly built square view, itemWidth pixels per side, since convertView is never reused.
 * The adapter reads the list it was given and offers no way to replace it.
 */
package com.alveren.module.message.chat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveren.module.message.chat.EmotionUtils;

import java.util.List;

/**
 * 描述：原始表情适配器
 */
public class EmotionGridViewAdapter extends BaseAdapter {

    private Context context;
    private List<String> emotionNames;
    private int itemWidth;

    public EmotionGridViewAdapter(Context context, List<String> emotionNames, int itemWidth) {
        this.context = context;
        this.emotionNames = emotionNames;
        this.itemWidth = itemWidth;
    }

    @Override
    public int getCount() {
        return emotionNames.size();
    }

    @Override
    public String getItem(int position) {
        return emotionNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String word = emotionNames.get(position);
        View view;
        // A null lookup means the word has no static drawable and falls through to plain text.
        if (EmotionUtils.EMOTION_STATIC_MAP.get(word) != null) {  // 静态表情转义
            ImageView imageView = getImageView();
            imageView.setImageResource(EmotionUtils.EMOTION_STATIC_MAP.get(word));
            view = imageView;
        } else {   //emoj表情
            TextView textView = getTextView();
            textView.setText(word);
            view = textView;
        }
        return view;
    }

    private ImageView getImageView() {
        ImageView imageView = new ImageView(context);
        initParams(imageView);
        return imageView;
    }

    private TextView getTextView() {
        TextView textView = new TextView(context);
        initParams(textView);
        textView.setTextColor(Color.BLACK);
        // Text size in pixels is two thirds of the cell width with integer division, for example
        // 90 gives 60 and 100 gives 66.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemWidth * 2 / 3);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Shared by both cell kinds so images and text occupy identical square cells.
     */
    private void initParams(View v) {
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(itemWidth, itemWidth);
        v.setLayoutParams(params);
    }

}
