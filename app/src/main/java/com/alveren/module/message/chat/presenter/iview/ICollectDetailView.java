/*
 * Callbacks that follow one collected-message download: it starts, reports bytes done out of a
 * total, then succeeds with a save path or fails.
 */
package com.alveren.module.message.chat.presenter.iview;

import com.alveren.service.message.core.model.CollectMsg;

public interface ICollectDetailView {
    void onDownloadStart(CollectMsg msg);
    void onDownloadProgress(CollectMsg msg,long progress,long total);
    void onDownloadSuccess(CollectMsg msg,String savePath);
    void onDownloadFailure(CollectMsg msg);
}
