/*
 * HTTP operations for pages. They comprise a generic request taking the method name, per-verb
 * shortcuts, multipart upload, and uploads to Cos storage. Headers are a String map, bodies a raw
 * string, and results go back by callbackId. timeout is a plain int whose unit the signature does
 * not fix.
 */
package com.alveren.waltz.core.delegate;

import com.alveren.waltz.core.bean.UploadParamBean;

import java.util.Map;

public interface IWaltzHttpDelegate {
    void request(String method, String url, Map<String, String> headers, String body, String requestType, final String callbackId, int timeout);

    void getRequest(String url, Map<String, String> headers, String body, String requestType, final String callbackId, int timeout);

    void postRequest(String url, Map<String, String> headers, String body, String requestType, final String callbackId, int timeout);

    void putRequest(String url, Map<String, String> headers, String body, String requestType, final String callbackId, int timeout);

    void deleteRequest(String url, Map<String, String> headers, String body, String requestType, final String callbackId, int timeout);

    void upload(String method, String url, Map<String, String> headers, UploadParamBean uploadFileList, String callbackId);

    void uploadFileToCos(String path, String callbackId);

    /**
     * Takes a JSON string describing several files, unlike uploadFileToCos, which takes a single
     * path.
     */
    void batchUploadFilesToCos(String fileJSON, String callbackId);
}
