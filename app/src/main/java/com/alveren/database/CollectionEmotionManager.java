/*
 * Keeps the collected emoticon image paths in one CollectEmotion record, stored in an ObjectBox
 * store opened lazily by box(). Each call reloads that record through collectEmotion():
 * addCollection checks the path, appends it and puts the record back, and listener callbacks run
 * on the caller's thread before it returns.
 */
package com.alveren.database;

import com.alveren.service.message.core.listener.ICallListener;
import com.fenlelia.androidcommonutils.ApplicationUtils;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 收藏表情管理：收藏的图片路径存于本地 ObjectBox（库名 collect_emotion，一条 CollectEmotion 记录）
 */
public class CollectionEmotionManager {
    /**
     * These error codes go to ICallListener.onError together with a message.
     */
    public static final int ERROR_FILE_NOT_EXIST = 1;
    public static final int ERROR_ALREADY_COLLECTED = 2;
    public static final int ERROR_SAVE_FAILED = 3;

    /**
     * Declared volatile so that the double-checked locking in getInstance publishes a fully built
     * instance.
     */
    private static volatile CollectionEmotionManager mInstance;
    private Box<CollectEmotion> box;

    private CollectionEmotionManager() {
    }

    public static CollectionEmotionManager getInstance() {
        if (mInstance == null) {
            synchronized (CollectionEmotionManager.class) {
                if (mInstance == null) {
                    mInstance = new CollectionEmotionManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * The store opens on first use, so ApplicationUtils must hold the application context by then.
     */
    private synchronized Box<CollectEmotion> box() {
        // The synchronized method together with this null check opens the store only once, even
        // when the first calls come from several threads.
        if (box == null) {
            BoxStore boxStore = MyObjectBox.builder()
                    .androidContext(ApplicationUtils.getApplicationContext())
                    .name("collect_emotion")
                    .build();
            box = boxStore.boxFor(CollectEmotion.class);
        }
        return box;
    }

    private CollectEmotion collectEmotion() {
        // findFirst uses no condition. The manager only ever puts back the record it loaded, and
        // that record carries its assigned id, so after the first save there is one record.
        CollectEmotion collectEmotion = box().query().build().findFirst();
        if (collectEmotion == null) {
            // Before the first save a fresh entity with a null id is returned, and putting it
            // inserts the record.
            collectEmotion = new CollectEmotion();
        }
        // A record can come back with a null list, so callers get an empty list instead.
        if (collectEmotion.imagePaths == null) {
            collectEmotion.imagePaths = new ArrayList<>();
        }
        return collectEmotion;
    }

    /**
     * 收藏的表情图片路径，先收藏的在前；没有时为空列表
     */
    public List<String> getCollectEmotions() {
        // The list comes from a freshly loaded entity, so changing it does not change storage;
        // only addCollection saves.
        return collectEmotion().imagePaths;
    }

    /**
     * 收藏一张本地图片；文件不存在或已收藏过时回调 onError
     */
    public void addCollection(String path, ICallListener listener) {
        // isFile is false both for a missing path and for a directory.
        if (path == null || !new File(path).isFile()) {
            listener.onError(ERROR_FILE_NOT_EXIST, "file not exist: " + path);
            return;
        }
        CollectEmotion collectEmotion = collectEmotion();
        // Paths are compared as exact strings, so the same file reached through a different path
        // string counts as new.
        if (collectEmotion.imagePaths.contains(path)) {
            listener.onError(ERROR_ALREADY_COLLECTED, "already collected: " + path);
            return;
        }
        // The path is appended at the end, which keeps the oldest entries first.
        collectEmotion.imagePaths.add(path);
        try {
            box().put(collectEmotion);
        } catch (RuntimeException e) {
            listener.onError(ERROR_SAVE_FAILED, e.getMessage());
            return;
        }
        listener.onSuccess();
    }
}
