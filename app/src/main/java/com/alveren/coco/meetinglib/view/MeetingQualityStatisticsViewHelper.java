/*
 * Turns the local user's packet loss into one of four network icons and decides when to pop up or
 * auto-close a network stats dialog, while also tracking remote users whose loss is too high. RTC
 * callbacks arrive through two listeners registered in the constructor and removed in onDestroy.
 * Each callback hops to the main thread, so the counters, the map and the dialog field are all
 * touched there. At most one dialog exists at a time, held in meetingNetStatsDialog and cleared by
 * its dismiss listener. A user's own dismissal blocks automatic pop-ups for three minutes.
 */
package com.alveren.coco.meetinglib.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.bean.UserStatus;
import com.alveren.coco.meetinglib.presenter.RoomSession;
import com.alveren.coco.meetinglib.presenter.RtcManager;
import com.alveren.coco.meetinglib.third.agora.IMeetingRemoteStatsListener;
import com.alveren.coco.meetinglib.third.agora.IRtcNetStatsListener;
import com.alveren.coco.meetinglib.util.ThreadUtils;
import com.alveren.coco.meetinglib.view.activity.MeetActivity;
import com.alveren.coco.meetinglib.view.widget.MeetingNetStatsDialog;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 会议网络质量辅助工具
 * 1.自己网络不好时弹窗提示网络不好,点击网络图标可手动显示网络弹窗.当检测到本地网络恢复正常时会自动关闭网络弹窗.
 * 2.其他人网络不好时弹窗提示其他人网络不好,连续检测到其他人网络都正常时自动关闭网络弹窗.
 * 同一时间只会显示一个dialog
 */
public class MeetingQualityStatisticsViewHelper {
    final String TAG = MeetingQualityStatisticsViewHelper.class.getSimpleName();
    ////本地用户网络质量
    Activity activity;
    ImageView netQualityView;
    /**
     * Non-null only while a dialog is open; the dismiss listener set in showDialog resets it to
     * null.
     */
    MeetingNetStatsDialog meetingNetStatsDialog;
    /**
     * Config of the dialog currently or last shown; autodimissDialog reads it to tell who opened
     * the dialog and for what.
     */
    MeetingNetStatsDialog.ShowConfig showConfig;

    ////////////////////自己的网络质量控制
    private boolean disableOtherNet;
    public void disableOtherNet() {
        disableOtherNet = true;
    }
    /**
     * Latest local stats, kept so later dialogs (including one opened by tapping the icon) can
     * start from them; null until the first callback.
     */
    IRtcEngineEventHandler.RtcStats rtcStats;
    /**
     * Consecutive bad local samples, counted only while no dialog is open.
     */
    int badNetCount = 0;
    int goodNetCount = 0;
    IRtcNetStatsListener rtcNetStatsListener = new IRtcNetStatsListener() {
        @Override
        public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
            rtcStats = stats;
            // The worse of receive and send loss decides the quality, so bad upload alone is
            // enough to count as bad network.
            int lossRate = Math.max(stats.rxPacketLossRate, stats.txPacketLossRate);
            ///切换到主线程更新界面
            ThreadUtils.executeOnMainThread(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (nbsHandler != null) {
                        nbsHandler.preRunMethod();
                    }
                    // The icon is updated before the dialog so onNetQuality may open a dialog that
                    // then receives these same stats.
                    onNetQuality(lossRate);
                    if (meetingNetStatsDialog != null) {
                        meetingNetStatsDialog.updateStats(stats);
                    }
                    if (nbsHandler != null) {
                        nbsHandler.sufRunMethod();
                    }
                }
            });
        }
    };
    /**
     * 根据丢包率更新网络图标并控制弹窗
     */
    void onNetQuality(int lossRate) {
        // Example: loss 95 gives netstat0, 70 gives netstat1, 50 gives netstat2, 40 or less gives
        // netstat3.
        if (lossRate > 90) {
            netQualityView.setImageResource(R.drawable.ic_main_netstat0);
        } else if (lossRate > 60) {
            netQualityView.setImageResource(R.drawable.ic_main_netstat1);
        } else if (lossRate > 40) {
            netQualityView.setImageResource(R.drawable.ic_main_netstat2);
        } else {
            netQualityView.setImageResource(R.drawable.ic_main_netstat3);
        }
        // Anything above 40 counts as bad, so the three worse icons all feed the bad counter.
        if (lossRate > 40) {
            goodNetCount = 0;
            //网络不好且无弹窗时，显示弹窗
            if (meetingNetStatsDialog == null) {
                badNetCount++;
                // The third bad sample in a row with no dialog open (count reaches 3) opens the
                // dialog, then the count restarts.
                if (badNetCount > 2) {
                    badNetCount = 0;
                    showDialog(false, new MeetingNetStatsDialog.ShowConfig(rtcStats).setMeetMode(isMeetMode()));
                }
            }
        } else {
            badNetCount = 0;
            //网络好且有弹窗时，关闭弹窗
            if (meetingNetStatsDialog != null) {
                goodNetCount++;
                // The fourth good sample in a row while a dialog is open asks autodimissDialog to
                // close it; true means only a dialog showing local stats is closed.
                if (goodNetCount > 3) {
                    goodNetCount = 0;
                    autodimissDialog(true);
                }
            }
        }
    }

    ////////////////////其他人网络质量控制,lossrate >60 记录，lossrate<=60 则不再统计
    public static class RemoteStatsBean {
        public int uid = 0;
        public int lossRate = 0;
        /**
         * lossRate stays at the value of the first bad sample; later bad samples only raise this
         * counter.
         */
        public int badNetCount = 0;

        public RemoteStatsBean(int uid, int lossRate) {
            this.uid = uid;
            this.lossRate = lossRate;
        }
    }

    /**
     * Keyed by uid in insertion order, holding only users currently above the loss limit; the
     * order is kept in the list passed to the dialog.
     */
    LinkedHashMap<Integer, RemoteStatsBean> remoteStatsBeanLinkedHashMap = new LinkedHashMap<>();
    int remoteBadNetCount = 0;//标记最大的网络不好次数
    int remoteGoodNetCount = 0;
    long lastNotifyTime = 0;//两次通知间隔不小于1s
    IMeetingRemoteStatsListener remoteStatsListener = new IMeetingRemoteStatsListener() {
        @Override
        public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {
            ThreadUtils.executeOnMainThread(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (nbsHandler != null) {
                        nbsHandler.preRunMethod();
                    }
                    int lossRate = stats.packetLossRate;
                    ///如果是问题视频
                    if (stats.receivedBitrate == 0) {
                        lossRate = 100;
                    }
                    onRemoteStats(stats.uid, lossRate);
                    if (nbsHandler != null) {
                        nbsHandler.sufRunMethod();
                    }
                }
            });
        }

        @Override
        public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {
            ThreadUtils.executeOnMainThread(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (nbsHandler != null) {
                        nbsHandler.preRunMethod();
                    }
                    int lossRate = stats.audioLossRate;
                    ///如果是问题音频
                    if (stats.receivedBitrate == 0) {
                        lossRate = 100;
                    }
                    onRemoteStats(stats.uid, lossRate);
                    if (nbsHandler != null) {
                        nbsHandler.sufRunMethod();
                    }
                }
            });
        }
    };

    ///处理视频和音频逻辑
    void onRemoteStats(int uid, int lossRate) {
        Log.e(TAG, "uid = " + uid + " lossRate = " + lossRate);
        RoomSession roomSession = RoomSession.getCurrentRoomSession();
        // With no current room session the sample is dropped without touching the map or counters.
        if (roomSession == null) {
            return;
        }
        UserStatus userStatus = roomSession.getUserById(uid);
        /////不计算电话用户的网络质量
        if (userStatus == null || userStatus.isPhoneUser()) {
            return;
        }
        // Map entries are added or removed on every sample; only the evaluation below is
        // throttled.
        int lossLimitRate = 60;
        //移除好的
        if (remoteStatsBeanLinkedHashMap.containsKey(uid)) {
            if (lossRate <= lossLimitRate) {///从list里面移除好的网络
                remoteStatsBeanLinkedHashMap.remove(uid);
            } else {
                RemoteStatsBean remoteStatsBean = remoteStatsBeanLinkedHashMap.get(uid);
                remoteStatsBean.badNetCount++;
            }
        } else {///如果未统计的不好的网络则记录
            if (lossRate > lossLimitRate) {
                // A new entry starts at badNetCount 0, so a user needs three bad samples in a row
                // (0, 1, 2) to reach the count of 2 that triggers a dialog.
                remoteStatsBeanLinkedHashMap.put(uid, new RemoteStatsBean(uid, lossRate));
            }
        }


        ///防止连续统计
        if (System.currentTimeMillis() - lastNotifyTime < 1000) {
            return;
        }
        lastNotifyTime = System.currentTimeMillis();
        remoteBadNetCount = 0;
        // Finds the highest badNetCount among tracked users; entries that have reached 2 are reset
        // so the next trigger needs fresh bad samples.
        for (Map.Entry<Integer, RemoteStatsBean> entry : remoteStatsBeanLinkedHashMap.entrySet()) {
            if (entry.getValue().badNetCount > remoteBadNetCount) {
                remoteBadNetCount = entry.getValue().badNetCount;
            }
            ///达到2次后重新计数
            if (entry.getValue().badNetCount >= 2) {
                entry.getValue().badNetCount = 0;
            }
        }
        if (remoteBadNetCount != 0) {
            remoteGoodNetCount = 0;
        }
        // A maximum of 0 can happen even with users still in the map, since their counters may
        // have just been reset.
        if (remoteBadNetCount == 0) {
            remoteGoodNetCount++;
            // Three evaluations in a row with no bad count close only a dialog that was opened
            // automatically for remote stats (false selects it).
            if (remoteGoodNetCount >= 3) {////连续3次网络都好，隐藏弹窗
                remoteGoodNetCount = 0;
                autodimissDialog(false);
            }
        } else if (remoteBadNetCount >= 2) {
            // A count of exactly 1 neither shows the dialog nor adds to the good count.
            showDialog(false, new MeetingNetStatsDialog.ShowConfig(new ArrayList<>(remoteStatsBeanLinkedHashMap.values())).setMeetMode(isMeetMode()));
        }

        // Runs whether or not showDialog returned early, so any open dialog gets the current
        // remote list.
        if (meetingNetStatsDialog != null) {
            meetingNetStatsDialog.updateRemoteStats(new ArrayList<>(remoteStatsBeanLinkedHashMap.values()));
        }
    }


    public MeetingQualityStatisticsViewHelper(Activity activity, ImageView ivNetStats) {
        this.activity = activity;
        netQualityView = ivNetStats;
        ///监听网络质量
        RtcManager.getInstance().addRtcEventHandler(rtcNetStatsListener);
        RtcManager.getInstance().addRtcEventHandler(remoteStatsListener);
        ivNetStats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                showNetStatsDialogFromUser();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public void onDestroy() {
        RtcManager.getInstance().removeRtcEventHandler(rtcNetStatsListener);
        RtcManager.getInstance().removeRtcEventHandler(remoteStatsListener);
    }


    /////内部控制
    long lastDimissByUserTime = 0;
    /**
     * Set to true before each show and cleared by autodimissDialog, so the dismiss listener can
     * tell an automatic close from the user's.
     */
    boolean dimissFromUser = true;

    ///显示弹窗防止频繁弹窗
    void showDialog(boolean showFromUser, MeetingNetStatsDialog.ShowConfig showConfig) {
        // No dialog is created for an activity that is finishing or destroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (meetingNetStatsDialog != null) {
            return;
        }
        ///非用户手动显示则需要距离上次用户手动关闭3分钟
        if (!showFromUser && System.currentTimeMillis() - lastDimissByUserTime < 3 * 60 * 1000) {
            return;
        }
        this.showConfig = showConfig;
        // The passed config is changed in place and kept in showConfig for autodimissDialog.
        showConfig.showFromUser = showFromUser;
        showConfig.showOtherNet = !disableOtherNet;
        dimissFromUser = true;
        meetingNetStatsDialog = new MeetingNetStatsDialog(activity, showConfig);
        meetingNetStatsDialog.show(activity);
        meetingNetStatsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the field here is what lets onNetQuality and onRemoteStats open a
                // dialog again.
                MeetingQualityStatisticsViewHelper.this.meetingNetStatsDialog = null;
                if (dimissFromUser) {
                    lastDimissByUserTime = System.currentTimeMillis();
                }
            }
        });
    }

    ///显示用户的弹窗
    void showNetStatsDialogFromUser() {
        showDialog(true, new MeetingNetStatsDialog.ShowConfig(rtcStats).setMeetMode(isMeetMode()));
    }

    /**
     * Reads the presenter's mode only when hosted by MeetActivity with a presenter; otherwise
     * meeting mode is assumed.
     */
    private boolean isMeetMode() {
        if (activity instanceof MeetActivity) {
            if (((MeetActivity) activity).presenter != null) {
                return (((MeetActivity) activity).presenter.isMeetMode());
            }
        }
        //无法获取时默认为会议模式
        return true;
    }

    ///自动关闭之前打开的弹窗
    void autodimissDialog(boolean showMyNetStats) {
        if (meetingNetStatsDialog == null) {
            return;
        }
        // Dialogs the user opened are never auto-closed, nor is one whose showMyNetStats differs
        // from the caller's, so local recovery cannot close a remote-triggered dialog and the
        // other way round.
        if (showConfig == null || showConfig.showFromUser || showConfig.showMyNetStats != showMyNetStats) {
            return;
        }
        dimissFromUser = false;
        meetingNetStatsDialog.dismiss();
    }


}
