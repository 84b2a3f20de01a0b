// Stand-in for the Agora RTC engine's native media engine (libagora-rtc-sdk.so), which loads on Android only: on the
// JVM host (Robolectric, with io.agora.rtc instrumented) the SDK's Java code runs as shipped and its native calls do
// nothing; joining and leaving a channel are answered here the way the engine answers them, through the event
// handlers the app registered. Registered in robolectric.properties.
package stubshadows;

import io.agora.rtc.IRtcEngineEventHandler;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Implements(className = "io.agora.rtc.internal.RtcEngineImpl", isInAndroidSdk = false)
public class ShadowRtcEngine {

    @RealObject
    private Object realEngine;

    private String channel;

    private List<IRtcEngineEventHandler> handlers() {
        Map<IRtcEngineEventHandler, Integer> map = ReflectionHelpers.getField(realEngine, "mRtcHandlers");
        return new ArrayList<>(map.keySet());
    }

    /** Joined at once: every handler hears onJoinChannelSuccess with the channel and uid asked for. */
    @Implementation
    protected int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        if (channelName == null || channelName.isEmpty()) {
            return -2;
        }
        channel = channelName;
        for (IRtcEngineEventHandler handler : handlers()) {
            handler.onJoinChannelSuccess(channelName, uid, 0);
        }
        return 0;
    }

    /** Left at once: every handler hears onLeaveChannel. */
    @Implementation
    protected int leaveChannel() {
        if (channel != null) {
            channel = null;
            for (IRtcEngineEventHandler handler : handlers()) {
                handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
            }
        }
        return 0;
    }
}
