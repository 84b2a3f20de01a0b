/*
 * Drives WithoutActivityDialog as the app would. A Builder starts it from the Application, and the
 * Intent it started is read back from the shadow application. The activity is then built from that
 * Intent with Robolectric. Button clicks are checked through a LocalBroadcastManager receiver that
 * records the actions it hears, and through isFinishing.
 */
package com.alveren.service.message.core.fun.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.service.message.cmimlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** The dialog without a host activity shows the builder's texts and answers through a local broadcast. */
@RunWith(RobolectricTestRunner.class)
public class WithoutActivityDialogTest {

    /**
     * Robolectric only records the activity start, so the Intent is taken from that record.
     * Building from it keeps whatever extras the builder put there.
     */
    private WithoutActivityDialog start(WithoutActivityDialog.Builder builder) {
        Application app = RuntimeEnvironment.getApplication();
        builder.start(app);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(WithoutActivityDialog.class, started).setup().get();
    }

    /**
     * The receiver matches only the given actions, so a broadcast with another action is not
     * recorded. The returned list fills as broadcasts are delivered.
     */
    private List<String> listen(String... actions) {
        final List<String> heard = new ArrayList<>();
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getAction());
            }
        }, filter);
        return heard;
    }

    /**
     * Any existing string resources serve here; the tests compare only the title and content with
     * what was set.
     */
    private WithoutActivityDialog.Builder builder() {
        return new WithoutActivityDialog.Builder()
                .setTitleRes(R.string.msg_withdraw_failed)
                .setContentRes(R.string.sending_time_is_too_long_to_be_withdrawn)
                .setCancelRes(R.string.unknown)
                .setConfirmRes(R.string.you);
    }

    // The host-less dialog
    @Test
    public void confirmBroadcastsItsActionAndCloses() {
        // The test listens for both actions, so a cancel broadcast sent by mistake would show up
        // as an extra entry.
        List<String> heard = listen("test.cancel", "test.confirm");
        WithoutActivityDialog dialog = start(builder().setCancelAction("test.cancel").setConfirmAction("test.confirm"));

        TextView title = dialog.findViewById(R.id.tvWithoutActivityDialogTitle);
        TextView content = dialog.findViewById(R.id.tvWithoutActivityDialogContent);
        assertEquals(dialog.getString(R.string.msg_withdraw_failed), title.getText().toString());
        assertEquals(dialog.getString(R.string.sending_time_is_too_long_to_be_withdrawn), content.getText().toString());

        dialog.findViewById(R.id.tvWithoutActivityDialogConfirm).performClick();
        // LocalBroadcastManager delivers through a handler on the main looper. Idling it lets the
        // broadcast arrive before the checks.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, heard.size());
        assertEquals("test.confirm", heard.get(0));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void cancelWithoutActionOnlyCloses() {
        // No cancel action is set, so a cancel click has nothing to broadcast and the list must
        // stay empty.
        List<String> heard = listen("test.confirm");
        WithoutActivityDialog dialog = start(builder().setConfirmAction("test.confirm"));

        dialog.findViewById(R.id.tvWithoutActivityDialogCancel).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertTrue(heard.isEmpty());
        assertTrue(dialog.isFinishing());
    }

    // started without a builder, the dialog opens with the layout's own texts and still closes
    @Test
    public void dialogWithoutABuilderOpensAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // A null builder starts the dialog with no texts or actions of its own.
        WithoutActivityDialog.start(app, null);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        WithoutActivityDialog dialog = Robolectric.buildActivity(WithoutActivityDialog.class, started).setup().get();

        // No looper idle is needed here, because only the closing is checked and nothing listens
        // for a broadcast.
        dialog.findViewById(R.id.tvWithoutActivityDialogConfirm).performClick();

        assertTrue(dialog.isFinishing());
    }
}
