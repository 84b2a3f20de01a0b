/*
 * One callback carrying a checked id, view id and Intent data.
 */
package com.alveren.module.message.ui.activity.media;

import android.content.Intent;

/**
 * 这个接口必须实现，这样该片段才可以通过此接口与宿主活动进行交互
 */
public interface OnFragmentInteractionListener {
    void onFragmentInteraction(int checkedId, int viewId, Intent data);
}
