/*
 * Session handler that UopMeetingSession registers under the identifier UopMeeting; it declines
 * calling messages, and its answer, hangup and respond actions do nothing.
 */
package com.alveren.coco.meetinglib;

import com.alveren.session.ISessionHandler;

public class UopMeetingSessionHandler implements ISessionHandler {

  static class Single {
    static UopMeetingSessionHandler mInstance = new UopMeetingSessionHandler();
  }

  public static UopMeetingSessionHandler getInstance() {
    return Single.mInstance;
  }

  @Override
  public String getIdentifier() {
    // Same string that UopMeetingSession passes as the second argument to
    // SessionManager.startSession.
    return "UopMeeting";
  }

  @Override
  public boolean canRespondCallingMessage() {
    return false;
  }

  @Override
  public void respondCallingMessage() {

  }

  @Override
  public void answer() {

  }

  @Override
  public void hangup() {

  }

  private UopMeetingSessionHandler() {

  }
}
