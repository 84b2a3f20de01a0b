/*
 * Full-screen popup that lists menu items and reports a tapped item to a share click listener
 * before closing. init inflates the layout, attaches the list adapter and the cancel label, and
 * sizes the window to match its parent. setPopupItemData fills both a local copy, which click
 * positions are looked up in, and the adapter that draws the rows.
 */
package com.alveren.waltz.core.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alveren.waltz.core.R;
import com.alveren.waltz.core.adapter.PopupListViewAdapter;
import com.alveren.waltz.core.bean.WaltzPopupItem;
import com.alveren.waltz.core.delegate.IWaltzShareClickDelegate;
import com.alveren.waltz.core.delegate.IWaltzShareClickListener;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class WaltzPopupWindow extends PopupWindow implements IWaltzShareClickDelegate {

    private PopupListViewAdapter popupListViewAdapter;

    private ListView popupListView;

    private List<WaltzPopupItem> waltzPopupItems = new ArrayList<>();

    private IWaltzShareClickListener mIWaltzShareClickListener;

    public WaltzPopupWindow(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Inflated without a parent; the view becomes the popup's content on the next lines.
        View contentView = LayoutInflater.from(context).inflate(R.layout.waltz_popup, null, false);
        final TextView tv_cancel = contentView.findViewById(R.id.tv_popup_cancel);
        popupListView = contentView.findViewById(R.id.waltz_popup_listview);
        this.setContentView(contentView);
        this.setAnimationStyle(R.style.WaltzWindowStyle);
        this.setOutsideTouchable(true);
        this.setFocusable(true);

        popupListViewAdapter = new PopupListViewAdapter(context);

        popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // The tapped position indexes the local copy, and the listener must already be set
                // before any click; the popup closes after the callback.
                if (waltzPopupItems != null) {
                    mIWaltzShareClickListener.onPopupItemClick(waltzPopupItems.get(position));
                }
                dismiss();
                NBSActionInstrumentation.onItemClickExit();
            }
        });

        popupListView.setAdapter(popupListViewAdapter);
        // The window fills its parent in both directions; update applies the new size if the popup
        // is already showing.
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.update();

        // Cancel only closes the popup and reports nothing to the listener.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    @Override
    public void setIWaltzShareClickListener(IWaltzShareClickListener IWaltzShareClickListener) {
        this.mIWaltzShareClickListener = IWaltzShareClickListener;
    }

    /**
     * 将dp转换为px
     *
     * @param dp
     * @return
     */
    public static int dp2px(Context context, float dp) {
        // Scales by the display density and truncates: 16 dp at density 2.0 gives 32 px, while
        // 10.5 dp at 1.5 gives 15.75, which the cast turns into 15.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context
                .getResources().getDisplayMetrics());
    }


    /**
     * Keeps its own copy of the items for clicks while the adapter gets the caller's list; a null
     * list clears the copy and empties the adapter.
     */
    public void setPopupItemData(List<WaltzPopupItem> waltzPopupItems) {
        if (this.waltzPopupItems != null) {
            this.waltzPopupItems.clear();
        }

        if (null != waltzPopupItems) {
            this.waltzPopupItems.addAll(waltzPopupItems);
            popupListViewAdapter.setData(waltzPopupItems);
            popupListViewAdapter.notifyDataSetChanged();
        } else {
            // A null list gives the adapter an empty list, so no stale rows stay on screen.
            popupListViewAdapter.setData(new ArrayList<WaltzPopupItem>());
            popupListViewAdapter.notifyDataSetChanged();
        }
    }
}
