/*
 * Shows the meeting's participants in one of three ways: a paged two-by-two video grid, an
 * audio-only list, or a two-person chat view. Call setMeetingPresenter first, because most methods
 * use the presenter and the grid's data helper it creates. Call initMeetingView next: it sets
 * bInit, and until then notifyAddUser and removeUser return at once and notifyDataChange does
 * nothing. Each membership event checks meet mode, the user count and the audio state to pick a
 * view, then passes the change to VideoItemDataHelper, AudioMeetingView or ChatMeetingView.
 * Tapping a video tile enters full-screen mode, tracked by mLayoutType and bigUid, and requests
 * that user's high video stream.
 */
package com.alveren.coco.meetinglib.view.widget;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alveren.coco.meetinglib.AgoraAVEngine;
import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.bean.MeetingStatusInfo;
import com.alveren.coco.meetinglib.bean.UserStatus;
import com.alveren.coco.meetinglib.presenter.MeetingPresenter;
import com.alveren.coco.meetinglib.presenter.RtcManager;
import com.alveren.coco.meetinglib.third.gridpagersnap.GridPagerSnapHelper;
import com.alveren.coco.meetinglib.third.gridpagersnap.recyclerviewindicator.BasePageIndicator;
import com.alveren.coco.meetinglib.third.gridpagersnap.recyclerviewindicator.CirclePageIndicator;
import com.alveren.coco.meetinglib.util.MeetingUIUtils;
import com.alveren.coco.meetinglib.util.RecyclerViewAnimUtil;
import com.alveren.coco.meetinglib.view.activity.FullScreenViewHelper;
import com.alveren.coco.meetinglib.view.activity.MeetActivity;
import com.alveren.coco.meetinglib.view.adapter.FixGridLayoutManager;
import com.alveren.coco.meetinglib.view.adapter.VideoItemAdapter;
import com.alveren.coco.meetinglib.view.adapter.VideoItemDataHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.torbedor.we.x2c.X2C;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class MeetingView extends FrameLayout
        implements VideoItemAdapter.OnItemClickListener, MeetingPresenter.VideoFallbackListener {


  /**
   * Index of the grid page last passed to onPageSelected; notifyDataChange uses it to refresh
   * video subscriptions for the page on screen.
   */
  private int mCurrentPosition;

  public CirclePageIndicator avCircleIndicator;



  /**
   * Holds the grid adapter and its user list. It stays null until setMeetingPresenter runs, which
   * is why most callers check it first.
   */
  private VideoItemDataHelper videoItemDataHelper;



  public GestureRecyclerView gridRecyclerView;


  public ImageView ivCameraSwitch;


  public AudioMeetingView audioMeetingView;

  public ChatMeetingView chatMeetingView;
  /**
   * 当前布局类型
   */
  public int mLayoutType = LAYOUT_TYPE_DEFAULT;
  /**
   * Uid of the user shown full screen, or -1 when there is none. switchToDefaultLayoutType and
   * showMini reset it.
   */
  private int bigUid = -1;
  public static final int LAYOUT_TYPE_DEFAULT = 0;	//默认模式
  public static final int LAYOUT_TYPE_FULL_SCREEN = 1;	//全屏模式
  /**
   * Stays false while initMeetingView rebuilds the view; while false, notifyAddUser and removeUser
   * ignore membership events.
   */
  boolean bInit = false;

  /**
   * True only while a finger drags the grid, so onScrolled can tell a user's drag from a fling or
   * a scroll started by code.
   */
  private boolean isDragging = false;

  public MeetingPresenter presenter;
  public FullScreenViewHelper fullScreenViewHelper;

  public MeetingView(Context context) {
    super(context);
    // The layout is inflated before initView because initView finds its child views by id.
    X2C.inflate(context, R.layout.uopmeet_view_rv_meeting, this);
    initView(context);
  }

  public int getCurLayoutType(){
    return mLayoutType;
  }


  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }

  /**
   * 大图用户当前接收的视频流类型
   */
  private int currentStreamType = 1;

  void initView(final Context context) {
    GestureRecyclerView gridRv = findViewById(R.id.rv_grid_video);

    gridRecyclerView = gridRv;
    // Two spans with horizontal orientation give two rows, and new items push the grid to the
    // right.
    FixGridLayoutManager gridLayoutManager =
        new FixGridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false);
    gridRv.setFocusableInTouchMode(false);
    gridRv.setLayoutManager(gridLayoutManager);
    RecyclerViewAnimUtil.getInstance()
        .closeDefaultAnimator(gridRv);
    GridPagerSnapHelper gridPageHelper = new GridPagerSnapHelper();
    // The 2×2 snap size matches the two-span layout, so each swipe settles on a full page of four
    // tiles.
    gridPageHelper.setRow(2).setColumn(2);

    gridPageHelper.attachToRecyclerView(gridRv);

    gridRv.setHasFixedSize(true);

    audioMeetingView = findViewById(R.id.amv_meeting);

    /**
     * 双人会议view
     */
    chatMeetingView = findViewById(R.id.chat_meeting);

    gridRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        isDragging = newState == RecyclerView.SCROLL_STATE_DRAGGING;
      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A negative dx while the grid can't scroll further left means it is already at its first
        // page and is still being dragged left. During a screen share, that drag moves the parent
        // ViewPager to item 0.
        if (dx < 0 && !recyclerView.canScrollHorizontally(-1)) {
          //到最左端了
          if (presenter.hasScreenShare() && isDragging) {
            ViewParent parent = getParent();
            if (parent instanceof ViewPager) {
              ((ViewPager) parent).setCurrentItem(0, true);
            }
          }
        }
      }
    });

    chatMeetingView.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {

      }
    });
  }

  /**
   * 设置meetingPresenter
   * @param presenter
   */
  public void setMeetingPresenter(MeetingPresenter presenter){
    // The presenter is stored first, because onPageSelected(0) at the end of this method needs
    // both it and videoItemDataHelper.
    this.presenter = presenter;
    presenter.setOnVideoFallbackListener(this);
    if(chatMeetingView!=null){
      chatMeetingView.setPresenter(presenter);
    }
    // Tile order is your own status at index 0, then every other present user, then absent
    // members. For example, you, three remote users and one absent member make five tiles: four on
    // page one and one on page two.
    final List<UserStatus> showUserStatuses = new ArrayList<>();
    showUserStatuses.add(0,presenter.getMyStatus());
    List<UserStatus> rest = presenter.getUserListWithout(presenter.getMyStatus().getUid());
    showUserStatuses.addAll(rest);
    /**
     * 添加缺席成员
     */
    showUserStatuses.addAll(presenter.getShowAbsentMemberWithout(-1));
    videoItemDataHelper = new VideoItemDataHelper(getContext(),presenter.getMyStatus().getUid(),showUserStatuses);
    gridRecyclerView.setAdapter(videoItemDataHelper.getAdapter());
    videoItemDataHelper.setOnItemClickListener(MeetingView.this);

    // Subscribes to the first page's video right away, because the indicator sends no callback for
    // the starting page.
    onPageSelected(0);
  }


  public void refreshUi(MeetingStatusInfo statusInfo){
    if(statusInfo==null){
      return;
    }

    // Audio mode hides the grid, the camera switch and the page indicator. Video mode shows them
    // again, and shows the camera switch only while your own video is unmuted.
    if(statusInfo.isAudioMeeting){
      audioMeetingView.setVisibility(VISIBLE);
      gridRecyclerView.setVisibility(View.GONE);
      ivCameraSwitch.setVisibility(INVISIBLE);
      if (avCircleIndicator != null) {
        avCircleIndicator.setVisibility(View.GONE);
      }
    }else{
      audioMeetingView.setVisibility(GONE);
      gridRecyclerView.setVisibility(VISIBLE);
      MeetingUIUtils.setGridRvHeight(gridRecyclerView.getHeight());
      ivCameraSwitch.setVisibility(presenter.getMyStatus().isVideoMute() ? View.GONE : View.VISIBLE);
      if (avCircleIndicator != null) {
        avCircleIndicator.setVisibility(View.VISIBLE);
      }
    }
  }



  /**
   * 初始化会议View
   */
  public void initMeetingView(){
    // bInit is cleared so membership callbacks that arrive during this rebuild are ignored.
    bInit = false;
    boolean isAudio = presenter.isAudioMeeting();
    refreshUi(MeetingStatusInfo.newStatusInfo().setIsAudioMeeting(isAudio));
    if(isAudio){
      // Absent members are appended after everyone present, so they appear at the end of the audio
      // list.
      List<UserStatus> userStatuses = presenter.getAllUserList();
      /**
       * 将缺席成员添加入待邀请
       */
      userStatuses.addAll(presenter.getShowAbsentMemberWithout(-1));
      audioMeetingView.setUserList(userStatuses);
    }
    bInit = true;
  }

  /**
   * Reports what the screen shows. The notify methods compare it with presenter.isAudioMeeting()
   * to find audio/video changes.
   */
  public boolean isCurAudioMeeting(){
    return audioMeetingView.getVisibility()==VISIBLE;
  }

  public boolean isCurChatMeeting(){
    return chatMeetingView.getVisibility()==VISIBLE;
  }


  /**
   * 切换到音频模式
   */
  public void changeToAudioMode(){
    refreshUi(MeetingStatusInfo.newStatusInfo().setIsAudioMeeting(true));
    List<UserStatus> userStatuses = presenter.getAllUserList();
    userStatuses.addAll(presenter.getShowAbsentMemberWithout(-1));
    audioMeetingView.setUserList(userStatuses);
  }

  /**
   * 总人数改变
   */
  public void notifyDataChange(boolean needUpdateVideoSubscription){
    if(presenter!=null&&bInit){
      // The multi-party view is used in meet mode or with more than two users. Otherwise, for
      // example two users outside meet mode, the two-person chat view is used. The four branches
      // below cover every pairing of presenter audio state and on-screen audio state.
      if(presenter.isMeetMode()||presenter.getAllUserList().size()>2){
        // Leaving the chat view resets the grid to the default layout with the full user list.
        if(chatMeetingView.getVisibility()==VISIBLE&&chatMeetingView.getUserStatuses()!=null){
          //会议模式切换进来
          switchToDefaultLayoutType();
        }
        chatMeetingView.setVisibility(GONE);

        // The virtual background is turned on only while your own camera is on.
        if(!presenter.getMyStatus().isVideoMute()){
          RtcManager.getInstance().enableVirtualBackground(true);
        }
        //会议view
        boolean isAudioChange = presenter.isAudioMeeting(); //当前是否是audio会议
        boolean curAudioMeeting = isCurAudioMeeting(); //视图上是否是
        if(isAudioChange&&curAudioMeeting){
          refreshUi(MeetingStatusInfo.newStatusInfo().setIsAudioMeeting(true));
          //音频会议刷新
          audioMeetingView.notifyUserStatusChange();
        }else if(isAudioChange&&!curAudioMeeting){
          //切换到全部未开摄像头
          changeToAudioMode();

        }else if(!isAudioChange&&curAudioMeeting){
          refreshUi(MeetingStatusInfo.newStatusInfo().setIsAudioMeeting(false));
          //视频会议被加了
          switchToDefaultLayoutType();

        }else{
          //视频会议刷新
          refreshUi(MeetingStatusInfo.newStatusInfo().setIsAudioMeeting(false));


        }
        if(videoItemDataHelper != null){
          videoItemDataHelper.notifyDataSetChanged();
          // Subscriptions are refreshed for the page that was last selected, not for page 0.
          if(needUpdateVideoSubscription){
            presenter.updateVideoSubscription(false,videoItemDataHelper.getCurrentPageUsers(mCurrentPosition));
          }
        }
      }else{
        //设置双人会议模式的view
        audioMeetingView.setVisibility(GONE);
        gridRecyclerView.setVisibility(GONE);
        chatMeetingView.setVisibility(VISIBLE);
        chatMeetingView.setUserList(presenter.getAllUserList());
        chatMeetingView.notifyUserStatusChange();
        ivCameraSwitch.setVisibility(presenter.getMyStatus().isVideoMute() ? View.GONE : View.VISIBLE);
      }
    }

  }


  /**
   * 添加用户
   */
  public void notifyAddUser(int uid){
    if(!bInit){return;}
    // Uses the same routing as notifyDataChange: the multi-party view when in meet mode or with
    // more than two users, otherwise the chat view.
    if(presenter.isMeetMode()||presenter.getAllUserList().size()>2){
      boolean isAudioChange = presenter.isAudioMeeting(); //当前是否是audio会议
      boolean curAudioMeeting = isCurAudioMeeting(); //视图上是否是
      if(isAudioChange&&curAudioMeeting){
        refreshUi(MeetingStatusInfo.newStatusInfo().setIsAudioMeeting(true));
        //音频会议刷新
        audioMeetingView.addUser((presenter.getAllUsers().get(uid) != null ? presenter.getAllUsers() : presenter.getShowAbsentMemberUsers()).get(uid));
      }else if(isAudioChange&&!curAudioMeeting){
        //切换到全部未开摄像头
        changeToAudioMode();
      }else if(!isAudioChange&&curAudioMeeting){
        //视频会议被加了
        refreshUi(MeetingStatusInfo.newStatusInfo().setIsAudioMeeting(false));
        switchToDefaultLayoutType();
      }else{
        //视频会议刷新
        refreshUi(MeetingStatusInfo.newStatusInfo().setIsAudioMeeting(false));
        if(getCurLayoutType()==LAYOUT_TYPE_DEFAULT){
          if(videoItemDataHelper !=null){
            // The uid is looked up among present users first and then among absent members, so an
            // absent member who is added still gets a tile.
            videoItemDataHelper.addUser((presenter.getAllUsers().get(uid) != null ? presenter.getAllUsers() : presenter.getShowAbsentMemberUsers()).get(uid));
          }

        }else{
          if(videoItemDataHelper !=null){
            videoItemDataHelper.addUser((presenter.getAllUsers().get(uid) != null ? presenter.getAllUsers() : presenter.getShowAbsentMemberUsers()).get(uid));
          }
        }
      }
    }else{
      //双人会议view
      chatMeetingView.addUser(presenter.getUserByUID(uid));
    }

  }

  /**
   * 有人离场
   * @param uid
   */
  public void removeUser(int uid){
    if(!bInit){return;}
    if(presenter.isMeetMode()||presenter.getAllUserList().size()>2){
      boolean isAudioChange = presenter.isAudioMeeting(); //当前是否是audio会议
      boolean curAudioMeeting = isCurAudioMeeting(); //视图上是否是
      if(isAudioChange&&curAudioMeeting){
        //音频会议刷新
        audioMeetingView.removeUser(uid);
      }else if(isAudioChange&&!curAudioMeeting){
        //切换到全部未开摄像头
        changeToAudioMode();
      }else if(!isAudioChange&&curAudioMeeting){
        // refreshUi(false) hides the audio view, so the recursive call below finds the grid
        // visible and takes the video branch, removing the uid from the list that
        // switchToDefaultLayoutType has just rebuilt.
        refreshUi(MeetingStatusInfo.newStatusInfo().setIsAudioMeeting(false));
        switchToDefaultLayoutType();
        removeUser(uid);
      }else{
        if(mLayoutType==LAYOUT_TYPE_DEFAULT){
          if(videoItemDataHelper !=null){
            videoItemDataHelper.removeUser(uid);
          }
        }else{
          //大图用户离开时恢复默认模式
          if(uid==bigUid){
            switchToDefaultLayoutType();
          }else{
            if(videoItemDataHelper !=null){
              videoItemDataHelper.removeUser(uid);
            }
          }
        }
      }
    }else{
      //双人会议view
      chatMeetingView.removeUser(uid);
    }

  }



  public boolean isOnlyOne(){
    // Needs setMeetingPresenter to have run, because it reads the helper's data directly.
    return videoItemDataHelper.getData().size() == 0;
  }


  /**
   * 点击某一项
   * @param user
   */
  @Override public void onItemClick(UserStatus user) {

    // A screen share in progress blocks every tile switch, and a toast explains why.
    if(presenter.hasScreenShare()){
      Toast.makeText(getContext(),"当前处于观看屏幕共享模式，无法切换",Toast.LENGTH_SHORT).show();
      return;
    }
    // Full screen needs more than one user and a tile with video. Tapping another video tile while
    // in full screen moves the high stream to the new user, but only if the current big user is
    // still present. Tapping a tile without video leaves full screen.
    if(presenter.getAllUsers().size()>1&&user.isVideo()){
      if(mLayoutType==LAYOUT_TYPE_DEFAULT){
        bigUid = user.getUid();
        mLayoutType = LAYOUT_TYPE_FULL_SCREEN;
        // Your own tile is not a remote stream, so no stream type is requested for it.
        if(bigUid!=presenter.getMyStatus().getUid()){
          rtcEngine().setRemoteVideoStreamType(bigUid, Constants.VIDEO_STREAM_HIGH);
        }
        if(getContext() instanceof MeetActivity){
          ((MeetActivity)getContext()).showPageVideoView(user);
        }

      }else{
        if(presenter.getUserByUID(bigUid)!=null){
          rtcEngine().setRemoteVideoStreamType(bigUid, Constants.VIDEO_STREAM_LOW);
          bigUid = user.getUid();
          rtcEngine().setRemoteVideoStreamType(bigUid, Constants.VIDEO_STREAM_HIGH);
          if(getContext() instanceof MeetActivity){
            ((MeetActivity)getContext()).showPageVideoView(user);
          }
        }
      }
    }else{
      //切换到原始拉流
      if(mLayoutType==LAYOUT_TYPE_FULL_SCREEN){
        if(getContext() instanceof MeetActivity){
          ((MeetActivity)getContext()).hidePageVideoView();
        }
        // The old big user is set back to the low stream before switchToDefaultLayoutType clears
        // bigUid to -1; reversing these two steps would pass -1 here.
        rtcEngine().setRemoteVideoStreamType(bigUid, Constants.VIDEO_STREAM_LOW);
        switchToDefaultLayoutType();
      }
    }
  }


  /**
   * 恢复默认模式
   */
  public void switchToDefaultLayoutType(){
    // Resets both layout fields and replaces the grid data with present users followed by absent
    // members, taken in the presenter's order.
    bigUid = -1;
    mLayoutType = LAYOUT_TYPE_DEFAULT;
    if(videoItemDataHelper != null){
      List<UserStatus> undefAll = presenter.getUserListWithout(-1);
      undefAll.addAll(presenter.getShowAbsentMemberWithout(-1));
      videoItemDataHelper.replaceAll(undefAll);
    }
  }

  /**
   * rtc engine
   *
   * @return rtc engine
   */
  protected RtcEngine rtcEngine() {
    // The engine is fetched from the worker thread on every call instead of being cached.
    return AgoraAVEngine.getWorkerThread().getRtcEngine();
  }



  public void setVideoRecyclerViewGesture(GestureDetector gestureDetector) {
    gridRecyclerView.setGestureDetector(gestureDetector);
  }

  static final String TAG = "MeetingView";
  @Override public void onLocalPublishFallbackToAudioOnly(boolean isFallbackOrRecover) {
  }

  @Override public void onRemoteSubscribeFallbackToAudioOnly(int uid, boolean isFallbackOrRecover) {
    // True means a remote video fell back to audio only, which shows a toast; false means video
    // recovered, which is only logged.
    if(isFallbackOrRecover){
      MeetingToast.showToast("网络情况差，已暂停参会人的视频传输",Toast.LENGTH_SHORT);
    }else{
      Log.i(TAG, " 恢复视频传输 ");
    }
    Log.i(TAG, " uid :: "+uid +( isFallbackOrRecover?"已暂停参会人的视频传输":"已恢复参会人的视频传输"));
  }

  @Override public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {
    if(stats!=null){
      final int uid = stats.uid;
      // Only the big user's stats are checked, because only that uid is switched to the high
      // stream. The code treats rxStreamType 0 as the high stream and 1 as the low stream, as its
      // log shows. A toast appears only on a change from 0 to 1. Because currentStreamType starts
      // at 1, the sequence 1, 0, 1 shows one toast, on the third report.
      if(uid == bigUid){
        if(currentStreamType == 0&&stats.rxStreamType == 1){
          //说明从大流切到小流
          MeetingToast.showToast("网络情况差，已为您自动降低视频清晰度",Toast.LENGTH_LONG);
        }
        currentStreamType = stats.rxStreamType;
        Log.i(TAG, " uid :: "+uid +( stats.rxStreamType ==0?" 视频切换为大流 ":" 视频切换为小流"));
      }
    }
  }

  public UserStatus getChatBigUser(){
    return chatMeetingView.getChatBigUser();
  }

  public UserStatus getChatSmallUser(){
    return chatMeetingView.getSmallUser();
  }



  public void setCircleIndicator(CirclePageIndicator circleIndicator) {
    avCircleIndicator = circleIndicator;
    // Page changes from the indicator go to onPageSelected, which updates video subscriptions.
    avCircleIndicator.setVideoPageSelectedListener(new BasePageIndicator.VideoPageSelectedListener() {
      @Override public void onCurrentPage(int position) {
        MeetingView.this.onPageSelected(position);
      }
    });
  }

  private List<UserStatus> currentPageUsers = null;
  public void onPageSelected(int position) {
    Log.d(TAG, "onPageSelected: position="+position);
    if (videoItemDataHelper != null && presenter != null) {
      //已变成当前页
      currentPageUsers = videoItemDataHelper.getCurrentPageUsers(position);
      presenter.updateVideoSubscription(false, currentPageUsers);
    }
    // The position is saved even when the helper or presenter is still null, so a later
    // notifyDataChange uses the latest page.
    mCurrentPosition = position;

  }

  /**
   * 重置大图用户
   */
  public void showMini(){
    // Clears only bigUid; mLayoutType stays as it was, so in full-screen mode removeUser no longer
    // matches any uid as the big user.
    bigUid = -1;
  }
}
