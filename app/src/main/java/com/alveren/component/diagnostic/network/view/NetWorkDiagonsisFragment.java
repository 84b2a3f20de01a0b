/*
 * Shows a network diagnosis report as a scrolling list. The factory methods pack a ResultBean, a
 * list of scan strings and an optional error code into the fragment arguments, and onCreateView
 * unpacks them into fields. onViewCreated then binds a ChildRecyclerView to a
 * NetworkDiagonsisStubRecyclerAdapter. getNetworkDetails turns the bean into four numbered groups
 * of key/value rows in the shared scanDetailInfos field, which the adapter receives along with the
 * bean, scan data and result code. refresh swaps in a new bean and rebuilds those rows, and each
 * lifecycle override wraps the framework call in NBSFragmentSession or NBSTraceEngine tracing
 * calls.
 */
package com.alveren.component.diagnostic.network.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alveren.component.diagnostic.R;
import com.alveren.component.diagnostic.network.adapter.NetworkDiagonsisStubRecyclerAdapter;
import com.alveren.component.diagnostic.network.model.NetworkDiagonsisDetailInfo;
import com.netease.bean.ResultBean;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Marks the class for NBS instrumentation, matching the session calls made in the lifecycle
 * overrides below.
 */
@NBSInstrumented
public class NetWorkDiagonsisFragment extends Fragment {
    /**
     * RecyclerView嵌套Recyclerview
     */
    private ChildRecyclerView childRecyclerView = null;
    /**
     * Created in initData and null before then, which is why refresh checks it before touching it.
     */
    private NetworkDiagonsisStubRecyclerAdapter childRecyclerAdapter = null;
    /**
     * Handed to the adapter as its list; nothing in this class ever adds to it.
     */
    private List<String> mDataList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Replaced with a new map on every getNetworkDetails call: key 1 holds general and connection
     * rows, 2 ping rows, 3 trace-route rows, 4 business URL rows.
     */
    private Map<Integer, ArrayList<NetworkDiagonsisDetailInfo>> scanDetailInfos;
    private ArrayList<String> scanData;
    /**
     * Read from the "error" argument; Bundle.getInt returns 0 when the overload without an error
     * code created the fragment.
     */
    private int networkDiagonsisResult;
    private ResultBean resultBean;

    /**
     * Stores the bean and scan list as fragment arguments so the framework can restore them when
     * it recreates the fragment; no "error" key is written.
     */
    public static NetWorkDiagonsisFragment newInstanceMyFragment(String title, ResultBean result, ArrayList<String> scanData) {
        NetWorkDiagonsisFragment f = new NetWorkDiagonsisFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("scanData", scanData);
        args.putSerializable("result", result);
        f.setArguments(args);
        return f;
    }
    /**
     * Same as the overload above, but also stores an error code that later reaches the adapter as
     * the diagnosis result.
     */
    public static NetWorkDiagonsisFragment newInstanceMyFragment(String title, ResultBean result, ArrayList<String> scanData,int error) {
        NetWorkDiagonsisFragment f = new NetWorkDiagonsisFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("scanData", scanData);
        args.putSerializable("result", result);
        args.putInt("error", error);
        f.setArguments(args);
        return f;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Opens the NBS create-view trace that the matching End call closes just before returning.
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.alveren.component.diagnostic.network.view.NetWorkDiagonsisFragment", container);
        Bundle arguments = getArguments();
        // Arguments are unpacked here because onViewCreated runs next and initData reads these
        // fields.
        scanData = arguments.getStringArrayList("scanData");
        networkDiagonsisResult = arguments.getInt("error");
        resultBean = (ResultBean) arguments.getSerializable("result");
        View view = null;
        view = inflater.inflate(R.layout.network_fragment_viewpager, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.alveren.component.diagnostic.network.view.NetWorkDiagonsisFragment");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        childRecyclerView = view.findViewById(R.id.fragment_recycler);
        // Safe to build the list here because onCreateView has already filled resultBean, scanData
        // and networkDiagonsisResult.
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 初始化父容器数据
        childRecyclerAdapter = new NetworkDiagonsisStubRecyclerAdapter(getActivity(), mDataList);
        // The adapter gets the raw bean, scan list and result code in addition to the prepared
        // detail rows.
        childRecyclerAdapter.setResultBean(resultBean);
        childRecyclerAdapter.setScanData(scanData);
        childRecyclerAdapter.setNetworkDiagonsisResult(networkDiagonsisResult);
        // Must run before setDetailInfos, because it is what assigns scanDetailInfos; the adapter
        // would otherwise receive null.
        getNetworkDetails();
        childRecyclerAdapter.setDetailInfos(scanDetailInfos);
        // 设置父容器
        layoutManager = new LinearLayoutManager(getActivity());
        childRecyclerView.setLayoutManager(layoutManager);
        childRecyclerView.setAdapter(childRecyclerAdapter);
        childRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Applies a new result and result code. If the view is not built yet, only the bean is stored,
     * and initData picks it up later.
     */
    public void refresh(ResultBean resultBeans,int scanning) {
        this.resultBean = resultBeans;
        // 初始化父容器数据
        if (null!=childRecyclerView&&childRecyclerAdapter != null) {
            this.childRecyclerAdapter.setNetworkDiagonsisResult(scanning);
            this.resultBean = resultBeans;
            // Rebuilds the rows from the bean assigned just above, since getNetworkDetails reads
            // resultBean.
            getNetworkDetails();
            this.childRecyclerAdapter.setDetailInfos(scanDetailInfos);
            // scanData is passed again unchanged; refresh never replaces it after the arguments
            // are read.
            this.childRecyclerAdapter.setScanData(scanData);
            this.childRecyclerAdapter.setResultBean(resultBeans);
            this.childRecyclerAdapter.notifyDataSetChanged();
            // Returns to the top so the rebuilt report is shown from its first row.
            childRecyclerView.scrollToPosition(0);
        }

    }

    /**
     * Requires an attached fragment (getResources) and a non-null resultBean; it both stores the
     * map in scanDetailInfos and returns it.
     */
    private Map<Integer, ArrayList<NetworkDiagonsisDetailInfo>> getNetworkDetails() {
        scanDetailInfos = new HashMap<Integer, ArrayList<NetworkDiagonsisDetailInfo>>();
        ArrayList<NetworkDiagonsisDetailInfo> infos = new ArrayList<NetworkDiagonsisDetailInfo>();
        NetworkDiagonsisDetailInfo info1 = new NetworkDiagonsisDetailInfo();
        // Section header row: a non-breaking space is used as the value so the row carries no data
        // text.
        info1.setKey("公共信息:");
        info1.setValue("\u00a0");
        infos.add(info1);
        NetworkDiagonsisDetailInfo info2 = new NetworkDiagonsisDetailInfo();
        info2.setKey(this.getResources().getString(R.string.network_isp));
        info2.setValue(resultBean.getISP());
        infos.add(info2);
        NetworkDiagonsisDetailInfo info3 = new NetworkDiagonsisDetailInfo();
        info3.setKey(this.getResources().getString(R.string.city));
        // A null or empty city is shown as "- -".
        info3.setValue(TextUtils.isEmpty(resultBean.getCity()) ? "- -" : resultBean.getCity());
        infos.add(info3);
        NetworkDiagonsisDetailInfo info4 = new NetworkDiagonsisDetailInfo();
        info4.setKey(this.getResources().getString(R.string.network_ipv4));
        info4.setValue(resultBean.getIpAddr());
        infos.add(info4);
        NetworkDiagonsisDetailInfo info5 = new NetworkDiagonsisDetailInfo();
        info5.setKey(this.getResources().getString(R.string.network_via));
        info5.setValue(resultBean.getNetType());
        infos.add(info5);
        NetworkDiagonsisDetailInfo info6 = new NetworkDiagonsisDetailInfo();
        info6.setKey(this.getResources().getString(R.string.network_dns_1));
        info6.setValue(resultBean.getDnsInfo());
        infos.add(info6);
        // Case-insensitive match, so "WIFI" or "WiFi" also selects the Wi-Fi rows; any other type
        // gets the mobile-data rows instead.
        if (resultBean.getNetType().equalsIgnoreCase("wifi")) {
            NetworkDiagonsisDetailInfo wifiInfo = new NetworkDiagonsisDetailInfo();
            wifiInfo.setKey("WIFI信息:");
            wifiInfo.setValue("\u00a0");
            infos.add(wifiInfo);
            NetworkDiagonsisDetailInfo wifiInfo2 = new NetworkDiagonsisDetailInfo();
            wifiInfo2.setKey(this.getResources().getString(R.string.network_net_ssid));
            wifiInfo2.setValue(resultBean.getSsid());
            infos.add(wifiInfo2);
            NetworkDiagonsisDetailInfo wifiInfo3 = new NetworkDiagonsisDetailInfo();
            wifiInfo3.setKey(this.getResources().getString(R.string.network_net_gateway));
            wifiInfo3.setValue(resultBean.getGatway());
            infos.add(wifiInfo3);
            NetworkDiagonsisDetailInfo wifiInfo4 = new NetworkDiagonsisDetailInfo();
            wifiInfo4.setKey(this.getResources().getString(R.string.network_net_mask));
            // The mask row always shows "--"; no value from the bean is used.
            wifiInfo4.setValue("--");
            infos.add(wifiInfo4);
            NetworkDiagonsisDetailInfo wifiInfo5 = new NetworkDiagonsisDetailInfo();
            wifiInfo5.setKey(this.getResources().getString(R.string.network_net_bssid));
            wifiInfo5.setValue(resultBean.getbSsid());
            infos.add(wifiInfo5);
        } else {
            NetworkDiagonsisDetailInfo mobileInfo = new NetworkDiagonsisDetailInfo();
            mobileInfo.setKey("移动数据信息:");
            mobileInfo.setValue("\u00a0");
            infos.add(mobileInfo);
            NetworkDiagonsisDetailInfo info7 = new NetworkDiagonsisDetailInfo();
            info7.setKey(this.getResources().getString(R.string.network_net_carrier));
            info7.setValue(resultBean.getISP());
            infos.add(info7);
            NetworkDiagonsisDetailInfo name = new NetworkDiagonsisDetailInfo();
            name.setKey(this.getResources().getString(R.string.network_net_isocountrycode));
            name.setValue(resultBean.getIsoCountryCode());
            infos.add(name);
        }
        ArrayList<NetworkDiagonsisDetailInfo> pingInfos = new ArrayList<>();
        ArrayList<NetworkDiagonsisDetailInfo> traceRouteInfos = new ArrayList<>();
        List<String> pingState = null;
        // The trace-route URLs double as pingState, the list used below to mark ping targets as
        // failed.
        if (null != resultBean.getTaceRouterUrl() && resultBean.getTaceRouterUrl().length > 0) {
           pingState= Arrays.asList(resultBean.getTaceRouterUrl());
            for (int i = 0; i < resultBean.getTaceRouterUrl().length; i++) {
                NetworkDiagonsisDetailInfo info = new NetworkDiagonsisDetailInfo();
                info.setKey(resultBean.getTaceRouterUrl()[i]);
                info.setValue("");
                // Detail is read by the same index, so getTaceRouterDetail must have at least as
                // many entries as getTaceRouterUrl.
                info.setDetail(resultBean.getTaceRouterDetail()[i]);
                traceRouteInfos.add(info);
            }

        }
        if (null != resultBean.getPingDomain() && resultBean.getPingDomain().length > 0) {
            for (int i = 0; i < resultBean.getPingDomain().length; i++) {
                NetworkDiagonsisDetailInfo info = new NetworkDiagonsisDetailInfo();
                info.setKey("公网访问(" + resultBean.getPingDomain()[i].replace("www.","") + ")");
                info.setValue("");
                info.setDetail(resultBean.getPingDtatil()[i]);
                info.setState(true);
                // A domain that also appears among the trace-route URLs is shown as failed. The
                // condition needs an exact string match.
                if (null!=pingState&& pingState.size()>0&&pingState.contains(resultBean.getPingDomain()[i])){
                    info.setState(false);
                }
                // When the bean reports no working network, every row shows as failed whatever the
                // earlier checks found.
                if (resultBean.isNetworkStateNoWork()){
                    info.setState(false);
                }
                pingInfos.add(info);
            }

        }
        // Same rules as the public ping loop, with getPingPrivateDtatil read by the same index;
        // these rows go into the same ping group after the public ones.
        if (null != resultBean.getPingPrivateUrl() && resultBean.getPingPrivateUrl().length > 0) {
            for (int i = 0; i < resultBean.getPingPrivateUrl().length; i++) {
                NetworkDiagonsisDetailInfo info = new NetworkDiagonsisDetailInfo();
                info.setKey("随行应用网络访问("+resultBean.getPingPrivateUrl()[i].replace("www.","")+")");
                info.setValue("");
                info.setDetail(resultBean.getPingPrivateDtatil()[i]);
                info.setState(true);
                if (null!=pingState&& pingState.size()>0&&pingState.contains(resultBean.getPingPrivateUrl()[i])){
                    info.setState(false);
                }
                if (resultBean.isNetworkStateNoWork()){
                    info.setState(false);
                }
                pingInfos.add(info);
            }
        }

        scanDetailInfos.put(1, infos);
        scanDetailInfos.put(2, pingInfos);
        scanDetailInfos.put(3, traceRouteInfos);

        ArrayList<NetworkDiagonsisDetailInfo> businessUrlInfos = new ArrayList<>();
        if (null != resultBean.getPingBussinessUrl() && resultBean.getPingBussinessUrl().length > 0) {
            for (int i = 0; i < resultBean.getPingBussinessUrl().length; i++) {
                NetworkDiagonsisDetailInfo info = new NetworkDiagonsisDetailInfo();
                info.setKey(resultBean.getPingBussinessUrl()[i]);
                info.setValue("");
                // State comes from the parallel boolean array, which must be at least as long as
                // getPingBussinessUrl.
                info.setState(resultBean.getPingBussinessState()[i]);
                info.setDetail("");
                if (resultBean.isNetworkStateNoWork()){
                    info.setState(false);
                }
                businessUrlInfos.add(info);
            }
        }
        // Group 4 is always present, even when there are no business URLs, in which case its list
        // is empty.
        scanDetailInfos.put(4, businessUrlInfos);

        return scanDetailInfos;
    }

    /**
     * Null until onViewCreated has run.
     */
    public ChildRecyclerView getChildRecyclerView() {
        return childRecyclerView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so the create phase is inside the trace.
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public void onPause() {
        // Records the pause before the framework pauses the fragment.
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(),this);
        super.onPause();
    }

    @Override
    public void onResume() {
        // The Begin and End calls bracket super.onResume so the resume work is timed.
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.alveren.component.diagnostic.network.view.NetWorkDiagonsisFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.alveren.component.diagnostic.network.view.NetWorkDiagonsisFragment");
    }

    @Override
    public void onStart() {
        // The Started and End calls bracket super.onStart in the same way.
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.alveren.component.diagnostic.network.view.NetWorkDiagonsisFragment",this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.alveren.component.diagnostic.network.view.NetWorkDiagonsisFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reports the visibility change to NBS before the framework applies it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
    /**
     * Public trace-unit slot tied to the NBS instrumentation; no code in this class reads or
     * writes it.
     */
    public NBSTraceUnit _nbs_trace;

}
