/*
 * Holds the sandbox config and does all the encryption behind SandBox. Files are streamed through
 * AES-CTR behind a header, and session arrays use the same cipher with a per-receiver key. init
 * stores the config that getContext, getEncryptKey and getUserPath read, so it must come first.
 * Every key string is hashed into an AES-256 key, and every encryption draws a fresh random IV,
 * which decryption reads back from the header or the array prefix. File decryption reports its
 * outcome only through a CallBack, while Logger is the shared sink both classes write to.
 */
package com.alveren.android.sandbox.crypter.core;

import android.content.Context;

import com.alveren.android.sandbox.crypter.CallBack;
import com.alveren.android.sandbox.crypter.utils.LogListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 沙箱加解密核心。
 * 加密文件格式：4 字节标记 "SBX1" + 16 字节 IV + AES/CTR 密文（与明文等长），
 * AES-256 密钥为密钥字符串的 SHA-256。
 */
public class SandBoxCenter {
    private static final byte[] MAGIC = "SBX1".getBytes(StandardCharsets.US_ASCII);
    private static final int IV_LENGTH = 16;
    /**
     * 20 bytes, so an encrypted file is always 20 bytes longer than its plaintext; for example,
     * 100 bytes of plaintext give a 120-byte file.
     */
    private static final int HEADER_LENGTH = MAGIC.length + IV_LENGTH;

    public static final Logger logger = new Logger();

    private static final SandBoxCenter INSTANCE = new SandBoxCenter();
    /**
     * Null until init; read by every key and path method.
     */
    private SandBoxConfig config;

    public static SandBoxCenter getInstance() {
        return INSTANCE;
    }

    public void init(SandBoxConfig config) {
        this.config = config;
    }

    public Context getContext() {
        // Null before init, in which case getUserPath fails with NullPointerException on
        // getFilesDir.
        return config == null ? null : config.getApplication();
    }

    /**
     * 本地文件服务解密所用密钥：沙箱配置的加密密钥
     */
    public static String getCmailHttpServerKey() {
        return INSTANCE.getEncryptKey();
    }

    public String getEncryptKey() {
        // Throws instead of returning null, so file and session calls made before init fail with
        // IllegalStateException.
        if (config == null || config.getEncryptKey() == null) {
            throw new IllegalStateException("SandBox.init() with an encrypt key must be called first");
        }
        return config.getEncryptKey();
    }

    /**
     * 沙箱文件根目录
     */
    public String getUserPath() {
        // Created on each call if missing; the mkdirs result is ignored, because an existing
        // directory is the normal case.
        File dir = new File(getContext().getFilesDir(), "sandbox");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public boolean isEncrypted(File file) {
        // A file shorter than 20 bytes cannot hold a full header. An empty plaintext still gives a
        // 20-byte file, which passes.
        if (file == null || !file.isFile() || file.length() < HEADER_LENGTH) {
            return false;
        }
        byte[] head = new byte[MAGIC.length];
        try (InputStream in = new FileInputStream(file)) {
            // A short read counts as not encrypted rather than being retried.
            return in.read(head) == MAGIC.length && Arrays.equals(head, MAGIC);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 解密后的明文长度
     */
    public long decryptFileSize(File file) {
        // CTR keeps lengths equal, so a 120-byte encrypted file reports 100; any other file
        // reports its own length.
        return isEncrypted(file) ? file.length() - HEADER_LENGTH : file.length();
    }

    public void encryptByCustomKey(InputStream in, OutputStream out, String key) throws IOException {
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A fresh IV per file keeps CTR keystreams from repeating under the same key.
            new SecureRandom().nextBytes(iv);
            // The header is written before any ciphertext. Both streams are left open, and
            // encryptToFile is what closes them.
            out.write(MAGIC);
            out.write(iv);
            copy(in, out, cipher(Cipher.ENCRYPT_MODE, key, iv));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    public void decryptByCustomKey(File file, OutputStream out, String key, CallBack<Boolean> callBack) {
        // Never throws: every outcome, this one included, goes through callBack, which runs on the
        // calling thread before the method returns.
        if (!isEncrypted(file)) {
            callBack.onFail("file is not encrypted: " + file);
            return;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] iv = new byte[IV_LENGTH];
            // skip and read may return fewer bytes than asked, and either shortfall is reported as
            // a broken header.
            if (in.skip(MAGIC.length) != MAGIC.length || in.read(iv) != IV_LENGTH) {
                callBack.onFail("broken header: " + file);
                return;
            }
            // CTR has no integrity check, so a wrong key still produces output of the right length
            // and onSuccess. Success confirms only that the bytes were processed.
            copy(in, out, cipher(Cipher.DECRYPT_MODE, key, iv));
            out.flush();
            callBack.onSuccess(true);
        } catch (IOException | GeneralSecurityException e) {
            logger.error("sandbox", "decrypt failed " + e);
            callBack.onFail(e.toString());
        }
    }

    public void encryptToFile(File target, InputStream in, String key) throws IOException {
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // Listing the caller's stream in try-with-resources means it is closed here on success or
        // failure. The target is truncated and overwritten.
        try (InputStream source = in; OutputStream out = new FileOutputStream(target)) {
            encryptByCustomKey(source, out, key);
        }
    }

    /**
     * 会话数据：16 字节 IV + 密文，密钥由沙箱密钥与接收方 id 共同决定
     */
    public byte[] cryptSession(int mode, byte[] data, String receiveId) {
        try {
            // Mixing receiveId into the key string gives each receiver its own AES key, derived
            // from the one sandbox key.
            String key = getEncryptKey() + ":" + receiveId;
            if (mode == Cipher.ENCRYPT_MODE) {
                byte[] iv = new byte[IV_LENGTH];
                new SecureRandom().nextBytes(iv);
                byte[] body = cipher(mode, key, iv).doFinal(data);
                // copyOf pads with zeros up to the full length, and arraycopy then fills
                // everything after the IV; for example, 10 bytes of data give a 26-byte result.
                byte[] result = Arrays.copyOf(iv, IV_LENGTH + body.length);
                System.arraycopy(body, 0, result, IV_LENGTH, body.length);
                return result;
            }
            // Fewer than 16 bytes cannot hold the IV; exactly 16 bytes decrypt to an empty array.
            if (data.length < IV_LENGTH) {
                throw new IllegalArgumentException("session data too short");
            }
            // The first 16 bytes are the IV, and the rest is decrypted in one call. A wrong key
            // gives garbage bytes, not an exception.
            return cipher(mode, key, Arrays.copyOf(data, IV_LENGTH)).doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cipher cipher(int mode, String key, byte[] iv) throws GeneralSecurityException {
        // SHA-256 always gives 32 bytes, so a key string of any length becomes an AES-256 key.
        byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        // A new Cipher is built for each call because Cipher instances carry state between update
        // calls.
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    private static void copy(InputStream in, OutputStream out, Cipher cipher) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            // update may return null when a chunk produces no output, hence the check.
            byte[] part = cipher.update(buffer, 0, len);
            if (part != null) {
                out.write(part);
            }
        }
        try {
            // doFinal emits whatever update held back and finishes the cipher; a cipher error at
            // this step is rethrown as IOException.
            byte[] last = cipher.doFinal();
            if (last != null) {
                out.write(last);
            }
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /**
     * 沙箱日志，转给 SandBox.setLogListener 设置的监听
     */
    public static class Logger {
        /**
         * A single listener; while it is null (the default), every message is dropped.
         */
        private LogListener listener;

        public void setListener(LogListener listener) {
            this.listener = listener;
        }

        /**
         * All three levels go through log the same way, and the listener receives only tag and
         * text, not the level.
         */
        public void debug(String tag, String msg) {
            log(tag, msg);
        }

        public void info(String tag, String msg) {
            log(tag, msg);
        }

        public void error(String tag, String msg) {
            log(tag, msg);
        }

        private void log(String tag, String msg) {
            // Read once into a local, so the null check and the call see the same listener even if
            // setListener runs in between.
            LogListener l = listener;
            if (l != null) {
                l.onLog(tag, msg);
            }
        }
    }
}
