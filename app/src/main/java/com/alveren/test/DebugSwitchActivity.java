/*
 * Shows one row for each entry of DebugMgr.debugText, with the entry's name and a checkbox whose
 * state is read from DebugMgr.isDebug for that index. Tapping a checkbox passes the row's data
 * through the adapter's listener to DebugMgr.changeStatusById, which switches that entry by index.
 * getDebugList builds open/close labels from the same DebugMgr state. The lifecycle and touch
 * overrides call the same super methods, with NBS instrumentation calls placed before and after.
 */
package com.alveren.test;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.modimbase.R;
import com.alveren.service.message.cmimlib.DebugMgr;
import com.fenlelia.androidcommonutils.adapter.BaseRecyclerViewAdapter;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

@NBSInstrumented
public class DebugSwitchActivity extends AppCompatActivity  {

    /**
     * Set in onCreate before initData runs, because initData uses it for both the layout manager
     * and the adapter.
     */
    RecyclerView rvSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, and activityCreateEndIns marks the end after
        // initData, so the traced span covers layout inflation and list setup.
        NBSTraceEngine.startTracing(getClass().getName());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_switch);
        rvSwitch=findViewById(R.id.rv_switch);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // The close icon acts like the back key.
                onBackPressed();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Must come after findViewById; if it ran earlier, rvSwitch would still be null.
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }
    private void initData(){
        rvSwitch.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<DebugSwitchData> list=new ArrayList<>();
        // A row's id is its index in DebugMgr.debugText, which is the same index isDebug and
        // changeStatusById take. With three entries, the rows get ids 0, 1 and 2.
        for (int i=0;i<DebugMgr.debugText.length;i++){
            DebugSwitchData data=new DebugSwitchData();
            data.id=i;
            data.name=DebugMgr.debugText[i];

            list.add(data);
        }

        DebugSwitchAdapter adapter=new DebugSwitchAdapter();
        adapter.setData(list);
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<DebugSwitchData>() {
            @Override
            public void onItemClick(DebugSwitchData data) {
                // This is the only callback that does any work. A CheckBox toggles its own checked
                // state before its click listener runs, so the row already shows the new value
                // without being bound again.
                DebugMgr.changeStatusById(data.id);
            }

            @Override
            public void onClick(View view, DebugSwitchData data) {
            }

            @Override
            public void onItemLongClick(View itemView, DebugSwitchData data) {

            }
        });
        rvSwitch.setAdapter(adapter);
    }

    /**
     * Only supplies the row layout resource for each item.
     */
    public static class DebugSwitchAdapter extends BaseRecyclerViewAdapter<DebugSwitchViewHolder, DebugSwitchData> {
        @Override
        protected int getLayout() {
            return R.layout.debug_switch_item;
        }
    }
    public static class DebugSwitchViewHolder extends BaseViewHolder<DebugSwitchData> {
        TextView tvSwitchName;
        CheckBox  cbSwitch;
        public DebugSwitchViewHolder(View view) {
            super(view);
            tvSwitchName=view.findViewById(R.id.tv_switch_name);
            cbSwitch=view.findViewById(R.id.cb_switch);

        }

        @Override
        protected void updateView() {
            tvSwitchName.setText(data.name);
            cbSwitch.setChecked(DebugMgr.isDebug(data.id));
            cbSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    // Sends this row's data to onItemClick; in initData, that callback toggles the
                    // matching switch.
                    listener.onItemClick(data);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
    /**
     * Model for one row: name is the label shown, and id is the index into DebugMgr's switch list.
     */
    public static class DebugSwitchData{
        String name;
        int id;
    }
    /**
     * Builds action labels from DebugMgr state: two fixed labels when debug mode is open,
     * otherwise one open or close label for each switch and the QR code label at the last index.
     */
    private String[] getDebugList(){
        String[] debugRes = null;
        if (DebugMgr.isOpenDebug()){
            // 1 + 1 gives a two-slot array: the close-debug-mode label and the QR code label.
            debugRes = new String[1 + 1];
            debugRes[0] = "关闭调试模式";
            debugRes[1] = "生成打开轻应用的二维码";
        }else{
            // The length is debugText.length + 2. With three switches, indices 0 to 2 hold switch
            // labels and index 4 (length - 1) holds the QR code label.
            debugRes = new String[DebugMgr.debugText.length + 1 + 1];
            for (int i = 0; i < DebugMgr.debugText.length; i++) {
                // The prefix names the action a tap would take: a switch that is on gets 关闭
                // (close), and a switch that is off gets 打开 (open).
                if (DebugMgr.isDebug(i)){
                    debugRes[i] = "关闭" + DebugMgr.debugText[i];
                }else{
                    debugRes[i] = "打开" + DebugMgr.debugText[i];
                }
            }
            debugRes[debugRes.length - 1] = "生成打开轻应用的二维码";
        }
        return debugRes;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the touch to NBS gesture tracking, then returns whatever the normal dispatch
        // returns.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onRestart() {
        // Each lifecycle override places NBS begin and end markers, tagged with this class name,
        // around the super call.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop() {
        // Only a stop notice is sent before super.onStop; unlike onStart, there is no end marker.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
    public NBSTraceUnit _nbs_trace;
}
