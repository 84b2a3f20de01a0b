/*
 * Puts the views of a card screen's layout into the activity's fields and routes clicks on two of
 * them to the activity's onClick. unbind undoes all of this. The constructor looks up each view in
 * the given root and throws, naming the field, if a view is missing or has the wrong type. The two
 * clickable views are also kept here so unbind can remove their listeners. unbind works only once.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.coco.widget.TopBarView;
import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BaseCardActivity_ViewBinding implements Unbinder {
    private BaseCardActivity target;

    /**
     * Holds the department text so unbind can remove its click listener.
     */
    private View view7f080270;
    /**
     * Holds the department arrow icon for the same reason.
     */
    private View view7f080250;

    /**
     * Searches the whole window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    public BaseCardActivity_ViewBinding(BaseCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaseCardActivity_ViewBinding(final BaseCardActivity target, View source) {
        this.target = target;

        target.rlCustomCardLayout = Utils.findRequiredViewAsType(source, R.id.rl_custom_card_layout, "field 'rlCustomCardLayout'", RelativeLayout.class);
        target.ll_rootView = Utils.findRequiredViewAsType(source, R.id.ll_rootview, "field 'll_rootView'", LinearLayout.class);
        target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", CircleTextImageView.class);
        // The view is looked up once and then cast, so the same view fills the field and takes the
        // click listener. The description string appears in the error if the id is absent.
        View view = Utils.findRequiredView(source, R.id.tv_department, "field 'tvDepartment' and method 'onClick'");
        target.tvDepartment = Utils.castView(view, R.id.tv_department, "field 'tvDepartment'", TextView.class);
        view7f080270 = view;
        // A debouncing listener filters out rapid repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The enter and exit calls bracket the activity callback so the monitoring agent
                // records the whole click.
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tbMain = Utils.findRequiredViewAsType(source, R.id.tb_main, "field 'tbMain'", TopBarView.class);
        target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'", TextView.class);
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);

        // The arrow also calls target.onClick, so that method must tell the text and the arrow
        // apart by view id.
        View view2 = Utils.findRequiredView(source, R.id.iv_department_more, "field 'ivDepartmentMore' and method 'onClick'");
        target.ivDepartmentMore = Utils.castView(view2, R.id.iv_department_more, "field 'ivDepartmentMore'", ImageView.class);
        view7f080250 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    @Override
    public void unbind() {
        BaseCardActivity target = this.target;
        // A second unbind throws instead of silently passing, because target is cleared on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlCustomCardLayout = null;
        target.ll_rootView = null;
        target.ivProfile = null;
        target.tvDepartment = null;
        target.tvCompany = null;
        target.tvName = null;
        target.tbMain = null;
        target.tvMail = null;
        target.ivSex = null;
        target.ivDepartmentMore = null;

        // Removing the listeners drops the anonymous classes that still hold the activity.
        view7f080270.setOnClickListener(null);
        view7f080270 = null;

        view7f080250.setOnClickListener(null);
        view7f080250 = null;
    }
}
