/*
 * Renders one diagnosis section as a nested list: row 0 is a title row with the section's icon,
 * name and normal/error verdict, and each later row shows one detail entry with a key, a value or
 * verdict, an optional detail text and a dot. The parent adapter creates one instance per section
 * and passes its own row number as pos, along with the section title, the shared ResultBean and
 * that section's detail list. getItemViewType and getItemCount reserve position 0 for the title,
 * so onBindViewHolder reads detail entries one index lower than the adapter position.
 */
package com.alveren.component.diagnostic.network.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.component.diagnostic.R;
import com.alveren.component.diagnostic.network.model.NetworkDiagonsisDetailInfo;
import com.alveren.component.diagnostic.network.viewholder.NetworkStubItemDetailHolder;
import com.alveren.component.diagnostic.network.viewholder.NetworkStubItemHolder;
import com.netease.bean.ResultBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NetworkDiagonsisChildRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of position 0 only; every other position gets TYPE_DETAIL.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_DETAIL = 1;
    private Context context;               //上下文

    private List<String> dataList = new ArrayList<>();  // 数据源
    /**
     * Row number of this section in the parent list; onBindViewHolder picks the icon and verdict
     * rule for values 1 to 4, and for any other value sets only the title.
     */
    private int pos;
    private String posTitle;
    private boolean posState;
    private ArrayList<NetworkDiagonsisDetailInfo> networkDiagonsisDetailInfos;//二级标签详细信息
    /**
     * Shared diagnosis outcome read by the title row; when it is null, the title row keeps
     * whatever verdict text and colour its layout or an earlier bind left.
     */
    private ResultBean resultBean;

    public NetworkDiagonsisChildRecyclerAdapter() {

    }

    /**
     * Leaves the detail list null, so getItemCount returns 1 and only the title row is shown.
     */
    public NetworkDiagonsisChildRecyclerAdapter(Context context, ResultBean resultBean, int pos, String posTitle, boolean posState) {
        this.pos = pos;
        this.posTitle = posTitle;
        this.posState = posState;
        this.context = context;
        this.resultBean = resultBean;
    }

    public NetworkDiagonsisChildRecyclerAdapter(Context context, ResultBean resultBean, int pos, String posTitle, boolean posState, ArrayList<NetworkDiagonsisDetailInfo> networkDiagonsisDetailInfos) {
        this.pos = pos;
        this.posTitle = posTitle;
        this.posState = posState;
        this.context = context;
        this.resultBean = resultBean;
        this.networkDiagonsisDetailInfos = networkDiagonsisDetailInfos;
    }

    /**
     * Sets only dataList and leaves context, resultBean and the detail list null, so the adapter
     * reports a single title row.
     */
    public NetworkDiagonsisChildRecyclerAdapter(List<String> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View types map one-to-one to holders: TYPE_TITLE inflates the title layout, and any
        // other type inflates the detail layout.
        if (viewType == TYPE_TITLE) {
            return new NetworkStubItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.network_diagonsis_child_item, null));
        }
        return new NetworkStubItemDetailHolder(LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.network_diagonsis_child_item_detail, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NetworkStubItemDetailHolder) {
            // Position 0 is the title, so detail rows are shifted by one: adapter position 3 reads
            // the entry at index 2.
            NetworkDiagonsisDetailInfo networkDiagonsisDetailInfo = networkDiagonsisDetailInfos.get(position - 1);
            //判断是否有详细信息
            if (TextUtils.isEmpty(networkDiagonsisDetailInfo.getDetail())) {
                ((NetworkStubItemDetailHolder) holder).networkDiagonsisItemDetailTv.setVisibility(View.GONE);
            } else {
                ((NetworkStubItemDetailHolder) holder).networkDiagonsisItemDetailTv.setVisibility(View.VISIBLE);
                ((NetworkStubItemDetailHolder) holder).networkDiagonsisItemDetailTv.setText(networkDiagonsisDetailInfo.getDetail());
            }
            ((NetworkStubItemDetailHolder) holder).networkChildItemTv.setText(networkDiagonsisDetailInfo.getKey());

            // An empty value falls back to a verdict from the entry's state: true shows the normal
            // string in one colour and false shows the error string in another. A non-empty value
            // is shown as given, and the text colour is left unchanged.
            if (TextUtils.isEmpty(networkDiagonsisDetailInfo.getValue())) {
                if (networkDiagonsisDetailInfo.isState()) {
                    ((NetworkStubItemDetailHolder) holder).networkChildItemValueTv.setText(R.string.normal);
                    ((NetworkStubItemDetailHolder) holder).networkChildItemValueTv.setTextColor(context.getResources().getColor(R.color.color_38c5a4));
                } else {
                    ((NetworkStubItemDetailHolder) holder).networkChildItemValueTv.setText(R.string.error);
                    ((NetworkStubItemDetailHolder) holder).networkChildItemValueTv.setTextColor(context.getResources().getColor(R.color.color_f54945));
                }
            } else {
                ((NetworkStubItemDetailHolder) holder).networkChildItemValueTv.setText(networkDiagonsisDetailInfo.getValue());
            }
            // The dot is hidden only when the value equals that single character exactly; an empty
            // or null value still shows the dot.
            if ("\u00A0".equals(networkDiagonsisDetailInfo.getValue())) {//"\u00A0"空格字符 unicode码
                ((NetworkStubItemDetailHolder) holder).networkDiagonsisDot.setVisibility(View.GONE);
            } else {
                ((NetworkStubItemDetailHolder) holder).networkDiagonsisDot.setVisibility(View.VISIBLE);
            }
            ((NetworkStubItemDetailHolder) holder).networkDiagonsisItemDetailTv.setText(networkDiagonsisDetailInfo.getDetail());

        } else {
            // pos decides both the icon and which ResultBean checks turn the verdict to error;
            // case 1 is the only one that also hides the divider.
            switch (pos) {
                case 1:
                    ((NetworkStubItemHolder) holder).networkDiagonsisCategoryIv.setImageResource(R.mipmap.network_diagonsis_1);
                    ((NetworkStubItemHolder) holder).networkDiagonsisDivider.setVisibility(View.GONE);
                    if (resultBean != null) {
                        // Section 1 is judged only on whether the network is reported as not
                        // working.
                        if (resultBean.isNetworkStateNoWork()) {
                            ((NetworkStubItemHolder) holder).networkDiagonsisCategoryValueTv.setText(R.string.error);
                            ((NetworkStubItemHolder) holder).networkDiagonsisCategoryValueTv.setTextColor(context.getResources().getColor(R.color.color_f54945));
                        } else {
                            ((NetworkStubItemHolder) holder).networkDiagonsisCategoryValueTv.setText(R.string.normal);
                            ((NetworkStubItemHolder) holder).networkDiagonsisCategoryValueTv.setTextColor(context.getResources().getColor(R.color.color_38c5a4));
                        }
                    }

                    break;
                case 2:
                    ((NetworkStubItemHolder) holder).networkDiagonsisCategoryIv.setImageResource(R.mipmap.network_diagonsis_2);
                    if (resultBean != null) {
                        // Sections 2 and 3 share one rule: a non-empty trace-route array, or the
                        // network not working, marks the section as an error; a null or
                        // zero-length array on its own counts as normal.
                        if ((resultBean.getTaceRouterUrl() != null && resultBean.getTaceRouterUrl().length > 0) || resultBean.isNetworkStateNoWork()) {
                            ((NetworkStubItemHolder) holder).networkDiagonsisCategoryValueTv.setText(R.string.error);
                            ((NetworkStubItemHolder) holder).networkDiagonsisCategoryValueTv.setTextColor(context.getResources().getColor(R.color.color_f54945));
                        } else {
                            ((NetworkStubItemHolder) holder).networkDiagonsisCategoryValueTv.setText(R.string.normal);
                            ((NetworkStubItemHolder) holder).networkDiagonsisCategoryValueTv.setTextColor(context.getResources().getColor(R.color.color_38c5a4));
                        }
                    }
                    break;
                case 3:
                    ((NetworkStubItemHolder) holder).networkDiagonsisCategoryIv.setImageResource(R.mipmap.network_diagonsis_3);
                    if (resultBean != null) {
                        if ((resultBean.getTaceRouterUrl() != null && resultBean.getTaceRouterUrl().length > 0) || resultBean.isNetworkStateNoWork()) {
                            ((NetworkStubItemHolder) holder).networkDiagonsisCategoryValueTv.setText(R.string.error);
                            ((NetworkStubItemHolder) holder).networkDiagonsisCategoryValueTv.setTextColor(context.getResources().getColor(R.color.color_f54945));
                        } else {
                            ((NetworkStubItemHolder) holder).networkDiagonsisCategoryValueTv.setText(R.string.normal);
                            ((NetworkStubItemHolder) holder).networkDiagonsisCategoryValueTv.setTextColor(context.getResources().getColor(R.color.color_38c5a4));
                        }
                    }
                    break;
                case 4:
                    ((NetworkStubItemHolder) holder).networkDiagonsisCategoryIv.setImageResource(R.mipmap.network_diagonsis_4);
                    if (resultBean != null) {
                        // Copies the ping states into a list so that contains(false) can tell
                        // whether any single ping failed.
                        ArrayList isPing = new ArrayList<>();
                        if (resultBean.getPingBussinessState() != null) {
                            Collections.addAll(isPing, resultBean.getPingBussinessState());
                        }
                        // The section shows an error when at least one ping state is false or the
                        // network is not working; a null ping array leaves only the network check.
                        if ((resultBean.getPingBussinessState() != null && isPing.contains(false)) || resultBean.isNetworkStateNoWork()) {
                            ((NetworkStubItemHolder) holder).networkDiagonsisCategoryValueTv.setText(R.string.error);
                            ((NetworkStubItemHolder) holder).networkDiagonsisCategoryValueTv.setTextColor(context.getResources().getColor(R.color.color_f54945));
                        } else {
                            ((NetworkStubItemHolder) holder).networkDiagonsisCategoryValueTv.setText(R.string.normal);
                            ((NetworkStubItemHolder) holder).networkDiagonsisCategoryValueTv.setTextColor(context.getResources().getColor(R.color.color_38c5a4));
                        }
                    }
                    break;
                default:
                    break;

            }
            ((NetworkStubItemHolder) holder).networkDiagonsisCategoryTv.setText(posTitle);
        }
    }


    @Override
    public int getItemCount() {
        // One title row plus one row per detail entry, so 3 entries give 4 rows; a null list still
        // yields the title row.
        return (networkDiagonsisDetailInfos == null ? 0 : networkDiagonsisDetailInfos.size()) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_TITLE;
        } else {
            return TYPE_DETAIL;
        }
    }
}
