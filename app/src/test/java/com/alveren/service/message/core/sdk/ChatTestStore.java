package com.alveren.service.message.core.sdk;

import com.alveren.service.message.cmimlib.orm.empty.OrmEmpty;

/**
 * For the chat tests: the IM SDK keeps sessions and messages in memory only (OrmEmpty), since no
 * test may open an ObjectBox store.
 */
public final class ChatTestStore {
    private ChatTestStore() {
    }

    public static void useMemoryOnly() {
        CocoSDK.get().imOrmMgr().ormBase = new OrmEmpty();
    }
}
