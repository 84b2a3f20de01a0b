/*
 * Lists the virtual background choices as fixed 60 dp square tiles. Position 0 is a text tile
 * meaning no background, and every other position shows the image at the same index of
 * VirtualBackgroundUtils.virtualBackgroundRes. A click reports a file path to the listener: an
 * empty string for the first tile, or, for an image tile, the path that copyImgToSdcard hands back
 * once it has copied that image. getItemViewType and onCreateViewHolder work as a pair: position 0
 * gets its own view type so that only it is built as a TextView.
 */
package com.alveren.coco.meetinglib.view.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.imageload.ImageLoad;
import com.alveren.coco.meetinglib.util.VirtualBackgroundUtils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class VirtualBackgroundAdapter extends RecyclerView.Adapter<VirtualBackgroundAdapter.VirtualHolder> {
    private final ItemClickListener mItemClickListener;
    /**
     * View type for the first tile; -1 differs from the default type 0 that super.getItemViewType
     * returns for every other position.
     */
    private final int itemNone = -1;


    public VirtualBackgroundAdapter(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @NonNull
    @Override
    public VirtualHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == itemNone) {
            TextView textView = new TextView(parent.getContext());
            textView.setText("无");
            textView.setTextColor(ResourcesCompat.getColor(parent.getResources(), R.color.white, null));
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundColor(Color.parseColor("#80000000"));
            return new VirtualHolder(textView);
        }
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new VirtualHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull VirtualHolder holder, int position) {
        // The item count is the length of the resource array, so index 0 of that array is never
        // loaded as an image; that slot is taken by the text tile.
        if (position == 0) {
            holder.itemView.setOnClickListener((View v) -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick("");
                }
            });
        } else {
            // mImageView is only set when the holder's view is an ImageView, which getItemViewType
            // guarantees for every position other than 0.
            ImageLoad.get().with(holder.itemView.getContext()).load(VirtualBackgroundUtils.virtualBackgroundRes[position]).into(holder.mImageView);
            holder.itemView.setOnClickListener((View v) -> {
                //复制图片到存储，方便图片使用
                VirtualBackgroundUtils.copyImgToSdcard(position, path -> {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(path);
                    }
                });
            });
        }
    }

    @Override
    public int getItemCount() {
        return VirtualBackgroundUtils.virtualBackgroundRes.length;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return itemNone;
        }
        return super.getItemViewType(position);
    }

    /**
     * Every tile is a square whose side is the dp_60 dimension. mImageView stays null for the text
     * tile.
     */
    static class VirtualHolder extends RecyclerView.ViewHolder {
        public VirtualHolder(@NonNull View itemView) {
            super(itemView);
            int width = itemView.getResources().getDimensionPixelSize(R.dimen.dp_60);
            int height = width;
            itemView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            if (itemView instanceof ImageView) {
                mImageView = (ImageView) itemView;
            }
        }

        public ImageView mImageView;
    }

    public interface ItemClickListener {
        void onItemClick(String filePath);
    }
}
