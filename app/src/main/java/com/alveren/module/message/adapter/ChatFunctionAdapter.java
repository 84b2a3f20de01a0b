/*
 * ListView-style adapter for the chat function items. setData copies the given list into an
 * internal one and refreshes the view. getView inflates item_chatfunction and shows the item's
 * drawable above its text, sized to a dp_53 square. Tapping the text forwards the ChatFunction to
 * the registered listener.
 */
package com.alveren.module.message.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alveren.module.message.R;
import com.alveren.module.message.model.ChatFunction;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChatFunctionAdapter extends BaseAdapter {
    private List<ChatFunction> data = new ArrayList<>();
    private OnRecyclerViewItemClickListener<ChatFunction>  chatFunctionOnRecyclerViewItemClickListener;

    /**
     * Clears and copies, so later changes to the caller's list are not reflected. A null argument
     * would make addAll throw.
     */
    public void setData(List<ChatFunction> chatFunctions) {
        data.clear();
        data.addAll(chatFunctions);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across setData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // A new view is inflated on every call and convertView is never reused.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chatfunction, viewGroup, false);
        ChatFunction item = data.get(position);
        TextView textView = view.findViewById(R.id.textview);
        Drawable drawable = textView.getContext().getResources().getDrawable(item.getDrawableRes());
        // setCompoundDrawables uses explicit bounds, which is why setBounds is needed: without it
        // the drawable would have zero size.
        drawable.setBounds(0,0,(int) ApplicationUtils.getResources().getDimension(R.dimen.dp_53),(int)ApplicationUtils.getResources().getDimension(R.dimen.dp_53));
        textView.setCompoundDrawables(null, drawable, null, null);
        textView.setText(item.getText());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after the view is built still
                // receives clicks.
                if ( chatFunctionOnRecyclerViewItemClickListener!=null){
                    chatFunctionOnRecyclerViewItemClickListener.onItemClick(item);
                }
            }
        });
        return view;
    }

    public void setOnViewItemListener(OnRecyclerViewItemClickListener<ChatFunction> onViewItemListener) {
        chatFunctionOnRecyclerViewItemClickListener = onViewItemListener;
    }
}
