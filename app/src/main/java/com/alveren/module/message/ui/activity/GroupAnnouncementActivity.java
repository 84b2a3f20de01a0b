/*
 * Shows a group's announcement and lets permitted members edit and publish it. init reads the
 * routed extras and fills a read-only EditText. It then uses GroupInfoModifyPresenter's role
 * checks to decide whether the edit button appears. The same tvEdit button toggles between edit
 * and release, told apart by its current text; release validates the text and hands it to the
 * presenter, which answers through onModifySuccess or onModifyFailed. While the text is read-only,
 * touches go to a gesture detector that opens SelectTextHelper's selection view on long press;
 * that helper is a shared instance, dropped on pause and unbound in release.
 */
package com.alveren.module.message.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.modimbase.AppSetting;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.presenter.SendMsgPresenter;
import com.alveren.module.message.chat.widget.SelectView.SelectTextHelper;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.presenter.GroupInfoModifyPresenter;
import com.alveren.module.message.presenter.iview.IModifyView;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.appconfig.utils.Utils;
import com.alveren.service.message.core.fun.group.GroupMemberMgr;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.MsgGenerate;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.CodeUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.UIUtils;
import com.fenlelia.androidcommonutils.ViewUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.text.SimpleDateFormat;

@Route(path = "/app/GroupAnnouncementActivity")
@NBSInstrumented
public class GroupAnnouncementActivity extends BaseImActivity implements IModifyView {

    /**
     * Filled from intent extras by ARouter.inject in init; groupId must be set before the
     * presenter is built, and an updateTime of 0 or less hides the time line.
     */
    @Autowired
    String groupId;
    @Autowired
    String groupAnnouncement;
    @BindView(R.id.et_announcement)
    EditText etAnnouncement;
    @Autowired
    long updateTime;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.iv_portrait)
    CircleTextImageView ivPortrait;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.root)
    LinearLayout mRootLL;
    Dialog dialog;
    GroupInfoModifyPresenter presenter;
    /**
     * Raw screen coordinates of the last ACTION_DOWN on the read-only text, stored by the touch
     * listener and used by onLongPress to place the selection view.
     */
    float mTouchX;
    float mTouchY;
    GestureDetector mGestureDetector;



    /**
     * Set when a modify request is sent and reset only by onModifyFailed, so further taps on
     * release do nothing while a request is pending.
     */
    private boolean isClick = false;

    /**
     * Upper bound in String.length() units, that is UTF-16 chars; onTextChanged only warns past
     * it, while onClick refuses to send. For example 2040 chars pass and 2041 are rejected.
     */
    private static final int MAX_Announcement_LENGTH = 2040;

    @Override
    protected void init() {
        // Must run before any field use, because it fills groupId, groupAnnouncement and
        // updateTime from the intent.
        ARouter.getInstance().inject(this);
        mGestureDetector = new GestureDetector(new MyGestureDetector());
        // The screen opens read-only; handleEdit switches it to editing.
        setEtAnnouncementEnable(false);
        // A delta of 1 picks 22sp and any other value 17sp, in both branches below.
        int deltaFontSize = AppSetting.getDeltaFontSize();
        if (!TextUtils.isEmpty(this.groupAnnouncement)) {
            etAnnouncement.setText(groupAnnouncement);
            if (deltaFontSize == 1) {
                etAnnouncement.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            } else {
                etAnnouncement.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            }
            etAnnouncement.setTextColor(getResources().getColor(R.color.group_ann_text));
        } else {
            // With no announcement, the placeholder string becomes the actual EditText content in
            // its own color; handleEdit clears it again when editing starts.
            etAnnouncement.setText(ApplicationUtils.getResources().getString(R.string.no_group_ann));
            if (deltaFontSize == 1) {
                etAnnouncement.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            } else {
                etAnnouncement.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            }
            etAnnouncement.setTextColor(getResources().getColor(R.color.group_no_ann_text));
        }
        // An updateTime of 0 or less yields an empty string, which hides the line instead of
        // showing a formatted date.
        if (TextUtils.isEmpty(getUpdateTimeString(updateTime))) {
            tvUpdateTime.setVisibility(View.GONE);
        } else {
            String time = getUpdateTimeString(updateTime);
            String update = String.format(ApplicationUtils.getResources().getString(R.string.update_at), time);
            tvUpdateTime.setText(update);
        }
        // Built after inject so it receives the real groupId.
        presenter = new GroupInfoModifyPresenter(groupId, this);

        // Owners, managers, or any member when the group allows anyone to update the description
        // may edit; INVISIBLE keeps the button's layout space, unlike GONE.
        if (presenter.isGroupOwner() || presenter.isGroupManager() ||
                presenter.isEnableAnyoneUpdateDescription()) {
            tvEdit.setVisibility(View.VISIBLE);
        } else {
            tvEdit.setVisibility(View.INVISIBLE);
        }

        // The author row shows the signed-in user from CocoSDK; without user info it falls back to
        // the unKnow string and an empty portrait URL.
        MyselfUserInfo myself = CocoSDK.get().getUserInfo();
        if (myself != null) {
            tvNickName.setText(myself.getName());
            ImageUtils.displayPortrait(myself.getName(), myself.getPortraitUrl(), ivPortrait, myself.isResign());
        } else {
            String unKnow = ApplicationUtils.getResources().getString(R.string.unKnow);
            tvNickName.setText(unKnow);
            ImageUtils.displayPortrait(unKnow, "", ivPortrait, false);
        }
        ViewUtils.setTopBarMarginLL(this, findViewById(R.id.top_group_notice));
        // Binds the shared SelectTextHelper to this EditText; release later unbinds it.
        bindSelectHelper();
    }

    /**
     * Switches the EditText between editing and read-only. Editing makes it focusable with a
     * cursor, ends any text selection and lets touches through, since that listener returns false.
     * Read-only mode consumes every touch by returning true, so the EditText never sees it.
     * Instead, the listener records the ACTION_DOWN position and feeds the event to
     * mGestureDetector for long-press selection and tap handling.
     */
    private void setEtAnnouncementEnable(boolean enable) {
        etAnnouncement.setCursorVisible(enable);
        etAnnouncement.setFocusable(enable);
        etAnnouncement.setFocusableInTouchMode(enable);
        if(enable){
            if (SelectTextHelper.get().isSelectMode()) {
                //退出选择模式
                SelectTextHelper.get().dropSelectMode();
            }
            etAnnouncement.setOnLongClickListener(null);
            etAnnouncement.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }else {
            etAnnouncement.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    LogUtil.v("mTouchX",mTouchX,"mTouchY",mTouchY);
                    // Only the press position is kept; later moves do not change where the
                    // selection view opens.
                    if(event.getAction() == MotionEvent.ACTION_DOWN){
                        mTouchX = (int) event.getRawX();
                        mTouchY = (int) event.getRawY();

                    }

                    mGestureDetector.onTouchEvent(event);

                    return true;
                }
            });


        }
    }

    /**
     * Tapping the page outside the text ends selection mode.
     */
    @OnClick(R.id.root)
    public void onRootClick(View view) {

        //退出选中模式
        if (SelectTextHelper.get().isSelectMode()) {
            SelectTextHelper.get().dropSelectMode();
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_group_announcement;

    }

    /**
     * Formats epoch milliseconds with SimpleDateFormat in the default time zone, as the date, two
     * spaces, then hours and minutes; any value of 0 or less returns an empty string.
     */
    private String getUpdateTimeString(long updateAt) {
        if (updateAt <= 0) {
            return "";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
            return sdf.format(updateAt);
        }

    }

    /**
     * Single handler for tvEdit, whose text holds the mode: the edit string starts editing, and
     * the release string validates and submits. The checks run in order. A pending request ignores
     * the tap, and empty text asks whether to clear the announcement. Text longer than
     * MAX_Announcement_LENGTH, or made only of spaces and line breaks, shows a toast. Otherwise
     * the text goes to presenter.modifyGroupDesc. Every early return still calls onClickEventExit
     * to pair with the enter call.
     */
    @OnClick(R.id.tv_edit)
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        if (TextUtils.equals(ApplicationUtils.getResources().getString(R.string.edit), tvEdit.getText().toString())) {
            handleEdit();
        } else if (TextUtils.equals(tvEdit.getText().toString(), ApplicationUtils.getResources().getString(R.string.release))) {
            if (isClick) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            String noticeStr = etAnnouncement.getText().toString();
            // Empty is tested before isAllSpaceOrEnter, so a fully cleared field leads to the
            // clear-confirmation dialog rather than a toast.
            if (TextUtils.isEmpty(noticeStr)) {
                showModifyGroupNoticeDialog(ApplicationUtils.getResources().getString(R.string.weather_clear_group_notice), ApplicationUtils.getResources().getString(R.string.confirm), ApplicationUtils.getResources().getString(R.string.cancel));
                NBSActionInstrumentation.onClickEventExit();
                return;
            }

            if (MAX_Announcement_LENGTH < noticeStr.length()) {
                showToast(ApplicationUtils.getResources().getString(R.string.exceeded_maximum_length));
                NBSActionInstrumentation.onClickEventExit();
                return;
            }

            if (CodeUtil.isAllSpaceOrEnter(noticeStr)) {
                showToast(ApplicationUtils.getResources().getString(R.string.notice_cannot_empty));
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // Set before the request so another tap is ignored until onModifyFailed resets it.
            isClick = true;
            presenter.modifyGroupDesc(noticeStr);
            showWaitDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Enters edit mode: tvEdit becomes release and stays disabled, when there was no prior
     * announcement, until onTextChanged sees text. The placeholder is removed so the field starts
     * empty, the cursor goes to the end of any existing text, and the soft keyboard opens.
     */
    private void handleEdit() {
        setEtAnnouncementEnable(true);
        tvEdit.setText(ApplicationUtils.getResources().getString(R.string.release));
        if (TextUtils.isEmpty(groupAnnouncement)) {
            tvEdit.setEnabled(false);
        }
        etAnnouncement.requestFocus();
        // Clears the placeholder that init wrote for a missing announcement.
        if (TextUtils.equals(etAnnouncement.getText(), ApplicationUtils.getResources().getString(R.string.no_group_ann))) {
            etAnnouncement.setText("");
        }
        if (!TextUtils.isEmpty(etAnnouncement.getText())) {
            etAnnouncement.setSelection(etAnnouncement.getText().length());
        }

        Utils.showSoftInputFromWindow(etAnnouncement);
    }

    /**
     * The confirm listener sends an empty description, which clears the announcement, and sets
     * isClick just like a normal release.
     */
    private void showModifyGroupNoticeDialog(String title, String confirm, String cancel) {
        DialogUtil.show2Button(GroupAnnouncementActivity.this, title, confirm,
                null, cancel,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        isClick = true;
                        presenter.modifyGroupDesc("");
                        showWaitDialog();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                }, null);
    }

    /**
     * Runs on every text change, including setText calls, but acts only while tvEdit reads
     * release. When the group had no announcement, release is enabled only for non-empty text and
     * is dimmed to 0.8 alpha otherwise. The length check only warns, so the user may keep typing
     * past the limit.
     */
    @OnTextChanged(R.id.et_announcement)
    void onTextChanged(CharSequence text, int start, int before, int count) {
        if (etAnnouncement.isEnabled() && ApplicationUtils.getResources().getString(R.string.release).contentEquals(tvEdit.getText())) {
            if (TextUtils.isEmpty(groupAnnouncement)) {
                if (TextUtils.isEmpty(etAnnouncement.getText().toString())) {
                    tvEdit.setAlpha(0.8f);
                    tvEdit.setEnabled(false);

                } else {
                    tvEdit.setAlpha(1f);
                    tvEdit.setEnabled(true);

                }
            }
            if (MAX_Announcement_LENGTH < etAnnouncement.getText().toString().length()) {
                showToast(ApplicationUtils.getResources().getString(R.string.exceeded_maximum_length));

            }
        }
    }

    /**
     * After the presenter succeeds, closes the wait dialog and, if the new text is non-empty,
     * posts it to the group as a ShareMessage prefixed with an @ mention of all_people, for
     * example "@<all_people> Meeting at 3". The send callbacks are empty, so the outcome of that
     * send is ignored. It then loads the group to get its name, opens the group chat and finishes;
     * if that lookup fails, the screen stays open.
     */
    @Override
    public void onModifySuccess() {
        hideWaitDialog();
        ToastUtil.show(getBaseContext(), ApplicationUtils.getResources().getString(R.string.process_success), Toast.LENGTH_LONG);
        if (!TextUtils.isEmpty(etAnnouncement.getText().toString())) {
            new SendMsgPresenter(groupId, mContext, new ICallListener() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int errCode, String errMsg) {
                }
            }).sendMsgWithTaskListener(new ShareMessage(
                    "@" + ApplicationUtils.getResources().getString(R.string.all_people) + " " + etAnnouncement.getText().toString(),
                    1, true, 100), null);
        }
        CocoSDK.get().groupManager().getGroup(groupId, new IResultListener<GroupMemberMgr>() {
            @Override
            public void onSuccess(GroupMemberMgr groupMemberMgr) {
                ARouter.getInstance().build("/modchat/ChatActivity").withString("chatId", groupId).withString("chatName",
                        groupMemberMgr.getGroupInfo().groupName).navigation();
                finish();
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }
        });

    }

    private MessageProtocol.Message getFakeSendAll() {
        return MsgGenerate.generateMsgBuilder(MessageProtocol.MessageType.P2G_MESSAGE, groupId)
                .setContentType(MessageProtocol.ContentType.TEXT_MESSAGE)
                .setTextContent("@" + ApplicationUtils.getResources().getString(R.string.all_people) + " " + etAnnouncement.getText().toString())
                .setAdditionalData("{\"atAll\":true}")
                .build();

    }

    /**
     * Resets isClick so release can be tapped again, and shows the failure text passed in by the
     * presenter.
     */
    @Override
    public void onModifyFailed(final String s) {
        hideWaitDialog();
        isClick = false;
        ToastUtil.show(getBaseContext(), s, ToastUtil.TIP_MODE_DEFAULT);
    }


    /**
     * Configures the shared helper with the received-message selection color, 15dp handles and the
     * action menu, the same settings onLongPress uses.
     */
    private void bindSelectHelper() {
        SelectTextHelper.Builder builder = new SelectTextHelper.Builder(etAnnouncement)
                .setSelectedColor(getResources().getColor(R.color.msg_recv_text_selected_color))
                .setCursorHandleSizeInDp(15)
                .setActionMenuOption(true);
        SelectTextHelper.get().bind(builder);
    }

    /**
     * Ends selection mode so no selection view stays up while the screen is hidden.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (SelectTextHelper.get().isSelectMode()) {
            //退出选择模式
            SelectTextHelper.get().dropSelectMode();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Unbinds the shared helper only if it is bound, so the call does nothing when nothing is
     * bound.
     */
    @Override
    protected void release() {
        if (SelectTextHelper.get().isBind()) {
            SelectTextHelper.get().unbind();
        }
    }


    /**
     * Receives the read-only touches forwarded by setEtAnnouncementEnable.
     */
    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        /**
         * A long press on non-empty text opens the selection view at the recorded ACTION_DOWN
         * point, with y moved up by UIUtils.dip2px of the dp_20 dimension.
         */
        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
            LogUtil.v("onLongPress");

            if(TextUtils.isEmpty(etAnnouncement.getText().toString())){
                return;
            }

            SelectTextHelper.Builder builder = new SelectTextHelper.Builder(etAnnouncement)
                    .setSelectedColor(getResources().getColor(R.color.msg_recv_text_selected_color))
                    .setCursorHandleSizeInDp(15)
                    .setActionMenuOption(true);

            SelectTextHelper.get().showSelectView(etAnnouncement, builder,
                        (int) mTouchX,
                        (int) mTouchY -UIUtils.dip2px(GroupAnnouncementActivity.this, ApplicationUtils.getResources().getDimension(R.dimen.dp_20)));
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        /**
         * A tap ends any active selection; the base class result is returned.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            LogUtil.v("onSingleTapUp");
            if (SelectTextHelper.get().isSelectMode()) {
                //退出选择模式
                SelectTextHelper.get().dropSelectMode();
            }
            return super.onSingleTapUp(e);

        }
    }

    /**
     * Reports each touch to NBSGestureInstrument before normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public NBSTraceUnit _nbs_trace;

    /**
     * onCreate and the lifecycle methods below wrap their super calls with NBS begin, end or state
     * calls, so the timings cover the base-class work.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
