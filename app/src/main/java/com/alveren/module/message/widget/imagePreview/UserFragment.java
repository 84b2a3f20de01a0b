/*
 * Gallery page fragment used by ImagePreview for each image: it inflates the library's photo
 * layout, makes sure the global image loader exists before the base class sets up its view, and
 * wraps each lifecycle callback with NBS instrumentation hooks. The instrumentation calls bracket
 * the super calls, begin before and end after, so the measured span covers the base class work.
 */
package com.alveren.module.message.widget.imagePreview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.previewlibrary.R;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.view.BasePhotoFragment;

@NBSInstrumented
public class UserFragment extends BasePhotoFragment {

    /**
     * Trace slot for the NBS instrumentation; nothing in this class reads or writes it.
     */
    public NBSTraceUnit _nbs_trace;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // 加载器未初始化时重新初始化
        try {
            // The result is ignored; the call serves only to detect, through a
            // NullPointerException, that no loader is set, for instance when this page is shown
            // without an ImagePreview having been constructed, and the catch then installs one.
            ZoomMediaLoader.getInstance().getLoader();
        } catch (NullPointerException e) {
            ZoomMediaLoader.getInstance().init(new ImageLoader());
        }
        // Must stay after the loader check, so the base class's view setup finds a loader in
        // place.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.alveren.module.message.widget.imagePreview.UserFragment", container);
        // Uses the library's layout resource, not one from this app.
        View view = inflater.inflate(R.layout.fragment_image_photo_layout, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.alveren.module.message.widget.imagePreview.UserFragment");
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.alveren.module.message.widget.imagePreview.UserFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.alveren.module.message.widget.imagePreview.UserFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.alveren.module.message.widget.imagePreview.UserFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.alveren.module.message.widget.imagePreview.UserFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
