/*
 * Manages the on-disk log files written through Log4a. Files are created as <logHomePath>/<userId
 * or "unlogin">/<yyyyMMddHHmmss>.log, and changeLogPath switches Log4a's FileAppender to a freshly
 * created file. Old dated files are pruned against the newest EXPIRE_TIME distinct dates.
 * prepareUpload, on a pool thread, selects log files, optionally adds mail logs, zips them into
 * logHomePath and reports the result through IZipLogListener. The newest zipped file's timestamp
 * is kept in zipTimeMill and persisted through CocoKV by delZipFile/saveUploadTime, so the next
 * automatic upload only takes newer files. All of this state is static, so setLogHomePath,
 * setUserId and setContext must be called before the path-building methods.
 */
package com.fenlelia.androidcommonutils.log;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.fenlelia.androidcommonutils.CocoKV;
import com.fenlelia.androidcommonutils.DateUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import me.pqpo.log4a.Log4aV2;
import me.pqpo.log4a.appender.Appender;
import me.pqpo.log4a.appender.FileAppender;
import me.pqpo.log4a.logger.AppenderLogger;
import me.pqpo.log4a.util.ZipUtil;

public class LogFileUploader {

    /**
     * Counted as distinct log dates with files present, not as calendar days (see
     * getValidLogDateList).
     */
    public static int EXPIRE_TIME = 3; // 日志保留天数
    public static int FOLDER_SIZE = 150 * 1024 * 1024; // 日志最大存储空间 150MB (默认)
    /**
     * Derived from FOLDER_SIZE only at class initialisation and in updateLogConfig, so assigning
     * FOLDER_SIZE directly does not update it.
     */
    public static int FILE_SINGLE_MAX_SIZE = FOLDER_SIZE / 3; // 单个日志文件允许的最大值 50MB

    /**
     * Null until setLogHomePath is called, in which case every path built below starts with the
     * text "null".
     */
    private static String logHomePath; // 日志文件根目录
    /**
     * Needed only for the mail-log step of prepareUpload; after release() sets it to null, that
     * step is skipped.
     */
    private static Context mContext;
    /**
     * An empty value routes paths to the "unlogin" folder in genLogPath.
     */
    private static String userId = "";
    /**
     * Holds the numeric file-name stem (yyyyMMddHHmmss) of the newest log in the last successful
     * zip, set in prepareUpload and persisted by saveUploadTime.
     */
    private static long zipTimeMill;
    /**
     * Controls whether prepareUpload also collects mail log files.
     */
    private static boolean uploadMail = true;

    private LogFileUploader() {

    }

    private static final class Holder {
        private static final LogFileUploader INSTANCE = new LogFileUploader();
    }

    public static LogFileUploader getInstance() {
        return Holder.INSTANCE;
    }


    public static void setLogHomePath(String logHomePath) {
        LogFileUploader.logHomePath = logHomePath;
    }

    public static void setContext(Context context) {
        mContext = context;
    }

    public static void setUserId(String userId) {
        LogFileUploader.userId = userId;
    }

    public static void release() {
        Log.d("Log2FileHelper", "logger data is released");
        mContext = null;
    }

    /**
     * Builds the user folder path, creates any missing directories, and returns a File named after
     * the current time to the second. The file itself is not created here, and two calls within
     * the same second return the same path.
     */
    public synchronized static File genLogPath() {
        String logPath;
        if (TextUtils.isEmpty(userId)) {
            logPath = logHomePath + File.separator + "unlogin" + File.separator;
        } else {
            logPath = logHomePath + File.separator + userId + File.separator;
        }

        File homePath = new File(logPath);
        if (!homePath.exists()) {
            homePath.mkdirs();
        }

        return new File(logFile(homePath));
    }


    /**
     * Returns null when the argument is not a directory; otherwise lists its direct children
     * newest-first by lastModified.
     */
    public static File[] dirListByDescendingDate(File folder) {
        if (!folder.isDirectory()) {
            return null;
        }
        File[] foldersNbFiles = folder.listFiles();
        Arrays.sort(foldersNbFiles, new Comparator() {

            public int compare(final Object o1, final Object o2) {
                return new Long(((File) o2).lastModified()).compareTo(new Long(
                        ((File) o1).lastModified()));
            }
        });
        return foldersNbFiles;
    }


    /**
     * Deletes the child with the oldest lastModified. It assumes the folder is a directory with at
     * least one child, because the null or empty array from dirListByAscendingDate is indexed
     * directly.
     */
    public static void delFirstFile(File folder) {
        File[] foldersNbFiles = dirListByAscendingDate(folder);
        File firstF = foldersNbFiles[0];
        firstF.delete();

    }


    /**
     * Same listing as dirListByDescendingDate but oldest-first.
     */
    public static File[] dirListByAscendingDate(File folder) {
        if (!folder.isDirectory()) {
            return null;
        }

        File[] foldersNbFiles = folder.listFiles();
        Arrays.sort(foldersNbFiles, new Comparator() {

            public int compare(final Object o1, final Object o2) {
                return new Long(((File) o1).lastModified()).compareTo(new Long(
                        ((File) o2).lastModified()));
            }
        });
        return foldersNbFiles;
    }

    private static String logFile(File homePath) {
        String logFileDate = DateUtil.getDateFormat(System.currentTimeMillis(), "yyyyMMddHHmmss");
        return homePath.getAbsolutePath() + File.separator + logFileDate + ".log";
    }

    /**
     * Prunes the folder that holds the file the active FileAppender is currently writing to, which
     * is the current user's or "unlogin" folder; it does nothing when no FileAppender is found.
     */
    public static void clearOldLogs() {
        String logPath = getCurrentLogPath();
        if (TextUtils.isEmpty(logPath)) {
            return;
        }
        File file = new File(logPath);
        clearOldLogs(file.getParentFile());
    }

    /**
     * Returns the path of the first FileAppender attached to the Log4a logger, or "" when the
     * logger is not an AppenderLogger or has no FileAppender.
     */
    private static String getCurrentLogPath() {
        if (Log4aV2.getLogger() instanceof AppenderLogger) {
            AppenderLogger appenderLogger = (AppenderLogger) Log4aV2.getLogger(); // 获取默认追加器
            for (Appender appender : appenderLogger.getAppenderList()) {
                if (appender instanceof FileAppender) {
                    FileAppender fileAppender = (FileAppender) appender;

                    return fileAppender.getLogPath();
                }

            }
        }
        return "";
    }

    public static boolean changeLogUserId(String userid) {
        setUserId(userid);
        return changeLogPath();
    }

    /**
     * Returns false without touching the disk when no FileAppender exists. Otherwise it creates a
     * new timestamped file for the current userId and points the appender at it, so later writes
     * go to that file.
     */
    public static boolean changeLogPath() {
        if (Log4aV2.getLogger() instanceof AppenderLogger) {
            AppenderLogger appenderLogger = (AppenderLogger) Log4aV2.getLogger(); // 获取默认追加器
            List<Appender> list = appenderLogger.getAppenderList();
            FileAppender fileAppender = null;
            for (Appender appender : list) {
                if (appender instanceof FileAppender) {
                    fileAppender = (FileAppender) appender;
                    break;
                }
            }
            if (fileAppender == null) {
                return false;
            }
            File logFile = genLogPath();
            if (!logFile.exists()) {
                try {
                    // An IOException here is only printed; the appender is still switched to the
                    // path.
                    logFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            fileAppender.changeLogPath(logFile.getAbsolutePath());
            return true;
        }
        return false;
    }

    /**
     * Sums file sizes recursively through subfolders; a directory that cannot be listed
     * contributes 0.
     */
    private static long folderSize(File directory) {
        long length = 0;
        try {
            if (directory.listFiles() == null ||
                    directory.listFiles().length <= 0) {
                return length;
            }
            for (File file : directory.listFiles()) {
                if (file.isDirectory()) {
                    length += folderSize(file);
                } else {
                    length += file.length();
                }
            }
        } catch (NullPointerException e) {
            Log.d("Log2FileHelper", "file not exists");
        }

        return length;
    }

    /**
     * 清除不在保留日期内的日志
     */
    public static void clearOldLogs(File directory) {

        // Each child name must start with eight digits in yyyyMMdd form; a shorter name makes
        // substring throw.
        if (directory == null ||
                directory.listFiles() == null ||
                directory.listFiles().length <= 0) {
            return;
        }
        File[] allFolders = directory.listFiles();
        for (File file : allFolders) {

            String tempDate = file.getName();
            // Example: "20xxMMdd153012.log" becomes "20xx-MM-dd", the same format
            // getValidLogDateList produces, so the two can be compared.
            String dateStr = tempDate.substring(0, 4) + "-"
                    + tempDate.substring(4, 6)
                    + "-"
                    + tempDate.substring(6, 8);
            // The retained date list is rebuilt for every file from the current user's folder,
            // chosen by whether userId is empty, not from the directory argument.
            boolean isExpl = isExpireFile(dateStr);
            if (isExpl) {
                deleteFolder(file);
            }
        }

    }

    /**
     * 删除zip历史文件
     */
    public static void delZipFile(boolean ifConfirm, boolean login) {
        // The stored upload time only moves forward: zipTimeMill is saved only when it is newer
        // than the value already stored for this login state.
        if (ifConfirm) {
            long local = getUploadTime(login);
            if (zipTimeMill > local) {
                saveUploadTime(login);
            }
        }

        // Removes only top-level files in logHomePath whose path ends in "zip"; per-user folders
        // are not searched. A missing directory throws inside the try and is only printed.
        File directory = new File(logHomePath);
        try {
            for (File file : directory.listFiles()) {
                if (file.getAbsolutePath().endsWith("zip")) {
                    deleteZipFile(file);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 配置文件更新
     *
     * @param classSize  单位MB
     * @param expireTime 单位天
     */
    public static void updateLogConfig(int classSize, int expireTime) {
        // Example: classSize 150 gives 157286400 bytes and a per-file limit of 52428800. A
        // classSize of 2048 or more overflows int.
        FOLDER_SIZE = classSize * 1024 * 1024;
        FILE_SINGLE_MAX_SIZE = FOLDER_SIZE / 3;
        EXPIRE_TIME = expireTime;
    }

    /**
     * @param isLogin 是否使用的唯一登陆识别码
     */

    public static void saveUploadTime(boolean isLogin) {
        // Logged-in saves use the key userId + "loginLogUploadTime"; otherwise the plain global
        // key is used, including when isLogin is true but userId is empty.
        if (!isLogin || TextUtils.isEmpty(userId)) {
            CocoKV.setKeyGlobalSettingLong("loginLogUploadTime", zipTimeMill);
        } else {
            CocoKV.setKeyGlobalSettingLong(userId + "loginLogUploadTime", zipTimeMill);
        }
    }


    /**
     * When isLogin is true and userId is empty, this returns 0 without reading storage, so every
     * log counts as new.
     */
    public static long getUploadTime(boolean isLogin) {
        String selfName;
        if (isLogin) {
            if (TextUtils.isEmpty(userId)) {
                return 0;
            }
            selfName = userId;
        } else {
            selfName = "";
        }

        return CocoKV.getKeyGlobalSettingLong(selfName + "loginLogUploadTime", 0L);
    }


    private static void deleteZipFile(File PathName) {

        if (PathName == null || !PathName.exists()) {
            return;
        }
        if (PathName.isFile()) {
            PathName.delete();
        }

    }

    private static void deleteFolder(File PathName) {

        if (PathName == null || !PathName.exists()) {
            return;
        }

        if (PathName.isFile()) {
            PathName.delete();
        } else {
            File files[] = PathName.listFiles();
            for (File z_file : files) {
                deleteFolder(z_file);
            }
            PathName.delete();
        }
    }

    /**
     * 获取日志文件路径
     *
     * @param islogin     是否登录
     * @param autoUpload  自动上传还是手动上传（分享）
     * @param dateTimeStr 选择上传的时间
     */
    private static List<File> getUploadLogFilePath(final boolean islogin, final boolean autoUpload, final String dateTimeStr) {
        // Chooses the user folder from islogin rather than from whether userId is empty. A missing
        // folder makes listFiles return null, which leaves the list empty.
        List<File> legalfiles = new ArrayList<>();
        String path;
        if (!islogin) {
            path = logHomePath + File.separator + "unlogin" + File.separator;

        } else {
            path = logHomePath + File.separator + userId + File.separator;
        }
        File homePath = new File(path);


        File logFiles[] = homePath.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File file, String name) {
                if (name.endsWith(".log")) {
                    // Manual sharing takes every .log whose name starts with the chosen
                    // dateTimeStr prefix.
                    if (!autoUpload) {
                        return name.startsWith(dateTimeStr);
                    }
                    // Automatic upload keeps a file only when its numeric stem exceeds the larger
                    // of the stored upload time and dateTimeStr. Both must parse as long, or
                    // parseLong throws inside the filter.
                    long dataTimeMil = getUploadTime(islogin);
                    long temp = dataTimeMil;
                    String pureTime = name.replace(".log", "");
                    if (dataTimeMil <= Long.parseLong(dateTimeStr)) {
                        temp = Long.parseLong(dateTimeStr);
                    }
                    return Long.parseLong(pureTime) > temp;
                }
                return false;
            }
        });

        if (logFiles != null && logFiles.length != 0) {
            // Newest lastModified first, so index 0 is the most recent log; prepareUpload relies
            // on this to take zipTimeMill from element 0.
            Arrays.sort(logFiles, new Comparator() {
                public int compare(final Object o1, final Object o2) {
                    return new Long(((File) o2).lastModified()).compareTo(new Long(
                            ((File) o1).lastModified()));
                }
            });

            legalfiles = new ArrayList<>(Arrays.asList(logFiles));


        }

        if (legalfiles.isEmpty() && !autoUpload) {
            // 反馈的时候可能会没有当天的日志，这时候要重新建一个空的日志文件，防止发送失败
            String logFilePath = logHomePath + File.separator + userId + File.separator + dateTimeStr + "0000.log";
            File nullFile = new File(logFilePath);
            try {
                nullFile.createNewFile();
                legalfiles = new ArrayList<>(1);
                legalfiles.add(nullFile);
            } catch (IOException e) {
                LogUtil.e(e.toString());
            }

        }
        return legalfiles;
    }

    /**
     * 获取最近 EXPIRE_TIME 个日期的日志日期
     *
     * @param islogin 是否登陆
     */
    public static List<String> getValidLogDateList(final boolean islogin) {
        final List<String> dateList = new ArrayList<>();
        String path;
        if (!islogin) {
            path = logHomePath + File.separator + "unlogin" + File.separator;
        } else {
            path = logHomePath + File.separator + userId + File.separator;
        }
        File homePath = new File(path);
        // The filter is used only for its side effect of collecting a yyyy-MM-dd string from each
        // .log name; the returned array is discarded. Names shorter than eight characters make
        // substring throw.
        homePath.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File file, String name) {
                if (name.endsWith(".log")) {
                    String temp = name.substring(0, 4) + "-"
                            + name.substring(4, 6) + "-"
                            + name.substring(6, 8);
                    dateList.add(temp);
                    return true;
                }
                return false;
            }
        });

        List<String> finalDateList = new ArrayList<>();
        if (!dateList.isEmpty()) {
            // LinkedHashSet removes duplicate dates from same-day files. The ascending string sort
            // is chronological because the format is zero-padded year-month-day.
            LinkedHashSet<String> set = new LinkedHashSet<>(dateList);
            List<String> sortList = new ArrayList<>(set);
            if (sortList.size() != 0) {
                Collections.sort(sortList);
            }

            if (sortList.size() > EXPIRE_TIME) {
                // The start index reduces to size - EXPIRE_TIME. For example, with 5 distinct
                // dates and EXPIRE_TIME 3, indices 2 to 4 are kept, which are the three newest
                // dates.
                finalDateList = sortList.subList(sortList.size() - 1 - EXPIRE_TIME + 1, sortList.size());
            } else {
                finalDateList = sortList;
            }
        }

        return finalDateList;

    }


    /**
     * A date counts as expired when it is not among the newest EXPIRE_TIME dates that have logs,
     * so a gap of several days without logs never expires the older dates.
     */
    private static boolean isExpireFile(String logName) {
        List<String> dateList = getValidLogDateList(!TextUtils.isEmpty(userId));

        return !dateList.contains(logName);
    }

    /**
     * 打zip包
     *
     * @param islogin     是否登陆
     * @param autoUpload  自动上传还是手动上传
     * @param dateTimeStr 选择上传的日志的时间标识
     * @param listener    成功或者失败的回调
     */
    public static void prepareUpload(final boolean islogin, final boolean autoUpload, final String dateTimeStr, final IZipLogListener listener) {
        LogUtil.i(" prepareUpload" + "：" + dateTimeStr + " autoUpload：" + autoUpload);

        // All file work and both listener callbacks run on a cached pool thread, not the caller's
        // thread.
        ThreadPollUtils.executeOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                List<File> localLogFiles = getUploadLogFilePath(islogin, autoUpload, dateTimeStr);


                if (uploadMail) {
                    getUploadMailLogFilePath(mContext, dateTimeStr, localLogFiles);
                }

                File zipFile = null;
                // The zip is named after today's date, so two uploads on the same day target the
                // same path in logHomePath, which delZipFile later clears.
                String zipName = logHomePath + File.separator + DateUtil.getDateFormat(System.currentTimeMillis(), "yyyy-MM-dd") + ".zip";
                // With no listener the method returns after collecting files, so no zip is made
                // and zipTimeMill is not updated.
                if (listener == null) {
                    return;
                }
                LogUtil.i(" localLogFiles: " + localLogFiles.size());
                if (localLogFiles.isEmpty()) {
                    listener.onFailed();
                } else {

                    // The appender is moved to a new file before zipping, so the files being
                    // compressed no longer receive writes.
                    changeLogPath();
                    // The file list is passed as a copy, with an empty password string.
                    zipFile = ZipUtil.doZipFilesWithPassword(new ArrayList<>(localLogFiles), zipName, "");

                }
                LogUtil.i(" zipFile: " + zipFile);
                if (zipFile != null) {
                    // Element 0 is the newest local log because of the sort in
                    // getUploadLogFilePath. Its stem is kept so that delZipFile(true, ...) can
                    // persist it as the upload watermark.
                    File tempFile = localLogFiles.get(0);
                    String pureTime = tempFile.getName().replace(".log", "");
                    zipTimeMill = Long.parseLong(pureTime);
                    listener.onSuccess(zipFile.getAbsolutePath());
                } else {
                    listener.onFailed();
                }


            }
        });


    }

    private static void getUploadMailLogFilePath(Context mContext, final String dateTimeStr, List<File> localLogFiles) {
        // Does nothing without a context, a date string or a target list; when it runs, it appends
        // to the caller's list in place.
        if (mContext == null || TextUtils.isEmpty(dateTimeStr) || localLogFiles == null) {
            return;
        }

        // Looks in the app-specific external files directory under "Cmail"; if that folder is
        // missing, listFiles returns null and nothing is added.
        String mailDir = mContext.getExternalFilesDir("") + File.separator + "Cmail";
        File homePath = new File(mailDir);
        File[] mailLogFiles = homePath.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                // Matches on the file's last-modified day in yyyyMMdd form in the default locale
                // and time zone, compared as text with dateTimeStr.
                return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date(new File(dir, name).lastModified())).equals(dateTimeStr);
            }
        });

        if (mailLogFiles != null) {
            LogUtil.i("Cmail getUploadMailLogFilePath()", mailLogFiles);
            localLogFiles.addAll(new ArrayList<>(Arrays.asList(mailLogFiles)));
        }
    }
}
