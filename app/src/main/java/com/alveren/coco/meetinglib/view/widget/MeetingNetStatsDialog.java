/*
 * Shows a top-anchored network-quality dialog with two tabs: the local link's send/receive bitrate
 * and packet loss, and a grid of remote participants whose network is unstable. A ShowConfig picks
 * which tab opens first and which wording is used. onCreate binds the views and fills the chosen
 * tab, after which callers push fresh numbers through updateStats and updateRemoteStats.
 * Screen-share bitrates arrive through the listener callback, are kept in fields and are folded
 * into the next updateStats call. show(Activity) registers that listener and records the owner
 * activity that updateRemoteStats checks, and dismiss unregisters the listener.
 */
package com.alveren.coco.meetinglib.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.bean.UserStatus;
import com.alveren.coco.meetinglib.presenter.RoomSession;
import com.alveren.coco.meetinglib.screenshare.ScreenShareClient;
import com.alveren.coco.meetinglib.util.AppUtils;
import com.alveren.coco.meetinglib.util.Utils;
import com.alveren.coco.meetinglib.view.MeetingQualityStatisticsViewHelper;
import com.alveren.coco.meetinglib.view.adapter.ParticipantsBadNetAdapter;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.List;

public class MeetingNetStatsDialog extends Dialog implements ScreenShareClient.IShareBitRateListener {
    static final String TAG = MeetingNetStatsDialog.class.getSimpleName();
    TextView tvRecvBitrate, tvRecvLoss, tvSendBitrate, tvSendLoss, tvNetTips, tvOtherTips, tvDivider, tvOtherNet, tvGoodNetTips;
    CheckBox cbMyNet, cbOtherNet;

    /**
     * Latest screen-share rates in kbps from onShareClientBitRate. They stay 0 until the first
     * callback and are read only by updateStats, so a change appears on its next call.
     */
    private int shareTxAudioKB = 0;
    private int shareTxVideoKB = 0;
    private int shareRxAudioKB = 0;
    private int shareRxVideoKB = 0;

    RecyclerView rvList;
    RelativeLayout rlMyDetails, rlOtherDetails;

    ParticipantsBadNetAdapter adapter;
    ShowConfig config;

    public MeetingNetStatsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Only this constructor sets config, which onCreate reads for the opening tab, the wording and
     * whether the participants tab is visible.
     */
    public MeetingNetStatsDialog(@NonNull Context context, ShowConfig cfg) {
        super(context, R.style.NetStatDialog);
        config = cfg;
    }

    /**
     * Options read once in onCreate. The constructor used decides the opening tab: local RtcStats
     * open the own-network tab, and a remote list opens the participants tab. Setting showOtherNet
     * to false hides the participants tab entirely.
     */
    public static class ShowConfig {
        public boolean showFromUser = true;
        public boolean showMyNetStats = true;
        public boolean showOtherNet = true;
        public boolean meetMode = true;
        public IRtcEngineEventHandler.RtcStats localStats;
        public List<MeetingQualityStatisticsViewHelper.RemoteStatsBean> statsBeans;

        public ShowConfig(IRtcEngineEventHandler.RtcStats localStats) {
            showMyNetStats = true;
            this.localStats = localStats;
        }

        public ShowConfig(List<MeetingQualityStatisticsViewHelper.RemoteStatsBean> statsBeans) {
            showMyNetStats = false;
            this.statsBeans = statsBeans;
        }

        /**
         * Returns this so it can be chained after a constructor. Passing false switches the labels
         * from meeting wording to call wording.
         */
        public ShowConfig setMeetMode(boolean mode) {
            meetMode = mode;
            return this;
        }
    }

    protected MeetingNetStatsDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    @Override
    public void onShareClientBitRate(int shareTxAudioKB, int shareTxVideoKB, int shareRxAudioKB, int shareRxVideoKB) {
        this.shareTxAudioKB = shareTxAudioKB;
        this.shareTxVideoKB = shareTxVideoKB;
        this.shareRxAudioKB = shareRxAudioKB;
        this.shareRxVideoKB = shareRxVideoKB;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uopmeet_dialog_meeting_netstats);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Pinned to the top-left corner at full screen width and a fixed 350dp height.
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        DisplayMetrics metrics = AppUtils.getScreenMetrics(getContext());// reference screen metrics
        params.height = Utils.dp2px(getContext(), 350);
        params.width = metrics.widthPixels;
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvRecvBitrate = findViewById(R.id.tv_recvbitrate);
        tvRecvLoss = findViewById(R.id.tv_recvloss);
        tvSendBitrate = findViewById(R.id.tv_sendbitrate);
        tvSendLoss = findViewById(R.id.tv_sendloss);
        tvNetTips = findViewById(R.id.tv_nettips);
        tvOtherTips = findViewById(R.id.tv_othertips);
        tvOtherNet = findViewById(R.id.tv_other_net);
        tvGoodNetTips = findViewById(R.id.tv_netgoodtips);

        if(config.meetMode) {
            tvOtherNet.setText("参会人员网络");
            tvGoodNetTips.setText("参会人员网络良好");
        }else{
            tvOtherNet.setText("通话人网络");
            tvGoodNetTips.setText("通话人员网络良好");
        }

        rvList = findViewById(R.id.rv_list);
        // Four columns. The adapter also receives the grid's pixel size from the layout listener
        // below.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        rvList.setLayoutManager(layoutManager);
        adapter = new ParticipantsBadNetAdapter();
        rvList.setAdapter(adapter);
        findViewById(R.id.ll_mynet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDisplayType(0);
            }
        });
        findViewById(R.id.ll_othernet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDisplayType(1);
            }
        });
        cbMyNet = findViewById(R.id.cb_mynet);
        cbOtherNet = findViewById(R.id.cb_othernet);
        rlMyDetails = findViewById(R.id.rl_mydetails);
        rlOtherDetails = findViewById(R.id.rl_othernetdetails);
        tvDivider = findViewById(R.id.tv_divider);

        // Only the opening tab is filled from the config here; the other tab waits for its own
        // update method.
        if (config.showMyNetStats) {
            selectDisplayType(0);
            updateStats(config.localStats);
        } else {
            selectDisplayType(1);
            updateRemoteStats(config.statsBeans);
        }
        if (!config.showOtherNet) {
            findViewById(R.id.ll_othernet).setVisibility(View.GONE);
            findViewById(R.id.tv_space).setVisibility(View.GONE);
            tvDivider.setVisibility(View.GONE);
        }

        // Fires on every layout pass and is never removed. Each pass gives the adapter the current
        // grid size, which rebinds every item when the size has changed.
        rvList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = rvList.getWidth();
                int height = rvList.getHeight();
                adapter.setContainerViewSize(width, height);
            }
        });
    }

    /**
     * 0 selects the own-network tab and any other value selects the participants tab. The
     * checkboxes act as radio indicators, and exactly one details panel is visible.
     */
    void selectDisplayType(int type) {
        cbMyNet.setChecked((type == 0));
        cbOtherNet.setChecked(!(type == 0));
        rlMyDetails.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        rlOtherDetails.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
    }

    public void updateStats(IRtcEngineEventHandler.RtcStats statsBean) {
        // Views are bound in onCreate, so calls made before the dialog is created are ignored
        // rather than failing.
        if (tvSendLoss == null)
            return;
        if (statsBean == null) {
            return;
        }

        // Loss of 40% or more turns the figure the bad-network colour, otherwise white. At exactly
        // 40 the colour changes but the tip below stays empty, since the tip needs more than 40.
        if (statsBean.txPacketLossRate >= 40) {
            tvSendLoss.setTextColor(getContext().getResources().getColor(R.color.badnet));
        } else {
            tvSendLoss.setTextColor(0xFFFFFFFF);
        }
        if (statsBean.rxPacketLossRate >= 40) {
            tvRecvLoss.setTextColor(getContext().getResources().getColor(R.color.badnet));
        } else {
            tvRecvLoss.setTextColor(0xFFFFFFFF);
        }
        tvSendLoss.setText(statsBean.txPacketLossRate + "%");
        tvRecvLoss.setText(statsBean.rxPacketLossRate + "%");
        tvSendBitrate.setGravity(Gravity.CENTER);
        // The sent total adds both the RTC and the screen-share rates, e.g. 32 + 0 + 500 + 200 =
        // 732kbps.
        tvSendBitrate.setText((statsBean.txAudioKBitRate + shareTxAudioKB + statsBean.txVideoKBitRate + shareTxVideoKB) + "kbps");

        // The received total subtracts the stored share transmit rates, and a zero or negative
        // result prints as 0kbps, e.g. 40 - 32 + 300 - 400 = -92 shows 0kbps.
        int kbitrate = statsBean.rxAudioKBitRate - shareTxAudioKB + statsBean.rxVideoKBitRate - shareTxVideoKB;
        tvRecvBitrate.setText(kbitrate <= 0 ? "0kbps" : (kbitrate + "kbps"));
        // The worse direction drives the tip: rx 30 and tx 70 give 70, which falls in the above-60
        // band.
        int loss = Math.max(statsBean.rxPacketLossRate, statsBean.txPacketLossRate);//取对方和我的丢包率的最大值
        if (loss > 90) {
            tvNetTips.setText("当前网络不可用，请检查网络");
        } else if (loss > 60) {
            tvNetTips.setText("当前网络情况差，请检查网络");
        } else if (loss > 40) {
            tvNetTips.setText("当前网络情况不稳定");
        } else {
            tvNetTips.setText("");
        }
        RoomSession session = RoomSession.getCurrentRoomSession();//如果判断当前没有对端，就清空远端仪表盘提示
        // A user list of size one is treated as having no remote peer, so the participants tab is
        // reset to its all-good state.
        if (session != null && session.getAllUserList().size() == 1) {
            updateRemoteStats(new ArrayList<>());
        }
    }


    public void updateRemoteStats(List<MeetingQualityStatisticsViewHelper.RemoteStatsBean> stats) {
        if (tvOtherTips == null)
            return;
        if (stats == null) {
            return;
        }
        Activity activity = getOwnerActivity();
        // If the owner activity is finishing or destroyed, or the dialog is not showing, nothing
        // is touched. With no owner activity, as after a plain show(), the check is skipped.
        if(activity != null && isDestroyedOrNotShowing(activity)) return;
        RoomSession session = RoomSession.getCurrentRoomSession();
        // Only uids that the session resolves to a non-phone user are listed. With no session the
        // list stays empty and the all-good tip appears.
        List<UserStatus> datas = new ArrayList<>();
        if (session != null) {
            for (MeetingQualityStatisticsViewHelper.RemoteStatsBean item : stats) {
                UserStatus user = session.getUserById(item.uid);
                if (user != null && !user.isPhoneUser()) {
                    datas.add(user);
                }
            }
        }
        if (datas.size() == 0) {
            tvOtherTips.setText("");
            tvGoodNetTips.setVisibility(View.VISIBLE);
        } else {
            tvOtherTips.setText("有" + datas.size() + "人网络不稳定，请注意");
            tvGoodNetTips.setVisibility(View.GONE);
        }
        // Checked again right before the list is handed to the adapter.
        activity = getOwnerActivity();
        if(activity != null && isDestroyedOrNotShowing(activity)) return;
        adapter.setData(datas);
    }

    private boolean isDestroyedOrNotShowing(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed() || !isShowing();
    }

    private void setDialogStyle() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void show(Activity activity) {
        // The owner activity must be set before showing so updateRemoteStats can check it. The
        // listener is added before super.show() so share rates reported while the dialog is
        // visible reach updateStats.
        setOwnerActivity(activity);
        ScreenShareClient.getInstance().addShareBitRateListener(this);
        super.show();
    }

    @Override
    public void dismiss() {
        // The listener is removed first. Any exception from either call is logged instead of
        // thrown, so callers can dismiss after the activity has gone.
        try {
            ScreenShareClient.getInstance().removeShareBitRateListener(this);
            super.dismiss();
        } catch (Exception e) {
            Log.e(TAG, "dismiss()" + e.toString());
        }
    }

}
