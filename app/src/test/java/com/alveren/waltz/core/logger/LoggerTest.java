package com.alveren.waltz.core.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.webkit.ConsoleMessage;

import com.alveren.waltz.core.logger.utils.FileUtils;
import com.elvishew.xlog.XLog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipFile;

/**
 * A light app's console output: verbose, info and debug lines go to that app's own log file
 * (named appId-date-time.log under the log folder), and so do warnings and errors. Log files are
 * zipped for upload.
 */
@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @After
    public void tearDown() {
        Logger.release();
    }

    // A light app's console lines go to its own log file
    @Test
    public void consoleLinesOfALightAppGoToItsOwnLogFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        XLog.init();
        Logger.getInstance().init(app, "lapp.demo");
        assertTrue(Logger.hasAttachLightApp());

        Logger.getInstance().d(new ConsoleMessage("page ready", "app.js", 12, ConsoleMessage.MessageLevel.DEBUG));
        Logger.getInstance().e(new ConsoleMessage("page broken", "app.js", 13, ConsoleMessage.MessageLevel.ERROR));

        File dir = new File(FileUtils.getLogDir(app), "lapp.demo");
        String text = "";
        long end = System.currentTimeMillis() + 10_000;
        while (!text.contains("page broken") && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            File[] files = dir.listFiles();
            if (files != null && files.length == 1) {
                text = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
            }
        }
        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), files[0].getName().matches("lapp\\.demo-\\d{12}\\.log"));
        assertTrue(text, text.contains("12/app.js D: page ready"));
        assertTrue(text, text.contains("13/app.js E: page broken"));

        Logger.release();
        assertFalse(Logger.hasAttachLightApp());
    }

    // Zipping log files puts those files in the archive, and no other file of their folder
    @Test
    public void zipHoldsJustTheGivenFiles() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "zipped");
        dir.mkdirs();
        for (String name : new String[]{"a.log", "b.log", "c.log"}) {
            Files.write(new File(dir, name).toPath(), name.getBytes(StandardCharsets.UTF_8));
        }
        File zip = new File(dir.getParentFile(), "out/logs.zip");
        assertTrue(FileUtils.zip(zip.getPath(), new File(dir, "a.log").getPath(), new File(dir, "b.log").getPath()));

        List<String> names = new ArrayList<>();
        try (ZipFile archive = new ZipFile(zip)) {
            archive.stream().forEach(entry -> names.add(entry.getName()));
        }
        assertEquals(Arrays.asList("a.log", "b.log"), names);
    }
}
