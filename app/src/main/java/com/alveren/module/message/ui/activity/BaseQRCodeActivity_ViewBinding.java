/*
 * Puts the QR screen's views into the fields of BaseQRCodeActivity and wires the resend and save
 * buttons to its onCLick. The two buttons get no field of their own in the activity. They are held
 * here only so unbind can remove their listeners. Any missing or wrongly typed view throws at
 * construction with the field or method named. unbind nulls every field and works once.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.coco.widget.TopBarView;
import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BaseQRCodeActivity_ViewBinding implements Unbinder {
    private BaseQRCodeActivity target;

    /**
     * Holds the resend button so unbind can clear its listener.
     */
    private View view7f0802e0;
    /**
     * Holds the save button for the same reason.
     */
    private View view7f0802e2;

    /**
     * The decor view is the search root, so the content view must already be set.
     */
    public BaseQRCodeActivity_ViewBinding(BaseQRCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaseQRCodeActivity_ViewBinding(final BaseQRCodeActivity target, View source) {
        this.target = target;

        target.llRootview = Utils.findRequiredViewAsType(source, R.id.ll_rootview, "field 'llRootview'", LinearLayout.class);
        target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", CircleTextImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrCode'", ImageView.class);
        target.tvQrcodeTip = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_tip, "field 'tvQrcodeTip'", TextView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBarView.class);
        target.clGroupResend = Utils.findRequiredViewAsType(source, R.id.cl_group_resend, "field 'clGroupResend'", ViewGroup.class);
        target.llGroupQRCode = Utils.findRequiredViewAsType(source, R.id.ll_invite_qrcode, "field 'llGroupQRCode'", ViewGroup.class);
        target.clGroupDetail = Utils.findRequiredViewAsType(source, R.id.cl_invite_qrcode, "field 'clGroupDetail'", ViewGroup.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);


        // Looked up only for its click. The description names the method so a missing id says
        // which handler needed it.
        View view = Utils.findRequiredView(source, R.id.ll_resend, "method 'onCLick'");
        view7f0802e0 = view;
        // Debounced so rapid repeat taps are filtered before onCLick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The enter and exit calls bracket onCLick so the monitoring agent records the
                // click.
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onCLick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.ll_save, "method 'onCLick'");
        view7f0802e2 = view2;
        // The save button uses the same onCLick, which separates the two buttons by id.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onCLick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });


    }

    @Override
    public void unbind() {
        BaseQRCodeActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRootview = null;
        target.ivProfile = null;
        target.tvName = null;
        target.tvCompany = null;
        target.ivQrCode = null;
        target.tvQrcodeTip = null;
        target.topBar = null;
        target.clGroupResend = null;
        target.llGroupQRCode = null;
        target.clGroupDetail = null;
        target.ivIcon = null;

        // Listeners are removed before the references are dropped so the views no longer point
        // back at the activity.
        view7f0802e0.setOnClickListener(null);
        view7f0802e0 = null;

        view7f0802e2.setOnClickListener(null);
        view7f0802e2 = null;
    }
}
