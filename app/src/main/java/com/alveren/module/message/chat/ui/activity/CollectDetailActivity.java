/*
 * Displays one saved message passed in the "collect_msg" extra: a sender-and-time line plus a body
 * inflated into a single ViewStub according to the content type. Text bodies support long-press
 * selection and image bodies open a preview. Video and voice bodies start a download through the
 * presenter, whose start, success and failure callbacks show and hide a wait dialog and then
 * either open a video preview or toggle voice playback. Playback events from the audio player
 * start and stop the voice icon animation on the main thread. The top bar's more button opens a
 * forward/delete menu, and a successful delete closes the screen with result code 10001 and the
 * message id.
 */
package com.alveren.module.message.chat.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.coco.widget.TopBarView;
import com.alveren.modaudio.audio.AudioProxy;
import com.alveren.modaudio.audio.IAudioListener;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.presenter.CollectFilePresenter;
import com.alveren.module.message.chat.presenter.iview.ICollectDetailView;
import com.alveren.module.message.chat.widget.BaseWrapHeightTextView;
import com.alveren.module.message.chat.widget.SelectView.SelectTextHelper;
import com.alveren.module.message.chat.widget.richtext.RichTextHandler;
import com.alveren.module.message.share.ShareToMsg;
import com.alveren.module.message.ui.activity.media.PreviewShootVideoActivity;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.module.message.utils.VideoUtils;
import com.alveren.module.message.widget.imagePreview.ImagePreview;
import com.alveren.service.message.core.fun.collect.CollectManger;
import com.alveren.service.message.core.model.BaseCollectRes;
import com.alveren.service.message.core.model.CollectMsg;
import com.alveren.service.message.core.protocol.AudioContent;
import com.alveren.service.message.core.protocol.FileContent;
import com.alveren.service.message.core.protocol.ImageContent;
import com.alveren.service.message.core.protocol.RichTextContent;
import com.alveren.service.message.core.protocol.TextContent;
import com.alveren.service.message.core.protocol.VideoContent;
import com.alveren.service.message.core.util.MsgGenerate;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.UIUtils;
import com.fenlelia.androidcommonutils.ViewUtils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@NBSInstrumented
@Route(path = "/modchat/CollectDetailActivity")
public class CollectDetailActivity extends BaseImActivity implements View.OnClickListener, ICollectDetailView,
        IAudioListener {
    /**
     * Extra key under which the deleted message's id is returned to the caller.
     */
    public static final String ID = "id";
    /**
     * Result code set only after the server reports a successful delete.
     */
    public static final int RESULT_DELETE_MSG_ID = 10001;
    private static final String TAG = "CollectDetailActivity";
    @BindView(R.id.top_detail)
    TopBarView topBarView;
    @BindView(R.id.tv_collect_display)
    TextView tvDisplay;
    @BindView(R.id.vs_content)
    ViewStub viewStubContent;
    /**
     * Created with this activity as its view and detached in onDestroy.
     */
    private CollectFilePresenter presenter;
    /**
     * Null when the extra is absent, in which case showCollectMsg leaves both the display line and
     * the body empty.
     */
    private CollectMsg collectMsg;

    @Override
    protected void init() {
        // The message is read first because every show method and menu action reads this field.
        collectMsg = (CollectMsg) getIntent().getSerializableExtra("collect_msg");
        // Binding must come before the top-bar calls, which use the injected topBarView.
        ButterKnife.bind(this);
        ViewUtils.setTopBarMarginLL(this, topBarView);
        topBarView.setMoreClickListener(this);
        // Created before showCollectMsg so the click handlers installed there can reach the
        // presenter.
        presenter = new CollectFilePresenter(this);
        showCollectMsg();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving select mode here keeps the selection popup from staying up over a screen that is
        // no longer in front.
        if (SelectTextHelper.get().isSelectMode()) {
            SelectTextHelper.get().dropSelectMode();
        }
    }

    @Override
    public void onWaitDialogCancel() {
        super.onWaitDialogCancel();
        // The wait dialog is shown while a download runs, so dismissing it aborts the stored
        // download call.
        cancelPreviousDownload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter, the pending download, any playing voice with its icon animation,
        // and the selection helper when the screen goes away.
        presenter.detachView();
        cancelPreviousDownload();
        // audio status 1: playing
        if (AudioProxy.getInstance(this).getAudioStatus() == 1) {
            // animationDrawable is null unless the body is a voice message.
            if (animationDrawable != null) {
                animationDrawable.stop();
            }
            AudioProxy.getInstance(this).stopPlay();
        }
        if (SelectTextHelper.get().isBind()) {
            SelectTextHelper.get().unbind();
        }
    }

    private void showCollectMsg() {
        if (collectMsg == null) {
            return;
        }
        // Fills the collect_info_display format with the message's display value and its formatted
        // time.
        tvDisplay.setText(String.format(getString(R.string.collect_info_display), collectMsg.getDisplay(), collectMsg.getFormatTime()));
        // These are separate checks, but a ViewStub can be inflated only once, so a message must
        // match at most one content type; an unmatched type leaves the stub uninflated.
        if (collectMsg.getContent() instanceof TextContent) {
            showTextContent();
        }
        if (collectMsg.getContent() instanceof RichTextContent) {
            showRichTextContent();
        }
        if (collectMsg.getContent() instanceof ImageContent) {
            showImageContent();
        }
        if (collectMsg.getContent() instanceof AudioContent) {
            showVoiceContent();
        }
        if (collectMsg.getContent() instanceof VideoContent) {
            showVideoContent();
        }
        if (collectMsg.getContent() instanceof FileContent) {
            showFileContent();
        }
    }

    private void showRichTextContent() {
        viewStubContent.setLayoutResource(R.layout.collect_rich_text_msg_content);
        View inflate = viewStubContent.inflate();
        BaseWrapHeightTextView textView = inflate.findViewById(R.id.tv_content);
        textView.setHeightOffset(15);
        textView.setAllowDispatchTouchEvent(false);
        RichTextHandler richTextHandler = new RichTextHandler.Builder().withContext(this).build();
        String text = ((RichTextContent) collectMsg.getContent()).getText();
        // Empty rich text leaves the view blank and skips rendering.
        if (!TextUtils.isEmpty(text)) {
            // The raw text is set first so something is visible before renderView updates the
            // view; the Runnable passed to it swaps in the unsupported-message string when
            // invoked.
            textView.setText(text);
            richTextHandler.renderView(textView, text, new Runnable() {
                @Override
                public void run() {
                    textView.setText(ApplicationUtils.getResources().getString(R.string.message_not_support));
                }
            });
        }
    }

    private void showFileContent() {
        viewStubContent.setLayoutResource(R.layout.collect_file_msg_content);
        View inflate = viewStubContent.inflate();
        EditText editText = inflate.findViewById(R.id.et_content);
        // Only the file name is shown and no tap handler is set, so file bodies are not downloaded
        // from this screen.
        editText.setText(((FileContent) collectMsg.getContent()).getFileName());
    }

    private void showVideoContent() {
        viewStubContent.setLayoutResource(R.layout.collect_video_msg_content);
        View inflate = viewStubContent.inflate();
        ImageView ivContent = inflate.findViewById(R.id.iv_content);
        // Tapping the thumbnail starts a download; playback happens later in onDownloadSuccess.
        ivContent.setOnClickListener(v -> {
            downloadFile(collectMsg);
        });
        ImageDisplayUtils.displayPortrait(((VideoContent) collectMsg.getContent()).getVideoUrl(), ivContent);
    }

    private void showImageContent() {
        viewStubContent.setLayoutResource(R.layout.collect_image_msg_content);
        View inflate = viewStubContent.inflate();
        ImageView ivContent = inflate.findViewById(R.id.iv_content);
        ivContent.setOnClickListener(v -> {
            // The preview takes a list, so the single image is wrapped in a one-element list and
            // opened at index 0.
            List<String> mImageUrls = new ArrayList<>();
            mImageUrls.add(((ImageContent) collectMsg.getContent()).getImgUrl());
            new ImagePreview(CollectDetailActivity.this).startForUrl(mImageUrls, 0);
        });
        ImageDisplayUtils.displayPortrait(((ImageContent) collectMsg.getContent()).getImgUrl(), ivContent);
    }

    private void downloadFile(CollectMsg collectMsg) {
        // Cancelling first keeps at most one download from this method in flight and makes
        // downloadCall refer to the newest one.
        cancelPreviousDownload();
        downloadCall = presenter.download(collectMsg);
    }

    /**
     * Only downloads started by downloadFile are stored here; the voice body calls the presenter
     * directly.
     */
    private Call downloadCall;

    private void cancelPreviousDownload() {
        // A null field is a no-op, and an already-cancelled call stays in the field until the next
        // download replaces it.
        if (downloadCall != null && !downloadCall.isCanceled()) {
            downloadCall.cancel();
            downloadCall = null;
        }
    }

    private void showTextContent() {
        viewStubContent.setLayoutResource(R.layout.collect_text_msg_content);
        View inflate = viewStubContent.inflate();
        EditText editText = inflate.findViewById(R.id.et_content);
        // The EditText shows the text, but its own touch handling is bypassed by the listener
        // below.
        editText.setText(((TextContent) collectMsg.getContent()).getText());
        // Long press opens the selection popup and a single tap closes it.
        GestureDetector mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                LogUtil.v("onLongPress");
                // Empty text gets no selection popup.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    // Selection handles are 15 dp and the action menu is enabled.
                    SelectTextHelper.Builder mSelectHelper = new SelectTextHelper.Builder(editText)
                            .setSelectedColor(getResources().getColor(R.color.msg_recv_text_selected_color))
                            .setCursorHandleSizeInDp(15)
                            .setActionMenuOption(true);
                    // 在点击处弹出popupwindows
                    SelectTextHelper.get().showSelectView(editText, mSelectHelper, (int) e.getRawX(), (int) e.getRawY() - UIUtils
                            .dip2px(CollectDetailActivity.this, ApplicationUtils.getResources().getDimension(R.dimen.dp_20)));
                }

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                LogUtil.v("onSingleTapUp");
                // Any tap on the text ends an active selection.
                if (SelectTextHelper.get().isSelectMode()) {
                    SelectTextHelper.get().dropSelectMode();
                }
                return super.onSingleTapUp(e);
            }
        });
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every event goes to the detector and is reported as consumed, so the EditText
                // never runs its own touch handling.
                mGestureDetector.onTouchEvent(event);
                return true;
            }
        });

    }

    /**
     * Set only for voice bodies; onEvent and the stop paths check it for null.
     */
    private AnimationDrawable animationDrawable;

    private void showVoiceContent() {
        // Voice messages get no more-menu, so they cannot be forwarded or deleted from here.
        topBarView.hideMoreMenu();
        viewStubContent.setLayoutResource(R.layout.collect_voice_msg_content);
        View inflate = viewStubContent.inflate();
        TextView tvTime = inflate.findViewById(R.id.tv_content);
        ImageView ivVoiceIcon = inflate.findViewById(R.id.iv_voice);
        // The cast requires the icon in this layout to carry an AnimationDrawable.
        animationDrawable = (AnimationDrawable) ivVoiceIcon.getDrawable();
        long voiceDurationSecond = ((AudioContent) collectMsg.getContent()).getVoiceDurationSecond();
        // For example, a 7-second note passes "7" into the duration_second format.
        tvTime.setText(ApplicationUtils.getApplicationContext().getString(R.string.duration_second, String.valueOf(voiceDurationSecond)));
        // Each tap downloads again; onDownloadSuccess then starts or stops playback for the
        // resulting path.
        inflate.setOnClickListener(v -> {
            presenter.download(collectMsg);
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_collect_detail;
    }

    @Override
    public void onClick(View v) {
        // Only the top bar's more button is routed here, registered in init.
        if (v.getId() == R.id.iv_more) {
            showBottomMenu(collectMsg);
        }
    }

    private void showBottomMenu(CollectMsg collectMsg) {
        // Order matters: positions 0 and 1 map to forward and delete below, while position 2,
        // cancel, has no case and does nothing.
        List<String> stringList = new ArrayList<>();
        stringList.add(ApplicationUtils.getResources().getString(R.string.resend));
        stringList.add(ApplicationUtils.getResources().getString(R.string.delete));
        stringList.add(ApplicationUtils.getResources().getString(R.string.cancel));
        DialogUtil.showBottomDialog(this, (parent, view, position, id) -> {
            switch (position) {
                case 0:
                    forwardMsg(collectMsg);
                    break;
                case 1:
                    deleteCollectMsg(collectMsg);
                    break;
            }
        }, stringList);
    }

    private void forwardMsg(CollectMsg collectMsg) {
        Object content = collectMsg.getContent();
        // Rich text and voice are not forwarded, so choosing resend for them does nothing.
        if (content instanceof TextContent || content instanceof ImageContent
                || content instanceof VideoContent || content instanceof FileContent) {
            ShareToMsg.handleShareToMsg(collectMsg);
        }
    }

    private void deleteCollectMsg(CollectMsg collectMsg) {
        // With a null message no delete request is sent.
        if (collectMsg != null) {
            CollectManger.getsInstance().deleteCollection(collectMsg.getId(), new Callback<BaseCollectRes<Void>>() {
                @Override
                public void onResponse(Call<BaseCollectRes<Void>> call, Response<BaseCollectRes<Void>> response) {
                    if (response.body() != null && response.body().isSuccess()) {
                        // The result is set only if the screen still exists when the reply
                        // arrives.
                        if (isDestroyed()) {
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra(ID, collectMsg.getId());
                        // The caller receives the id under ID together with RESULT_DELETE_MSG_ID.
                        setResult(RESULT_DELETE_MSG_ID, intent);
                        finish();
                    } else {
                        // A reply with no body, or with isSuccess false, is treated as a failed
                        // delete.
                        ToastUtil.show(mContext, getString(R.string.delete_fail), ToastUtil.TIP_MODE_FAILED);
                    }
                }

                @Override
                public void onFailure(Call<BaseCollectRes<Void>> call, Throwable t) {
                    // Network errors and unreadable replies show the same failure toast.
                    ToastUtil.show(mContext, getString(R.string.delete_fail), ToastUtil.TIP_MODE_FAILED);
                }
            });
        }
    }

    @Override
    public void onDownloadProgress(CollectMsg msg, long total, long progress) {

    }

    @Override
    public void onDownloadStart(CollectMsg msg) {
        // The dialog stays up until a success or failure callback, or until the user cancels it,
        // which aborts the stored download.
        showWaitDialog(true);
    }

    @Override
    public void onDownloadSuccess(CollectMsg msg, String tempFilePath) {
        // Image and file content reach neither branch, so the dialog is simply closed.
        hideWaitDialog();
        if (msg.getContent() instanceof VideoContent) {
            playVideo(msg, tempFilePath);
        }
        if (msg.getContent() instanceof AudioContent) {
            playVoice(tempFilePath);
        }
    }

    private void playVoice(String tempFilePath) {
        // Acts as a toggle: if the same file is already playing, a second tap stops it, and in any
        // other state, including another file playing, this file starts. A missing file is only
        // logged.
        if (FileUtil.isFileExist(tempFilePath)) {
            // audio status 1: playing
            if (AudioProxy.getInstance(this).getAudioStatus() == 1
                    && TextUtils.equals(AudioProxy.getInstance(this).getPlayFileName(), tempFilePath)) {
                if (animationDrawable != null) {
                    animationDrawable.stop();
                }
                AudioProxy.getInstance(this).stopPlay();
            } else {
                // This activity is passed as the listener, so the player's events reach onEvent
                // and drive the icon.
                AudioProxy.getInstance(this).startPlay(tempFilePath, this, false);
            }
        } else {
            LogUtil.d("voice file not exist");
        }

    }

    private void playVideo(CollectMsg msg, String tempFilePath) {
        // The preview screen receives the local path, the remote URL and a video message extension
        // built from the downloaded file.
        Intent intent = new Intent(this, PreviewShootVideoActivity.class);
        intent.putExtra("path", tempFilePath);
        intent.putExtra("fileUrl", ((VideoContent) msg.getContent()).getVideoUrl());
        intent.putExtra("model", 17);
        intent.putExtra("disableCollect", true);
        // A thumbnail is created and saved from the downloaded file on the calling thread before
        // the preview starts.
        intent.putExtra("msgExtensionVideo", MsgGenerate.createVideoMsg(tempFilePath, VideoUtils.createAndSaveThumbnail(tempFilePath)).getExtensionObject());
        startActivity(intent);
        // A custom open animation replaces the default transition.
        overridePendingTransition(com.alveren.module.message.R.anim.preview_video_activity_open, com.alveren.module.message.R.anim.activity_fix);
    }

    @Override
    public void onDownloadFailure(CollectMsg msg) {
        hideWaitDialog();
        ToastUtil.show(this, getString(R.string.file_download_failed), ToastUtil.TIP_MODE_FAILED);
    }

    @Override
    public void onEvent(int event, String audioId) {
        // Events are posted to the main thread before the drawable is touched, because views must
        // be updated there.
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Non-voice bodies have no animation to drive.
                if (animationDrawable == null) {
                    return;
                }
                // 17: playback started; 19 and 20: playback stopped or ended
                switch (event) {
                    case 17:
                        animationDrawable.start();
                        break;
                    case 19:
                    case 20:
                        animationDrawable.stop();
                        // Resetting to frame 0 leaves the icon on its first frame rather than
                        // wherever the animation stopped.
                        animationDrawable.selectDrawable(0);
                        break;
                }
            }
        });
    }
}
