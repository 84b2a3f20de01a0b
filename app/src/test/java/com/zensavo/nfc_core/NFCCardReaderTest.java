/*
 * Checks that NFCCardReader, added as a lifecycle observer of a plain ComponentActivity, turns
 * reader mode on while the activity is resumed and reports through CardOperatorListener.
 * Robolectric's NFC shadows play the hardware: setup makes NFC present and switched on. Each test
 * moves the activity through its lifecycle with an ActivityController and compares what Recorder
 * wrote down.
 */
package com.zensavo.nfc_core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;

import androidx.activity.ComponentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.util.ArrayList;
import java.util.List;

/** The reader follows the activity: reader mode while resumed, cards and NFC state reach the listener. */
@RunWith(RobolectricTestRunner.class)
public class NFCCardReaderTest {

    /**
     * Turns each listener call into one string, so a test compares the whole sequence at once.
     */
    static class Recorder implements CardOperatorListener {
        final List<String> events = new ArrayList<>();

        @Override
        public void onCardConnected(boolean isConnected, NfcCardReaderManager nfcCardReaderManager) {
            events.add("connected " + isConnected);
        }

        @Override
        public void onException(int code, String message) {
            // The code and message are joined with a space, matching the "code message" strings
            // the second test expects.
            events.add(code + " " + message);
        }
    }

    @Before
    public void nfcHardware() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_NFC, true);
        // This flag is static on the shadow and decides whether NfcAdapter.getDefaultAdapter
        // yields an adapter at all; the second test clears it to get the unsupported case.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
    }

    private ActivityController<ComponentActivity> start(Recorder recorder) {
        ActivityController<ComponentActivity> controller = ActivityController.of(new ComponentActivity());
        // The observer is attached before setup(), so it sees create, start and resume in order.
        controller.get().getLifecycle().addObserver(new NFCCardReader(controller.get(), recorder));
        return controller.setup();
    }

    @Test
    public void cardReadWhileResumedReachesTheListener() {
        Recorder recorder = new Recorder();
        ActivityController<ComponentActivity> controller = start(recorder);
        ShadowNfcAdapter adapter = shadowOf(NfcAdapter.getDefaultAdapter(controller.get()));
        // Reader mode is already on once setup() has resumed the activity.
        assertTrue(adapter.isInReaderMode());

        // A tag discovered while resumed gives "connected true", and pausing then reports
        // "connected false".
        adapter.dispatchTagDiscovered(ShadowNfcAdapter.createMockTag());
        controller.pause();
        assertEquals(List.of("connected true", "connected false"), recorder.events);
    }

    @Test
    public void switchedOffOrMissingNfcIsReportedAsException() {
        Recorder off = new Recorder();
        ActivityController<ComponentActivity> controller = ActivityController.of(new ComponentActivity());
        // NFC is switched off before setup, so the reader meets a disabled adapter as the
        // lifecycle starts and reports exactly one exception.
        shadowOf(NfcAdapter.getDefaultAdapter(controller.get().getApplicationContext())).setEnabled(false);
        controller.get().getLifecycle().addObserver(new NFCCardReader(controller.get(), off));
        controller.setup();
        assertEquals(List.of(ExceptionConstant.NFC_NOT_ENABLE + " do not open nfc"), off.events);

        // Without NFC hardware the reader reports NFC_NOT_EXIT instead of a connection.
        ShadowNfcAdapter.setNfcHardwareExists(false);
        Recorder missing = new Recorder();
        start(missing);
        assertEquals(List.of(ExceptionConstant.NFC_NOT_EXIT + " do not support nfc"), missing.events);
    }
}
