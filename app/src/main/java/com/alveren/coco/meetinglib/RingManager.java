/*
 * Plays a looping ringtone, with optional repeating vibration, from a process-wide singleton.
 * initRing must run before playRing, because it creates the SoundPool and keeps the Context used
 * to fetch the vibrator. isRingAndVibrate allows at most one ring at a time and makes stopRing do
 * nothing when no ring is playing.
 */
package com.alveren.coco.meetinglib;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;
import android.util.Log;

public class RingManager {
    private static final String TAG = "RingManager";

    private static class RingManagerHolder {
        private static RingManager sInstance = new RingManager();
    }

    public static RingManager getInstance() {
        return RingManagerHolder.sInstance;
    }

    private RingManager() {
    }

    private int mySoundId;
    private int streamId;
    private volatile boolean isRingAndVibrate;
    private SoundPool soundPool;
    private Vibrator vibrator;
    private Context context;
    private static final int MAX_SOUND_POOL_STREAMS = 4;
    private static final int NORMAL_PRIORITY = 100;

    public void initRing(Context context) {
        // A ring from the earlier pool stops before the pool is replaced.
        stopRing();
        if (null != soundPool) {
            soundPool.release();
        }
        soundPool = new SoundPool(MAX_SOUND_POOL_STREAMS, AudioManager.STREAM_MUSIC, NORMAL_PRIORITY);
        mySoundId = soundPool.load(context, R.raw.ring, 1);
        this.context = context;
    }


    public void playRing(boolean withVibrate) {
        // Guards against starting a second looping stream, whose id would overwrite streamId so
        // that stopRing could no longer reach the first one.
        if (isRingAndVibrate) {
            return;
        }
        Log.d(TAG, " playRing ");
        // A loop value of -1 repeats the sound until stopRing stops this stream id; both channels
        // play at full volume and at normal rate.
        streamId = soundPool.play(mySoundId, 1f, 1f, NORMAL_PRIORITY, -1, 1f);
        if (withVibrate) {
            startVibrate();
        }
        isRingAndVibrate = true;
    }

    private void startVibrate() {
        if (null == vibrator) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
        // The pattern alternates off and on in milliseconds (wait 1000, vibrate 1500, wait 1000,
        // vibrate 1500), and repeat index 0 restarts it from the first entry until cancel is
        // called.
        long[] pattern = {1000, 1500, 1000, 1500};
        if (vibrator != null) {
            vibrator.vibrate(pattern, 0);
        }
    }

    public void stopRing() {
        if (isRingAndVibrate) {
            isRingAndVibrate = false;
            if (null != soundPool) {
                soundPool.stop(streamId);
            }
            stopVibrate();
        }
    }

    private void stopVibrate() {
        if (vibrator != null) {
            vibrator.cancel();
            // Cleared so that the next startVibrate fetches the service again from context.
            vibrator = null;
        }
    }
}
