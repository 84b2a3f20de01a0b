/*
 * Turns an OkHttp response's JSON text into an envelope of code, message and a body of the
 * caller's class, and turns the envelope back into JSON. fromResponse reads the body text and
 * passes it to fromJson. Both Gson calls use the type built by type(), so body is typed as clazz.
 */
package com.alveren.ugsvlibrary.upload.bean;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * 基类
 */

public class BaseResponse<T> implements JsonData {

    public String code;

    public String message;

    public T body;

    public boolean isSuccess() {
        // Success needs both a code of "Y", in any letter case, and a parsed body, so "y" with a
        // null body still fails.
        return "Y".equalsIgnoreCase(code) && body != null;
    }

    public static <T> BaseResponse<T> fromResponse(Response response, Class<T> clazz) {
        if (response != null && response.body() != null) {
            try {
                // string() consumes the response body, so it can be read only once.
                String json = response.body().string();
                if (!TextUtils.isEmpty(json)) {
                    return fromJson(json, clazz);
                }
            } catch (IOException | com.google.gson.JsonParseException e) {
                e.printStackTrace();
            }
        }
        // Null covers a missing response or body, empty text, and read or parse errors alike.
        return null;
    }

    public static <T> BaseResponse<T> fromJson(String json, Class<T> clazz) {
        return new Gson().fromJson(json, type(BaseResponse.class, clazz));
    }

    public String toJson(Class<T> clazz) {
        return new Gson().toJson(this, type(BaseResponse.class, clazz));
    }

    /**
     * Builds BaseResponse<args> at runtime because a Class value alone carries no generic
     * argument; the owner type is null since BaseResponse is top-level.
     */
    static ParameterizedType type(final Class raw, final Type... args) {
        return new ParameterizedType() {
            public Type getRawType() {
                return raw;
            }

            public Type[] getActualTypeArguments() {
                return args;
            }

            public Type getOwnerType() {
                return null;
            }
        };
    }
}
