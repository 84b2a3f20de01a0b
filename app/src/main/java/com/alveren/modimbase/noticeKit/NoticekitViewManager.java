/*
 * Keeps the notice views it has added in one list and their saved sizes in a map by tag, both
 * owned by a lazily created singleton. attach builds a view from the intent's class and runs
 * performCreate, then adds the view's root to the activity's android.R.id.content; detach takes it
 * off and runs performDestroy. Each pause reported by LifecycleListenerUtil reaches onPause of the
 * views on that activity.
 */
package com.alveren.modimbase.noticeKit;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows notice views over the top activity and removes them. In single-instance mode a view whose
 * tag is already shown on that activity is refreshed with the new bundle instead of added again.
 * Sizes saved by a view under its tag outlive the view.
 */
public class NoticekitViewManager {

    private final List<AbsNoticekitView> mViews = new ArrayList<>();
    private final Map<String, LastNoticekitViewPosInfo> mPosInfoMap = new HashMap<>();

    /**
     * Initialised by the class loader on the first getInstance call, so the manager, and the
     * listener its constructor registers, exist only once.
     */
    private static class Holder {
        private static final NoticekitViewManager INSTANCE = new NoticekitViewManager();
    }

    public static NoticekitViewManager getInstance() {
        return Holder.INSTANCE;
    }

    private NoticekitViewManager() {
        LifecycleListenerUtil.registerListener(new LifecycleListenerUtil.LifecycleListener() {
            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Walks a copy, so a view that changes mViews during onPause does not cause a
                // ConcurrentModificationException.
                for (AbsNoticekitView view : new ArrayList<>(mViews)) {
                    if (view.getActivity() == activity) {
                        view.onPause();
                    }
                }
            }

            @Override
            public void onFragmentAttached(Fragment fragment) {
            }

            @Override
            public void onFragmentDetached(Fragment fragment) {
            }
        });
    }

    /**
     * Nothing is shown when there is no top activity, it is finishing, or its class is in
     * NoticekitConstant.IGNORE_LIST (call and meeting screens).
     */
    public void attach(NoticekitIntent intent) {
        Activity activity = intent.activity;
        if (activity == null || activity.isFinishing()
                || NoticekitConstant.IGNORE_LIST.contains(activity.getClass().getSimpleName())) {
            return;
        }
        if (intent.mode == NoticekitIntent.MODE_SINGLE_INSTANCE) {
            for (AbsNoticekitView view : mViews) {
                // Matches by activity instance and by tag, and the intent's tag must not be null
                // here; the first match is refreshed, and no new view is made.
                if (view.getActivity() == activity && intent.getTag().equals(view.getTag())) {
                    view.performRefresh(intent.bundle);
                    return;
                }
            }
        }
        AbsNoticekitView view;
        try {
            // Needs an accessible no-argument constructor; if creation fails, the error is printed
            // and nothing is shown.
            view = intent.targetClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        view.performCreate(activity, intent.getTag(), intent.bundle);
        NoticekitViewLayoutParams params = view.getLayoutParams();
        // x and y become the left and top margins: with gravity TOP|START, x=20 and y=40 place the
        // view 20 px right of and 40 px below the content's corner.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(params.width, params.height, params.gravity);
        lp.leftMargin = params.x;
        lp.topMargin = params.y;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view.getRootView(), lp);
        mViews.add(view);
    }

    public void detach(AbsNoticekitView view) {
        // A view that is not in the list, because it was never attached or was already detached,
        // is left alone, so performDestroy runs at most once per attach.
        if (!mViews.remove(view)) {
            return;
        }
        ViewGroup parent = (ViewGroup) view.getRootView().getParent();
        if (parent != null) {
            parent.removeView(view.getRootView());
        }
        view.performDestroy();
    }

    public void saveDokitViewPosInfo(String tag, LastNoticekitViewPosInfo posInfo) {
        // Replaces any earlier size saved under the tag; entries are never removed, and
        // getDokitViewPosInfo gives null for a tag not yet saved.
        mPosInfoMap.put(tag, posInfo);
    }

    public LastNoticekitViewPosInfo getDokitViewPosInfo(String tag) {
        return mPosInfoMap.get(tag);
    }
}
