/*
 * Loads the album groups for one chat through PictureRecordPresenter and shows them in a vertical
 * list. The result is either the adapter's data or the empty view's no-data or load-error state.
 * The presenter is created before the adapter because the adapter takes it in its constructor.
 * Item taps route to the chat screen with the tapped message's time, and both load callbacks hop
 * to the UI thread before touching views.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.widget.TopBarView;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.adapter.AlbumRecordAdapter;
import com.alveren.module.message.model.AlbumBean;
import com.alveren.module.message.presenter.PictureRecordPresenter;
import com.alveren.module.message.presenter.iview.IPictureRecordView;
import com.alveren.module.message.widget.EmptyView;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.MsgExtensionObject;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;

import java.util.List;

/**
 * The chat's pictures and videos grouped by period (this week, this month, then by month). A tap
 * opens the chat at the message that carries the item.
 */
@Route(path = "/app/PictureRecordActivity")
public class PictureRecordActivity extends BaseImActivity implements IPictureRecordView {

    @BindView(R2.id.tb_chat_search)
    TopBarView topBarView;
    @BindView(R2.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R2.id.ll_empty)
    EmptyView emptyLayout;

    String toId;
    PictureRecordPresenter presenter;
    AlbumRecordAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_picture_record;
    }

    @Override
    protected void init() {
        // A missing "toId" extra leaves this null, and the null is passed on to both the presenter
        // and the chat route.
        toId = getIntent().getStringExtra("toId");
        topBarView.setTitle(getString(R.string.picture));
        topBarView.showBack(true);
        presenter = new PictureRecordPresenter(toId, this);
        adapter = new AlbumRecordAdapter(presenter);
        // onClick forwards to onItemClick, so a tap on a child view and a tap on the row open the
        // chat the same way.
        adapter.setmListener(new OnRecyclerViewItemClickListener<MsgExtensionObject>() {
            @Override
            public void onClick(View view, MsgExtensionObject object) {
                onItemClick(object);
            }

            @Override
            public void onItemClick(MsgExtensionObject object) {
                ICMessage message = object.getICMessage();
                // An item whose extension object carries no message has no time to jump to, so the
                // tap does nothing.
                if (message == null) {
                    return;
                }
                // The chat opens on this chat id at the tapped message's timestamp, taken from
                // ICMessage.getTime().
                ARouter.getInstance().build("/modchat/ChatActivity")
                        .withString("chatId", toId)
                        .withLong("messageTime", message.getTime())
                        .navigation();
            }

            @Override
            public void onItemLongClick(View view, MsgExtensionObject object) {
            }
        });
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        rvRecord.setAdapter(adapter);
        presenter.loadData(toId, new IResultListener<List<AlbumBean>>() {
            @Override
            public void onSuccess(final List<AlbumBean> albumBeans) {
                // Whatever thread the listener runs on, the view changes are posted to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showAlbums(albumBeans);
                    }
                });
            }

            @Override
            public void onError(int code, String reason) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On a load error the list keeps whatever it showed and only the empty
                        // view switches to its error state.
                        emptyLayout.showLoadError();
                    }
                });
            }
        });
    }

    void showAlbums(List<AlbumBean> albumBeans) {
        // Skipped while the activity is finishing, since the result can arrive after the user has
        // left.
        if (isFinishing()) {
            return;
        }
        // Null and an empty list are treated alike: the no-data state shows and the list is
        // hidden.
        if (albumBeans == null || albumBeans.isEmpty()) {
            emptyLayout.showNoData();
            rvRecord.setVisibility(View.GONE);
        } else {
            emptyLayout.hideEmptyView();
            rvRecord.setVisibility(View.VISIBLE);
            adapter.setData(albumBeans);
        }
    }
}
