/*
 * Renders one group row in one of three modes, chosen once in the constructor. In my-group mode a
 * row tap toggles a checkbox, caps the selection against the set given to setLastDatas, and
 * reports each change through the inherited item-selected listener. In search mode no views are
 * bound, and a tap opens the contact search screen through ARouter. Otherwise a tap forwards the
 * group to the item listener. updateView fills in the name, member count, pinned marker, checkbox
 * and portrait, and returns at once in search mode.
 */
package com.alveren.module.message.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.Set;

/**
 * 群组列表适配器ViewHolder
 */

public class GroupViewHolder extends BaseViewHolder<GroupInfo> {
    @BindView(R2.id.tv_groupname)
    TextView tvContactName;

    @BindView(R2.id.tv_group_num)
    TextView tvContactNum;

    @BindView(R2.id.iv_groupportrait)
    CircleTextImageView ivContactPortrait;

    @BindView(R2.id.v_upper_angle)
    View top;

    @BindView(R2.id.item_group_line)
    View vLine;

    @BindView(R2.id.cb_group_selected)
    CheckBox checkBox;

    /**
     * Makes updateView show the checkbox; together with isSearch false it also selects the
     * toggling click behaviour.
     */
    private boolean isMyGroup;
    /**
     * Ids of the currently selected groups, supplied from outside. The holder only reads this set,
     * to preset checkboxes and to enforce the cap, and never adds or removes ids itself.
     */
    private Set<String> lastDatas;
    private boolean mIsSearch;

    public GroupViewHolder(final View itemView, boolean isSearch, boolean isMyGroup) {
        super(itemView);
        mIsSearch = isSearch;
        this.isMyGroup = isMyGroup;

        // Search takes priority over my-group: when both flags are true this branch is skipped and
        // the search branch below runs.
        if (isMyGroup && !isSearch) {
            ButterKnife.bind(this, itemView);
            // The box ignores its own taps so that every toggle passes through the row listener
            // and its limit check.
            checkBox.setClickable(false);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                        onItemSelected();
                    } else {
                        // The cap reads the size of the shared set, not the state of this box.
                        // Example: with 9 ids already in the set, a tap shows the notice and
                        // leaves the box unticked; with 8 ids it ticks and reports. Unticking is
                        // never blocked.
                        if (lastDatas != null && lastDatas.size() > 8) {
                            showDialog(itemView.getContext());
                        } else {
                            checkBox.setChecked(true);
                            onItemSelected();
                        }
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else if(isSearch){
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    // The route and its extras are fixed: searchType 2 plus the department-first
                    // and more-items flags. The bound group is not passed along.
                    ARouter.getInstance().build("/app/ContactSearchActivity")
                            .withInt("searchType", 2)
                            .withBoolean("departmentFirst",true)
                            .withBoolean("isNeedShowMoreSearchItem",true)
                            .navigation();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }else {
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    onItemClick();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    private void onItemClick() {
        if (listener != null) {
            listener.onItemClick(data);
        }
    }

    private void onItemSelected() {
        // Reports the box's state after the toggle, so true means just selected and false means
        // just deselected.
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(data, checkBox.isChecked());
        }
    }

    @Override
    protected void updateView() {
        // Search rows have no bound views, so touching them here would throw.
        if (mIsSearch) {
            return;
        }
        tvContactName.setText(data.groupName);
        // Shows the member count followed by the people string; for example, 5 members gives "5"
        // plus that string. getMembers must not return null.
        tvContactNum.setText(data.getMembers().size() + tvContactNum.getResources().getString(R.string.people));
        //置顶
        if (CocoSDK.get().chatManager().isTop(data.groupId)) {
            top.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the marker's layout space, whereas GONE would let the neighbouring
            // views shift.
            top.setVisibility(View.INVISIBLE);
        }
        if (isMyGroup) {
            checkBox.setVisibility(View.VISIBLE);
            // The box is reset before the lookup so that a recycled holder does not keep a tick
            // from the previous group.
            checkBox.setChecked(false);
            if (lastDatas != null && lastDatas.contains(data.groupId)) {
                checkBox.setChecked(true);
            }
        } else {
            checkBox.setVisibility(View.GONE);
        }
        ImageUtils.displayPortrait(data.groupName, data.portrait, ivContactPortrait, false, 1);
    }

    public void hideLine() {
        // vLine is null in search mode, where no binding runs.
        if (null != vLine) {
            vLine.setVisibility(View.GONE);
        }
    }

    public void showLine() {
        if (null != vLine) {
            vLine.setVisibility(View.VISIBLE);
        }
    }

    public Set<String> getLastDatas() {
        return lastDatas;
    }

    public void setLastDatas(Set<String> lastDatas) {
        this.lastDatas = lastDatas;
    }

    private void showDialog(Context context) {
        // The button handler does nothing beyond instrumentation, so the notice only informs and
        // changes no selection.
        DialogUtil.showNotice(context, ApplicationUtils.getResources().getString(R.string.only_select_up_to_9_chats),
                ApplicationUtils.getResources().getString(R.string.get_it), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
    }
}
