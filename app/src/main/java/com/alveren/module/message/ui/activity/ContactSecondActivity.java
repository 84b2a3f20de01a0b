/*
 * Shows one contact list screen, picked by an integer intent extra: a friend list, groups the user
 * created, or groups the user joined. init() reads the extra, picks a fragment and a title, sets
 * the title on the top bar, adds the fragment to the container and then adjusts the top bar
 * margin. The lifecycle and touch overrides wrap each super call with calls to the monitoring
 * agent and add no other behavior.
 */
package com.alveren.module.message.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alveren.coco.widget.TopBarView;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.alveren.module.message.ui.fragment.FriendFragment;
import com.alveren.module.message.ui.fragment.GroupsFragment;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.ViewUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * ARouter uses this path to open the screen, so callers must navigate with this exact string.
 */
@Route(path = "/app/ContactSecondActivity")
@NBSInstrumented
public class ContactSecondActivity extends BaseImActivity {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tbv_contact_second)
    TopBarView tbvContactSecond;

    /**
     * Intent extra key. Its value is expected to be one of the TYPE_ constants below.
     */
    public static final String CONTACT_SECOND_KEY = "ContactSecondKey";
    /**
     * Each TYPE_ value selects both a fragment and a title in init(); for example, 2 gives a
     * GroupsFragment with setIsJson(true) and the group_i_join title.
     */
    public static final int TYPE_EX_CONTACTS = 0;
    public static final int TYPE_CREATE_GROUP = 1;
    public static final int TYPE_JOIN_GROUP = 2;


    @Override
    protected void init() {
        // A missing extra means TYPE_EX_CONTACTS. Unknown values also fall through to the default
        // branch and show FriendFragment.
        int type = getIntent().getIntExtra(CONTACT_SECOND_KEY, TYPE_EX_CONTACTS);
        String title;
        Fragment fragment;
        switch (type) {
            case TYPE_CREATE_GROUP: {
                // Created and joined groups use the same GroupsFragment and differ only in the
                // setIsJson flag: false here, true for joined groups.
                fragment = new GroupsFragment();
                ((GroupsFragment) fragment).setIsJson(false);
                title = ApplicationUtils.getResources().getString(R.string.group_i_create);
                break;
            }

            case TYPE_JOIN_GROUP: {
                fragment = new GroupsFragment();
                ((GroupsFragment) fragment).setIsJson(true);
                title = ApplicationUtils.getResources().getString(R.string.group_i_join);
                break;
            }

            // TYPE_EX_CONTACTS shares the default branch, so 0, a missing extra and any value
            // other than 1 or 2 all give the same external contact screen.
            case TYPE_EX_CONTACTS:
            default: {
                fragment = new FriendFragment();
                title = ApplicationUtils.getResources().getString(R.string.external_contact);
                break;
            }
        }
        tbvContactSecond.setTitle(title);
        initFragment(fragment);
        // The margin is applied to the view looked up by id, which is the same top bar that was
        // just given its title.
        ViewUtils.setTopBarMarginLL(this, findViewById(R.id.tbv_contact_second));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_contact_second;
    }

    /**
     * commit() schedules the transaction to run later, so the fragment is not yet attached when
     * init() returns.
     */
    private void initFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // add() places the fragment into contact_second_fl without removing anything already
        // there.
        transaction.add(R.id.contact_second_fl, fragment);
        transaction.commit();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture agent sees each touch before normal dispatch, and super's return value is
        // passed back unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so all of the base class's creation work is inside
        // the trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only delegates, so key handling is the same as in the base class.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart so the agent measures only the base class's
        // restart work.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The resume is measured the same way as the restart, with a begin call before super and
        // an end call after it.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The start is reported to the state monitor before super.onStart runs, and the end call
        // follows it.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported before super.onStop, with no matching end call.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
