/*
 * Builds the emotion panel as two parallel lists. pages holds one grid adapter per pager page, and
 * groupIcons holds the icon URLs shown in the bottom tab strip. onEmotionChange refills both lists
 * and gives the pager a fresh GridPagerAdapter, which turns page i into a GridView over
 * pages.get(i). It runs once from onCreateView and again whenever a caller reports a change, and
 * does nothing while the pager is not bound. The tab strip and pager drive each other: a tab tap
 * moves the pager, and a page change highlights and scrolls the matching tab.
 */
package com.alveren.module.message.chat.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alveren.database.CollectionEmotionManager;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.EmotionUtils;
import com.alveren.module.message.chat.GlobalOnItemClickManagerUtils;
import com.alveren.module.message.chat.adapter.CollectEmotionGridViewAdapter;
import com.alveren.module.message.chat.adapter.EmotionGridViewAdapter;
import com.alveren.module.message.chat.adapter.NewEmotionGridViewAdapter;
import com.alveren.module.message.chat.adapter.holderview.HorizontalChatEmotionAdapter;
import com.alveren.service.message.core.model.CollectionDataBean;
import com.alveren.service.message.core.model.EmotionGroupConfig;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.Unbinder;

/**
 * The emotion panel under the chat input: tab 0 the emoji (inserted into the input box, with a
 * delete key), tab 1 the collected stickers, then one tab per sticker group of the emotion
 * config. The bottom strip (HorizontalChatEmotionAdapter) and the pager select each other.
 */
public class NewChatEmotionFragment extends Fragment {
    /**
     * Item widths are the screen width divided by these column counts; for example, 1080 px gives
     * 154 px per emoji and 270 px per sticker.
     */
    private static final int COLUMNS_EMOJI = 7;
    private static final int COLUMNS_STICKER = 4;

    RecyclerView indicatorRecyclerView;
    ViewPager fragmentChatVp;
    ImageView deleteEmotion;

    private Unbinder unbinder;
    private HorizontalChatEmotionAdapter tabAdapter;
    /**
     * This one list object is handed to the tab adapter when it is created and is only refilled in
     * place, never replaced.
     */
    private final ArrayList<String> groupIcons = new ArrayList<>();
    /**
     * Index i is the adapter of pager page i, and GridPagerAdapter reads this list directly, so
     * its size is the page count.
     */
    private final List<BaseAdapter> pages = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_new_chat_emotion, container, false);
        unbinder = new NewChatEmotionFragment_ViewBinding(this, root);
        tabAdapter = new HorizontalChatEmotionAdapter(getContext(), groupIcons);
        // Passing false turns off the smooth scroll, so a tab tap jumps straight to its page.
        tabAdapter.setOnItemClickListener((v, position) -> fragmentChatVp.setCurrentItem(position, false));
        indicatorRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        indicatorRecyclerView.setAdapter(tabAdapter);
        fragmentChatVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabAdapter.setImageBackground(position);
                indicatorRecyclerView.scrollToPosition(position);
                // Only the emoji page (0) inserts text that can be deleted, so the delete key is
                // visible there alone.
                deleteEmotion.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }
        });
        deleteEmotion.setOnClickListener(v -> GlobalOnItemClickManagerUtils.getInstance().deleteEmotionClick());
        // Must come after the tab adapter and pager listener are set up, because the rebuild uses
        // both.
        onEmotionChange();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /** The collected stickers or the sticker groups changed: the pages are built again. */
    public void onEmotionChange() {
        // When the views are not bound yet there is nothing to rebuild.
        if (fragmentChatVp == null) {
            return;
        }
        int itemWidth = getResources().getDisplayMetrics().widthPixels / COLUMNS_EMOJI;
        int stickerWidth = getResources().getDisplayMetrics().widthPixels / COLUMNS_STICKER;
        // The two fixed pages go in first, so the emoji page is always index 0 and the collected
        // stickers index 1; the column choice and the delete-key checks rely on this.
        pages.clear();
        pages.add(new EmotionGridViewAdapter(getContext(), new ArrayList<>(EmotionUtils.EMOTION_COMMON_MAP), itemWidth));
        pages.add(new CollectEmotionGridViewAdapter(getContext(), collected(), stickerWidth));
        groupIcons.clear();
        List<EmotionGroupConfig.EmotionGroupBean> groups = CocoSDK.get().emotionConfigManager().getEmotionGroup();
        if (groups != null) {
            for (EmotionGroupConfig.EmotionGroupBean group : groups) {
                List<EmotionGroupConfig.EmotionGroupBean.EmojiListBean> emojis = group.getEmojiList();
                // A group with no stickers gets neither a tab icon nor a page, which keeps the
                // icons and the group pages in step.
                if (emojis == null || emojis.isEmpty()) {
                    continue;
                }
                // a group's tab shows its first sticker
                groupIcons.add(emojis.get(0).getUrl());
                pages.add(new NewEmotionGridViewAdapter(getContext(), emojis));
            }
        }
        // Keeps the page the user was on if it still exists, and otherwise falls back to the last
        // page; for example, page 5 with 4 pages left gives 3. pages always holds the two fixed
        // entries, so this is never negative.
        int current = Math.min(fragmentChatVp.getCurrentItem(), pages.size() - 1);
        // A new adapter makes every page get built again from the refilled lists; the current item
        // was read first because the new adapter starts the pager over.
        fragmentChatVp.setAdapter(new GridPagerAdapter());
        fragmentChatVp.setCurrentItem(current, false);
        // The page-change listener may not fire when the item stays the same, so the tab highlight
        // and delete key are set here directly.
        tabAdapter.setImageBackground(current);
        deleteEmotion.setVisibility(current == 0 ? View.VISIBLE : View.GONE);
    }

    /** The panel was hidden: the sticker preview of a long press must not stay on screen. */
    public void onInVisibleListener() {
        if (fragmentChatVp != null) {
            fragmentChatVp.cancelLongPress();
        }
    }

    /** The locally collected sticker images, first collected first. */
    private List<CollectionDataBean> collected() {
        // Each stored path is wrapped in a JSON object with a single url property and parsed by
        // Gson, so url is the only field read from JSON.
        List<CollectionDataBean> list = new ArrayList<>();
        Gson gson = new Gson();
        for (String path : CollectionEmotionManager.getInstance().getCollectEmotions()) {
            JsonObject json = new JsonObject();
            json.addProperty("url", path);
            list.add(gson.fromJson(json, CollectionDataBean.class));
        }
        return list;
    }

    /**
     * The GridView itself is the key object returned for a page, which is what isViewFromObject
     * and destroyItem depend on.
     */
    private class GridPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            GridView grid = new GridView(container.getContext());
            // Page 0 uses the emoji column count; every other page uses the sticker count.
            grid.setNumColumns(position == 0 ? COLUMNS_EMOJI : COLUMNS_STICKER);
            grid.setAdapter(pages.get(position));
            // sticker-group grids handle their own taps (NewEmotionGridViewAdapter)
            grid.setOnItemClickListener(GlobalOnItemClickManagerUtils.getInstance().getOnItemClickListener(container.getContext()));
            container.addView(grid);
            return grid;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager drop and rebuild each existing page when its data
            // changes, rather than keeping grids of old adapters.
            return POSITION_NONE;
        }
    }
}
