package com.alveren.coco.meetinglib.http;

import com.alveren.coco.meetinglib.bean.BaseRes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Unwraps a BaseRes reply: code 0 goes to success with its result, any other code to failure with
 * the code and message; an HTTP error or no connection goes to failure with code -1.
 */
public abstract class AbstractMeetNetCallBack<T> implements Callback<BaseRes<T>> {

    public abstract void success(T t);

    public abstract void failure(int code, String msg);

    @Override
    public void onResponse(Call<BaseRes<T>> call, Response<BaseRes<T>> response) {
        BaseRes<T> body = response.body();
        if (!response.isSuccessful() || body == null) {
            failure(-1, response.message());
        } else if (body.code == 0) {
            success(body.result);
        } else {
            failure(body.code, body.message);
        }
    }

    @Override
    public void onFailure(Call<BaseRes<T>> call, Throwable t) {
        failure(-1, "网络异常");
    }
}
