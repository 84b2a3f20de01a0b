/*
 * Declares no methods, so implementing it adds no obligations to a class.
 */
package com.alveren.module.message.presenter.iview;

public interface IPictureRecordView {
}
