/*
 * Runs a capture flow in one full-screen activity by swapping fragments in a single container: a
 * recording screen, then a photo editor, photo preview or video preview of what was captured.
 * showFragment is the only switch point. It removes any preview fragments, adds the requested one,
 * hides the recorder unless it is the target, commits at once and records the current type.
 * Fragments report back through onFragmentInteraction with the request code they were created
 * with, which decides whether to move on, return to recording or finish with a result. finish
 * releases the recorder's camera before closing.
 */
package com.alveren.module.message.ui.activity.media;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@NBSInstrumented
public class VideoRecordActivity extends BaseImActivity implements OnFragmentInteractionListener {

    /**
     * Values of the "mediaType" extra; PreviewShootImageFragment sends the photo constant, and
     * onFragmentInteraction compares against both.
     */
    public static final String MEDIA_TYPE_PHOTO = "photo";
    public static final String MEDIA_TYPE_VIDEO = "video";

    /**
     * Request codes given to each fragment when it is created and matched in
     * onFragmentInteraction; they differ so each answer can be routed.
     */
    private static final int VIDEO_RECORD_REQUEST_CODE = 17;
    private static final int PREVIEW_VIDEO_REQUEST_CODE = 18;
    private static final int PREVIEW_PHOTO_REQUEST_CODE = 19;
    private static final int PREVIEW_PHOTO_EDIT_REQUEST_CODE = 20;

    /**
     * Fragment type ids used by showFragment and stored in mCurrentFragmentType; they only need to
     * differ from one another.
     */
    private static final int PREVIEW_PHOTO_FRAGMENT = 0x21;
    private static final int PREVIEW_VIDEO_FRAGMENT = 0x22;
    private static final int VIDEO_RECORD_FRAGMENT = 0x23;
    private static final int PREVIEW_PHOTO_EDIT_FRAGMENT = 0x24;

    public NBSTraceUnit _nbs_trace;

    /**
     * Set after each commit in showFragment and read by onBackPressed; it starts at 0, which
     * matches no type until init runs.
     */
    private int mCurrentFragmentType;

    /**
     * The recorder is created once and then hidden and shown again. The three preview fields each
     * hold at most one live fragment and are nulled when it is removed.
     */
    private VideoRecordFragment videoRecordFragment;
    private PreviewShootImageFragment previewShootImageFragment;
    private PreviewShootVideoFragment previewShootVideoFragment;
    private PreviewImageEditFragment previewImageEditFragment;

    @BindView(R2.id.fragment_container_fl)
    FrameLayout flFragmentContainer;

    @Override
    protected void init() {
        // The recorder takes no path, so an empty one is passed.
        showFragment(VIDEO_RECORD_FRAGMENT, "");
    }

    private void showFragment(int fragmentType, String path) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // Previews are always removed first, so moving from one preview to another, or back to
        // recording, never stacks them.
        hidePreFragments(transaction);

        switch (fragmentType) {
            case PREVIEW_VIDEO_FRAGMENT:
                //确认拍摄的视频
                previewShootVideoFragment = PreviewShootVideoFragment
                        .newInstance(PREVIEW_VIDEO_REQUEST_CODE, PREVIEW_VIDEO_REQUEST_CODE, path);
                transaction.add(R.id.fragment_container_fl, previewShootVideoFragment);
                break;
            case PREVIEW_PHOTO_FRAGMENT:
                //确认拍摄的图像
                previewShootImageFragment = PreviewShootImageFragment
                        .newInstance(PREVIEW_PHOTO_REQUEST_CODE, path);
                transaction.add(R.id.fragment_container_fl, previewShootImageFragment);
                break;
            case VIDEO_RECORD_FRAGMENT:
                //拍摄图像和视频
                if (videoRecordFragment == null) {
                    videoRecordFragment = VideoRecordFragment.newInstance(VIDEO_RECORD_REQUEST_CODE);
                    transaction.add(R.id.fragment_container_fl, videoRecordFragment);
                } else {
                    transaction.show(videoRecordFragment);
                    videoRecordFragment.onReShow();
                }
                break;
            case PREVIEW_PHOTO_EDIT_FRAGMENT:
                //对拍摄的图像进行编辑
                previewImageEditFragment = PreviewImageEditFragment
                        .newInstance(PREVIEW_PHOTO_EDIT_REQUEST_CODE, path);
                transaction.add(R.id.fragment_container_fl, previewImageEditFragment);
                break;
            // An unknown type adds nothing, yet the previews are still removed, the recorder is
            // hidden and the type is stored.
            default:
                break;
        }
        // Every other type puts its fragment over the recorder, so the recorder is hidden and told
        // through onHide.
        if (fragmentType != VIDEO_RECORD_FRAGMENT) {
            hideRecordFragment(transaction);
        }
        // Committed synchronously so the fields and the container agree before this method
        // returns; state loss is allowed, so this does not throw after the state has been saved.
        transaction.commitNowAllowingStateLoss();
        // Example: a photo reported by the recorder with RESULT_OK stores 0x24 here, and
        // onBackPressed then treats it as no preview and cancels the whole activity.
        mCurrentFragmentType = fragmentType;
    }

    /**
     * 移除上个界面的Fragment
     */
    private void hidePreFragments(FragmentTransaction transaction) {
        // Hidden and removed in the same transaction, and the field is nulled so the next
        // showFragment does not touch the removed instance.
        if (previewShootVideoFragment != null) {
            transaction.hide(previewShootVideoFragment);
            transaction.remove(previewShootVideoFragment);
            previewShootVideoFragment = null;
        }

        if (previewShootImageFragment != null) {
            transaction.hide(previewShootImageFragment);
            transaction.remove(previewShootImageFragment);
            previewShootImageFragment = null;
        }

        if (previewImageEditFragment != null) {
            transaction.hide(previewImageEditFragment);
            transaction.remove(previewImageEditFragment);
            previewImageEditFragment = null;
        }
    }

    /**
     * 隐藏录制页面
     */
    private void hideRecordFragment(FragmentTransaction transaction) {
        // Does nothing before the recorder has been created.
        if (videoRecordFragment != null) {
            transaction.hide(videoRecordFragment);
            videoRecordFragment.onHide();
        }
    }

    @Override
    protected int getLayout() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_video_record;
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        fullScreenDisplay();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Only the two plain previews return to recording; from the recorder or the photo editor,
        // back cancels the whole activity.
        if (mCurrentFragmentType == PREVIEW_PHOTO_FRAGMENT
                || mCurrentFragmentType == PREVIEW_VIDEO_FRAGMENT) {
            showFragment(VIDEO_RECORD_FRAGMENT, "");
        } else {
            onResult(RESULT_CANCELED);
        }
    }

    /**
     * The result carries an empty intent, so the caller gets no path when the flow is cancelled.
     */
    private void onResult(int resultCode) {
        Intent activityIntent = new Intent();
        setResult(resultCode, activityIntent);
        finish();
        // Runs after finish and replaces the default exit animation with the camera close
        // animation.
        mActivity.overridePendingTransition(0, R.anim.camera_activity_close);
    }

    @Override
    public void finish() {
        // Every way of finishing, including the confirm branches in onFragmentInteraction,
        // releases the camera here; the fragment stays referenced by the field.
        if (videoRecordFragment != null) {
            videoRecordFragment.releaseCamera();
        }
        super.finish();
    }

    @Override
    public void onFragmentInteraction(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case VIDEO_RECORD_REQUEST_CODE: {
                if (resultCode == RESULT_OK) {
                    // A RESULT_OK from the recorder must carry an intent. Its mediaType picks the
                    // next screen: photo goes to the editor, video to the video preview, and any
                    // other value leaves the screen as it is.
                    String mediaType = data.getStringExtra("mediaType");
                    String path = data.getStringExtra("path");

                    if (TextUtils.equals(mediaType, MEDIA_TYPE_PHOTO)) {
                        //对预览照片进行编辑
                        showFragment(PREVIEW_PHOTO_EDIT_FRAGMENT, path);
                    } else if (TextUtils.equals(mediaType, MEDIA_TYPE_VIDEO)) {
                        //预览视频
                        showFragment(PREVIEW_VIDEO_FRAGMENT, path);
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    //关闭了录制界面
                    onResult(RESULT_CANCELED);
                }
                break;
            }
            case PREVIEW_VIDEO_REQUEST_CODE: {
                if (resultCode == RESULT_OK) {
                    // The preview's intent becomes the activity result unchanged, so the extras
                    // set by the fragment reach the caller.
                    setResult(resultCode, data);
                    finish();
                } else if (resultCode == RESULT_CANCELED) {
                    showFragment(VIDEO_RECORD_FRAGMENT, "");
                }
                break;
            }
            // Answers from PreviewShootImageFragment: confirm forwards its intent with the path
            // and photo type, and retake goes back to the recorder.
            case PREVIEW_PHOTO_REQUEST_CODE: {
                if (resultCode == RESULT_OK) {
                    setResult(resultCode, data);
                    finish();
                } else if (resultCode == RESULT_CANCELED) {
                    showFragment(VIDEO_RECORD_FRAGMENT, "");
                }
                break;
            }
            case PREVIEW_PHOTO_EDIT_REQUEST_CODE: {
                if (resultCode == RESULT_OK) {
                    setResult(resultCode, data);
                    finish();
                } else if (resultCode == RESULT_CANCELED) {
                    showFragment(VIDEO_RECORD_FRAGMENT, "");
                }
                break;
            }
            // Unknown request codes are ignored.
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
}
