/*
 * Shows a bottom-style choice dialog for picking an entry from a list of strings and reports the
 * chosen index when the user confirms. The constructor only stores the context, list and callback.
 * The layout is built in onCreate, which calls initView to attach the adapter and the two buttons.
 * The adapter turns the strings into rows and writes taps back into the shared selectIndex and the
 * list view's checked state. The confirm button then reads selectIndex and passes it to the
 * listener. Because each string becomes exactly one row in order, a row position is also an index
 * into the original list.
 */
package com.alveren.waltz.core.utils.dialog;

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

import com.alveren.waltz.core.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class FileOpenListDialog extends Dialog {
    /**
     * Row position of the current choice. It starts at 0 to match the row that initView checks, so
     * confirming without any tap reports 0.
     */
    private int selectIndex = 0;
    private List<String> mList;
    private ListView mListView;
    protected Context context;
    protected View view;
    /**
     * May be null; confirm then only closes the dialog.
     */
    private onSelectListener onSelectListener;
    private DialogAdapter dialogAdapter;

    public FileOpenListDialog(Context context, List<String> list, onSelectListener onSelectListener) {
        super(context, R.style.FileOpenDialog);
        this.context = context;
        this.mList = list;
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with a null root, so the layout root's own size params are not applied; the
        // window size below decides the dialog's width and height instead.
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_waltz_open_file, null);
        setContentView(view);

        // Back and outside taps close the dialog without calling the listener, the same as the
        // cancel button.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();

        // full width, height wraps the content
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(lp);

        // Runs only after setContentView, because initView looks views up with findViewById on
        // this dialog.
        initView(view);

    }

    /**
     * init view
     * <p>
     * 初始化布局
     */
    protected void initView(View contentView) {
        // The adapter is stored in a field because the row click handlers call
        // notifyDataSetChanged on it.
        dialogAdapter = new DialogAdapter(mList);
        mListView = findViewById(R.id.dialog_listView);
        mListView.setAdapter(dialogAdapter);
        // Marks row 0 as checked so the first radio button is drawn selected, in step with the
        // initial selectIndex of 0.
        mListView.setItemChecked(0, true);

        TextView txtCancel = findViewById(R.id.txt_cancel);
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        TextView txtConfirm = findViewById(R.id.txt_confirm);
        // Reports the current selectIndex before dismissing.
        txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                if (onSelectListener != null) {
                    onSelectListener.onSelect(selectIndex);
                }
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Receives the selected row position, which equals the index into the list given to the
     * constructor.
     */
    public interface onSelectListener {
        void onSelect(int id);
    }

    /**
     * One row's display data: the text, whether it is drawn as an indented sub row in the small
     * text view, and whether its radio button is shown.
     */
    public class ItemData {
        String itemvalue;//item数据
        boolean isSubItem;//是否为子item
        boolean showCheckBox;//是否显示CheckBox

        public ItemData(String value, boolean isSubItem, boolean showCheckBox) {
            this.itemvalue = value;
            this.isSubItem = isSubItem;
            this.showCheckBox = showCheckBox;
        }
    }

    /**
     * Builds rows from the string list once, in the constructor. Every selection path updates both
     * selectIndex and the list view's checked state, then refreshes all rows so each radio button
     * redraws from that checked state.
     */
    private class DialogAdapter extends BaseAdapter {

        private LayoutInflater layoutInflater;
        private List<ItemData> mData = new ArrayList<>();


        public DialogAdapter(List<String> list) {
            sortData(list);
            layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row's holder from its tag, so findViewById only runs when a row is
            // first inflated.
            ItemViewHolder holder = null;
            if (convertView == null) {
                holder = new ItemViewHolder();
                convertView = layoutInflater.inflate(
                        R.layout.dialog_waltz_item_open_file, parent, false);
                holder.tvContentSmall = convertView.findViewById(R.id.tv_small);
                holder.tvContentMedium = convertView.findViewById(R.id.tv_medium);
                holder.radioBtn = convertView.findViewById(R.id.radio);
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }
            ItemData itemData = mData.get(position);
            // Exactly one of the two text views is visible: small for sub rows, medium otherwise.
            // Both get the text so a recycled row is correct whichever view it shows.
            holder.tvContentSmall.setVisibility(itemData.isSubItem ? View.VISIBLE : View.GONE);
            holder.tvContentMedium.setVisibility(itemData.isSubItem ? View.GONE : View.VISIBLE);
            holder.tvContentSmall.setText(itemData.itemvalue);
            holder.tvContentMedium.setText(itemData.itemvalue);
            holder.radioBtn.setVisibility(itemData.showCheckBox ? View.VISIBLE : View.GONE);

            // Click listeners are set again on every bind so a recycled row reports its current
            // position, not the one it was first made for.
            holder.tvContentSmall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    selectIndex = position;
                    mListView.setItemChecked(position, true);
                    dialogAdapter.notifyDataSetChanged();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            holder.tvContentMedium.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    // Position 1 is the header row, which has no radio button, so tapping its text
                    // must not select it.
                    if (position != 1) {
                        selectIndex = position;
                        mListView.setItemChecked(position, true);
                        dialogAdapter.notifyDataSetChanged();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            holder.radioBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    // Tapping an already checked radio changes nothing, so the refresh is skipped.
                    if (!mListView.isItemChecked(position)) {
                        selectIndex = position;
                        mListView.setItemChecked(position, true);
                        dialogAdapter.notifyDataSetChanged();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // The radio's drawn state always comes from the list view, which keeps one source of
            // truth across recycled rows.
            holder.radioBtn.setChecked(mListView.isItemChecked(position));
            return convertView;
        }

        /**
         * For ["A","B","C","D"]: A becomes a medium row with a radio, B a medium header with no
         * radio, and C and D small sub rows with radios. A null or empty list gives zero rows.
         */
        private void sortData(List<String> list) {
            // first item selectable, second item a header without radio, the rest selectable sub items
            if (list != null && !list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    ItemData data = null;
                    if (i == 0) {
                        data = new ItemData(list.get(i), false, true);
                    } else if (i == 1) {
                        data = new ItemData(list.get(i), false, false);
                    } else {
                        data = new ItemData(list.get(i), true, true);
                    }
                    mData.add(data);
                }
            }
        }
    }

    /**
     * Caches a row's child views in its tag so rebinding a recycled row does no lookups.
     */
    public static class ItemViewHolder {
        public RadioButton radioBtn;
        public TextView tvContentSmall;
        public TextView tvContentMedium;
    }

}
