/*
 * Serializable audio message payload holding a voice URL and its duration, which is kept as text
 * in milliseconds and can be read back as whole seconds.
 */
package com.alveren.service.message.core.protocol;

import com.fenlelia.androidcommonutils.LogUtil;

import java.io.Serializable;

public class AudioContent implements Serializable {

    private String voiceUrl;
    private String voiceDuration;

    public AudioContent(String voiceUrl, String voiceDuration) {
        this.voiceUrl = voiceUrl;
        this.voiceDuration = voiceDuration;
    }

    /**
     * Stores the numeric duration as decimal text; Converter passes a millisecond value here, so
     * the seconds getter can divide it back.
     */
    public AudioContent(String voiceUrl, long voiceDuration) {
        this.voiceUrl = voiceUrl;
        this.voiceDuration = String.valueOf(voiceDuration);
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public String getVoiceDuration() {
        return voiceDuration;
    }

    /**
     * Parses the stored text as milliseconds and truncates to whole seconds, e.g. "4500" gives 4;
     * null or non-numeric text is logged and yields 0.
     */
    public long getVoiceDurationSecond() {
        try {
            return Long.parseLong(voiceDuration) / 1000L;
        } catch (Exception e) {
            LogUtil.d("getVoiceDurationMills()", e);
            return 0L;
        }
    }

    public void setVoiceDuration(String voiceDuration) {
        this.voiceDuration = voiceDuration;
    }
}
