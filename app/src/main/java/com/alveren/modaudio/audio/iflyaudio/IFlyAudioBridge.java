/*
 * Wraps a shared player singleton and recorder singleton behind IAudio and keeps one status field
 * (0 idle, 1 playing, 2 recording), so each start call first stops whatever is active, then
 * configures the singleton, starts it and reports through a weakly held listener. Listeners get
 * event 17 after a successful start, 19 with the start result when it fails, and 20 on stop. While
 * recording they also get 18 once per second with an elapsed-second count from a single-thread
 * scheduled executor. The end of playback arrives later through an inner event object tagged with
 * a per-session UUID, so only the newest playback session can reset the status.
 */
package com.alveren.modaudio.audio.iflyaudio;

import android.content.Context;
import android.text.TextUtils;

import com.alveren.modaudio.audio.IAudio;
import com.alveren.modaudio.audio.IAudioListener;
import com.fenlelia.androidcommonutils.HandleUtil;
import com.fenlelia.androidcommonutils.LogUtil;

import cxw.cn.audiorecordlib.IAudioPlayEvent;
import cxw.cn.audiorecordlib.MAudioPlayerWithAsr;
import cxw.cn.audiorecordlib.MAudioRecorderWithAsr;

import java.lang.ref.WeakReference;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class IFlyAudioBridge implements IAudio {
    //录音状态 1 播放，2 录音
    private int mAudioStatus = 0;
    //记录当前播放和录音的文件名
    private String mPlayFileName = "";
    private String mRecordFileName = "";
    /**
     * Both listeners are held weakly, so a listener dropped elsewhere can be collected and its
     * events are then skipped; each notify site checks both the reference and its referent for
     * null.
     */
    private WeakReference<IAudioListener> mRecordListener;
    private WeakReference<IAudioListener> mPlayListener;
    /**
     * The configs are built once from the application context and reused by every start call, with
     * only their flags changed per call.
     */
    private MAudioPlayerWithAsr.MAPConfig mapConfig;
    private MAudioRecorderWithAsr.MARConfig marConfig;
    //监听定时器的线程池
    private ScheduledExecutorService mProgressService;
    /**
     * The timer task on the executor's thread is the only code that increments this counter, and
     * each recording gets a fresh executor and thread, so every recording counts from 1 again.
     */
    private ThreadLocal<Integer> mRecordTimerCount;
    /**
     * UUID of the latest playback session; each AudioPlayEvent compares its own UUID against it to
     * ignore events from sessions that were replaced.
     */
    private String mPlayEventUUID;

    public IFlyAudioBridge(Context context) {
        init(context);
    }

    private void init(Context context) {
        mRecordTimerCount = new ThreadLocal<>();
        mapConfig = new MAudioPlayerWithAsr.MAPConfig(context.getApplicationContext());
        marConfig = new MAudioRecorderWithAsr.MARConfig(context.getApplicationContext());
    }

    /**
     * 播放音频
     *
     * @param filename 文件名
     */
    @Override
    public int startPlay(String filename, IAudioListener audioListener, boolean isOnlyForAsr) {
        // Stopping first keeps the status single-valued and lets the previous listener receive its
        // stop event 20 before the new session replaces the shared state.
        if (mAudioStatus == 1) {
            stopPlay();
        }
        if (mAudioStatus == 2) {
            stopRecord();
        }
        // Both flags are taken from isOnlyForAsr, and the config is pushed to the singleton before
        // start runs.
        mapConfig.setbAsrEnable(isOnlyForAsr);
        mapConfig.setbOnlyForAsr(isOnlyForAsr);
        MAudioPlayerWithAsr.getIns().setConfig(mapConfig);
        AudioPlayEvent audioPlayEvent = new AudioPlayEvent();
        // A fresh UUID is made on every call, so the previous session's event object keeps its old
        // UUID and no longer matches mPlayEventUUID.
        String uuid = UUID.randomUUID().toString();
        mPlayEventUUID = uuid;
        audioPlayEvent.setUuid(uuid);
        MAudioPlayerWithAsr.getIns().setPlayEvent(audioPlayEvent);
        MAudioPlayerWithAsr.getIns().setPlayFilename(filename);
        mPlayFileName = filename;
        // Status is set before start so a failed start can roll it back to 0 below; a thrown
        // exception leaves result at -1 and takes the failure branch.
        mAudioStatus = 1;
        int result = -1;
        try {
            result = MAudioPlayerWithAsr.getIns().start();
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
        // On failure the listener argument is notified directly and is not stored, so the
        // previously stored play listener stays in place.
        if (result != 0) {
            if (audioListener != null) {
                audioListener.onEvent(19, String.valueOf(result));
            }
            mAudioStatus = 0;
        } else {
            setAudioPlayListener(audioListener);
            // The start event goes through HandleUtil with a 100 ms delay and reads mPlayListener
            // only when it runs, so a listener set in between receives it.
            HandleUtil.runOnUiGround(new Runnable() {
                @Override
                public void run() {
                    if (mPlayListener != null && mPlayListener.get() != null) {
                        mPlayListener.get().onEvent(17, "");
                    }
                }
            }, 100L);
        }
        return result;
    }

    /**
     * 停止播放音频
     */
    @Override
    public int stopPlay() {
        // Acts only while playing; when idle or recording it returns 0 without touching the player
        // or notifying anyone.
        if (mAudioStatus == 1) {
            MAudioPlayerWithAsr.getIns().stop();
            mAudioStatus = 0;
            if (mPlayListener != null && mPlayListener.get() != null) {
                mPlayListener.get().onEvent(20, "");
            }
        }
        return 0;
    }

    /**
     * 开始录音
     */
    @Override
    public int startRecord(String filename, IAudioListener recordListener) {
        if (mAudioStatus == 1) {
            stopPlay();
        }
        if (mAudioStatus == 2) {
            stopRecord();
        }
        marConfig.setbAsrEnable(false);
        MAudioRecorderWithAsr.getIns().setConfig(marConfig);
        MAudioRecorderWithAsr.getIns().setRecordFilename(filename);
        mRecordFileName = filename;
        mAudioStatus = 2;
        setAudioRecordListener(recordListener);

        int result = -1;
        try {
            result = MAudioRecorderWithAsr.getIns().start();
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
        // Unlike startPlay, the record listener is stored before start, so it is kept even when
        // start fails.
        if (result != 0) {
            if (mRecordListener != null && mRecordListener.get() != null) {
                mRecordListener.get().onEvent(19, String.valueOf(result));
            }
            mAudioStatus = 0;
        } else {
            if (mRecordListener != null && mRecordListener.get() != null) {
                mRecordListener.get().onEvent(17, "");
            }
            startRecordTimer();
        }
        return result;

    }

    /**
     * 停止录音
     */
    @Override
    public int stopRecord() {
        if (mAudioStatus == 2) {
            MAudioRecorderWithAsr.getIns().stop();
            mAudioStatus = 0;
            if (mRecordListener != null && mRecordListener.get() != null) {
                mRecordListener.get().onEvent(20, "");
            }
            // Shutting down stops later ticks; the tick task also shuts the executor down itself
            // once it sees status 0.
            if (mProgressService != null) {
                mProgressService.shutdown();
            }
        }
        return 0;
    }

    /***
     * 提供获取播放文件名
     */
    @Override
    public String getPlayFileName() {
        return mPlayFileName;
    }

    @Override
    public String getRecordFileName() {
        return mRecordFileName;
    }

    /**
     * 获取音频状态
     * 0空闲状态，1播放，2录音
     */
    @Override
    public int getAudioStatus() {
        return mAudioStatus;
    }

    @Override
    public void setAudioRecordListener(IAudioListener recordListener) {
        mRecordListener = new WeakReference<IAudioListener>(recordListener);
    }

    @Override
    public void setAudioPlayListener(IAudioListener playListener) {
        mPlayListener = new WeakReference<IAudioListener>(playListener);
    }

    /**
     * 录音计时
     */
    private void startRecordTimer() {
        // Any earlier executor is shut down so only one tick task runs. The first tick fires 1 s
        // after start and then one follows every second, so after 3 s the listener has seen 18
        // with "1", "2" and "3".
        if (mProgressService != null) {
            mProgressService.shutdown();
        }

        mProgressService = new ScheduledThreadPoolExecutor(1);
        mProgressService.scheduleAtFixedRate(
                new MyTimerTask(),
                1L,
                1L,
                TimeUnit.SECONDS);

    }

    private class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            // With status 0 the task shuts down its own executor; otherwise it bumps the
            // per-thread count and reports the new value.
            if (mAudioStatus == 0) {
                if (mProgressService != null) {
                    mProgressService.shutdown();
                }
            } else {
                Integer value = mRecordTimerCount.get();
                if (value == null) {
                    value = 0;
                }
                mRecordTimerCount.set(value + 1);
                if (mRecordListener != null && mRecordListener.get() != null) {
                    mRecordListener.get().onEvent(18, String.valueOf(mRecordTimerCount.get()));
                }
            }
        }
    }

    public void unLoad() {
        // ThreadLocal.remove clears only the value held by the thread that calls unLoad.
        mRecordTimerCount.remove();
    }

    /**
     * Event sink registered with the player for one playback session; startPlay sets its uuid once
     * before registering it.
     */
    class AudioPlayEvent implements IAudioPlayEvent {
        private String uuid;

        @Override
        public void onAudioPlayEvent(final int i) {
            LogUtil.d("IFlyAudioBridge.onAudioPlayEvent() i = " + i);
            LogUtil.d("IFlyAudioBridge.onAudioPlayEvent() uuid = " + this.uuid + ",mPlayEventUUID = " + mPlayEventUUID);
            // Events whose uuid no longer matches come from a replaced session and are dropped, so
            // they cannot reset the status of a newer playback or recording.
            if (TextUtils.equals(this.uuid, mPlayEventUUID)) {
                // 1001: playback stopped
                if (i == 1001) {
                    if (mPlayListener != null && mPlayListener.get() != null) {
                        mPlayListener.get().onEvent(20, "");
                    }
                    // Status is reset after notifying, so a listener that reads getAudioStatus
                    // inside onEvent still sees 1.
                    mAudioStatus = 0;
                }
            }
        }

        public void setUuid(String file_name) {
            this.uuid = file_name;
        }
    }


}
