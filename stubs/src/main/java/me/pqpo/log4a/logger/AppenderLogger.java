// Stand-in for log4a's logger.AppenderLogger: hands each log line to all of its appenders.
package me.pqpo.log4a.logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.pqpo.log4a.appender.Appender;

public class AppenderLogger {

    private final List<Appender> appenderList;

    private AppenderLogger(List<Appender> appenderList) {
        this.appenderList = Collections.unmodifiableList(new ArrayList<>(appenderList));
    }

    public List<Appender> getAppenderList() {
        return appenderList;
    }

    public void println(int logLevel, String tag, String msg) {
        for (Appender appender : appenderList) {
            appender.append(logLevel, tag, msg);
        }
    }

    public void flush() {
        for (Appender appender : appenderList) {
            appender.flush();
        }
    }

    public void release() {
        for (Appender appender : appenderList) {
            appender.release();
        }
    }

    public static class Builder {

        private final List<Appender> appenderList = new ArrayList<>();

        public Builder addAppender(Appender appender) {
            appenderList.add(appender);
            return this;
        }

        public AppenderLogger create() {
            return new AppenderLogger(appenderList);
        }
    }
}
