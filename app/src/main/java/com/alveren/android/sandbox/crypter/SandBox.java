/*
 * Public entry point of the sandbox. After the static init, callers read and write encrypted files
 * by fileid, encrypt or decrypt session byte arrays, and open sandbox files in an external app.
 * Each file operation turns its name into a File and hands the work to the SandBoxCenter
 * singleton, which holds the config. Most operations use the configured encrypt key; the
 * ...ByCustomKey methods take the key from the caller. Results come back through CallBack, and the
 * decrypting paths report failures there instead of throwing. init must run before any other call,
 * because the key and the sandbox directory both come from the config it stores.
 */
package com.alveren.android.sandbox.crypter;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.alveren.android.sandbox.crypter.core.SandBoxCenter;
import com.alveren.android.sandbox.crypter.core.SandBoxConfig;
import com.alveren.android.sandbox.crypter.utils.ActivityTracker;
import com.alveren.android.sandbox.crypter.utils.LogListener;
import com.alveren.android.sandbox.crypter.webService.ServerProxy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.Cipher;

/**
 * 沙箱对外接口：文件以配置的密钥加密保存在沙箱目录，按 fileid（沙箱内相对路径）读写
 */
public class SandBox {
    /**
     * The view intent is pinned to this package, so only that app is asked to open the file.
     */
    public static final String WPS_PACKAGE = "com.kingsoft.moffice_pro";
    private static final String TAG = "sandbox";
    /**
     * Eagerly created single instance; it keeps no state of its own, and all shared state lives in
     * SandBoxCenter.
     */
    private static final SandBox INSTANCE = new SandBox();

    public static SandBox getInstance() {
        return INSTANCE;
    }

    /**
     * SandBoxCenter gets the config first, because every later key or path call reads it. Before
     * that, getContext returns null and getEncryptKey throws. The activity tracker is registered
     * on the application object from the config.
     */
    public static void init(SandBoxConfig config) {
        SandBoxCenter.getInstance().init(config);
        config.getApplication().registerActivityLifecycleCallbacks(ActivityTracker.get());
        // The local file service the H5 pages read sandbox files from (port 8079); a running one stays.
        ServerProxy.getInstance().startServer();
        SandBoxCenter.logger.info(TAG, "init");
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding, because Logger.log skips a
     * null listener.
     */
    public static void setLogListener(LogListener listener) {
        SandBoxCenter.logger.setListener(listener);
    }

    /**
     * fileid 为沙箱内相对路径；已是存在的绝对路径时直接使用
     */
    private File resolve(String fileid) throws IOException {
        File file = new File(fileid);
        // An absolute path to a file that already exists is returned as is, without the
        // containment check below; a relative or non-existing path falls through.
        if (file.isAbsolute() && file.exists()) {
            return file;
        }
        File base = new File(SandBoxCenter.getInstance().getUserPath());
        File target = new File(base, fileid);
        // Canonical paths resolve ".." and symlinks, so "../x" or "a/../../x" lands outside base
        // and is rejected. The added separator also rejects "" and ".", which resolve to base
        // itself, and a sibling such as "sandbox2" that only shares the prefix.
        if (!target.getCanonicalPath().startsWith(base.getCanonicalPath() + File.separator)) {
            throw new IOException("fileid outside sandbox: " + fileid);
        }
        return target;
    }

    /**
     * encryptToFile consumes and closes the plain stream, and it overwrites any existing file at
     * fileid. Success reports the fileid as given, not the resolved path. Only IOException becomes
     * onFail; a missing key throws IllegalStateException out of this method.
     */
    public void encrypt(String fileid, InputStream in, CallBack<String> callBack) {
        try {
            SandBoxCenter.getInstance().encryptToFile(resolve(fileid), in, SandBoxCenter.getCmailHttpServerKey());
            callBack.onSuccess(fileid);
        } catch (IOException e) {
            callBack.onFail(e.toString());
        }
    }

    public void cosEncrypt(String fileid, InputStream in, CallBack<String> callBack) {
        encrypt(fileid, in, callBack);
    }

    /**
     * A fileid that escapes the sandbox fails here. Every other outcome, including a file that is
     * not encrypted, is reported by SandBoxCenter through the same callback. The caller's stream
     * is written and flushed but not closed.
     */
    public void decrypt(String fileid, OutputStream out, CallBack<Boolean> callBack) {
        try {
            SandBoxCenter.getInstance().decryptByCustomKey(resolve(fileid), out, SandBoxCenter.getCmailHttpServerKey(), callBack);
        } catch (IOException e) {
            callBack.onFail(e.toString());
        }
    }

    /**
     * Unlike decrypt, the path is not resolved against the sandbox, so any encrypted file the app
     * can read may be given.
     */
    public void decryptOutFile(String path, OutputStream out, CallBack<Boolean> callBack) {
        SandBoxCenter.getInstance().decryptByCustomKey(new File(path), out, SandBoxCenter.getCmailHttpServerKey(), callBack);
    }

    /**
     * 把沙箱文件的明文写出，供上传
     */
    public void cosUpload(String fileid, OutputStream out, CallBack<Boolean> callBack) {
        decrypt(fileid, out, callBack);
    }

    /**
     * False covers three cases: the file lacks the header, it cannot be read, or the fileid
     * resolves outside the sandbox.
     */
    public boolean isEncrypted(String fileid) {
        try {
            return SandBoxCenter.getInstance().isEncrypted(resolve(fileid));
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The file is written at exactly this path. It can be read back only with the same key string,
     * because the AES key is that string's SHA-256.
     */
    public void encryptByCustomKey(String path, InputStream in, String key, CallBack<String> callBack) {
        try {
            SandBoxCenter.getInstance().encryptToFile(new File(path), in, key);
            callBack.onSuccess(path);
        } catch (IOException e) {
            callBack.onFail(e.toString());
        }
    }

    public void decryptByCustomKey(String path, OutputStream out, String key, CallBack<Boolean> callBack) {
        SandBoxCenter.getInstance().decryptByCustomKey(new File(path), out, key, callBack);
    }

    /**
     * The output is a fresh 16-byte IV followed by ciphertext as long as data; decryptSession
     * needs the same receiveId to get the bytes back.
     */
    public byte[] encryptSession(byte[] data, String receiveId) {
        return SandBoxCenter.getInstance().cryptSession(Cipher.ENCRYPT_MODE, data, receiveId);
    }

    public byte[] decryptSession(byte[] data, String receiveId) {
        return SandBoxCenter.getInstance().cryptSession(Cipher.DECRYPT_MODE, data, receiveId);
    }

    /**
     * Read-only view of a sandbox file; openInWps first makes a plaintext copy in the cache.
     */
    public void openWithWPS(String fileid) {
        openInWps(fileid, false, null);
    }

    /**
     * Same as opening, but in "Normal" mode, and savePath is passed on as the SavePath extra.
     */
    public void editWithWPS(String fileid, String savePath) {
        openInWps(fileid, true, savePath);
    }

    /**
     * Launches on the file as is, without decrypting; the file must lie in a path the FileProvider
     * serves.
     */
    public void openUnencryptFilesWithWPS(String path) {
        startWps(new File(path), false, null);
    }

    private void openInWps(String fileid, boolean edit, String savePath) {
        try {
            File source = resolve(fileid);
            // The decrypted copy goes to cache/wps/<name>, so two sandbox files with the same name
            // share and overwrite one copy.
            File plain = new File(SandBoxCenter.getInstance().getContext().getCacheDir(), "wps" + File.separator + source.getName());
            plain.getParentFile().mkdirs();
            // An array so the anonymous callback can set it. decryptByCustomKey calls back before
            // it returns, so the flag is settled by the time it is read below.
            final boolean[] ok = {false};
            // The copy is closed before launching, so the other app reads a complete file.
            try (OutputStream out = new FileOutputStream(plain)) {
                SandBoxCenter.getInstance().decryptByCustomKey(source, out, SandBoxCenter.getCmailHttpServerKey(), new CallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        ok[0] = true;
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        SandBoxCenter.logger.error(TAG, errorMsg);
                    }
                });
            }
            // Nothing is launched on failure; the reason goes only to the logger.
            if (ok[0]) {
                startWps(plain, edit, savePath);
            }
        } catch (IOException e) {
            SandBoxCenter.logger.error(TAG, "openInWps " + e);
        }
    }

    private void startWps(File file, boolean edit, String savePath) {
        Context context = SandBoxCenter.getInstance().getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(WPS_PACKAGE);
        // The authority must match a FileProvider declared as packageName + ".fileprovider".
        // getUriForFile throws IllegalArgumentException for files outside the provider's
        // configured paths, and this line sits outside the try.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file), "application/*");
        // The edit flag picks between the two mode strings the target app reads from the OpenMode
        // extra.
        intent.putExtra("OpenMode", edit ? "Normal" : "ReadOnly");
        if (savePath != null) {
            intent.putExtra("SavePath", savePath);
        }
        // NEW_TASK is required because the context is the Application, not an Activity. The read
        // grant lets the target app open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            SandBoxCenter.logger.error(TAG, "WPS not available " + e);
        }
    }
}
