package com.alveren.service.message.core.sdk;

import android.app.Application;

import com.alveren.service.message.cmimlib.orm.BaseOrm;
import com.alveren.service.message.cmimlib.orm.empty.OrmEmpty;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;

/**
 * Test support: the IM SDK as signed in to one account, on the SDK's own storage-less backend
 * (OrmEmpty, the one logout swaps in), since tests may not open the ObjectBox store.
 */
public final class SignedInSdk {
    /** The backend the SDK had before as() swapped it, put back by signOut(). */
    private static BaseOrm saved;

    private SignedInSdk() {
    }

    public static CocoSDK as(String uid, String name) {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationUtils.setApplicationContext(app);
        MMKV.initialize(app);
        CocoSDK sdk = CocoSDK.get();
        if (saved == null) {
            saved = sdk.imOrmMgr().ormBase;
        }
        sdk.imOrmMgr().ormBase = new OrmEmpty();
        sdk.getUserInfo().setUid(uid);
        sdk.getUserInfo().setName(name);
        return sdk;
    }

    /** Leaves the SDK (a process singleton) as the tests after this one expect it. */
    public static void signOut() {
        CocoSDK sdk = CocoSDK.get();
        if (saved != null) {
            sdk.imOrmMgr().ormBase = saved;
            saved = null;
        }
        sdk.getUserInfo().setUid(null);
        sdk.getUserInfo().setName("");
    }
}
