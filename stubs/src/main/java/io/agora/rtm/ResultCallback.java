// Stand-in for Agora RTM 1.x ResultCallback: the outcome of an asynchronous RTM call.
package io.agora.rtm;

public interface ResultCallback<T> {

    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
