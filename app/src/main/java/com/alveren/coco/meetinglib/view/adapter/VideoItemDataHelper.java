/*
 * Keeps the video grid's user list in step with the adapter. Real users are kept in mData. Once
 * mData holds 3 or more users, a copy padded with placeholder users (uid -1, faker set) is built
 * through TwoRowDataTransform, and with fewer than 3 the list goes to the adapter unpadded. Every
 * change removes placeholders, edits mData, rebuilds the list and pushes it into the adapter.
 * getCurrentPageUsers then reads the list in pages of four.
 */
package com.alveren.coco.meetinglib.view.adapter;

import android.content.Context;

import com.alveren.coco.meetinglib.bean.UserStatus;
import com.alveren.coco.meetinglib.third.gridpagersnap.GridPagerUtils;
import com.alveren.coco.meetinglib.third.gridpagersnap.transform.TwoRowDataTransform;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoItemDataHelper {
    private final String TAG = VideoItemDataHelper.class.getSimpleName();
    /**
     * Holds the real users that add, remove and replace edit, separate from the padded list the
     * adapter shows.
     */
    private List<UserStatus> mData = new ArrayList<>();
    private VideoItemAdapter mAdapter;
    private List<UserStatus> mUserStatuses;

    public VideoItemDataHelper(Context context, int uid, List<UserStatus> userStatuses) {
        if(userStatuses != null) {
            mData.addAll(userStatuses);
        }
        // This padded list is handed to the adapter. getCurrentPageUsers pages through it, and it
        // is rebuilt whenever the adapter's data changes.
        mUserStatuses = GridPagerUtils.transformAndFillEmptyData(new TwoRowDataTransform<UserStatus>(2) {
            @Override
            public UserStatus getDefaultData() {
                UserStatus userStatus = new UserStatus(-1, 0);
                userStatus.setFaker(true);
                return userStatus;
            }

        }, userStatuses);
        mAdapter = new GridVideoViewAdapter(context, uid, mUserStatuses);
    }

    public VideoItemAdapter getAdapter() {
        return mAdapter;
    }

    private void replenishFaker() {

        // With fewer than 3 users there is no padding: the adapter copies mData as it is and
        // mUserStatuses points at mData itself.
        if (mData.size() < 3) {
            mUserStatuses = mData;
            mAdapter.setData(mData);
            mAdapter.notifyDataSetChanged();
            return;
        }
        // Three or more users are padded with fresh placeholder entries built by getDefaultData.
        mUserStatuses = GridPagerUtils.transformAndFillEmptyData(new TwoRowDataTransform<UserStatus>(2) {
            @Override
            public UserStatus getDefaultData() {
                UserStatus userStatus = new UserStatus(-1, 0);
                userStatus.setFaker(true);
                return userStatus;
            }

        }, mData);
        mAdapter.setData(mUserStatuses);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Runs before every edit so that contains checks and removals see only real users.
     */
    private void removeFaker() {
        Iterator<UserStatus> iterator = mData.iterator();
        while (iterator.hasNext()) {
            UserStatus next = iterator.next();
            if (next.isFaker()) {
                iterator.remove();
            }
        }

    }

    public void addUser(UserStatus user) {
        removeFaker();
        if (user != null && mData != null) {
            // Duplicates are decided by UserStatus.equals, and an already-present user is left in
            // its current slot.
            if (!mData.contains(user)) {
                mData.add(user);
            }
        }
        replenishFaker();

    }

    /**
     * Removes every entry with this uid, so duplicates go too; an unknown uid still rebuilds and
     * refreshes the grid.
     */
    public void removeUser(int uid) {
        removeFaker();
        if (mData != null) {
            Iterator<UserStatus> iterator = mData.iterator();
            while (iterator.hasNext()) {
                UserStatus next = iterator.next();
                if (next.getUid() == uid) {
                    iterator.remove();
                }
            }
        }
        replenishFaker();
    }

    public void setOnItemClickListener(VideoItemAdapter.OnItemClickListener listener) {
        mAdapter.setOnItemClickListener(listener);
    }

    public void notifyDataSetChanged() {
        removeFaker();
        replenishFaker();
    }

    /**
     * The newcomer takes the slot of the matched user. For example, with uids [1, 2, 3],
     * replace(2, X) records index 1 and yields [1, X, 3]. When no uid matches, nothing is added,
     * but the grid is still refreshed.
     */
    public void replace(int uid, UserStatus userStatus) {
        Iterator<UserStatus> iterator = mData.iterator();
        int index = -1;
        while (iterator.hasNext()) {
            UserStatus next = iterator.next();
            if (next.getUid() == uid) {
                index = mData.indexOf(next);
                iterator.remove();
            }
        }
        if (index >= 0) {
            mData.add(index, userStatus);
        }
        notifyDataSetChanged();
    }

    /**
     * Only mData changes here; the grid shows the new list after notifyDataSetChanged.
     */
    public void replaceAll(List<UserStatus> list) {
        if(null != mData)  {
            mData.clear();
            mData.addAll(list);
        }
    }

    public List<UserStatus> getData() {
        return mData;
    }

    /**
     * Pages hold four entries of the padded list. With 6 entries, page 1 covers 4 to 6 and returns
     * 2 users, while page 3 starts at 12, past the end, and returns an empty list. The returned
     * subList is a view of mUserStatuses, not a copy, and a negative page also returns an empty
     * list.
     */
    public List<UserStatus> getCurrentPageUsers(int currentPage) {
        if(mUserStatuses == null)
        {
            return mData;
        }
        if(currentPage>=0) {
            int start = currentPage*4;
            int end = Math.min((start+4), mUserStatuses.size());
            if(start> end)
            {
                return new ArrayList<>();
            }
            return mUserStatuses.subList(start, end);
        }
        return new ArrayList<>();
    }
}
