/*
 * Tests the singleton CrashHandler. After init it takes uncaught exceptions, writes a crash-*.log
 * with the trace and device fields into the save folder while external storage is mounted, and
 * passes the exception to the handler that was default before init. Each test sets storage state,
 * save folder and a recording default handler before init. The original default handler is put
 * back after each test. A separate static check confirms that out-of-memory detection follows the
 * cause chain.
 */
package com.fenlelia.androidcommonutils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

/** An uncaught exception is written with the device info (DeviceUtils) to the day's crash file. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    /**
     * Captured when JUnit creates the instance for each test, so it holds the handler from before
     * that test's changes.
     */
    private final Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(before);
    }

    @Test
    public void writesTheCrashFileAndPassesTheExceptionOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AtomicReference<Throwable> passedOn = new AtomicReference<>();
        // The recorder is installed before init, so the crash is handed on to it.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> passedOn.set(e));
        // Writing needs mounted storage; the unmounted test shows that nothing is written
        // otherwise.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(context.getFilesDir(), "crash");
        CrashHandler handler = CrashHandler.getInstance();
        // The save folder is set before init on the shared instance, so each test uses its own
        // folder.
        handler.setSaveDir(dir.getAbsolutePath());
        handler.init(context);

        RuntimeException boom = new RuntimeException("boom", new IllegalArgumentException("bad id"));
        // Calls the default handler as it stands after init directly on this thread, so nothing
        // has to actually crash.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), boom);

        assertSame(boom, passedOn.get());
        File[] files = dir.listFiles((d, name) -> name.startsWith("crash-") && name.endsWith(".log"));
        // Exactly one crash-*.log exists, so one crash writes one file.
        assertTrue(files != null && files.length == 1);
        String text = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("java.lang.RuntimeException: boom"));
        assertTrue(text, text.contains("java.lang.IllegalArgumentException: bad id"));
        assertTrue(text, text.contains("MODEL="));
        // SDK_INT=35 ties this check to the API level the test runs at.
        assertTrue(text, text.contains("SDK_INT=35"));
    }

    @Test
    public void nothingIsWrittenWithoutMountedStorage() {
        Context context = RuntimeEnvironment.getApplication();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { });
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // A folder of its own keeps the first test's log from counting here.
        File dir = new File(context.getFilesDir(), "crash-unmounted");
        CrashHandler handler = CrashHandler.getInstance();
        handler.setSaveDir(dir.getAbsolutePath());
        handler.init(context);

        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException("boom"));

        File[] files = dir.listFiles();
        // The folder may not have been made at all, hence the null case.
        assertTrue(files == null || files.length == 0);
    }

    @Test
    public void anOutOfMemoryIsPassedOnWhenTheDumpFolderCannotBeMade() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AtomicReference<Throwable> passedOn = new AtomicReference<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> passedOn.set(e));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A file stands where the crash folder would be, so no memory folder can be made in it.
        File taken = new File(context.getFilesDir(), "crash-taken");
        // A one-byte file occupies the folder path.
        Files.write(taken.toPath(), new byte[]{1});
        CrashHandler handler = CrashHandler.getInstance();
        handler.setSaveDir(taken.getAbsolutePath());
        handler.init(context);

        OutOfMemoryError oom = new OutOfMemoryError("heap");
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), oom);

        // The OutOfMemoryError still reaches the previous handler as the same object.
        assertSame(oom, passedOn.get());
    }

    @Test
    public void outOfMemoryIsFoundAlongTheCauseChain() {
        // An OutOfMemoryError one level down is found; a StackOverflowError, a different Error, is
        // not.
        assertTrue(CrashHandler.isOOM(new RuntimeException(new OutOfMemoryError("heap"))));
        assertFalse(CrashHandler.isOOM(new RuntimeException(new StackOverflowError())));
    }
}
