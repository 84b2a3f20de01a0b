/*
 * Renders the "view more" row that closes one section of search results. updateView picks the
 * label from the bound unit's item type code, and for contacts and organizations it also shows a
 * line saying that nothing was found when the unit holds no real data. A tap anywhere on the row
 * hands the whole bound unit to the listener inherited from BaseViewHolder. The tap is wrapped in
 * NBSActionInstrumentation enter and exit calls.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.model.MemberInfo;
import com.alveren.module.message.model.SearchUnit;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SearchMoreViewHolder extends BaseViewHolder<SearchUnit<MemberInfo>> {


    @BindView(R2.id.search_more_text)
    TextView tvText;

    @BindView(R2.id.no_data_tv)
    TextView no_data_tv;

    public SearchMoreViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The click hands over the whole SearchUnit, not its inner MemberInfo. Nothing happens
        // when no listener has been set.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (listener != null) {
                    listener.onItemClick(data);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    @Override
    protected void updateView() {
        // This sets the no-data line's visibility for every type. Only the contact and
        // organization cases below also give it text. For groups, chat records, chats and the
        // default case, a visible line keeps whatever text it already held.
        if(data.data.isNoRealData()) {
            no_data_tv.setVisibility(View.VISIBLE);
        }else {
            no_data_tv.setVisibility(View.GONE);
        }

        ApplicationUtils.getApplicationContext();
        // item types: 2 contact, 4 group, 8 chat record, 16/32 organization, 128 chat
        switch (data.data.getItemType()) {
            case 2:
                tvText.setText(ApplicationUtils.getResources().getString(R.string.view_more_contact));
                if(data.data.isNoRealData()) {
                    no_data_tv.setVisibility(View.VISIBLE);
                    no_data_tv.setText(ApplicationUtils.getResources().getString(R.string.not_search_contact_in_this_company));
                }else {
                    no_data_tv.setVisibility(View.GONE);
                }
                break;
            // Types 16 and 32 share one label. For example, a type of 16 falls through to the 32
            // label and behaves the same way.
            case 16:
            case 32:
                //相关组织加一个显示
                tvText.setText(ApplicationUtils.getResources().getString(R.string.view_more_related_organization));
                if(data.data.isNoRealData()) {
                    no_data_tv.setVisibility(View.VISIBLE);
                    no_data_tv.setText(ApplicationUtils.getResources().getString(R.string.company_organization_not_searched));
                }else {
                    no_data_tv.setVisibility(View.GONE);
                }
                break;
            case 4:
                tvText.setText(ApplicationUtils.getResources().getString(R.string.view_more_group));
                break;
            case 8:
                tvText.setText(ApplicationUtils.getResources().getString(R.string.view_more_chat_record));
                break;
            // The default case sits before case 128, but Java matches case labels by value, so a
            // type of 128 still gets the chat label.
            default:
                tvText.setText(ApplicationUtils.getResources().getString(R.string.view_more));
                break;
            case 128:
                tvText.setText(ApplicationUtils.getResources().getString(R.string.view_more_chat));
                break;
        }
    }
}
