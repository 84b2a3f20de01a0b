/*
 * Streams a file as an HTTP response body, decrypting it on the fly when SandBoxCenter reports it
 * as encrypted. The decryption key is fetched once in the constructor and used for every write.
 * For encrypted files, contentLength reports the decrypted size so the length matches the bytes
 * writeTo sends.
 */
package com.alveren.android.sandbox.crypter.webService;

import com.alveren.android.sandbox.crypter.CallBack;
import com.alveren.android.sandbox.crypter.core.SandBoxCenter;
import com.yanzhenjie.andserver.http.ResponseBody;
import com.yanzhenjie.andserver.util.IOUtils;
import com.yanzhenjie.andserver.util.MediaType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * <p>Binary data.</p>
 */
public class SandBoxFileBody implements ResponseBody {

    private File mBody;
    private String cmailHttpServerKey;

    /**
     * @param body file.
     */
    public SandBoxFileBody(File body) {
        // A null file is rejected here so the other methods can use mBody without checks.
        if (body == null)
            throw new IllegalArgumentException("The file cannot be null.");
        this.mBody = body;
        cmailHttpServerKey = SandBoxCenter.getCmailHttpServerKey();
        SandBoxCenter.logger.debug("sandbox", "cmailHttpServerKey loaded");
    }

    @Override
    public long contentLength() {
        boolean encrypted = SandBoxCenter.getInstance().isEncrypted(mBody);
        if (encrypted) {
            return SandBoxCenter.getInstance().decryptFileSize(mBody);
        }
        return mBody.length();
    }

    @Override
    public MediaType contentType() {
        // The media type is chosen from the file name's extension, not from the file's contents.
        return MediaType.getFileMediaType(mBody.getName());
    }

    @Override
    public void writeTo(OutputStream outputStream) {
        boolean encrypted = SandBoxCenter.getInstance().isEncrypted(mBody);
        if (encrypted) {
            SandBoxCenter.getInstance().decryptByCustomKey(mBody, outputStream, cmailHttpServerKey, new CallBack<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {

                }

                @Override
                public void onFail(String msg) {

                }
            });
        } else {
            try (FileInputStream inputStream = new FileInputStream(mBody)) {
                // Plain files are copied as stored; an IOException is printed and not rethrown, so
                // writeTo returns normally either way.
                IOUtils.write(inputStream, outputStream);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
}
