package com.alveren.module.message.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alveren.module.message.R;
import com.alveren.module.message.presenter.QRCodeHandler;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;

/**
 * The signed-in user's QR card: portrait, name and main company above a code that carries the
 * user id; a long press on the code offers forward and save.
 */
@Route(path = "/app/MyQRCodeActivity")
public class MyQRCodeActivity extends BaseQRCodeActivity {

    @Override
    protected void init() {
        super.init();
        topBar.setTitle(ApplicationUtils.getResources().getString(R.string.my_qr_code));
        MyselfUserInfo me = CocoSDK.get().getUserInfo();
        ImageUtils.displayPortrait(me.getName(), me.getPortraitUrl(), ivProfile, false);
        tvName.setText(me.getName());
        tvCompany.setText(me.getMainBusinessName());
        qrCodeHandler.getQRCodeV2(QRCodeHandler.QRCODE_VERSION.VERSION_1_0, QRCodeHandler.QRCODE_TYPE.TYPE_USER, me.getUid(), this);
    }
}
