/*
 * Drives a Robolectric activity through resume, pause, resume and destroy to check
 * LifecycleListenerUtil in two ways. The shared ACTIVITY_CALLBACKS must record each activity's
 * latest state in NoticekitConstant.LIFECYCLE_MAP, keyed by class name. Registered listeners must
 * hear each event once however often they were added, and nothing after unregistering.
 */
package com.alveren.modimbase.noticeKit;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Notice views hear activity resumes and pauses; the last state is kept per activity. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleListenerUtilTest {

    /**
     * Records listener calls in order; the fragment hooks stay empty because only activity events
     * are counted.
     */
    private final List<String> events = new ArrayList<>();
    private final LifecycleListenerUtil.LifecycleListener listener = new LifecycleListenerUtil.LifecycleListener() {
        @Override
        public void onActivityResumed(Activity activity) {
            events.add("resumed");
        }

        @Override
        public void onActivityPaused(Activity activity) {
            events.add("paused");
        }

        @Override
        public void onFragmentAttached(Fragment fragment) {
        }

        @Override
        public void onFragmentDetached(Fragment fragment) {
        }
    };

    @After
    public void tearDown() {
        // Registration is static and outlives the test, so the listener is removed here even when
        // an assertion fails first.
        LifecycleListenerUtil.unRegisterListener(listener);
    }

    @Test
    public void listenersHearResumeAndPauseUntilUnregistered() {
        // Registered once, whether or not the Application has done so already.
        Application app = RuntimeEnvironment.getApplication();
        // Unregistering first keeps the callbacks from being installed twice if the Application
        // has already registered them.
        app.unregisterActivityLifecycleCallbacks(LifecycleListenerUtil.ACTIVITY_CALLBACKS);
        app.registerActivityLifecycleCallbacks(LifecycleListenerUtil.ACTIVITY_CALLBACKS);
        LifecycleListenerUtil.registerListener(listener);
        LifecycleListenerUtil.registerListener(listener);

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        String name = Activity.class.getName();
        assertEquals(ActivityLifecycleInfo.ACTIVITY_LIFECYCLE_RESUMED,
                NoticekitConstant.LIFECYCLE_MAP.get(name).getActivityLifeCycleStatus());
        controller.pause();
        assertEquals(ActivityLifecycleInfo.ACTIVITY_LIFECYCLE_PAUSED,
                NoticekitConstant.LIFECYCLE_MAP.get(name).getActivityLifeCycleStatus());

        LifecycleListenerUtil.unRegisterListener(listener);
        // This resume comes after unregistering, so it must not add a third event.
        controller.resume();
        // Registered twice but heard once; nothing after unregistering.
        assertEquals(2, events.size());
        assertEquals("resumed", events.get(0));
        assertEquals("paused", events.get(1));

        // Destroying the activity must remove its entry from the map, not leave a stale state
        // behind.
        controller.pause().stop().destroy();
        assertEquals(null, NoticekitConstant.LIFECYCLE_MAP.get(name));
    }
}
