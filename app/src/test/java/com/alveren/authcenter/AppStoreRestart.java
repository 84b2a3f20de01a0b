package com.alveren.authcenter;

import android.database.sqlite.SQLiteDatabase;

import androidx.startup.InitializationProvider;

import com.alveren.appst.FolderManager;
import com.alveren.authcenter.db.AuthCenterDatabase;

import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The app store as a newly installed app starting on the test's server has it: the manifest's startup provider
 * sets AuthCenter in as the store (Android runs it as the app starts), and the store's requests and cache start
 * anew (they keep the server of their first use, and the cache the apps that another test's files held).
 */
public final class AppStoreRestart {
    private AppStoreRestart() {
    }

    public static void on() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.alveren.coco.androidx-startup");
        try {
            Field database = AuthCenterDatabase.class.getDeclaredField("instance");
            database.setAccessible(true);
            if (database.get(null) != null) {
                ((AuthCenterDatabase) database.get(null)).close();
                database.set(null, null);
            }
            SQLiteDatabase.deleteDatabase(new File(FolderManager.getLappDir(), "Lapp.db"));
            AuthRepository fresh = new AuthRepository();
            for (Field field : AuthRepository.class.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(AuthCenter.INSTANCE.getAuthRepository(), field.get(fresh));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
