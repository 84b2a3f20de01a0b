/*
 * Checks that ConstantApp.setEnv derives BASE_URL and RECORD_BASE_URL from a given URL or from the
 * names "prod" and "dev". It also checks that setSequence only moves the sequence forward, while
 * resetSequence sets any value.
 */
package com.alveren.coco.meetinglib;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Environment and room sequence of the meeting SDK. */
@RunWith(RobolectricTestRunner.class)
public class ConstantAppTest {

    @Test
    public void theEnvironmentPicksTheServers() {
        // A bare URL gains a trailing slash, and the record URL adds record/ to it.
        ConstantApp.setEnv("http://127.0.0.1:8080");
        assertEquals("http://127.0.0.1:8080/", ConstantApp.BASE_URL);
        assertEquals("http://127.0.0.1:8080/record/", ConstantApp.RECORD_BASE_URL);
        ConstantApp.setEnv("prod");
        assertEquals("https://prod.meeting.example/", ConstantApp.BASE_URL);
        ConstantApp.setEnv("dev");
        assertEquals("https://sit.meeting.example/", ConstantApp.BASE_URL);
    }

    @Test
    public void aLateReplyDoesNotTurnTheSequenceBackButAJoinRestartsIt() {
        ConstantApp.resetSequence(5);
        // Setting 9 and then 7 leaves 9, because the lower value is ignored.
        ConstantApp.setSequence(9);
        ConstantApp.setSequence(7);
        assertEquals(9, ConstantApp.sequence);
        ConstantApp.resetSequence(2);
        assertEquals(2, ConstantApp.sequence);
    }
}
