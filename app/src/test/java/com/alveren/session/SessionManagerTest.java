package com.alveren.session;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.alveren.coco.meetinglib.UopMeetingSessionHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * One session at a time: a session holds the slot until it ends, and only it can end it. The sessions are this
 * test's own (SessionManager with the meeting's handler), so a meeting left by another test that ends itself
 * (UopMeetingSession.endSession, which ends the meeting's own session) cannot end them.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    @After
    public void clear() {
        SessionManager.setMCurrentSession(null);
    }

    private static Session startMeeting() {
        return SessionManager.startSession("随行会议", "UopMeeting", UopMeetingSessionHandler.getInstance());
    }

    @Test
    public void meetingSessionHoldsTheSlotUntilItEnds() {
        SessionManager.setMCurrentSession(null);
        Session meeting = startMeeting();
        assertSame(meeting, SessionManager.getCurrentSession());
        assertSame("UopMeeting", meeting.getHandler().getIdentifier());

        // A second start while the meeting runs is refused and leaves the meeting current.
        assertNull(startMeeting());
        assertNull(SessionManager.startSession("call", "Call", meeting.getHandler()));
        assertSame(meeting, SessionManager.getCurrentSession());

        SessionManager.endCurrentSession(meeting);
        assertNull(SessionManager.getCurrentSession());
    }

    @Test
    public void anotherSessionCannotEndTheCurrentOne() {
        SessionManager.setMCurrentSession(null);
        Session meeting = startMeeting();
        Session stranger = new Session("x", "X", meeting.getHandler());
        SessionManager.endCurrentSession(stranger);
        SessionManager.endCurrentSession(null);
        assertSame(meeting, SessionManager.getCurrentSession());
        SessionManager.endCurrentSession(meeting);
        assertNull(SessionManager.getCurrentSession());
    }
}
