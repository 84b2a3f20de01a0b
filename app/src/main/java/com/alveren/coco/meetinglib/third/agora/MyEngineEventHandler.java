/*
 * Fans the engine's callbacks out to a shared list of listeners. Each callback in mRtcEventHandler
 * walks the list and calls only the handlers whose interface matches the event, so one object can
 * receive several kinds of event by implementing several interfaces. Call-state events go to
 * DuringCallEventHandler, network probes go to BeforeCallEventHandler and media statistics go to
 * the stats listener interfaces. Listeners can be added or removed at any time, and clearHandler
 * empties the list.
 */
package com.alveren.coco.meetinglib.third.agora;

import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * The one IRtcEngineEventHandler given to the engine: passes each event on to the registered
 * AGEventHandlers that listen for it. Events without their own callback go to
 * DuringCallEventHandler.onExtraCallback with one of the EVENT_TYPE_* codes.
 */
public class MyEngineEventHandler {
    /**
     * These codes are the first argument of onExtraCallback, and the data that follows depends on
     * the code. A stream message gives the uid and the byte array. The two mute events give the
     * uid and the muted flag. Speaker stats give the AudioVolumeInfo array, a media error gives
     * the engine error code and remote video stats give the RemoteVideoStats. An app error gives
     * the integer 3, an audio route change gives the routing value and a connection state change
     * gives the state and the reason.
     */
    public static final int EVENT_TYPE_ON_STREAM_MESSAGE = 3;
    public static final int EVENT_TYPE_ON_USER_VIDEO_MUTED = 6;
    public static final int EVENT_TYPE_ON_USER_AUDIO_MUTED = 7;
    public static final int EVENT_TYPE_ON_SPEAKER_STATS = 8;
    public static final int EVENT_TYPE_ON_AGORA_MEDIA_ERROR = 9;
    public static final int EVENT_TYPE_ON_REMOTE_VIDEO_STATS = 10;
    public static final int EVENT_TYPE_ON_APP_ERROR = 13;
    public static final int EVENT_TYPE_ON_AUDIO_ROUTE_CHANGED = 18;
    public static final int EVENT_TYPE_ON_CONNECTION_STATE_CHANGED = 19;

    /**
     * The list is copy-on-write, so dispatch can iterate while another thread adds or removes a
     * handler. A handler can also remove itself inside a callback without a
     * ConcurrentModificationException, and each loop sees the list as it was when the loop began.
     */
    private final CopyOnWriteArrayList<AGEventHandler> handlers = new CopyOnWriteArrayList<>();

    public void addEventHandler(AGEventHandler handler) {
        // Null and an already registered handler are ignored, so a handler is called at most once
        // per event.
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public void removeEventHandler(AGEventHandler handler) {
        handlers.remove(handler);
    }

    public void clearHandler() {
        handlers.clear();
    }

    /**
     * Only DuringCallEventHandler instances receive extra events; other listeners never see them.
     */
    private void extra(int type, Object... data) {
        for (AGEventHandler handler : handlers) {
            if (handler instanceof DuringCallEventHandler) {
                ((DuringCallEventHandler) handler).onExtraCallback(type, data);
            }
        }
    }

    /**
     * This field is package-private so WorkerThread can pass it to RtcEngine.create; the engine
     * reports its events to this object.
     */
    final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            for (AGEventHandler handler : handlers) {
                if (handler instanceof DuringCallEventHandler) {
                    ((DuringCallEventHandler) handler).onJoinChannelSuccess(channel, uid, elapsed);
                }
            }
        }

        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            // A rejoin is reported as an ordinary join, so listeners cannot tell the two apart.
            onJoinChannelSuccess(channel, uid, elapsed);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            for (AGEventHandler handler : handlers) {
                if (handler instanceof DuringCallEventHandler) {
                    ((DuringCallEventHandler) handler).onUserJoined(uid);
                }
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            for (AGEventHandler handler : handlers) {
                if (handler instanceof DuringCallEventHandler) {
                    ((DuringCallEventHandler) handler).onUserOffline(uid, reason);
                }
            }
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            // Width and height are dropped, so listeners get only the uid and the elapsed time.
            for (AGEventHandler handler : handlers) {
                if (handler instanceof DuringCallEventHandler) {
                    ((DuringCallEventHandler) handler).onFirstRemoteVideoDecoded(uid, elapsed);
                }
            }
        }

        @Override
        public void onLocalPublishFallbackToAudioOnly(boolean isFallbackOrRecover) {
            for (AGEventHandler handler : handlers) {
                if (handler instanceof DuringCallEventHandler) {
                    ((DuringCallEventHandler) handler).onLocalPublishFallbackToAudioOnly(isFallbackOrRecover);
                }
            }
        }

        @Override
        public void onRemoteSubscribeFallbackToAudioOnly(int uid, boolean isFallbackOrRecover) {
            for (AGEventHandler handler : handlers) {
                if (handler instanceof DuringCallEventHandler) {
                    ((DuringCallEventHandler) handler).onRemoteSubscribeFallbackToAudioOnly(uid, isFallbackOrRecover);
                }
            }
        }

        @Override
        public void onRtcStats(RtcStats stats) {
            // The two checks are independent rather than else-if, so a handler that implements
            // both DuringCallEventHandler and IRtcNetStatsListener receives the same stats twice,
            // once through each method.
            for (AGEventHandler handler : handlers) {
                if (handler instanceof DuringCallEventHandler) {
                    ((DuringCallEventHandler) handler).onRtcNetStats(stats);
                }
                if (handler instanceof IRtcNetStatsListener) {
                    ((IRtcNetStatsListener) handler).onRtcStats(stats);
                }
            }
        }

        @Override
        public void onLastmileQuality(int quality) {
            for (AGEventHandler handler : handlers) {
                if (handler instanceof BeforeCallEventHandler) {
                    ((BeforeCallEventHandler) handler).onLastmileQuality(quality);
                }
            }
        }

        @Override
        public void onLastmileProbeResult(LastmileProbeResult result) {
            for (AGEventHandler handler : handlers) {
                if (handler instanceof BeforeCallEventHandler) {
                    ((BeforeCallEventHandler) handler).onLastmileProbeResult(result);
                }
            }
        }

        @Override
        public void onLocalAudioStats(LocalAudioStats stats) {
            for (AGEventHandler handler : handlers) {
                if (handler instanceof IMeetingLocalStatListener) {
                    ((IMeetingLocalStatListener) handler).onLocalAudioStats(stats);
                }
            }
        }

        @Override
        public void onLocalVideoStats(LocalVideoStats stats) {
            for (AGEventHandler handler : handlers) {
                if (handler instanceof IMeetingLocalStatListener) {
                    ((IMeetingLocalStatListener) handler).onLocalVideoStats(stats);
                }
            }
        }

        @Override
        public void onRemoteAudioStats(RemoteAudioStats stats) {
            for (AGEventHandler handler : handlers) {
                if (handler instanceof IMeetingRemoteStatsListener) {
                    ((IMeetingRemoteStatsListener) handler).onRemoteAudioStats(stats);
                }
            }
        }

        @Override
        public void onRemoteVideoStats(RemoteVideoStats stats) {
            for (AGEventHandler handler : handlers) {
                if (handler instanceof IMeetingRemoteStatsListener) {
                    ((IMeetingRemoteStatsListener) handler).onRemoteVideoStats(stats);
                }
            }
            // After the stats listeners, the same stats also go to the extra listeners as
            // EVENT_TYPE_ON_REMOTE_VIDEO_STATS.
            extra(EVENT_TYPE_ON_REMOTE_VIDEO_STATS, stats);
        }

        @Override
        public void onStreamMessage(int uid, int streamId, byte[] data) {
            // The streamId is dropped; listeners get the sender's uid and the raw bytes.
            extra(EVENT_TYPE_ON_STREAM_MESSAGE, uid, data);
        }

        @Override
        public void onUserMuteVideo(int uid, boolean muted) {
            extra(EVENT_TYPE_ON_USER_VIDEO_MUTED, uid, muted);
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            extra(EVENT_TYPE_ON_USER_AUDIO_MUTED, uid, muted);
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            if (speakers != null) {
                // The cast makes the array a single vararg element, so data[0] is the whole
                // AudioVolumeInfo array; without it, the array itself would become data. A null
                // array sends nothing.
                extra(EVENT_TYPE_ON_SPEAKER_STATS, (Object) speakers);
            }
        }

        @Override
        public void onError(int err) {
            extra(EVENT_TYPE_ON_AGORA_MEDIA_ERROR, err);
        }

        @Override
        public void onConnectionLost() {
            // A lost connection is reported as an app error, with the fixed value 3 as its only
            // data.
            extra(EVENT_TYPE_ON_APP_ERROR, 3);
        }

        @Override
        public void onAudioRouteChanged(int routing) {
            extra(EVENT_TYPE_ON_AUDIO_ROUTE_CHANGED, routing);
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            extra(EVENT_TYPE_ON_CONNECTION_STATE_CHANGED, state, reason);
        }
    };
}
