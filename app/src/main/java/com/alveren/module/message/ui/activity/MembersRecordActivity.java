/*
 * Pages through one member's messages in a group using MembersRecordPresenter, which holds the
 * message list that MembersRecordAdapter draws. The first page arrives through initFinsh, which
 * chooses between the empty view and the list and sets the footer state. Later pages are requested
 * by loadMore when scrolling stops on the last row, keyed by the time of the last message in the
 * presenter's list. The adapter's load-more status acts as the only lock: PULLUP_LOAD_MORE allows
 * a request, and any other status blocks one.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.adapter.MembersRecordAdapter;
import com.alveren.module.message.presenter.MembersRecordPresenter;
import com.alveren.module.message.presenter.iview.IMembersMsgSearchView;
import com.alveren.module.message.widget.EmptyView;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ICMessage;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;

import java.util.List;

/**
 * One member's messages in a group, newest first, a page at a time; reaching the footer loads the
 * page older than the last row. A tap opens the group chat at that message.
 */
@Route(path = "/app/MembersRecordActivity")
public class MembersRecordActivity extends BaseImActivity implements IMembersMsgSearchView {

    @BindView(R2.id.rv_search_by_member)
    RecyclerView recyclerView;
    @BindView(R2.id.ev_empty)
    EmptyView evEmpty;

    String groupId;
    String memberId;
    String chatName;
    MembersRecordPresenter presenter;
    MembersRecordAdapter adapter;
    LinearLayoutManager layoutManager;

    @Override
    protected int getLayout() {
        return R.layout.activity_members_record;
    }

    @Override
    protected void init() {
        groupId = getIntent().getStringExtra("groupId");
        memberId = getIntent().getStringExtra("memberId");
        chatName = getIntent().getStringExtra("chatName");
        presenter = new MembersRecordPresenter(groupId, memberId, this);
        // The adapter is given the presenter rather than a list; the callbacks below only call
        // notifyDataSetChanged after the presenter's data changes.
        adapter = new MembersRecordAdapter(presenter);
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<ICMessage>() {
            @Override
            public void onClick(View view, ICMessage object) {
                // A tap on an inner view is treated as a tap on the row.
                onItemClick(object);
            }

            @Override
            public void onItemClick(ICMessage object) {
                // Opens the group chat by groupId, passing the message's time, not its id, as the
                // place to show.
                ARouter.getInstance().build("/modchat/ChatActivity")
                        .withString("chatId", groupId)
                        .withLong("messageTime", object.getTime())
                        .navigation();
            }

            @Override
            public void onItemLongClick(View view, ICMessage object) {
            }
        });
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Fires only when scrolling comes to rest with the last adapter position visible,
                // the same position loadMore redraws as the footer.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    loadMore();
                }
            }
        });
    }

    @Override
    public void initFinsh() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The callback can land after the screen is closing; nothing is drawn then.
                if (isFinishing()) {
                    return;
                }
                int size = presenter.getMsgData().size();
                // With no messages, the empty view is shown and the list hidden, and the footer
                // status is left as it was.
                if (size == 0) {
                    evEmpty.showNoData();
                    recyclerView.setVisibility(View.GONE);
                    return;
                }
                evEmpty.hideEmptyView();
                recyclerView.setVisibility(View.VISIBLE);
                // The first page sets the footer to NO_LOAD_MORE_ITEM when the presenter reports
                // no more, otherwise to PULLUP_LOAD_MORE so that reaching the end can fetch the
                // next page.
                adapter.changeMoreStatus(!presenter.hasMore()
                        ? MembersRecordAdapter.NO_LOAD_MORE_ITEM : MembersRecordAdapter.PULLUP_LOAD_MORE);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void getMoreFinish() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The redraw is posted to the UI thread in case the load-more callback arrives on
                // another thread.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Only one page is asked for at a time, and none once the end was reached.
     */
    void loadMore() {
        int status = adapter.getmLoadMoreStatus();
        if (status != MembersRecordAdapter.PULLUP_LOAD_MORE) {
            return;
        }
        List<ICMessage> data = presenter.getMsgData();
        // Without a last message there is no time to page from.
        if (data.isEmpty()) {
            return;
        }
        // Set before the request so that a second idle scroll cannot start another one; the footer
        // row is redrawn to show the loading state.
        adapter.changeMoreStatus(MembersRecordAdapter.LOADING_MORE);
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
        // The last row's message time is the paging cursor handed to the presenter.
        presenter.getMoreMsg(data.get(data.size() - 1).getTime(), new IResultListener<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // RESULT_HAS_MORE reopens paging; any other result ends it with NO_LOAD_MORE, so
                // no further requests are made.
                adapter.changeMoreStatus(result == MembersRecordPresenter.RESULT_HAS_MORE
                        ? MembersRecordAdapter.PULLUP_LOAD_MORE : MembersRecordAdapter.NO_LOAD_MORE);
                getMoreFinish();
            }

            @Override
            public void onError(int code, String reason) {
                // An error reopens paging, so the next stop at the footer tries again.
                adapter.changeMoreStatus(MembersRecordAdapter.PULLUP_LOAD_MORE);
                getMoreFinish();
            }
        });
    }
}
