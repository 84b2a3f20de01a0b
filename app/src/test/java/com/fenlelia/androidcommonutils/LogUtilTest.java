/*
 * Starts LogUtil with a folder and a user id, writes lines through the static calls and through a
 * tagged logger, flushes, and reads back every .log file under the user's folder. The first case
 * then asks LogFileUploader to zip today's logs and waits on a latch for its callback, then unzips
 * the archive to find the line again. The second case starts LogUtil at INFO with an empty uid and
 * checks that debug lines are dropped and that an error keeps its exception text. Each case calls
 * init again with its own folder, so they do not depend on each other's order.
 */
package com.fenlelia.androidcommonutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Log;

import com.fenlelia.androidcommonutils.log.IZipLogListener;
import com.fenlelia.androidcommonutils.log.LogFileUploader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** LogUtil writes through LogHelper into the per-user log file that LogFileUploader zips. */
@RunWith(RobolectricTestRunner.class)
public class LogUtilTest {

    /**
     * Concatenates every .log file in the folder in listing order; the asserts only look for
     * substrings, so that order does not matter.
     */
    private static String readAll(File dir) throws Exception {
        StringBuilder sb = new StringBuilder();
        File[] files = dir.listFiles((d, name) -> name.endsWith(".log"));
        // listFiles returns null when the folder is missing, so this fails clearly if nothing was
        // written.
        assertNotNull(files);
        for (File file : files) {
            sb.append(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    @Test
    public void linesGoToTheUserLogFileAndIntoTheUploadZip() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File home = new File(context.getFilesDir(), "logs");
        // DEBUG is the lowest level used, so the info lines below pass; "u1" becomes the
        // sub-folder read later.
        LogUtil.init(context, Log.DEBUG, false, true, home.getAbsolutePath(), "u1");
        // The varargs pieces are joined with no separator, and the number 3 is turned into text,
        // which gives "connected to im after 3 tries" under the caller's class name as the tag.
        LogUtil.i("connected to ", "im", " after ", 3, " tries");
        LogUtil.get("im").i("receiver from ", "a", " to ", "b");
        // Flushing before reading makes sure the lines are on disk when the file is opened.
        LogUtil.flush();

        String text = readAll(new File(home, "u1"));
        assertTrue(text, text.contains("I/LogUtilTest: connected to im after 3 tries"));
        assertTrue(text, text.contains("receiver from a to b"));

        // The upload result comes back through a callback, so a latch with a 10-second limit keeps
        // the test from reading the zip too early or hanging.
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> zipPath = new AtomicReference<>();
        // The zip is asked for by date in yyyyMMdd form, and today's date matches the file just
        // written.
        String today = DateUtil.getDateFormat(System.currentTimeMillis(), "yyyyMMdd");
        LogFileUploader.prepareUpload(true, false, today, new IZipLogListener() {
            @Override
            public void onSuccess(String path) {
                zipPath.set(path);
                done.countDown();
            }

            @Override
            public void onFailed() {
                // Failure also releases the latch, so the test does not block; zipPath stays null
                // and the assert below reports it.
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertNotNull("zip not written", zipPath.get());
        StringBuilder zipped = new StringBuilder();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath.get()))) {
            // Each entry's bytes are appended, so the line is found whichever log file in the
            // archive holds it.
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                zipped.append(new String(readStream(in), StandardCharsets.UTF_8));
            }
        }
        assertTrue(zipped.toString(), zipped.toString().contains("connected to im after 3 tries"));
    }

    @Test
    public void linesBelowTheLevelAreDroppedAndErrorsCarryTheirTrace() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File home = new File(context.getFilesDir(), "logs-level");
        // At INFO the d() call below is filtered out, and the empty uid sends output to the
        // "unlogin" folder.
        LogUtil.init(context, Log.INFO, false, true, home.getAbsolutePath(), "");
        LogUtil.d("debug line");
        LogUtil.e("save failed", new IllegalStateException("disk full"));
        LogUtil.flush();

        // An empty uid logs into the "unlogin" folder.
        String text = readAll(new File(home, "unlogin"));
        assertFalse(text, text.contains("debug line"));
        assertTrue(text, text.contains("E/LogUtilTest: save failed"));
        assertTrue(text, text.contains("java.lang.IllegalStateException: disk full"));
    }

    /**
     * IoUtils.copy reads the ZipInputStream only up to the end of the current entry, so each call
     * returns one entry's bytes.
     */
    private static byte[] readStream(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        IoUtils.copy(in, out);
        assertEquals(out.size(), out.toByteArray().length);
        return out.toByteArray();
    }
}
