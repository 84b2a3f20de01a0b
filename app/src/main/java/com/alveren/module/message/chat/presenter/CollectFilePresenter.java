/*
 * Downloads the attachment of a saved (collected) message and reports progress and results to the
 * view. download filters to image, video, audio and file content, then downloadFile either reuses
 * a local copy found by queryLocalFile or fetches the URL into a cache path named after the
 * collection key. On success, removeTempFile copies the download into the type-specific directory
 * on a background thread, and the view is told on the main thread. Failures schedule removal of
 * the temp file.
 */
package com.alveren.module.message.chat.presenter;

import android.text.TextUtils;

import com.alveren.modimbase.BasePresenter;
import com.alveren.module.message.chat.presenter.iview.ICollectDetailView;
import com.alveren.module.message.utils.MimeTypeUtils;
import com.alveren.service.message.cmimlib.http.file.FileDownload;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.model.CollectMsg;
import com.alveren.service.message.core.protocol.AudioContent;
import com.alveren.service.message.core.protocol.FileContent;
import com.alveren.service.message.core.protocol.ImageContent;
import com.alveren.service.message.core.protocol.VideoContent;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 云收藏：附件下载
 */
public class CollectFilePresenter extends BasePresenter<ICollectDetailView> {

    public CollectFilePresenter(ICollectDetailView view) {
        super(view);
    }

    /**
     * @param collectMsg
     * @return 下载请求，无需下载时为 null
     */
    public Call download(CollectMsg collectMsg) {
        if (collectMsg == null) {
            return null;
        }

        // Any other content type, or null content, needs no download, and the caller gets null.
        if (!(collectMsg.getContent() instanceof ImageContent)
                && !(collectMsg.getContent() instanceof  VideoContent)
                && !(collectMsg.getContent() instanceof AudioContent)
                && !(collectMsg.getContent() instanceof FileContent)) {
            return null;
        }


        return downloadFile(collectMsg);
    }

    /**
     * 本地已有文件时直接返回，否则下载到临时文件
     *
     * @param msg
     */
    private Call downloadFile(final CollectMsg msg) {
        // A local hit is reported to the view synchronously, and null is returned because no
        // request was made.
        if (isExistLocalFile(msg)) {
            if (view != null)
                view.onDownloadSuccess(msg, queryLocalFile(msg));
            return null;
        }
        String url = "";
        // The temp path is cacheDir/collectionKey, so two downloads of the same collection share
        // one temp file.
        final String tempFilePath = getDownloadTempFilePath(msg);

        if (msg.getContent() instanceof VideoContent) {
            url = ((VideoContent) msg.getContent()).getVideoUrl();
        }

        if (msg.getContent() instanceof AudioContent) {
            url = ((AudioContent) msg.getContent()).getVoiceUrl();
        }


        if (msg.getContent() instanceof FileContent) {
            url = ((FileContent) msg.getContent()).getFileUrl();
        }

        if (msg.getContent() instanceof ImageContent){
            url = ((ImageContent) msg.getContent()).getImgUrl();
        }


        // An empty URL starts no request and sends no view callback, and the method returns null.
        if (!TextUtils.isEmpty(url)) {
            if (view != null)
                view.onDownloadStart(msg);
            // The Call is returned so the caller can cancel it.
            return FileDownload.realDownloadV1(url, tempFilePath, new FileDownload.FileDownloadCallback<ResponseBody>() {
                @Override
                public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                    LogUtil.d("onSuccess() tempFilePath" + tempFilePath);

                    // The copy runs on a cache-pool thread, and only the view update is posted
                    // back to the main thread.
                    ThreadPollUtils.executeOnCacheThreadPool(() -> {
                        File tempFile = removeTempFile(tempFilePath, msg);
                        ThreadPollUtils.executeOnMainThread(() -> {
                            // When removeTempFile discarded a short copy, tempFile no longer
                            // exists, so the view gets the temp path instead.
                            if (view != null) view.onDownloadSuccess(msg, tempFile.exists() ? tempFile.getAbsolutePath() : tempFilePath);
                        });
                    });
                }

                @Override
                public void onLoading(long total, long progress) {
                    if (view != null)
                        view.onDownloadProgress(msg, total, progress);
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    LogUtil.e("onFailure()", t);
                    if (view != null)
                        view.onDownloadFailure(msg);
                    deleteFile(tempFilePath);
                }

            });
        }
        return null;
    }

    /**
     * 把下载的临时文件复制到本地文件路径
     *
     * @param tempFilePath
     * @param msg
     * @return
     */
    private File removeTempFile(String tempFilePath, CollectMsg msg) {
        File srcFile = new File(tempFilePath);
        File desFile = new File(generateLocalFilePath(tempFilePath, msg));
        FileUtil.copyFile(srcFile, desFile);
        // TODO srcFile是否删除？
        if (desFile.length() != srcFile.length()) { desFile.delete(); } else { srcFile.deleteOnExit(); }
        return desFile;
    }

    private String generateLocalFilePath(final String tempFilePath, final CollectMsg collectMsg) {
        // The suffix comes from the temp path, which is named after the collection key.
        String suffix = MimeTypeUtils.getFileSuffixFromFilePath(tempFilePath);
        String path = "";
        if (collectMsg.getContent() instanceof VideoContent) {
            path = ConfigMgr.getInstance().getVideoFileDir() + File.separator + collectMsg.getCollectionKey();
        }

        if (collectMsg.getContent() instanceof FileContent) {
            path = ConfigMgr.getInstance().getFileDir() + File.separator + collectMsg.getCollectionKey();
            // For generic files with no suffix in that path, the type from the original file name
            // is used instead.
            if (TextUtils.isEmpty(suffix)) { // file没有后缀
                suffix = FileUtil.getFileType(((FileContent)collectMsg.getContent()).getFileName());
            }
        }

        if (collectMsg.getContent() instanceof AudioContent) {
            path = ConfigMgr.getInstance().getVoiceFileDir() + File.separator + collectMsg.getCollectionKey();
        }


        // The dot is added only when a suffix exists. A key "k" with suffix "mp4" in the video
        // directory gives videoDir/k.mp4.
        if (!TextUtils.isEmpty(suffix)) {
            path += "." + suffix;
        }

        return path;
    }

    /**
     * 查询本地是否存在已下载的文件。
     *
     * @param videoMsg
     * @return
     */
    private boolean isExistLocalFile(CollectMsg<VideoContent> videoMsg) {
        // queryLocalFile returns "" when nothing unique matches, and that path is then tested as a
        // regular file.
        if (videoMsg != null) {
            String video = queryLocalFile(videoMsg);
            File file = new File(video);
            if (file.exists() && file.isFile()) {
                return true;
            }
        }
        return false;
    }

    private String queryLocalFile(CollectMsg collectMsg) {
        File dir = null;

        if (collectMsg.getContent() instanceof VideoContent) {
            dir = new File(ConfigMgr.getInstance().getVideoFileDir());
        }

        if (collectMsg.getContent() instanceof AudioContent) {
            dir = new File(ConfigMgr.getInstance().getVoiceFileDir());
        }

        if (collectMsg.getContent() instanceof FileContent) {
            dir = new File(ConfigMgr.getInstance().getFileDir());

        }

        if (dir != null) {
            // Matches names containing the collection key, skipping .png files, which keeps a
            // thumbnail from counting as the attachment.
            String[] files = dir.list((dir1, name) -> name.contains(collectMsg.getCollectionKey()) && !name.endsWith(".png"));
            // A path is returned only when exactly one file matches. Zero matches, two or more
            // matches, an unreadable directory, or image content all give "".
            if (files != null && files.length == 1) {
                return new File(dir, files[0]).getAbsolutePath();
            }
        }

        return "";
    }

    /**
     * 下载的临时文件路径
     *
     * @param collectMsg
     * @return
     */
    private String getDownloadTempFilePath(CollectMsg collectMsg) {
        // Used for both the download target and the source of the later copy, so both must agree
        // on this path.
        return ConfigMgr.getInstance().getDownloadCacheDir() + File.separator + collectMsg.getCollectionKey();
    }

    private void deleteFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.isFile()) {
                // Deletion is scheduled for VM exit rather than done immediately.
                file.deleteOnExit();
            }
        }
    }
}
