// Stand-in for log4a's Log4aV2: holds the app-wide logger. LogFileUploader reads it; setLogger (with the
// FileAppender and AppenderLogger builders) is for the app's logging front LogHelper, which is not in the tree yet.
package me.pqpo.log4a;

import me.pqpo.log4a.logger.AppenderLogger;

public class Log4aV2 {

    private static volatile AppenderLogger sLogger;

    private Log4aV2() {
    }

    public static void setLogger(AppenderLogger logger) {
        sLogger = logger;
    }

    /**
     * Null until setLogger has been called.
     */
    public static AppenderLogger getLogger() {
        return sLogger;
    }
}
