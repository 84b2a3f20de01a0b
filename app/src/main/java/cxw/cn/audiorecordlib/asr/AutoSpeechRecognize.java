/*
 * Wraps an iFlytek SpeechRecognizer that takes audio written by the caller instead of recording it
 * itself. setConfig must come first, because init reads the context and sample rate from the
 * config. init creates the recognizer and sets its parameters, start begins a listening session,
 * writeAudio feeds PCM bytes, and stop ends listening.
 */
package cxw.cn.audiorecordlib.asr;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.Setting;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;

public class AutoSpeechRecognize {
    private SpeechRecognizer mAsr;
    AsrConfig mConfig;
    boolean bIsUtilityCreated = false;

    public AutoSpeechRecognize(){
    }

    public void setConfig(AsrConfig config){
        mConfig = config;
    }

    public boolean init(InitListener l){
        // The SDK utility is set up once per instance; later init calls only build a new
        // recognizer.
        if(!bIsUtilityCreated) {
            bIsUtilityCreated = true;
            SpeechUtility.createUtility(mConfig.context, "appid=YOUR_APP_ID");
            // 以下语句用于设置日志开关（默认开启），设置成false时关闭语音云SDK日志打印
            Setting.setShowLog(true);
        }
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mAsr = SpeechRecognizer.createRecognizer(mConfig.context, l);
        if(mAsr == null)
            return false;

        // 音频由外部写入
        mAsr.setParameter("audio_source", "-1");
        // 设置语法构建路径，若不使用在线语法，此项无需设置
        mAsr.setParameter("cloud_grammar", null);
        mAsr.setParameter("subject", null);

        // 在线，云听写
        mAsr.setParameter("engine_type", "cloud");
        // 设置语言
        mAsr.setParameter("language", "zh_cn");
        // 设置语言区域
        mAsr.setParameter("accent", "zh_cn");
        // 设置采样率
        mAsr.setParameter("sample_rate", mConfig.audioSamplerate);

        mAsr.setParameter("asr_ptt", "1");
        mAsr.setParameter("speech_timeout","60000");
        mAsr.setParameter("vad_bos","10000");
        mAsr.setParameter("vad_eos","10000");

        return true;
    }

    public int start(RecognizerListener l){
        // Before a successful init there is no recognizer, so -1 is returned, and
        // MAudioRecorderWithAsr reports it as an error.
        if(mAsr == null)
            return -1;
        return mAsr.startListening(l);
    }

    public void stop(){
        if(mAsr != null){
            mAsr.stopListening();
        }
    }
    public int writeAudio(byte[] pcmData, int size){
        if(mAsr != null){
                return mAsr.writeAudio(pcmData, 0, size);
        }
        // With no recognizer the write counts as success (0), so callers log no failure.
        return 0;
    }
}
