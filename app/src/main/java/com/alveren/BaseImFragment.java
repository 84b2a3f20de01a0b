/*
 * Tracks whether the fragment is resumed and calls the onFragmentVisible hook on each resume and
 * whenever a visible hint arrives while resumed, logging each change with the concrete class name.
 */
package com.alveren;

import androidx.fragment.app.Fragment;

import com.fenlelia.androidcommonutils.LogUtil;

public class BaseImFragment extends Fragment {
    private boolean isResume = false;

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("onResume  ",getClass().getName());
        isResume =true;
        onFragmentVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d("onPause  ",getClass().getName());
        isResume =false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint received while paused is only logged; the next onResume calls the hook instead.
        if (isResume && isVisibleToUser){
            LogUtil.d("onFragmentVisible  ",getClass().getName());
            onFragmentVisible();
        }else {
            LogUtil.d("onFragmentINVisible  ",getClass().getName());
        }
    }

    protected void onFragmentVisible(){

    }
}
