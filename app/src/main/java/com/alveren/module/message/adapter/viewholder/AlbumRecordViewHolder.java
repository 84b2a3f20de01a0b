/*
 * Fills one album row with a heading for the group's time and a nested grid of the group's images.
 * The grid is backed by a PictureRecordAdapter and a spacing decoration, both set up once per
 * holder in the constructor. Each updateView swaps in the current group's images and passes the
 * stored click listener on to that adapter, so setOnItemClickListener must be called before
 * binding for image taps to be delivered.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.adapter.PictureRecordAdapter;
import com.alveren.module.message.model.AlbumBean;
import com.alveren.service.message.core.model.MsgExtensionObject;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.DateUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.UIUtils;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;

import java.text.SimpleDateFormat;

public class AlbumRecordViewHolder extends BaseViewHolder<AlbumBean> {
    @BindView(R2.id.tv_album_time)
    TextView tvAlbumTime;
    @BindView(R2.id.rv_album)
    RecyclerView rvAlbum;

    /**
     * Created once per holder and reused for every album group this holder is bound to; only its
     * data is replaced on each bind.
     */
    PictureRecordAdapter adapter;
    private OnRecyclerViewItemClickListener<MsgExtensionObject> mListener;
    public AlbumRecordViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        adapter = new PictureRecordAdapter();
        rvAlbum.setAdapter(adapter);
        GridAlbumDecoration gridAlbumDecoration = new GridAlbumDecoration(UIUtils.dip2px(rvAlbum.getContext(), ApplicationUtils.getResources().getDimension(R.dimen.dp_6)), UIUtils.dip2px(rvAlbum.getContext(), ApplicationUtils.getResources().getDimension(R.dimen.dp_16)), 4);
        rvAlbum.addItemDecoration(gridAlbumDecoration);
    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener<MsgExtensionObject> listener) {
        mListener = listener;
    }


    @Override
    protected void updateView() {
        tvAlbumTime.setText(getLineText(data.time));
        adapter.setData(data.getImgs());
        // With no listener set, the adapter keeps whatever listener it already had and only a
        // debug line is logged.
        if (mListener != null) {
            adapter.setOnViewItemListener(mListener);
        } else {
            LogUtil.d("updateView PictureRecord  程序异常 mListener = null");
        }
    }

    /**
     * The week test runs before the month test, so a time in both the current week and month reads
     * as "this week". Older times go through the year-month pattern from resources, and
     * DateFormat.format treats the long as milliseconds since the epoch.
     */
    public String getLineText(long time) {
        String format=null;
        if (DateUtil.isThisWeek(time)) {
            return ApplicationUtils.getApplicationContext().getString(R.string.this_week);
        } else if (DateUtil.isThisMonth(time)) {
            return ApplicationUtils.getApplicationContext().getString(R.string.this_month);
        }else {
            format = ApplicationUtils.getApplicationContext().getString(R.string.format_year_month);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            return simpleDateFormat.format(time);
        }
    }

}
