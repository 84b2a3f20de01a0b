/*
 * Keeps a shared cloud-recording controller whose recording flag decides whether a stop request is
 * sent. startRecording sets the flag on success and reports to the listener passed in.
 * stopRecording sends a stop only while the flag is set, and its outcome goes to listeners
 * registered with addStopRecordListener. stopAndRelease stops and then drops the shared instance,
 * so the next getInstance starts with the flag cleared, no listeners and the dialog hint unshown.
 */
package com.alveren.coco.meetinglib.presenter;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alveren.coco.meetinglib.ConstantApp;
import com.alveren.coco.meetinglib.bean.CloudRecordReq;
import com.alveren.coco.meetinglib.http.AbstractMeetNetCallBack;
import com.alveren.coco.meetinglib.http.RetrofitService;
import com.alveren.coco.meetinglib.view.widget.Dialogs;
import com.alveren.coco.meetinglib.view.widget.MeetingToast;

import java.util.ArrayList;
import java.util.List;

public class RecordManager {
    private static final String TAG = "RecordManager";
    private static RecordManager sInstance;
    private final int MANUAL_MODE = 4;
    private int mInitModel;
    /**
     * A local belief only: it changes from request outcomes and the setters below, never from
     * queryRecordLast.
     */
    private boolean recording = false;

    private RecordManager() {
    }

    /**
     * Double-checked creation; after release the next call builds a fresh instance, while earlier
     * references keep pointing at the old one.
     */
    public static RecordManager getInstance() {
        if (sInstance == null) {
            synchronized (RecordManager.class) {
                if (sInstance == null) {
                    sInstance = new RecordManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Pending callbacks of the dropped instance still update its own flag and notify its own
     * listeners, not those of the next instance.
     */
    public void release() {
        sInstance = null;
    }

    public void startRecording(String channelName, int model, RecordListener listener) {
        CloudRecordReq request = new CloudRecordReq(channelName, model);
        // Start requests always set layout and both screen user ids to 0; the stop request leaves
        // them unset.
        request.setLayout(0);
        request.setBigScreenUserId(0);
        request.setSmallScreenUserId(0);
        RetrofitService.getRecordInstance().getmServiceV2().startRecord(request)
                .enqueue(new AbstractMeetNetCallBack<String>() {
                    @Override
                    public void success(String s) {
                        recording = true;
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void failure(int errCode, String msg) {
                        // A failure with code 0 is handled exactly like success.
                        if (errCode == 0) {
                            recording = true;
                            if (listener != null) {
                                listener.onSuccess();
                            }
                            return;
                        }
                        // A start refused as already recording (4000061) leaves the channel recorded, to be stopped.
                        recording = errCode == 4000061;
                        // For every other non-zero code the flag ends up false, so a later
                        // stopRecording sends nothing.
                        if (listener != null) {
                            if (errCode == 0) {
                                listener.onSuccess();
                            } else {
                                listener.onError(errCode, msg);
                            }
                        }
                    }
                });
    }

    /**
     * Notified only by stopRecord; startRecording and queryRecordLast use the listener passed to
     * them.
     */
    private ArrayList<RecordListener> stopRecordListeners = new ArrayList<>();

    public void addStopRecordListener(RecordListener listener) {
        // contains uses equals, so a listener added twice is still notified once.
        if (!stopRecordListeners.contains(listener)) {
            stopRecordListeners.add(listener);
        }
    }

    public void removeRecordListener(RecordListener listener) {
        stopRecordListeners.remove(listener);
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * Lets a caller mark recording as active when it learned so elsewhere, so that stopRecording
     * will send the stop.
     */
    public void setInRecording() {
        recording = true;
    }

    public void setNoInRecording() {
        recording = false;
    }

    public void stopRecording(String channelName, int model) {
        // With the flag false this does nothing, and no listener is called.
        if (recording) {
            stopRecord(channelName, model);
        }
    }

    private void stopRecord(String channelName, int model) {
        //停止录制
        CloudRecordReq stopRequest = new CloudRecordReq(channelName, model);
        RetrofitService.getRecordInstance().getmServiceV2().stopRecord(stopRequest)
                .enqueue(new AbstractMeetNetCallBack<String>() {
                    @Override
                    public void success(String s) {
                        // Listeners run before the flag is cleared, so one that calls isRecording
                        // still sees true.
                        for (RecordListener listener : stopRecordListeners) {
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        }
                        recording = false;
                        MeetingToast.showToast("录制已停止", Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void failure(int errCode, String msg) {
                        if (errCode == 0) {
                            for (RecordListener listener : stopRecordListeners) {
                                if (listener != null) {
                                    listener.onSuccess();
                                }
                            }
                            recording = false;
                            MeetingToast.showToast("录制已停止", Toast.LENGTH_SHORT);
                            return;
                        }
                        // 4000062 clears the flag yet is still reported as an error; other codes
                        // keep it set, so a later stopRecording tries again.
                        if (errCode == 4000062) {
                            recording = false;
                        }
                        for (RecordListener listener : stopRecordListeners) {
                            if (listener != null) {
                                listener.onError(errCode, msg);
                            }
                        }
                    }
                });
    }

    public void queryRecordLast(String channelName, RecordListener queryListener) {
        RetrofitService.getRecordInstance().getmServiceV2().queryRecordList(channelName)
                .enqueue(new AbstractMeetNetCallBack<List<String>>() {
                    @Override
                    public void success(List<String> list) {
                        // Any non-null list, even an empty one, counts as success; only a null
                        // list gives onError with code -1.
                        if (list != null) {
                            if (queryListener != null) {
                                queryListener.onSuccess();
                            }
                        } else {
                            if (queryListener != null) {
                                queryListener.onError(-1, "当前会议没有在录制中,或者创建当前录制的主持人不是当前用户");
                            }
                        }
                    }

                    @Override
                    public void failure(int code, String message) {
                        if (queryListener != null) {
                            queryListener.onError(code, message);
                        }
                    }
                });
    }

    private boolean showRecordDialog = false;

    public void showConfirmDialog() {
        //参会人数超过录制上限时只提示一次
        if (RoomSession.getCurrentRoomSession().getAllUserList().size() > ConstantApp.RECORD_MAX_USER_COUNT) {
            if (!showRecordDialog) {
                Dialogs.showDialog("录制画面仅支持展示17人", "", null, "我知道了", false, new Dialogs.OnDialogsListener() {
                    @Override
                    public void onLeftClick(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
                showRecordDialog = true;
            }
        }
    }

    /**
     * 停止会议录制，并且释放内存资源.
     *
     * @param meetingId
     * @param mInitModel
     */
    public void stopAndRelease(String meetingId, int mInitModel) {
        Log.e(TAG, "channel name = " + meetingId);
        // A null or empty id returns before release, so the instance, its flag and its listeners
        // stay in place.
        if (TextUtils.isEmpty(meetingId)) {
            return;
        }
        // The stop is enqueued before release, so its reply reaches this instance's listeners even
        // though getInstance will then return a new one.
        RecordManager.getInstance().stopRecording(meetingId, mInitModel);
        release();
    }

    public interface RecordListener {
        void onSuccess();

        void onError(int errCode, String errMsg);
    }

}
