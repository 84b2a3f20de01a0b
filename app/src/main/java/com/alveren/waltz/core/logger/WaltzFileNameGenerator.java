/*
 * Names XLog log files as appId-yyyyMMddHHmm.log. The date and time are fixed when the generator
 * is constructed, so every file this instance names gets the same name, whatever level or
 * timestamp XLog passes.
 */
package com.alveren.waltz.core.logger;

import com.elvishew.xlog.printer.file.naming.FileNameGenerator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WaltzFileNameGenerator implements FileNameGenerator {
    private String appId;
    private String date;
    private String time;
    public WaltzFileNameGenerator(String lightAppId) {
        this.appId = lightAppId;
        Date date = new Date();
        this.date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date);
        this.time = new SimpleDateFormat("HHmm", Locale.getDefault()).format(date);
    }

    /**
     * XLog is told that the name may change, yet for this instance generateFileName returns the
     * same string every time.
     */
    @Override
    public boolean isFileNameChangeable() {
        return true;
    }

    @Override
    public String generateFileName(int logLevel, long timestamp) {
        return appId + "-" + date + time + ".log";
    }
}
