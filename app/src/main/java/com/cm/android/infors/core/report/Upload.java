/*
 * Sends stored event and APM rows to the server in batches and removes the rows the server
 * accepted. Each upload method reads up to BATCH rows from its DAO on a background thread,
 * collects their stored JSON texts and passes them to post. post wraps them with the project keys
 * and POSTs them; only on success are exactly those rows deleted, so a failed batch stays for a
 * later call. Config and the log switch live on the shared instance, are replaced on every
 * getInstance call, and the returned Future lets a caller wait for a batch.
 */
package com.cm.android.infors.core.report;

import android.content.Context;

import com.cm.android.infors.core.InforsConfig;
import com.cm.android.infors.core.Logger;
import com.cm.android.infors.core.ReportField;
import com.cm.android.infors.db.APMEventEntity;
import com.cm.android.infors.db.EventEntity;
import com.cm.android.infors.db.InforsDatabase;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends stored reports to the analytics server, one batch at a time on its own thread, and
 * deletes them from the local store once the server has accepted them. A failed batch stays
 * stored for the next upload.
 */
public class Upload {
    static final String EVENT_PATH = "infors/v1/event/upload";
    static final String APM_PATH = "infors/v1/apm/upload";
    private static final int BATCH = 50;
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    /**
     * volatile, with the null check repeated inside the lock, so only one instance is built and
     * other threads see it fully constructed.
     */
    private static volatile Upload sInstance;

    /**
     * One thread runs every batch in submission order, so two uploads never read and delete the
     * same rows at the same time.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    private volatile InforsConfig config;
    private volatile boolean loggable;

    private Upload() {
    }

    /**
     * The latest config and log switch apply to the uploads that follow.
     */
    public static Upload getInstance(InforsConfig config, boolean loggable) {
        if (sInstance == null) {
            synchronized (Upload.class) {
                if (sInstance == null) {
                    sInstance = new Upload();
                }
            }
        }
        sInstance.config = config;
        sInstance.loggable = loggable;
        return sInstance;
    }

    public Future<?> uploadEventForeground(final Context context) {
        return executor.submit(new Runnable() {
            @Override
            public void run() {
                InforsDatabase db = InforsDatabase.getInstance(context);
                List<EventEntity> events = db.eventDao().getTopListEvents(BATCH);
                List<String> contents = new ArrayList<>();
                for (EventEntity event : events) {
                    contents.add(event.getContent());
                }
                if (post(EVENT_PATH, contents)) {
                    // Deletes the rows that were read, not the whole table, so events stored while
                    // the request ran stay for the next batch.
                    db.eventDao().deleteAll(events);
                }
            }
        });
    }

    public Future<?> uploadAPMEventForeground(final Context context) {
        return executor.submit(new Runnable() {
            @Override
            public void run() {
                InforsDatabase db = InforsDatabase.getInstance(context);
                List<APMEventEntity> events = db.apmEventDao().getTopListEvents(BATCH);
                List<String> contents = new ArrayList<>();
                for (APMEventEntity event : events) {
                    contents.add(event.getContent());
                }
                if (post(APM_PATH, contents)) {
                    db.apmEventDao().deleteAll(events);
                }
            }
        });
    }

    /**
     * POSTs {s_project, s_space_key, s_auth_key, events: [...]}; true when the server answered 2xx
     * with code 0.
     */
    private boolean post(String path, List<String> contents) {
        // An empty batch sends no request and returns false, so nothing is deleted.
        if (contents.isEmpty()) {
            return false;
        }
        JsonObject body = new JsonObject();
        body.addProperty(ReportField.s_project.name(), config.getProjectKey());
        body.addProperty(ReportField.s_space_key.name(), config.getSpaceKey());
        body.addProperty(ReportField.s_auth_key.name(), config.getAppKey());
        JsonArray array = new JsonArray();
        for (String content : contents) {
            // Each stored content is parsed back into JSON so that it nests as an object. A row
            // that is not valid JSON throws here, outside the try; the exception ends the task and
            // is held by its Future.
            array.add(JsonParser.parseString(content));
        }
        body.add("events", array);
        Request request = new Request.Builder().url(config.getServerUrl() + path)
                .post(RequestBody.create(JSON, body.toString())).build();
        try (Response response = client.newCall(request).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            if (loggable) {
                Logger.d("Infors.Upload", "%s -> %d %s", path, response.code(), text);
            }
            // A 2xx reply whose body is not a JSON object or lacks a numeric code throws, is
            // caught below, and gives false. For example, {"code":0} gives true, while {"code":1}
            // keeps the rows.
            return response.isSuccessful()
                    && JsonParser.parseString(text).getAsJsonObject().get("code").getAsInt() == 0;
        } catch (IOException | RuntimeException e) {
            Logger.saveSDKLog(" upload failed :", e.getMessage());
            return false;
        }
    }
}
