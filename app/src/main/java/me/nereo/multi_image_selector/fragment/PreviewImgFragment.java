/*
 * Shows one picture from a file path as a page of the preview pager. The view is built in code,
 * and the path comes from the fragment arguments. A tap asks the hosting preview activity to show
 * or hide its bars. updateImage swaps in an edited file and redraws.
 */
package me.nereo.multi_image_selector.fragment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import me.nereo.multi_image_selector.MultiPreviewActivity;

/**
 * A picture page of the picker preview; a tap shows or hides the bars.
 */
public class PreviewImgFragment extends BasePreviewFragment {
    private static final String ARG_PATH = "path";
    private static final String ARG_URL = "url";
    private static final String ARG_ORIGINAL = "original";
    private static final String ARG_COUNT = "count";

    private ImageView imageView;
    private String path;

    public static PreviewImgFragment newInstance(String path, String url, boolean original, int count) {
        PreviewImgFragment fragment = new PreviewImgFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        args.putString(ARG_URL, url);
        args.putBoolean(ARG_ORIGINAL, original);
        args.putInt(ARG_COUNT, count);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The current showBar is passed first and then flipped. The first tap passes true, the
        // second false, and so on. If the host is not a MultiPreviewActivity, a tap does nothing
        // and showBar keeps its value.
        imageView.setOnClickListener(v -> {
            if (getActivity() instanceof MultiPreviewActivity) {
                ((MultiPreviewActivity) getActivity()).updateBarVisibile(showBar);
                showBar = !showBar;
            }
        });
        // Only the path argument is read here. With no arguments, path stays null and show()
        // leaves the view empty.
        path = getArguments() != null ? getArguments().getString(ARG_PATH) : null;
        show();
        return imageView;
    }

    /** Shows the edited copy instead. */
    public void updateImage(String editedPath) {
        // If the view has not been created yet, show() does nothing. onCreateView then sets path
        // from the arguments again.
        path = editedPath;
        show();
    }

    /**
     * Draws only once both the view and a path exist. decodeFile reads the whole file on the
     * calling thread. It returns null for a file it cannot decode, and that clears the view.
     */
    private void show() {
        if (imageView != null && path != null) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }
}
