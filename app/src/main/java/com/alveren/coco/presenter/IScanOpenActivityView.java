/*
 * View callbacks for finishing, toggling a wait dialog and retrying a scan.
 */
package com.alveren.coco.presenter;

public interface IScanOpenActivityView {

    void onFinish();

    void onShowWaitDialog();

    void onHideWaitDialog();

    void onScanRetry();

}
