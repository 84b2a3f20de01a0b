/*
 * Shows a list of strings as options and reports the chosen index to a callback when confirm is
 * pressed. The adapter pairs each string with display flags from `sortData`. Row 0 is a main row
 * with a radio button, row 1 is a main row without one, and every later row is a smaller sub-row
 * with a radio button. Selection is kept in both `selectIndex` and the ListView's checked state.
 * Each tap updates both and calls `notifyDataSetChanged`, so the radio buttons redraw from
 * `isItemChecked`. Cancel only dismisses; confirm reports `selectIndex` and then dismisses.
 */
package com.alveren.module.message.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.hutool.core.collection.CollUtil;

import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class FileOpenListDialog extends Dialog {
    protected Context context;
    protected View view;
    /**
     * Must be non-null, since `getCount` calls `size()` on it directly.
     */
    private List<String> mList;
    private DialogAdapter dialogAdapter;
    private ListView mListView;
    /**
     * Starts at 0 to match the `setItemChecked(0, true)` in `initView`, so confirming without
     * tapping anything reports index 0.
     */
    private int selectIndex = 0;
    /**
     * May be null; confirm then only dismisses.
     */
    private onSelectListener onSelectListener;

    public FileOpenListDialog(Context context, List<String> list,
                              onSelectListener onSelectListener) {
        super(context, R.style.UpdateDialog);
        this.context = context;
        this.mList = list;
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_open_file, null);
        setContentView(view);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        //获得dialog的window窗口
        Window window = getWindow();
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗口
        window.setAttributes(lp);
        initView(view);
    }

    protected void initView(View view) {
        // The adapter is built in `onCreate`, so the list has to be complete before the dialog is
        // first shown.
        dialogAdapter = new DialogAdapter(mList);
        mListView = findViewById(R.id.dialog_listView);
        mListView.setAdapter(dialogAdapter);
        // Preselects the first row to match the default `selectIndex`.
        mListView.setItemChecked(0, true);

        TextView txtcancel = findViewById(R.id.txt_cancel);
        txtcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        TextView txtconfirm = findViewById(R.id.txt_confirm);
        txtconfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                if (onSelectListener != null) {
                    // Reports the last tapped index, not a value re-read from the ListView.
                    onSelectListener.onSelect(selectIndex);
                }
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * The row count and items come from the raw strings, while the visibility flags come from
     * `mData`. The two stay the same length because `sortData` adds exactly one entry per string.
     */
    private class DialogAdapter extends BaseAdapter {

        private LayoutInflater layoutInflater;
        private List<ItemData> mData;
        private List<String> mStrings;

        public DialogAdapter(List<String> strings) {
            mData = new ArrayList<>();
            mStrings = strings;
            sortData(strings);
            layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mStrings.size();
        }

        @Override
        public Object getItem(int position) {
            return mStrings.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemViewHolder viewHolder = null;
            // A recycled row reuses the holder stored in its tag, so views are only looked up for
            // newly inflated rows.
            if (convertView == null) {
                viewHolder = new ItemViewHolder();
                convertView = layoutInflater.inflate(R.layout.dialog_item_open_file, null);
                viewHolder.tvContentSmall = convertView.findViewById(R.id.tv_content1);
                viewHolder.tvContentMedium = convertView.findViewById(R.id.tv_content2);
                viewHolder.radioBtn = convertView.findViewById(R.id.radio);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ItemViewHolder) convertView.getTag();
            }
            ItemData itemData = mData.get(position);
            // Exactly one of the two text views is visible per row: sub-rows use the small one,
            // main rows the medium one. Both get the text so either can show it.
            viewHolder.tvContentSmall.setVisibility(itemData.isSubItem ? View.VISIBLE : View.GONE);
            viewHolder.tvContentMedium.setVisibility(itemData.isSubItem ? View.GONE : View.VISIBLE);
            viewHolder.tvContentSmall.setText(itemData.itemvalue);
            viewHolder.tvContentMedium.setText(itemData.itemvalue);
            viewHolder.radioBtn.setVisibility(itemData.showCheckBox ? View.VISIBLE : View.GONE);
            // Listeners are set again on every bind, so a recycled view always captures the
            // position it currently shows.
            viewHolder.tvContentSmall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    selectIndex = position;
                    mListView.setItemChecked(position, true);
                    dialogAdapter.notifyDataSetChanged();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            viewHolder.tvContentMedium.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    // the second item is not selectable
                    if (position != 1) {
                        selectIndex = position;
                        mListView.setItemChecked(position, true);
                        dialogAdapter.notifyDataSetChanged();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            viewHolder.radioBtn.setOnClickListener(new RadioButton.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    // Tapping an already checked radio button does nothing, so a selection can be
                    // moved but not cleared.
                    if (!mListView.isItemChecked(position)) {
                        selectIndex = position;
                        mListView.setItemChecked(position, true);
                        dialogAdapter.notifyDataSetChanged();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // The checked state is redrawn from the ListView on every bind, which is why each
            // selecting tap calls `notifyDataSetChanged`.
            viewHolder.radioBtn.setChecked(mListView.isItemChecked(position));
            return convertView;
        }

        /**
         * Builds one `ItemData` per string by position. For example, ["A","B","C","D"] gives A as
         * a main row with a radio button, B as a main row without one, and C and D as sub-rows
         * with radio buttons. A null or empty list leaves `mData` empty.
         */
        private void sortData(List<String> mStrings) {
            if (CollUtil.isEmpty(mStrings)) {
                return;
            }
            for (int i = 0; i < mStrings.size(); i++) {
                ItemData itemData = null;
                if (i == 0) {
                    itemData = new ItemData(mStrings.get(i), false, true);
                } else if (i == 1) {
                    itemData = new ItemData(mStrings.get(i), false, false);
                } else {
                    itemData = new ItemData(mStrings.get(i), true, true);
                }
                mData.add(itemData);
            }
        }
    }

    /**
     * Caches a row's views between binds; it is stored in the row's tag.
     */
    public static class ItemViewHolder {
        public TextView tvContentSmall;
        public TextView tvContentMedium;
        public RadioButton radioBtn;
    }

    public class ItemData {
        String itemvalue;
        /**
         * True selects the small text view and hides the medium one.
         */
        boolean isSubItem;
        /**
         * Controls only whether the radio button is visible; its listener is set either way.
         */
        boolean showCheckBox;

        public ItemData(String itemvalue, boolean isSubItem, boolean showCheckBox) {
            this.itemvalue = itemvalue;
            this.isSubItem = isSubItem;
            this.showCheckBox = showCheckBox;
        }
    }

    public interface onSelectListener {
        /**
         * Receives the position in the original list.
         */
        void onSelect(int index);
    }
}
