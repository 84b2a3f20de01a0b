/*
 * Manages tab config rows. Lookups, by tab id or for all rows, run through
 * ThreadUtils.executeAndCallback, and bulk writes go through ThreadUtils.exec. deleteOldInsertNew
 * replaces the whole table with a new list inside one session transaction, whereas deleteAll and
 * insertOrReplaceInTx do the two halves as separate jobs.
 */
package com.alveren.waltz.model.data;

import android.text.TextUtils;

import com.alveren.waltz.core.db.TabConfigInfoDao;
import com.alveren.waltz.model.bean.TabConfigInfo;
import com.alveren.waltz.model.utils.ThreadUtils;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDaoSession;

public class TabConfigInfoMgr extends BaseInfoMgr<TabConfigInfo, Long> {
    TabConfigInfoMgr() {
        super(DBUtils.getTabConfigInfoDao());
    }

    /**
     * Delivers the rows whose TabId equals tabId; when none match, the callback gets an empty
     * list, never null.
     */
    public void queryTabConfigByTabId(final String tabId, boolean callBackMainThread, ThreadUtils.ExecuteCallback<List<TabConfigInfo>> executeCallback) {
        ThreadUtils.executeAndCallback(() -> {
            List<TabConfigInfo> list = getQueryBuilder().where(TabConfigInfoDao.Properties.TabId.eq(tabId)).list();
            if (list.size() > 0) {
                return list;
            } else {
                List<TabConfigInfo> allTemp = new ArrayList<>();
                List<TabConfigInfo> result = new ArrayList<>();
                for (TabConfigInfo tab : allTemp) {
                    if (TextUtils.equals(tabId, tab.getTabId())) {
                        result.add(tab);
                        break;
                    }
                }
                return result;
            }
        }, callBackMainThread, executeCallback);
    }

    public void queryAll(boolean callBackMainThread, ThreadUtils.ExecuteCallback<List<TabConfigInfo>> executeCallback) {
        ThreadUtils.executeAndCallback(() -> mAbstractDao.loadAll(), callBackMainThread, executeCallback);
    }

    /**
     * Clears the table as a job of its own. Pairing it with insertOrReplaceInTx gives two separate
     * writes, not one atomic replacement like deleteOldInsertNew.
     */
    public void deleteAll() {
        ThreadUtils.exec(() -> mAbstractDao.deleteAll());
    }

    /**
     * Writes the whole list in one transaction, replacing rows whose keys already exist.
     */
    public void insertOrReplaceInTx(final List<TabConfigInfo> list) {
        ThreadUtils.exec(() -> mAbstractDao.insertOrReplaceInTx(list));
    }

    public void deleteOldInsertNew(final List<TabConfigInfo> list) {
        ThreadUtils.exec(() -> {
            AbstractDaoSession session = mAbstractDao.getSession();
            // runInTx commits the delete and all the inserts together. If any insert throws, for
            // example on a duplicate key within list, everything rolls back and the old rows stay.
            session.runInTx(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
                @Override
                public void run() {
                    if (this.nbsHandler != null) {
                        this.nbsHandler.preRunMethod();
                    }
                    // Deleting first means the table ends up holding exactly the entries of list.
                    mAbstractDao.deleteAll();
                    for (TabConfigInfo tabConfigInfo : list) {
                        mAbstractDao.insert(tabConfigInfo);
                    }

                    if (this.nbsHandler != null) {
                        this.nbsHandler.sufRunMethod();
                    }
                }
            });
        });
    }
}
