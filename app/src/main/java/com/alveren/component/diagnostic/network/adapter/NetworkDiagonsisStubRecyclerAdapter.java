/*
 * Builds the outer diagnosis list, in which row 0 is a result summary and each later row is a scan
 * section holding its own nested RecyclerView. setScanData fills items with a placeholder at index
 * 0 followed by the section titles, and detailInfos maps each outer position to that section's
 * detail entries. onBindViewHolder creates a fresh NetworkDiagonsisChildRecyclerAdapter for each
 * section row, giving it the row position, the title and the shared ResultBean.
 * networkDiagonsisResult decides whether row 0 shows the summary text or an empty layout.
 */
package com.alveren.component.diagnostic.network.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.component.diagnostic.R;
import com.alveren.component.diagnostic.network.model.NetworkDiagonsisDetailInfo;
import com.alveren.component.diagnostic.network.viewholder.ChildTextViewHolder;
import com.alveren.component.diagnostic.network.viewholder.EmptyTextViewHolder;
import com.alveren.component.diagnostic.network.viewholder.SimpleFristViewHolder;
import com.netease.bean.ResultBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NetworkDiagonsisStubRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;               //上下文
    public static final int TYPE_INFO = 0;
    public static final int TYPE_DETAIL = 1;
    private static final int TYPE_EMPTY = 2;
    private List<String> dataList = new ArrayList<>();  // 数据源
    /**
     * Index 0 always holds a placeholder for the summary row, so section titles start at index 1
     * and line up with outer positions.
     */
    private ArrayList<String> items = new ArrayList<>();
    /**
     * Keyed by outer position, so section rows 1, 2 and so on look up keys 1, 2 and so on; the map
     * must be set before any section row is bound.
     */
    private Map<Integer, ArrayList<NetworkDiagonsisDetailInfo>> detailInfos;
    private ArrayList<String> scanData;
    private int networkDiagonsisResult;//根据结果类型显示经检测标题
    private ResultBean resultBean;


    public NetworkDiagonsisStubRecyclerAdapter(Context context, List<String> dataList) {
        items.clear();
        items.add("reslut item");
        this.context = context;
        this.dataList = dataList;
    }

    public Map<Integer, ArrayList<NetworkDiagonsisDetailInfo>> getDetailInfos() {
        return detailInfos;
    }

    public void setDetailInfos(Map<Integer, ArrayList<NetworkDiagonsisDetailInfo>> detailInfos) {
        this.detailInfos = detailInfos;
    }

    public ArrayList<String> getScanData() {
        return scanData;
    }

    /**
     * Rebuilds items as the placeholder plus every title, so three titles give four rows; scanData
     * must not be null, and the RecyclerView only sees the change after the caller notifies it.
     */
    public void setScanData(ArrayList<String> scanData) {
        items.clear();
        items.add("reslut item");
        items.addAll(scanData);
        this.scanData = scanData;
    }

    /**
     * Read by both getItemViewType and onBindViewHolder for row 0.
     */
    public void setNetworkDiagonsisResult(int networkDiagonsisResult) {
        this.networkDiagonsisResult = networkDiagonsisResult;
    }

    public ResultBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(ResultBean resultBean) {
        this.resultBean = resultBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType != TYPE_DETAIL) {
            // Row 0's layout follows its view type, which reflects whether the result is positive.
            if (viewType == TYPE_INFO) {

                return new SimpleFristViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.network_diagonsis_detail_info, viewGroup, false));
            } else {
                return new EmptyTextViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.network_diagonsis_empty, viewGroup, false));
            }
        } else {

            return new ChildTextViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.network_diagonsis_scan_sticky, viewGroup, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChildTextViewHolder) {
            NetworkDiagonsisChildRecyclerAdapter childAdapter;
            // A missing or empty entry list builds the child adapter without details, so that
            // section shows only its title row.
            if (detailInfos.get(position) != null && detailInfos.get(position).size() > 0) {
                // The position doubles as the child's pos, so rows 1 to 4 pick that adapter's
                // icons and verdict rules.
                childAdapter = new NetworkDiagonsisChildRecyclerAdapter(context, resultBean, position, items.get(position), true, detailInfos.get(position));
            } else {
                childAdapter = new NetworkDiagonsisChildRecyclerAdapter(context, resultBean, position, items.get(position), true);
            }
            //创建默认的线性LayoutManager
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            ((ChildTextViewHolder) holder).childRecyclerView.setLayoutManager(layoutManager);
            ((ChildTextViewHolder) holder).childRecyclerView.setAdapter(childAdapter);

        } else {
            if (holder instanceof SimpleFristViewHolder) {
                // A positive result shows a summary built from the ResultBean's failure reason and
                // tips, so resultBean must be set whenever the result is positive; otherwise the
                // text is hidden.
                if (networkDiagonsisResult > 0) {
                    ((SimpleFristViewHolder) holder).networkDiagonsisResultDetailInfo.setVisibility(View.VISIBLE);
                    ((SimpleFristViewHolder) holder).networkDiagonsisResultDetailInfo.setText("经检测" + resultBean.getFailReason() + "，" + "建议您" + resultBean.getTips() + "。如还是无法解决，请点击“上传诊断报告”获取帮助，或拨打服务台热线：000-00000000");
                } else {
                    ((SimpleFristViewHolder) holder).networkDiagonsisResultDetailInfo.setVisibility(View.GONE);
                }

            }

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            // For example, a result of 2 gives TYPE_INFO and a result of 0 gives TYPE_EMPTY.
            return networkDiagonsisResult > 0 ? TYPE_INFO : TYPE_EMPTY;
        } else {
            return TYPE_DETAIL;
        }
    }


}
