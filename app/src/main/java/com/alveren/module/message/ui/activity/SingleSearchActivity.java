/*
 * Shows a search screen whose results list is backed by a SearchFromServerAdapter chosen by the
 * injected searchType, with a strip of selected members below it. init() first injects the intent
 * extras and then sets up views; initView() reads those extras, so injection has to come before
 * it. Each tap on a result rebuilds the whole selected strip from the adapter's current selection.
 * getSelectResultDatas turns each selected MemberInfo into a "Person" SelectedConversationsBean
 * and adds resignation status when the contact manager knows the user. The lifecycle and touch
 * overrides wrap their super calls in tracing instrumentation.
 */
package com.alveren.module.message.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.adapter.BaseSelectedAdapter;
import com.alveren.module.message.adapter.ResendSelectedViewHolder;
import com.alveren.module.message.adapter.SearchFromServerAdapter;
import com.alveren.module.message.model.MemberInfo;
import com.alveren.module.message.model.ResendSelectInfo;
import com.alveren.module.message.model.SearchUnit;
import com.alveren.module.message.presenter.iview.ICocoSearchView;
import com.alveren.module.message.widget.EmptyView;
import com.alveren.module.message.widget.SeclectedRecyclerView;
import com.alveren.service.appconfig.utils.Utils;
import com.alveren.service.message.cmimlib.bean.server.searchStaff.SearchStaffV2Bean;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
@Route(path = "/app/SingleSearchActivity")
public class SingleSearchActivity extends BaseImActivity implements ICocoSearchView,OnRecyclerViewItemClickListener<SearchUnit<MemberInfo>> {

    public NBSTraceUnit _nbs_trace;

    /**
     * These view fields are filled by SingleSearchActivity_ViewBinding from the layout and set
     * back to null by its unbind, so they can only be used between those two calls.
     */
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.rv_searchrs)
    RecyclerView rvSearchRs;
    @BindView(R2.id.empty_view)
    EmptyView emptyView;
    @BindView(R2.id.iv_clear)
    ImageView ivClear;
    @BindView(R2.id.progressbar_loading)
    ProgressBar progressBar;
    @BindView(R2.id.tv_confirm_search)
    TextView tvConfirmSearch;
    @BindView(R2.id.ll_confirm_search)
    LinearLayout llConfirmSearch;

    @BindView(R2.id.ll_activity_resend_asure)
    LinearLayout mAsureLinearLayout;
    @BindView(R2.id.sr_activity_resend_selected)
    SeclectedRecyclerView mSelectMember;
    @BindView(R2.id.btn_activity_resend_asure)
    Button mAsureButton;

    /**
     * 为 true 时搜索结果可选择
     */
    @Autowired(name = "needBack")
    boolean needBack = false;
    /**
     * 需要搜索的关键字
     */
    @Autowired(name = "searchKey")
    String searchKey;
    /**
     * 查询类型
     */
    @Autowired(name = "searchType")
    int searchType;

    /**
     * Only read when searchType is 11, where it seeds the adapter's staff list; it is not assigned
     * when no SerializationService is registered.
     */
    @Autowired(name = "originalStaffList")
    List<SearchStaffV2Bean> originalStaffList;

    /**
     * Created in initView and never null after it; getSelectResultDatas reads its selection, so
     * neither may run before initView.
     */
    private SearchFromServerAdapter contactSearchAdapter;

    /**
     * Renders the selected conversations as ResendSelectedViewHolder rows inside mSelectMember;
     * its data is replaced wholesale on each result click rather than edited item by item.
     */
    BaseSelectedAdapter selectedAdapter = new BaseSelectedAdapter<ResendSelectInfo.SelectedConversationsBean>() {

        @Override
        public BaseViewHolder<ResendSelectInfo.SelectedConversationsBean> onCreateViewHolder(ViewGroup parent, int viewType) {
            //个人的头像布局
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.resend_selected_recycle_item, parent, false);
            return new ResendSelectedViewHolder(view);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after it, so the base class's creation
        // work falls inside the traced span.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void init() {
        // Must run first: initView depends on needBack, searchType, searchKey and
        // originalStaffList being filled from the intent.
        ARouter.getInstance().inject(this);

        emptyView.setEmptyTip(ApplicationUtils.getResources().getString(R.string.search_result_is_empty))
                .setEmptyDrawable(R.drawable.ic_no_search_result);
        Utils.showSoftInputFromWindow(etSearch);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSearchRs.setLayoutManager(manager);

        // The results list starts visible with the empty view hidden, even before any results
        // exist.
        emptyView.hideEmptyView();
        rvSearchRs.setVisibility(View.VISIBLE);

        initView();

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_single_search;
    }

    private void initView() {
        LogUtil.d(",need=", needBack, ",type=", searchType, "current time=", System.currentTimeMillis());
        // Type 11 also seeds the staff list; any other type gets an adapter of that type, so the
        // rest of this method always has one.
        if (searchType == 11) {//联系人搜索
            contactSearchAdapter = new SearchFromServerAdapter(11, this);
            // Only this branch hands the adapter the initial staff list and the search key; other
            // types start with whatever the adapter holds by default.
            contactSearchAdapter.initSearchStaffList(originalStaffList, searchKey);
            // When needBack is false the adapter keeps its default select type, so results are not
            // made selectable.
            if (needBack) {
                contactSearchAdapter.setSelectType(true);
            }
        } else {
            contactSearchAdapter = new SearchFromServerAdapter(searchType, this);
        }
        // Registering the activity itself routes result taps to onItemClick below, which refreshes
        // the selected strip.
        contactSearchAdapter.setOnViewItemListener(this);
        LogUtil.d(",itemCount=", contactSearchAdapter.getItemCount());
        rvSearchRs.setAdapter(contactSearchAdapter);

        //已选中的成员列表
        mSelectMember.setRecyclerViewSelectedAdapter(selectedAdapter);
        // All three callbacks are empty, so taps and long presses on the selected strip are
        // ignored.
        mSelectMember.setOnItemClickListener(new OnRecyclerViewItemClickListener<SearchUnit<MemberInfo>>() {

            @Override
            public void onClick(View view, SearchUnit<MemberInfo> data) {
            }

            @Override
            public void onItemClick(SearchUnit<MemberInfo> data) {
            }

            @Override
            public void onItemLongClick(View itemView, SearchUnit<MemberInfo> data) {
            }
        });

    }


    /**
     * 获取选中的数据作为数据源返回
     *
     * @return 返回选中数据作为数据源
     */
    private List<ResendSelectInfo.SelectedConversationsBean> getSelectResultDatas() {

        //首先拿到结果集合
        List<SearchUnit<MemberInfo>> selectedDatas = contactSearchAdapter.getSelectedDatas();

        // An empty selection gives an empty list, which clears the strip. Two selected members
        // give two Person beans in the adapter's order.
        List<ResendSelectInfo.SelectedConversationsBean> list = new ArrayList<>();
        //需要的基类
        ResendSelectInfo.SelectedConversationsBean conversationsBean = null;
        //然后遍历添加
        for (SearchUnit unit : selectedDatas) {
            //添加
            conversationsBean = new ResendSelectInfo.SelectedConversationsBean();
            //组装要添加的bean
            ResendSelectInfo.SelectObjectBean selectObjectBean = new ResendSelectInfo.SelectObjectBean();
            conversationsBean.setType("Person");

            // The bean is attached before its fields are set; this works because the same object
            // is filled in afterward.
            conversationsBean.setData(selectObjectBean);

            // The loop variable is a raw SearchUnit, so data is cast each time; a unit whose data
            // is not a MemberInfo would throw ClassCastException here.
            selectObjectBean.setUserId(((MemberInfo) unit.data).getAccountId());
            selectObjectBean.setName(((MemberInfo) unit.data).getNickName());
            selectObjectBean.setAvatarUrl(((MemberInfo) unit.data).getPortrait());
            // When no user info is returned, the resign flag keeps the bean's default value.
            UserInfoV3 infoV3 = CocoSDK.get().contactManager().getUserInfoV3(selectObjectBean.getUserId(), null);
            if (infoV3 != null) {
                selectObjectBean.setResign(infoV3.isResign());
            }


            list.add(conversationsBean);
        }

        return list;
    }

    @Override
    public void onItemClick(SearchUnit<MemberInfo> data) {
        // The selection is recomputed from the adapter instead of appending the tapped item, so
        // the strip mirrors whatever the adapter reports, removals included.
        selectedAdapter.setData(getSelectResultDatas());//设置当前选中的、需要转发的数据源
        selectedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view, SearchUnit<MemberInfo> data) {

    }

    @Override
    public void onItemLongClick(View itemView, SearchUnit<MemberInfo> data) {

    }



    /**
     * Search results come from the adapter, and neither search callback updates this screen.
     */
    @Override
    public void onSearchSuccess() {

    }

    @Override
    public void onSearchFail(String msg) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is reported to the gesture instrumentation before normal dispatch; the
        // return value is the one from super.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart so the restart work is measured; onResume
        // follows the same pattern.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported before super.onStop, which mirrors onStart reporting the start
        // before its super call.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
