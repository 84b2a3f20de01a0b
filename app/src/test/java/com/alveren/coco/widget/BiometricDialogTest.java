/*
 * Drives two prompt dialogs through Robolectric on a set-up Activity. Each test shows the dialog,
 * sends a back press to check it stays up, then clicks a button found by its layout id, checking
 * that the supplied listener ran and the dialog closed. The one-element arrays let the lambdas
 * record the click, because captured locals must be effectively final.
 */
package com.alveren.coco.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.alveren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The biometric prompts stay up until one of their buttons is used. */
@RunWith(RobolectricTestRunner.class)
public class BiometricDialogTest {

    @Test
    public void promptIgnoresBackAndClosesOnCancel() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        final boolean[] cancelled = {false};
        BiometricDialog dialog = new BiometricDialog(activity, "Verify fingerprint", "Touch the sensor", "Cancel",
                v -> cancelled[0] = true);
        dialog.show();
        assertEquals("Verify fingerprint", dialog.getContent1TextView().getText().toString());

        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        // The cancel text is looked up by its id in the one-button layout, so that id and this
        // test must stay in step.
        TextView cancel = dialog.findViewById(R.id.dialog_1button_cancel_text);
        assertEquals("Cancel", cancel.getText().toString());
        cancel.performClick();
        assertTrue(cancelled[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tryAgainRunsConfirmInItsColourThenCloses() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        final String[] clicked = {null};
        TryAgainDialog dialog = new TryAgainDialog(activity, "Not recognised", "Try again?", "Retry", "#FF0000",
                "Use password", v -> clicked[0] = "confirm", v -> clicked[0] = "cancel");
        dialog.show();
        TextView confirm = dialog.findViewById(R.id.dialog_2button_2text_confirm);
        // The hex string "#FF0000" given to the constructor is expected to end up as the confirm
        // text colour, which equals Color.RED.
        assertEquals(Color.RED, confirm.getCurrentTextColor());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // The click records "confirm", so the first of the two listeners passed to the constructor
        // belongs to the confirm button.
        confirm.performClick();
        assertEquals("confirm", clicked[0]);
        assertFalse(dialog.isShowing());
    }
}
