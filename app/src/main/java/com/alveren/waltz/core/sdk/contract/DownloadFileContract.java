/*
 * Pairs a download view with an abstract presenter bound to it through AbsBasePresenter:
 * downloadFile starts a transfer and cancelDownload stops it, while the view hears of start,
 * progress percent, failure, completion or cancellation.
 */
package com.alveren.waltz.core.sdk.contract;

import com.alveren.waltz.core.base.AbsBasePresenter;
import com.alveren.waltz.core.base.BaseView;

public interface DownloadFileContract {
    interface DownloadFileView extends BaseView {

        void onDownloadStart(String fileName);

        void onDownloading(int progress);

        void onDownloadFail(Exception e);

        void onDownloadComplete();

        void onDownloadCancel();
    }

    abstract class DownloadFilePresenter extends AbsBasePresenter<DownloadFileView> {

        public abstract void downloadFile(String downloadUrl, String filePath, String fileName);

        public abstract void cancelDownload();
    }
}
