/*
 * Writes WebView console messages to per-app log files through XLog. init builds a FilePrinter in
 * the log directory, under a subfolder named by the light app id, that backs up files at 5 MiB and
 * cleans files whose last change is older than three days. The v, i, d, w and e methods prefix
 * each message with a timestamp, the console line number and the source id, then print it. w and e
 * check whether init has run and otherwise use XLog's default printers. release clears the stored
 * context and app id, which hasAttachLightApp tests.
 */
package com.alveren.waltz.core.logger;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;

import com.alveren.waltz.core.logger.utils.FileUtils;
import com.alveren.waltz.download.util.LogUtils;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.printer.Printer;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy;
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Logger {
    /**
     * 5 MiB, which is 5,242,880 bytes; this is the size limit passed to FileSizeBackupStrategy.
     */
    public static final int FILE_SIZE = 5 * 1024 * 1024;

    public static final int FILE_COUNT = 10;

    public static final int FOLDER_SIZE = 500 * 1024 * 1024;

    public static final int BUFFER_SIZE = 1024;

    private static Context mContext;

    private static String lightAppId;

    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());

    private Logger(){}

    private static final class Holder{
        private static final Logger INSTANCE = new Logger();
    }

    public static Logger getInstance() {
        return Holder.INSTANCE;
    }

    private Printer filePrinter;

    public void init(Context context, String lightAppId) {
        // Keeps the application context rather than the caller's; the static field holds it until
        // release.
        mContext = context.getApplicationContext();

        // Each call replaces the printer, so calling init for another app sends later logs to that
        // app's folder and file name; the clean age is 3*24*60*60*1000 = 259,200,000 ms.
        filePrinter = new FilePrinter
                .Builder(FileUtils.getLogDir(mContext).getAbsolutePath() + File.separator + lightAppId)
                .fileNameGenerator(new WaltzFileNameGenerator(lightAppId))
                .backupStrategy(new FileSizeBackupStrategy(FILE_SIZE))
                .cleanStrategy(new FileLastModifiedCleanStrategy(3 * 24 * 60 * 60 * 1000))
                .build();
        // Set after the printer is built; from here until release, hasAttachLightApp returns true
        // for a non-empty id.
        Logger.lightAppId = lightAppId;
    }

    public void v(ConsoleMessage consoleMessage) {
        XLog.printers(filePrinter)
                .v(sdf.format(new Date()) + " " + consoleMessage.lineNumber() + "/" + consoleMessage.sourceId()+ " V: " + consoleMessage.message());
    }

    public void i(ConsoleMessage consoleMessage) {
        XLog.printers(filePrinter)
                .i(sdf.format(new Date()) + " " + consoleMessage.lineNumber()+ "/" + consoleMessage.sourceId() + " I: " + consoleMessage.message());
    }

    public void d(ConsoleMessage consoleMessage) {
        XLog.printers(filePrinter)
                .d(sdf.format(new Date()) + " " + consoleMessage.lineNumber()+ "/" + consoleMessage.sourceId() + " D: " + consoleMessage.message());
    }

    /**
     * Goes through filePrinter once init has run, and through XLog's default printers before that.
     */
    public void w(ConsoleMessage consoleMessage) {
        String msg = sdf.format(new Date()) + " " + consoleMessage.lineNumber()+ "/" + consoleMessage.sourceId() + " W: " + consoleMessage.message();
        if (filePrinter != null) {
            XLog.printers(filePrinter).w(msg);
        } else {
            XLog.w(msg);
        }
    }

    public void e(ConsoleMessage consoleMessage) {
        String msg = sdf.format(new Date()) + " " + consoleMessage.lineNumber()+ "/" + consoleMessage.sourceId() + " E: " + consoleMessage.message();
        if (filePrinter != null) {
            XLog.printers(filePrinter).e(msg);
        } else {
            XLog.e(msg);
        }
    }

    public static void release() {
        LogUtils.d("Logger", "logger data is released");
        mContext = null;
        // Set to empty rather than null, and TextUtils.isEmpty treats both as unattached;
        // filePrinter is left as it was, so later logging still goes to the last app's files.
        lightAppId = "";
    }

    public static boolean hasAttachLightApp() {
        return !TextUtils.isEmpty(lightAppId);
    }
}
