// Stand-in for log4a's appender.FileAppender: appends each log line to a text file with plain java.io
// (the library's memory-mapped buffer is not reproduced). The file can be switched while logging.
package me.pqpo.log4a.appender;

import android.content.Context;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileAppender implements Appender {

    private static final String LEVELS = "??VDIWEA";

    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    private String logPath;
    private Writer writer;

    protected FileAppender(String logPath) {
        this.logPath = logPath;
    }

    public synchronized String getLogPath() {
        return logPath;
    }

    /**
     * Flushes and closes the current file; later lines go to the new path.
     */
    public synchronized void changeLogPath(String newLogPath) {
        closeWriter();
        this.logPath = newLogPath;
    }

    @Override
    public synchronized void append(int logLevel, String tag, String msg) {
        char level = logLevel >= 0 && logLevel < LEVELS.length() ? LEVELS.charAt(logLevel) : '?';
        String line = timeFormat.format(new Date()) + " " + level + "/" + tag + ": " + msg + "\n";
        try {
            if (writer == null) {
                File file = new File(logPath);
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                writer = new BufferedWriter(new OutputStreamWriter(
                        new FileOutputStream(file, true), StandardCharsets.UTF_8));
            }
            writer.write(line);
        } catch (IOException e) {
            // A log line that cannot be written is dropped; the next line tries to open the file again.
            closeWriter();
        }
    }

    @Override
    public synchronized void flush() {
        if (writer != null) {
            try {
                writer.flush();
            } catch (IOException ignored) {
                closeWriter();
            }
        }
    }

    @Override
    public synchronized void release() {
        closeWriter();
    }

    private void closeWriter() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
            writer = null;
        }
    }

    public static class Builder {

        private final Context context;
        private String logFilePath;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLogFilePath(String logFilePath) {
            this.logFilePath = logFilePath;
            return this;
        }

        /**
         * Without a path, logs go to log4a.log in the app's files directory.
         */
        public FileAppender create() {
            String path = logFilePath != null ? logFilePath
                    : new File(context.getFilesDir(), "log4a.log").getAbsolutePath();
            return new FileAppender(path);
        }
    }
}
