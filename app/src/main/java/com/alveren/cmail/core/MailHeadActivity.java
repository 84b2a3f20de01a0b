/*
 * Shows the stored headers of the current user's INBOX as a single-column list and loads them in
 * pages of 50 from the local database. getData takes a uid cursor and hands the query to
 * CmailCenter.executor. It then posts the result back through the RecyclerView, where the adapter
 * appends the rows or a toast says there is nothing more. Pages are keyed on uid instead of an
 * offset: each query asks for rows below the cursor, newest first, so each press of the next
 * button appends older headers. The lifecycle and touch overrides only call the tracing hooks
 * around the superclass calls.
 */
package com.alveren.cmail.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.alveren.cmail.R;
import com.alveren.cmail.adapter.MailHeadAdapter;
import com.alveren.cmail.db.CmailLocalDatabase;
import com.alveren.cmail.db.model.MailHeader;
import com.alveren.cmail.utils.logUtils.LogUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

@NBSInstrumented
public class MailHeadActivity extends AppCompatActivity {

    public NBSTraceUnit _nbs_trace;

    private String TAG = "MailHeadActivity";

    TextView all_count;

    int curentPage = 0;

    int totalCount = 0;

    Button last_page_bt;
    Button next_page_bt;
    RecyclerView recycler_view;


    MailHeadAdapter mailHeadAdapter;

    /**
     * Paging cursor passed to the query as the exclusive upper bound; 0 means nothing has been
     * loaded yet.
     */
    long uid = 0;

    /**
     * Read and set on the UI thread in getData and cleared in the runnable posted back to that
     * thread, so only one query is in flight at a time.
     */
    private boolean loading = false;
    /**
     * Page size, spliced into the query's LIMIT clause.
     */
    private static final int fetchSize = 50;

    private CmailLocalDatabase database;

    private String userAccount;

    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_head);
        mActivity = this;
        database = CmailLocalDatabase.getInstance(this);
        userAccount = CmailLocalDatabase.getDbName(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }


    private void initView() {
        next_page_bt = findViewById(R.id.next_page_bt);
        last_page_bt = findViewById(R.id.last_page_bt);
        all_count = findViewById(R.id.all_count);
        recycler_view = findViewById(R.id.recycler_view);
        mailHeadAdapter = new MailHeadAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(gridLayoutManager);
        recycler_view.setAdapter(mailHeadAdapter);
        next_page_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                getData();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        getData();
    }

    private void getData()
    {
        // Repeated clicks while a page is loading are dropped instead of queuing a second query
        // with the same cursor.
        if (loading) {
            return;
        }
        loading = true;
        // Page from the last loaded item, or start from the current time on the first load
        if (uid == 0 || mailHeadAdapter.getLastItem() == null) {
            // On the first load the cursor is the current time in seconds, e.g. 1,700,000,000,000
            // ms becomes 1,700,000,000, so the query returns the rows whose uid is below that.
            uid = (int) (System.currentTimeMillis() / 1000);
        } else {
            uid= mailHeadAdapter.getLastItem().getUid();
        }

        CmailCenter.executor.execute(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                // Runs on the executor thread so the database read stays off the UI thread; the
                // account string is built from the database name.
                final List<MailHeader> data = getMailHeadList(userAccount + "@mail.example", "INBOX", uid, fetchSize);
                // The adapter and the toast must be touched on the UI thread, so the result is
                // posted back through the view.
                recycler_view.post(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (nbsHandler != null) {
                            nbsHandler.preRunMethod();
                        }
                        // Cleared before the result is checked, so the next button works again
                        // even when a page comes back empty.
                        loading = false;
                        if (data != null && data.size() != 0) {
                            mailHeadAdapter.addData(data, true);
                        }else {
                            // The cursor stays at the last item's uid, so pressing next again
                            // repeats the same query.
                            String tipString= CmailCenter.getContext().getString(R.string.no_more_data);
                            Toast.makeText(mActivity,tipString,Toast.LENGTH_SHORT).show();
                        }
                        if (nbsHandler != null) {
                            nbsHandler.sufRunMethod();
                        }
                    }
                });
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }


    /**
     * Account, box and uid are bound as query arguments, and size is concatenated into LIMIT. For
     * example, size 50 and uid 1000 return at most 50 rows with uid 999 and below, highest first.
     * The rows come straight from the DAO's searchAll.
     */
    private List<MailHeader> getMailHeadList(String mailAccount, String boxName, long uid, int size) {
        String upQuerySql = "select * from MailHeader where mailAccount == ?"
                + " and boxName == ? and  uid < ?  ORDER BY uid DESC LIMIT " + size;
        SimpleSQLiteQuery upQuery = new SimpleSQLiteQuery(upQuerySql, new Object[]{mailAccount, boxName, uid});
        LogUtils.debug(TAG, "getMailHeader:  upQuery;sql: " + upQuery.getSql());
        return database.getMailHeaderDao().searchAll(upQuery);
    }


    private void getAllCount() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the gesture hook first and then through normal dispatch, whose result
        // is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onRestart() {
        // Each lifecycle override brackets its superclass call with matching begin and end tracing
        // hooks.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop reports to the state monitor before the superclass call and has no end hook.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
