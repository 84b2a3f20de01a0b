/*
 * Backs a horizontal strip of emotion tabs. Positions 0 and 1 are fixed tabs, emoji and collected,
 * and each later position shows one image from imageUrlList. setImageBackground marks one position
 * as selected and redraws the whole list. Clicks go to the registered OnItemClickListener with the
 * holder's current adapter position, so the listener must be set before the first click.
 */
package com.alveren.module.message.chat.adapter.holderview;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.bumptech.glide.Glide;
import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

public class HorizontalChatEmotionAdapter extends RecyclerView.Adapter {

    ArrayList<String> imageUrlList;
    /**
     * Defaults to 0, so the emoji tab is highlighted until setImageBackground is called.
     */
    private int pos;  //需要被标记的ImageView的位置
    Context context;

    public HorizontalChatEmotionAdapter(Context context, ArrayList<String> imageViews) {
        this.imageUrlList = imageViews;
        this.context = context;
    }

    public interface OnItemClickListener{
        void onItemClickListener(View v,int position);
    }
    /**
     * Null until setOnItemClickListener is called; the click handler calls it directly.
     */
    OnItemClickListener onItem;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_chat_emotion_image_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            if (position == pos) {
              //设置被选定的位置
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    myHolder.iv.setBackgroundResource( R.drawable.shape_rectangle_f1f1f1_corner_4);
                }
            } else { //其余ImageView恢复背景
                // The reset is needed because holders are recycled: a view bound earlier at the
                // selected position would otherwise keep its highlight.
                myHolder.iv.setBackgroundResource(R.color.transparent);
            }
            if (position == 0) {
                myHolder.iv.setImageResource(R.drawable.emotion_emoji);
            } else if (position == 1) {
                myHolder.iv.setImageResource(R.drawable.emotion_collect);
            } else if (position > 1 && !CollUtil.isEmpty(imageUrlList)) {
                Glide.with(context)
                        .load(imageUrlList.get(position - 2))
                        .error(R.drawable.default_emotion)
                        .into(myHolder.iv);
            }
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    // getAdapterPosition reads the position at click time, so the value stays
                    // correct even if items moved after binding.
                    onItem.onItemClickListener(v,myHolder.getAdapterPosition());
                    NBSActionInstrumentation.onClickEventExit();
                    }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Adds the two fixed tabs to the URL count, so 3 URLs give 5 items; imageUrlList must not
        // be null.
        return imageUrlList.size() + 2;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        final ImageView iv;

        public MyHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
        }
    }

    public void setImageBackground(int position) {
        pos = position;
        // A full refresh rebinds both the old and the new selected item, so the old highlight
        // clears and the new one appears.
        notifyDataSetChanged(); //记得更新
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        onItem = onItemClickListener;
    }
}
