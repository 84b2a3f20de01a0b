/*
 * Shows meeting participants in pages of at most nine, each page being a PagerItemBean that owns
 * its own copy of its users and a RecyclerView laid out on a six-span grid, with the pages placed
 * in a ViewPager and its indicator. setUserList rebuilds every page from a full list. addUser and
 * removeUser are posted to the view's message queue and keep the pages packed: every page except
 * the last is full, and a removal pulls the first user of each later page back one page. After
 * attach and whenever the view becomes visible, each page receives the container's current size so
 * that its adapter can size the tiles.
 */
package com.alveren.coco.meetinglib.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.bean.UserStatus;
import com.alveren.coco.meetinglib.util.AutoSizeUtils;
import com.alveren.coco.meetinglib.view.adapter.AudioMeetingAdapter;
import com.torbedor.we.x2c.X2C;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AudioMeetingView extends FrameLayout {
    private ViewPager mViewPager;
    /**
     * Page order in this list is the ViewPager's page order; AMeetingPagerAdapter reads it
     * directly.
     */
    List<PagerItemBean> pagerItemBeans = new ArrayList<>();
    AMeetingPagerAdapter pagerAdapter;
    ViewPagerIndicator viewPagerIndicator;
    static final String TAG = "AudioMeetingView";
    /**
     * Page capacity; setUserList steps by the literal 9, which must stay equal to this value.
     */
    public static final int ITEMCOUNT_ONEPAGE = 9;
    public AudioMeetingView(@NonNull Context context) {
        super(context);
        X2C.inflate(context, R.layout.uopmeet_view_voice_meeting, this);
        initView(context);
    }

    public AudioMeetingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        X2C.inflate(context, R.layout.uopmeet_view_voice_meeting, this);
        initView(context);
    }

    void initView(Context context){
        mViewPager = findViewById(R.id.vp_audiomeeting);
        pagerAdapter = new AMeetingPagerAdapter();
        mViewPager.setAdapter(pagerAdapter);
        viewPagerIndicator = findViewById(R.id.vpi_indicator);
        viewPagerIndicator.setViewPager(mViewPager);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posted so that width and height are read after the attach call has returned, not during
        // it.
        post(new Runnable() {
            @Override
            public void run() {
                for (PagerItemBean bean : pagerItemBeans) {
                    bean.setContainerViewSize(AudioMeetingView.this.getWidth(), AudioMeetingView.this.getHeight());
                }
            }
        });
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only showing the view triggers a resize, because a view that was hidden may have changed
        // size without its pages being told.
        if (visibility == VISIBLE) {
            post(new Runnable() {
                @Override
                public void run() {
                    for (PagerItemBean bean : pagerItemBeans) {
                        bean.setContainerViewSize(AudioMeetingView.this.getWidth(), AudioMeetingView.this.getHeight());
                    }
                }
            });
        }

    }

    /**
     * Splits the list into slices of nine, so 20 users give pages holding indices 0-8, 9-17 and
     * 18-19. An empty list leaves no pages. Each page copies its slice into its own list, so later
     * changes to the caller's list do not reach the pages.
     */
    public void setUserList(List<UserStatus> list) {
        pagerItemBeans.clear();
        for (int i = 0; i < list.size(); i += 9) {

            int end = i + ITEMCOUNT_ONEPAGE;
            if (end >= list.size()) {
                end = list.size();
            }
            List<UserStatus> sublist = list.subList(i, end);
            PagerItemBean pagerItemBean = new PagerItemBean(getContext(), sublist);
            pagerItemBeans.add(pagerItemBean);
        }
        pagerAdapter.notifyDataSetChanged();
        viewPagerIndicator.refresh();
    }

    /**
     * If the uid is already on a page, that page is only refreshed; otherwise the user goes to the
     * end of the last page if that page holds fewer than nine, or onto a new page. The pager and
     * indicator are only refreshed when a page is added, since PagerItemBean.addUser already
     * refreshes its own grid.
     */
    public void addUser(UserStatus userStatus) {
        if (userStatus == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                //判断用户是否已存在
                boolean isNewPage = true;
                for (PagerItemBean bean : pagerItemBeans) {
                    if (bean.containUser(userStatus.getUid())) {
                        bean.notifyUserStatusChange();
                        return;
                    }
                }
                if (pagerItemBeans.size() != 0) {

                    //获取最后一页
                    PagerItemBean lastPagerBean = pagerItemBeans.get(pagerItemBeans.size() - 1);
                    //若没满，在最后一页加入用户状态
                    if (!lastPagerBean.isFull()) {
                        lastPagerBean.addUser(userStatus);
                        isNewPage = false;
                    }
                }
                //若已满，新建一页
                if (isNewPage) {
                    List<UserStatus> list = new ArrayList<>();
                    list.add(userStatus);
                    PagerItemBean pagerItemBean = new PagerItemBean(getContext(), list);
                    pagerItemBeans.add(pagerItemBean);
                    pagerAdapter.notifyDataSetChanged();
                    AudioMeetingView.this.viewPagerIndicator.refresh();
                }

            }
        });

    }

    /**
     * Example with pages of 9, 9 and 3 users, removing one from page 0: page 0 drops to 8 and
     * takes the first user of page 1, and the loop then moves the first user of page 2 onto page
     * 1, leaving 9, 9 and 2. A uid that is on no page leaves everything unchanged.
     */
    public void removeUser(final int uid) {
        post(new Runnable() {
            @Override
            public void run() {
                //找到uid所在的页，若没有，返回-1
                int pageIndex = -1;
                for (int i = 0; i < pagerItemBeans.size(); i++) {
                    PagerItemBean pagerItemBean = pagerItemBeans.get(i);
                    if (pagerItemBean.containUser(uid)) {
                        pageIndex = i;
                        break;
                    }
                }
                boolean lastPageDeleted = false;
                if (pageIndex != -1) {
                    PagerItemBean pagerItemBean = pagerItemBeans.get(pageIndex);
                    if (pageIndex == pagerItemBeans.size() - 1) {
                        //在最后一页
                        //删除用户
                        pagerItemBean.removeUser(uid);
                        //如果最后一页为空，删除最后一页
                        if (pagerItemBean.getDataSize() == 0) {
                            pagerItemBeans.remove(pagerItemBean);
                            lastPageDeleted = true;
                        }
                    } else {
                        //不在最后一页
                        //删除该用户
                        pagerItemBean.removeUser(uid);
                        //从后面页面中，把第一位数据放入该页最后
                        pagerItemBean.addUser(pagerItemBeans.get(pageIndex + 1).popFirstItem());
                        //把后面页面的第一位数据append到前面最后一位
                        for (int i = pageIndex + 1; i < pagerItemBeans.size() - 1; i++) {
                            UserStatus userStatus = pagerItemBeans.get(i + 1).popFirstItem();
                            pagerItemBeans.get(i).addUser(userStatus);
                        }
                        PagerItemBean lastPagerItemBean = pagerItemBeans.get(pagerItemBeans.size() - 1);
                        if (lastPagerItemBean.getDataSize() == 0) {
                            pagerItemBeans.remove(pagerItemBeans.remove(lastPagerItemBean));
                            lastPageDeleted = true;
                        }

                    }
                    // Pages whose contents shifted have already refreshed their own grids, so the
                    // pager and indicator only need refreshing when the page count drops.
                    if (lastPageDeleted) {
                        pagerAdapter.notifyDataSetChanged();
                        AudioMeetingView.this.viewPagerIndicator.refresh();
                    }

                }
            }
        });

    }

    public void notifyUserStatusChange() {
        for (PagerItemBean bean : pagerItemBeans) {
            bean.notifyUserStatusChange();
        }
    }

    class AMeetingPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pagerItemBeans.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Log.e(TAG, "position = " + position);
            // The page's FrameLayout is returned as the key object, which is why isViewFromObject
            // compares it to the view by identity.
            container.addView(pagerItemBeans.get(position).frameLayout);
            return pagerItemBeans.get(position).frameLayout;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            Log.e(TAG, "destroy item");
            container.removeView((View) object);
        }

        //更新
        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE makes ViewPager drop and re-instantiate every page on
            // notifyDataSetChanged, so pages that were added or removed appear or disappear at
            // once.
            return POSITION_NONE;
        }
    }

    /**
     * One pager page: a FrameLayout holding a RecyclerView that is centred with 40 dp margins
     * above and below, plus the list of users that the page's adapter displays.
     */
    class PagerItemBean {

        FrameLayout frameLayout;
        public AudioMeetingAdapter audioMeetingAdapter;
        List<UserStatus> userStatuses = new ArrayList<>();
        public RecyclerView recyclerView;
        public PagerItemBean(Context context, List<UserStatus> data) {
            frameLayout = new FrameLayout(context);
            recyclerView = new RecyclerView(context);
            // Item animations are turned off so that the frequent full refreshes redraw at once
            // instead of animating.
            if (recyclerView.getItemAnimator() != null) {
                ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                recyclerView.getItemAnimator().setAddDuration(0);
                recyclerView.getItemAnimator().setChangeDuration(0);
                recyclerView.getItemAnimator().setMoveDuration(0);
                recyclerView.getItemAnimator().setRemoveDuration(0);
            }
            frameLayout.addView(recyclerView);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.bottomMargin = AutoSizeUtils.dp2px(context, 40);
            layoutParams.topMargin = AutoSizeUtils.dp2px(context, 40);
            layoutParams.gravity = Gravity.CENTER;
            recyclerView.setLayoutParams(layoutParams);
            final GridLayoutManager layoutManager = new GridLayoutManager(context, 6);
            // Rows hold three items of two spans each; rest counts the items from the start of the
            // current row onward. With 8 items, positions 6 and 7 give rest 2, so two items of 3
            // spans share the last row; with 7 items, position 6 gives rest 1 and fills the row
            // with 6 spans. audioMeetingAdapter is assigned further down, but this lookup only
            // runs during layout, after the constructor has finished.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int rest = audioMeetingAdapter.getItemCount() - position / 3 * 3;
                    if (rest == 1) {
                        return 6;
                    } else if (rest == 2) {
                        return 3;
                    }
                    return 2;
                }
            });
            recyclerView.setLayoutManager(layoutManager);
            audioMeetingAdapter = new AudioMeetingAdapter(context);
            audioMeetingAdapter.setHasStableIds(true);
            recyclerView.setAdapter(audioMeetingAdapter);
            userStatuses.addAll(data);
            audioMeetingAdapter.setData(userStatuses);
            // getWidth and getHeight here belong to the enclosing AudioMeetingView, since
            // PagerItemBean is an inner class.
            this.setContainerViewSize(getWidth(), getHeight());
        }

        public void addUser(UserStatus userStatus) {
            userStatuses.add(userStatus);
            audioMeetingAdapter.notifyDataSetChanged();
        }

        public void notifyUserStatusChange() {
            audioMeetingAdapter.notifyDataSetChanged();
        }

        /**
         * Removes every entry with a matching uid, not just the first.
         */
        public void removeUser(int uid) {
            //这里需使用迭代器删除，否则遍历中删除会报 ConcurrentModificationException
            Iterator<UserStatus> iterator = userStatuses.iterator();
            while (iterator.hasNext()) {
                UserStatus userStatus = iterator.next();
                if (userStatus.getUid() == uid) {
                    iterator.remove();
                }
            }

            audioMeetingAdapter.notifyDataSetChanged();
        }

        public boolean isFull() {
            if (userStatuses.size() >= ITEMCOUNT_ONEPAGE) {
                return true;
            }
            return false;
        }

        public void setContainerViewSize(int width, int height) {
            // The 80 dp subtracted equals the RecyclerView's 40 dp top margin plus its 40 dp
            // bottom margin.
            audioMeetingAdapter.setContainerViewSize(width, height - AutoSizeUtils.dp2px(getContext(), 80));
        }


        public boolean containUser(int uid) {
            for (UserStatus status : userStatuses) {
                if (status.getUid() == uid) {
                    return true;
                }
            }
            return false;
        }

        public int getDataSize() {
            return userStatuses.size();
        }

        /**
         * Returns null on an empty page; otherwise removes the first user and refreshes this
         * page's grid.
         */
        public UserStatus popFirstItem() {
            if (userStatuses.size() == 0) {
                return null;
            }
            UserStatus userStatus = userStatuses.remove(0);
            notifyUserStatusChange();
            return userStatus;
        }

        /**
         * Reads the first user without removing it, or returns null when the page is empty.
         */
        public UserStatus getFirstItem() {
            if (userStatuses.size() == 0) {
                return null;
            }
            return userStatuses.get(0);
        }
    }
}
