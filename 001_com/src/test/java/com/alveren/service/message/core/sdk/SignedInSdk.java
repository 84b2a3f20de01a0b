package com.alveren.service.message.core.sdk;

import android.app.Application;

import com.alveren.service.message.cmimlib.orm.empty.OrmEmpty;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;

/**
 * Test support: the IM SDK as signed in to one account, on the SDK's own storage-less backend
 * (OrmEmpty, the one logout swaps in), since tests may not open the ObjectBox store.
 */
public final class SignedInSdk {
    private SignedInSdk() {
    }

    public static CocoSDK as(String uid, String name) {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationUtils.setApplicationContext(app);
        MMKV.initialize(app);
        CocoSDK sdk = CocoSDK.get();
        sdk.imOrmMgr().ormBase = new OrmEmpty();
        sdk.getUserInfo().setUid(uid);
        sdk.getUserInfo().setName(name);
        return sdk;
    }
}
