/*
 * Shows the user's collected messages as a paged, filterable list, and either opens them or
 * forwards them to one chat partner. CollectListPresenter loads pages into the list behind
 * CollectMsgAdapter and reports back through the onLoadPage, onDelete and onDataClear callbacks;
 * LoadMoreWrapperAdapter wraps that adapter to add a load-more footer. The shared `types` list,
 * set by the tab buttons, is sent with every page request, and search text is sent on each edit.
 * When `toUserId` is injected, taps forward through SendMsgPresenter: text-like content is sent
 * directly, while image, video and file content is first downloaded by CollectFilePresenter and
 * sent in onDownloadSuccess. Without `toUserId`, taps open a viewer chosen by content type, and
 * the long-press forward item shares instead.
 */
package com.alveren.module.message.chat.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.holderview.collectmsg.CollectMsgAdapter;
import com.alveren.module.message.chat.adapter.loadmore.LoadMoreWrapperAdapter;
import com.alveren.module.message.chat.presenter.ChatPresenter;
import com.alveren.module.message.chat.presenter.CollectFilePresenter;
import com.alveren.module.message.chat.presenter.CollectListPresenter;
import com.alveren.module.message.chat.presenter.SendMsgPresenter;
import com.alveren.module.message.chat.presenter.iview.ICollectDetailView;
import com.alveren.module.message.chat.presenter.iview.ICollectListView;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.share.ShareToMsg;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.utils.MsgPopTypeEnum;
import com.alveren.module.message.utils.VideoUtils;
import com.alveren.module.message.widget.ContextPopup;
import com.alveren.module.message.widget.ContextPopupItem;
import com.alveren.module.message.widget.EmptyView;
import com.alveren.service.message.core.fun.chat.ChatSession;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.model.CollectMsg;
import com.alveren.service.message.core.model.CollectMsgPage;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.LightAppParam;
import com.alveren.service.message.core.model.MsgExtensionCombineMsgFile;
import com.alveren.service.message.core.model.MsgExtensionObject;
import com.alveren.service.message.core.protocol.AudioContent;
import com.alveren.service.message.core.protocol.ContextContent;
import com.alveren.service.message.core.protocol.FileContent;
import com.alveren.service.message.core.protocol.ImageContent;
import com.alveren.service.message.core.protocol.LightAppContent;
import com.alveren.service.message.core.protocol.LinkContent;
import com.alveren.service.message.core.protocol.RichTextContent;
import com.alveren.service.message.core.protocol.TextContent;
import com.alveren.service.message.core.protocol.VideoContent;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.MsgGenerate;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.ViewUtils;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;
import com.google.gson.JsonObject;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 收藏列表
 */
@NBSInstrumented
@Route(path = "/modchat/CollectListActivity")
public class CollectListActivity extends BaseImActivity implements ICollectListView, LoadMoreWrapperAdapter.OnLoadListener,
        OnRecyclerViewItemClickListener<CollectMsg>, TextWatcher, ICollectDetailView {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.collectMsgRecyclerView)
    RecyclerView collectMsgRecyclerView;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_image_video)
    TextView tvImageVideo;
    @BindView(R.id.tv_file)
    TextView tvFile;
    @BindView(R.id.tv_link)
    TextView tvLinik;
    @BindView(R.id.tv_audio)
    TextView tvAudio;

    private CollectMsgAdapter collectMsgAdapter = new CollectMsgAdapter(this);
    /**
     * The wrapper, not collectMsgAdapter, is set on the RecyclerView, so every change notification
     * goes through it, while item counts for the empty state are read from the inner adapter so
     * the footer row is not counted.
     */
    private LoadMoreWrapperAdapter loadMoreWrapperAdapter = new LoadMoreWrapperAdapter(this, collectMsgAdapter);
    /**
     * Also handed to the adapter in init, so list and activity work through one presenter; it is
     * detached in onDestroy.
     */
    private CollectListPresenter presenter = new CollectListPresenter(this);
    /**
     * Downloads media before it is forwarded and reports through the ICollectDetailView onDownload
     * callbacks below.
     */
    private CollectFilePresenter filePresenter = new CollectFilePresenter(this);
    /**
     * Created in init only when toUserId is non-empty, so null marks browse mode;
     * forwardCollectMsg and onDownloadSuccess check it before sending.
     */
    private SendMsgPresenter sendPresenter;

    /**
     * Current filter codes; an empty list is the "all" tab. The same list object is passed to
     * every getPage and loadMorePage call, so later pages keep the filter chosen by the last tab
     * click.
     */
    private List<Integer> types = new ArrayList<>();

    /**
     * Extra key that ARouter injects into toUserId; a non-empty value turns the screen into a
     * forward picker for that user.
     */
    public final static String KEY_TO_USER_ID = "toUserId";

    /**
     * Extra key for toUserName, which is only used in the forward dialog title.
     */
    public final static String KEY_TO_USER_NAME = "toUserName";
    /**
     * 跳转到CollectDetailActivity页面的请求码
     */
    private static final int REQUEST_RESULT = 10001;

    @Autowired(name = KEY_TO_USER_ID)
    String toUserId;

    /**
     * Null or empty is replaced by "" when the dialog title is formatted.
     */
    @Autowired(name = KEY_TO_USER_NAME)
    String toUserName;

    /**
     * The one download tracked at a time; forwardCollectMsg cancels the previous one before
     * storing a new call, and it is also cancelled when the wait dialog is cancelled or the
     * activity is destroyed.
     */
    private Call downloadCall;

    @Override
    protected int getLayout() {
        return R.layout.activity_colloct_list;
    }

    @Override
    protected void init() {
        // View binding must come before any view is touched, and injection must come before
        // toUserId is read further down; otherwise sendPresenter would never be created.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        ViewUtils.setTopBarMarginLL(this, findViewById(R.id.top_collect));
        collectMsgAdapter.setAdapterPresenter(presenter);
        collectMsgAdapter.setOnViewItemListener(this);
        loadMoreWrapperAdapter.setOnLoadListener(this);
        collectMsgRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(this.getDrawable(R.drawable.item_divider));
        collectMsgRecyclerView.addItemDecoration(dividerItemDecoration);
        // The wrapper is the adapter the RecyclerView sees, which is why later calls notify
        // loadMoreWrapperAdapter and not collectMsgAdapter.
        collectMsgRecyclerView.setAdapter(loadMoreWrapperAdapter);
        editText.addTextChangedListener(this);

        // Starts with the "all" tab highlighted, matching the empty types list used by the first
        // request.
        tvAll.setTextColor(Color.parseColor("#4187F9"));
        tvAll.setTypeface(Typeface.DEFAULT_BOLD);

        emptyView.setEnabled(true);

        //空view初始化
        emptyView.setEmptyDrawable(R.drawable.ic_no_collect_msg);
        emptyView.setEmptyTip(ApplicationUtils.getResources().getString(R.string.no_data));
        // Stays hidden until the first page result decides between the no-data and the load-error
        // state.
        emptyView.hideEmptyView();

        //没网络重新加载点击
        emptyView.setReloadClickListener(new EmptyView.OnReloadClickListener() {
            @Override
            public void onReload() {

                // Retrying after a full-screen error repeats the first-page query with the current
                // types and no keyword, the same call as the initial load.
                presenter.getPage(null, null, types);

            }
        });

        // First page request: null start time and null keyword with an empty types list, so every
        // collected type is loaded.
        presenter.getPage(null, null, types);

        if (!TextUtils.isEmpty(toUserId)) {
            // A successful forward closes the screen; on an error the failure is only toasted and
            // the screen stays open, so the user can pick again.
            sendPresenter = new SendMsgPresenter(toUserId, this, new ICallListener() {
                @Override
                public void onSuccess() {
                    LogUtil.d("onSuccess()");
                    finish();
                }

                @Override
                public void onError(int errCode, String errDesc) {
                    LogUtil.d("onError() code=" + errCode + "errMsg=" + errDesc);
                    ToastUtil.show(CollectListActivity.this, getString(R.string.forward_failed), ToastUtil.TIP_MODE_FAILED);
                }
            });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the CollectDetailActivity result is handled here: a non-empty "id" extra means that
        // item was deleted there, so the presenter drops it from the local list instead of
        // reloading. Missing data or an empty id leaves the list untouched.
        if (requestCode == REQUEST_RESULT && null != data) {
            String id = data.getStringExtra("id");
            if (!TextUtils.isEmpty(id)) {
                presenter.deleteCollectionInLocal(id);
            }
        }
    }

    /**
     * 对等待对话框的主动取消动作做出响应
     */
    @Override
    public void onWaitDialogCancel() {
        super.onWaitDialogCancel();
        // Also stops the download the wait dialog was shown for.
        cancelPreviousDownload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any in-flight download and detaches both presenters when the screen is destroyed.
        cancelPreviousDownload();
        presenter.detachView();
        filePresenter.detachView();
    }

    @Override
    public void onLoadPageSuccess(Long startTime, CollectMsgPage collectMsgPage, int insertPosition, int insertSize) {
        // The whole list is refreshed; insertPosition and insertSize are not used for a ranged
        // notify.
        loadMoreWrapperAdapter.notifyDataSetChanged();
        //表明数据加载完毕了
        if (insertSize < 20) {
            loadMoreWrapperAdapter.disableLoadMore();
        }
        updateEmptyView();
    }

    /**
     * Decides on the inner adapter's count, so the load-more footer alone never counts as content.
     */
    private void updateEmptyView() {
        if (collectMsgAdapter.getItemCount() <= 0) {
            emptyView.showNoData();
        } else {
            emptyView.hideEmptyView();
        }
    }

    @Override
    public void onLoadPageFail(String error) {
        // With nothing loaded the error fills the screen, whose reload calls getPage; otherwise
        // the error is shown in the footer so the loaded items stay visible and onRetry can fetch
        // the next page.
        if (collectMsgAdapter.getItemCount() <= 0) {
            emptyView.showLoadError();
        } else {
            loadMoreWrapperAdapter.showLoadError();
        }
    }

    @Override
    public void onDeleteSuccess(int deletePosition, String error) {
        ToastUtil.show(mContext, getString(R.string.delete_success), ToastUtil.TIP_MODE_SUCCESS);
        // A negative position means the deleted item was not in the loaded list, so only the toast
        // and empty state are updated.
        if (deletePosition >= 0) {
            loadMoreWrapperAdapter.notifyItemRemoved(deletePosition);
        }
        updateEmptyView();
    }

    @Override
    public void onDeleteFail(String error) {

        ToastUtil.show(mContext, getString(R.string.delete_fail), ToastUtil.TIP_MODE_FAILED);

    }

    @Override
    public void onDataClear() {
        // Called when the presenter has emptied its list, so the RecyclerView does not keep
        // showing rows that are gone.
        loadMoreWrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRetry() {
        // A retry from the footer error asks for the same next page as a normal load-more, with
        // the current filter.
        presenter.loadMorePage(types);
    }

    @Override
    public void onLoadMore() {
        presenter.loadMorePage(types);
    }

    @OnClick({R.id.tv_all, R.id.tv_image_video, R.id.tv_file, R.id.tv_link, R.id.tv_audio})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);

        // Clearing first stops codes from the previous tab from piling up; the "all" tab adds
        // nothing, leaving the list empty.
        types.clear();
        resetTextView();

        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextColor(Color.parseColor("#4187F9"));
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        // Each tab's codes are passed to the presenter unchanged; for example, the image/video tab
        // results in types = [2, 4], and the link tab in [10, 16].
        if (view.getId() == R.id.tv_image_video) {
            types.add(2);
            types.add(4);
        } else if (view.getId() == R.id.tv_file) {
            types.add(5);
        } else if (view.getId() == R.id.tv_link) {
            types.add(10);
            types.add(16);
        } else if (view.getId() == R.id.tv_audio) {
            types.add(3);
        }
        // A tab switch starts again from the first page with a null keyword, and showLoadMore
        // turns the footer back on in case a short last page of the previous filter disabled it.
        presenter.getPage(null, null, types);
        loadMoreWrapperAdapter.showLoadMore();
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Returns all five tabs to the normal colour and typeface before onClick highlights the one
     * that was tapped.
     */
    private void resetTextView() {
        tvAll.setTextColor(Color.parseColor("#516c9a"));
        tvAll.setTypeface(Typeface.DEFAULT);

        tvImageVideo.setTextColor(Color.parseColor("#516c9a"));
        tvImageVideo.setTypeface(Typeface.DEFAULT);

        tvFile.setTextColor(Color.parseColor("#516c9a"));
        tvFile.setTypeface(Typeface.DEFAULT);

        tvLinik.setTextColor(Color.parseColor("#516c9a"));
        tvLinik.setTypeface(Typeface.DEFAULT);

        tvAudio.setTextColor(Color.parseColor("#516c9a"));
        tvAudio.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onItemClick(CollectMsg collectMsg) {

        // In browse mode a tap opens the item; when a forward target is set, a tap asks whether to
        // forward it to that user.
        if (TextUtils.isEmpty(toUserId)) {

            gotoCollectDetail(collectMsg);

        } else {
            // Audio collections are refused with a toast, matching the long-press menu, which
            // leaves out its forward item for audio.
            if (collectMsg.getContent() instanceof AudioContent) {
                ToastUtil.show(this, getString(R.string.audio_collection_no_allow_forward));
                return;
            }
            showForwardDialog(collectMsg);
        }
    }

    /**
     * Picks the viewer by content type. Only types not matched earlier reach
     * CollectDetailActivity, and only that screen is started with REQUEST_RESULT, so deletions
     * made in it come back through onActivityResult.
     */
    private void gotoCollectDetail(CollectMsg collectMsg) {
        Object content = collectMsg.getContent();
        if (content instanceof FileContent) {
            previewFile(collectMsg, (FileContent) content);
        } else if (content instanceof ContextContent) { //转发记录
            gotoCombineMsgDetail(collectMsg);
        } else if (content instanceof LightAppContent) { //轻应用
            startLightApp(collectMsg);
        } else if (content instanceof LinkContent) {//文章链接走Hybee
            HybeeUtil.hybeeMgr().startWaltzWithUrl(this, ((LinkContent) content).getFromName(), ((LinkContent) content).getLinkUrl());
        } else {
            ARouter.getInstance().build("/modchat/CollectDetailActivity")
                    .withSerializable("collect_msg", collectMsg)
                    .navigation(this, REQUEST_RESULT);
        }
    }

    /**
     * 预览收藏的文件
     *
     * @param collectMsg
     * @param content
     */
    private void previewFile(CollectMsg collectMsg, FileContent content) {
        //当前收藏记录的文件url
        String fileUrl = content.getFileUrl();
        String fileName = content.getFileName();
        //显示内容
        String display = collectMsg.getDisplay();
        //收藏时间
        String formatTime = collectMsg.getFormatTime();

        // Started without a request code, so nothing done on this screen is reported back to the
        // list.
        ARouter.getInstance().build("/modchat/FileActivity")
                .withString("fileUrl", fileUrl)
                .withString("fileName", fileName)
                .withString("display", display)
                .withString("collect_time", formatTime)
                .navigation();

    }

    /**
     * A null content shows an illegal-argument toast. A missing parameter object or an empty app
     * id only logs. An empty service opens the whole light app at its link path; otherwise the
     * named subpage is opened with the parameters.
     */
    private void startLightApp(CollectMsg collectMsg) {
        LightAppContent lightAppContent = (LightAppContent) collectMsg.getContent();

        if (lightAppContent == null) {
            ToastUtil.show(this, ApplicationUtils.getResources().getString(R.string.illegal_argument),
                    ToastUtil.TIP_MODE_DEFAULT);
        } else {

            LightAppParam EffectiveParam = lightAppContent.getEffectiveParam();
            if (EffectiveParam != null) {
                if (!TextUtils.isEmpty(EffectiveParam.getAppId())) {
                    LogUtil.d("onClick   effectiveParam = ", EffectiveParam.toString());
                    if (TextUtils.isEmpty(EffectiveParam.getService())) { //跳整个轻应用
                        HybeeUtil.hybeeMgr().startWaltzAppWithLinkPath(this,
                                EffectiveParam.getAppId(), EffectiveParam.getLinkPath(), EffectiveParam.getParams());
                    } else { //跳子页面
                        HybeeUtil.hybeeMgr().callWaltzAppSubpage(this, EffectiveParam.getAppId(), -1,
                                EffectiveParam.getService(), EffectiveParam.getParams());
                    }
                    return;
                }
            }
            LogUtil.d("LightApp参数错误 ");
        }


    }

    /**
     * 查看转发详情
     */
    private void gotoCombineMsgDetail(CollectMsg collectMsg) {
        // The caller reaches this method only after an instanceof ContextContent check.
        ContextContent combineMsgContent = (ContextContent) collectMsg.getContent();

        // Describes the combined record's JSON file, using its URL both as the object id and as
        // the file URL, together with the content's encryption flag.
        MsgExtensionCombineMsgFile extensionCombineMsgFile = new MsgExtensionCombineMsgFile();
        extensionCombineMsgFile.setObjId(combineMsgContent.getJsonFileUrl());
        extensionCombineMsgFile.setDirection(2);
        extensionCombineMsgFile.setFileUrl(combineMsgContent.getJsonFileUrl());
        extensionCombineMsgFile.setFileEncypted(combineMsgContent.isEncryptedJsonFile());

        ICMessage icMessage = MsgGenerate.createCombineMsg(extensionCombineMsgFile);
        // The message is created only to be viewed, so it gets a fake id rather than a stored one;
        // that id is passed below as "msgId".
        icMessage.setFakeMsgId();//设置一个不存在的msgid
        // Uses the forward target when there is one; otherwise the first chat session supplies the
        // chat id and session entity. With no sessions, the method returns without opening
        // anything.
        String chatId = this.toUserId;
        if (TextUtils.isEmpty(chatId)) {
            List<ChatSession> list = CocoSDK.get().chatManager().getChatSessionsList();
            if (CollectionUtil.isEmpty(list)) {
                return;
            }
            chatId = list.get(0).getToUserId();
            icMessage.setChatSessionEntity(list.get(0).getChatSessionEntity());
        }

        // The generated message is registered with ChatPresenter before navigating, and the record
        // screen receives its msgId and chatId.
        ChatPresenter.addCombineMsg(icMessage, true);
        ARouter.getInstance().build("/modchat/CombineMsgRecordActivity")
                .withString("title", ((ContextContent) collectMsg.getContent()).getTitle())
                .withString("display", collectMsg.getDisplay())
                .withString("collect_time", collectMsg.getFormatTime())
                .withString("chatId", chatId)
                .withInt("level", 0)
                .withString("msgId", icMessage.getMsgId())
                .navigation();
    }

    @Override
    public void onItemLongClick(View itemView, CollectMsg collectMsg) {
        showSessionWindow(itemView, collectMsg);
    }

    /**
     * Builds a popup at the pressed item's screen position, with a forward entry for every type
     * except audio and a delete entry for every item.
     */
    public void showSessionWindow(View view, CollectMsg collectMsg) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        ScreenUtils.getScreenHeight(this);
        ContextPopup contextPopup = ContextPopup.create(this).setFocusable(true).apply();
        List<ContextPopupItem> items = new ArrayList<>();
        if (!(collectMsg.getContent() instanceof AudioContent)) {
            ContextPopupItem shareItem = new ContextPopupItem(this);
            String resend = ApplicationUtils.getResources().getString(R.string.resend);
            shareItem.setTypeEnum(MsgPopTypeEnum.FORWARD);
            shareItem.setText(resend).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    // With no forward target the item goes to the share flow; with one, it goes
                    // straight to the forward dialog.
                    if (TextUtils.isEmpty(toUserId)) {//无转发对象，走分享
                        shareCollectMsg(collectMsg);
                    } else {//已有转发对象，直接转发
                        showForwardDialog(collectMsg);
                    }
                    contextPopup.dismiss();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            items.add(shareItem);
        }
        //删除
        ContextPopupItem deleteItem = new ContextPopupItem(this);
        deleteItem.setText(ApplicationUtils.getResources().getString(R.string.delete))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        // Deletion needs a second confirmation; the presenter's result arrives in
                        // onDeleteSuccess or onDeleteFail.
                        DialogUtil.show2Button(CollectListActivity.this,
                                ApplicationUtils.getResources().getString(R.string.confirm_delete),
                                v1 -> {
                                    NBSActionInstrumentation.onClickEventEnter(v1);
                                    presenter.deleteCollection(collectMsg.getId());
                                    NBSActionInstrumentation.onClickEventExit();
                                });
                        contextPopup.dismiss();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        items.add(deleteItem);

        contextPopup.setItems(items);

        // Anchored at the item's top-left screen coordinates with top and right gravity.
        contextPopup.showAtLocation(view, Gravity.RIGHT | Gravity.TOP, location[0],
                location[1]);
    }

    /**
     * Only the listed content types are handed to ShareToMsg; any other type, audio included, does
     * nothing.
     */
    private void shareCollectMsg(CollectMsg collectMsg) {
        Object content = collectMsg.getContent();
        if (content instanceof TextContent || content instanceof LightAppContent
                || content instanceof LinkContent || content instanceof RichTextContent
                || content instanceof ImageContent ||
                content instanceof VideoContent || content instanceof FileContent ||
                content instanceof ContextContent) {

            ShareToMsg.handleShareToMsg(collectMsg);

        }
    }


    /**
     * Text, rich text, file, light app, link and combined-record items get a text dialog, with a
     * flag for rich-text rendering; image and video get a preview dialog; any other type shows
     * nothing. Both confirm buttons call forwardCollectMsg.
     */
    private void showForwardDialog(CollectMsg collectMsg) {

        Object content = collectMsg.getContent();
        // The title is formatted with the recipient's name, or "" when no name was passed.
        String title = ApplicationUtils.getResources().getString(R.string.resend_or_not, TextUtils.isEmpty(toUserName) ? "" : toUserName);

        if (content instanceof TextContent || content instanceof RichTextContent
                || content instanceof FileContent || content instanceof LightAppContent
                || content instanceof LinkContent
                || (content instanceof ContextContent)) {
            DialogUtil.show2Button2Text(this, title,
                    collectMsg.getDisplayContent(), content instanceof RichTextContent,
                    ApplicationUtils.getResources().getString(R.string.sure), getResources().getColor(R.color.dialog_sure_color),
                    ApplicationUtils.getResources().getString(R.string.cancel), false, false,
                    v -> {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        forwardCollectMsg(collectMsg);
                        NBSActionInstrumentation.onClickEventExit();
                    },
                    v -> {
                        //点取消
                        NBSActionInstrumentation.onClickEventEnter(v);
                        NBSActionInstrumentation.onClickEventExit();
                    });

        } else if (content instanceof ImageContent || content instanceof VideoContent) {
            // Inflated with no parent because the dialog hosts the view.
            View view = LayoutInflater.from(this).inflate(R.layout.foward_image_dialog_content, null);
            ImageView ivImage = view.findViewById(R.id.image);
            ImageView ivPlay = view.findViewById(R.id.iv_play);
            DialogUtil.showView2Button(this, view, title,
                    ApplicationUtils.getResources().getString(R.string.sure),
                    getResources().getColor(R.color.dialog_sure_color),
                    ApplicationUtils.getResources().getString(R.string.cancel),
                    v -> {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        forwardCollectMsg(collectMsg);
                        NBSActionInstrumentation.onClickEventExit();
                    },
                    v -> {
                        //点取消
                        NBSActionInstrumentation.onClickEventEnter(v);
                        NBSActionInstrumentation.onClickEventExit();
                    });

            // Images show their picture with the play icon hidden; videos load a preview from the
            // video URL and show the play icon.
            if (collectMsg.getContent() instanceof ImageContent) {
                ImageUtils.displayPortrait(((ImageContent) collectMsg.getContent()).getImgUrl(), ivImage, R.drawable.img_load_error);
                ivPlay.setVisibility(View.GONE);
            }
            if (collectMsg.getContent() instanceof VideoContent) {
                ImageUtils.displayPortrait(((VideoContent) collectMsg.getContent()).getVideoUrl(), ivImage, R.drawable.img_load_error);
                ivPlay.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Does nothing without an item or a target. Text-like content is sent at once through
     * sendPresenter, and success or failure arrives in its ICallListener or, for combined records,
     * in the task listener below. Image, video and file content is downloaded first and sent in
     * onDownloadSuccess.
     */
    private void forwardCollectMsg(CollectMsg collectMsg) {
        if (null == collectMsg || TextUtils.isEmpty(toUserId)) {
            return;
        }
        Object content = collectMsg.getContent();
        if (null != sendPresenter) {
            if (content instanceof TextContent) {
                TextContent temp = (TextContent) content;
                sendPresenter.sendMsg(temp.getText(), null, null);
            }
            if (content instanceof RichTextContent) {
                RichTextContent temp = (RichTextContent) content;
                sendPresenter.sendRichTextMsg(temp.getText());

            }
            // A combined record is forwarded as a ShareMessage that carries the record's JSON file
            // description and refers to the file through the extension object.
            if (content instanceof ContextContent) { //转发的详情记录
                ContextContent temp = (ContextContent) content;
                MsgExtensionCombineMsgFile combineMsgFile = new MsgExtensionCombineMsgFile();
                combineMsgFile.setObjId(temp.getJsonFileUrl());
                combineMsgFile.setDirection(2);
                combineMsgFile.setFileUrl(temp.getJsonFileUrl());
                combineMsgFile.setFileEncypted(temp.isEncryptedJsonFile());
                // Registered under a page key: a finished send closes the screen, and both failure
                // callbacks show the forward-failed toast.
                combineMsgFile.addListener("PAGE_COLLECT_LIST", new MsgExtensionObject.ITaskListener() {
                    @Override
                    public void onSuccess(long msgId) {

                    }

                    @Override
                    public void onFailed(String errorCode, long msgId) {
                        ToastUtil.show(CollectListActivity.this, getString(R.string.forward_failed),
                                ToastUtil.TIP_MODE_FAILED);
                    }

                    @Override
                    public void onProgress(float progress, float totalProgress, long msgid) {

                    }

                    @Override
                    public void onMsgSendSuccess(long sessionId, String mbtypeJson) {
                        finish();
                    }

                    @Override
                    public void onMsgSendFailed(long sessionId, String mbtypeJson) {
                        ToastUtil.show(CollectListActivity.this, getString(R.string.forward_failed),
                                ToastUtil.TIP_MODE_FAILED);
                    }
                });
                // Constructor arguments are passed as given.
                ShareMessage shareMessage = new ShareMessage("", 15, 100);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("desc", temp.getDesc());
                jsonObject.addProperty("title", temp.getTitle());//自定义
                jsonObject.addProperty("jsonFileUrl", temp.getJsonFileUrl()); //自定义
                // The boolean encryption flag is written as 1 or 0 in the JSON.
                jsonObject.addProperty("isEncryptedJsonFile", temp.isEncryptedJsonFile() ? 1 : 0);//自定义
                shareMessage.setJsonContent(jsonObject.toString());
                // Gets a freshly generated message id and an empty message id list.
                shareMessage.setMsgId(String.valueOf(MsgGenerate.getMsgId()));
                shareMessage.setExtensionObject(combineMsgFile);
                shareMessage.setMsgIdList(new ArrayList<>());
                sendPresenter.sendCombinedMsg(shareMessage);

            }
            if (content instanceof LightAppContent) {
                LightAppContent temp = (LightAppContent) content;
                sendPresenter.sendLightAppMsg(temp.getJsonContent());
            }
            if (content instanceof LinkContent) {
                LinkContent temp = (LinkContent) content;
                sendPresenter.sendGraphicLinkMsg(temp.getJsonContent());
            }

        }
        // Cancels any earlier download first, so only one is in flight and downloadCall always
        // refers to the latest; the result arrives in onDownloadSuccess or onDownloadFailure.
        if (content instanceof ImageContent || content instanceof VideoContent || content instanceof FileContent) {
            cancelPreviousDownload();
            downloadCall = filePresenter.download(collectMsg);
        }
    }

    /**
     * A null or already cancelled call is left alone; the field is cleared only after this method
     * cancels a live call.
     */
    private void cancelPreviousDownload() {
        LogUtil.d("cancelPreviousDownload() downloadCall" + downloadCall);
        if (null != downloadCall) {
            if (!downloadCall.isCanceled()) {
                downloadCall.cancel();
                downloadCall = null;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Each edit restarts from the first page with the typed text and the current types;
        // cleared text sends "" rather than the null the tabs use.
        presenter.getPage(null, s.toString(), types);

        loadMoreWrapperAdapter.showLoadMore();

    }

    @Override
    public void onDownloadStart(CollectMsg collectMsg) {
        // Shows the wait dialog whose cancellation, in onWaitDialogCancel, cancels the download.
        showWaitDialog(true);
    }

    @Override
    public void onDownloadProgress(CollectMsg collectMsg, long bytesWrite, long contentLength) {

    }

    @Override
    public void onDownloadSuccess(CollectMsg collectMsg, String filePath) {
        // The file is sent according to the collected content type and the screen closes; without
        // sendPresenter the dialog is only hidden and the screen stays open.
        hideWaitDialog();
        if (null != sendPresenter) {
            if (collectMsg.getContent() instanceof ImageContent) {
                sendPresenter.sendImage(filePath);
                ToastUtil.show(this, getString(R.string.forward_success), ToastUtil.TIP_MODE_SUCCESS);
            }
            if (collectMsg.getContent() instanceof VideoContent) {
                // The video thumbnail is generated from the downloaded local file before sending.
                sendPresenter.sendVideo(filePath, VideoUtils.createAndSaveThumbnail(filePath));
                ToastUtil.show(this, getString(R.string.forward_success), ToastUtil.TIP_MODE_SUCCESS);
            }
            if (collectMsg.getContent() instanceof FileContent) {
                FileContent fileContent = (FileContent) collectMsg.getContent();
                sendPresenter.sendFile(filePath, fileContent.getFileName());
                ToastUtil.show(this, getString(R.string.forward_success), ToastUtil.TIP_MODE_SUCCESS);
            }
            finish();
        }
    }

    @Override
    public void onDownloadFailure(CollectMsg collectMsg) {
        // The screen stays open after a failed download, so the user can try another item.
        hideWaitDialog();
        ToastUtil.show(this, getString(R.string.forward_failed), ToastUtil.TIP_MODE_FAILED);
    }

    @Override
    public void onClick(View view, CollectMsg collectMsg) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch events are passed to the gesture tracing hook before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Each lifecycle override from here on wraps the super call with tracing hooks and
        // otherwise keeps the behaviour of BaseImActivity.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only delegates; key handling is whatever the superclass does.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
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
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
