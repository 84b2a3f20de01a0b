/*
 * Starts and ends the meeting's session through SessionManager, keeping the last successfully
 * started Session for endSession.
 */
package com.alveren.coco.meetinglib;

import com.alveren.session.Session;
import com.alveren.session.SessionManager;

public class UopMeetingSession {

    private UopMeetingSession() {

    }

    static class Single {
        static UopMeetingSession mInstance = new UopMeetingSession();
    }

    public static UopMeetingSession getInstance() {
        return Single.mInstance;
    }


    Session session;

    public Session startSession() {
        Session s = SessionManager.startSession("随行会议", "UopMeeting", UopMeetingSessionHandler.getInstance());
        // A null result leaves the previously stored session in place, so endSession still targets
        // that one.
        if (s != null) {
            session = s;
        }
        return s;
    }


    public void endSession() {
        // Passes null if startSession has never succeeded.
        SessionManager.endCurrentSession(session);
    }
}
