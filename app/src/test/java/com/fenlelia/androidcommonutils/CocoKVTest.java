package com.fenlelia.androidcommonutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's key-value stores on MMKV (CocoKV). */
@RunWith(RobolectricTestRunner.class)
public class CocoKVTest {

    // The start's one-time import moves the old SharedPreferences values into MMKV and empties them;
    // once it has run, later starts import nothing.
    @Test
    public void oldPreferencesAreImportedIntoMmkvOnce() {
        Application app = RuntimeEnvironment.getApplication();
        int guide = CocoKV.getGuideInt("INTRODUCTORY_VERSION", 0);
        SharedPreferences old = app.getSharedPreferences("guide", Context.MODE_PRIVATE);
        try {
            MMKV.mmkvWithID("sync").removeValueForKey("sync");
            old.edit().putInt("INTRODUCTORY_VERSION", 4).commit();
            CocoKV.importSp2MMkv(app);
            assertEquals(4, CocoKV.getGuideInt("INTRODUCTORY_VERSION", 0));
            assertTrue(old.getAll().isEmpty());

            old.edit().putInt("INTRODUCTORY_VERSION", 3).commit();
            CocoKV.importSp2MMkv(app);
            assertEquals(4, CocoKV.getGuideInt("INTRODUCTORY_VERSION", 0));
        } finally {
            old.edit().clear().commit();
            CocoKV.setGuideInt("INTRODUCTORY_VERSION", guide);
        }
    }
}
