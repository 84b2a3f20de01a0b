/*
 * Exercises DownLoadFile.okHttpDownloadFile against StubServer and checks the time window of
 * BindFailedRecord. Each download's callbacks put the outcome into one shared queue: the file on
 * success, the exception on failure, or the string error on a download error. The test waits up to
 * ten seconds for each outcome.
 */
package com.alveren.cmail.web;

import static org.junit.Assert.assertEquals;

import com.alveren.cmail.bean.BindFailedRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DownLoadFileTest {

    // DownLoadFile; an error answer (404) is a download error, not the file.
    @Test
    public void downloadLandsInTheGivenFile() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            BlockingQueue<Object> done = new LinkedBlockingQueue<>();
            File dir = RuntimeEnvironment.getApplication().getCacheDir();
            DownLoadFile.okHttpDownloadFile(server.baseUrl() + "/mail-stats/requests", dir.getPath(), "count.txt",
                    new DownLoadFile.CallBackDownloadFile() {
                        public void onFailure(IOException e) { done.add(e); }
                        public void onDownloadOk(File f) { done.add(f); }
                        public void onDownloadError(Exception e) { done.add("error"); }
                    });
            File file = (File) done.poll(10, TimeUnit.SECONDS);
            assertEquals(new File(dir, "count.txt"), file);
            // The file must hold an integer; parseInt throws, and so fails the test, if it does
            // not.
            Integer.parseInt(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim());

            // This path gets an error status, which must reach onDownloadError rather than produce
            // a file.
            DownLoadFile.okHttpDownloadFile(server.baseUrl() + "/mail-stats/none", dir.getPath(), "none.txt",
                    new DownLoadFile.CallBackDownloadFile() {
                        public void onFailure(IOException e) { done.add(e); }
                        public void onDownloadOk(File f) { done.add(f); }
                        public void onDownloadError(Exception e) { done.add("error"); }
                    });
            assertEquals("error", done.poll(10, TimeUnit.SECONDS));
        } finally {
            server.stop();
        }
    }

    // BindFailedRecord.
    @Test
    public void bindFailuresCountOnlyTheLastTwoMinutes() {
        BindFailedRecord record = new BindFailedRecord("a@outside.example");
        long now = System.currentTimeMillis();
        // Three minutes old, outside the two-minute window, so it is not counted: the next add
        // returns 1 rather than 2.
        record.addFailedCount(now - 3 * 60 * 1000);
        assertEquals(1, record.addFailedCount(now - 60 * 1000));
        // One minute old is inside the window, so the count was 1; adding the current time makes
        // it 2.
        assertEquals(2, record.addFailedCount(now));
        // Clearing resets the count to 0 whatever the recorded times were.
        record.clearFailedCount();
        assertEquals(0, record.getFailedCount());
    }
}
