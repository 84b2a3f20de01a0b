/*
 * Fragment behind the chat screen's "more functions" pager: it shows a grid of function tiles and
 * turns a tile tap into a picker, camera, permission request, meeting start, mail or routed page.
 * Media picked in the image picker, camera, file chooser and location screen come back through
 * onActivityResult and go to the injected SendMsgPresenter as image, video, file or location
 * messages. Contact cards come back through a listener registered under SELECT_CARD_ID rather than
 * through onActivityResult. onResume rebuilds the tile list from the presenter's chat type and
 * group flags, then refreshes the adapter and page indicator. Most tile paths call the presenter
 * without a null check, so setPresenter must run before the user can tap.
 */
package com.alveren.module.message.chat.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.map.SelectLocationActivity;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.UopMeetingSession;
import com.alveren.coco.meetinglib.UserInfo;
import com.alveren.coco.meetinglib.bean.JoinResBean;
import com.alveren.coco.meetinglib.bean.Member;
import com.alveren.modimbase.AppConstant;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.InfoManager;
import com.alveren.modimbase.PermissionMap;
import com.alveren.module.message.R;
import com.alveren.module.message.adapter.ChatFunctionPageAdapter;
import com.alveren.module.message.chat.presenter.SendMsgPresenter;
import com.alveren.module.message.chat.ui.activity.ChatActivity;
import com.alveren.module.message.chat.widget.IndicatorView;
import com.alveren.module.message.model.ChatFunction;
import com.alveren.module.message.model.ExtraMembers;
import com.alveren.module.message.model.JsContactInfo;
import com.alveren.module.message.ui.activity.SelectMembersActivity;
import com.alveren.module.message.ui.activity.media.VideoRecordActivity;
import com.alveren.module.message.utils.ContactSelectType;
import com.alveren.module.message.utils.ContactUtils;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.module.message.utils.ShareToMailUtils;
import com.alveren.module.message.utils.VideoUtils;
import com.alveren.service.contact.ContactHelper;
import com.alveren.service.contact.JsContactListener;
import com.alveren.service.message.CmailManger;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.LocationInfo;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.model.PlatFormConfig;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.protocol.Converter;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.FileUtilQ;
import com.fenlelia.androidcommonutils.FileUtils;
import com.fenlelia.androidcommonutils.ImageUtils;
import com.fenlelia.androidcommonutils.IoUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.NetWorkUtils;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.UIUtils;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;
import com.fenlelia.androidcommonutils.run.Runnable2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.bean.Image;

/**
 * Host for the chat function pager; it listens to its own ViewPager so the indicator dots follow
 * page changes.
 */
@NBSInstrumented
public class ChatFunctionFragment extends Fragment implements ViewPager.OnPageChangeListener {
    /**
     * Public request code: onFunPhotographClick starts the camera through the host activity, so
     * Android delivers this result to the activity's onActivityResult, and the branch here runs
     * only if the host passes it on.
     */
    public static final int REQUEST_CAMERA_PHOTO = 4;
    private static final String TAG = "ChatFunctionFragment";
    /**
     * Key shared by onCardClick, addContactListener and removeContactListener, so the contact
     * picker's answer reaches the listener registered by this fragment.
     */
    private final String SELECT_CARD_ID = "select_card_Id";
    /**
     * Set in onAttach; used for toasts and for the BaseImActivity and ChatActivity type checks
     * that gate several tile actions.
     */
    private Activity mActivity;
    private SendMsgPresenter presenter;
    @BindView(R.id.view_pager)
    protected ViewPager viewPager;
    @BindView(R.id.indicator_view)
    protected IndicatorView indicatorView;
    @BindView(R.id.space)
    protected View spaceView;
    private ChatFunctionPageAdapter adapter;
    private View rootView;
    /**
     * Request codes let onActivityResult tell apart the image picker, file chooser, camera and
     * location results.
     */
    private static final int REQUEST_IMAGE = 2;
    private static final int REQUEST_FILE = 3;
    private static final int REQUEST_LOCATION = 16;
    private static final int RESULT_CAMERA_PHOTO = 101;
    /**
     * Per-image size limit in megabytes; 0 means the platform config has not answered yet, and
     * imageCanSend then uses 10.
     */
    private int imageLimitSize = 0;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }
    private ChatFunction emailChatFunction = new ChatFunction(10);
    private ChatActivity.AudioVideoPopuShowListener mAudioVideoPupoShowListener;
    public void setPresenter(SendMsgPresenter presenter){
        this.presenter = presenter;
    }

    /**
     * The limit is fetched asynchronously when the fragment is built; if the callback has not
     * arrived or fails, imageLimitSize stays 0 and imageCanSend uses its default.
     */
    public ChatFunctionFragment(){
        CocoSDK.get().hostPlatFormConfigManager().getParamsConfig(new IResultListener<PlatFormConfig.ParamsConfigBean>() {
            @Override
            public void onSuccess(PlatFormConfig.ParamsConfigBean paramsConfigBean) {
                ChatFunctionFragment.this.imageLimitSize = paramsConfigBean.getAndroid().getMaxImage();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.d(TAG,"  获取maxImage失败msg=  ",msg+"_code=",code);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.d(TAG,"onActivityResult()"+"requestCode="+requestCode+"resultCode="+resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed screens return early, so every branch below reads data only after a
        // RESULT_OK.
        if (resultCode != Activity.RESULT_OK)
            return;

        //图片选择
        if (requestCode == REQUEST_IMAGE) {
            //获取选择图片
            final ArrayList<Image> imagePathList = data.getParcelableArrayListExtra("select_result");
            // The picker returns the selected items plus whether "send original" was checked; the
            // loop runs on a pool thread, with mP1 holding the list and mP2 the original flag.
            final boolean isOrigin = data.getBooleanExtra("is_send_origin_selected", false);
            LogUtil.d(TAG,"onActivityResult() try executeOnFixedThreadPool()");
            ThreadPollUtils.executeOnFixedThreadPool(new Runnable2<ArrayList<Image>, Boolean>(imagePathList, isOrigin) {
                @Override
                public void run() {
                    LogUtil.d(TAG,"onActivityResult() executeOnFixedThreadPool() begin");
                    if (mP1.isEmpty()) {
                        return;
                    }
                    boolean hasProcessingDialog = false;
                    for (Image image :mP1) {
                        String imagePath;
                        // An edited copy wins over the source item; otherwise FileUtilQ resolves
                        // the item's uri and name to a usable path under the configured file
                        // directory.
                        if (!TextUtils.isEmpty(image.fileEditPath)) {
                            imagePath = image.fileEditPath;
                        } else {
                            imagePath = FileUtilQ.getMediaPathCompatibleQ(ConfigMgr.getInstance().getFileDir(), image.uri, image.name);
                        }
                        if (image.getMediaType() ==Image.MEDIA_TYPE_IMG ) {
                            boolean isGif = ImageUtils.isGif(imagePath);
                            LogUtil.d(TAG, "isGif :  ", isGif);
                            // Images over the size limit are skipped with a toast while the rest
                            // of the batch still goes out; the GIF flag is passed on to the
                            // presenter.
                            if (imageCanSend(imagePath)) {
                                presenter.sendImageWithCompress(imagePath, mP2, isGif);
                            }
                        }else if (image.getMediaType() == Image.MEDIA_TYPE_VIDEO) {
                            // The loading dialog is shown at most once per batch, on the first
                            // video, and dismissed after the whole loop, so three videos share one
                            // dialog.
                            if (!hasProcessingDialog) {
                                //大视频压缩需要时间
                                DialogUtil.showLoadingDialog(getActivity(), ApplicationUtils.getResources().getString(R.string.processing), null);
                                hasProcessingDialog = true;
                            }                    //创建视频缩略图
                            // Each video gets its thumbnail made first, because sendVideo takes
                            // both the video path and the thumbnail path.
                            String picPath = VideoUtils.createAndSaveThumbnail(imagePath);
                            presenter.sendVideo(imagePath, picPath);
                        }
                    }
                    if(hasProcessingDialog)
                    {
                        DialogUtil.dismissLoadingDialog();
                    }
                }
            });
        }
        //文件选择
        else if (requestCode == REQUEST_FILE) {
            // Files take a separate path with two copy strategies; see handleRequestFIleResult.
            handleRequestFIleResult(data);
        }
        //拍摄照片或视频
        else if (requestCode == REQUEST_CAMERA_PHOTO) {
            //获取拍摄的媒体类型
            String mediaType = data.getStringExtra("mediaType");
            // The camera screen reports "photo" or "video" in mediaType; any other value ends in
            // the not-supported toast.
            LogUtil.w("send media mediaType = " + mediaType);
            if (TextUtils.equals(mediaType,"photo")) {
                String photoPath = data.getStringExtra("path");
                InfoManager.getInstance().track("C_SendPicture", "C_发送图片");
                if (imageCanSend(photoPath)) {
                    // Camera photos are always sent as originals and never treated as GIFs, but
                    // they still pass the size check.
                    presenter.sendImageWithCompress(photoPath, true, false);
                }
            } else if (TextUtils.equals(mediaType, "video")) {
                String vedioPath = data.getStringExtra("path");
                String picPath = data.getStringExtra("snapFilePath");
                InfoManager.getInstance().track("C_SendVideo", "C_发送视频");
                // For video the camera screen already supplies the thumbnail in snapFilePath, so
                // no thumbnail is generated here.
                presenter.sendVideo(vedioPath,picPath);
            }else{
                ToastUtil.show(mActivity,ApplicationUtils.getResources().getString(R.string.not_support_now));
            }
        }else if(requestCode == REQUEST_LOCATION){
            // Location results arrive because chooseLocation starts the picker with this fragment
            // as the result target.
            LocationInfo locationInfo = data.getParcelableExtra("SELECTED_location_KEY");
            if (locationInfo != null) {
                presenter.sendLocation(locationInfo);
            }else{
                ToastUtil.show(mActivity,ApplicationUtils.getResources().getString(R.string.not_support_now));
            }
        }
    }

    /**
     * Compares the file size in bytes with imageLimitSize megabytes; with the default of 10 the
     * cap is 10 * 1024 * 1024 = 10485760 bytes, so a 12 MB image is refused with a toast showing
     * the limit.
     */
    private boolean imageCanSend(String imagePath) {
        if (imageLimitSize == 0) {
            imageLimitSize = 10;
        }
        long imageSize = FileUtil.getFileSize(imagePath);
        if (imageSize > imageLimitSize * 1024 * 1024) {
            ToastUtil.show(mActivity, String.format(ApplicationUtils.getResources().getString(R.string.image_over_limit), imageLimitSize), ToastUtil.TIP_MODE_DEFAULT);
            return false;
        }
        return true;
    }

    /**
     * Tries to send the picked document first from its resolved path, then falls back to copying
     * the uri's raw stream. Example: path "/storage/emulated/0/Download/report.pdf" gives file
     * name "report.pdf", copied to fileDir/<millis>/report.pdf and sent if the copy is not empty.
     */
    private void handleRequestFIleResult(Intent data) {
        Uri uri = data.getData();
        LogUtil.d(TAG,"  onActivityResult    uri =",uri.toString());

        String path = "";
        String file_name = "";
        String file_name_decode = "";
        try {
            path = FileUtils.getPath(getContext(), uri);
            LogUtil.d(TAG,"  onActivityResult    path =",path);
            // A null path skips the first stage, and both names then stay empty for the stream
            // fallback below.
            if (path != null) {
                file_name = path.substring((path.lastIndexOf('/'))+1);
                LogUtil.d(TAG,"  onActivityResult    fileName =",file_name);
                // A timestamp subfolder keeps picks with the same name from overwriting each
                // other's copies.
                String file = ConfigMgr.getInstance().getFileDir() + File.separator + System.currentTimeMillis() + File.separator + file_name;
                FileUtilQ.copyFileFromOut(uri,file);
                // Picture files go out as image messages, sized and sent from the original path,
                // not from the copy.
                if (FileUtil.isPictureFile(file)) {
                    if (imageCanSend(path)) {
                        presenter.sendImageWithCompress(path, true, false);
                    }
                    return;
                }
                // A non-empty copy ends the method; an empty copy leads to name decoding and the
                // stream fallback.
                if (new File(file).length() != 0) {
                    presenter.sendFile(file, file_name);
                    return;
                }
                //解码失败时沿用原文件名
                file_name_decode = file_name;
                // URL decoding turns names such as "my%20notes.txt" into "my notes.txt" for
                // display in the file message.
                file_name_decode = URLDecoder.decode(file_name, "utf-8");
                LogUtil.d(TAG,"  onActivityResult   file_name_decode =",file_name_decode);
            }
        } catch (Exception e) {
            LogUtil.d(TAG,e.getMessage());
        }
        AssetFileDescriptor afd = null;
        try {
            ContentResolver resolver = getActivity().getContentResolver();
            // The fallback copy is named from the thread CPU time joined directly to the file
            // name, inside the configured file directory.
            String file = ConfigMgr.getInstance().getFileDir() + File.separator + SystemClock.currentThreadTimeMillis() + file_name;
            afd = resolver.openAssetFileDescriptor(uri, "r");
            FileUtil.copyFile(afd, new File(file));
            File temp = new File(file);
            // An empty result means the provider gave no data; the empty file is removed and the
            // user sees the failure toast instead of an empty message.
            if (temp.length() == 0) {
                temp.delete();
                ToastUtil.show(getContext(), ApplicationUtils.getResources().getString(R.string.file_obtain_failed), ToastUtil.TIP_MODE_FAILED);
            } else {
                presenter.sendFile(file, file_name_decode);
            }
        } catch (IOException e) {
            LogUtil.e(TAG, "文件获取失败", e);
            ToastUtil.show(getContext(), ApplicationUtils.getResources().getString(R.string.file_obtain_failed), ToastUtil.TIP_MODE_FAILED);
        } finally {
            // Closes the descriptor whether the copy worked or threw.
            IoUtils.closeIO(afd);
        }
        return;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.alveren.module.message.chat.ui.fragment.ChatFunctionFragment", container);
        // The view is inflated and bound only once and reused when the fragment's view is created
        // again, so the adapter and page listener are not set up twice.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_chat_function, container, false);
            ButterKnife.bind(this, rootView);
            adapter = new ChatFunctionPageAdapter();
            viewPager.setAdapter(adapter);
            setAdpaterViewItemListener();
            // datas is still empty here; onResume fills it through refreshFunctionView.
            adapter.setData(datas);
            viewPager.addOnPageChangeListener(this);
        }
        // Registered on every view creation and removed in onDestroyView, so the card listener
        // lives as long as the view.
        addContactListener();
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.alveren.module.message.chat.ui.fragment.ChatFunctionFragment");
        return rootView;
    }

    private void setAdpaterViewItemListener() {
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<ChatFunction>() {
            @Override
            public void onItemClick(ChatFunction data) {
                // In a group that is in error or invalid, every tile is refused with one toast
                // before any action runs.
                if(presenter!=null&&presenter.getChatUserType() == ChatUserType.TOGROUP
                        &&(presenter.isGroupError()||presenter.isInvalid())){
                    ToastUtil.show(getContext(),ApplicationUtils.getResources().getString(R.string.group_not_allow_action),ToastUtil.TIP_MODE_DEFAULT);
                    return;
                }
                // Function type codes pick the action; refreshFunctionView supplies codes 0, 1, 2,
                // 6 and 13, and the remaining cases serve items that carry those other codes.
                switch (data.getFunctionType()){
                    case 0:
                        InfoManager.getInstance().track("C_PictureMSG","C_发送照片","chat_type",getReportChatTypeValue());
                        onFunPhotoClick();
                        break;
                    case 1:
                        // The camera cannot be opened while a meeting holds it, so the tap ends
                        // with a toast.
                        if (CMeetingSdk.getInstance().isUseCamera()) {  //会议中不能调用相机
                            ToastUtil.show(getContext(),ApplicationUtils.getResources().getString(R.string.in_conference_call_please_try_again_later),ToastUtil.TIP_MODE_DEFAULT);
                            return;
                        }
                        InfoManager.getInstance().track("C_TakePhotos","C_发送拍摄照片","chat_type",getReportChatTypeValue());
                        FragmentActivity hostActivity = getActivity();
                        // Camera access is asked through the host's permission helper; a host that
                        // is not a BaseImActivity gets no action at all.
                        if(hostActivity instanceof BaseImActivity){
                            final BaseImActivity baseImActivity = (BaseImActivity) hostActivity;
                            baseImActivity.runWithPermission(new String[]{PermissionMap.getInstance().getPermission(PermissionMap.CAMERA)},
                                    new Runnable() {
                                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                                        @Override
                                        public void run() {
                                            if (nbsHandler != null) {
                                                nbsHandler.preRunMethod();
                                            }
                                            // Runs only once the camera permission is granted; the
                                            // denial runnable below shows a toast instead.
                                            onFunPhotographClick();
                                            if (nbsHandler != null) {
                                                nbsHandler.sufRunMethod();
                                            }
                                        }
                                    }, new Runnable() {
                                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                                        @Override
                                        public void run() {
                                            if (nbsHandler != null) {
                                                nbsHandler.preRunMethod();
                                            }
                                            ToastUtil.show(baseImActivity, ApplicationUtils.getResources().getString(com.alveren.module.message.R.string.voip_not_camera_permission), ToastUtil.TIP_MODE_DEFAULT);
                                            if (nbsHandler != null) {
                                                nbsHandler.sufRunMethod();
                                            }
                                        }
                                    });
                        }
                        break;
                    case 2:
                        InfoManager.getInstance().track("C_Document","C_文件","chat_type",getReportChatTypeValue());
                        onFunFileClick();
                        break;
                    case 6:
                        InfoManager.getInstance().track("C_BusinessCard","C_发送名片","chat_type",getReportChatTypeValue());
                        onCardClick();
                        break;
                    case 5:
                        chooseLocation();
                        break;
                    case 8:
                    // Codes 8 and 9 share one handler, which passes the code on so the host can
                    // tell which call type was chosen.
                    case 9:
                    {
                        onVoipFunClick(data.getFunctionType());
                    }
                        break;
                    case 10:
                        //发送邮件
                        onSendEmailClick();
                        break;
                    case 11:
                        //群聊发起会议，单聊发起个人会议
                        if (presenter != null&& presenter.getChatUserType() == ChatUserType.TOGROUP) {
                            // Code 11 in a group opens member selection for an immediate meeting;
                            // in a single chat it starts a meeting with the peer directly.
                            InfoManager.getInstance().track("C_GroupChatMeeting","C_群聊发起会议","enter_type","加号内");
                            onFunGroupMettingClick(false);
                        }else {
                            onFunPersonMeetingClick();
                        }
                        break;
                    case 12:
                        // Code 12 in a group opens member selection for a scheduled meeting; in a
                        // single chat it opens the meeting app's "book" page with the peer
                        // pre-filled.
                        if (presenter != null&& presenter.getChatUserType() == ChatUserType.TOGROUP) {
                            //群聊，走融合群成员选择接口。
                            onFunGroupMettingClick(true);
                        }else {
                            //预约会议入口
                            if(presenter!=null){
                                UserInfoV3 userInfo = CocoSDK.get().contactManager().getUserInfoV3(presenter.getToUserId(), null);
                                // Without cached contact data for the peer nothing opens, since
                                // the member JSON needs the uid, name and portrait.
                                if(userInfo!=null)
                                    HybeeUtil.hybeeMgr().callWaltzAppSubpage(getActivity(), AppConstant.MEETING_APPID,-1,"book",
                                            new ExtraMembers().addMember(userInfo.getUid(),userInfo.getName(),userInfo.getPortraitUrl()).toJson());
                            }
                        }
                        break;
                    case 13:
                        // The group id is converted from the local id to the server id only for
                        // the tracking event; the group space itself is opened with the local id.
                        InfoManager.getInstance().track("C_GroupSpace","C_群空间使用入口","GroupChatID", GroupManager.localIdToServerId(presenter.getToUserId()));
                        onGroupZoneClick();
                        //群空间
                        break;
                    case 14:
                        onCollectClick();
                        break;
                }
            }

            @Override
            public void onClick(View v, ChatFunction data) {
            }

            @Override
            public void onItemLongClick(View view, ChatFunction data) {

            }
        });
    }

    /**
     * Opens the favourites list through the router, passing the peer id and the chat title; the
     * title is empty when the host is not a ChatActivity.
     */
    private void onCollectClick() {
        String chatName = "";
        if (mActivity instanceof ChatActivity) {
            ChatActivity chatActivity = (ChatActivity) mActivity;
            chatName = chatActivity.getChatName();
        }
        HashMap<String,String> eventMap = new HashMap<>();
        // The chat type label sent with the tracking event follows the same group or single-chat
        // split as getReportChatTypeValue.
        if (presenter.getChatUserType() == ChatUserType.TOGROUP) {
            eventMap.put("chat_type", "群聊");
        } else {
            eventMap.put("chat_type", "单聊");
        }
        eventMap.put("enter_type", "消息");
        InfoManager.getInstance().trackForNoLabel("C_favorites", "C_收藏", eventMap);
        ARouter.getInstance().build("/modchat/CollectListActivity").withString("toUserId", presenter.getToUserId()).withString("toUserName", chatName).navigation();
    }

    /**
     * Opens the group space mini app only when the platform config exists, is enabled and names an
     * app id; otherwise the tap does nothing.
     */
    private void onGroupZoneClick() {
        PlatFormConfig.GroupSpaceConfigBean groupSpaceConfig = CocoSDK.get().hostPlatFormConfigManager().getGroupSpaceConfig();
        if(groupSpaceConfig!=null&&groupSpaceConfig.isEnable()&&!TextUtils.isEmpty(groupSpaceConfig.getLappId()))
        {
            HybeeUtil.hybeeMgr().startWaltzApp(getActivity(),groupSpaceConfig.getLappId(), Converter.getParam(presenter.getToUserId(),null));
        }
    }

    /**
     * Fine location permission is asked first; on denial the request is dropped without a message.
     */
    private void chooseLocation() {
        if(mActivity instanceof  BaseImActivity){

            BaseImActivity baseImActivity = (BaseImActivity) mActivity;
            // Passing this fragment to startForResult makes the chosen location return through
            // onActivityResult with REQUEST_LOCATION.
            baseImActivity.runWithPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    ()->{
                        //执行
                        SelectLocationActivity.startForResult(this, REQUEST_LOCATION);
                    },()->{
                        //拒绝
                    });
        }
    }

    /**
     * The peer lookup here only feeds a log line; the call itself is left to ChatActivity, which
     * gets the function code and handles permissions.
     */
    private void onVoipFunClick(int funcType) {
        UserInfoV3 userInfo = CocoSDK.get().contactManager().getUserInfoV3(presenter.getToUserId(), null);
        if (userInfo != null) {
            LogUtil.d(TAG,"userName:",userInfo.getName(),"portraitUrl: ",userInfo.getPortraitUrl());
        }
        Activity activity = getActivity();
        if (activity instanceof ChatActivity) {
            ChatActivity chatActivity = (ChatActivity) activity;
            chatActivity.requestpermissionIfNeed(funcType);
        }
    }

    /**
     * Returns the group or single-chat label attached to tracking events; it needs a non-null
     * presenter.
     */
    private String getReportChatTypeValue(){
        return presenter.getChatUserType() == ChatUserType.TOGROUP?"群聊":"单聊";
    }
    /**
     * 发起个聊会议
     */
    private void onFunPersonMeetingClick() {
        // Shows a wait dialog, initialises the meeting SDK as the current user, then creates a
        // meeting and invites the peer; the dialog is hidden on join success and on both failure
        // callbacks.
        final FragmentActivity activity = getActivity();
        if (activity instanceof BaseImActivity) {
            ((BaseImActivity) activity).showWaitDialog();
            MyselfUserInfo myselfUserInfo = CocoSDK.get().getUserInfo();
            UserInfo userInfo = new UserInfo(myselfUserInfo.getUid(),myselfUserInfo.getName(),myselfUserInfo.getPortraitUrl());
            // Initialisation is asynchronous, so the meeting is created only inside initSuccess.
            CMeetingSdk.getInstance().initSDK("YOUR_MEETING_APP_ID", userInfo, new CMeetingSdk.IInitializeListener() {
                @Override
                public void initSuccess() {
                    //会议接口初始化成功
                    if (presenter != null) {
                        // If the peer's contact data is not cached the list stays empty and the
                        // meeting is created with no invitees.
                        List<Member> memberBeans = new ArrayList<>();
                        UserInfoV3 userInfoV3 = CocoSDK.get().contactManager().getUserInfoV3(presenter.getToUserId(), null);
                        if (userInfoV3 != null) {
                            Member member = new Member();
                            member.setUserId(userInfoV3.getUid());
                            member.setUserName(userInfoV3.getName());
                            member.setIconUrl(userInfoV3.getPortraitUrl());
                            memberBeans.add(member);
                        }
                        //邀请单聊对象入会
                        CMeetingSdk.getInstance().createAndJoinMeeting(activity, false, false, memberBeans,
                                new CMeetingSdk.IMeetingListener<JoinResBean>() {
                                    @Override
                                    public void onJoinMeetingSuccess(JoinResBean joinResBean) {
                                        //隐藏dialog
                                        ((BaseImActivity) activity).hideWaitDialog();
                                    }

                                    @Override
                                    public void onMeetingError(int code, String msg) {
                                        //隐藏dialog
                                        ((BaseImActivity) activity).hideWaitDialog();
                                        // When the fragment's activity is gone, the toast and the
                                        // session end are both skipped; the dialog is hidden
                                        // before this check.
                                        if(getActivity()==null||getActivity().isDestroyed())
                                            return;
                                        toast(ApplicationUtils.getResources().getString(R.string.join_meeting_failed)+"："+msg);
                                        UopMeetingSession.getInstance().endSession();
                                    }
                                });
                    }
                }

                @Override
                public void initFailed(int code, String msg) {
                    //隐藏dialog
                    ((BaseImActivity) activity).hideWaitDialog();
                    // Same ordering as the join error: hide the dialog, stop if the activity is
                    // gone, otherwise toast the reason and end the meeting session.
                    if(getActivity()==null||getActivity().isDestroyed())
                        return;
                    toast(ApplicationUtils.getResources().getString(R.string.meeting_init_failed)+"："+msg);
                    UopMeetingSession.getInstance().endSession();
                }
            });

        }
    }

    /**
     * Toasts only while the fragment has a context, so late callbacks after detaching are dropped
     * without error.
     */
    public void toast( String text){
        Context context = getContext();
        if (context == null) {
            return;
        }
        ToastUtil.show(context, text, ToastUtil.TIP_MODE_DEFAULT);
    }

    /**
     * 群聊发起会议
     */
    private void onFunGroupMettingClick(boolean forScheduleMeet) {
        // forScheduleMeet separates the scheduled-meeting flow (code 12) from the immediate one
        // (code 11) on the member picker.
        toPickMemberMeeting(forScheduleMeet);
    }


    private void onSendEmailClick() {
        // Without a signed-in mail account the user only gets a one-button notice; the button
        // handler does nothing beyond tracking calls.
        if(!CmailManger.getInstance().isMailAvaliable()){
            //未登录邮箱 点击提示确定
            DialogUtil.show1Button2Text(getActivity(), ApplicationUtils.getResources().getString(R.string.mail_not_login), ApplicationUtils.getResources().getString(R.string.mail_not_login_tip), false, false,
                    ApplicationUtils.getResources().getString(R.string.sure), "", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v);
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
        }else {
            // In a single chat the mail goes straight to the peer, which needs an account email on
            // the peer's main business record.
            if(presenter.isPeer()){
                //单聊
                final UserInfoV3 userInfoV3 = CocoSDK.get().contactManager().getUserInfoV3(presenter.getToUserId(),null);
                // A missing user, business record or email shows a notice instead of opening mail.
                if(userInfoV3!=null&&userInfoV3.getMainBusiness()!= null&&!TextUtils.isEmpty(userInfoV3.getMainBusiness().getAccountEmail())){
                    JsonObject receiver = new JsonObject();
                    receiver.addProperty("name", userInfoV3.getName());
                    receiver.addProperty("address", userInfoV3.getMainBusiness().getAccountEmail());
                    List<JsonObject> receivers = new ArrayList<>();
                    receivers.add(receiver);
                    gotoMail(receivers);
                }else {
                    String notLoginTip = ApplicationUtils.getResources().getString(R.string.mail_rcv_not_login);
                    String sure = ApplicationUtils.getResources().getString(R.string.sure);
                    DialogUtil.showNotice(getActivity(), notLoginTip, sure, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v);
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                }
            }else {
                //group
                //选人
                final Intent intent = new Intent();
                // In a group, recipients are picked first on the member screen, which is flagged
                // as picking for mail.
                intent.setClass(getContext(), SelectMembersActivity.class);
                intent.putExtra("groupId", presenter.getToUserId());
                intent.putExtra("pickForMail", true);
                startActivity(intent);
            }
        }
    }

    private void gotoMail(List<JsonObject> mailList) {
        // The receivers are serialised as a JSON array of name and address objects, for example
        // [{"name":…,"address":…}], and handed to the mail page.
        String data = new Gson().toJson(mailList);
        LogUtil.d(TAG, "data: ",data);
        // Without network the mail page is not opened and a network error toast is shown.
        if (NetWorkUtils.isNetWorkEnabled(getActivity())) {
            ShareToMailUtils.goMailPageWithReceivers(getActivity(), data);
        } else {
            ToastUtil.show(getActivity(), ApplicationUtils.getResources().getString(R.string.net_work_error), ToastUtil.TIP_MODE_DEFAULT);
        }
    }
    /**
     * Opens group member selection for a meeting; pickForScheduleMeet tells that screen which
     * meeting flow to run.
     */
    private void toPickMemberMeeting(boolean forScheduleMeet) {
        final Intent intent = new Intent();
        intent.setClass(getContext(), SelectMembersActivity.class);
        intent.putExtra("pickForScheduleMeet", forScheduleMeet);
        intent.putExtra("groupId", presenter.getToUserId());
        startActivity(intent);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.alveren.module.message.chat.ui.fragment.ChatFunctionFragment");
        super.onResume();
        LogUtil.d(TAG,"  onResume ");
        // Rebuilding on every resume picks up changes to the group space flags made while the chat
        // was in the background.
        refreshFunctionView();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.alveren.module.message.chat.ui.fragment.ChatFunctionFragment");
    }

    /**
     * Rebuilds the tile list: photo, camera and file always, group space only in a group with the
     * space shown and enabled, and card last.
     */
    private void refreshFunctionView(){
        // Clearing first keeps tiles from piling up when resume runs many times.
        datas.clear();
        datas.add(new ChatFunction(0));
        datas.add(new ChatFunction(1));
        datas.add(new ChatFunction(2));
        LogUtil.d(TAG,"  getToUserId = ", presenter == null?"presenter is null":presenter.getToUserId());
        if (presenter != null && presenter.getChatUserType() == ChatUserType.TOGROUP && presenter.isGroupZoneShow()&&presenter.isGroupZoneEnable()) {
            //群聊且群空间开启时显示群空间入口
            datas.add(new ChatFunction(13));
        }
        datas.add(new ChatFunction(6));
        // Before the view is bound spaceView is null and the method stops after updating datas;
        // onCreateView hands the same list to the adapter.
        if(spaceView==null)
            return;
        ViewGroup.LayoutParams layoutParams = spaceView.getLayoutParams();
        Context context = getContext();
        if(context==null){
            return;
        }
        // More than four tiles (five, once the group space tile is present) gets the small dp_13
        // spacer; four tiles gets dp_60. Either dimension is passed through dip2px before use.
        if(datas.size()>4){
            layoutParams.height= UIUtils.dip2px(context,ApplicationUtils.getResources().getDimension(R.dimen.dp_13));
        }else{
            layoutParams.height=UIUtils.dip2px(context, ApplicationUtils.getResources().getDimension(R.dimen.dp_60));
        }
        spaceView.setLayoutParams(layoutParams);
        adapter.setData(datas);
        // The indicator is sized from the adapter's page count, so it changes when the tile count
        // moves the list onto more pages.
        indicatorView.initIndicator(adapter.getCount());

    }


    /**
     * Entry point for the host to rebuild the tiles when group state changes between resumes.
     */
    public void onGroupInfoChange(){
        refreshFunctionView();
    }

    /**
     * Tile list shared by refreshFunctionView and the adapter; built at construction but empty
     * until the first refresh.
     */
    List<ChatFunction> datas = new ArrayList<>();

    void onFunPhotoClick() {

        // Multi-select picker without a camera tile, with GIFs shown and send options enabled;
        // started from the fragment so the result returns here with REQUEST_IMAGE.
        MultiImageSelector.create().multi().showCamera(false).showGif(true).pickForSend(true).start(this,REQUEST_IMAGE);
    }

    void onFunPhotographClick() {
            if(getActivity()!=null) {
                Activity activity = getActivity();
                // Started from the activity, so the result goes to the activity first; the
                // override plays the camera opening animation.
                activity.startActivityForResult(new Intent(getContext(), VideoRecordActivity.class), REQUEST_CAMERA_PHOTO);
                activity.overridePendingTransition(R.anim.camera_activity_open, R.anim.activity_fix);
            }else {
                ToastUtil.show(getContext(),ApplicationUtils.getResources().getString(R.string.program_error_please_retry_later),ToastUtil.TIP_MODE_DEFAULT);
            }
    }

    void onFunFileClick() {
        // Accepts any MIME type; CATEGORY_OPENABLE restricts choices to items whose stream can be
        // opened, which the descriptor fallback in handleRequestFIleResult relies on.
        Intent intentFile = new Intent(Intent.ACTION_GET_CONTENT);
        intentFile.setType("*/*");
        intentFile.addCategory(Intent.CATEGORY_OPENABLE);
        if(getActivity()!=null) {
            getActivity().startActivityForResult(intentFile, REQUEST_FILE);
        }else {
            ToastUtil.show(getContext(),ApplicationUtils.getResources().getString(R.string.program_error_please_retry_later),ToastUtil.TIP_MODE_DEFAULT);
        }
    }

    void onCardClick() {
        // Single contact selection tagged with SELECT_CARD_ID; the answer arrives in the listener
        // added by addContactListener, not in onActivityResult.
        ContactUtils.selectContact(mActivity, ContactSelectType.SINGLE_SELECTION, "", SELECT_CARD_ID);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with addContactListener in onCreateView, so no listener is left holding this
        // fragment after its view is gone.
        removeContactListener();
    }

    private void addContactListener() {
        // The listener parses the picker's JSON and sends a contact card message through the
        // presenter.
        ContactHelper.getInstance().addContactListener(SELECT_CARD_ID, new JsContactListener() {
            @Override
            public void receiverFromJs(String result) {
                //uids:名片联系人id, names：名片联系人姓名,routePathList：名片联系人路径
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                // HTML escaping is turned off in Gson, so characters such as '<' or '&' in the
                // result are not escaped.
                JsContactInfo jsContactInfo = gson.fromJson(result, JsContactInfo.class);
                ArrayList<String> uids = jsContactInfo.getUidList();
                ArrayList<String> names = jsContactInfo.getNameList();
                ArrayList<String> routePathList = jsContactInfo.getRoutePathList();
                // Only the first selected contact is sent, reading the uid, name and route path at
                // index 0 of three parallel lists; a missing uid list goes to receiverFail.
                if (uids != null) {
                    String uid = uids.get(0);
                    presenter.sendCard(uid, names.get(0), routePathList.get(0));
                }else {
                    LogUtil.v("数据异常");
                    receiverFail(ApplicationUtils.getResources().getString(R.string.date_error));
                }
            }
            @Override
            public void receiverFail(String msg) {
                ToastUtil.show(mActivity,ApplicationUtils.getResources().getString(R.string.select_contact_failed),ToastUtil.TIP_MODE_DEFAULT);
            }
        });
    }

    /**
     * Unregisters by the same key used in addContactListener.
     */
    private void removeContactListener() {
        ContactHelper.getInstance().removeContactListener(SELECT_CARD_ID);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        // Moves the indicator dot to the page that became visible.
        indicatorView.select(position);
        NBSActionInstrumentation.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Public trace handle for the performance agent; the lifecycle overrides below only wrap the
     * super calls with tracing.
     */
    public NBSTraceUnit _nbs_trace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after it, so the whole create phase is
        // measured.
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());

        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this);
        super.onPause();
    }
    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.alveren.module.message.chat.ui.fragment.ChatFunctionFragment", this);
        super.onStart();

        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.alveren.module.message.chat.ui.fragment.ChatFunctionFragment");
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
