/*
 * Robolectric test of BaseImFragment's onFragmentVisible hook. A counting subclass is added to a
 * started host activity. The count is checked after the fragment resumes, after visible-hint
 * changes, and across a pause and resume.
 */
package com.alveren;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The fragment base: its visible hook follows resumes and visible hints while resumed. */
@RunWith(RobolectricTestRunner.class)
public class BaseImFragmentTest {

    /**
     * Public and static so the fragment manager can create it through a no-argument constructor.
     * The hook call count is kept in visible.
     */
    public static class CountingFragment extends BaseImFragment {
        int visible;

        @Override
        protected void onFragmentVisible() {
            visible++;
        }
    }

    @Test
    public void reportsVisibleOnResumeAndOnAVisibleHintOnlyWhileResumed() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        CountingFragment fragment = new CountingFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(fragment, "tab").commitNow();
        // commitNow on an already-resumed host moves the fragment straight to resumed, which fires
        // the hook once.
        assertEquals(1, fragment.visible);

        // While resumed, a true hint fires the hook again (count 2). A false hint does not fire it
        // (still 2).
        fragment.setUserVisibleHint(true);
        assertEquals(2, fragment.visible);
        fragment.setUserVisibleHint(false);
        assertEquals(2, fragment.visible);

        // While the host is paused, a true hint is ignored (still 2). Resuming fires the hook once
        // more (3).
        host.pause();
        fragment.setUserVisibleHint(true);
        assertEquals(2, fragment.visible);
        host.resume();
        assertEquals(3, fragment.visible);
    }
}
