package com.alveren.coco.meetinglib.http;

/**
 * Endpoints of the 15-second heartbeat client (RetrofitService.getHeart15BeatService); none is called yet.
 */
public interface Heart15BeatService {
}
