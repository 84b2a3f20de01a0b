// Stand-in for the Tingyun (NetworkBench) APM agent class NBSSQLiteInstrumentation: runs the statement on the database itself.
package com.networkbench.agent.impl.instrumentation;

import android.database.sqlite.SQLiteDatabase;

public class NBSSQLiteInstrumentation {

    public static void execSQL(SQLiteDatabase db, String sql) {
        db.execSQL(sql);
    }
}
