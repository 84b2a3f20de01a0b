/*
 * Lists the process's live threads grouped by name prefix, largest groups first. showThreadInfo
 * takes a snapshot from Thread.getAllStackTraces and counts threads per prefix from
 * getThreadNamePrefix into a shared map. It sorts the counts in descending order and writes the
 * list and the total into two text views. It runs once from init and again on each delivered
 * UpdateThreadCount event. A refresh is skipped whenever the total equals the one last shown.
 */
package com.alveren.module.message.ui.activity.testactivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.event.UpdateThreadCount;
import com.alveren.module.message.R;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ViewUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明： 显示线程信息
 */
@NBSInstrumented
@Route(path = "/app/ThreadInfoActivity")
public class ThreadInfoActivity extends BaseImActivity {

    /**
     * Holds the total shown last. It starts at 0, so the first call renders, because the calling
     * thread itself is in the snapshot.
     */
    private int currentThreadCount;
    @BindView(R.id.tv_thread_info)
    TextView mThreadInfoTxt;
    @BindView(R.id.tv_thread_count)
    TextView mThreadCountTxt;

    /**
     * Unordered prefix-to-count map; the display order comes from the list sorted in
     * showThreadInfo.
     */
    private Map<String, Integer> sortedThreadInfos = new HashMap<>();

    void showThreadInfo() {
        Set<Thread> threads = Thread.getAllStackTraces().keySet();
        // Only the total is compared, so threads that end and start in equal numbers, or that are
        // renamed, leave the old listing on screen.
        if (currentThreadCount == threads.size()) {
            LogUtil.d(" thread count has not change , no need to update view ");
            return;
        }
        currentThreadCount = threads.size();
        mThreadCountTxt.setText(String.valueOf(currentThreadCount));
        StringBuilder sb = new StringBuilder();
        // Clearing drops the previous pass's counts so the listing reflects only the current
        // snapshot.
        sortedThreadInfos.clear();

        for (Thread tmpThread : threads) {
            String prefix = getThreadNamePrefix(tmpThread.getName());
            // Example: pool-1-thread-1, pool-1-thread-2 and main give pool- → 2 and main → 1.
            if (sortedThreadInfos.containsKey(prefix)) {
                sortedThreadInfos.put(prefix, sortedThreadInfos.get(prefix) + 1);
            } else {
                sortedThreadInfos.put(prefix, 1);
            }
        }
        //将 sortedThreadInfos 的 value  按照大小排序 从大到小
        // 1.首先把 Map 转换成 ArrayList
        List<Map.Entry<String, Integer>> list_Data = new ArrayList<>(sortedThreadInfos.entrySet());
        //2.然后通过比较器来实现排序
        Collections.sort(list_Data, new Comparator<Map.Entry<String, Integer>>() {
            //降序排序
            public int compare(Map.Entry<String, Integer> o1, Map.Entry<String, Integer>
                    o2) {
                // Comparing o2 to o1 gives descending counts. Collections.sort is stable, so equal
                // counts keep the HashMap's iteration order, which has no defined sequence.
                return o2.getValue().compareTo(o1.getValue());
            }
        });
        for (Map.Entry<String, Integer> mapping : list_Data) {
            sb.append("线程 Name：").append(mapping.getKey()).append(" 数量: ").append(mapping.getValue()).append("\n");
        }
        mThreadInfoTxt.setText(sb);
    }

    /**
     * 因为很多线程的名字后面都跟着数字 1 2 3   这样导致不容易看清楚  所以 取第一个数字前的名字
     */
    String getThreadNamePrefix(String threadName) {
        // Null and empty names are grouped under the empty prefix.
        if (TextUtils.isEmpty(threadName)) return "";
        // The pattern matches a run of one or more digits, and find locates the first such run.
        String regEx = "[0-9]\\d*";
        Pattern p = Pattern.compile(regEx);
        Matcher matcher = p.matcher(threadName);
        if (matcher.find()) {
            // indexOf of the first digit run equals the match start, since that run cannot occur
            // earlier. Example: Binder:1234_5 gives Binder:, and a name that begins with a digit
            // gives the empty string.
            int index = threadName.indexOf(matcher.group(0));
            return threadName.substring(0, index);
        }
        // A name without digits, such as main, is its own prefix.
        return threadName;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_thread_info;
    }

    @Override
    protected void init() {
        ViewUtils.setTopBarMarginLL(this,findViewById(R.id.top_layout));
        showThreadInfo();
    }


    /**
     * Delivered on the main thread whichever thread posts the event, so the text views can be
     * updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateThreadInfo(UpdateThreadCount updateEvent) {
        showThreadInfo();
    }

    @Override
    protected boolean checkLive() {
        return true;
    }
    
	public NBSTraceUnit _nbs_trace;

	
	/**
	 * Uses the same gesture hook and lifecycle tracing brackets as the other screens here.
	 */
	public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	
	 public void onCreate(Bundle savedInstanceState)
	{
		NBSTraceEngine.startTracing(getClass().getName());
		
		super.onCreate(savedInstanceState);
		
		NBSAppInstrumentation.activityCreateEndIns( );
	}

 
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return super.onKeyDown(keyCode, event);
	}

	
	@Override
	public void onRestart()
	{
		NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
		
		super.onRestart();
		
		NBSAppInstrumentation.activityRestartEndIns( );
	}

	public void onResume()
	{
		NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
		
		super.onResume();

		NBSAppInstrumentation.activityResumeEndIns( );
	}
	
	@Override
	public void onStart()
	{
		NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
		
		super.onStart();
		
		NBSAppInstrumentation.activityStartEndIns( );
	}
	
	public void onStop()
	{
		NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
		
		super.onStop();
	}
}
