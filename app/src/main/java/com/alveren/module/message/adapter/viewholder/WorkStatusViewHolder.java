/*
 * Shows one selectable work-status option in a list, with an icon, a localized label and a
 * highlighted background for the selected position. The list owner supplies the selection through
 * setLastSelectPos and the callback through setOnItemClick. updateView(int) redraws the row from
 * its WorkStatusInfo, and a tap reports that info and position back to the owner.
 */
package com.alveren.module.message.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.module.message.R;
import com.alveren.service.message.cmimlib.bean.server.WorkStatusInfo;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.JSONUtils;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.Setting;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.fenlelia.androidcommonutils.language.LanguageUtil;

import org.json.JSONObject;

public class WorkStatusViewHolder extends BaseViewHolder<WorkStatusInfo> {
    @BindView(R.id.iv_work_status)
    ImageView ivWorkStatus;
    @BindView(R.id.tv_work_status)
    TextView tvWorkStatus;
    /**
     * Position drawn as selected; it starts at 0, so the first row stays highlighted until the
     * owner sets another.
     */
    private int lastSelectPos = 0;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    OnItemClick onItemClick;
    /**
     * Position from the last updateView(int), handed to the click callback.
     */
    private int currPos = 0;
    View itemView;


    public WorkStatusViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
    }


    @Override
    protected void updateView(int Position) {
        super.updateView(Position);
        currPos = Position;
        LogUtil.d(" lastSelectPos:  ", lastSelectPos);
        // Status 0 means no work status: the icon is hidden and the fixed no-status text is shown.
        ivWorkStatus.setVisibility(data.getStatus() == 0 ? View.GONE : View.VISIBLE);
        String url = "";
        if (!TextUtils.isEmpty(data.getCosUrl())) {
            // Escapes each percent sign not followed by two hex digits; for example, "a%zz%20"
            // becomes "a%25zz%20", leaving valid escapes intact.
            url = data.getCosUrl().replaceAll("%(?![0-9a-fA-F]{2})", "%25");
        }

        ImageDisplayUtils.displayPortraitWithNoErrorImg(ApplicationUtils.getApplicationContext(), url,
                ivWorkStatus, R.drawable.ic_work_status_def, -1, -1, -1);
        if (data.getStatus() != 0) {
            // For a set status, the description is a JSON object keyed by server language, and
            // optString gives an empty label when the user's language key is missing.
            JSONObject json = JSONUtils.strToJson(data.getDesc());
            if (json != null) {
                String key = LanguageUtil.getServerLanguageKey(Setting.getLanguageType(ApplicationUtils.getApplicationContext(), getUserId()));
                tvWorkStatus.setText(json.optString(key));
            }
        } else {
            tvWorkStatus.setText(ApplicationUtils.getResources().getString(R.string.no_work_status));
        }
        // Only the row whose position equals lastSelectPos gets the highlighted background.
        if (lastSelectPos == Position) {
            itemView.setBackgroundResource(R.drawable.shape_rectangle_4187f9_10);
        } else {
            itemView.setBackgroundResource(R.drawable.shape_rectangle_white_10);
        }

    }

    /**
     * Draws nothing; rows are drawn through updateView(int).
     */
    @Override
    protected void updateView() {

    }


    @OnClick(R.id.rl_work_status)
    public void onClick() {
        if (null != onItemClick) {
            onItemClick.onItemClick(data, currPos);
        }
    }

    public interface OnItemClick {
        void onItemClick(WorkStatusInfo info, int Position);
    }

    private String getUserId() {
        MyselfUserInfo userInfo = CocoSDK.get()
                .getUserInfo();
        // With no signed-in user, an empty id is passed to the language lookup.
        if (userInfo == null) {
            return "";
        } else {
            return userInfo.getUid();
        }
    }

    public void setLastSelectPos(int lastSelectPos) {
        this.lastSelectPos = lastSelectPos;
    }
}
