/*
 * Writes a JSON record into the app cache and encrypts it through SandBoxManager. It then checks
 * that the stored file is flagged as encrypted and no longer holds the plain text, and decrypts it
 * into a separate file to compare the contents. Every answer goes to one listener that appends to
 * a list, and each step removes the first entry. The test therefore expects each call to answer
 * synchronously and in order.
 */
package com.alveren.service.message.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alveren.android.sandbox.crypter.core.SandBoxCenter;
import com.alveren.service.message.core.listener.IResultListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The IM SDK's sandbox helper, on the sandbox that the light-app container sets up when the app starts. */
@RunWith(RobolectricTestRunner.class)
public class SandBoxManagerTest {

    // A chat-record file put into the sandbox is kept encrypted and read back through a decrypted copy; a
    // plain file is read where it lies
    @Test
    public void sandboxedRecordIsReadThroughADecryptedCopyAndAPlainOneInPlace() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String json = "{\"msgs\":[\"Q3 figures attached\"]}";
        File record = new File(app.getCacheDir(), "record-7.json");
        Files.write(record.toPath(), json.getBytes(StandardCharsets.UTF_8));
        List<String> answers = new ArrayList<>();
        IResultListener<String> listener = new IResultListener<String>() {
            @Override
            public void onSuccess(String result) {
                answers.add(result);
            }

            @Override
            public void onError(int code, String msg) {
                answers.add(code + " " + msg);
            }
        };

        SandBoxManager.encrypt(record.getPath(), listener);
        // The encrypt answer is a name relative to the sandbox's user path, joined to that path
        // here to locate the stored file.
        File stored = new File(SandBoxCenter.getInstance().getUserPath(), answers.remove(0));
        assertTrue(SandBoxManager.isEncrypted(stored.getPath()));
        // ISO-8859-1 maps every byte to one character, so the search for the plain text works on
        // arbitrary encrypted bytes.
        assertFalse(new String(Files.readAllBytes(stored.toPath()), StandardCharsets.ISO_8859_1).contains("Q3 figures"));

        File copy = new File(app.getCacheDir(), "decrypt/record-7.json");
        SandBoxManager.decryptOutFile(stored.getPath(), copy.getPath(), listener);
        assertEquals(copy.getPath(), answers.remove(0));
        assertEquals(json, new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));

        // A file that is not encrypted is not copied: the answer is its own path, not the
        // requested output path.
        SandBoxManager.decryptOutFile(record.getPath(), new File(app.getCacheDir(), "decrypt/plain.json").getPath(), listener);
        assertEquals(record.getPath(), answers.remove(0));
    }
}
