/*
 * Feeds a sentence holding a web address, a mail address and a phone number to
 * GifTextView.setSpanText, with a main-looper Handler. It then polls the main looper for up to
 * five seconds until the view's text carries ClickableSpans. Exactly two spans must appear, and
 * clicking each must report, through the click listener, the URL and the number together with
 * their type constants.
 */
package com.alveren.module.message.chat.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.fenlelia.androidcommonutils.ApplicationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** A text bubble links web addresses and phone numbers, but not the domain of a mail address. */
@RunWith(RobolectricTestRunner.class)
public class GifTextViewTest {

    @Test
    public void linksUrlAndPhoneButNotMailDomain() throws Exception {
        ApplicationUtils.setApplicationContext(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GifTextView view = new GifTextView(activity);
        activity.setContentView(view); // posts of a detached view would wait for attachment
        List<String> clicked = new ArrayList<>();
        // Records each click as "type:matched text", so both the type constant and the matched
        // text are checked.
        view.setOnClickSpanListener((clickString, type) -> clicked.add(type + ":" + clickString));
        String text = "see www.example.com, mail a@mail.example.cn or call 13800138000";
        view.setSpanText(new Handler(Looper.getMainLooper()), text, false);

        // the text is parsed on the pool thread; the spans are applied on the main thread
        long deadline = System.currentTimeMillis() + 5000;
        ClickableSpan[] spans = new ClickableSpan[0];
        // Each round drains the main looper and then looks for spans; the 20 ms sleep leaves time
        // for the parse on the other thread; if the deadline passes, spans stays empty and the
        // count check fails with 0.
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            CharSequence shown = view.getText();
            if (shown instanceof Spanned) {
                spans = ((Spanned) shown).getSpans(0, shown.length(), ClickableSpan.class);
                if (spans.length > 0) {
                    break;
                }
            }
            Thread.sleep(20);
        }
        // Exactly two: a third span would mean the domain inside the mail address was linked as
        // well.
        assertEquals(2, spans.length);
        for (ClickableSpan span : spans) {
            // onClick is called directly on each span, so no touch event is needed to reach the
            // listener.
            span.onClick(view);
        }
        assertTrue(clicked.toString(), clicked.contains(GifTextView.TYPE_URL + ":www.example.com"));
        assertTrue(clicked.toString(), clicked.contains(GifTextView.TYPE_NUMBER + ":13800138000"));
    }
}
