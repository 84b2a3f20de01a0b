/*
 * AsyncTask that unpacks a package zip on a background thread, reporting a fraction after each
 * entry. doInBackground names the target folder, unzip writes the entries and findEntry locates
 * the entry page. onPostExecute then passes the result to the listener on the main thread.
 * mResName is written in the background and read back in onPostExecute.
 */
package com.alveren.waltz.download.util;

import android.os.AsyncTask;

import com.alveren.waltz.download.WaltzResourceListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 解压轻应用包：execute(zip 文件, 解压目录)。包解压到 解压目录/包名（zip 文件名）下，完成后回调
 * resourcePrepared("file://" + 入口 index.html 路径, 包名)；包名就是下载时给的 "appId_version"。
 * 解压失败时回调 resourcePrepared(null, null)。
 */
public class UnZipTask extends AsyncTask<File, Float, String> {

    private static final String ENTRY_PAGE = "index.html";

    private final WaltzResourceListener mListener;
    private String mResName;

    public UnZipTask(WaltzResourceListener listener) {
        this.mListener = listener;
    }

    @Override
    protected String doInBackground(File... files) {
        File zip = files[0];
        // Strips a trailing .zip, so "app_1.zip" gives "app_1"; a name without that suffix is used
        // whole.
        mResName = zip.getName().endsWith(".zip") ? zip.getName().substring(0, zip.getName().length() - 4) : zip.getName();
        // Expects exactly the zip and then the parent folder; with fewer arguments the array
        // access throws.
        File target = new File(files[1], mResName);
        try {
            unzip(zip, target);
        } catch (IOException e) {
            LogUtils.e("UnZipTask", "unzip failed: " + e.getMessage());
            return null;
        }
        File entry = findEntry(target);
        // Without an index.html, the URL points at the folder itself, ending in a separator.
        return "file://" + (entry != null ? entry.getAbsolutePath() : target.getAbsolutePath() + File.separator);
    }

    private void unzip(File zip, File target) throws IOException {
        if (!target.exists() && !target.mkdirs()) {
            throw new IOException("cannot create " + target);
        }
        // The canonical root ends in a separator, so a sibling folder such as target2 cannot pass
        // the prefix check below.
        String root = target.getCanonicalPath() + File.separator;
        try (ZipFile zipFile = new ZipFile(zip)) {
            int total = zipFile.size();
            int done = 0;
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(target, entry.getName());
                // An entry such as ../x resolves outside the target and fails the whole unpack,
                // leaving any files already written in place.
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new IOException("entry outside the target: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    // Parent folders are created here because a zip need not list a directory
                    // entry before its files.
                    out.getParentFile().mkdirs();
                    try (InputStream in = zipFile.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            os.write(buffer, 0, read);
                        }
                    }
                }
                // For 4 entries this reports 0.25, 0.5, 0.75 and 1; the max keeps the divisor at
                // least 1.
                publishProgress(++done / (float) Math.max(total, 1));
            }
        }
    }

    /** index.html at the root of the package, or in its only top folder. */
    private File findEntry(File target) {
        File entry = new File(target, ENTRY_PAGE);
        if (entry.isFile()) {
            return entry;
        }
        File[] children = target.listFiles();
        // Only a single top-level folder is searched, and only one level deep.
        if (children != null && children.length == 1 && children[0].isDirectory()) {
            entry = new File(children[0], ENTRY_PAGE);
            if (entry.isFile()) {
                return entry;
            }
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(Float... values) {
        if (mListener != null) {
            mListener.resourceUnZiping(values[0]);
        }
    }

    @Override
    protected void onPostExecute(String localUrl) {
        if (mListener != null) {
            // mResName is set even when the unpack fails, so this null check is what keeps the
            // name from the listener in that case.
            mListener.resourcePrepared(localUrl, localUrl == null ? null : mResName);
        }
    }
}
