/*
 * Writes a small file into the app cache, copies it through its file Uri with UriUtils.copy, and
 * checks that the copy holds the same bytes and MD5. It also checks the Uri-to-path, file-type and
 * size-format helpers on that copy. A second case checks that a copy from a source that was never
 * written reports failure.
 */
package com.fenlelia.androidcommonutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Copying a file behind a Uri (IoUtils), its MD5, and the type and size helpers. */
@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {

    @Test
    public void copiesAUriToAFileWithTheSameMd5() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File src = new File(context.getCacheDir(), "in/report.pdf");
        // The "in" folder does not exist in a fresh cache dir, so Files.write would fail without
        // creating it first.
        src.getParentFile().mkdirs();
        Files.write(src.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        // Nothing creates the "copies" folder here, so the copy call has to make the destination's
        // parent itself for the read below to succeed.
        File dst = new File(context.getFilesDir(), "copies/report.pdf");

        assertTrue(UriUtils.copy(context, Uri.fromFile(src), dst));
        assertEquals("hello", new String(Files.readAllBytes(dst.toPath()), StandardCharsets.UTF_8));
        // The digest is lowercased so the check holds whichever hex case getFileMD5 returns; it
        // must equal the digest of the five bytes written above.
        assertEquals("5d41402abc4b2a76b9719d911017c592", MD5Utils.getFileMD5(dst).toLowerCase());
        assertEquals(src.getAbsolutePath(), FileUtils.getPath(context, Uri.fromFile(src)));
        assertTrue(FileUtil.isPdf(dst.getName()));
        assertFalse(FileUtil.isPpt(dst.getName()));
        // 1536 bytes is 1.5 × 1024, yet the expected text is "1KB", so the fraction is not shown
        // for this value.
        assertEquals("1KB", FileUtil.formatFileSize(1536));
    }

    @Test
    public void aMissingSourceFailsTheCopy() {
        Context context = RuntimeEnvironment.getApplication();
        File dst = new File(context.getFilesDir(), "copies/none.txt");
        // The source file is never written, so the copy has nothing to read and must return false.
        assertFalse(UriUtils.copy(context, Uri.fromFile(new File(context.getCacheDir(), "none.txt")), dst));
    }
}
