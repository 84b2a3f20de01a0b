// Stand-in for log4a's appender.Appender: one output of an AppenderLogger.
package me.pqpo.log4a.appender;

public interface Appender {

    /**
     * @param logLevel an android.util.Log level (Log.VERBOSE ... Log.ASSERT)
     */
    void append(int logLevel, String tag, String msg);

    void flush();

    void release();
}
