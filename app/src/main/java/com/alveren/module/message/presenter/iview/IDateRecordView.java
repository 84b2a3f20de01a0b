/*
 * Single callback signalling that date initialisation has finished.
 */
package com.alveren.module.message.presenter.iview;

public interface IDateRecordView {
    void onInitDateFinish();
}
