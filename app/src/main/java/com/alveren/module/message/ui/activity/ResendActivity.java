/*
 * Collects content to forward from the launching intent, lets the user pick target chats, and
 * sends that content to each of them. initData fills msgList, and hasDownloadFileList for files
 * that need uploading, from one of three intent sources. The recent-chat list, the chip strip,
 * contact search, the JS contact pickers and MyGroupActivity all edit memberSet and
 * selectedConversations, which must hold the same ids. On confirm, showShareDialog either
 * validates and uploads files to S3, turning each into a message, or sends msgList at once.
 * shareMsg then gives each message to a SendMsgPresenter per chat, and a callback or a timed close
 * ends the screen.
 */
package com.alveren.module.message.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amazonaws.AmazonClientException;
import com.amazonaws.event.ProgressEvent;
import com.amazonaws.event.ProgressListener;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.AmazonS3Exception;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.InfoManager;
import com.alveren.modimbase.LoadingProgressDialog;
import com.alveren.modimbase.event.ExitMultiSelectEvent;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.adapter.BaseSelectedAdapter;
import com.alveren.module.message.adapter.FixedLinearLayoutManager;
import com.alveren.module.message.adapter.ResendListAdapter;
import com.alveren.module.message.adapter.ResendSelectedViewHolder;
import com.alveren.module.message.adapter.viewholder.ResendHeadHolder;
import com.alveren.module.message.chat.presenter.SendMsgPresenter;
import com.alveren.module.message.model.DownloadFileDTO;
import com.alveren.module.message.model.JsContactInfo;
import com.alveren.module.message.model.LightappShareBean;
import com.alveren.module.message.model.MemberInfo;
import com.alveren.module.message.model.ResendSelectInfo;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.model.event.MsgStateChangeEvent;
import com.alveren.module.message.utils.ContactSelectType;
import com.alveren.module.message.utils.ContactUtils;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.module.message.utils.VideoUtils;
import com.alveren.module.message.widget.SeclectedRecyclerView;
import com.alveren.service.contact.ContactHelper;
import com.alveren.service.contact.JsContactListener;
import com.alveren.service.message.cmimlib.http.file.FileDownload;
import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionFileOperation;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.fun.contact.IContactChangeListener;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.fun.info.FileUploadBean;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IOnDataChangeListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ChatSessionStateSnap;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ImageInfo;
import com.alveren.service.message.core.model.MsgExtensionFile;
import com.alveren.service.message.core.model.MsgExtensionImg;
import com.alveren.service.message.core.model.MsgExtensionObject;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.MD5Utils;
import com.alveren.service.message.core.util.IntentBigDataUtils;
import com.alveren.service.message.core.util.MsgGenerate;
import com.alveren.service.message.core.util.S3Util;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.CodeUtil;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.ImageUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.ViewUtils;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.fenlelia.androidcommonutils.adapter.OnItemSelectedListener;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;
import com.fenlelia.androidcommonutils.run.Runnable1;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.activation.MimetypesFileTypeMap;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * ARouter opens this screen by this path. As an ITaskListener it gets onSuccess and onFailed from
 * the extension objects built in handleShareFromLightApp and from sendMsgWithTaskListener calls
 * that pass this. As a contact and session listener it redraws or reloads the chat list while
 * open.
 */
@Route(path = "/app/ResendActivity")
public class ResendActivity extends BaseImActivity implements MsgExtensionObject.ITaskListener, IContactChangeListener,
        IOnDataChangeListener<List<ChatSessionStateSnap>> {
    private static final String TAG = "ResendActivity";

    /**
     * Key under which addSelectResendContactListener registers its JS contact callback with
     * ContactHelper; removeListener unregisters by the same key, so the two must match.
     */
    public static final String SELECT_RESEND_CONTACT = "ResendActivity_select_resend_contact";
    @BindView(R2.id.mSelectMember)
    SeclectedRecyclerView mSelectMember;
    @BindView(R2.id.main_list)
    RecyclerView mainList;
    @BindView(R2.id.mAsureButton)
    Button mAsureButton;
    @BindView(R2.id.mAsureLinearLayout)
    LinearLayout mAsureLinearLayout;

    /**
     * Filled by ARouter's inject from the "shareMessage" extra. handleShareFromOut may replace it,
     * and init supplies a default only while it is empty. showShareDialog always overwrites it
     * with the chosen chat names before showing it.
     */
    @Autowired(name = "shareMessage")
    public String tipString; //分享转发提示文字
    private ResendListAdapter adapter;
    /**
     * True only on the system-share path. handleShareOther then treats type 2, 4 and 5 messages as
     * local files and opens the main screen after sending.
     */
    private boolean isShareFromOut; // 是否分享来自外部
    /**
     * Messages sent, in order, to every selected chat. initData appends to it, and uploadSuccess
     * appends one more for each uploaded file, so after uploads it holds both the earlier messages
     * and the file messages.
     */
    private List<ShareMessage> msgList = new ArrayList<>();
    private SendMsgPresenter presenter;
    /**
     * The latest message passed through handleSendMsg. onSuccess attaches the stored file record
     * to it, and sendDownMessage sends it when no picture path is available.
     */
    private ShareMessage mSharemessage;
    /**
     * Set by handleSendMsg when a message carries files. Together with a non-empty
     * hasDownloadFileList it sends the confirm action through uploadShareFileList instead of
     * sending msgList directly.
     */
    private boolean hasFileShare; //是否 内容包含文件

    /**
     * Ids of the chosen chats: a user id for a person, a group id for a group. Each add or remove
     * here is paired with one on selectedConversations, and refreshMemberList rebuilds this set
     * whenever that list is replaced.
     */
    Set<String> memberSet = new HashSet<>();   // 选中会话的ID集合
    /**
     * Display and send data for the chosen chats, in the order picked. showShareDialog names them
     * in this order, and shareMsgList and sendDownMessage send to them in this order.
     */
    List<ResendSelectInfo.SelectedConversationsBean> selectedConversations = new ArrayList<>(); //选择会话列表信息

    /**
     * Selection state exchanged with the address-book picker and MyGroupActivity. Their results
     * replace this object, and setAsureLinearLayout writes selectedConversations back into it on
     * every refresh.
     */
    private ResendSelectInfo resendSelectInfo;

    /**
     * Key for the address-book picker: chooseAddressBook passes it to
     * ContactUtils.resendSelectContact, and addContactListener registers the matching callback
     * under it.
     */
    private static final String SELECT_RESEND_MEMBER = "select_resend_member";

    /**
     * Type tags stored in each SelectedConversationsBean. showShareDialog compares against
     * SELECT_TYPE_PERSON to choose the separator written after a name.
     */
    private static final String SELECT_TYPE_PERSON = "Person";
    private static final String SELECT_TYPE_GROUP = "Group";

    private LoadingProgressDialog loadingProgressDialog;
    /**
     * Files to upload before sending. Download callbacks add to it, and uploadShareFileList
     * removes entries inside a for-each loop. A CopyOnWriteArrayList iterator walks a snapshot, so
     * that removal does not throw ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<FileUploadBean> hasDownloadFileList = new CopyOnWriteArrayList<>();//已经下载的文件

    @Override
    protected void init() {
        // Injection runs first so tipString already holds the caller's text when the default check
        // at the end of init runs.
        ARouter.getInstance().inject(this);
        LogUtil.d(TAG, "BiometricLogin  ResendActivity  init");
        // resendSelectInfo has to exist before any selection event, because setAsureLinearLayout
        // writes the selected list into it.
        if (resendSelectInfo == null) {
            resendSelectInfo = new ResendSelectInfo();
        }

        initAdapter();
        // Runs before the default below. handleShareFromOut may set tipString here, and the
        // default applies only if no source set one.
        initData();
        addSelectResendContactListener();
        addContactListener();

        ViewUtils.setTopBarMarginLL(this, findViewById(R.id.top_resend));
        // removeListener undoes these two SDK registrations; the two ContactHelper keys added
        // above are removed by removeListener and removeContactListener.
        CocoSDK.get().contactManager().addContactChangeListener(this);
        CocoSDK.get().chatManager().addSessionChangeListener(this);

        // The button only opens the confirmation dialog; sending starts from that dialog's confirm
        // action.
        mAsureButton.setOnClickListener(v -> showShareDialog());
        if (TextUtils.isEmpty(tipString)) {
            tipString = ApplicationUtils.getResources().getString(R.string.whether_forward_message);
        }
    }

    /**
     * Picks the content source from the intent extras and fills msgList. onNewIntent calls this
     * again, and msgList is not cleared first, so a new intent adds to the messages already
     * collected.
     */
    private void initData() {
        if (getIntent() == null) {
            return;
        }
        Intent intent = getIntent();
        // 来自系统(分享和转发)
        if (intent.hasExtra("shareBundle")) {
            shareFromSystem(intent);
        } else if (intent.hasExtra("shareMessage")) {    // 来自轻应用
            shareFromOtherApp(intent);
        } else {   // coco内部转发
            shareInCoco(intent);
        }
        LogUtil.d(TAG, "msgList: " + msgList);
    }

    /**
     * 处理从系统分享来的文件
     */
    private void shareFromSystem(Intent intent) {
        // Each non-null entry of the bundle's "uriList" string list becomes one message through
        // handleShareFromOut.
        isShareFromOut = true;
        String shareUrl;
        Bundle shareBundle = intent.getBundleExtra("shareBundle");
        ArrayList<String> shareUrlList = shareBundle.getStringArrayList("uriList");
        for (Object element : shareUrlList) {
            shareUrl = (String) element;
            if (shareUrl == null) {
                continue;
            }
            handleShareFromOut(shareUrl);
        }
    }

    /**
     * 分享轻应用内容列表的处理
     */
    private void shareFromOtherApp(Intent intent) {
        // Light-app content arrives as one JSON string and yields one message.
        isShareFromOut = false;
        String shareString = intent.getStringExtra("shareMessage");
        LogUtil.d(TAG, "shareString =" + shareString);
        handleShareMsg(shareString);
    }

    /**
     * 在coco内部消息分享或转发的处理
     */
    private void shareInCoco(Intent intent) {
        isShareFromOut = false;
        Bundle sendMsgBundle = intent.getBundleExtra("sendMsg");
        // Without the "sendMsg" bundle the screen stays open with an argument-error toast and
        // nothing to send.
        if (sendMsgBundle == null) {
            showToast(ApplicationUtils.getResources().getString(R.string.illegal_argument));
            return;
        }
        ArrayList<ShareMessage> shareMessageList;
        // When the bundle's "isBigData" flag is set, the list is read from IntentBigDataUtils
        // under "INTENT_BIG_DATA_JSON" instead of the parcelable "data" entry.
        if (sendMsgBundle.getBoolean("isBigData")) {
            shareMessageList = (ArrayList<ShareMessage>) IntentBigDataUtils.getInstance().getBigData("INTENT_BIG_DATA_JSON");
        } else {
            shareMessageList = sendMsgBundle.getParcelableArrayList("data");
        }
        if (shareMessageList != null) {
            for (ShareMessage shareMessage : shareMessageList) {
                handleSendMsg(shareMessage);
            }
        } else {
            LogUtil.e(TAG, "shareInCoco but shareMessages=null");
            // A null list closes the screen at once.
            finish();
        }
    }

    /**
     * Sorts one in-app message into the send list or the upload list. Messages with download links
     * and share source 100, or 102 with type 5, are downloaded in the background and uploaded
     * later. All others go into msgList, and a local type 5 file with empty msg text is also
     * queued for upload.
     */
    private void handleSendMsg(ShareMessage shareMessage) {
        if (shareMessage == null) {
            return;
        }

        List<DownloadFileDTO> fileDownloadList = shareMessage.getFileDownloadList();
        boolean hasFileDownloadList = false;

        // 消息带文件下载地址时，需要下载后再转发
        if (!CollUtil.isEmpty(fileDownloadList)) {
            // Either test marks the message for download: share source 102 only when its type is
            // 5, share source 100 for any type.
            if (shareMessage.getShareFrom() == 102 && shareMessage.getMsgType() == 5) {
                hasFileDownloadList = true;
            }
            if (shareMessage.getShareFrom() == 100) {
                hasFileDownloadList = true;
            }
        }
        if (hasFileDownloadList) {
            LogUtil.d(TAG, "handleSendMsg ");
            // totalCount fixes the progress denominator, e.g. 4 links show 0/4 first and 1/4 after
            // the first success.
            int totalCount = fileDownloadList.size();

            showLoadingProgressDialog(0, totalCount);
            // In this branch the message itself is not added to msgList; the downloaded files are
            // uploaded and sent from uploadShareFileList instead. They join the files of the
            // messages before it in hasDownloadFileList.
            mSharemessage = shareMessage;
            hasFileShare = true;
            // Downloads are started from a cache-pool thread. The empty-list check and the dialog
            // dismissal run after the loop has started every download.
            ThreadPollUtils.executeOnCacheThreadPool(() -> {
                for (int i = 0; i < fileDownloadList.size(); i++) {
                    DownloadFileDTO downloadFileDTO = fileDownloadList.get(i);
                    String fileName = downloadFileDTO.getFileName();
                    // Only the last path element of the given name is kept, e.g. "a/b/report.pdf"
                    // becomes "report.pdf". An empty name, "." or ".." becomes the current time in
                    // milliseconds, so dstPath names a file directly under getFileDir().
                    if (!TextUtils.isEmpty(fileName)) {
                        fileName = new File(fileName).getName();
                    }
                    if (TextUtils.isEmpty(fileName) || ".".equals(fileName) || "..".equals(fileName)) {
                        fileName = String.valueOf(System.currentTimeMillis());
                    }
                    // 获取文件下载的存储地址
                    String absolutizeDir = ConfigMgr.getInstance().getFileDir();
                    final String dstPath = absolutizeDir + File.separator + fileName;

                    FileUploadBean fileUploadBean = new FileUploadBean();
                    fileUploadBean.setFileName(fileName);
                    // The anonymous callback needs an effectively final copy of i. A success
                    // reports index + 1, so the third link shows 3/totalCount.
                    int index = i;
                    FileDownload.realDownloadV1(downloadFileDTO.getDownLoadUrl(), dstPath, new FileDownload.FileDownloadCallback<ResponseBody>() {
                        @Override
                        public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                            LogUtil.d(TAG, "handleSendMsg() onSuccess()");
                            fileUploadBean.setPath(dstPath);
                            // The size from the DTO is provisional; uploadShareFileList replaces
                            // it with the real file length before upload.
                            fileUploadBean.setSize(downloadFileDTO.getFileSize());
                            hasDownloadFileList.add(fileUploadBean);

                            showLoadingProgressDialog(index + 1, totalCount);
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            LogUtil.d(TAG, "handleSendMsg() onFailure() t = " + t.getMessage());
                            // A failed download adds nothing to hasDownloadFileList, so the upload
                            // step never sees that file.
                            ToastUtil.show(mContext, ApplicationUtils.getResources().getString(R.string.file_download_failed) + ":" + t.getMessage(), ToastUtil.TIP_MODE_FAILED);
                        }

                        @Override
                        public void onLoading(long total, long progress) {
                        }
                    }, true);
                }

                // Shows the can't-forward toast only when the list is still empty. The list is
                // shared, so files from earlier messages also count.
                if (CollUtil.isEmpty(hasDownloadFileList)) {
                    ToastUtil.show(mContext, ApplicationUtils.getResources().getString(R.string.attachment_can_not_resend), ToastUtil.TIP_MODE_FAILED);
                }
                dismissLoadingProgressDialog();
            });
        } else {
            // 其他文件判断空文件
            if (shareMessage.getMsgType() == 5 && shareMessage.getShareFrom() != 100) {
                hasFileShare = true;
                if (TextUtils.isEmpty(shareMessage.getMsg()) && !TextUtils.isEmpty(shareMessage.getFilePath())) {
                    FileUploadBean fileUploadBean = new FileUploadBean();
                    fileUploadBean.setPath(shareMessage.getFilePath());
                    fileUploadBean.setSize(FileUtil.getFileSize(shareMessage.getFilePath()));
                    fileUploadBean.setFileName(FileUtil.getFileNameWithoutDir(shareMessage.getFilePath()));
                    hasDownloadFileList.add(fileUploadBean);
                }
            }

            // Unlike the download branch, this message also goes into msgList, which both the
            // direct send and the send after uploads use.
            mSharemessage = shareMessage;
            LogUtil.d(TAG, "shareMessage:  ", shareMessage);
            msgList.add(shareMessage);
        }
    }

    /**
     * 处理外部分享来的轻应用内容
     */
    private void handleShareMsg(String shareString) {
        // Turns a light-app JSON share into one message with share source 102. Gson maps the
        // string onto LightappShareBean for type, resource id, file name and JSON content, and
        // JsonParser reads the raw "text" field. A null bean or type 0 returns with a toast and
        // adds nothing; any other exception is logged and toasted, and the message built so far is
        // still appended.
        ShareMessage shareMessage = new ShareMessage();
        try {
            JsonParser parser = new JsonParser();
            JsonObject jsonObject = parser.parse(shareString).getAsJsonObject();
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            LightappShareBean lightAppContent = gson.fromJson(shareString, LightappShareBean.class);
            if (lightAppContent == null || lightAppContent.getType() == 0) {
                showToast(ApplicationUtils.getResources().getString(R.string.illegal_argument));
                return;
            }
            int type = lightAppContent.getType();
            switch (type) {
                // Text: msg holds the "text" field. shareMsg sends source 102 messages of type 1
                // and 11 straight away.
                case 1:
                    String text = jsonObject.get("text").getAsString();
                    InfoManager.getInstance().track("C_Forward", "转发", "MessageType", "文字");
                    shareMessage.setMsg(text);
                    shareMessage.setMsgType(1);
                    shareMessage.setShareFrom(102);
                    break;
                // Image: msg holds the resource id, not a local path. shareMsg skips source 102
                // images, and handleShareFromLightApp downloads them when this is the only
                // message.
                case 2:
                    InfoManager.getInstance().track("C_Forward", "转发", "MessageType", "图片");
                    if (TextUtils.isEmpty(lightAppContent.getResourceId())) {
                        showToast(ApplicationUtils.getResources().getString(R.string.illegal_argument));
                    }
                    //分享的是orginal id
                    shareMessage.setMsg(lightAppContent.getResourceId());
                    shareMessage.setMsgType(2);
                    shareMessage.setJsonContent(lightAppContent.getJsonContent());
                    shareMessage.setShareFrom(102);
                    break;
                // File: as for images, msg holds the resource id. The file name goes into
                // addition, which handleShareFromLightApp uses as the stored message's search
                // text.
                case 5:
                    InfoManager.getInstance().track("C_Forward", "转发", "MessageType", "文件");
                    if (TextUtils.isEmpty(lightAppContent.getResourceId())) {
                        showToast(ApplicationUtils.getResources().getString(R.string.illegal_argument));
                    }
                    //分享的是orginal id
                    shareMessage.setMsg(lightAppContent.getResourceId());
                    shareMessage.setMsgType(5);
                    if (TextUtils.isEmpty(lightAppContent.getFileName())) {
                        showToast(ApplicationUtils.getResources().getString(R.string.illegal_argument));
                    }
                    //文件名称
                    shareMessage.setAddition(lightAppContent.getFileName());
                    shareMessage.setJsonContent(lightAppContent.getJsonContent());
                    shareMessage.setShareFrom(102);
                    break;
                // Light-app card: the bean's JSON content goes into addition and is sent
                // unchanged.
                case 11:
                    InfoManager.getInstance().track("C_Forward", "转发", "MessageType", "轻应用");
                    shareMessage.setMsgType(11);
                    shareMessage.setAddition(lightAppContent.getJsonContent());
                    shareMessage.setShareFrom(102);
                    break;
                // Unknown types show a toast but still reach the append below.
                default:
                    showToast(ApplicationUtils.getResources().getString(R.string.illegal_argument));
            }

        } catch (Exception e) {
            LogUtil.e("分享出错", e);
            showToast(ApplicationUtils.getResources().getString(R.string.illegal_argument));
        }
        msgList.add(shareMessage);
    }

    /**
     * 处理从外部分享来的文件
     */
    private void handleShareFromOut(String shareString) {
        // Classifies one shared path and appends a source 101 message with the path as msg. The
        // image test comes first, then the MIME type from the file extension: "clip.mp4" maps
        // through MimeTypeMap to a video type and becomes type 4; anything else becomes type 5.
        // tipString follows the last path handled.
        LogUtil.d(TAG, " handleShareFromOut    path =", CodeUtil.getLogFilePath(shareString));
        final String extension = MimeTypeMap.getFileExtensionFromUrl(shareString);
        final MimeTypeMap mime = MimeTypeMap.getSingleton();
        final String mimetype = mime.getMimeTypeFromExtension(extension);
        LogUtil.d(TAG, " handleShareFromOut    path =", mimetype + "  FileExtension:" + extension);

        ShareMessage shareMessage;
        if (FileUtil.isImageFile(shareString)) {   // 图片格式文件
            //处理图片
            shareMessage = new ShareMessage(shareString, 2, "", 101);
            tipString = ApplicationUtils.getResources().getString(R.string.weather_share_photo);
        } else if (mimetype != null && mimetype.startsWith("video")) {   // 视频格式文件
            shareMessage = new ShareMessage(shareString, 4, "", 101);
            tipString = ApplicationUtils.getResources().getString(R.string.weather_share_file);
        } else {
            // 普通文件
            shareMessage = new ShareMessage(shareString, 5, "", 101);
            tipString = ApplicationUtils.getResources().getString(R.string.weather_share_file);
        }
        msgList.add(shareMessage);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must run before initData, which reads getIntent(); without it the old intent
        // would be parsed again.
        setIntent(intent);
        initData();
    }

    private void initAdapter() {
        // Wires the recent-chat list and the chip strip to the shared selection. A loading dialog
        // stays up until the session snapshots arrive. On success the list gets the snapshots plus
        // memberSet, so chats chosen earlier show as checked.
        adapter = new ResendListAdapter();
        adapter.setOnReSendHeadClick(new ResendHeadHolder.OnReSendHeadClick() {
            @Override
            public void onClick(View v) {
                if (v == null) {
                    return;
                }
                int id = v.getId();
                if (id == R.id.ll_choose_address_book) {
                    //通讯录选择
                    chooseAddressBook();

                } else if (id == R.id.ll_choose_my_group) {
                    //我的群组选择
                    chooseMyGroup();
                }
            }
        });
        DialogUtil.showLoadingDialog(this, getString(R.string.acquiring), null);
        CocoSDK.get().chatManager().getSessionsSnapList(false, new IResultListener<List<ChatSessionStateSnap>>() {
            @Override
            public void onSuccess(List<ChatSessionStateSnap> chatSessionStateSnaps) {
                DialogUtil.dismissLoadingDialog();
                adapter.setData(chatSessionStateSnaps);
                adapter.setSelectDatas(memberSet);
            }

            @Override
            public void onError(int errCode, String msg) {
                DialogUtil.dismissLoadingDialog();
            }
        });

        adapter.setOnItemSelectedListener(new OnItemSelectedListener<ChatSessionStateSnap>() {
            @Override
            public void onItemSelected(ChatSessionStateSnap data, boolean selected) {
                // Builds the chip data for the tapped chat: group ids get the group tag, others
                // the person tag plus the resign flag when user info is found.
                ResendSelectInfo.SelectedConversationsBean selectBean = new ResendSelectInfo.SelectedConversationsBean();
                ResendSelectInfo.SelectObjectBean selectObject = new ResendSelectInfo.SelectObjectBean();
                if (GroupManager.isLocalGroupId(data.userId)) {
                    selectBean.setType(SELECT_TYPE_GROUP);
                    selectObject.setGroupId(data.userId);
                } else {
                    selectBean.setType(SELECT_TYPE_PERSON);
                    selectObject.setUserId(data.userId);

                    //判断离职状态
                    UserInfoV3 userInfoV3 = CocoSDK.get().contactManager().getUserInfoV3(data.userId, null);
                    if (userInfoV3 != null) {
                        selectObject.setResign(userInfoV3.isResign());
                    }
                }
                selectObject.setName(data.nickName);
                selectObject.setAvatarUrl(data.portrait);
                selectBean.setData(selectObject);
                // Deselecting removes the chat from both collections. Selecting adds it only when
                // the id is new, so a repeated selection keeps one entry.
                if (!selected) {
                    removeSelectMember(data.userId);
                } else {
                    if (!memberSet.contains(data.userId)) {
                        memberSet.add(data.userId);
                        selectedConversations.add(selectBean);
                    }
                }

                // The list and the bottom bar are refreshed after every toggle so checks, chips
                // and the count stay in step.
                adapter.setSelectDatas(memberSet);
                setAsureLinearLayout();
            }
        });

        mainList.setLayoutManager(new FixedLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mainList.setAdapter(adapter);

        mSelectMember.setRecyclerViewSelectedAdapter(new BaseSelectedAdapter<ResendSelectInfo.SelectedConversationsBean>() {
            @Override
            public BaseViewHolder<ResendSelectInfo.SelectedConversationsBean> onCreateViewHolder(ViewGroup parent, int
                    viewType) {
                View rootView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.resend_selected_recycle_item, parent, false);
                ResendSelectedViewHolder resendSelectedViewHolder = new ResendSelectedViewHolder(rootView);
                resendSelectedViewHolder.setListener(mOnViewItemListener);
                return resendSelectedViewHolder;
            }
        });

        mSelectMember.setOnItemClickListener(new OnRecyclerViewItemClickListener<ResendSelectInfo.SelectedConversationsBean>() {

            @Override
            public void onItemClick(ResendSelectInfo.SelectedConversationsBean item) {
                // Tapping a chip unselects that chat. The id is the user id when set, otherwise
                // the group id, matching how memberSet keys entries.
                ResendSelectInfo.SelectObjectBean selectBean = item.getData();
                String userId = "";
                if (!TextUtils.isEmpty(selectBean.getUserId())) {
                    userId = selectBean.getUserId();
                } else {
                    userId = selectBean.getGroupId();
                }
                removeSelectMember(userId);
                adapter.setSelectDatas(memberSet);
                setAsureLinearLayout();
            }

            @Override
            public void onClick(View item, ResendSelectInfo.SelectedConversationsBean vo) {

            }

            @Override
            public void onItemLongClick(View item, ResendSelectInfo.SelectedConversationsBean vo) {

            }

        });
    }

    /**
     * Removes one chat from both collections; only the first bean that isRightSelectBean matches
     * is removed, and an unknown id changes nothing. The removal happens after the loop, so the
     * list is not changed during the for-each.
     */
    private void removeSelectMember(String userId) {
        memberSet.remove(userId);
        ResendSelectInfo.SelectedConversationsBean removeObject = null;
        for (ResendSelectInfo.SelectedConversationsBean item : selectedConversations) {
            if (isRightSelectBean(userId, item)) {
                removeObject = item;
                break;
            }
        }

        if (removeObject != null) {
            selectedConversations.remove(removeObject);
        }
    }

    private boolean isRightSelectBean(String userId, ResendSelectInfo.SelectedConversationsBean selectBean) {
        // Matches when the id equals either the bean's group id or its user id, so one method
        // serves persons and groups; null beans or null data never match.
        return selectBean != null
                && selectBean.getData() != null
                && (TextUtils.equals(userId, selectBean.getData().getGroupId()) || TextUtils.equals(userId, selectBean.getData().getUserId()));
    }

    private void showShareDialog() {
        // Builds the question from the chosen chat names. The separator written after a name
        // depends on that chat's type: "、" after a person, "；" after a group. For Ann (person),
        // Team (group) and Bob (person) the text is the prompt plus "Ann、Team；Bob？". Chats without
        // a name are skipped and leave the separator unchanged.
        StringBuilder tipBuilder = new StringBuilder(ApplicationUtils.getResources().getString(R.string.weather_forward_to));
        String separator = "";
        for (int index = 0; index < selectedConversations.size(); index++) {
            if (selectedConversations.get(index) != null && selectedConversations.get(index).getData() != null
                    && !TextUtils.isEmpty(selectedConversations.get(index).getData().getName())) {
                tipBuilder.append(separator).append(selectedConversations.get(index).getData().getName());
                separator = TextUtils.equals(selectedConversations.get(index).getType(), SELECT_TYPE_PERSON) ? "、" : "；";
            }
        }

        tipBuilder.append("？");
        tipString = tipBuilder.toString();
        String sureString = ApplicationUtils.getResources().getString(R.string.confirm);
        String cancleString = ApplicationUtils.getResources().getString(R.string.cancel);
        DialogUtil.show2Button(this,
                tipString,
                sureString, //确认
                "#4187F9",
                cancleString, //取消
                v -> {
                    // Without an S3 client, a reinit is requested and this confirm stops with an
                    // error toast; the user must confirm again once the client exists.
                    if (S3Util.getS3Client() == null) {
                        S3Util.reInitS3Client(new IResultListener<String>() {
                            @Override
                            public void onSuccess(String data) {

                            }

                            @Override
                            public void onError(int errCode, String msg) {

                            }
                        });
                        showToastOnUI(getString(R.string.forward_error));
                        return;
                    }
                    // Posted before any send starts, whichever branch below runs.
                    EventBus.getDefault().post(new ExitMultiSelectEvent());
                    // The upload path wins whenever files are queued. It sends msgList itself
                    // after the last upload, so msgList is not sent here as well.
                    if (hasFileShare && !CollUtil.isEmpty(hasDownloadFileList)) {
                        uploadShareFileList();
                    } else if (!CollUtil.isEmpty(msgList)) {
                        shareMsgList(msgList);
                    } else {
                        LogUtil.d(TAG, " file_not_found ");
                        showToastOnUI(ApplicationUtils.getResources().getString(R.string.file_not_found));
                    }
                },
                v -> resendSelectInfo.setSelectFinish(false));
    }

    private void uploadShareFileList() {
        // Drops queued files that are missing, empty or over 104857600 bytes (100 × 1024 × 1024)
        // and records the real length of the rest. With 3 files and 1 empty, illegalCount is 1 of
        // 3: a partial-failure toast shows and 2 files upload. With all 3 invalid, nothing uploads
        // and the method returns.
        if (CollUtil.isEmpty(hasDownloadFileList)) {
            return;
        }
        int allCount = hasDownloadFileList.size();
        int illegalCount = 0;
        for (FileUploadBean fileUploadBean : hasDownloadFileList) {
            File file = new File(fileUploadBean.getPath());
            //文件是否存在且不能为0字节或者最大100M
            if (!file.exists() || file.length() == 0 || file.length() > 104857600L) {
                illegalCount++;
                hasDownloadFileList.remove(fileUploadBean);
            } else {
                fileUploadBean.setSize(file.length());
            }
        }

        //如果错误文件 小于  所有文件 显示部分不能发送
        if (illegalCount > 0 && illegalCount < allCount) {
            ToastUtil.show(mContext, ApplicationUtils.getApplicationContext().getString(R.string.part_attachment_can_not_resend), ToastUtil.TIP_MODE_FAILED);
            //如果错误文件 等于  所有文件 显示都不能发送
        } else if (illegalCount == allCount) {
            ToastUtil.show(mContext, ApplicationUtils.getApplicationContext().getString(R.string.attachment_can_not_resend), ToastUtil.TIP_MODE_FAILED);
            return;
        }

        // The wait dialog stays up until uploadSuccess or uploadFailed sees the last index.
        showWaitDialog(false);
        uploadDownloadedFileList();
    }

    /**
     * 上传已下载的文件列表
     */
    private void uploadDownloadedFileList() {
        //开启线程
        ThreadPollUtils.executeOnCacheThreadPool(() -> {
            //获得可发送图片大小上限(MB)
            int sendMaxNum = CocoSDK.get().hostPlatFormConfigManager().getParamsConfig();
            // The limit is in MB and multiplied in int arithmetic, so 10 gives 10485760 bytes and
            // a limit of 2048 or more overflows int. An oversized picture is not uploaded; like a
            // failed upload, it sends msgList or hides the wait dialog only when it is the last
            // file, so the send still starts once, after the last upload.
            for (FileUploadBean fileBean : hasDownloadFileList) {
                //文件判断
                if (FileUtil.isPictureFile(fileBean.getPath()) && FileUtil.getFileSize(fileBean.getPath()) > sendMaxNum * 1024 * 1024) {
                    String msg = ApplicationUtils.getResources().getString(R.string.image_over_limit);
                    ToastUtil.show(mActivity, String.format(msg, sendMaxNum), ToastUtil.TIP_MODE_DEFAULT);
                    uploadFailed(hasDownloadFileList.indexOf(fileBean));
                } else {
                    uploadByS3(fileBean.getPath(), fileBean.getFileName(), fileBean.getSize(), hasDownloadFileList.indexOf(fileBean));
                }
            }
        });
    }

    /**
     * 使用S3上传
     */
    private void uploadByS3(String filePath, String fileName, long fileSize, int fileIndex) {
        // Uploads one file unless an object with the same key already exists, then hands a CDN URL
        // to uploadSuccess. The key is the file's MD5 from MD5Utils, an underscore, the byte
        // length and the suffix from the last dot: a 2048-byte "report.pdf" with digest D gets
        // "D_2048.pdf". A name without a dot makes substring throw, so suffix is null and
        // concatenation writes "null", giving "D_2048null".
        File file = new File(filePath);
        // A missing file returns without calling uploadSuccess or uploadFailed, so nothing is sent
        // on behalf of this file even at the last position.
        if (!file.exists()) {
            ApplicationUtils.getResources().getString(com.alveren.service.message.cmimlib.R.string.file_not_found);
            return;
        }

        AmazonS3Client s3Client = S3Util.getS3Client();
        String className = S3Util.getBucketName();
        String contentType = new MimetypesFileTypeMap().getContentType(file);
        String extension = null;
        extension = MD5Utils.getFileMD5(file);
        String suffix;
        //获取文件后缀
        try {
            suffix = file.getName().substring(file.getName().lastIndexOf("."), file.getName().length());
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
            suffix = null;
        }
        //拼接上文件后缀
        extension += "_" + file.length() + suffix;

        // The try covers the metadata check and the direct upload. AmazonS3Exception is caught
        // before its superclass AmazonClientException, so a 404 from the check is told apart from
        // network errors.
        try {
            //判断文件是否存在
            ObjectMetadata objectMetadata = s3Client.getObjectMetadata(className, extension);
            //文件存在，直接发送消息体
            if (null != objectMetadata) {
                // getResourceUrl gives the bucket URL and replaceDomainAndPort swaps in the CDN
                // domain; uploadS3file builds its URL the same way, so found and new objects yield
                // the same kind of link.
                String url = s3Client.getResourceUrl(className, extension);
                String replaceUrl = S3Util.replaceDomainAndPort(S3Util.getCdnDomain(), null, url.toString());
                uploadSuccess(filePath, replaceUrl, fileName, fileSize, fileIndex);
            } else {
                //文件不存在，直接上传
                ObjectMetadata objectMetaData = new ObjectMetadata();
                objectMetaData.setContentType(contentType);
                objectMetaData.setContentLength(file.length());

                uploadS3file(s3Client, className, file, extension, fileName, fileSize, fileIndex, filePath);
            }
        } catch (AmazonS3Exception s3Exception) {
            // Any other S3 error shows a toast; no message is added for this file.
            if (s3Exception.getStatusCode() == 404) {
                // 文件未找到异常消息
                uploadS3file(s3Client, className, file, extension, fileName, fileSize, fileIndex, filePath);
            } else {
                // Any other status counts as a failed file, so the last-index check in
                // uploadFailed can still start the send.
                ToastUtil.show(mActivity, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed), ToastUtil.TIP_MODE_FAILED);
                uploadFailed(fileIndex);
            }
        } catch (AmazonClientException clientException) {
            // The check could not reach the server, e.g. the network dropped.
            ToastUtil.show(mActivity, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed), ToastUtil.TIP_MODE_FAILED);
            uploadFailed(fileIndex);
        }
    }

    private void uploadS3file(final AmazonS3Client s3Client, final String className, final File file, final String
            extension, final String fileName, final long fileSize, final int fileIndex, final String filePath) {
        // The object is stored under the key that uploadByS3 looked up, so a later share of
        // identical content finds it and skips the upload.
        PutObjectRequest putOnject = new PutObjectRequest(className, extension, file);
        putOnject.setGeneralProgressListener(new ProgressListener() {
            @Override
            public void progressChanged(ProgressEvent progressEvent) {
                // Only the completed and failed event codes act; all other progress events are
                // ignored.
                if (progressEvent.getEventCode() == ProgressEvent.COMPLETED_EVENT_CODE) {
                    new GeneratePresignedUrlRequest(className, extension);
                    String getUrl = s3Client.getResourceUrl(className, extension);
                    String replaceUrl = S3Util.replaceDomainAndPort(S3Util.getCdnDomain(), null, getUrl.toString());

                    uploadSuccess(filePath, replaceUrl, fileName, fileSize, fileIndex);
                } else if (progressEvent.getEventCode() == ProgressEvent.FAILED_EVENT_CODE) {
                    ToastUtil.show(mActivity, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed), ToastUtil.TIP_MODE_FAILED);
                    uploadFailed(fileIndex);
                }
            }
        });
        // The completion event seen by the listener above is what calls uploadSuccess; a failure
        // event shows a toast and calls uploadFailed.
        try {
            s3Client.putObject(putOnject);
        } catch (AmazonClientException e) {
            // putObject sends the failure event above before it throws, so that event handles it.
        }
    }

    private void uploadSuccess(String filePath, String replaceUrl, String fileName, long fileSize, int fileIndex) {
        // Turns one uploaded file into a source 100 message whose msg and text content are the CDN
        // URL, with the display name in addition. Pictures become type 2 with every image id and
        // URL set to that one URL and image info from MsgGenerate. Other files become type 5 with
        // JSON content such as {"size":2048,"resourceUrl":URL}.
        ShareMessage fileShareMessage = new ShareMessage();
        fileShareMessage.setMsg(replaceUrl);
        fileShareMessage.setAddition(fileName);
        fileShareMessage.setShareFrom(100);
        fileShareMessage.setTextContent(replaceUrl);
        JSONObject jsonObject = new JSONObject();
        //图片
        if (FileUtil.isPictureFile(filePath)) {
            ImageInfo info = MsgGenerate.createImgInfo(filePath, true, true, ImageUtils.isGif(filePath));
            info.setOriginalImgId(replaceUrl);
            info.setOriginalImgUrl(replaceUrl);
            info.setNormalImgId(replaceUrl);
            info.setNormalImgUrl(replaceUrl);
            info.setSmallImgId(replaceUrl);
            info.setSmallImgUrl(replaceUrl);

            fileShareMessage.setMsgType(2);
            MsgExtensionImg extensionImg = new MsgExtensionImg();
            extensionImg.setObjName(fileName);
            extensionImg.setObjId(replaceUrl);
            extensionImg.setTaskFinished(true);
            extensionImg.setTaskFailed(false);
            extensionImg.setOriginImgUrl(replaceUrl);
            extensionImg.setOriginImgFile(replaceUrl);
            extensionImg.setOriginalImgId(replaceUrl);
            extensionImg.setNormalImgUrl(replaceUrl);
            extensionImg.setNormalImgFile(info.getNormalImgFile());
            extensionImg.setNormalImgId(replaceUrl);
            extensionImg.setSmallImgUrl(replaceUrl);
            extensionImg.setImageInfo(info);
            extensionImg.setDirection(1);


            fileShareMessage.setExtensionObject(extensionImg);
            fileShareMessage.setJsonContent(extensionImg.getImageInfoJson());
        } else {
            try {
                jsonObject.put("size", fileSize);
                jsonObject.put("resourceUrl", replaceUrl);
            } catch (JSONException e) {
                LogUtil.e("", e);
            }


            fileShareMessage.setMsgType(5);
            MsgExtensionFile extensionFile = new MsgExtensionFile();
            // The file extension keeps the full local path as its object name, while the display
            // file name sits in the message's addition.
            extensionFile.setObjName(filePath);
            extensionFile.setObjId(replaceUrl);
            extensionFile.setTaskFinished(true);
            extensionFile.setTaskFailed(false);
            extensionFile.setFileSize(fileSize);
            extensionFile.setFileUrl(replaceUrl);
            extensionFile.setFileType(FileUtil.getFileType(fileName));
            extensionFile.setDirection(1);


            fileShareMessage.setExtensionObject(extensionFile);
            fileShareMessage.setJsonContent(jsonObject.toString());
        }
        // Appended after the messages collected by initData, so the final send includes those as
        // well as the file messages.
        msgList.add(fileShareMessage);

        // Only the file at the last position starts the send, so msgList goes out once with the
        // file messages added by then: of three files, only position 2 triggers it.
        if (fileIndex == hasDownloadFileList.size() - 1) {
            if (CollUtil.isEmpty(msgList)) {
                hideWaitDialog();
            } else {
                hideWaitDialog();
                shareMsgList(msgList);
            }
        }
    }

    /**
     * A file that was not uploaded adds no message. When it is the last one in
     * hasDownloadFileList, msgList is sent as after the last upload, or the wait dialog is hidden
     * when msgList is empty.
     */
    private void uploadFailed(int fileIndex) {
        if (fileIndex == hasDownloadFileList.size() - 1) {
            hideWaitDialog();
            if (!CollUtil.isEmpty(msgList)) {
                shareMsgList(msgList);
            }
        }
    }

    /*
     * 外部或者内部分享
     */
    private void shareMsgList(final List<ShareMessage> msgList) {
        // Sends every message in msgList to each selected chat on a fixed-pool thread, using a
        // chat's user id before its group id and skipping chats with neither. An empty selection
        // only dismisses the loading dialog.
        DialogUtil.showLoadingDialog(this, getString(R.string.sending));
        ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
            @Override
            public void run() {
                if (CollUtil.isEmpty(selectedConversations)) {
                    DialogUtil.dismissLoadingDialog();
                    return;
                }

                int selectedCount = selectedConversations.size();
                for (int index = 0; index < selectedCount; index++) {
                    if (selectedConversations.get(index) != null && selectedConversations.get(index).getData() != null
                            && (!TextUtils.isEmpty(selectedConversations.get(index).getData().getUserId()) || !TextUtils.isEmpty(selectedConversations.get(index).getData().getGroupId()))) {
                        String userId = "";
                        if (!TextUtils.isEmpty(selectedConversations.get(index).getData().getUserId())) {
                            userId = selectedConversations.get(index).getData().getUserId();
                        } else {
                            userId = selectedConversations.get(index).getData().getGroupId();
                        }

                        for (ShareMessage message : msgList) {
                            shareMsg(userId, message);
                        }
                    }
                }

                //如果只有一条消息，且为轻应用消息，则采用轻应用的发送方式
                if (msgList.size() == 1) {
                    for (ShareMessage message : msgList) {
                        if (message == null || message.getShareFrom() != 102) {
                            continue;
                        }
                        handleShareFromLightApp(message);
                    }
                }
            }
        });
    }

    private void shareMsg(final String userId, final ShareMessage message) {
        // Sends one message to one chat by share source. Source 102 text and cards go out
        // directly, other 102 types are left to handleShareFromLightApp, 103 sends a bitmap and
        // closes the screen a second later, and every other source goes to handleShareOther.
        LogUtil.d(TAG, "  userId = ", userId, "   isShareFromOut =", isShareFromOut);
        if (message == null) {
            LogUtil.d(TAG, "  message is null ");
            return;
        }
        LogUtil.d(TAG, "  message =", message.toString());

        // Stored in the field, which handleShareOther reads, so that call must follow this
        // assignment. Either callback ends the screen through onShareMsgFinished; an error also
        // shows its text and posts MsgStateChangeEvent.
        presenter = new SendMsgPresenter(userId, mContext, new ICallListener() {
            @Override
            public void onSuccess() {
                onShareMsgFinished(true, userId);
            }

            @Override
            public void onError(int errCode, String msg) {
                LogUtil.d(TAG, "  code = ", errCode, "   errMsg =", msg);
                showToastOnUI(msg);
                EventBus.getDefault().post(new MsgStateChangeEvent());
                onShareMsgFinished(false, userId);
            }
        });
        MessageProtocol.MessageType sessionType = MessageProtocol.MessageType.P2P_MESSAGE;
        if (GroupManager.isLocalGroupId(userId))
            sessionType = MessageProtocol.MessageType.P2G_MESSAGE;

        if (message.getShareFrom() == 102 && (message.getMsgType() == 1 || message.getMsgType() == 11)) {
            if (presenter != null)
                presenter.sendMsgWithTaskListener(message, null);
        } else if (message.getShareFrom() == 102) {
            return;
        } else if (message.getShareFrom() == 103) {
            presenter.sendImageWithCompress(message.getBitmap(), false);
            mainList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideWaitDialog();
                    DialogUtil.dismissLoadingDialog();
                    finish();
                }
            }, 1000);
        } else {
            // 其他分享或转发
            handleShareOther(message);
        }
    }

    private void handleShareOther(ShareMessage message) {
        // Sends a message that is not a light-app share through the presenter set by shareMsg,
        // choosing by type and origin. Each call then schedules its own close one second later,
        // and an external share opens the main screen first.
        LogUtil.d(TAG, " handleShareOther ", isShareFromOut);
        // Local images from outside, or with source 101, are compressed, except when the MIME type
        // from the path's extension is image/gif, which is sent without compression.
        if ((isShareFromOut || message.getShareFrom() == 101) && message.getMsgType() == 2) {
            final String extension = MimeTypeMap.getFileExtensionFromUrl(message.getMsg());
            final MimeTypeMap mime = MimeTypeMap.getSingleton();
            final String mimetype = mime.getMimeTypeFromExtension(extension);
            //gif图片无需压缩发送
            boolean isGifImg = "image/gif".equals(mimetype);
            presenter.sendImageWithCompress(message.getMsg(), false, isGifImg);
        } else {
            if ((isShareFromOut && message.getMsgType() == 5) || message.getShareFrom() == 104) {
                // Local files: the name is the text after the last '/', e.g. "/sdcard/docs/a.pdf"
                // gives "a.pdf", unless the message carries a suffix name, which then replaces it.
                String filePath = message.getMsg();
                if (filePath != null) {
                    String fileName = filePath.substring(filePath.lastIndexOf('/') + 1);
                    if (!TextUtils.isEmpty(message.getSuffixName())) {
                        fileName = message.getSuffixName();
                    }
                    presenter.sendFile(message.getMsg(), fileName);
                } else {
                    LogUtil.e("filePath == null  ", message);
                }
            } else if (isShareFromOut && message.getMsgType() == 4) {
                // External videos get a thumbnail from VideoUtils before sending.
                String videoLocalPath = message.getMsg();
                String thumbImgLocalPath = VideoUtils.createAndSaveThumbnail(videoLocalPath);
                presenter.sendVideo(videoLocalPath, thumbImgLocalPath);
            } else {
                // Everything else, including forwarded chat messages and uploaded files with
                // source 100, goes through sendMsgWithTaskListener with this activity as listener.
                // A type 2 message with JSON content and an image extension first gets its image
                // info from that JSON and is marked finished.
                boolean isImage = message.getExtensionObject() instanceof MsgExtensionImg;
                //通过JSON分享图片消息
                if (message.getMsgType() == 2 && !TextUtils.isEmpty(message.getJsonContent()) && isImage) {
                    MsgExtensionImg extensionImg = (MsgExtensionImg) message.getExtensionObject();
                    extensionImg.setImageInfo(message.getJsonContent());
                    extensionImg.setTaskFinish(true);
                }
                presenter.sendMsgWithTaskListener(message, this);
            }
        }
        mainList.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideWaitDialog();
                DialogUtil.dismissLoadingDialog();
                //coco外部分享过来，分享完之后跳到主页
                if (isShareFromOut) {
                    ARouter.getInstance()
                            .build("/launcher/MainActivity")
                            .withInt("fromActivity", 6)
                            .withBoolean("hideSideMenu", true)//发消息后隐藏侧边栏
                            .navigation();
                }
                finish();
            }
        }, 1000);
    }

    /**
     * 处理轻应用消息下载
     */
    private void handleShareFromLightApp(ShareMessage message) {
        // Fetches the resource behind a source 102 image or file, whose msg holds a resource id,
        // and sends it once the download ends. It builds an image or file extension, registers
        // this activity as its listener under the class name, stores a new ICMessage and starts
        // the download; completion arrives in onSuccess, which sends through sendDownMessage.
        // Other types are logged and ignored.
        MsgExtensionObject extensionObject;
        if (message.getMsgType() == 2) {
            // The size check applies only when filePath is set and names a picture; one over the
            // MB limit gets a toast, and no download starts.
            int sendMaxNum = CocoSDK.get().hostPlatFormConfigManager().getParamsConfig();

            //文件判断
            if (!TextUtils.isEmpty(message.getFilePath()) && FileUtil.isPictureFile(message.getFilePath()) && FileUtil.getFileSize(message.getFilePath()) > sendMaxNum * 1024 * 1024) {
                String msg = ApplicationUtils.getResources().getString(R.string.image_over_limit);
                ToastUtil.show(mActivity, String.format(msg, sendMaxNum), ToastUtil.TIP_MODE_DEFAULT);
                return;
            }
            extensionObject = new MsgExtensionImg();
            ImageInfo info = null;
            try {
                info = new GsonBuilder().disableHtmlEscaping().create().fromJson(message.getJsonContent(), ImageInfo.class);
            } catch (Exception e) {
                // A parse failure is only logged; the image extension then carries no image info
                // and is known by its file id alone.
                LogUtil.e(e.getMessage());
            }


            if (info != null) {
                ((MsgExtensionImg) extensionObject).setImageInfo(info);
            }
            ((MsgExtensionImg) extensionObject).setFileId(message.getMsg());
        } else if (message.getMsgType() == 5) {
            extensionObject = new MsgExtensionFile();
            extensionObject.setObjId(message.getMsg());
        } else {
            LogUtil.e(" 程序错误   message =", message);
            return;
        }

        extensionObject.addListener(getClass().getName(), this);
        ICMessage icMsg = MsgGenerate.createImgMsg(extensionObject);
        if (message.getMsgType() == 5) {
            // For files, the display name kept in addition becomes the stored message's search
            // text.
            icMsg.setSearchText(message.getAddition());
        }
        CocoSDK.get().imOrmMgr().getICMessageOperator().insertMsg(icMsg);
        extensionObject.setICMessage(icMsg);
        message.setExtensionObject(extensionObject);

        if (message.getMsgType() == 2) {
            ((MsgExtensionImg) extensionObject).downloadImage(1);
        } else if (message.getMsgType() == 5) {
            // File downloads run on a cache-pool thread; Runnable1 carries the extension object
            // into run as mP1.
            ThreadPollUtils.executeOnCacheThreadPool(new Runnable1<MsgExtensionObject>(extensionObject) {
                @Override
                public void run() {
                    mP1.download();
                }
            });
        }
        message.setExtensionObject(extensionObject);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_resend;
    }

    @OnClick(R2.id.choose_friend_divide)
    void onClick(View view) {
        // Opens contact search with the current memberSet so chosen chats show as chosen; the pick
        // returns to onActivityResult under request code 1.
        ARouter.getInstance()
                .build("/app/ContactSearchActivity")
                .withInt("searchType", 3)
                .withBoolean("needBack", true)
                .withObject("hasSelectedMemberIdSet", memberSet)
                .navigation(this, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only result code 1 with data. Request code 1 toggles one contact or group from
        // the search screen unless "resultChannel" is "0". Request code 2 replaces the whole
        // selection with the one returned by MyGroupActivity and may open the confirm dialog.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 1 && data != null) {

            if (requestCode == 1) {
                if (data.hasExtra("resultChannel") && TextUtils.equals(data.getStringExtra("resultChannel"), "0")) {
                    LogUtil.d(TAG, "onActivityResult() result = 0");
                } else if (data.hasExtra("infoType") && data.hasExtra("info")) {
                    ResendSelectInfo.SelectedConversationsBean selectBean = new ResendSelectInfo.SelectedConversationsBean();
                    ResendSelectInfo.SelectObjectBean selectObject = new ResendSelectInfo.SelectObjectBean();
                    // The "infoType" string decides which serializable type the "info" extra is
                    // cast to.
                    if (TextUtils.equals("MemberInfo", data.getStringExtra("infoType"))) {
                        MemberInfo memberInfo = (MemberInfo) data.getSerializableExtra("info");
                        handleMemberInfoType(selectBean, selectObject, memberInfo);
                    } else if (TextUtils.equals("GroupInfo", data.getStringExtra("infoType"))) {
                        GroupInfo groupInfo = (GroupInfo) data.getSerializableExtra("info");
                        handleGroupInfoType(selectBean, selectObject, groupInfo);
                    }
                }
                LogUtil.d(TAG, "    onActivityResult   userId =", data.getStringExtra("data"),
                        " ||   tipString= ", tipString);
            }

            if (requestCode == 2) {
                if (data.hasExtra("resendSelectInfo")) {
                    resendSelectInfo = (ResendSelectInfo) data.getSerializableExtra("resendSelectInfo");
                    // The returned list replaces selectedConversations, so memberSet is rebuilt
                    // from it before anything reads it.
                    selectedConversations = resendSelectInfo.getSelectedConversations();
                    handleResendSelectInfo();
                }
            }
        } else {
            LogUtil.d(TAG, " data: ", data, "resultCode:", resultCode);
        }
    }

    /**
     * 处理ResendSelectInfo相关数据
     */
    private void handleResendSelectInfo() {
        // Rebuilds memberSet from the replaced list and, when the picker marked the choice as
        // finished, opens the confirm dialog right away.
        if (selectedConversations != null) {
            refreshMemberList();
        }

        if (resendSelectInfo.isSelectFinish()) {
            showShareDialog();
        }
    }

    /**
     * 处理为群组id
     */
    private void handleGroupInfoType(ResendSelectInfo.SelectedConversationsBean selectBean, ResendSelectInfo.SelectObjectBean selectObject, GroupInfo groupInfo) {
        // Toggles a group: a chosen id is removed, a new one is added unless nine chats are
        // already chosen. memberSet.size() > 8 means 9 or more, so with 8 chosen a ninth is
        // accepted, and with 9 a tenth shows showMaxDialog. An empty group id changes nothing.
        if (!TextUtils.isEmpty(groupInfo.groupId)) {
            //判断是否已经存在集合内
            if (memberSet.contains(groupInfo.groupId)) {
                removeMember(groupInfo.groupId);
            } else {
                selectBean.setType(SELECT_TYPE_GROUP);
                selectObject.setGroupId(groupInfo.groupId);
                selectObject.setName(groupInfo.groupName);
                selectObject.setAvatarUrl(groupInfo.portrait);
                selectBean.setData(selectObject);
                if (memberSet != null && memberSet.size() > 8) {
                    showMaxDialog();
                } else {
                    if (!memberSet.contains(groupInfo.groupId)) {
                        memberSet.add(groupInfo.groupId);
                        selectedConversations.add(selectBean);
                        adapter.setSelectDatas(memberSet);
                    }
                }
            }
        }
    }

    /**
     * 处理为用户id
     */
    private void handleMemberInfoType(ResendSelectInfo.SelectedConversationsBean selectBean, ResendSelectInfo.SelectObjectBean selectObject, MemberInfo memberInfo) {
        // Same toggle and nine-chat cap as handleGroupInfoType, but the member id may also be a
        // local group id, which is then stored as a group.
        if (!TextUtils.isEmpty(memberInfo.getMemberId())) {
            if (GroupManager.isLocalGroupId(memberInfo.getMemberId())) {
                selectBean.setType(SELECT_TYPE_GROUP);
                selectObject.setGroupId(memberInfo.getMemberId());
            } else {
                selectBean.setType(SELECT_TYPE_PERSON);
                selectObject.setUserId(memberInfo.getMemberId());

                //判断离职状态
                UserInfoV3 userInfoV3 = CocoSDK.get().contactManager().getUserInfoV3(memberInfo.getMemberId(), null);
                if (userInfoV3 != null) {
                    selectObject.setResign(userInfoV3.isResign());
                }
            }

            selectObject.setName(memberInfo.getNickName());
            selectObject.setAvatarUrl(memberInfo.getPortrait());
            selectBean.setData(selectObject);

            if (memberSet.contains(memberInfo.getMemberId())) {
                removeMember(memberInfo.getMemberId());
            } else {
                if (memberSet != null && memberSet.size() > 8) {
                    showMaxDialog();
                } else {
                    if (!memberSet.contains(memberInfo.getMemberId())) {
                        memberSet.add(memberInfo.getMemberId());
                        selectedConversations.add(selectBean);
                        adapter.setSelectDatas(memberSet);
                    }
                }
            }
        }
    }

    private void removeMember(String groupId) {
        // Removes by id from both collections, comparing the bean's group id field for a local
        // group id and its user id field otherwise. The adapter is refreshed only when a bean was
        // found.
        memberSet.remove(groupId);
        ResendSelectInfo.SelectedConversationsBean removeObject = null;
        for (ResendSelectInfo.SelectedConversationsBean item : selectedConversations) {
            if (TextUtils.equals(GroupManager.isLocalGroupId(groupId) ? item.getData().getGroupId() : item.getData().getUserId(), groupId)) {
                removeObject = item;
                break;
            }
        }

        if (removeObject != null) {
            selectedConversations.remove(removeObject);
            adapter.setSelectDatas(memberSet);
        }
    }

    private void showMaxDialog() {
        // The notice's button does nothing further; the rejected chat simply stays out of the
        // selection.
        String text = ApplicationUtils.getResources().getString(R.string.only_select_up_to_9_chats);
        String buttonText = ApplicationUtils.getResources().getString(R.string.get_it);
        DialogUtil.showNotice(this, text, buttonText, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }


    private void refreshMemberList() {
        // Rebuilds memberSet from selectedConversations, using the user id when set and the group
        // id otherwise, and skipping null beans and empty ids; duplicate ids collapse into one set
        // entry.
        memberSet.clear();
        for (ResendSelectInfo.SelectedConversationsBean item : selectedConversations) {
            if (item == null || item.getData() == null) {
                continue;
            }

            String userId = "";
            if (!TextUtils.isEmpty(item.getData().getUserId())) {
                userId = item.getData().getUserId();
            } else {
                userId = item.getData().getGroupId();
            }

            if (!TextUtils.isEmpty(userId)) {
                memberSet.add(userId);
            }
        }
        if (memberSet != null) {
            LogUtil.d(TAG, "memberSet", memberSet.toString());
        }
        adapter.setSelectDatas(memberSet);
    }


    @Override
    protected void onResume() {
        super.onResume();
        adapter.setSelectDatas(memberSet); //通讯录回退时更新选中状态
        // The bottom bar is refreshed too, since the selection can change while another screen is
        // in front.
        setAsureLinearLayout();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any loading dialog from DialogUtil, including the one shown by shareMsgList, is
        // dismissed when the screen pauses.
        DialogUtil.dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void release() {
        // Undoes the registrations made in init: both ContactHelper keys and the two SDK
        // listeners.
        removeListener();
        removeContactListener();

    }


    @Override
    public void onSuccess(long imId) {
        // Receives the ITaskListener success for message imId. When a file record exists for that
        // id, it is attached to mSharemessage, and for a picture resetMessageType turns the
        // message into an image and returns the path to send. sendDownMessage then sends to every
        // selected chat, and the screen closes one second later.
        LogUtil.d(TAG, "mSharemessage=", mSharemessage);
        IMsgExtensionFileOperation msecFileOperation = CocoSDK.get().imOrmMgr().getMsgExtensionFileOperation();
        String shareFilePath = null;
        if (msecFileOperation != null) {
            MsgExtensionFile extensionFile = msecFileOperation.getFileMsg(imId);
            if (extensionFile != null) {
                LogUtil.d(TAG, "extensionFile:  ", extensionFile);
                mSharemessage.setExtensionObject(extensionFile);

                shareFilePath = extensionFile.getFileName();
                //重新设置消息类型
                shareFilePath = resetMessageType(shareFilePath);
            }
        }

        sendDownMessage(shareFilePath);
        mainList.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideWaitDialog();
                DialogUtil.dismissLoadingDialog();
                finish();
            }
        }, 1000);
    }

    /**
     * 向选中的会话发送消息
     */
    private void sendDownMessage(String shareFilePath) {

        if (CollUtil.isEmpty(selectedConversations)) {
            return;
        }

        // Target chats are chosen as in shareMsgList: user id before group id, and chats with
        // neither are skipped. Each chat gets its own presenter, and the first callback closes the
        // screen.
        int selectedCount = selectedConversations.size();
        for (int index = 0; index < selectedCount; index++) {
            if (selectedConversations.get(index) != null && selectedConversations.get(index).getData() != null
                    && (!TextUtils.isEmpty(selectedConversations.get(index).getData().getUserId()) || !TextUtils.isEmpty(selectedConversations.get(index).getData().getGroupId()))) {
                final String userId;
                if (!TextUtils.isEmpty(selectedConversations.get(index).getData().getUserId())) {
                    userId = selectedConversations.get(index).getData().getUserId();
                } else {
                    userId = selectedConversations.get(index).getData().getGroupId();
                }

                presenter = new SendMsgPresenter(userId, mContext, new ICallListener() {
                    @Override
                    public void onSuccess() {
                        onShareMsgFinished(true, userId);
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        LogUtil.d(TAG, "  code = ", errCode, "   errMsg =", errMsg);
                        showToastOnUI(errMsg);
                        EventBus.getDefault().post(new MsgStateChangeEvent());
                        onShareMsgFinished(false, userId);
                    }
                });
                // With a picture path, each chat gets that file as a compressed image; otherwise
                // it gets mSharemessage through sendMsgWithTaskListener.
                if (!TextUtils.isEmpty(shareFilePath))
                    presenter.sendImageWithCompress(shareFilePath, true, false);
                else
                    presenter.sendMsgWithTaskListener(mSharemessage, null);
            }
        }
    }

    /*
     * 重新设置转发消息 消息类型
     */
    private String resetMessageType(String shareFilePath) {
        LogUtil.d(TAG, "  shareFilePath= ", shareFilePath);
        // Only a picture path changes the message to type 2 and is returned; any other path
        // returns null, so sendDownMessage sends the message itself. A picture path ending in
        // "null" is renamed to end in ".jpg" when that file exists, e.g. "/files/abc.null" becomes
        // "/files/abc.jpg", and the new path is returned.
        if (FileUtil.isPictureFile(shareFilePath)) {
            mSharemessage.setMsgType(2);
            if (shareFilePath.endsWith("null")) {
                File file = new File(shareFilePath);
                String renamedPath = shareFilePath.substring(0, shareFilePath.lastIndexOf(".")) + ".jpg";
                LogUtil.d(TAG, "  shareFilePath= ", renamedPath);
                File renamedFile = new File(renamedPath);

                if (file.exists() && file.isFile()) {
                    file.renameTo(renamedFile);
                    return renamedPath;
                }
            }
            return shareFilePath;
        }
        return null;
    }

    /**
     * 处理分享消息结束
     */
    private void onShareMsgFinished(boolean isSuccess, String userId) {
        // Closes the loading dialog and the screen whatever the result.
        DialogUtil.dismissLoadingDialog();
        finish();
    }

    @Override
    public void onFailed(String errMsg, long imId) {
        LogUtil.d(TAG, "  msg =", errMsg, "    id=", imId);
        // The failure toast and finish are posted through executeOnMainThread.
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(mContext, ApplicationUtils.getResources().getString(R.string.send_failed), ToastUtil.TIP_MODE_FAILED);
                finish();
            }
        });
    }

    @Override
    public void onMsgSendFailed(long imId, String userId) {

    }

    @Override
    public void onMsgSendSuccess(long imId, String userId) {

    }

    @Override
    public void onProgress(float percent, float totalInGB, long imId) {

    }

    private void addSelectResendContactListener() {
        // Adds one person chosen in a JS contact page; the first entry of the returned groupInfo
        // list gives id, name and portrait. An empty list or id adds nothing, the same nine-chat
        // cap and duplicate check as the other pickers apply, and parse exceptions are only
        // logged.
        ContactHelper.getInstance().addContactListener(SELECT_RESEND_CONTACT, new JsContactListener() {
            @Override
            public void receiverFromJs(String result) {
                LogUtil.d(TAG, "select_resend_contact receiverFromJs() jsonString = " + result);
                ResendSelectInfo.SelectedConversationsBean selectBean = new ResendSelectInfo.SelectedConversationsBean();
                ResendSelectInfo.SelectObjectBean selectObjectBean = new ResendSelectInfo.SelectObjectBean();
                selectBean.setType(SELECT_TYPE_PERSON);
                try {
                    Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                    JsContactInfo contact = gson.fromJson(result, JsContactInfo.class);
                    if (contact == null || CollUtil.isEmpty(contact.getGroupInfo()) || TextUtils.isEmpty(contact.getGroupInfo().get(0).getId())) {
                        return;
                    }
                    selectObjectBean.setUserId(contact.getGroupInfo().get(0).getId());
                    //判断离职状态
                    UserInfoV3 userInfoV3 = CocoSDK.get().contactManager().getUserInfoV3(selectObjectBean.getUserId(), null);
                    if (userInfoV3 != null) {
                        selectObjectBean.setResign(userInfoV3.isResign());
                    }
                    selectObjectBean.setName(contact.getGroupInfo().get(0).getName());
                    selectObjectBean.setAvatarUrl(contact.getGroupInfo().get(0).getPortraitUrl());
                    selectBean.setData(selectObjectBean);
                    if (memberSet != null) {
                        if (memberSet.size() > 8) {
                            showMaxDialog();
                        } else {
                            if (!memberSet.contains(contact.getGroupInfo().get(0).getId())) {
                                memberSet.add(contact.getGroupInfo().get(0).getId());
                                selectedConversations.add(selectBean);
                                adapter.setSelectDatas(memberSet);
                            }
                        }
                    }
                    setAsureLinearLayout();
                } catch (Exception e) {
                    LogUtil.e(e.getMessage());
                }
            }

            @Override
            public void receiverFail(String result) {
                LogUtil.d(TAG, "select_resend_contact receiverFail() msg = " + result);
            }
        });
    }

    private void removeListener() {
        ContactHelper.getInstance().removeContactListener(SELECT_RESEND_CONTACT);
        CocoSDK.get().contactManager().delContactChangeListener(this);
        CocoSDK.get().chatManager().removeSessionChangeListener(this);
    }

    @Override
    public void onContactsChange() {
        // Contact data changed, so the rows are redrawn from the current list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDataChange(List<ChatSessionStateSnap> data) {
        // An empty snapshot is ignored so the shown list is not wiped; a non-empty one replaces
        // the list after service-account chats are filtered out.
        if (!CollUtil.isEmpty(data)) {
            DialogUtil.dismissLoadingDialog();
            adapter.setData(checkList(data));
            setAsureLinearLayout();
        }
    }

    private List<ChatSessionStateSnap> checkList(List<ChatSessionStateSnap> data) {
        // Removes service-account and service-account-group chats from the given list in place and
        // returns it. Walking from the end keeps indexes valid: removing index 3 does not move
        // indexes 0 to 2, which are still to be visited.
        for (int i = data.size() - 1; i >= 0; i--) {
            ChatSessionStateSnap chatSessionStateSnap = data.get(i);
            if (chatSessionStateSnap.chatUserType == ChatUserType.TOSERVICEACCOUNT
                    || chatSessionStateSnap.chatUserType == ChatUserType.TOSERVICEACCOUNTGROUP) {
                data.remove(i);
            }
        }
        return data;
    }

    /**
     * 选择通讯录
     */
    private void chooseAddressBook() {
        // Opens the address-book picker with the chats chosen so far; its JSON answer returns
        // through the SELECT_RESEND_MEMBER callback set up by addContactListener.
        List<ResendSelectInfo.SelectedConversationsBean> selectedList = new ArrayList<>();
        if (resendSelectInfo != null) {
            selectedList = resendSelectInfo.getSelectedConversations();
        }
        ContactUtils.resendSelectContact(this, ContactSelectType.TRANSMIT, selectedList, SELECT_RESEND_MEMBER);
    }


    private void addContactListener() {
        ContactHelper.getInstance().addContactListener(SELECT_RESEND_MEMBER, new JsContactListener() {
            @Override
            public void receiverFromJs(String result) {
                // The picker's JSON replaces resendSelectInfo and selectedConversations wholesale;
                // memberSet is then rebuilt, and the confirm dialog opens if the picker marked the
                // choice finished.
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                resendSelectInfo = gson.fromJson(result, ResendSelectInfo.class);
                selectedConversations = resendSelectInfo.getSelectedConversations();
                handleResendSelectInfo();
                setAsureLinearLayout();
            }

            @Override
            public void receiverFail(String result) {

            }
        });
    }

    private void removeContactListener() {
        ContactHelper.getInstance().removeContactListener(SELECT_RESEND_MEMBER);
    }

    /**
     * 选择我的群组
     */
    private void chooseMyGroup() {
        // Ignored within one second of the last accepted click; otherwise MyGroupActivity gets the
        // current selection and answers under request code 2.
        if (isFastDoubleClick()) {
            return;
        }

        Intent intent = new Intent(this, MyGroupActivity.class);
        intent.putExtra("resendSelectInfo", resendSelectInfo);
        setResult(1, intent);
        startActivityForResult(intent, 2);
    }

    /**
     * 显示多选好友或群组
     */
    private void setAsureLinearLayout() {
        // Stores the current list in resendSelectInfo at once and updates the bar through
        // runOnUiThread, so any thread may call this. With chats chosen, the bar shows the chips
        // and the confirm text plus the count, e.g. three ids give " (3)"; with none, the bar is
        // hidden.
        resendSelectInfo.setSelectedConversations(selectedConversations);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!CollUtil.isEmpty(selectedConversations)) {
                    mAsureLinearLayout.setVisibility(View.VISIBLE);
                    mSelectMember.setData(selectedConversations);
                    mAsureButton.setText(ApplicationUtils.getResources().getString(R.string.confirm) + " (" + memberSet.size() + ")");
                } else {
                    mAsureLinearLayout.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Starts at creation time, so a click within the first second after the screen opens also
     * counts as a double click.
     */
    private long lastClickTime = System.currentTimeMillis();

    private boolean isFastDoubleClick() {
        // Returns true when the last accepted click was 0 to 1000 ms ago and leaves the timestamp
        // alone, so rejected clicks do not extend the window; otherwise it records this click. A
        // negative gap, as after a clock change, counts as a new click.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 <= timeD && timeD <= 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 显示下载文件进度条
     */
    private void showLoadingProgressDialog(int progress, int allSize) {
        // Shows progress as text and a sweep angle: 2 of 4 gives "2/4" and (2 / 4) × 360 = 180,
        // while a total of 0 gives "0/0" and 0, so nothing divides by zero. The dialog is created
        // once, made non-cancellable and updated through executeOnMainThread.
        String progressText = "0/0";
        int progressAngle = 0;

        if (allSize != 0) {
            progressText = progress + "/" + allSize;
            progressAngle = (int) ((progress * 1.0f / allSize) * 360);
        }

        final String finalProgressText = progressText;
        final int finalProgressAngle = progressAngle;

        ThreadPollUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (loadingProgressDialog == null) {
                    loadingProgressDialog = new LoadingProgressDialog(mActivity);
                }

                loadingProgressDialog.setCanceledOnTouchOutside(false);
                loadingProgressDialog.setCancelable(false);

                loadingProgressDialog.show();
                loadingProgressDialog.setProgress(finalProgressText, finalProgressAngle);
            }
        });
    }

    /**
     * 隐藏下载文件进度条
     */
    private void dismissLoadingProgressDialog() {
        // Dismisses only a dialog created by showLoadingProgressDialog. The field is kept, so the
        // next call reuses the same dialog.
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (loadingProgressDialog != null) {
                    loadingProgressDialog.dismiss();
                }
            }
        });
    }

}
