package me.nereo.multi_image_selector.fragment;

import androidx.fragment.app.Fragment;

/**
 * A page of the picker preview; showBar says whether the top and bottom bars are shown.
 */
public class BasePreviewFragment extends Fragment {
    public boolean showBar = true;
}
