/*
 * Draws one business-card row with portrait, name, company, first department, shortened e-mail,
 * gender icon and selection mark. A dropdown lists every department when the card has more than
 * one. The constructor binds the views, creates one department popup per holder and sends row
 * clicks to the adapter's listener with the bound card. Each updateView resets each view's text
 * and visibility from data, so nothing shown for a recycled row's previous card remains.
 */
package com.alveren.module.message.adapter.viewholder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.collection.CollUtil;

import com.alveren.coco.widget.DepartmantPopup;
import com.alveren.coco.widget.DepartmentPopupItem;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.utils.StringUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.model.CardRes;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class BusinessCardViewHolder extends BaseViewHolder<CardRes> {


    @BindView(R2.id.ivProfile)
    CircleTextImageView ivProfile;
    @BindView(R2.id.ivCardSelected)
    ImageView ivCardSelected;
    @BindView(R2.id.tvMail)
    TextView tvMail;
    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.tvCompany)
    TextView tvCompany;
    @BindView(R2.id.tvDepartment)
    TextView tvDepartment;
    @BindView(R2.id.ivSex)
    ImageView ivSex;
    @BindView(R2.id.ivDepartmentMore)
    ImageView ivDepartmentMore;

    /**
     * Created once per holder and reused across rebinds; initPopupWin replaces its items whenever
     * the bound card has several departments.
     */
    private DepartmantPopup mPopup;

    public BusinessCardViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        mPopup = DepartmantPopup.create(view.getContext()).apply();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // With no listener set, clicks are ignored. data is read at click time, so the
                // listener always receives the currently bound card.
                if (listener != null) {
                    listener.onItemClick(data);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    @Override
    protected void updateView() {
        ImageUtils.displayPortrait(data.getUsername(), data.getPortraitUrl(), ivProfile, data.isResign());
        tvName.setText(data.getUsername());
        tvCompany.setText(data.getCompanyName());
        // Only the first department is shown inline; for example, ["Sales","Ops"] shows "Sales",
        // and a null or empty list shows blank.
        if(!CollUtil.isEmpty((( CardRes)data).getDepartmentName())) {
            tvDepartment.setText((( CardRes)data).getDepartmentName().get(0));
        } else {
            tvDepartment.setText("");
        }
        if (!TextUtils.isEmpty(data.getEmail())) {
            // The label is shortened, but the click copies the full address, which is also used as
            // the clip's label.
            tvMail.setText(StringUtils.getShortEmail(data.getEmail()));
            tvMail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    ClipboardManager clipboard = (ClipboardManager) tvMail.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // If the clipboard service is unavailable, nothing is copied and no toast
                    // appears.
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText(data.getEmail(), data.getEmail());
                        clipboard.setPrimaryClip(clip);
                        String text = ApplicationUtils.getResources().getString(R.string.have_copy);
                        ToastUtil.show(tvMail.getContext(), text, Toast.LENGTH_LONG);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            tvMail.setText("");
            tvMail.setOnClickListener(null);
        }
        LogUtil.d("  getGender  ", data.getGender());

        // Only the exact values "M" and "F" show an icon. Anything else, such as "m" or null, uses
        // INVISIBLE so the icon's slot keeps its space.
        boolean validGender = TextUtils.equals(data.getGender(), "M") || TextUtils.equals(data.getGender(), "F");
        if(!TextUtils.isEmpty(data.getGender()) && validGender) {
            int resId = TextUtils.equals(data.getGender(), "M") ? R.drawable.male : R.drawable.female;
            ivSex.setImageResource(resId);
            ivSex.setVisibility(View.VISIBLE);
        } else {
            ivSex.setVisibility(View.INVISIBLE);
        }

        if (data.isSelected()) {
            ivCardSelected.setVisibility(View.VISIBLE);
        } else {
            ivCardSelected.setVisibility(View.INVISIBLE);
        }
        
        // Runs on every bind, so the dismiss listener and the arrow's state are set up again for
        // the new card.
        initPopupWin(data.getDepartmentName());
    }

    /**
     * 初始化多部门时的弹框
     *
     */
    private void initPopupWin(List<String> departmentList ) {
        // However the popup is dismissed, including by touching outside it, the arrow returns to
        // its resting rotation.
        mPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivDepartmentMore.setRotation(0);
            }
        });

        List<DepartmentPopupItem> items = new ArrayList<>();

        // At least two departments are needed. For example, three departments give three items,
        // and only the last hides its divider. One or none hides the arrow; its old click listener
        // remains, but the arrow is GONE.
        if (departmentList != null && departmentList.size() > 1) {
            for (int i = 0; i < departmentList.size(); i++) {
                DepartmentPopupItem item = new DepartmentPopupItem(ivDepartmentMore.getContext());
                item.setText(departmentList.get(i));
                if (i == (departmentList.size() - 1)) {
                    item.setDevideLineVisible(View.INVISIBLE);
                } else {
                    item.setDevideLineVisible(View.VISIBLE);
                }
                LogUtil.d("initPopupWin  text = ", departmentList.get(i));
                items.add(item);
            }
            mPopup.setItems(items);
            ivDepartmentMore.setVisibility(View.VISIBLE);
            ivDepartmentMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    // Acts as a toggle: the arrow is rotated 180 while the popup is open, anchored
                    // to tvDepartment, and turned back when it closes.
                    if (mPopup.isShowing()) {
                        ivDepartmentMore.setRotation(0);
                        mPopup.dismiss();
                    } else {
                        mPopup.show(tvDepartment);
                        ivDepartmentMore.setRotation(180);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

        } else {
            ivDepartmentMore.setVisibility(View.GONE);
        }

    }
}
