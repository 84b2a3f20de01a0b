package cxw.cn.audiorecordlib;

import static org.junit.Assert.assertEquals;

import com.iflytek.cloud.RecognizerResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The recorder's native library (libaudiorecordlib) is absent on the JVM: the package is
 * instrumented, so its loading and native calls do nothing (the microphone's plain stand-in) and
 * the test plays the native side's callbacks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "cxw.cn.audiorecordlib")
public class MAudioRecorderWithAsrTest {

    @Test
    public void recordedSpeechComesBackAsText() {
        List<String> events = new ArrayList<>();
        MAudioRecorderWithAsr asr = MAudioRecorderWithAsr.getIns();
        MAudioRecorderWithAsr.MARConfig config = new MAudioRecorderWithAsr.MARConfig(RuntimeEnvironment.getApplication());
        config.setbAsrEnable(true);
        asr.setConfig(config);
        asr.setAsrListener(new IAsrListener() {
            @Override
            public void onVoiceToText(String text) {
                events.add(text);
            }

            @Override
            public void onError(int code) {
                events.add("error " + code);
            }

            @Override
            public void onRecogEnd() {
            }
        });
        asr.setRecordFilename(RuntimeEnvironment.getApplication().getCacheDir() + "/voice.pcm");
        asr.start();
        // The recorder reports its format, then PCM, which goes on to the recogniser.
        MAudioRecorder.getIns().init(16000, 1);
        MAudioRecorder.getIns().onPcmDataComming(new byte[320], 320);

        asr.onResult(new RecognizerResult("{\"sn\":1,\"ws\":[{\"cw\":[{\"w\":\"明天\",\"sc\":0},{\"w\":\"名天\"}]},"
                + "{\"cw\":[{\"w\":\"开会\"}]}]}"), false);
        asr.onResult(new RecognizerResult("not json"), true);
        asr.onInit(10106);
        asr.stop();

        assertEquals("[明天开会, , error 10106]", events.toString());
    }
}
