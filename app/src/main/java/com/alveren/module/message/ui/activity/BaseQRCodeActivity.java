/*
 * Shows a QR code that arrives as a base64 image and snapshots the QR area as a bitmap for
 * forwarding or saving to the gallery. The activity is its own result listener. onSuccess decodes
 * the image; for GroupQRCodeActivity it also fills an expiry tip and shows the icon. onSuccess
 * then captures the drawing cache of llGroupQRCode into the bitmap field. reSend and save do
 * nothing until that bitmap exists, so both depend on onSuccess having run. A long press on the
 * code opens a forward/save/cancel sheet except in the group subclass, and onDestroy switches the
 * drawing cache off.
 */
package com.alveren.module.message.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alveren.coco.widget.BottomDialog;
import com.alveren.coco.widget.TopBarView;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.presenter.QRCodeHandler;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.module.message.utils.ShareUtil;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.cmimlib.bean.nuc.GetQRCodeRes;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.Setting;
import com.fenlelia.androidcommonutils.ViewUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.previewlibrary.view.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 二维码页面基类
 *
 */
public class BaseQRCodeActivity extends BaseImActivity
        implements IResultListener<GetQRCodeRes> {
    @BindView(R2.id.ll_rootview) LinearLayout llRootview;
    @BindView(R2.id.iv_profile) CircleTextImageView ivProfile;
    @BindView(R2.id.tv_name) TextView tvName;
    @BindView(R2.id.tv_company) TextView tvCompany;
    @BindView(R2.id.iv_qrcode) ImageView ivQrCode;
    @BindView(R2.id.tv_qrcode_tip) TextView tvQrcodeTip;
    @BindView(R2.id.top_bar) TopBarView topBar;
    @BindView(R2.id.cl_group_resend) ViewGroup clGroupResend;
    @BindView(R2.id.ll_invite_qrcode) ViewGroup llGroupQRCode;
    @BindView(R2.id.cl_invite_qrcode) ViewGroup clGroupDetail;
    @BindView(R2.id.iv_icon) ImageView ivIcon;
    /**
     * Set only in onSuccess. While it is null, reSend and save do nothing.
     */
    private Bitmap bitmap;
    QRCodeHandler qrCodeHandler;

    @Override protected int getLayout() {
        return R.layout.activity_my_qrcode;
    }

    @Override protected void init() {
        qrCodeHandler = new QRCodeHandler();
        ViewUtils.setTopBarMarginLL(this, topBar);
        ivQrCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                NBSActionInstrumentation.onLongClickEventEnter(v, this);
                // With no image yet, the method returns false so the long press is not consumed.
                if (ivQrCode.getDrawable() == null) {
                    NBSActionInstrumentation.onLongClickEventExit();
                    return false;
                }
                // In the group subclass the press is still consumed, but no sheet is shown.
                if (!(BaseQRCodeActivity.this instanceof GroupQRCodeActivity)) {
                    showBottomDialog(BaseQRCodeActivity.this);
                }
                // The exit call runs on both return paths, so every enter is matched.
                NBSActionInstrumentation.onLongClickEventExit();
                return true;
            }
        });
    }

    @Override public void onSuccess(GetQRCodeRes QRCodeRes) {
        Bitmap bitmap = QRCodeHandler.base64ToBitmap(QRCodeRes.getImageBase64Str());
        ivQrCode.setImageBitmap(bitmap);
        if (this instanceof GroupQRCodeActivity) {
            // group_qrcode_tip is a format string that receives the expiry date formatted by
            // getDataText.
            tvQrcodeTip.setText(String.format(getResources().getString(R.string.group_qrcode_tip), getDataText(QRCodeRes.getExpireTime())));
            ivIcon.setVisibility(View.VISIBLE);
        } else {
            ivIcon.setVisibility(View.GONE);
        }
        // Captured after the image and tip are set so the snapshot includes them.
        this.bitmap = getBitMap();
    }

    @Override public void onError(int code, String msg) {
    }

    /**
     * Chooses the date pattern from the language setting of the current user. Values 1 and 2 give
     * "MM月dd日" and 3 gives "MM/dd", so 5 March comes out as "03月05日" or "03/05". Any other value
     * returns an empty string, and the tip then shows no date.
     */
    private String getDataText(long time) {
        String text = "";
        int language = Setting.getLanguageType(ApplicationUtils.getApplicationContext(), CocoSDK.get().getUserInfo().getUid());
        switch (language) {
            case 1:
            case 2:
                CharSequence dateText = DateFormat.format("MM月dd日", time);
                text = (String) dateText;
                break;
            case 3:
                CharSequence dateText2 = DateFormat.format("MM/dd", time);
                text = (String) dateText2;
                break;
        }
        return text;
    }

    /**
     * Both buttons share this handler and branch on the view id.
     */
    @OnClick({R2.id.ll_resend, R2.id.ll_save}) public void onCLick(View view) {
        int id = view.getId();
        if (id == R.id.ll_resend) {
            reSend();
        } else if (id == R.id.ll_save) {
            save();
        }
    }

    /**
     * Item order matters. Positions 0 and 1 map to forward and save in onItemClick, and cancel at
     * position 2 falls to the default branch and does nothing.
     */
    public void showBottomDialog(final Activity activity) {
        List<String> items = new ArrayList<>();
        items.add(ApplicationUtils.getResources().getString(R.string.forward));
        items.add(ApplicationUtils.getResources().getString(R.string.save_qr_code));
        items.add(ApplicationUtils.getResources().getString(R.string.cancel));
        DialogUtil.showBottomDialog(activity, new BottomDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, which, this);
                switch (which) {
                    case 0:
                        BaseQRCodeActivity.this.reSend();
                        break;
                    case 1:
                        BaseQRCodeActivity.this.save();
                        break;
                    default:
                        break;
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        }, items);
    }

    private void reSend() {
        if (bitmap != null) {
            // The snapshot goes into a ShareMessage and is handed to ShareUtil.openShare.
            ShareMessage message = new ShareMessage();
            message.setBitmap(bitmap);
            message.setMsgType(2);
            message.setShareFrom(103);
            ShareUtil.openShare(message, 4);
        }
    }

    private void save() {
        if (bitmap != null) {
            // Writes the snapshot to the gallery through ImageUtils.
            ImageUtils.AndroidQSaveToGallery(this, bitmap);
        }
    }

    /**
     * 获取二维码区域的截图
     */
    private Bitmap getBitMap() {
        // The returned bitmap belongs to the view's drawing cache. The field keeps that same
        // bitmap, so the cache stays enabled until onDestroy.
        llGroupQRCode.setDrawingCacheEnabled(true);
        //根据缓存创建Bitmap对象
        Bitmap mBackBitmap = llGroupQRCode.getDrawingCache();
        return mBackBitmap;
    }

    /**
     * 关闭绘制缓存
     */
    private void clearBitMap() {
        llGroupQRCode.setDrawingCacheEnabled(false);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Switches the cache off after the base teardown, ending the capture started in getBitMap.
        clearBitMap();
    }

}
