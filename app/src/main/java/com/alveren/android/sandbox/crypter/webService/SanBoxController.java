/*
 * Implements the sandbox file endpoints over the user's sandbox directory: every call except
 * getToken checks the shared token, maps its path parameters through resolve, acts on the files
 * and answers with a JSON string from result or by writing to the HTTP response. Uploaded and
 * downloaded content is encrypted into the target file through SandBoxCenter, and listings report
 * sizes from decryptFileSize.
 */
package com.alveren.android.sandbox.crypter.webService;

import android.util.Base64;

import com.alveren.android.sandbox.crypter.SandBox;
import com.alveren.android.sandbox.crypter.core.SandBoxCenter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.multipart.MultipartFile;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * 沙箱 REST 接口（由 SanBoxControllerAdapter 映射到 /sandbox/*）。
 * 除 gettoken 外都要带 gettoken 发出的 token；路径都相对沙箱根目录，不能越出根目录。
 */
public class SanBoxController {
    private static final String TAG = "sandbox::";
    /**
     * One token for the whole process, shared by all instances; volatile so a token issued on one
     * thread is seen by requests handled on others.
     */
    private static volatile String sToken;

    public String getToken() {
        // Each call replaces the token, so any earlier token stops working.
        sToken = UUID.randomUUID().toString();
        JsonObject data = new JsonObject();
        data.addProperty("token", sToken);
        return result(0, "success", data);
    }

    public String ls(String token, String path) throws IOException {
        checkToken(token);
        File dir = resolve(path, null);
        JsonArray list = new JsonArray();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                JsonObject item = new JsonObject();
                item.addProperty("name", f.getName());
                item.addProperty("isDir", f.isDirectory());
                // Directories report size 0; files report the size computed by decryptFileSize.
                item.addProperty("size", f.isDirectory() ? 0 : SandBoxCenter.getInstance().decryptFileSize(f));
                item.addProperty("lastModified", f.lastModified());
                list.add(item);
            }
        }
        // When the path is not a directory, listFiles returns null, so the reply carries an empty
        // array with code 1.
        return result(dir.isDirectory() ? 0 : 1, dir.isDirectory() ? "success" : "not a directory", list);
    }

    public String mkdir(String token, String name, String path) throws IOException {
        checkToken(token);
        File dir = resolve(path, name);
        // An existing directory counts as success; mkdirs also creates missing parents, and it
        // fails when a plain file already has that name.
        boolean ok = dir.isDirectory() || dir.mkdirs();
        return result(ok ? 0 : 1, ok ? "success" : "mkdir failed", null);
    }

    public String rm(String token, String path) throws IOException {
        checkToken(token);
        File file = resolve(path, null);
        boolean ok = file.exists() && delete(file);
        return result(ok ? 0 : 1, ok ? "success" : "not found", null);
    }

    public String rename(String token, String rename, String name, String path) throws IOException {
        checkToken(token);
        File from = resolve(path, name);
        File to = resolve(path, rename);
        // Both names resolve under the same parent path; an existing target makes the rename fail
        // instead of overwriting it.
        boolean ok = from.exists() && !to.exists() && from.renameTo(to);
        return result(ok ? 0 : 1, ok ? "success" : "rename failed", null);
    }

    public void read(String token, String name, String path, HttpResponse response) throws IOException {
        checkToken(token);
        File file = resolve(path, name);
        if (!file.isFile()) {
            response.setStatus(404);
            return;
        }
        response.setBody(new SandBoxFileBody(file));
    }

    public void readFileWithBase64Name(String token, String name, String path, HttpResponse response) throws IOException {
        // The name arrives as URL-safe Base64 without line breaks and is decoded as UTF-8, e.g.
        // "YS50eHQ=" becomes "a.txt"; the token is checked afterwards, inside read.
        String plainName = new String(Base64.decode(name, Base64.URL_SAFE | Base64.NO_WRAP), StandardCharsets.UTF_8);
        read(token, plainName, path, response);
    }

    /**
     * 用 WPS 打开沙箱文件；可编辑时保存到 savePath
     */
    public void writeFile(String token, boolean editenable, String path, String savePath) throws IOException {
        checkToken(token);
        String fileid = relative(resolve(path, null));
        if (editenable) {
            // An empty savePath saves the edits back to the opened file's own sandbox-relative
            // path.
            SandBox.getInstance().editWithWPS(fileid, savePath.isEmpty() ? fileid : savePath);
        } else {
            SandBox.getInstance().openWithWPS(fileid);
        }
    }

    public String downloadCosFile(String token, String savePath, boolean canOverWrite, String url) throws IOException {
        checkToken(token);
        File target = resolve(savePath, null);
        // The existing-file check runs before any network request is made.
        if (target.exists() && !canOverWrite) {
            return result(1, "file exists", null);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any non-2xx status, e.g. 404 (404 / 100 = 4), is returned as code 1 with the status
            // in the message.
            if (connection.getResponseCode() / 100 != 2) {
                return result(1, "download failed " + connection.getResponseCode(), null);
            }
            SandBoxCenter.getInstance().encryptToFile(target, connection.getInputStream(), SandBoxCenter.getCmailHttpServerKey());
        } finally {
            // Disconnects even when the status check returns early or encryption throws.
            connection.disconnect();
        }
        SandBoxCenter.logger.debug(TAG, "downloadCosFile " + savePath);
        return result(0, "success", null);
    }

    public void saveData(String token, boolean canOverWriter, String path, String name, MultipartFile file, HttpResponse response) throws IOException {
        checkToken(token);
        File target = resolve(path, name);
        // Answers 409 when the target exists and overwriting is not allowed; the upload stream is
        // closed by try-with-resources after encryption.
        if (target.exists() && !canOverWriter) {
            response.setStatus(409);
            return;
        }
        try (InputStream in = file.getStream()) {
            SandBoxCenter.getInstance().encryptToFile(target, in, SandBoxCenter.getCmailHttpServerKey());
        }
        response.setStatus(200);
    }

    private static void checkToken(String token) {
        // Before the first getToken no request passes; a mismatch throws an unchecked
        // SecurityException rather than returning a JSON result.
        if (sToken == null || !sToken.equals(token)) {
            throw new SecurityException("invalid token");
        }
    }

    private static File resolve(String path, String name) throws IOException {
        File base = new File(SandBoxCenter.getInstance().getUserPath());
        File file = name == null ? new File(base, path) : new File(new File(base, path), name);
        // Canonical paths resolve ".." and symbolic links before the prefix check; comparing
        // against the root plus the separator stops a sibling such as "/data/user2" from passing
        // for the root "/data/user".
        String canonical = file.getCanonicalPath();
        String root = base.getCanonicalPath();
        if (!canonical.equals(root) && !canonical.startsWith(root + File.separator)) {
            throw new SecurityException("path outside sandbox: " + path);
        }
        return file;
    }

    private static String relative(File file) throws IOException {
        String root = new File(SandBoxCenter.getInstance().getUserPath()).getCanonicalPath();
        // Strips the root and its separator, e.g. root "/r" and file "/r/docs/a.doc" give
        // "docs/a.doc".
        return file.getCanonicalPath().substring(root.length() + 1);
    }

    private static boolean delete(File file) {
        // Children are deleted first because File.delete fails on a non-empty directory; listFiles
        // is null for a plain file, which ends the recursion.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    private static String result(int code, String msg, Object data) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("msg", msg);
        // data is added only when it is a JsonObject or JsonArray, so null leaves the key out,
        // e.g. {"code":1,"msg":"not found"}.
        if (data instanceof JsonObject) {
            json.add("data", (JsonObject) data);
        } else if (data instanceof JsonArray) {
            json.add("data", (JsonArray) data);
        }
        return json.toString();
    }
}
