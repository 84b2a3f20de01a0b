/*
 * Owns the MMKV stores. Class initialisation creates the storage root directory and opens one MMKV
 * per MMKV_NAMESPACE. initMMKV copies same-named SharedPreferences into those stores once, guarded
 * by a version marker kept in the meta namespace. Per-app stores live under storageRootDir and are
 * cached by appId and uid. Their summed size is checked against limitSize before writes. Loading
 * the class needs the Waltz singleton's app context.
 */
package com.alveren.waltz.core.utils.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

/**
 * mmkv存储
 */
public class WaltzMMKVMgr {
    private static final String TAG = "WaltzMMKVMgr";

    /**
     * One wrapper per "appId_uid" id, so repeated lookups share the same object.
     */
    private static final HashMap<String, WaltzMMKv> waltzMMKvMap = new HashMap<>();

    private static final HashMap<String, MMKV> mmkvMap = new HashMap<>();

    /**
     * Marker for the SharedPreferences import; any stored value other than 1 makes
     * transferDataSP2MMKV run again.
     */
    private static final String META_MGR_TRANSFER_VERSION_KEY = "meta_mgr_transfer_version";

    private static final int META_MGR_TRANSFER_VERSION_VALUE = 1;

    private static final String META_STATIC_TRANSFER_VERSION_KEY = "meta_static_transfer_version";

    private static final int META_STATIC_TRANSFER_VERSION_VALUE = 1;

    /**
     * Declared above the static block, so it is assigned before that block runs in textual
     * initialisation order.
     */
    private static final String storageRootDir =
            Waltz.getSingleton().getAppContext().getFilesDir()
                    + "/waltz/storage";

    // 限制大小 10M
    static final long limitSize = 1024 * 1024 * 10;

    public static void initMMKV(Context baseContext) {
        transferDataSP2MMKV(baseContext);
    }

    /**
     * A missing meta store yields -1, so the import runs. The marker is written only after every
     * namespace has been copied.
     */
    private static synchronized void transferDataSP2MMKV(Context baseContext) {
        MMKV metaData = mmkvMap.get(MMKV_NAMESPACE.META_DATA.getTypeName());
        int mmkvMetaTransferVersion = metaData != null ?
                metaData.getInt(META_MGR_TRANSFER_VERSION_KEY, -1) : -1;
        if (mmkvMetaTransferVersion == META_MGR_TRANSFER_VERSION_VALUE) {
            LogUtils.d(TAG, "transferDataSP2MMKV: 已完成同步，请勿重复同步");
            return;
        }
        LogUtils.d(TAG, "transferDataSP2MMKV: start");
        mmkvMap.forEach((typeName, mmkv) -> {
            SharedPreferences sp = baseContext.getSharedPreferences(typeName, Context.MODE_PRIVATE);
            // Each namespace's SharedPreferences file shares its name with the MMKV id; its
            // entries are imported, then the file is cleared so a repeat run imports nothing.
            mmkv.importFromSharedPreferences(sp);
            sp.edit().clear().apply();
        });
        LogUtils.d(TAG, "transferDataSP2MMKV: end");
        // Without a meta store the marker is never written, so every call repeats the import.
        if (metaData != null) {
            metaData.putInt(META_MGR_TRANSFER_VERSION_KEY,
                    META_MGR_TRANSFER_VERSION_VALUE);
        }
    }

    public static MMKV getFileMMKV() {
        return mmkvMap.get(MMKV_NAMESPACE.WALTZ_DATA.getTypeName());
    }

    /**
     * True means the static transfer is still pending: the meta store exists and its marker is
     * absent (-1) or differs from 1.
     */
    public static boolean checkMetaStaticTransferVersion() {
        MMKV metaData = mmkvMap.get(MMKV_NAMESPACE.META_DATA.getTypeName());
        return metaData != null && metaData.getInt(META_STATIC_TRANSFER_VERSION_KEY, -1) != META_STATIC_TRANSFER_VERSION_VALUE;
    }

    /**
     * Returns false without writing when the meta store is missing.
     */
    public static boolean syncMetaStaticTransferVersion() {
        MMKV metaData = mmkvMap.get(MMKV_NAMESPACE.META_DATA.getTypeName());
        if (metaData != null) {
            metaData.putInt(META_STATIC_TRANSFER_VERSION_KEY, META_STATIC_TRANSFER_VERSION_VALUE);
            return true;
        } else {
            LogUtils.w(TAG, "mmkvMap.get(META_DATA.getTypeName()) == null");
            return false;
        }
    }

    static {
        File file = new File(storageRootDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Namespace stores are opened by id alone in MMKV's default root, not under
        // storageRootDir.
        Arrays
                .stream(MMKV_NAMESPACE.values())
                .forEach(namespace ->
                        mmkvMap.put(namespace.getTypeName(), MMKV.mmkvWithID(namespace.getTypeName())));
    }

    public static WaltzMMKv getMMKVByAppId(String appId) {
        // For example, appId "a1" with uid "7" gives the id "a1_7", so each user gets a separate
        // store.
        String mmkvId = appId + "_" + WaltzStaticManager.getUid();
        if (!waltzMMKvMap.containsKey(mmkvId)) {
            MMKV mmkv = MMKV.mmkvWithID(mmkvId, storageRootDir);
            WaltzMMKv m = new WaltzMMKv(mmkv, appId);
            waltzMMKvMap.put(mmkvId, m);
            return m;
        } else {
            return waltzMMKvMap.get(mmkvId);
        }
    }

    public static long getStorageSize(String appId) {
        return getMMKVByAppId(appId).totalSize();
    }

    public static boolean overLimit(String appId, long currentSize) {
        long storageSize = getStorageSize(appId);
        // The limit is strict. With 10,485,500 stored and 300 new bytes, the sum of 10,485,800
        // exceeds 10,485,760, so the write is refused; a sum exactly at the limit is allowed.
        return storageSize + currentSize > limitSize;
    }

    /**
     * Each type name serves both as an MMKV id and as a SharedPreferences file name during the
     * import.
     */
    enum MMKV_NAMESPACE {
        META_DATA("waltz_mmkv_meta_data"),
        WALTZ_DATA("waltz_data");

        private final String typeName;

        MMKV_NAMESPACE(String typeName) {
            this.typeName = typeName;
        }

        public String getTypeName() {
            return typeName;
        }
    }

}
