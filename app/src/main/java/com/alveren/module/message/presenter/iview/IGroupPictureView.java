/*
 * Callbacks for group changes and for operation results keyed by an int type, where failures also
 * carry a code.
 */
package com.alveren.module.message.presenter.iview;

public interface IGroupPictureView{
    void onGroupChange();
    void operationSuccess(int type);
    void operationFailed(int type,int code, String msg);
}
