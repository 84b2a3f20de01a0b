/*
 * Recycler adapter that shows AlbumBean rows with the album_record_item layout and gives every new
 * view holder the click listener stored by setmListener.
 */
package com.alveren.module.message.adapter;

import com.alveren.module.message.R;
import com.alveren.module.message.adapter.viewholder.AlbumRecordViewHolder;
import com.alveren.module.message.model.AlbumBean;
import com.alveren.module.message.presenter.PictureRecordPresenter;
import com.alveren.service.message.core.model.MsgExtensionObject;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.adapter.BaseRecyclerViewAdapter;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;

/**
 * 图片记录adapter
 *
 */
public class AlbumRecordAdapter
        extends BaseRecyclerViewAdapter<AlbumRecordViewHolder, AlbumBean> {
    OnRecyclerViewItemClickListener<MsgExtensionObject> mListener;

    public AlbumRecordAdapter(PictureRecordPresenter presenter) {
    }

    @Override
    protected void initViewHolder(AlbumRecordViewHolder holder) {
        super.initViewHolder(holder);
        // The listener must be set before the first holders are created. Holders initialised
        // earlier keep no listener, and only a debug line is logged.
        if (mListener != null) {
            holder.setOnItemClickListener(mListener);
        } else {
            LogUtil.d("initViewHolder PictureRecord  程序异常 mListener = null");
        }
    }

    /**
     * Affects only holders initialised after this call, because the listener is passed on in
     * initViewHolder.
     */
    public void setmListener(OnRecyclerViewItemClickListener<MsgExtensionObject> listener) {
        this.mListener = listener;
    }

    @Override
    protected int getLayout() {
        return R.layout.album_record_item;
    }
}
