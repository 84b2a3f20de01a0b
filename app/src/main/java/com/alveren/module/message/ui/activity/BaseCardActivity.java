/*
 * Base screen for a contact card: it loads a contact's UserInfoV3 through the SDK, fills the
 * shared header (portrait, name, sex, company, department, email) and then lets a subclass fill
 * its own custom layout. Subclasses supply the contact id, the custom layout, a view holder for it
 * and an inject step, which init runs before inflating the custom layout and starting the load. A
 * failure while no contact has been shown yet replaces the page with a reusable error view whose
 * refresh button reloads, and a later success restores the normal view. The department popup and
 * its arrow share state: the arrow turns 180 degrees while the popup shows and returns to 0
 * whenever it closes.
 */
package com.alveren.module.message.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alveren.coco.widget.DepartmantPopup;
import com.alveren.coco.widget.DepartmentPopupItem;
import com.alveren.coco.widget.TopBarView;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.utils.BaseUserInfoIResultListener;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.utils.StringUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.module.message.widget.imagePreview.ImagePreview;
import com.alveren.service.message.core.model.BaseUserInfoV3;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.ViewUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public abstract class BaseCardActivity extends BaseImActivity {
    @BindView(R2.id.tb_main)
    TopBarView tbMain;
    @BindView(R2.id.iv_profile)
    CircleTextImageView ivProfile;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.iv_sex)
    ImageView ivSex;
    @BindView(R2.id.tv_company)
    TextView tvCompany;
    @BindView(R2.id.tv_department)
    TextView tvDepartment;
    @BindView(R2.id.iv_department_more)
    ImageView ivDepartmentMore;
    @BindView(R2.id.tv_mail)
    TextView tvMail;
    @BindView(R2.id.rl_customCardLayout)
    protected RelativeLayout rlCustomCardLayout;

    /**
     * Holds what View.inflate returns for the custom layout; because a root is passed, that is
     * rlCustomCardLayout itself with the inflated content attached, and it is the view later
     * handed to getViewHolder.
     */
    protected View subView;
    @BindView(R2.id.ll_rootView)
    protected LinearLayout ll_rootView;
    /**
     * Null until the first successful load; whether it is null decides if a failure shows the
     * error view.
     */
    protected UserInfoV3 contactInfo;
    protected DepartmantPopup mPopup;
    /**
     * The error view and its refresh and top bar views are inflated once and reused on later
     * failures.
     */
    private View llNoDataView;
    private TextView tvrefresh;
    private TopBarView tbError;
    
    @Override
    protected void init() {
        // inject runs before anything else in init, ahead of the inflation and the load.
        inject();
        subView = View.inflate(this, getSubLayout(), rlCustomCardLayout);
        // The popup is created before the load starts, because a successful result reaches
        // initPopupWin, which configures mPopup.
        mPopup = DepartmantPopup.create(this).apply();
        getContactInfo(true);
        ViewUtils.setTopBarMarginLL(this, findViewById(R.id.tb_main));
    }

    private void getContactInfo(final boolean isFirstLoad) {
        // The wait dialog is hidden again in both result callbacks.
        showWaitDialog();
        // The listener is given the contact id at construction and also returns it from
        // getCurrentUid.
        CocoSDK.get().contactManager().getUserInfoV3(getContactId(), new BaseUserInfoIResultListener(getContactId()) {
            @Override
            protected String getCurrentUid() {
                return getContactId();
            }

            @Override
            protected void onResult(UserInfoV3 res) {
                hideWaitDialog();

                LogUtil.d("  info =", res.toString());
                contactInfo = res;
                initData();
                // Only reloads started from the error view's refresh pass false, so only they
                // switch back to the normal view.
                if(!isFirstLoad){
                    showNormalView();
                }
            }

            @Override
            protected void onEmptyResult(int code, String errMsg) {
                hideWaitDialog();
                LogUtil.e(" onError  msg = ", errMsg);
                // A failure after a contact has been shown leaves the existing card in place, with
                // no toast and no error view.
                if (contactInfo == null) {
                    showToastOnUI(ApplicationUtils.getResources().getString(R.string.obtain_user_info_failed) + ":" + errMsg);
                    if(llNoDataView == null){
                        llNoDataView = LayoutInflater.from(mContext).inflate(com.alveren.modimbase.R.layout.layout_no_data, null);
                    }

                    if(tvrefresh == null){
                        tvrefresh = llNoDataView.findViewById(com.alveren.modimbase.R.id.tv_refresh);
                    }

                    if(tbError == null){
                        tbError = llNoDataView.findViewById(com.alveren.modimbase.R.id.tb_main);
                    }
                    // The back button on the error view's top bar closes the activity.
                    tbError.setOnBackButtonClickListener(new TopBarView.OnBackButtonClickListener() {
                        @Override
                        public void onClick() {
                            finish();
                        }
                    });
                    tbError.setTitle(ApplicationUtils.getResources().getString(R.string.contact_detail));
                    tvrefresh.setOnClickListener(refreshListener);
                    showErrorTipView(llNoDataView);
                }

            }
        });
    }

    /**
     * Refresh reloads with isFirstLoad false, so a success also swaps the error view back for the
     * normal one.
     */
    private View.OnClickListener refreshListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view);
            getContactInfo(false);
            NBSActionInstrumentation.onClickEventExit();
        }
    };

    protected void initData() {
        if (contactInfo == null) {
            LogUtil.d("contactInfo == null");
            return;
        }
        //头像渲染
        ImageUtils.displayPortrait(contactInfo.getName(), contactInfo.getPortraitUrl(), ivProfile, contactInfo.isResign());
        tvName.setText(contactInfo.getName());

        // The main department's full name is requested with / as the separator and shown as one
        // line.
        String departmentFullName = contactInfo.getMainDepartmentFullName("/");
        tvCompany.setText(contactInfo.getMainCompany());
        tvDepartment.setText(departmentFullName);
        tbMain.setTitle(ApplicationUtils.getResources().getString(R.string.contact_detail));
        final BaseUserInfoV3.Business business = contactInfo.getMainBusiness();
        if (business != null && !TextUtils.isEmpty(business.getAccountEmail())) {
            // The email is shortened for display by StringUtils.getShortEmail, but a tap copies
            // the full account address.
            String showMail = StringUtils.getShortEmail(business.getAccountEmail());
            tvMail.setText(showMail);
            //点击复制
            tvMail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    if (cm != null) {
                        //注意ClipData类的一些方法比如：newPlainText();newHtmlText();newIntent(),newRawUri(),newUri()
                        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                        ClipData clipData = ClipData.newPlainText(business.getAccountEmail(), business.getAccountEmail());
                        // 把数据集设置（复制）到剪贴板
                        cm.setPrimaryClip(clipData);
                        ToastUtil.show(tvMail.getContext(), ApplicationUtils.getResources().getString(R.string.have_copy), Toast.LENGTH_LONG);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
        // Only the exact codes M and F show an icon; an empty, lower-case or other value hides it
        // with INVISIBLE, which keeps its space in the layout.
        boolean sexValid = (TextUtils.equals(contactInfo.getSex(), "M") || TextUtils.equals(contactInfo.getSex(), "F"));
        if (TextUtils.isEmpty(contactInfo.getSex()) || !sexValid) {//数据异常 或者 未知性别则隐藏
            ivSex.setVisibility(View.INVISIBLE);
        } else {
            int sexResource = TextUtils.equals(contactInfo.getSex(), "M") ? R.drawable.male : R.drawable.female;
            ivSex.setImageResource(sexResource);
            ivSex.setVisibility(View.VISIBLE);
        }
        // Each call creates a new holder bound to subView, and its updateSubview lets the subclass
        // fill its custom part; the base version does nothing.
        getViewHolder(subView).updateSubview();
        LogUtil.d(" initData  contactInfo = ", contactInfo.toString());
        // initPopupWin gets null here, so the department arrow is hidden and the department text
        // is not clickable.
        initPopupWin(null);

        ivProfile.setOnClickListener(new View.OnClickListener() {//查看详情
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // A null portrait URL is replaced with an empty string before the preview opens.
                String url = contactInfo.getPortraitUrl() == null ? "" : contactInfo.getPortraitUrl();
                final ImagePreview imagePreview = new ImagePreview(BaseCardActivity.this);
                imagePreview.start(contactInfo.getName(), url, 0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    /**
     * Binds the annotated fields of a subclass holder against the given view through
     * ButterKnife.bind.
     */
    class BaseViewHolder {
        BaseViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        protected void updateSubview() {
        }
    }

    /**
     * Subclass hooks: the holder for the custom layout, the contact whose card is shown, the
     * custom layout resource, and the step run at the start of init.
     */
    abstract BaseViewHolder getViewHolder(View view);

    abstract String getContactId();

    abstract int getSubLayout();

    abstract void inject();

    @Override
    protected int getLayout() {
        return R.layout.activity_base_card;
    }

    @OnClick({R2.id.tv_department, R2.id.iv_department_more})
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (mPopup.isShowing()) {
            ivDepartmentMore.setRotation(0);
            mPopup.dismiss();
        } else {
            mPopup.show(tvDepartment);
            ivDepartmentMore.setRotation(180);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Only a list with more than one name fills the popup and enables the arrow and the click;
     * null, empty or single-name lists hide the arrow and make the text unclickable.
     */
    private void initPopupWin(final List<String> departmentFullNames) {

        //气泡弹窗添加收起监听
        mPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivDepartmentMore.setRotation(0);
            }
        });
        List<DepartmentPopupItem> items = new ArrayList<DepartmentPopupItem>();
        if (departmentFullNames != null && departmentFullNames.size() > 1) {//多于一个部门才能显示箭头
            for (int i = 0; i < departmentFullNames.size(); i++) {
                DepartmentPopupItem departmentPopupItem = new DepartmentPopupItem(this);
                departmentPopupItem.setText(departmentFullNames.get(i));
                // The last item hides its divider; for three names, items 0 and 1 show one and
                // item 2 does not.
                if (i == (departmentFullNames.size() - 1)) {
                    departmentPopupItem.setDevideLineVisible(View.INVISIBLE);
                } else {
                    departmentPopupItem.setDevideLineVisible(View.VISIBLE);
                }
                LogUtil.d("initPopupWin  text = ", departmentFullNames.get(i));
                items.add(departmentPopupItem);
            }
            mPopup.setItems(items);
            ivDepartmentMore.setVisibility(View.VISIBLE);
            tvDepartment.setClickable(true);
        } else {
            ivDepartmentMore.setVisibility(View.GONE);
            tvDepartment.setClickable(false);
        }
    }
}
