package com.cm.android.infors;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;

import com.cm.android.infors.apm.crash.CrashPlugin;
import com.cm.android.infors.apm.crash.ExceptionHandler;
import com.cm.android.infors.core.InforsConfig;
import com.cm.android.infors.core.LoganHelper;
import com.cm.android.infors.core.Logger;
import com.cm.android.infors.core.ReportField;
import com.cm.android.infors.core.events.ActivityTracker;
import com.cm.android.infors.core.report.Issue;
import com.cm.android.infors.db.APMEventEntity;
import com.cm.android.infors.db.EventEntity;
import com.cm.android.infors.db.InforsDatabase;
import com.cm.android.infors.request.modal.UserInfo;
import com.cm.android.infors.utils.DeviceId;
import com.cm.android.infors.utils.InforsUtil;
import com.cm.android.infors.vieweditor.IViewEditor;
import com.cm.android.infors.vieweditor.ViewEditor;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Analytics and APM entry point. The app builds one with Infors.Builder and passes it to init once
 * (from its Application); events are then stored in the local "Infors" database and uploaded in
 * batches while the app is in the foreground, and uncaught exceptions are stored as crash reports.
 */
public class Infors {
    private static final String EVENT_TYPE_TRACK = "track";
    private static volatile Infors sInstance;

    private final Application application;
    private final InforsConfig config;
    private final LoganHelper loganHelper = new LoganHelper();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Map<String, String> globalInfo = new ConcurrentHashMap<>();
    private final String sessionId = UUID.randomUUID().toString();
    private volatile UserInfo userInfo;
    private volatile String[] shareKeys;

    private Infors(Application application, InforsConfig config) {
        this.application = application;
        this.config = config;
    }

    /**
     * Makes infors the instance (a later call replaces an earlier one), follows the activities of
     * its application and installs crash capture (once per process).
     */
    public static synchronized void init(Infors infors) {
        sInstance = infors;
        InforsConfig.setInstance(infors.config);
        ActivityTracker.get().register(infors.application);
        ExceptionHandler.init(new CrashPlugin(infors.application));
    }

    /**
     * @throws IllegalStateException before init
     */
    public static Infors getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("Infors.init has not been called");
        }
        return sInstance;
    }

    public void track(String eventId, String describe, Map<String, String> properties) {
        trackDistinct(eventId, describe, properties, config.getAppKey());
    }

    /**
     * Records an event under the given app key instead of the configured one. The global info set
     * so far is added to its properties (the event's own values win).
     */
    public void trackDistinct(String eventId, String describe, Map<String, String> properties, String appKey) {
        JsonObject event = newReport(eventId, EVENT_TYPE_TRACK, appKey);
        event.addProperty(ReportField.describe.name(), describe);
        Map<String, String> custom = new HashMap<>(globalInfo);
        if (properties != null) {
            custom.putAll(properties);
        }
        event.add(ReportField.s_custom_info.name(), InforsUtil.mapToJson(custom));
        final EventEntity entity = new EventEntity(event.toString(), EVENT_TYPE_TRACK, new Date());
        worker.execute(new Runnable() {
            @Override
            public void run() {
                InforsDatabase.getInstance(application).insertEventAndUpload(entity);
            }
        });
    }

    /**
     * Stores an APM issue; the future completes once it is stored.
     */
    public Future<?> reportIssue(Issue issue) {
        JsonObject report = newReport(null, issue.getApmType(), config.getAppKey());
        issue.fill(report);
        final APMEventEntity entity = new APMEventEntity(report.toString(), issue.getApmType(), new Date());
        return worker.submit(new Runnable() {
            @Override
            public void run() {
                InforsDatabase.getInstance(application).insertAPMEventAndUpload(entity);
            }
        });
    }

    /**
     * The signed-in user, sent with every following event until logout.
     */
    public void setUserDetail(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void logout() {
        this.userInfo = null;
    }

    public String getDeviceId() {
        return DeviceId.getDeviceId(application, config);
    }

    /**
     * App keys the following events are shared with.
     */
    public void setShareKeys(String appKey, String hostKey) {
        this.shareKeys = new String[]{appKey, hostKey};
    }

    /**
     * Properties added to every following event (e.g. channel).
     */
    public void setGlobalInfo(Map<String, String> info) {
        globalInfo.putAll(info);
    }

    public void saveLog(String log, int type) {
        loganHelper.saveLog(log, type);
    }

    public void flushLog() {
        loganHelper.flushLog();
    }

    /**
     * Log files by date. Log persistence is disabled, so there are none.
     */
    public Map<String, ?> getAllLogFilesInfo() {
        return Collections.emptyMap();
    }

    /**
     * Opens the online view editor at url (a ws:// or wss:// address).
     */
    public ViewEditor startViewEditor(String url, IViewEditor.WsHandle handle) {
        ViewEditor editor = new ViewEditor(application, config, handle);
        editor.connect(url);
        return editor;
    }

    private JsonObject newReport(String eventId, String eventType, String appKey) {
        JsonObject report = new JsonObject();
        report.addProperty(ReportField.s_event_id.name(), eventId);
        report.addProperty(ReportField.s_event_type.name(), eventType);
        report.addProperty(ReportField.s_project.name(), config.getProjectKey());
        report.addProperty(ReportField.s_space_key.name(), config.getSpaceKey());
        report.addProperty(ReportField.s_auth_key.name(), appKey);
        report.addProperty(ReportField.s_session_id.name(), sessionId);
        report.addProperty(ReportField.s_timestamp.name(), System.currentTimeMillis());
        report.addProperty(ReportField.s_device_id.name(), getDeviceId());
        report.addProperty(ReportField.s_platform.name(), "Android");
        report.addProperty(ReportField.s_os_version.name(), Build.VERSION.RELEASE);
        report.addProperty(ReportField.s_manufacturer.name(), Build.MANUFACTURER);
        report.addProperty(ReportField.s_device_type.name(), config.getDeviceType(application));
        report.addProperty(ReportField.s_app_version.name(), appVersion());
        report.addProperty(ReportField.s_page_id.name(), ActivityTracker.get().getTopActivity());
        UserInfo user = userInfo;
        if (user != null) {
            report.addProperty(ReportField.s_user_id.name(), user.getUserId());
            report.add(ReportField.s_user_info.name(), new Gson().toJsonTree(user));
        }
        String[] keys = shareKeys;
        if (keys != null) {
            JsonArray array = new JsonArray();
            for (String key : keys) {
                array.add(key);
            }
            report.add(ReportField.shareKeys.name(), array);
        }
        return report;
    }

    private String appVersion() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static class Builder {
        private final Application application;
        private final InforsConfig config = new InforsConfig();

        public Builder(Application application) {
            this.application = application;
        }

        public Builder setProjectKey(String projectKey) {
            config.setProjectKey(projectKey);
            return this;
        }

        public Builder setSpacekey(String spaceKey) {
            config.setSpaceKey(spaceKey);
            return this;
        }

        public Builder setAppkey(String appKey) {
            config.setAppKey(appKey);
            return this;
        }

        /**
         * Base URL of the analytics server (default InforsConfig.DEFAULT_SERVER_URL).
         */
        public Builder setServerUrl(String serverUrl) {
            config.setServerUrl(serverUrl);
            return this;
        }

        /**
         * Turns the SDK's logcat output on or off.
         */
        public Builder Loggable(boolean loggable) {
            Logger.enableLogger(loggable);
            return this;
        }

        public Infors build() {
            return new Infors(application, config);
        }
    }
}
