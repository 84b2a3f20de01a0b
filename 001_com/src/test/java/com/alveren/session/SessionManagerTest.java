package com.alveren.session;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.alveren.coco.meetinglib.UopMeetingSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One session at a time: the meeting session holds the slot until it ends, and only it can end it. */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    @After
    public void clear() {
        SessionManager.setMCurrentSession(null);
    }

    // LIB-SESSION-01
    @Test
    public void meetingSessionHoldsTheSlotUntilItEnds() {
        Session meeting = UopMeetingSession.getInstance().startSession();
        assertSame(meeting, SessionManager.getCurrentSession());
        assertSame("UopMeeting", meeting.getHandler().getIdentifier());

        // A second start while the meeting runs is refused and leaves the meeting current.
        assertNull(UopMeetingSession.getInstance().startSession());
        assertNull(SessionManager.startSession("call", "Call", meeting.getHandler()));
        assertSame(meeting, SessionManager.getCurrentSession());

        UopMeetingSession.getInstance().endSession();
        assertNull(SessionManager.getCurrentSession());
    }

    // LIB-SESSION-01
    @Test
    public void anotherSessionCannotEndTheCurrentOne() {
        Session meeting = UopMeetingSession.getInstance().startSession();
        Session stranger = new Session("x", "X", meeting.getHandler());
        SessionManager.endCurrentSession(stranger);
        SessionManager.endCurrentSession(null);
        assertSame(meeting, SessionManager.getCurrentSession());
        UopMeetingSession.getInstance().endSession();
        assertNull(SessionManager.getCurrentSession());
    }
}
