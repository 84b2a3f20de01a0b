/*
 * RecyclerView adapter for a network diagnosis screen in which a row's type is fixed by its
 * position. Row 0 is an info header, the middle rows are diagnostic check rows, the second-to-last
 * row is a divider, and the last row holds nested category content when child data exists. Each
 * check row shows a label from the data list, shows either a progress bar or status text depending
 * on the parallel states list, and shows a normal or error verdict computed from the shared
 * ResultBean. The setters for the result bean, scan data and diagnosis result store their value
 * and also push it into the category holder if one exists. Values set before that holder is
 * created therefore reach it through its constructor, and later values reach it through the push.
 */
package com.alveren.component.diagnostic.network.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.component.diagnostic.R;
import com.alveren.component.diagnostic.network.view.ChildRecyclerView;
import com.alveren.component.diagnostic.network.viewholder.EmptyTextViewHolder;
import com.alveren.component.diagnostic.network.viewholder.NetworkDiagonsisCategoryViewHolder;
import com.alveren.component.diagnostic.network.viewholder.NetworkDiagonsisParentTextViewHolder;
import com.alveren.component.diagnostic.network.viewholder.SimpleFristViewHolder;
import com.netease.bean.ResultBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 多种类型的Adapter
 * Adapter中要根据类型，来进行不同的ViewHolder的返回
 */


public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements MultiMainTypeAdapter {

    /**
     * One entry per row. Every row bound as a check row must hold a String label, since its entry
     * is cast to String.
     */
    private ArrayList<Object> mDataList;
    /**
     * Decides whether the last row becomes the category holder (non-empty list) or an empty
     * placeholder, and is handed to that holder.
     */
    private ArrayList<String> mChildDataList;
    /**
     * Replaced by the constructor argument. Indexed by row - 1, so entry 0 belongs to row 1; true
     * shows the progress bar and hides the status text.
     */
    private List<Boolean> states = new ArrayList<>();
    private FragmentManager fragmentManager;
    /**
     * When child data exists the last row reports TYPE_DETAIL, otherwise it reports -1. Both
     * values fall into the final branch of onCreateViewHolder.
     */
    public static final int TYPE_DETAIL = 0;
    public static final int TYPE_CATEGORY = 1;
    public static final int TYPE_INFO = 3;
    public static final int TYPE_DIRVER = 4;
    /**
     * The category holder created most recently. The setters and getCurrentChildRecyclerView
     * forward to it, and it stays null until the last row is first created with child data.
     */
    NetworkDiagonsisCategoryViewHolder mCategoryViewHolder;
    private ResultBean resultBean;
    private ArrayList<String> scanData;
    private int networkDiagonsisResult;
    /**
     * Can be null after construction. onBindViewHolder fills it from an item view before using it.
     */
    private Context context;

    public void setNetworkDiagonsisResult(int networkDiagonsisResult) {
        this.networkDiagonsisResult = networkDiagonsisResult;

        // Pushes the value into an existing holder because these setters do not notify the
        // adapter. Before the holder exists, the stored value is passed to its constructor
        // instead.
        if(mCategoryViewHolder != null)
            mCategoryViewHolder.setNetworkDiagonsisResult(networkDiagonsisResult);
    }

    public void setResultBean(ResultBean resultBean) {
        this.resultBean = resultBean;

        if(mCategoryViewHolder != null)
            mCategoryViewHolder.setResultBean(resultBean);
    }

    public void setScanData(ArrayList<String> scanData) {
        this.scanData = scanData;

        if(mCategoryViewHolder != null)
            mCategoryViewHolder.setScanData(scanData);
    }
    /**
     * position here indexes states directly, so setProgress(0, true) shows the spinner on row 1.
     * An index outside the list throws, and every row is rebound afterwards.
     */
    public void setProgress(int position,Boolean visible){
        states.set(position,visible);
        notifyDataSetChanged();
    }
    public MultiTypeAdapter(Context context,ArrayList<Object> data, ArrayList<String> childData, ArrayList<Boolean> states, FragmentManager fragmentManager) {
        // Stores the caller's lists themselves rather than copies, so later changes show after a
        // notify. states needs one entry for each check row.
        mDataList = data;
        mChildDataList = childData;
        this.states = states;
        this.context = context;
        this.fragmentManager = fragmentManager;
    }
    /**
     * Leaves context null; onBindViewHolder takes it from the item view before its first use.
     */
    public MultiTypeAdapter(ArrayList<Object> data, ArrayList<String> childData, ArrayList<Boolean> states, FragmentManager fragmentManager) {
        mDataList = data;
        mChildDataList = childData;
        this.states = states;
        this.context = context;
        this.fragmentManager = fragmentManager;
    }
    /**
     * 多种ViewType，这里我们根据position决定当前的Type
     *
     * @param position position
     * @return type
     */
    @Override
    public int getItemViewType(int position) {
        // Checks run in this order. With 6 rows: 0 is info, 1 to 3 are check rows, 4 is the
        // divider and 5 is the last row. With only 2 rows, position 0 stays info and no divider
        // appears.
        if(position == 0)
            return TYPE_INFO;
        else if(position == mDataList.size() - 1){
            if(mChildDataList.size() > 0)
                return TYPE_DETAIL;
            else
                return -1;
        }else if(position == mDataList.size() - 2)
            return TYPE_DIRVER;
        return TYPE_CATEGORY;
    }

    /**
     * 创建ViewHolder的时候，根据类型创建不同的ViewHolder
     *
     * @param parent   parent
     * @param viewType type
     * @return holder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The info and divider rows share SimpleFristViewHolder and differ only in layout. Neither
        // receives any data when bound.
        if (viewType == TYPE_INFO) {
            return new SimpleFristViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.network_diagonsis_info, parent, false));
        } else if (viewType == TYPE_CATEGORY) {
            return new NetworkDiagonsisParentTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.network_diagonsis_result, parent, false));
        } else if (viewType == TYPE_DIRVER) {
            return new SimpleFristViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.network_diagonsis_dirver, parent, false));
        }else {
            // Reached for TYPE_DETAIL and for -1 alike. The child list is tested again here
            // instead of the view type.
            if(mChildDataList.size() > 0) {
                // Replaces the stored holder each time one is created, so the forwarding setters
                // only reach the newest instance.
                mCategoryViewHolder = new NetworkDiagonsisCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_category_holder, parent, false), fragmentManager, mChildDataList,resultBean,scanData,networkDiagonsisResult);
                return mCategoryViewHolder;
            }else {
                return new EmptyTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.network_diagonsis_empty, parent, false));
            }
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NetworkDiagonsisParentTextViewHolder) {
            NetworkDiagonsisParentTextViewHolder viewholder = (NetworkDiagonsisParentTextViewHolder) holder;
            // Fills context lazily for the four-argument constructor, which leaves it null.
            if (context == null)
                context = holder.itemView.getContext();
            viewholder.networkDiagonsisCatTv.setText((String) mDataList.get(position));
            // states is offset by one because row 0 is the info row, so row 1 reads entry 0. A
            // true entry swaps the status text for the progress bar.
            viewholder.networkDiagonsisStateTv.setVisibility(states.get(position - 1)?View.GONE:View.VISIBLE);
            viewholder.networkDiagonsisCatPb.setVisibility(states.get(position - 1)?View.VISIBLE:View.GONE);
            // Only rows 1 to 4 get an icon and a verdict; any further check row keeps just its
            // label and progress state. Without a ResultBean, each of these rows shows "- -" in
            // the neutral color.
            switch (position){
                case 1:
                    viewholder.networkDiagonsisCatIv.setImageResource(R.mipmap.network_diagonsis_1);
                    if(resultBean != null){
                        if(resultBean.isNetworkStateNoWork()){
                            viewholder.networkDiagonsisStateTv.setText(R.string.error);
                            viewholder.networkDiagonsisStateTv.setTextColor(context.getResources().getColor(R.color.color_f54945));
                        }else {
                            viewholder.networkDiagonsisStateTv.setText(R.string.normal);
                            viewholder.networkDiagonsisStateTv.setTextColor(context.getResources().getColor(R.color.color_38c5a4));
                        }
                    }else {
                        viewholder.networkDiagonsisStateTv.setText("- -");
                        viewholder.networkDiagonsisStateTv.setTextColor(context.getResources().getColor(R.color.color_333333));
                    }
                    break;
                case 2:
                    viewholder.networkDiagonsisCatIv.setImageResource(R.mipmap.network_diagonsis_2);
                    if(resultBean != null){
                        // Rows 2 and 3 use the same test: error when trace route entries exist or
                        // when the network state reports no connection.
                        if((resultBean.getTaceRouterUrl() != null && resultBean.getTaceRouterUrl().length > 0 )|| resultBean.isNetworkStateNoWork()){
                            viewholder.networkDiagonsisStateTv.setText(R.string.error);
                            viewholder.networkDiagonsisStateTv.setTextColor(context.getResources().getColor(R.color.color_f54945));
                        }else {
                            viewholder.networkDiagonsisStateTv.setText(R.string.normal);
                            viewholder.networkDiagonsisStateTv.setTextColor(context.getResources().getColor(R.color.color_38c5a4));
                        }
                    }else {
                        viewholder.networkDiagonsisStateTv.setText("- -");
                            viewholder.networkDiagonsisStateTv.setTextColor(context.getResources().getColor(R.color.color_333333));
                    }
                    break;
                case 3:
                    viewholder.networkDiagonsisCatIv.setImageResource(R.mipmap.network_diagonsis_3);
                    if(resultBean != null){
                        if((resultBean.getTaceRouterUrl() != null && resultBean.getTaceRouterUrl().length > 0 )|| resultBean.isNetworkStateNoWork()){
                            viewholder.networkDiagonsisStateTv.setText(R.string.error);
                            viewholder.networkDiagonsisStateTv.setTextColor(context.getResources().getColor(R.color.color_f54945));
                        }else {
                            viewholder.networkDiagonsisStateTv.setText(R.string.normal);
                            viewholder.networkDiagonsisStateTv.setTextColor(context.getResources().getColor(R.color.color_38c5a4));
                        }
                    }else {
                        viewholder.networkDiagonsisStateTv.setText("- -");
                        viewholder.networkDiagonsisStateTv.setTextColor(context.getResources().getColor(R.color.color_333333));
                    }
                    break;
                case 4:
                    viewholder.networkDiagonsisCatIv.setImageResource(R.mipmap.network_diagonsis_4);
                    if(resultBean != null){
                        // Stays false when the ping state array is null, so only the network state
                        // can then mark row 4 as an error.
                        boolean pingFailed = false;
                        if (resultBean.getPingBussinessState() != null) {
                            ArrayList<Object> objectList = new ArrayList<>(resultBean.getPingBussinessState().length);
                            Collections.addAll(objectList, resultBean.getPingBussinessState());
                            pingFailed = objectList.contains(false);
                        }
                        if(pingFailed || resultBean.isNetworkStateNoWork()){
                            viewholder.networkDiagonsisStateTv.setText(R.string.error);
                            viewholder.networkDiagonsisStateTv.setTextColor(context.getResources().getColor(R.color.color_f54945));
                        }else {
                            viewholder.networkDiagonsisStateTv.setText(R.string.normal);
                            viewholder.networkDiagonsisStateTv.setTextColor(context.getResources().getColor(R.color.color_38c5a4));
                        }
                    }else {
                        viewholder.networkDiagonsisStateTv.setText("- -");
                        viewholder.networkDiagonsisStateTv.setTextColor(context.getResources().getColor(R.color.color_333333));
                    }
                    break;
            }
        } else if (holder instanceof NetworkDiagonsisCategoryViewHolder) {
            ((NetworkDiagonsisCategoryViewHolder) holder).bindData(resultBean,networkDiagonsisResult);
        }
    }


    /**
     * Row count equals the data list size. Info, divider and last row are distinct only from 3
     * entries upward.
     */
    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * 返回内层嵌套的ChildRecyclerView，由Category的holder提供
     *
     * @return The exact current child recyclerview you want
     */
    @Override
    public ChildRecyclerView getCurrentChildRecyclerView() {
        // Null until a category holder has been created.
        if(mCategoryViewHolder != null){
            return mCategoryViewHolder.getCurrentChildRecyclerView();
        }
        return null;
    }
    public void destroy() {
    }
}
