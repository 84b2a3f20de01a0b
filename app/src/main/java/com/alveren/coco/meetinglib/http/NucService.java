package com.alveren.coco.meetinglib.http;

/**
 * Staff directory endpoints (RetrofitService.getNucService); the look-ups go through MeetControlService.
 */
public interface NucService {
}
