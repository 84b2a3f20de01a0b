/*
 * Share sheet that shows a single-row grid of share targets and reports the tapped one to an
 * IShareAppListener. Constructors decide which target keys go into mList and write each target's
 * label into the static mapList. DialogAdapter reads those labels, together with the static icon
 * map, when binding rows. onCreate sizes the window, then initView builds the grid from mList, or
 * from all four keys when mList is empty. Tapping a target fires its callback and then dismisses
 * the dialog; the close button and any cancel report onCancel.
 */
package com.alveren.sharesdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 分享对话框
 */
public class ShareDialog extends Dialog {


    /**
     * Host activity, used for the window manager, inflation and string lookups in onCreate and
     * initView.
     */
    private Activity mActivity;

    /**
     * Target keys to show, in display order; null or empty makes initView fall back to all four
     * keys.
     */
    private List<String> mList;

    /**
     * Receives the tapped target or the cancel; every call site checks it for null first.
     */
    private IShareAppListener mListener;

    /**
     * Icon per target key; only these four keys can be bound by onBindViewHolder, because a
     * missing key yields null and the Integer is then unboxed.
     */
    public static final Map<String, Integer> map = new HashMap<String, Integer>() {
        {
            put("CMFTColleague", R.drawable.cmft_colleague);
            put("WXSceneSession", R.drawable.wx_scene_session);
            put("WXSceneTimeline", R.drawable.wx_scene_time_line);
            put("shareMore", R.drawable.share_more);
        }
    };

    /**
     * Label per target key, shared by all instances because it is static; each constructor writes
     * labels from resources, and DialogAdapter reads them at bind time.
     */
    public static Map<String, String> mapList = new HashMap<String, String>();

    private DialogAdapter dialogAdapter;


    /**
     * Only fills the shared labels; activity, listener and list are left null.
     */
    public ShareDialog(Context context) {
        super(context);
        mapList.put("CMFTColleague", context.getApplicationContext().getString(R.string.colleague));
        mapList.put("WXSceneSession", context.getApplicationContext().getString(R.string.we_chat));
        mapList.put("WXSceneTimeline", context.getApplicationContext().getString(R.string.moments));
        mapList.put("shareMore", context.getApplicationContext().getString(R.string.more));
    }


    /**
     * The caller supplies the target keys directly; the list is kept by reference, not copied, and
     * touching outside the dialog cancels it.
     */
    public ShareDialog(Activity activity,
                       IShareAppListener listener, List<String> list) {
        super(activity, R.style.fullScreenDialog);
        this.mActivity = activity;
        this.mListener = listener;
        this.mList = list;

        mapList.put("CMFTColleague", activity.getApplicationContext().getString(R.string.colleague));
        mapList.put("WXSceneSession", activity.getApplicationContext().getString(R.string.we_chat));
        mapList.put("WXSceneTimeline", activity.getApplicationContext().getString(R.string.moments));
        mapList.put("shareMore", activity.getApplicationContext().getString(R.string.more));
        setCanceledOnTouchOutside(true);
    }

    /**
     * Builds mList from numeric card codes: 1 colleague, 2 WeChat session, 3 timeline, 0 more. The
     * order comes from the checks below, not from the input, so cards [0, 2] give
     * ["WXSceneSession", "shareMore"]. Only the chosen targets get labels written here.
     */
    public ShareDialog(Activity activity,
                       IShareAppListener listener, shareCardsBean cardsBean) {
        super(activity, R.style.fullScreenDialog);
        this.mActivity = activity;
        this.mListener = listener;
        this.mList = new ArrayList<>();
        // A null bean writes all four labels and leaves mList empty, so initView shows all four
        // targets. A non-null bean with no recognised codes also ends with an empty mList and
        // shows all four.
        if (cardsBean != null) {
            List<Integer> cards = cardsBean.getCards();
            if (cards != null && cards.size() > 0) {
                if (cards.contains(1)) {
                    mapList.put("CMFTColleague", activity.getApplicationContext().getString(R.string.colleague));
                    mList.add("CMFTColleague");
                }
                if (cards.contains(2)) {
                    mapList.put("WXSceneSession", activity.getApplicationContext().getString(R.string.we_chat));
                    mList.add("WXSceneSession");
                }
                if (cards.contains(3)) {
                    mapList.put("WXSceneTimeline", activity.getApplicationContext().getString(R.string.moments));
                    mList.add("WXSceneTimeline");
                }
                if (cards.contains(0)) {
                    mapList.put("shareMore", activity.getApplicationContext().getString(R.string.more));
                    mList.add("shareMore");
                }
            }
        } else {
            mapList.put("CMFTColleague", activity.getApplicationContext().getString(R.string.colleague));
            mapList.put("WXSceneSession", activity.getApplicationContext().getString(R.string.we_chat));
            mapList.put("WXSceneTimeline", activity.getApplicationContext().getString(R.string.moments));
            mapList.put("shareMore", activity.getApplicationContext().getString(R.string.more));
        }
        setCanceledOnTouchOutside(true);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so explicit layout params are given: full width, with height
        // wrapping the content.
        View contentView = getLayoutInflater().inflate(R.layout.dialog_share, null);
        setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = this.getWindow();
        //设置弹出动画
        window.setWindowAnimations(R.style.avideo_popu_anim);
        //设置对话框大小
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window gets full width, content height, an x of 0 and a y offset equal to the
        // display height. onWindowAttributesChanged applies these attributes before the views are
        // wired.
        lp.x = 0;
        WindowManager manager = mActivity.getWindowManager();
        lp.y = manager.getDefaultDisplay().getHeight();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.onWindowAttributesChanged(lp);
        // Must follow setContentView, since initView looks up its views with findViewById.
        initView();

    }

    private void initView() {
        dialogAdapter = new DialogAdapter(mActivity);
        TextView title = findViewById(R.id.title);
        title.setText(mActivity.getApplication().getString(R.string.share_and_resend));

        RecyclerView recyclerView = findViewById(R.id.rv_share_item_list);
        // The span count equals the number of targets so they all fit in one row; the default of 4
        // matches the size of the fallback list.
        int size = 4;
        if (mList != null && mList.size() > 0) {
            size = mList.size();
        }
        // Horizontal scrolling is disabled on the grid, and OVER_SCROLL_NEVER removes the
        // overscroll effect.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, size) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Default key order, used when mList is null or empty.
        List<String> allList = new ArrayList<>();
        allList.add("CMFTColleague");
        allList.add("WXSceneSession");
        allList.add("WXSceneTimeline");
        allList.add("shareMore");
        // setData copies the list; it runs before setAdapter below, so no change notification is
        // needed.
        if (mList == null || mList.size() == 0) {
            dialogAdapter.setData(allList);
        } else {
            dialogAdapter.setData(mList);
        }

        dialogAdapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position tag is written in onBindViewHolder, and getItem maps it back to the
                // target key.
                int position = (int) v.getTag(R.id.position);
                String item = dialogAdapter.getItem(position);

                // Without a listener the tap is ignored and the dialog stays open.
                if (mListener == null) {
                    return;
                }
                // A key outside these four fires no callback, but the dialog still dismisses.
                switch (item) {
                    case "CMFTColleague":
                        mListener.onColleague();
                        break;
                    case "WXSceneSession":
                        mListener.onWXSceneSession();
                        break;
                    case "WXSceneTimeline":
                        mListener.onWXSceneTimeline();
                        break;

                    case "shareMore":
                        mListener.onShareMore();
                        break;

                }
                // dismiss does not trigger the cancel listener below, so a tap reports only its
                // target callback.
                dismiss();

            }
        });

        // Runs on back press or outside touch, which cancel the dialog; plain dismiss calls do not
        // reach it.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });
        recyclerView.setAdapter(dialogAdapter);

        ImageView cancel = findViewById(R.id.share_cancel);
        // dismiss alone would not run the cancel listener, so onCancel is called here explicitly.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });
    }

    /**
     * Holds a copy of the key list and binds each key to its label from mapList and its icon from
     * map; one shared click listener serves all rows.
     */
    private class DialogAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        private Activity mContext;
        private List<String> mStrings = new ArrayList<String>();
        private View.OnClickListener clickListener;

        /**
         * Clears and then copies, so later changes to the caller's list do not reach the adapter;
         * it does not notify the RecyclerView itself.
         */
        public void setData(List<String> strings) {
            mStrings.clear();
            mStrings.addAll(strings);
        }

        public void setOnItemClickListener(View.OnClickListener listener) {
            clickListener = listener;
        }

        public String getItem(int position) {
            return mStrings.get(position);
        }

        public DialogAdapter(Activity context) {
            mContext = context;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the root layout params from the item XML are not
            // applied.
            return new ItemViewHolder(LayoutInflater.from(mContext).
                    inflate(R.layout.dialog_share_item, null));
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // Both lookups use the key at this position, and the tag lets the shared listener
            // recover the position on click.
            viewHolder.appName.setText(mapList.get(mStrings.get(position)));
            viewHolder.icon.setImageResource(map.get(mStrings.get(position)));
            viewHolder.shareItem.setTag(R.id.position, position);
            // The listener is attached only if it was set before binding; initView sets it before
            // setAdapter.
            if (clickListener != null) {
                viewHolder.shareItem.setOnClickListener(clickListener);
            }
        }

        @Override
        public int getItemCount() {
            return mStrings.size();
        }
    }


    /**
     * Caches the row container, icon and label views from dialog_share_item.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout shareItem;
        ImageView icon;
        TextView appName;

        public ItemViewHolder(View itemView) {
            super(itemView);
            shareItem = itemView.findViewById(R.id.share_item);
            icon = itemView.findViewById(R.id.app_icon);
            appName = itemView.findViewById(R.id.app_name);
        }
    }


}
