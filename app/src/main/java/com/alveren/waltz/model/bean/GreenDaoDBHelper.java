package com.alveren.waltz.model.bean;

import android.content.Context;

import com.alveren.waltz.core.db.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the waltz database; on a schema change the cached tables are dropped and created again.
 */
public class GreenDaoDBHelper extends DaoMaster.OpenHelper {

    public GreenDaoDBHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
