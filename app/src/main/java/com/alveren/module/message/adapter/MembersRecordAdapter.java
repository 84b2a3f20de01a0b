/*
 * Shows a paged list of messages plus a trailing footer row that reports load-more progress. Row
 * count, view types and bound items all come from the presenter's message list rather than the
 * adapter's own mDatas. getItemCount adds the footer row only while isLoadedAll is false, and the
 * footer's look is chosen from mLoadMoreStatus at bind time. Neither setLoadedAll nor
 * changeMoreStatus notifies the RecyclerView, so callers must trigger a refresh after changing
 * either value.
 */
package com.alveren.module.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveren.module.message.R;
import com.alveren.module.message.adapter.viewholder.MemberRecordRooterViewHolder;
import com.alveren.module.message.adapter.viewholder.MemberRecordViewHolder;
import com.alveren.module.message.presenter.MembersRecordPresenter;
import com.alveren.service.message.core.model.ICMessage;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.adapter.BaseRecyclerViewAdapter;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;

public class MembersRecordAdapter extends BaseRecyclerViewAdapter<BaseViewHolder , ICMessage>{
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    /**
     * Footer status codes read by onBindViewHolder; the initial value 0 matches no case, so a
     * footer bound before any changeMoreStatus call keeps its layout's default look.
     */
    public static final int PULLUP_LOAD_MORE = 1;
    public static final int NO_LOAD_MORE = 3;
    public static final int NO_LOAD_MORE_ITEM = 4;
    public static final int LOADING_MORE = 2;
    private int mLoadMoreStatus = 0;
    MembersRecordPresenter mPresenter;
    /**
     * When true the footer row is dropped from the count, so getItemViewType never sees a position
     * past the message list.
     */
    boolean isLoadedAll;
    public MembersRecordAdapter(MembersRecordPresenter presenter){
        mPresenter = presenter;
    }
    @Override
    public BaseViewHolder<ICMessage> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder<ICMessage> holder;
        if(viewType == TYPE_FOOTER){
            View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_record_recycle_footer,parent , false);
            holder = new MemberRecordRooterViewHolder(mView);
        }else {
            View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_record_recycle_item,parent , false);
            holder = new MemberRecordViewHolder(mView);
        }
        // The same item listener goes to both message and footer holders.
        holder.setListener(mOnViewItemListener);
        return holder;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The footer's position equals the list size, so this guard keeps get(position) from
        // throwing for the footer row; the footer gets no data bound.
        if(position < mPresenter.getMsgData().size()){
            holder.bindData(mPresenter.getMsgData().get(position) , position);
        }
        LogUtil.d("   getItemViewType position =" , position , "   ViewType =" , holder.getItemViewType()  ,"   mLoadMoreStatus =" , mLoadMoreStatus);
        if (holder.getItemViewType() == TYPE_FOOTER) {
            // The type check guards the cast in case a footer-typed position was given a holder of
            // another class.
            if(holder instanceof MemberRecordRooterViewHolder){
                MemberRecordRooterViewHolder rooterHolder=(MemberRecordRooterViewHolder) holder;
                switch (mLoadMoreStatus){
                    case PULLUP_LOAD_MORE:
                        rooterHolder.pbLoad.setVisibility(View.GONE);
                        rooterHolder.tvLoadText.setText(ApplicationUtils.getResources().getString(R.string.pull_up_to_load_more));
                        rooterHolder.tvLoadText.setVisibility(View.VISIBLE);
                        break;
                    case LOADING_MORE:
                        rooterHolder.pbLoad.setVisibility(View.VISIBLE);
                        rooterHolder.tvLoadText.setVisibility(View.GONE);
                        break;
                    case NO_LOAD_MORE:
                        //隐藏加载更多
                        rooterHolder.pbLoad.setVisibility(View.GONE);
                        rooterHolder.tvLoadText.setText(ApplicationUtils.getResources().getString(R.string.is_over));
                        rooterHolder.tvLoadText.setVisibility(View.VISIBLE);
                        break;
                    // Unlike NO_LOAD_MORE, this status hides both the spinner and the text,
                    // leaving an empty footer row.
                    case NO_LOAD_MORE_ITEM:
                        //隐藏加载更多
                        rooterHolder.pbLoad.setVisibility(View.GONE);
                        rooterHolder.tvLoadText.setVisibility(View.GONE);

                        break;
                }

            }


        }

    }

    @Override
    public int getItemViewType(int position) {
        LogUtil.d("   getItemViewType position =" , position , "   getItemCount =" , getItemCount() , "   size =" , mDatas.size());
        // Only the extra row past the message list is typed as the footer, so it exists only while
        // isLoadedAll is false.
        if(position >= mPresenter.getMsgData().size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // With 10 messages and isLoadedAll false this returns 11, and position 10 is typed as the
        // footer.
        if(isLoadedAll){
            return mPresenter.getMsgData().size();
        }else {
            return mPresenter.getMsgData().size() + 1;
        }
    }

    public boolean isLoadedAll() {
        return isLoadedAll;
    }

    public void setLoadedAll(boolean loadedAll) {
        this.isLoadedAll = loadedAll;
    }
    public void changeMoreStatus(int status){
        LogUtil.d(" changeMoreStatus   status= " , status);
        // Only stores the status; the footer changes on its next bind, so a notify call must
        // follow.
        mLoadMoreStatus=status;


    }
    public int getmLoadMoreStatus(){
        return mLoadMoreStatus;
    }

}
