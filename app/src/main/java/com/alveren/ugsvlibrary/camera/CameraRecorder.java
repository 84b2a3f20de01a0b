/*
 * Tracks segmented recording by time only. startRecord opens a segment and stamps the clock,
 * stopRecord closes it with its speed-scaled duration, and combineAllVideo closes any open segment
 * and then reports one video spanning the total. All segment state is guarded by the instance
 * lock. onVideoFrame reads it through synchronized accessors and posts progress to the main
 * thread. Success and failure callbacks from start, stop and combine run on the calling thread,
 * and stop and combine still hold the lock when they do.
 */
package com.alveren.ugsvlibrary.camera;

import android.os.SystemClock;

import com.alveren.ugsvlibrary.camera.webrtc.EglBase;
import com.alveren.ugsvlibrary.camera.webrtc.VideoFrame;
import com.alveren.ugsvlibrary.utils.ThreadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Segmented recording: each startRecord/stopRecord pair makes one segment, its time scaled by
 * the record speed (speed 2 records 1 s of camera time as 0.5 s); segments can be dropped from
 * the end and are joined at the end. Plain stand-in for the encoder: frames are counted, not
 * encoded, so segment files are made empty.
 */
public class CameraRecorder {

    public interface OnRecordListener {
        void onRecordTimeUpdate(long recordTime);

        void onRecordTimeMax();

        void onRecordVideoFail();

        void onRecordVideoSuccess(Video video);
    }

    /**
     * Closed segments in recording order. deleteVideo removes them only from the end.
     */
    private final List<Video> segments = new ArrayList<>();
    private OnRecordListener listener;
    /**
     * The divisor for elapsed time. It is read each time a duration is computed, so changing it
     * mid-segment rescales the whole open segment.
     */
    private float speed = 1f;
    private long minRecordTimeMills;
    /**
     * A value of zero or less turns off the maximum check everywhere.
     */
    private long maxRecordTimeMills;
    /**
     * Non-null only while recording is true.
     */
    private Video current;
    private long startMills;
    private boolean recording;

    public void init(EglBase eglBase) {
    }

    public void setRecordSpeed(float speed) {
        this.speed = speed;
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    public void setMinRecordTimeMills(long minRecordTimeMills) {
        this.minRecordTimeMills = minRecordTimeMills;
    }

    public void setMaxRecordTimeMills(long maxRecordTimeMills) {
        this.maxRecordTimeMills = maxRecordTimeMills;
    }

    /**
     * A second start while recording is ignored, and the open segment is kept.
     */
    public synchronized void startRecord(String file, int width, int height, int bitrate, int rotation) {
        if (recording) {
            return;
        }
        try {
            File out = new File(file);
            if (out.getParentFile() != null) {
                out.getParentFile().mkdirs();
            }
            // createNewFile returns false without throwing when the file already exists, so an
            // existing file is reused.
            out.createNewFile();
        } catch (Exception e) {
            // On failure, recording stays false and no segment is opened.
            if (listener != null) {
                listener.onRecordVideoFail();
            }
            return;
        }
        current = new Video(file, width, height);
        // elapsedRealtime is monotonic, so changes to the wall clock do not distort durations.
        startMills = SystemClock.elapsedRealtime();
        recording = true;
    }

    /** Frames only advance the clock: time is reported and the maximum is enforced. */
    public void onVideoFrame(VideoFrame frame) {
        if (!isRecording()) {
            return;
        }
        // The total includes the open segment. Example: with a maximum of 15000, closed segments
        // of 6000 and a live one at 9000 give 15000, so recording stops.
        final long total = getTotalRecordTime();
        // Copied to a local, so the posted lambdas use the listener in place at this frame.
        final OnRecordListener l = listener;
        if (maxRecordTimeMills > 0 && total >= maxRecordTimeMills) {
            // stopRecord fires onRecordVideoSuccess for the last segment synchronously, before the
            // posted onRecordTimeMax runs.
            stopRecord();
            if (l != null) {
                ThreadUtils.executeOnMainThread(l::onRecordTimeMax);
            }
        } else if (l != null) {
            ThreadUtils.executeOnMainThread(() -> l.onRecordTimeUpdate(total));
        }
    }

    public synchronized void stopRecord() {
        if (!recording) {
            return;
        }
        recording = false;
        // The duration is fixed here at the current speed. At speed 2, 4000 ms of clock time
        // becomes 2000.
        current.updateDuration(currentSegmentTime());
        segments.add(current);
        Video done = current;
        current = null;
        if (listener != null) {
            listener.onRecordVideoSuccess(done);
        }
    }

    /** Joins the segments into one video of their total time. */
    public synchronized void combineAllVideo(String combineFile) {
        // Closes an open segment first, so its time counts in the total.
        stopRecord();
        if (segments.isEmpty()) {
            if (listener != null) {
                listener.onRecordVideoFail();
            }
            return;
        }
        Video first = segments.get(0);
        // The combined size is taken from the first segment only.
        Video all = new Video(combineFile, first.videoWidth, first.videoHeight);
        try {
            new File(combineFile).createNewFile();
        } catch (Exception e) {
            if (listener != null) {
                listener.onRecordVideoFail();
            }
            return;
        }
        // The duration is the sum of the segment durations. The segment list is kept, so later
        // deletes still apply.
        all.updateDuration(getTotalRecordTime());
        if (listener != null) {
            listener.onRecordVideoSuccess(all);
        }
    }

    /** Drops the last segment and its file; false when there is none. */
    public synchronized boolean deleteVideo() {
        // Nothing can be dropped mid-recording, so the open segment is never removed here.
        if (recording || segments.isEmpty()) {
            return false;
        }
        Video last = segments.remove(segments.size() - 1);
        // The segment leaves the list whatever File.delete returns.
        new File(last.filePath).delete();
        return true;
    }

    public synchronized void deleteAllVideo() {
        // Stops when the list is empty or a recording is running. The nested synchronized call
        // re-enters the same lock.
        while (deleteVideo()) {
            // one segment at a time
        }
    }

    public synchronized long getTotalRecordTime() {
        // While recording, the open segment counts at its live, speed-scaled time.
        long total = recording ? currentSegmentTime() : 0;
        for (Video video : segments) {
            total += video.duration;
        }
        return total;
    }

    public boolean lessThanMinTime() {
        return getTotalRecordTime() < minRecordTimeMills;
    }

    public boolean recordTimeMax() {
        return maxRecordTimeMills > 0 && getTotalRecordTime() >= maxRecordTimeMills;
    }

    public synchronized boolean isRecording() {
        return recording;
    }

    private long currentSegmentTime() {
        // Float division followed by truncation toward zero. For example, 1000 ms at speed 1.5
        // gives 666.
        return (long) ((SystemClock.elapsedRealtime() - startMills) / speed);
    }
}
