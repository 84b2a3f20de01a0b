/*
 * Pages through the items passed in the Intent. It builds one page fragment per item up front, and
 * a state pager adapter serves them to the ViewPager. Selecting a page updates currentIndex and
 * the "n/m" label. Pages call back through onFragmentCreated when their view is ready and through
 * transformOut to close the screen.
 */
package com.previewlibrary;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BaseFragment;
import com.previewlibrary.view.BasePhotoFragment;
import com.previewlibrary.view.GifImageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the pictures a GPreviewBuilder hands over ("imagePaths"), starting at
 * "position". GIF pictures get a GifImageFragment, the others the page class given by
 * "className" (BasePhotoFragment by default).
 */
public class GPreviewActivity extends FragmentActivity {
    public static final String KEY_IMAGE_PATHS = "imagePaths";
    public static final String KEY_POSITION = "position";
    public static final String KEY_CLASS_NAME = "className";
    public static final String KEY_SINGLE_FLING = "isSingleFling";
    public static final String KEY_SHOW_INDEX = "isShow";
    public static final String KEY_ENABLE_COLLECT = "enableCollect";

    private List<IThumbViewInfo> imgUrls;
    private int currentIndex;
    private final List<BaseFragment> fragments = new ArrayList<>();
    private ViewPager viewPager;
    private TextView indexText;
    private boolean showIndex;
    private boolean isTransformOut = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setContentLayout());
        imgUrls = getIntent().getParcelableArrayListExtra(KEY_IMAGE_PATHS);
        if (imgUrls == null) {
            imgUrls = new ArrayList<>();
        }
        // Clamps the start position into the list. For example, 5 with 3 items becomes min(5, 2) =
        // 2, and an empty list gives min(x, -1) = -1, which max raises to 0.
        currentIndex = Math.max(0, Math.min(getIntent().getIntExtra(KEY_POSITION, 0), imgUrls.size() - 1));
        showIndex = getIntent().getBooleanExtra(KEY_SHOW_INDEX, true);
        initFragments();
        initView();
    }

    /**
     * The layout holding the pager (R.id.viewPager) and the page index (R.id.ltAddDot).
     */
    public int setContentLayout() {
        return R.layout.activity_images_preview;
    }

    @SuppressWarnings("unchecked")
    private void initFragments() {
        Class<? extends BasePhotoFragment> pageClass = (Class<? extends BasePhotoFragment>) getIntent().getSerializableExtra(KEY_CLASS_NAME);
        if (pageClass == null) {
            pageClass = BasePhotoFragment.class;
        }
        boolean singleFling = getIntent().getBooleanExtra(KEY_SINGLE_FLING, false);
        for (IThumbViewInfo info : imgUrls) {
            // GIF items always get a GifImageFragment, ignoring the chosen page class and the
            // single-fling flag.
            if (info.getMsgExtensionImg() != null && info.getMsgExtensionImg().isGif()) {
                fragments.add(GifImageFragment.getInstance(GifImageFragment.class, info));
            } else {
                fragments.add(BasePhotoFragment.getInstance(pageClass, info, singleFling));
            }
        }
    }

    private void initView() {
        viewPager = findViewById(R.id.viewPager);
        indexText = findViewById(R.id.ltAddDot);
        // The adapter is set before setCurrentItem so that the requested index exists.
        viewPager.setAdapter(new PhotoPagerAdapter());
        viewPager.setCurrentItem(currentIndex);
        // The listener is added after setCurrentItem, so the start page does not trigger it; the
        // explicit updateIndex below sets the first label.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                updateIndex();
            }
        });
        updateIndex();
    }

    private void updateIndex() {
        if (indexText == null) {
            return;
        }
        // The label is 1-based: index 0 of 3 items reads "1/3". It stays hidden for a single item
        // or when the index is turned off.
        if (showIndex && imgUrls.size() > 1) {
            indexText.setVisibility(View.VISIBLE);
            indexText.setText((currentIndex + 1) + "/" + imgUrls.size());
        } else {
            indexText.setVisibility(View.GONE);
        }
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public List<BaseFragment> getFragments() {
        return fragments;
    }

    /**
     * A page reports that its view is ready: the page of that item shows its picture.
     */
    public void onFragmentCreated(IThumbViewInfo info) {
        for (BaseFragment fragment : fragments) {
            Bundle args = fragment.getArguments();
            // Matches by reference to the object held in the page's arguments, and only for pages
            // whose view already exists.
            if (args != null && args.getParcelable("key_item") == info && fragment.getView() != null) {
                fragment.displayImage();
            }
        }
    }

    /**
     * Closes the preview (once), without a window animation.
     */
    public void transformOut() {
        // Repeated taps close the screen only once.
        if (isTransformOut) {
            return;
        }
        isTransformOut = true;
        finish();
        // Called after finish with 0, 0, this suppresses the exit animation.
        overridePendingTransition(0, 0);
    }

    private class PhotoPagerAdapter extends FragmentStatePagerAdapter {
        PhotoPagerAdapter() {
            // With this behaviour only the current page reaches RESUMED; the other pages stop at
            // STARTED.
            super(getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment; the state adapter may remove its view and add it back
            // when it is paged to again.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
