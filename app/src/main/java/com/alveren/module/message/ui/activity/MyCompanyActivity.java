/*
 * Loads the user's businesses through MyCompanyPresenter, which hands them back through setData,
 * lets the user mark one, and on confirm asks the presenter to make it the main company. selected
 * holds the current pick; select clears the previous pick's flag before setting the new one. The
 * confirm button is enabled only once a row is picked and stays disabled while a request is in
 * flight. Results come through ICallListener and are posted to the UI thread, and success finishes
 * the screen. In the setCompany case, success first starts MainActivity. The presenter is detached
 * in onDestroy.
 */
package com.alveren.module.message.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alveren.coco.widget.TopBarView;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.adapter.MyCompanyAdapter;
import com.alveren.module.message.presenter.MyCompanyPresenter;
import com.alveren.service.message.cmimlib.bean.nuc.BusinessInfo;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Switch the main company. The current main company is shown on top and the user's other
 * businesses below; picking one and confirming makes it the main company. With setCompany (no main
 * company yet, opened at start-up) the main row is hidden and confirming goes on to the home page.
 */
@Route(path = "/app/MyCompanyActivity")
public class MyCompanyActivity extends BaseImActivity {

    @BindView(R2.id.tbv_my_company)
    TopBarView topBarView;
    @BindView(R2.id.tv_my_company_tip)
    TextView tvMyCompanyTip;
    @BindView(R2.id.rv_my_company)
    RecyclerView rcyMyCompany;
    @BindView(R2.id.tv_sure)
    TextView tvSure;
    @BindView(R2.id.ll_my_main_company)
    LinearLayout llMyMainCompany;
    @BindView(R2.id.tv_other_company_id)
    TextView tvOtherCompanyId;
    @BindView(R2.id.tv_my_main_company_tip)
    TextView tvMyMainCompanyTip;
    @BindView(R2.id.iv_company)
    CircleImageView ivMyompany;
    @BindView(R2.id.tv_my_company_name)
    TextView myCompanyName;

    MyCompanyPresenter presenter;
    MyCompanyAdapter adapter;
    boolean setCompany;
    BusinessInfo selected;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_company;
    }

    @Override
    protected void init() {
        setCompany = getIntent().getBooleanExtra("setCompany", false);
        topBarView.setTitle(getString(R.string.start_drawer_company));
        // In setCompany mode the top bar shows no back arrow.
        topBarView.showBack(!setCompany);
        MyselfUserInfo userInfo = CocoSDK.get().getUserInfo();
        // The main-company row shows only outside setCompany mode and when the user info has a
        // main business; any missing piece hides the row and its tip.
        if (setCompany || userInfo == null || userInfo.getMainBusiness() == null) {
            llMyMainCompany.setVisibility(View.GONE);
            tvMyMainCompanyTip.setVisibility(View.GONE);
        } else {
            llMyMainCompany.setVisibility(View.VISIBLE);
            myCompanyName.setText(userInfo.getMainBusinessName());
            // The company icon is always the default drawable, passed by its resource id as a
            // string.
            ImageDisplayUtils.displayPortrait(String.valueOf(R.drawable.default_company), ivMyompany);
        }
        adapter = new MyCompanyAdapter();
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<BusinessInfo>() {
            @Override
            public void onClick(View view, BusinessInfo object) {
                onItemClick(object);
            }

            @Override
            public void onItemClick(BusinessInfo object) {
                select(object);
            }

            @Override
            public void onItemLongClick(View view, BusinessInfo object) {
            }
        });
        rcyMyCompany.setLayoutManager(new LinearLayoutManager(this));
        rcyMyCompany.setAdapter(adapter);
        // Confirm stays disabled until select runs.
        tvSure.setEnabled(false);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        presenter = new MyCompanyPresenter(this);
        // The list arrives later through setData.
        presenter.getBusinessUnitRes();
    }

    /**
     * Called by the presenter with the businesses other than the main one (null without user info).
     */
    public void setData(List<BusinessInfo> businessInfos) {
        // Null and empty both hide the list's header and tip, but only a non-null list replaces
        // the adapter's data, so null leaves any earlier rows in place.
        boolean empty = businessInfos == null || businessInfos.isEmpty();
        tvOtherCompanyId.setVisibility(empty ? View.GONE : View.VISIBLE);
        tvMyCompanyTip.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (businessInfos != null) {
            adapter.setData(businessInfos);
        }
    }

    /**
     * Moves the pick: the old row's flag is cleared before the new one is set, then the whole list
     * redraws so that both rows update.
     */
    void select(BusinessInfo info) {
        if (selected != null) {
            selected.setSelected(false);
        }
        selected = info;
        info.setSelected(true);
        tvSure.setEnabled(true);
        adapter.notifyDataSetChanged();
    }

    void confirm() {
        if (selected == null) {
            return;
        }
        // Disabled during the request so a second tap cannot send twice; onError enables it again.
        tvSure.setEnabled(false);
        // The business unit and its type identify the chosen business to the presenter.
        presenter.modifyMyCompany(selected.getBusiness_unit(), selected.getBusiness_unit_type(), new ICallListener() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (setCompany) {
                            Intent main = new Intent();
                            // Started by class name within this app's package, with
                            // FLAG_ACTIVITY_NEW_TASK set on the intent.
                            main.setClassName(getPackageName(), "com.alveren.module.launcher.activity.MainActivity");
                            main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(main);
                        }
                        // In both modes this screen closes after success.
                        finish();
                    }
                });
            }

            @Override
            public void onError(int code, final String reason) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvSure.setEnabled(true);
                        // The server's reason is shown when present, otherwise the generic failure
                        // text.
                        ToastUtil.show(MyCompanyActivity.this, TextUtils.isEmpty(reason) ? getString(R.string.process_failed) : reason, ToastUtil.TIP_MODE_DEFAULT);
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy; the null check covers a destroy that
        // comes before init created it.
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }
}
