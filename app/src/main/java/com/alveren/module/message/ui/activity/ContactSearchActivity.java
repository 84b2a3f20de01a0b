/*
 * Runs one search screen that can search contacts, group members, groups, chats, chat sessions,
 * chat records, external users, or staff and departments found on the server, using one adapter
 * chosen by searchType. ARouter fills the options from the routing extras, and init then builds
 * the adapter and loads its local data. After that, each edit of the search field sends the
 * cleaned text to the adapter's search. The adapter answers through the ICocoSearchView and
 * OnInitListener callbacks, which switch the progress bar, the result list and the empty state. A
 * tap either returns the pick to the caller with result code 1 or opens another screen. A "more"
 * item opens a narrower copy of this screen, and any result from that copy that is not cancelled
 * is passed up the chain.
 */
package com.alveren.module.message.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.InfoManager;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.adapter.AllSearchAdapter;
import com.alveren.module.message.adapter.BaseSearchSupportAdapter;
import com.alveren.module.message.adapter.ChatRecordSearchAdapter;
import com.alveren.module.message.adapter.ChatSearchAdapter;
import com.alveren.module.message.adapter.ChatSessionSearchAdapter;
import com.alveren.module.message.adapter.CocoSearchAdapter;
import com.alveren.module.message.adapter.ContactSearchAdapter;
import com.alveren.module.message.adapter.GroupContactSearchAdapter;
import com.alveren.module.message.adapter.GroupSearchAdapter;
import com.alveren.module.message.adapter.GroupSectionDecoration;
import com.alveren.module.message.adapter.SearchFromServerAdapter;
import com.alveren.module.message.chat.Utils;
import com.alveren.module.message.model.MemberInfo;
import com.alveren.module.message.model.SearchUnit;
import com.alveren.module.message.presenter.CocoSearchPresenter;
import com.alveren.module.message.presenter.ContactPresenter;
import com.alveren.module.message.presenter.iview.ICocoSearchView;
import com.alveren.module.message.utils.ContactSelectType;
import com.alveren.module.message.utils.ContactUtils;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.module.message.widget.EmptyView;
import com.alveren.service.message.cmimlib.bean.server.searchStaff.SearchStaffV2Bean;
import com.alveren.service.message.cmimlib.bean.server.searchStaff.SearchStaffV2Result;
import com.alveren.service.message.core.fun.contact.IContactChangeListener;
import com.alveren.service.message.core.fun.contact.ServiceAccountManager;
import com.alveren.service.message.core.model.ContactInfo;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.model.UserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * @des
 * 通过type区分adapter, 另外由adapter处理数据请求和显示
 * updateView处理显示逻辑,
 * handleNoNeedBack/handleNeedBack  处理点击事件
 * 从外部传进来的数据,不管是搜索关键词还是groupId, 都需要在initInnerData前设置到adapter
 */
@NBSInstrumented
@Route(path = "/app/ContactSearchActivity")
public class ContactSearchActivity extends BaseImActivity implements OnRecyclerViewItemClickListener<SearchUnit<Object>>, ICocoSearchView, BaseSearchSupportAdapter.OnInitListener, IContactChangeListener {


    /**
     * Values for searchType. The numbers are not contiguous, and a value with no case in initView
     * gets the default ContactSearchAdapter.
     */
    public static final int TYPE_PERSON = 0;  //联系人
    public static final int TYPE_GROUP_MEMBER = 1;  //组成员
    public static final int TYPE_GROUP = 2;      //群聊
    public static final int TYPE_CHAT = 3;      //单聊
    public static final int TYPE_CHATSESSION = 4;//消息
    public static final int TYPE_ALL = 5; //全部
    public static final int TYPE_ADD_FRIEND = 6; //coco
    public static final int TYPE_CHAT_RECORD = 7; //聊天记录
    public static final int TYPE_SINGLE_DEPARTMENT = 10; // 单个部门搜索
    public static final int TYPE_SEARCH_STAFF_FROM_SEVER = 11; // 服务器搜索特定员工列表
    public static final int TYPE_SEARCH_ORGANIZE_FROM_SEVER = 12; // 服务器搜索部门列表

    /**
     * Public trace handle for the instrumentation; no method in this class reads or writes it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * ButterKnife fills these views from the R2 ids. init already uses emptyView and initView uses
     * rvSearchRs and etSearch, so binding must be done before init runs.
     */
    @BindView(R2.id.rv_search_rs)
    RecyclerView rvSearchRs;
    @BindView(R2.id.empty_view)
    EmptyView emptyView;
    @BindView(R2.id.iv_clear)
    ImageView ivClear;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.ll_confirm_search)
    LinearLayout llConfirmSearch;
    @BindView(R2.id.tv_confirm_search)
    TextView tvConfirmSearch;
    /**
     * showLoading makes this visible while a search result is pending; hideLoading, called from
     * onSearchSuccess, onSearchFail and onInitFinish, hides it again.
     */
    @BindView(R2.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Holds the raw field text. onSearchSuccess checks it and ignores results that arrive after
     * the field was cleared.
     */
    private String etSearchtext;     // 编辑框获取到的值, 会被转化, 并设置给search
    private String realSearchtext;      // 编辑框获取到的值, 最后一个数要是零宽空格要去掉

    /**
     * Read by TYPE_GROUP_MEMBER and TYPE_SINGLE_DEPARTMENT in initData, by the member page route,
     * and forwarded to every child search screen.
     */
    String groupId;  //根据组ID搜索
    String company;   //部门ID
    String searchKey; // 初始搜索关键词

    /**
     * Read by initData only for TYPE_ALL, and forwarded to child screens.
     */
    boolean withMe = true;    //是否包含自己
    boolean departmentFirst = false; // 部门优先
    boolean needGroupAndRecord = true; //是否需要个人和群聊记录模块

    ContactPresenter presenter;
    CocoSearchPresenter cocoSearchPresenter;
    BaseSearchSupportAdapter contactSearchAdapter;

    /**
     * Only TYPE_GROUP_MEMBER hands this list to its adapter.
     */
    ArrayList<String> excludeData;  //需要在adapter中去掉的数据

    /**
     * Passed to the group, chat and server staff adapters, and forwarded to child screens opened
     * from handleTypeChat.
     */
    Set<String> hasSelectedMemberIdSet;      //之前选择过的部分

    /**
     * Only the TYPE_SEARCH_STAFF_FROM_SEVER adapter reads this, together with searchKey, in
     * initView.
     */
    List<SearchStaffV2Bean> originalStaffList;  //外部传进来的原始列表

    boolean needBack = false;    //true 会将选择的人名返回上一个activity,  false 会直接进入聊天界面,或者搜索部门
    boolean needConfirmDialog = false; // 选中的时候是否弹出确认对话框
    /**
     * When true, updateView keeps the empty state hidden even when the adapter has no items.
     */
    boolean isNeedShowMoreSearchItem = false;
    /**
     * When true and searchKey is set, init calls startingSearch right away.
     */
    boolean isClickMoreSearch = false;                      // 点击更多搜索时自动显示搜索结果 不再有空态页面
    int searchType = TYPE_PERSON;
    /**
     * -1 means no sub type was passed in.
     */
    int serviceAccountPos = -1;             //当searchType=TYPE_CHATSESSION时才有用
    /**
     * Only the TYPE_GROUP_MEMBER branch of handleNoNeedBack reads this.
     */
    int toActivity = 0;

    /**
     * Section header decoration for the adapters that support it; it is added to the list once, in
     * initView.
     */
    GroupSectionDecoration decoration = null;


    /**
     * Order matters. inject fills searchType, needBack, groupId and the other fields initView
     * reads, and excludeData must be set before initView because initData hands it to the adapter.
     */
    @Override
    protected void init() {

        // Must run before anything else in init, because initView and initData branch on the
        // injected fields.
        ARouter.getInstance().inject(this);

        // The empty view gets its text and image once; showNoData and hideEmptyView later only
        // switch its visibility.
        emptyView.setEmptyTip(ApplicationUtils.getResources().getString(R.string.search_result_is_empty)).setEmptyDrawable(R.drawable.ic_no_search_result);
        // Created before initView because most of the adapters built there take this presenter in
        // their constructor.
        presenter = new ContactPresenter();

        // Replaces the value injected by ARouter with the plain string-list extra.
        excludeData = getIntent().getStringArrayListExtra("excludeData");

        // initView builds the adapter, loads its data through initData and attaches the editor
        // listener, so all of this is done before searchKey is written into the field below.
        initView();
        // The text is set after the adapter exists, so a search can run at once. Only screens
        // opened with isClickMoreSearch also start the explicit search.
        if (!TextUtils.isEmpty(searchKey)) {
            etSearch.setText(searchKey);
            // The cursor goes after the last character. The length comes from the same searchKey
            // that was just set, so it is always within the text.
            etSearch.setSelection(searchKey.length());
            if (isClickMoreSearch) {
                startingSearch();
            }
        }

        // Paired with delContactChangeListener in release.
        CocoSDK.get().contactManager().addContactChangeListener(this);
        // Opens the keyboard on the search field as soon as the screen is ready.
        Utils.showSoftInputFromWindow(etSearch);
    }

    /**
     * Picks the adapter by searchType and gives it its options. All of this must happen before
     * initData, which loads the adapter's data. TYPE_SINGLE_DEPARTMENT has no case here and gets
     * the default ContactSearchAdapter.
     */
    private void initView() {

        // Logs the options that decide which adapter is built.
        LogUtil.d("group=",groupId,",need=",needBack,",type=",searchType, "current time="
                , System.currentTimeMillis());
        switch (searchType) {
            case TYPE_PERSON:
                contactSearchAdapter = new ContactSearchAdapter(presenter);
                break;
            case TYPE_GROUP_MEMBER:
                // Only the group member and add-friend types change the search hint.
                etSearch.setHint(ApplicationUtils.getResources().getString(R.string.search));
                contactSearchAdapter = new GroupContactSearchAdapter(presenter);
                break;
            case TYPE_GROUP:
                // setSelectType receives needBack, so the adapter knows whether rows are being
                // picked to return or opened. The set marks members that were already picked.
                contactSearchAdapter = new GroupSearchAdapter(presenter);
                ((GroupSearchAdapter) contactSearchAdapter).setSelectType(needBack);
                ((GroupSearchAdapter) contactSearchAdapter).setHashSelectedMemberIdSet(hasSelectedMemberIdSet);
                break;
            case TYPE_CHAT:
                // ChatSearchAdapter and AllSearchAdapter also receive this activity in their
                // constructor, besides the presenter.
                contactSearchAdapter = new ChatSearchAdapter(presenter, this);
                ((ChatSearchAdapter) contactSearchAdapter).setSelectType(needBack);
                ((ChatSearchAdapter) contactSearchAdapter).setHashSelectedMemberIdSet(hasSelectedMemberIdSet);
                // Only TYPE_CHAT and TYPE_ALL get section headers; decoration stays null for other
                // types.
                decoration = new GroupSectionDecoration(this, ((ChatSearchAdapter) contactSearchAdapter), R.color.bg_section);
                rvSearchRs.addItemDecoration(decoration);
                break;
            case TYPE_CHATSESSION:
                // serviceAccountPos keeps its default of -1 unless the route supplied a sub type.
                contactSearchAdapter = new ChatSessionSearchAdapter(presenter);
                ((ChatSessionSearchAdapter) contactSearchAdapter).setSearchSessionSubType(serviceAccountPos);
                break;
            case TYPE_ALL:
                // Both flags are set on the adapter before initData passes needGroupAndRecord and
                // withMe to initInnerData.
                contactSearchAdapter = new AllSearchAdapter(presenter, this);
                ((AllSearchAdapter) contactSearchAdapter).setDepartmentFirst(departmentFirst);
                ((AllSearchAdapter) contactSearchAdapter).setNeedGroupAndRecord(needGroupAndRecord);
                decoration = new GroupSectionDecoration(this, ((AllSearchAdapter) contactSearchAdapter), R.color.bg_section);
                rvSearchRs.addItemDecoration(decoration);
                break;
            case TYPE_ADD_FRIEND:
                etSearch.setHint(ApplicationUtils.getResources().getString(R.string.please_input_other_name));
                etSearch.setHintTextColor(getResources().getColor(R.color.text_hint_color));
                // This is the only place cocoSearchPresenter is created; startingSearch does
                // nothing while it is null.
                cocoSearchPresenter = new CocoSearchPresenter(this);
                contactSearchAdapter = new CocoSearchAdapter(cocoSearchPresenter);
                break;
            case TYPE_CHAT_RECORD:
                // The chat record adapter takes no presenter.
                contactSearchAdapter = new ChatRecordSearchAdapter();
                break;
            case TYPE_SEARCH_STAFF_FROM_SEVER:
                // The staff list that came from a parent screen is preloaded together with
                // searchKey before initData runs.
                contactSearchAdapter = new SearchFromServerAdapter(TYPE_SEARCH_STAFF_FROM_SEVER, this);
                ((SearchFromServerAdapter) contactSearchAdapter).initSearchStaffList(originalStaffList, searchKey);
                ((SearchFromServerAdapter) contactSearchAdapter).setSelectType(needBack);
                ((SearchFromServerAdapter) contactSearchAdapter).setHashSelectedMemberIdSet(hasSelectedMemberIdSet);
                break;
            case TYPE_SEARCH_ORGANIZE_FROM_SEVER:
                // The department server search gets no select type and no selected set.
                contactSearchAdapter = new SearchFromServerAdapter(TYPE_SEARCH_ORGANIZE_FROM_SEVER, this);
                break;
            default:
                contactSearchAdapter = new ContactSearchAdapter(presenter);
        }

        // A plain vertical list; the section headers, if any, come from the decoration added
        // above.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSearchRs.setLayoutManager(layoutManager);
        rvSearchRs.setAdapter(contactSearchAdapter);

        // The listeners are attached before initData, so the item clicks and the init callbacks
        // that the adapter fires during loading reach this activity.
        contactSearchAdapter.setOnViewItemListener(this);
        contactSearchAdapter.setOnInitListener(this);

        // initData must come after the adapter is built and configured. The editor listener is
        // attached last.
        initData();
        addEditSearchAction();
    }

    /**
     * Lets the keyboard's search key run the same explicit search as the confirm row.
     */
    private void addEditSearchAction() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                //回车键的点击事件
                if ((actionId == EditorInfo.IME_ACTION_SEARCH) && !TextUtils.isEmpty(etSearch.getText().toString())) {
                    startingSearch();
                }
                // Returning false leaves the editor's own handling of the action in place.
                return false;
            }
        });
    }


    @Override
    protected void onResume() {
        // The begin and end trace calls bracket the super call so the measured span covers the
        // framework's work.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Rebinds every row each time the screen returns to the foreground.
        contactSearchAdapter.notifyDataSetChanged();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Only TYPE_GROUP_MEMBER uses excludeData and groupId; TYPE_SINGLE_DEPARTMENT needs groupId
     * and company; TYPE_ALL passes needGroupAndRecord and withMe.
     */
    public void initData() {
        // Each type picks the initInnerData overload with the inputs it needs. Several cases make
        // the same call as the default.
        switch (searchType) {
            case TYPE_PERSON:
                contactSearchAdapter.initInnerData();
                break;
            case TYPE_GROUP_MEMBER:
                // 群聊搜索的情况, id根据不同入口传递
                contactSearchAdapter.setExcludeData(excludeData);
                contactSearchAdapter.initInnerData(groupId);
                break;
            case TYPE_GROUP:
                contactSearchAdapter.initInnerData();
                break;
            case TYPE_CHAT:
                // 目前单聊不需要 groupId
                contactSearchAdapter.initInnerData();
                break;
            case TYPE_CHATSESSION:
                contactSearchAdapter.initInnerData();
                break;
            case TYPE_ALL:
                // Both flags are passed again here, even though initView already set them on the
                // adapter.
                contactSearchAdapter.initInnerData(needGroupAndRecord, withMe);
                break;
            case TYPE_SINGLE_DEPARTMENT:
                // Only this type loads by both groupId and company; its adapter is the default
                // ContactSearchAdapter.
                contactSearchAdapter.initInnerData(groupId, company);
                break;
            case TYPE_SEARCH_STAFF_FROM_SEVER:
                contactSearchAdapter.initInnerData();
                break;
            case TYPE_SEARCH_ORGANIZE_FROM_SEVER:
                contactSearchAdapter.initInnerData();
                break;
            default:
                contactSearchAdapter.initInnerData();
        }
        // Refreshes the list once, after loading, whatever the type.
        contactSearchAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_contact_search;
    }

    /**
     * ButterKnife sends all three views here. The enter and exit trace calls wrap the whole
     * handler.
     */
    @OnClick({R2.id.btn_cancel, R2.id.iv_clear, R2.id.tv_confirm_search})
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        if (R.id.btn_cancel == id) {
            // Cancel finishes without calling setResult, so a parent search screen receives
            // RESULT_CANCELED and stays open.
            finish();
        } else if (R.id.iv_clear == id) {
            // Clearing the text leaves the list and empty state to the text-change handling.
            etSearch.setText("");
        } else if (R.id.tv_confirm_search == id) {
            LogUtil.d("onclick  tv_confirm_search");
            startingSearch();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Search button, IME search action and isClickMoreSearch all land here, but
     * cocoSearchPresenter is only created in the TYPE_ADD_FRIEND branch of initView. For every
     * other type this method does nothing, and results come from onTextChanged instead.
     */
    private void startingSearch() {
        if (cocoSearchPresenter != null) {
            //防止点击次搜错误
            if (searchType == TYPE_ADD_FRIEND && contactSearchAdapter instanceof CocoSearchAdapter) {
                // Clears the previous add-friend results before a new request, so results from an
                // earlier query are not mixed in.
                contactSearchAdapter.clearData();
            }
            // The loading state lasts until onSearchSuccess or onSearchFail hides it.
            showLoading();
            contactSearchAdapter.search(etSearch.getText().toString());
        }
    }

    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }


    /**
     * Live search for every type except TYPE_ADD_FRIEND, which only updates the confirm row and
     * the clear icon and then waits for an explicit search. Reads the field text, not the
     * parameter s.
     */
    void onTextChanged(CharSequence s, int start, int before, int count) {

        // The raw text is stored before any branch, so onSearchSuccess sees the current value in
        // every mode.
        etSearchtext = etSearch.getText().toString();

        // Add-friend mode only sets up the confirm row labelled with the typed text; no search
        // runs while typing.
        if (searchType == TYPE_ADD_FRIEND) {
            if (TextUtils.isEmpty(etSearchtext)) {
                llConfirmSearch.setVisibility(View.GONE);
                ivClear.setVisibility(View.GONE);
                emptyView.hideEmptyView();
            } else {
                ivClear.setVisibility(View.VISIBLE);
                llConfirmSearch.setVisibility(View.VISIBLE);
                tvConfirmSearch.setText(ApplicationUtils.getResources().getString(R.string.search_coco, etSearchtext));
            }
            // Any edit drops the shown add-friend results, because they belong to the old text.
            if (contactSearchAdapter instanceof CocoSearchAdapter) {
                contactSearchAdapter.clearData();
            }

            return;
        }

        // Empty text resets the list, empty state, clear icon and confirm row, and returns before
        // any search.
        if (TextUtils.isEmpty(etSearchtext)) {
            llConfirmSearch.setVisibility(View.GONE);

            ivClear.setVisibility(View.GONE);
            emptyView.hideEmptyView();
            rvSearchRs.setVisibility(View.GONE);
            contactSearchAdapter.clearData();
            return;
        }

        // The text is known to be non-empty here, so the length check always passes and
        // realSearchtext is always assigned before it is used below.
        char[] array = etSearchtext.toCharArray();
        if(array.length > 0){
            // Only one trailing zero-width space is removed; the same character elsewhere in the
            // text stays in the query.
            if(array[array.length - 1] == '\u200B'){
                //去除最后一个字符
                realSearchtext = etSearchtext.substring(0, etSearchtext.length() - 1);
            }else{
                realSearchtext = etSearchtext;
            }
            LogUtil.d(" onTextChanged  last num =", realSearchtext);
        }


        // Newlines are removed before trimming, so " a\nb " searches as "ab". Text made only of
        // spaces or a zero-width space becomes "" here while the raw text stays non-empty.
        realSearchtext = realSearchtext.replace("\n", "").trim();

        // 没有本地数据说明需要从服务器查询
        if (contactSearchAdapter.search(realSearchtext)) {// 展示搜索的内容和未显示的部分
            // A true result from search means the results are ready now, and the view is updated
            // with the raw text. False means a server request is pending: loading stays on until
            // onSearchSuccess or onSearchFail.
            updateView(etSearchtext);
        } else {
            showLoading();
        }
    }


    /**
     * Row click handling lives in onItemClick; this callback only logs.
     */
    @Override
    public void onClick(View view, SearchUnit<Object> oMemberInfoSearchUnit) {
        LogUtil.d("onClick");

    }

    /**
     * Child search screens are started with request code 1. Any result except RESULT_CANCELED,
     * such as the code 1 used by the pick paths, is copied onto this screen's result, and this
     * screen closes too. A pick in a nested "more" screen therefore unwinds every search screen
     * back to the first caller. The request code itself is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_CANCELED) { //退出所有搜索界面
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    public void onItemClick(SearchUnit<Object> oMemberInfoSearchUnit) {
        // needBack decides between returning the pick through setResult and opening the target
        // screen.
        if (needBack) {  //true 选择
            handleNeedBack(oMemberInfoSearchUnit);
        } else { // false 进入聊天
            handleNoNeedBack(oMemberInfoSearchUnit);
        }
    }

    /**
     * Each branch casts data to the type its adapter puts in SearchUnit: GroupMemberInfo,
     * MemberInfo, UserInfo or ContactInfo. The default branch covers TYPE_PERSON, TYPE_CHAT and
     * TYPE_SINGLE_DEPARTMENT and expects ContactInfo.
     */
    private void handleNoNeedBack(SearchUnit<Object> oMemberInfoSearchUnit) {
        switch (searchType) {
            case TYPE_GROUP_MEMBER:
                // The data is cast to GroupMemberInfo without a check, so this branch needs the
                // group member adapter's item type.
                LogUtil.d("   getMember =", ((GroupMemberInfo) oMemberInfoSearchUnit.data).getMemberId());
                // Only toActivity 1 opens the group member page; any other value, including the
                // default 0, opens the contact page.
                if (toActivity == 1) { //查看成员资料
                    ARouter.getInstance().build("/app/MembersRecordActivity").
                            withString("groupId", groupId).
                            withString("memberId", ((GroupMemberInfo) oMemberInfoSearchUnit.data).getMemberId()).
                            withString("chatName", ((GroupMemberInfo) oMemberInfoSearchUnit.data).getNickname()).
                            navigation();
                } else { //查看联系人资料
                    ContactUtils.toUserDetail(this, ((GroupMemberInfo) oMemberInfoSearchUnit.data).getMemberId());
                }
                break;

            case TYPE_GROUP:
                // For a group row the member id is the chat id of the group chat.
                MemberInfo groupIdmInfo = (MemberInfo) oMemberInfoSearchUnit.data;
                LogUtil.d("   groupId =", groupIdmInfo.getMemberId());
                ARouter.getInstance().build("/modchat/ChatActivity")
                        .withString("chatId", groupIdmInfo.getMemberId())
                        .withString("chatName", groupIdmInfo.getNickName())
                        .navigation();
                break;

            case TYPE_CHATSESSION:
                MemberInfo chatSessionmInfo = (MemberInfo) oMemberInfoSearchUnit.data;
                LogUtil.d("   getMemberId =", chatSessionmInfo.getMemberId(), "   getNickName =", chatSessionmInfo.getNickName());
                // Local service-account group ids open the account list at the item's postion
                // instead of a chat.
                if (ServiceAccountManager.isLocalGroupServiceAccountId(chatSessionmInfo.getMemberId())) {
                    ARouter
                            .getInstance()
                            .build("/app/ServiceAccountListActivity")
                            .withInt("serviceAccountPos", chatSessionmInfo.postion)
                            .withString("chatName", chatSessionmInfo.getNickName())
                            .navigation();
                } else {
                    ARouter
                            .getInstance()
                            .build("/modchat/ChatActivity")
                            .withString("chatId", chatSessionmInfo.getMemberId())
                            .withString("chatName", chatSessionmInfo.getNickName()).navigation();
                }
                break;
            case TYPE_ALL:
                // TYPE_ALL has its own path: "more" items open a narrower search and other items
                // open their target.
                MemberInfo mInfo = (MemberInfo) oMemberInfoSearchUnit.data;
                LogUtil.d("onItemClick  TYPE_ALL   ",mInfo.toString());
                handleTypeAll(mInfo);
                break;
            case TYPE_ADD_FRIEND:
                LogUtil.d("onItemClick  TYPE_ADD_FRIEND   getUid =",((UserInfo) oMemberInfoSearchUnit.data).getUid());
                // An external user row opens that user's detail page by uid.
                ContactUtils.toUserDetail(ContactSearchActivity.this, ((UserInfo) oMemberInfoSearchUnit.data).getUid());
                break;
            case TYPE_SEARCH_STAFF_FROM_SEVER:
                // A server staff row opens a chat keyed by the row's member id.
                ARouter.getInstance().build("/modchat/ChatActivity").
                        withString("chatId", ((MemberInfo) oMemberInfoSearchUnit.data).getMemberId()).
                        withString("chatName", ((MemberInfo) oMemberInfoSearchUnit.data).getNickName()).
                        navigation();
                break;

            case TYPE_CHAT_RECORD:
                MemberInfo mInfoR = (MemberInfo) oMemberInfoSearchUnit.data;
                LogUtil.d("onItemClick  TYPE_CHAT_RECORD   ",mInfoR.toString());
                // More than one hit opens the per-chat message search; a single hit jumps into the
                // chat at that message's time.
                if (mInfoR.getMsgNum() > 1) {
                    // searchType 1 is the value passed to the message search screen; the keyword
                    // comes from the record itself, not from the field.
                    ARouter.getInstance().build("/app/ChatMsgSearchActivity").
                            withString("toId", mInfoR.getToId()).
                            withString("keyWord", mInfoR.getKeyWords()).
                            withInt("searchType", 1).
                            navigation();
                } else {
                    gotoChatActivity(mInfoR);
                }
                break;

            case TYPE_SEARCH_ORGANIZE_FROM_SEVER:
                // A server department row always starts a department search for its organization.
                MemberInfo serverDepartmentMInfo = (MemberInfo) oMemberInfoSearchUnit.data;
                handleDepartment(serverDepartmentMInfo);
                break;
            default:
                // 单聊搜索的情况
                LogUtil.d("onItemClick    MainId =", ((ContactInfo) oMemberInfoSearchUnit.data).getUid(),
                        "   Nickname =", ((ContactInfo) oMemberInfoSearchUnit.data).getNickname());
                // Opens a one-to-one chat using the contact's uid and nickname.
                ARouter.getInstance().build("/modchat/ChatActivity").
                        withString("chatId", ((ContactInfo) oMemberInfoSearchUnit.data).getUid()).
                        withString("chatName", ((ContactInfo) oMemberInfoSearchUnit.data).getNickname()).
                        navigation();
        }
    }

    /**
     * A "more" item opens another ContactSearchActivity narrowed to one section, with request code
     * 1 so its result returns through onActivityResult. Item types follow the comments below;
     * unlisted types keep TYPE_ALL.
     */
    private void handleTypeAll(MemberInfo mInfoAll) {
        // A "more" row opens a child search of this activity. Any other row is opened directly by
        // handleTypeAllResult.
        if (mInfoAll.isMore()) {  //该模块显示更多内容
            // Starts from the current type, so item types not listed below reopen this screen as
            // TYPE_ALL.
            int type = searchType;
            // Stays empty unless the contact section has server results, so the child always gets
            // a list, never null.
            List<SearchStaffV2Bean> list = new ArrayList<>();
            //修改数据源
            if (mInfoAll.getItemType() == 128) {//搜索聊天消息
                type = TYPE_CHATSESSION;
            } else if (mInfoAll.getItemType() == 2) {//搜索联系人更多
                // A contact "more" switches to the server staff search and passes along the staff
                // results the all-search adapter already has.
                type = TYPE_SEARCH_STAFF_FROM_SEVER;
                SearchStaffV2Result staffV2Result = null;
                // The instanceof check keeps the cast safe; if there are no server results, the
                // list stays empty.
                if (contactSearchAdapter instanceof AllSearchAdapter) {
                    staffV2Result = ((AllSearchAdapter) contactSearchAdapter).getSearchStaffV2Result();
                }
                if (staffV2Result != null) {
                    list = staffV2Result.getUser();
                }
            } else if (mInfoAll.getItemType() == 4) {//搜索群聊更多
                type = TYPE_GROUP;
            } else if (mInfoAll.getItemType() == 8) {//搜索聊天记录更多
                type = TYPE_CHAT_RECORD;
            } else if (mInfoAll.getItemType() == 16 || mInfoAll.getItemType() == 32) {//搜索部门更多
                // A department "more" searches the typed text, while a single department item uses
                // its own organization in handleDepartment.
                ContactUtils.queryContact(this, ContactSelectType.DEPART_SEARCH, etSearch.getText().toString());
                return;
            }
            // The child gets every option of this screen, the narrowed type and the current raw
            // text as searchKey. Example: a chat record "more" with the text "abc" opens
            // TYPE_CHAT_RECORD with searchKey "abc".
            LogUtil.d("onItemClick    groupId=", groupId, "  withMe=", withMe, "  departmentFirst=", departmentFirst, "   needGroupAndRecord=", needGroupAndRecord, "   needBack =", needBack , "  needConfirmDialog=" , needConfirmDialog , "   company=" ,company , "   type =" , type, "   getText =",etSearch.getText().toString());
            // hasSelectedMemberIdSet is not forwarded here, unlike in handleTypeChat.
            ARouter.getInstance().build("/app/ContactSearchActivity").
                    withString("groupId",groupId).
                    withBoolean("withMe", withMe).
                    withBoolean("departmentFirst", departmentFirst).
                    withBoolean("needGroupAndRecord", needGroupAndRecord).
                    withBoolean("needBack", needBack).
                    withBoolean("needConfirmDialog", needConfirmDialog).
                    withString("company",company).
                    withInt("searchType",type).
                    withString("searchKey", etSearch.getText().toString()).
                    withObject("originalStaffList",list).
                    navigation(ContactSearchActivity.this, 1);
        } else { //进入最终聊天界面
            // Not a "more" row, so the tapped item is opened directly.
            handleTypeAllResult(mInfoAll);
        }
    }

    /**
     * Chat records and departments are handled first and return. Only the other items reach the
     * tracking call and the chat navigation.
     */
    private void handleTypeAllResult(MemberInfo mInfoAll) {
        if (mInfoAll.getItemType() == 8) {
            // A record matching several messages opens the message search for that chat; one match
            // jumps straight to the message.
            if (mInfoAll.getMsgNum() > 1) {
                ARouter.getInstance().build("/app/ChatMsgSearchActivity").
                        withString("toId", mInfoAll.getToId()).
                        withString("keyWord", mInfoAll.getKeyWords()).
                        withInt("searchType", 1).
                        navigation();
            } else {
                gotoChatActivity(mInfoAll);
            }
            return;
        }else if (handleDepartment(mInfoAll)){
            return;
        }

        // Tracking runs only for contact results, before the navigation.
        if (mInfoAll.getItemType() == 2) {
            InfoManager.getInstance().track("C_MSGSearchContacterResult", "C_消息搜索的联系人结果", "user", mInfoAll.getNickName());
        }
        // A local service account group id opens the account list instead of a chat, as in the
        // TYPE_CHATSESSION branch of handleNoNeedBack.
        if (ServiceAccountManager.isLocalGroupServiceAccountId(mInfoAll.getMemberId())) {
            ARouter
                    .getInstance()
                    .build("/app/ServiceAccountListActivity")
                    .withInt("serviceAccountPos", mInfoAll.postion)
                    .withString("chatName", mInfoAll.getNickName())
                    .navigation();
        } else {
            // 直接进入聊天, 只需要传chatId
            ARouter.getInstance().build("/modchat/ChatActivity").
                    withString("chatId", mInfoAll.getMemberId()).
                    withString("chatName", mInfoAll.getNickName()).
                    navigation();
        }
    }

    /**
     * Result code 1 with "data" holding an id is the contract with the caller; "info", "infoType"
     * and "dataType" are added per type. In the default branch, data that is not ContactInfo
     * leaves the screen open with no result.
     */
    private void handleNeedBack(SearchUnit<Object> oMemberInfoSearchUnit) {
        // A new empty intent is created; each branch fills it only for the keys its caller reads.
        Intent intent = new Intent();
        switch (searchType) {
            case TYPE_GROUP_MEMBER:
                LogUtil.d("   getMemberId :", ((GroupMemberInfo) oMemberInfoSearchUnit.data).getMemberId());
                intent.putExtra("data", ((GroupMemberInfo) oMemberInfoSearchUnit.data).getMemberId());
                // The member id is the only extra here; callers of this type get neither "info"
                // nor "dataType".
                setResult(1, intent);
                finish();
                break;
            case TYPE_GROUP:
                MemberInfo groupIdmInfo = (MemberInfo) oMemberInfoSearchUnit.data;
                LogUtil.d("   groupId =", groupIdmInfo.getMemberId());
                // Groups return the id and the full MemberInfo, tagged with infoType so the caller
                // knows how to read "info".
                intent.putExtra("data", groupIdmInfo.getMemberId());
                intent.putExtra("info", groupIdmInfo);
                intent.putExtra("infoType","MemberInfo");
                setResult(1, intent);
                finish();
                break;
            case TYPE_CHAT:
            case TYPE_ALL:
                // TYPE_CHAT and TYPE_ALL share handleTypeChat, which may open a child screen or a
                // confirm dialog instead of returning at once.
                handleTypeChat(intent, (MemberInfo) oMemberInfoSearchUnit.data);
                break;
            case TYPE_SEARCH_STAFF_FROM_SEVER:
                LogUtil.d("   getMember : ", ((MemberInfo) oMemberInfoSearchUnit.data).getAccountId());
                // Server staff rows return the account id, not the member id, with dataType 2 and
                // the full MemberInfo.
                intent.putExtra("data", ((MemberInfo) oMemberInfoSearchUnit.data).getAccountId());
                intent.putExtra("dataType", 2);
                intent.putExtra("info", (MemberInfo) oMemberInfoSearchUnit.data);
                intent.putExtra("infoType","MemberInfo");
                setResult(1, intent);
                finish();
                break;
            default:
                // The instanceof check stops a wrong cast; for non-contact data nothing is
                // returned and the screen stays open.
                if (oMemberInfoSearchUnit.data instanceof ContactInfo) {
                    LogUtil.d("   getMember :", ((ContactInfo) oMemberInfoSearchUnit.data).getUid());
                    intent.putExtra("data", ((ContactInfo) oMemberInfoSearchUnit.data).getUid());
                    intent.putExtra("dataType", 2);
                    setResult(1, intent);
                    finish();
                }
        }
    }

    /**
     * Shared by TYPE_CHAT and TYPE_ALL in pick mode. The intent is filled only when a pick is
     * final, and in the dialog path only once the user confirms.
     */
    private void handleTypeChat(final Intent intent, final MemberInfo mInfoChat) {
        // Only TYPE_CHAT sends a contact "more" to the server staff search with its existing
        // results. TYPE_ALL falls through and maps type 2 to TYPE_PERSON.
        if ((TYPE_CHAT == searchType) && mInfoChat.isMore() && (mInfoChat.getItemType() == 2)) {
            // 联系人更多: 进入服务器员工搜索
            List<SearchStaffV2Bean> list = new ArrayList<>();
            // Takes the staff results the chat adapter already fetched, so the child can start
            // from them; if there are none, the list stays empty.
            SearchStaffV2Result staffV2Result = null;
            // The instanceof check keeps the cast safe even though this branch only runs for
            // TYPE_CHAT.
            if (contactSearchAdapter instanceof ChatSearchAdapter) {
                staffV2Result = ((ChatSearchAdapter) contactSearchAdapter).getmSearchStaffV2Result();
            }
            if (staffV2Result != null) {
                list = staffV2Result.getUser();
            }
            // Opens the server staff search with request code 1. The selected set goes along, and
            // the staff adapter receives it in initView.
            ARouter.getInstance().build("/app/ContactSearchActivity").
                    withString("groupId",groupId).
                    withBoolean("withMe", withMe).
                    withBoolean("departmentFirst", departmentFirst).
                    withBoolean("needGroupAndRecord", needGroupAndRecord).
                    withBoolean("needBack", needBack).
                    withBoolean("needConfirmDialog", needConfirmDialog).
                    withString("company",company).
                    withInt("searchType",TYPE_SEARCH_STAFF_FROM_SEVER).
                    withString("searchKey", etSearch.getText().toString()).
                    withObject("originalStaffList",list).
                    withObject("hasSelectedMemberIdSet",hasSelectedMemberIdSet).
                    navigation(ContactSearchActivity.this, 1);
        } else {
            // Other "more" rows, including a contact "more" under TYPE_ALL, open a child screen
            // whose type comes from getSearchTypeWithMemberInfoType.
            if (mInfoChat.isMore()) {//该模块显示更多内容
                int type = searchType;

                // Example: item type 4 gives TYPE_GROUP, and item type 16 keeps the current
                // searchType.
                type = getSearchTypeWithMemberInfoType(mInfoChat, type);

                LogUtil.d("onItemClick    groupId=", groupId, "  withMe=", withMe, "  departmentFirst=", departmentFirst, "   needGroupAndRecord=", needGroupAndRecord, "   needBack =", needBack , "  needConfirmDialog=" , needConfirmDialog , "   company=" ,company , "   type =" , type, "   getText =",etSearch.getText().toString());
                ARouter.getInstance().build("/app/ContactSearchActivity").
                        withString("groupId",groupId).
                        withBoolean("withMe", withMe).
                        withBoolean("departmentFirst", departmentFirst).
                        withBoolean("needGroupAndRecord", needGroupAndRecord).
                        withBoolean("needBack", needBack).
                        withBoolean("needConfirmDialog", needConfirmDialog).
                        withString("company",company).
                        withInt("searchType",type).
                        withString("searchKey", etSearch.getText().toString()).
                        withObject("hasSelectedMemberIdSet",hasSelectedMemberIdSet).
                        navigation(ContactSearchActivity.this, 1);
                // Return here so that a "more" row is never sent back as a pick.
                return;
            }
            // Only contact items (type 2) ask for confirmation; other item types return at once.
            if (needConfirmDialog && 2 == mInfoChat.getItemType()) {
                // The confirm dialog shows the contact's nickname in the share-card message. The
                // cancel side passes null, so cancelling leaves the screen open with nothing
                // returned.
                DialogUtil.show2Button(this,
                        String.format(ApplicationUtils.getResources().getString(R.string.is_sure_to_share_his_card), mInfoChat.getNickName()),
                        ApplicationUtils.getResources().getString(R.string.confirm),
                        null,
                        ApplicationUtils.getResources().getString(R.string.cancel),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                NBSActionInstrumentation.onClickEventEnter(view);
                                LogUtil.d("   getMemberId =", mInfoChat.getMemberId(), "||  getItemType=", mInfoChat.getItemType());
                                // The intent is filled inside the confirm handler, so nothing is
                                // returned unless the user confirms.
                                intent.putExtra("data", mInfoChat.getMemberId());
                                intent.putExtra("info", mInfoChat);
                                intent.putExtra("infoType","MemberInfo");
                                intent.putExtra("dataType", mInfoChat.getItemType());
                                setResult(1, intent);
                                finish();
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        },
                        null);
            } else {
                LogUtil.d("   getMember  ", mInfoChat.toString());
                // Non-contact rows, or any row when needConfirmDialog is false, return immediately
                // with the item type as dataType.
                intent.putExtra("data", mInfoChat.getMemberId());
                intent.putExtra("info", mInfoChat);
                intent.putExtra("dataType", mInfoChat.getItemType());
                intent.putExtra("infoType","MemberInfo");
                // Only this path adds "company"; a contact confirmed through the dialog returns
                // without it.
                intent.putExtra("company", mInfoChat.getCompany());
                setResult(1, intent);
                finish();
            }
        }
    }

    // 根据条目类型得到"更多"页面的搜索类型
    private int getSearchTypeWithMemberInfoType(MemberInfo mInfoChat, int searchType) {
        // The parameter hides the searchType field; callers pass the current type as the fallback.
        int type;
        type = searchType;
        // Example: 128 gives TYPE_CHATSESSION and 8 gives TYPE_CHAT_RECORD. Unlike handleTypeAll,
        // 2 maps to TYPE_PERSON here, and 16 and 32 return the input unchanged.
        if (mInfoChat.getItemType() == 128) {
            type = TYPE_CHATSESSION;
        } else if (mInfoChat.getItemType() == 2) {
            type = TYPE_PERSON;
        } else if (mInfoChat.getItemType() == 4) {
            type = TYPE_GROUP;
        } else if (mInfoChat.getItemType() == 8) {
            type = TYPE_CHAT_RECORD;
        }
        return type;
    }

    /**
     * Returns true when the item is a department (16 or 32) and the department search was started,
     * so callers stop there.
     */
    private boolean handleDepartment(MemberInfo mInfoChat) {
        // 16 and 32 are the two department item types, matching the check in handleTypeAll.
        if (mInfoChat.getItemType() == 16 || mInfoChat.getItemType() == 32) {
            // The search runs on the item's organization, not on the text typed in the field.
            ContactUtils.queryContact(this, ContactSelectType.DEPART_SEARCH, mInfoChat.getOrganization());
            return true;
        }
        return false;
    }

    /**
     * Null is ignored. Opens the chat of the record's toId, positioned by its time.
     */
    private void gotoChatActivity(MemberInfo chatRecord) {
        if (chatRecord == null) {
            return;
        }
        // The record's toId is the chat to open, and messageTime passes the record time to the
        // chat screen.
        ARouter.getInstance().build("/modchat/ChatActivity").
                withString("chatId", chatRecord.getToId()).
                withString("chatName", chatRecord.getNickName()).
                withLong("messageTime", chatRecord.getTime()).
                navigation();
    }

    @Override
    protected void onDestroy() {
        // Cleanup is done in release, not here.
        super.onDestroy();
    }

    @Override
    protected void release() {
        // Removes the listener that init registered, so contact changes no longer reach this
        // activity.
        CocoSDK.get().contactManager().delContactChangeListener(this);
        // The presenter is detached only if it was created; cocoSearchPresenter is not detached
        // here.
        if(presenter != null){
            presenter.detachView();
        }
    }

    @Override
    public void onSearchSuccess() {
        hideLoading();
        // If the field was cleared while the request was running, the late results are not shown
        // and the list stays hidden.
        if (TextUtils.isEmpty(etSearchtext)) {
            LogUtil.d("search   onSearchSuccess getItemCount =",contactSearchAdapter.getItemCount());
            return;
        }
        // The list is refreshed first, so getItemCount below counts the new results.
        contactSearchAdapter.notifyDataSetChanged();
        // Zero items shows the empty state. Otherwise the list is made visible again, since
        // clearing the text hid it.
        if (contactSearchAdapter.getItemCount() == 0) {
            emptyView.showNoData();
        } else {
            emptyView.hideEmptyView();
            rvSearchRs.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSearchFail(String msg) {
        hideLoading();
        // Shows the failure message and then the no-data state, whatever items the adapter still
        // holds.
        ToastUtil.show(mContext, msg, ToastUtil.TIP_MODE_DEFAULT);
        contactSearchAdapter.notifyDataSetChanged();
        emptyView.showNoData();
    }

    @Override
    public void onInitBegin() {

    }

    @Override
    public void onInitFinish() {
        hideLoading();
        // Uses the text in the field now, so a screen opened with searchKey shows its results once
        // local loading ends.
        updateView(etSearch.getText().toString());
    }

    /**
     * The parameter hides the etSearchtext field; callers pass either the raw text or the current
     * field text.
     */
    private void updateView(String etSearchtext) {
        // Empty text hides both the list and the empty state.
        if (TextUtils.isEmpty(etSearchtext)) {
            // emptyView is null-checked here but used without a check in the else branch below.
            if (emptyView != null) {
                emptyView.hideEmptyView();
            }
            ivClear.setVisibility(View.GONE);
            rvSearchRs.setVisibility(View.GONE);
        } else {
            rvSearchRs.setVisibility(View.VISIBLE);
            ivClear.setVisibility(View.VISIBLE);

            // With isNeedShowMoreSearchItem the empty state is never shown, even at zero items.
            if (isNeedShowMoreSearchItem || contactSearchAdapter.getItemCount() != 0) {
                if (emptyView != null) {
                    emptyView.hideEmptyView();
                }
            } else {
                // No results and no "more" item, so the no-data state is shown over the list.
                emptyView.showNoData();
            }
        }
    }

    // 监听联系人数据更新
    @Override
    public void onContactsChange() {
        // The null check covers calls that arrive before initView has built the adapter.
        if(contactSearchAdapter != null){
            // Only redraws the existing rows; the search is not run again after a contact change.
            contactSearchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Long clicks on results are ignored.
     */
    @Override
    public void onItemLongClick(View itemView, SearchUnit<Object> data) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch events are reported to the gesture instrumentation first, then dispatched as
        // usual.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, so the base class's creation work falls inside the
        // traced span.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key handling is left to the base class.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The restart begin and end calls bracket super.onRestart so the span covers the
        // framework's work.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        // The application state monitor is told the activity started before the framework start
        // runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported before super.onStop; unlike onStart, there is no end trace call.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
