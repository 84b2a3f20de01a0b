/*
 * Connects the shared MAudioRecorder to cloud speech recognition through one process-wide
 * instance. setConfig stores the settings and turns recognition on. start then registers this
 * object as the recorder's PCM listener and asks for 16 kHz mono recording. When onInit receives
 * the sample rate, the recognizer is configured and started, and each PCM chunk is then written to
 * it. Recognizer results and errors go to the IAsrListener, and setConfig must come before start
 * for recognition to run.
 */
package cxw.cn.audiorecordlib;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

import cxw.cn.audiorecordlib.asr.AsrConfig;
import cxw.cn.audiorecordlib.asr.AutoSpeechRecognize;
import cxw.cn.audiorecordlib.asr.JsonParser;

public class MAudioRecorderWithAsr implements IPcmDataListener, RecognizerListener, InitListener{
    static final String TAG = MAudioRecorderWithAsr.class.getSimpleName();
    MARConfig config;
    /**
     * Only setConfig sets this, and stop clears it, so each recording session with recognition
     * needs a fresh setConfig call before start.
     */
    boolean bEnableAsr = false;
    IAsrListener listener = null;
    /**
     * Created in setConfig from the config's context. onInit touches it only while bEnableAsr is
     * true, which only setConfig sets, so it is never null there.
     */
    AsrConfig.Builder mConfigBuilder;
    AutoSpeechRecognize mAsr = new AutoSpeechRecognize();

    public MAudioRecorderWithAsr(){
        // The default config has no context and leaves recognition off until setConfig replaces
        // it.
        config = new MARConfig(null);
    }

    @Override
    public void onInit(int audioSamplerate, int channel) {
        if(bEnableAsr) {
            // The rate is passed as text, so 16000 becomes "16000". init later hands this string
            // to the recognizer as its sample rate.
            mConfigBuilder.setSamplerate("" + audioSamplerate);   //设置采样率
            mAsr.setConfig(mConfigBuilder.build());

            int ret = 0;

            // init must run first, because start returns -1 while no recognizer exists.
            if (mAsr.init(this))
                ret = mAsr.start(this);
            else
                ret = -1;

            // A failed recognizer creation gives -1 here; a nonzero code from starting to listen is
            // reported as is.
            if (ret != 0 && listener != null) {
                listener.onError(ret);
            }
        }
    }

    @Override
    public void onPcmDataComming(byte[] data, int size) {
        if(bEnableAsr){
            // A nonzero return is only logged: the chunk is dropped and recording goes on.
            if(mAsr.writeAudio(data,size)!=0)
                Log.d(TAG,"写音频数据到asr失败");
        }
    }

    @Override
    public void onBeginOfSpeech() {
        Log.d(TAG, "onBeginOfSpeech");
    }

    @Override
    public void onEndOfSpeech() {
        Log.d(TAG, "onEndOfSpeech");
    }

    @Override
    public void onResult(RecognizerResult recognizerResult, boolean isLast) {
        // isLast is not checked, so every partial result reaches the listener as its own piece of
        // text.
        if(listener != null){
            String text = JsonParser.parseIatResult(recognizerResult.getResultString());
            listener.onVoiceToText(text);
        }
    }

    @Override
    public void onError(SpeechError speechError) {
        if(listener != null)
            listener.onError(speechError.getErrorCode());
    }

    @Override
    public void onEvent(int eventType, int i1, int i2, Bundle bundle) {
        // 获取与云端的会话id（20001 为会话id事件）
        if( 20001 == eventType){
            String sid = bundle.getString("session_id");
            Log.d(TAG, "session id =" + sid);
        }
    }

    //语音识别初始化回调
    @Override
    public void onInit(int code) {
        // Code 0 means success and is not reported.
        if (code != 0) {
            Log.d(TAG, "初始化失败,错误码："+code);
            if(listener != null){
                listener.onError(code);
            }
        }
    }

    public static class MARConfig{
        public Context context = null;
        public boolean bAsrEnable = false;

        public MARConfig(Context c){
            context = c;
        }

        public void setbAsrEnable(boolean bEnable){
            bAsrEnable = bEnable;
        }
    }

    static class SingleHolder{
        /**
         * Built when SingleHolder is first touched, which is the first getIns call. Class loading
         * makes this creation happen once.
         */
        public static MAudioRecorderWithAsr sInstance = new MAudioRecorderWithAsr();
    }
    public static MAudioRecorderWithAsr getIns(){
        return cxw.cn.audiorecordlib.MAudioRecorderWithAsr.SingleHolder.sInstance;
    }

    public void setRecordFilename(String path){
        MAudioRecorder.getIns().setRecordFilename(path);
    }
    public int start(){
        // PCM data is only forwarded when ASR is enabled and a listener is set
        if(bEnableAsr && listener != null)
            MAudioRecorder.getIns().setPcmDataListener(this);
        else
            MAudioRecorder.getIns().setPcmDataListener(null);

        // Recording is always requested at 16 kHz mono, whatever the config holds.
        MAudioRecorder.getIns().setAudioConfig(16000, 1);
        return MAudioRecorder.getIns().startRecord();
    }

    public void stop(){
        MAudioRecorder.getIns().stopRecord();
        // Recording stops first, then the recognizer stops listening. After this, recognition
        // stays off until setConfig enables it again.
        mAsr.stop();
        bEnableAsr = false;
    }

    public void onVolumeChanged(int volume, byte[] bytes){

    }

    public void setConfig(MARConfig config){
        this.config = config;
        this.mConfigBuilder = new AsrConfig.Builder(config.context);
        bEnableAsr = config.bAsrEnable;
    }

    public void setAsrListener(IAsrListener l){
        listener = l;
    }
}
