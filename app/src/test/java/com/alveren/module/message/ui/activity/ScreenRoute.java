package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alveren.androidcommonutils.R;
import com.alveren.service.message.cmimlib.bean.server.GroupInfoResult;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.sdk.CocoSDK;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Test support: the screen an ARouter navigation (or a screen's tap) starts, opened as Android would
 * open it, and the waits for the stand-in server's answers.
 */
final class ScreenRoute {
    private ScreenRoute() {
    }

    /** The next started intent for the screen class, skipping others; fails when none comes. */
    static Intent next(Class<? extends Activity> type) throws InterruptedException {
        StringBuilder others = new StringBuilder();
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null && started.getComponent() != null && type.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
            if (started == null) {
                Thread.sleep(20);
            } else {
                others.append(' ').append(started.getComponent());
            }
        }
        throw new AssertionError("not started: " + type.getSimpleName() + "; started:" + others);
    }

    /** Runs navigate, then builds the screen it started. */
    static <T extends Activity> ActivityController<T> open(Class<T> type, Runnable navigate) throws InterruptedException {
        navigate.run();
        ActivityController<T> controller = Robolectric.buildActivity(type, next(type)).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /**
     * A tap on a view (also one that Butterknife binds). Its debounce flag is static and set again by a post to
     * the main looper, which stays undone when a test ends before its looper runs.
     */
    static void tap(View view) {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The text of the app's latest toast (ToastUtil's own layout). */
    static String toast() {
        ShadowLooper.idleMainLooper();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_tip)).getText().toString();
    }

    /** The texts a screen shows, laid out on a 1080x1920 window, joined by "|". */
    static String texts(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        return texts.toString();
    }

    /** The first view of the type in the tree under root, depth first. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Waits for done: up to 100 rounds of 100 ms on the host's clock (so the app's delayed
     * main-thread work runs) and 50 ms of real time (for answers from the stand-in server).
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * A group the signed-in user makes at the IM server with these members; returns its local id
     * once the SDK's own refresh after creating it has put it in the group cache.
     */
    static String group(String name, String... members) throws InterruptedException {
        AtomicReference<String> made = new AtomicReference<>();
        CocoSDK.get().groupManager().createGroup(name, new ArrayList<>(Arrays.asList(members)), new IResultListener<String>() {
            @Override
            public void onSuccess(String groupId) {
                made.set(groupId);
            }

            @Override
            public void onError(int code, String msg) {
                made.set("error " + code + " " + msg);
            }
        });
        waitFor(() -> made.get() != null && CocoSDK.get().groupManager().getGroup(made.get()) != null);
        assertNotNull(made.get(), CocoSDK.get().groupManager().getGroup(made.get()));
        return made.get();
    }

    /** The group as the IM server now has it. */
    static GroupInfoResult atServer(String groupId) throws InterruptedException {
        AtomicReference<Object> answer = new AtomicReference<>();
        CocoSDK.get().imRequest().getGroupInfo(GroupManager.localIdToServerId(groupId), new IResultListener<GroupInfoResult>() {
            @Override
            public void onSuccess(GroupInfoResult result) {
                answer.set(result);
            }

            @Override
            public void onError(int code, String msg) {
                answer.set(code + " " + msg);
            }
        });
        waitFor(() -> answer.get() != null);
        return (GroupInfoResult) answer.get();
    }
}
