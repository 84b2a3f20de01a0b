package com.alveren.waltz.core.utils.folder;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import com.alveren.waltz.core.utils.BitmapUtils;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.File;
import java.io.IOException;

import org.json.JSONArray;

@NBSInstrumented
public class WZFolder {

    private final File mFile;

    public WZFolder(Context context, String appId) {
        File filesDir = context.getFilesDir();
        // Each appId gets its own folder, for example filesDir/WZFolder/abc for the appId "abc".
        mFile = new File(filesDir, "WZFolder/" + appId);
        if (!mFile.exists()) {
            mFile.mkdirs();
        }
    }

    public String saveImg(String fileName, String baseImg) {
        // Rejects null, empty or path-escaping names with "". For example, "a.png" is accepted,
        // while "../a.png" or "sub/a.png" resolve to a different parent and are refused.
        if (!isDirectChild(fileName)) {
            return "";
        }
        byte[] decode;
        // Strips a jpeg or png data URL prefix when present. Any other input is decoded as raw
        // base64.
        if (baseImg.startsWith("data:image/jpeg;base64,")) {
            String replace = baseImg.replace("data:image/jpeg;base64,", "");
            decode = Base64.decode(replace, Base64.NO_WRAP);
        } else if (baseImg.startsWith("data:image/png;base64,")) {
            String replace = baseImg.replace("data:image/png;base64,", "");
            decode = Base64.decode(replace, Base64.NO_WRAP);
        } else {
            decode = Base64.decode(baseImg, Base64.NO_WRAP);
        }
        // Limits the decoded bytes to 500 * 1024 = 512000 and returns a fixed message string
        // instead of a path when the limit is exceeded.
        if (decode == null || decode.length > 500 * 1024) {
            return "图片过大";
        }
        Bitmap bit = NBSBitmapFactoryInstrumentation.decodeByteArray(decode, 0, decode.length);
        File file = BitmapUtils.saveImg(mFile, fileName, bit);
        return file.exists() ? "file://" + file.getAbsolutePath() : "";
    }

    public String exist(String fileName) {
        return getImg(fileName);
    }

    /**
     * Compares canonical paths, so ".." and symbolic links are resolved before checking that the
     * target's parent is the folder itself.
     */
    private boolean isDirectChild(String fileName) {
        if (fileName == null || fileName.isEmpty()) {
            return false;
        }
        try {
            File base = mFile.getCanonicalFile();
            File target = new File(base, fileName).getCanonicalFile();
            return base.equals(target.getParentFile());
        } catch (IOException e) {
            return false;
        }
    }

    public String getImg(String fileName) {
        // Matches an exact entry name in the folder only. Names containing separators never match.
        // When nothing matches, a fixed message is returned instead of a URI.
        File[] files = mFile.listFiles((dir, name) -> name.equals(fileName));
        return files != null && files.length > 0 ? "file://" + files[0].getAbsolutePath() : "图片不存在";
    }

    public JSONArray getAllImg() {
        JSONArray jsonArray = new JSONArray();
        File[] files = mFile.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                jsonArray.put("file://" + file.getAbsolutePath());
            }
        }
        return jsonArray;
    }

    public boolean deleteImg(String fileName) {
        File[] files = mFile.listFiles((dir, name) -> name.equals(fileName));
        return files != null && files.length > 0 && files[0].delete();
    }

    /**
     * Deletes each entry and then the folder. The result only reflects whether the folder itself
     * was removed.
     */
    public boolean clear() {
        File[] files = mFile.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                file.delete();
            }
        }
        return mFile.delete();
    }
}
