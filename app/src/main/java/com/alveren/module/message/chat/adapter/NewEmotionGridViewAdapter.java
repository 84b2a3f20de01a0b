/*
 * Grid adapter for the emojis of one emotion group. Each cell inflates an icon-and-name layout and
 * binds through a holder stored in the view's tag. The cell also gets a touch proxy: long press
 * shows the shared popup anchored to the cell, a single tap sends the emoji, and cancel dismisses
 * the popup. Sending runs on a fixed thread pool, where Glide downloads the original-size file and
 * its local path plus URL are handed to GlobalOnItemClickManagerUtils. onClick itself only records
 * instrumentation enter and exit.
 */
package com.alveren.module.message.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.EmotionTouchProxyUtils;
import com.alveren.module.message.chat.GlobalOnItemClickManagerUtils;
import com.alveren.module.message.chat.widget.EmotionPopupWindow;
import com.alveren.service.message.core.model.EmotionGroupConfig;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * 描述：新的GridView表情适配器 new
 */
@NBSInstrumented
public class NewEmotionGridViewAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private List<EmotionGroupConfig.EmotionGroupBean.EmojiListBean> emojiList;
    private LayoutInflater mInflater;
    /**
     * One popup per adapter, built in the constructor as focusable and closable by outside touch,
     * and reused for every long press.
     */
    private EmotionPopupWindow emotionPopupWindow;

    public NewEmotionGridViewAdapter(Context context, List<EmotionGroupConfig.EmotionGroupBean.EmojiListBean> emojiList) {
        this.context = context;
        this.emojiList = emojiList;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        emotionPopupWindow = EmotionPopupWindow.create(context).setFocusable(true).setOutsideTouchable(true).apply();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, though getItem does not guard against it.
        return emojiList != null ? emojiList.size() : 0;
    }

    @Override
    public EmotionGroupConfig.EmotionGroupBean.EmojiListBean getItem(int position) {
        return emojiList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        NewEmotionGridViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_grid_view_new_emotion_icon, parent, false);
            holder = new NewEmotionGridViewHolder(convertView);
        } else {
            // The holder was attached as the tag by its constructor when the view was first
            // inflated.
            holder = (NewEmotionGridViewHolder) convertView.getTag();
        }
        // A reused view without a tag yields null, and binding is then skipped instead of
        // crashing.
        if (holder != null) {
            holder.bindData(getItem(position));
        }
        final View finalConvertView = convertView;
        // Registered on every getView call so the callbacks capture this call's position.
        EmotionTouchProxyUtils.onTouch(convertView, new EmotionTouchProxyUtils.adapterTouchListener() {
            @Override
            public void onLongPress() {
                // Column is position modulo 5, so position 7 gives column 2; the popup uses it for
                // placement.
                int column = position % 5;
                emotionPopupWindow.show(finalConvertView, column, getItem(position));
            }

            @Override
            public void onSingleTapUp() {
                sendEmotion(getItem(position));

            }

            @Override
            public void onClickCancel() {
                emotionPopupWindow.dismiss();
            }
        });
        return convertView;
    }

    /**
     * Caches the icon and name views and stores itself as the row's tag so reuse skips
     * findViewById.
     */
    class NewEmotionGridViewHolder {
        private ImageView image;
        private TextView name;
        private Context context;

        public NewEmotionGridViewHolder(View view) {
            image = view.findViewById(R.id.img_icon);
            name = view.findViewById(R.id.txt_icon);
            context = view.getContext();
            view.setTag(this);
        }

        public void bindData(final EmotionGroupConfig.EmotionGroupBean.EmojiListBean data) {
            if (data == null)
                return;
            name.setText(data.getName());
            // A null URL clears the image. A failed load shows default_emotion.
            if (data.getUrl() != null) {
                Glide.with(context)
                        .load(data.getUrl())
                        .error(R.drawable.default_emotion)
                        .into(image);
            } else {
                Glide.with(context).load((String) null).into(image);
            }
        }
    }

    /**
     * A null item is ignored without scheduling work.
     */
    private void sendEmotion(final EmotionGroupConfig.EmotionGroupBean.EmojiListBean itemBean) {
        if (itemBean == null)
            return;
        ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                // Download the original-size image into Glide's cache and hand its local path on
                FutureTarget<File> future = Glide.with(context)
                        .load(itemBean.getUrl())
                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                try {
                    // Blocks the pool thread until Glide finishes or fails; on failure the stack
                    // trace is printed and nothing is sent.
                    File cacheFile = future.get();
                    // Runs on the pool thread, not the main thread.
                    GlobalOnItemClickManagerUtils.getInstance().newEmotionGridViewClick(cacheFile.getAbsolutePath(), itemBean.getUrl());
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Restores the interrupt flag that get cleared when it threw.
                    Thread.currentThread().interrupt();
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });


    }

    @Override
    public void onClick(View view) {
        // Only instrumentation hooks run here; no click handling follows.
        NBSActionInstrumentation.onClickEventEnter(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
