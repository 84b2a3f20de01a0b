/*
 * Defines a DoraemonKit tool entry in category 1, named by test_qrcoe with the QR icon. Clicking
 * it starts QrCodeGenerateActivity with a plain Intent from the caller's context.
 */
package com.alveren.test;

import android.content.Context;
import android.content.Intent;

import com.alveren.modimbase.R;
import com.didichuxing.doraemonkit.kit.AbstractKit;

public class QrCodeGenerateKit extends AbstractKit {

    @Override
    public int getName() {
        return R.string.test_qrcoe;
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_qrcode;
    }

    @Override
    public void onClick(final Context context) {
        context.startActivity(new Intent(context, QrCodeGenerateActivity.class));
    }

    @Override
    public int getCategory() {
        // Returns the same category value, 1, as the other tool entries shown.
        return 1;
    }

    @Override
    public void onAppInit(Context context) {

    }
}
