/*
 * Runs the real TraceTask against local hosts, then shows its ResultBean in
 * NetWorkDiagonsisFragment. diagnose starts the task and idles the main looper until onFinish
 * hands over the result. show adds the fragment with the four scan categories and lays out its
 * outer list, and category lays out one row's nested list to read a label. The outer list has a
 * summary row at position 0 followed by one row per category. Each category row holds a child
 * RecyclerView whose row 0 is the category line and whose later rows are its items. One test
 * expects reachable hosts to show the normal label. The other expects an empty host with the error
 * flag to show the error label, with a summary built from the fail reason and tips.
 */
package com.alveren.component.diagnostic.network.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.component.diagnostic.R;
import com.alveren.component.diagnostic.network.viewholder.ChildTextViewHolder;
import com.alveren.component.diagnostic.network.viewholder.SimpleFristViewHolder;
import com.heiko.network.detection.task.TaskCallBack;
import com.heiko.network.detection.task.TraceTask;
import com.netease.bean.ResultBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;

/** A diagnosis run against this machine is shown by the result page, one nested list a category. */
@RunWith(RobolectricTestRunner.class)
public class NetWorkDiagonsisFragmentTest {

    /**
     * Category names in display order; adapter position i + 1 holds SCAN.get(i), so the second
     * name sits at position 2.
     */
    private static final ArrayList<String> SCAN = new ArrayList<>(Arrays.asList("连接信息", "网络访问", "路由检测", "业务检测"));

    private ResultBean diagnose(String[] publicHosts, String[] business) throws Exception {
        // A bare activity is set up for the task and not made visible.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ResultBean[] result = new ResultBean[1];
        // The second host array holds only localhost; any exception reported through onFailed
        // fails the test at once.
        new TraceTask(activity, publicHosts, new String[]{"localhost"}, business, new TaskCallBack() {
            public void onProgress(int degree, int deep) { }
            public void onUpdated(String ip) { }
            public void onFailed(Exception e) { throw new AssertionError(e); }
            public void scanFailed(String errorReason) { }
            public void onFinish(String traceroute, ResultBean r) { result[0] = r; }
        }).doTask();
        // Waits up to 20 seconds of wall time; each pass idles the main looper so work posted
        // there runs, and the 20 ms sleep gives other threads time.
        long end = System.currentTimeMillis() + 20000;
        while (result[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Null here means the task did not finish before the deadline.
        assertNotNull(result[0]);
        return result[0];
    }

    private RecyclerView show(ResultBean result, int error) {
        // This activity is made visible so the fragment's views are attached and can be laid out.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        // The last argument is the error flag: 0 in the normal case, 1 in the error case.
        NetWorkDiagonsisFragment fragment = NetWorkDiagonsisFragment.newInstanceMyFragment("0", result, SCAN, error);
        // commitNow adds the fragment synchronously, so its views exist before the idle below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = fragment.getChildRecyclerView();
        // Measured exactly at 1080 by 20000 pixels so the outer rows are laid out and
        // findViewHolderForAdapterPosition can return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /**
     * Reads one TextView from a nested list: the outer row at position holds a child RecyclerView,
     * which is laid out at 1080 by 5000 before the nested row is looked up.
     */
    private static String category(RecyclerView list, int position, int row, int viewId) {
        ChildTextViewHolder holder = (ChildTextViewHolder) list.findViewHolderForAdapterPosition(position);
        RecyclerView child = holder.childRecyclerView;
        child.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        child.layout(0, 0, 1080, 5000);
        return ((TextView) child.findViewHolderForAdapterPosition(row).itemView.findViewById(viewId)).getText().toString();
    }

    // Through the TraceTask engine.
    @Test
    public void reachableLocalHostsShowAsNormal() throws Exception {
        // Port 0 asks the system for a free port, and the open socket accepts connections there
        // for the business URL.
        try (ServerSocket business = new ServerSocket(0)) {
            ResultBean result = diagnose(new String[]{"127.0.0.1"}, new String[]{"http://127.0.0.1:" + business.getLocalPort() + "/"});
            RecyclerView list = show(result, 0);
            // One summary row plus the four categories.
            assertEquals(1 + SCAN.size(), list.getAdapter().getItemCount());
            assertEquals("网络访问", category(list, 2, 0, R.id.network_diagonsis_category_tv));
            assertEquals("正常", category(list, 2, 0, R.id.network_diagonsis_category_value_tv));
            // Row 1 of the category's nested list names the public host in parentheses after its
            // label.
            assertEquals("公网访问(127.0.0.1)", category(list, 2, 1, R.id.network_network_child_item_tv));
            assertEquals("正常", category(list, 2, 1, R.id.network_network_child_item_value_tv));
            // Position 4 is the last category, the business check against the open local port.
            assertEquals("正常", category(list, 4, 0, R.id.network_diagonsis_category_value_tv));
        }
    }

    // Through the TraceTask engine.
    @Test
    public void unresolvedHostMarksItsRowsAndRouteAsError() throws Exception {
        // The fail reason and tips are set on the result by hand before it is shown.
        ResultBean result = diagnose(new String[]{""}, new String[0]);
        result.setFailReason("公网访问异常");
        result.setTips("检查网络");
        RecyclerView list = show(result, 1);
        SimpleFristViewHolder summary = (SimpleFristViewHolder) list.findViewHolderForAdapterPosition(0);
        // The summary line begins with a sentence built from the fail reason and the tips.
        assertTrue(summary.networkDiagonsisResultDetailInfo.getText().toString().startsWith("经检测公网访问异常，建议您检查网络。"));
        assertEquals("异常", category(list, 2, 0, R.id.network_diagonsis_category_value_tv));
        assertEquals("异常", category(list, 2, 1, R.id.network_network_child_item_value_tv));
        // Position 3, the category after network access, is marked as error too.
        assertEquals("异常", category(list, 3, 0, R.id.network_diagonsis_category_value_tv));
    }
}
