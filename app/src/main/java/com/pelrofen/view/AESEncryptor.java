/*
 * Encrypts and decrypts strings with Triple-DES in CBC mode with PKCS5 padding, using a fixed key
 * and IV. Text is encoded as UTF-8 and the ciphertext as Base64 without line breaks, so
 * des3DecodeCBC reverses des3EncodeCBC.
 */
package com.pelrofen.view;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Triple-DES (CBC) for the device id kept in the scanner's preferences; text in, Base64 out.
 */
public class AESEncryptor {
    /**
     * DESedeKeySpec reads the first 24 bytes, and this ASCII string is exactly 24 characters long.
     */
    private static final byte[] KEY = "pelrofen-scanner-devid-k".getBytes(StandardCharsets.US_ASCII);
    /**
     * CBC needs an 8-byte IV, the DES block size, which this 8-character string supplies.
     */
    private static final byte[] IV = "devid-iv".getBytes(StandardCharsets.US_ASCII);

    public static String des3EncodeCBC(String data) throws Exception {
        byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String des3DecodeCBC(String data) throws Exception {
        byte[] out = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(data, Base64.NO_WRAP));
        return new String(out, StandardCharsets.UTF_8);
    }

    /**
     * Builds a new Cipher on every call, so the static methods share no cipher state between
     * calls.
     */
    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(KEY)),
                new IvParameterSpec(IV));
        return cipher;
    }
}
