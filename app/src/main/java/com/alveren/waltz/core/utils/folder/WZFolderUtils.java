/*
 * Each handler runs one WZFolder operation for the given app id and reports the outcome to
 * JavaScript as a JSON object with "result", "message" and, depending on the handler, "filePath"
 * or "filePaths". The flow is the same in each: check appId, build a fresh WZFolder, parse data
 * into a WZFolderBean where a file name is needed, call the operation, and build the result from
 * its return value. No state is kept between calls. Every call that passes the appId check creates
 * the app's folder if it is missing.
 */
package com.alveren.waltz.core.utils.folder;

import android.content.Context;

import com.alveren.waltz.core.sdk.contract.WaltzActivityContract;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handlers called from JavaScript. Each one answers through callJs in finally, so the callback
 * fires even when an exception is thrown.
 */
public class WZFolderUtils {

    public static void saveImg(String appId, Context context, WaltzActivityContract.View view,
                               String data, String callbackId) {
        JSONObject result = new JSONObject();
        // Starts empty, so a failure before WZFolder.saveImg runs reports an empty filePath.
        String filePath = "";
        boolean success = false;
        String message = "";
        try {
            // The throw skips the rest of the try, and the fields put here are what the callback
            // carries. In saveImg, finally overwrites them with success false and the exception
            // message.
            if(appId == null || appId.isEmpty()){
                result.put("result", false);
                result.put("message", "appId must not be null");
                throw new NullPointerException("appId must not be null");
            }

            // The folder is created before data is parsed, so a request with bad data still leaves
            // the app directory behind.
            WZFolder wzFolder = new WZFolder(context, appId);
            // data must be a JSON object with "key" and "bitmap". Gson returns null for empty
            // input, and the resulting NullPointerException goes to catch.
            WZFolderBean bean = new Gson().fromJson(data, WZFolderBean.class);
            filePath = wzFolder.saveImg(bean.getName(), bean.getBitmap());

            // With a name like "../a.png", filePath is "", so success is false and the message is
            // the failure text followed by a space and nothing else.
            success = filePath.startsWith("file://");
            message = success ? "保存成功" : "保存失败 " + filePath;
        } catch (Exception e) {
            // Unlike putFailure, a null message is kept as null, and JSONObject.put with a null
            // value removes the key, so a bare NullPointerException leaves no "message" in the
            // response.
            message = e.getMessage();
        } finally {
            // Always written last, so these three fields replace anything put earlier.
            try {
                result.put("result", success);
                result.put("filePath", filePath);
                result.put("message", message);
            } catch (Exception e) {
                e.printStackTrace();
            }
            callJs(view, callbackId, result);
        }
    }

    /**
     * The name is matched exactly against the folder's entries, so a name containing a path
     * separator never matches and reports not found.
     */
    public static void exist(String appId, Context context, WaltzActivityContract.View view,
                             String data, String callbackId) {
        JSONObject result = new JSONObject();
        try {
            if(appId == null || appId.isEmpty()){
                result.put("result", false);
                result.put("message", "appId must not be null");
                throw new NullPointerException("appId must not be null");
            }

            WZFolder wzFolder = new WZFolder(context, appId);
            WZFolderBean bean = new Gson().fromJson(data, WZFolderBean.class);
            String filePath = wzFolder.exist(bean.getName());
            boolean success = filePath.startsWith("file://");
            String message = success ? "文件已存在" : "文件不存在";
            result.put("result", success);
            result.put("filePath", filePath);
            result.put("message", message);
        } catch (Exception e) {
            e.printStackTrace();
            putFailure(result, e);
        } finally {
            callJs(view, callbackId, result);
        }
    }

    public static void fetch(String appId, Context context, WaltzActivityContract.View view,
                             String data, String callbackId) {
        JSONObject result = new JSONObject();
        try {
            if(appId == null || appId.isEmpty()){
                result.put("result", false);
                result.put("message", "appId must not be null");
                throw new NullPointerException("appId must not be null");
            }

            WZFolder wzFolder = new WZFolder(context, appId);
            WZFolderBean bean = new Gson().fromJson(data, WZFolderBean.class);
            String filePath = wzFolder.getImg(bean.getName());
            boolean success = filePath.startsWith("file://");
            // On failure, the message ends with getImg's not-found text.
            String message = success ? "获取成功" : "获取失败 " + filePath;
            result.put("result", success);
            result.put("filePath", filePath);
            result.put("message", message);
        } catch (Exception e) {
            e.printStackTrace();
            putFailure(result, e);
        } finally {
            callJs(view, callbackId, result);
        }
    }

    /**
     * Takes no data argument because it lists every entry in the app folder.
     */
    public static void fetchAll(String appId, Context context, WaltzActivityContract.View view, String callbackId) {
        JSONObject result = new JSONObject();
        try {
            if(appId == null || appId.isEmpty()){
                result.put("result", false);
                result.put("message", "appId must not be null");
                throw new NullPointerException("appId must not be null");
            }

            WZFolder wzFolder = new WZFolder(context, appId);
            JSONArray filePaths = wzFolder.getAllImg();
            int length = filePaths.length();
            // Success means at least one stored file, so an empty folder reports false.
            result.put("result", length > 0);
            result.put("filePaths", filePaths);
            result.put("message", length > 0 ? "获取成功" : "获取失败");
        } catch (Exception e) {
            // Only logs the error, so the response may be an empty object, or only the fields put
            // before the throw.
            e.printStackTrace();
        } finally {
            callJs(view, callbackId, result);
        }
    }

    /**
     * success is false both when no entry has that exact name and when File.delete fails.
     */
    public static void delete(String appId, Context context, WaltzActivityContract.View view,
                              String data, String callbackId) {
        JSONObject result = new JSONObject();
        try {
            if(appId == null || appId.isEmpty()){
                result.put("result", false);
                result.put("message", "appId must not be null");
                throw new NullPointerException("appId must not be null");
            }

            WZFolder wzFolder = new WZFolder(context, appId);
            WZFolderBean bean = new Gson().fromJson(data, WZFolderBean.class);
            boolean success = wzFolder.deleteImg(bean.getName());
            result.put("result", success);
            result.put("message", success ? "删除成功" : "删除失败");
        } catch (Exception e) {
            e.printStackTrace();
            putFailure(result, e);
        } finally {
            callJs(view, callbackId, result);
        }
    }

    public static void clear(String appId, Context context, WaltzActivityContract.View view, String callbackId) {
        JSONObject result = new JSONObject();
        try {
            if(appId == null || appId.isEmpty()){
                result.put("result", false);
                result.put("message", "appId must not be null");
                throw new NullPointerException("appId must not be null");
            }

            // The constructor recreates the folder, so an already missing folder is first
            // recreated, then deleted, and reports true.
            WZFolder wzFolder = new WZFolder(context, appId);
            // Follows WZFolder.clear, which is true only when the folder itself is removed.
            boolean success = wzFolder.clear();
            result.put("result", success);
            result.put("message", success ? "清空成功" : "清空失败");
        } catch (Exception e) {
            // As in fetchAll, no failure fields are added here.
            e.printStackTrace();
        } finally {
            callJs(view, callbackId, result);
        }
    }


    /**
     * When getMessage is null, toString is used instead, so a bare NullPointerException from a
     * null bean still sends its class name as the message.
     */
    private static void putFailure(JSONObject result, Exception e) {
        try {
            result.put("result", false);
            result.put("message", e.getMessage() != null ? e.getMessage() : e.toString());
        } catch (JSONException ignored) {
        }
    }

    /**
     * callbackId is a JSON object whose "callback" string names the JavaScript function to answer.
     * The response is sent in finally even if parsing fails.
     */
    private static void callJs(WaltzActivityContract.View view, String callbackId, JSONObject result) {
        // falls back to an empty callback name when the option cannot be parsed
        String callback = "";
        try {
            // A callbackId that is a plain function name and not JSON, such as "cb", throws here.
            // So does a JSON object without a "callback" string.
            JSONObject jsonObject = new JSONObject(callbackId);
            callback = jsonObject.getString("callback");
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs in finally, so responseJavascript is called whether or not the callback name
            // was found.
            view.responseJavascript(callback, result);
        }
    }
}
