/*
 * Shows the "see more" row under contact search results, and opens a fuller contact search for the
 * same keyword when tapped. The constructor binds the two views through ButterKnife and installs
 * the click handler once. updateView runs on each bind and builds the prompt from a localized
 * search string plus the keyword held in data.data.
 */
package com.alveren.module.message.adapter.viewholder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.model.MemberInfo;
import com.alveren.module.message.model.SearchUnit;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;

/**
 * 搜索 联系人 -点击查看更多
 */

public class MoreSearchFriendViewHolder extends BaseViewHolder<SearchUnit<MemberInfo>> {



    @BindView(R2.id.search_more_tip)
    TextView searchMoreTip;
    @BindView(R2.id.ll_search_more)
    LinearLayout llSearchMore;

    public MoreSearchFriendViewHolder(final View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is read at tap time, not at construction, so a recycled holder sends
                // the item it was last bound to. searchType 6 and the more-search flag go to the
                // target screen as extras.
                ARouter.getInstance().build("/app/ContactSearchActivity")
                        .withInt("searchType", 6)
                        .withBoolean("isClickMoreSearch", true)
                        .withString("searchKey", data.data.getKeyWords())
                        .navigation();
            }
        });

    }

    @Override
    protected void updateView() {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(ApplicationUtils.getApplicationContext().getString(R.string.search));
        stringBuilder.append(data.data.getKeyWords());
        LogUtil.d("     stringBuilder =",stringBuilder.toString(),"     stringBuilder.length = ",stringBuilder.length());
        // Colors from index 2 to the end. With a two-character prefix and keyword "ab", the text
        // has length 4 and the span covers exactly the keyword.
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#4187F9")), 2, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        searchMoreTip.setText(stringBuilder);
    }




}
