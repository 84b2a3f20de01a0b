/*
 * Copies the bundled raw background images into a "virtualBackground" folder under the app's
 * extended directory, so callers get a file path instead of a resource id. The folder is created
 * once when the class loads. copyImgToSdcard builds the path from the index and the matching name,
 * and reports it at once if a non-empty copy already exists. Otherwise it streams the resource to
 * disk on a pooled thread and reports the path only after a successful write.
 */
package com.alveren.coco.meetinglib.util;

import android.util.Log;

import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.R;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 虚拟背景工具类
 *
 */
public class VirtualBackgroundUtils {
    private static String mBackgroundDir = FileUtil.getAppExtendDir(CMeetingSdk.getInstance().getApplication()) + File.separator + "virtualBackground";
    static {
        // Static initializers run in textual order, so mBackgroundDir is already assigned when
        // this block runs.
        File file = new File(mBackgroundDir);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * 虚拟背景在R中的对应资源id
     */
    public static int[] virtualBackgroundRes = new int[]{
            R.raw.virtual_background0,
            R.raw.virtual_background1,
            R.raw.virtual_background2,
            R.raw.virtual_background3,
            R.raw.virtual_background4,
            R.raw.virtual_background5,
            R.raw.virtual_background6,
            R.raw.virtual_background7,
            R.raw.virtual_background8,
            R.raw.virtual_background9,
            R.raw.virtual_bg_group_1,
            R.raw.virtual_bg_group_2,
            R.raw.virtual_bg_zssk};

    /**
     * Entries line up by index with virtualBackgroundRes, and each name becomes part of the file
     * name; for example, index 3 gives "3-virtual_background3.jpg".
     */
    public static String[] virtualBackgroundResName = new String[]{
            "virtual_background0",
            "virtual_background1",
            "virtual_background2",
            "virtual_background3",
            "virtual_background4",
            "virtual_background5",
            "virtual_background6",
            "virtual_background7",
            "virtual_background8",
            "virtual_background9",
            "virtual_bg_集团蓝色",
            "virtual_bg_集团金色",
            "virtual_bg_示例企业"};

    /**
     * 将虚拟背景复制到sdcard上
     * <p>
     * 文件命名格式为 序号-名字.jpg, 已存在且非空的文件直接复用
     *
     * @param resId 虚拟背景在数组中的序号
     */
    public static void copyImgToSdcard(int resId, CopyCallback callback) {
        // An index with no name still gets a path, just with an empty name part, for example
        // "13-.jpg".
        String name = resId < virtualBackgroundResName.length ? virtualBackgroundResName[resId] : "";

        String path = mBackgroundDir + File.separator + resId + "-" + name + ".jpg";

        File file = new File(path);

        // A zero-length file counts as missing, so an earlier copy that left an empty file is
        // redone. On a hit, the callback runs synchronously on the caller's thread.
        if (file.exists() && file.length() > 0) {
            Log.d("VirtualBackgroundUtils", "copyImgToSdcard: 文件已复制,无需再次复制");
            if (callback != null)
                callback.success(path);
            return;
        }

        // From here the callback runs on a pool thread, not on the thread that called this method.
        ThreadUtils.executeOnCacheThreadPool(() -> {
            InputStream is = CMeetingSdk.getInstance().getApplication().getResources().openRawResource(virtualBackgroundRes[resId]);
            File outFile = new File(path);
            if (outFile.exists()) {
                outFile.delete();
            }
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(outFile);

                byte[] buffer = new byte[4096];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }

                // FileOutputStream is unbuffered, so every byte is already in the file when the
                // callback receives the path, even though the stream closes later in finally.
                if (callback != null)
                    callback.success(path);
            } catch (IOException e) {
                // On failure the callback is never called, and the partial file is removed so the
                // next call copies again.
                e.printStackTrace();
                close(fos);
                outFile.delete();
            } finally {
                close(is);
                close(fos);
            }
        });
    }


    public  interface CopyCallback {
        void success(String imagePath);
    }

    /**
     * Ignores null and swallows IOException, so the copy's error path can close the same stream
     * twice without trouble.
     */
    public static void close(Closeable stream) {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
        }
    }
}
