package com.cm.android.cmcore.cmnet.interfaces;

import com.cm.android.cmcore.cmnet.callback.AsyncCallback;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Requests to any baseUrl + url; the synchronous forms return null on failure.
 */
public interface NetworkApi {

    <T> void doAsyncGet(String baseUrl, String url, Map<String, String> headerMap, Map<String, String> paramsMap, AsyncCallback<T> callback, Class<T> javaBeanClass);

    <T> T[] doSyncGetArray(String baseUrl, String url, Map<String, String> headerMap, Map<String, String> paramsMap, Class<T> javaBeanClass);

    <T> T doSyncGetObject(String baseUrl, String url, Map<String, String> headerMap, Map<String, String> paramsMap, Class<T> javaBeanClass);

    <T> void doAsyncPost(String baseUrl, String url, Map<String, String> headerMap, Map<String, String> paramsMap, RequestBody requestBody, AsyncCallback<T> callback, Class<T> javaBeanClass);

    <T> T doSyncPost(String baseUrl, String url, Map<String, String> headerMap, Map<String, String> paramsMap, RequestBody requestBody, Class<T> javaBeanClass);

    <T> void doAsyncPatch(String baseUrl, String url, Map<String, String> headerMap, Map<String, String> paramsMap, RequestBody requestBody, AsyncCallback<T> callback, Class<T> javaBeanClass);

    <T> T doSyncPatch(String baseUrl, String url, Map<String, String> headerMap, Map<String, String> paramsMap, RequestBody requestBody, Class<T> javaBeanClass);

    <T> void doAsyncPut(String baseUrl, String url, Map<String, String> headerMap, Map<String, String> paramsMap, RequestBody requestBody, AsyncCallback<T> callback, Class<T> javaBeanClass);

    <T> T doSyncPut(String baseUrl, String url, Map<String, String> headerMap, Map<String, String> paramsMap, RequestBody requestBody, Class<T> javaBeanClass);

    <T> void doAsyncDelete(String baseUrl, String url, Map<String, String> headerMap, Map<String, String> paramsMap, RequestBody requestBody, AsyncCallback<T> callback, Class<T> javaBeanClass);

    <T> T doSyncDelete(String baseUrl, String url, Map<String, String> headerMap, Map<String, String> paramsMap, RequestBody requestBody, Class<T> javaBeanClass);
}
