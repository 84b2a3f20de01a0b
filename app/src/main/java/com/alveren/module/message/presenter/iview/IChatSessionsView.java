/*
 * View callbacks for toasts, chat session state changes and reading the chat type from arguments.
 */
package com.alveren.module.message.presenter.iview;

public interface IChatSessionsView {
    void toast(String msg);

    void onChatSessionsStateChaged();

    int getChatTypeFromArguments();
}
