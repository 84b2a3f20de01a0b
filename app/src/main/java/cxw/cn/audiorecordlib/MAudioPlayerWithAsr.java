/*
 * Plays a file through the MAudioPlayer singleton and, when enabled, feeds its decoded PCM to
 * AutoSpeechRecognize, passing recognized text and errors to an IAsrListener. Callers use
 * setConfig, setAsrListener and setPlayFilename before calling start. The player's onInit callback
 * then builds the recognizer config from the reported sample rate and starts recognition, and each
 * data chunk is written to the recognizer. Recognition stops on play-finished or stop.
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

public class MAudioPlayerWithAsr implements  IPcmDataListener,RecognizerListener,InitListener,IAudioPlayEvent {
    static final String TAG = "MAudioPlayerWithAsr";

    public static class MAPConfig{

        public Context context = null;

        public  boolean bAsrEnable = false;

        public  boolean bOnlyForAsr = false;

        public  void setbAsrEnable(boolean bAsrEnable){

            this.bAsrEnable = bAsrEnable;
        }

        public  void setbOnlyForAsr(boolean bOnlyForAsr){
            this.bOnlyForAsr = bOnlyForAsr;
        }


        public MAPConfig(Context context){
            this.context = context;
        }

    }



    /**
     * This has no context until setConfig replaces it, and start reads its bOnlyForAsr flag.
     */
    MAPConfig config = new MAPConfig(null);

    /**
     * setConfig copies this from config.bAsrEnable and stop clears it, so after a stop,
     * recognition stays off until setConfig is called again.
     */
    boolean bEnableAsr = false;
    AutoSpeechRecognize mAsr = new AutoSpeechRecognize();
    /**
     * This is null until setConfig. onInit dereferences it only while bEnableAsr is true, which
     * only setConfig sets, so setConfig must come before start.
     */
    AsrConfig.Builder mConfigBuilder;
    IAsrListener listener  = null;
    IAudioPlayEvent audioPlayEvent = null;

    public  static MAudioPlayerWithAsr getIns(){
        return SingleHolder.sInstance;
    }

    static class  SingleHolder{

        public static MAudioPlayerWithAsr sInstance = new MAudioPlayerWithAsr();
    }


    @Override
    public void onInit(int code) {

        if(code != 0){
            Log.d(TAG, "初始化失败,错误码：" + code);
            if(null != listener){
                listener.onError(code);
            }
        }
    }


    @Override
    public void onBeginOfSpeech() {

        Log.d(TAG, "begin of speech");
    }

    @Override
    public void onEndOfSpeech() {
        Log.d(TAG, "end of speech");

    }


    @Override
    public void onResult(RecognizerResult recognizerResult, boolean isLast) {
        Log.d(TAG, "onResult");
        if(null != listener){
            // Each partial result is parsed from its JSON string and delivered separately, so the
            // listener gets text piece by piece, then onRecogEnd after the last.
            String text = JsonParser.parseIatResult(recognizerResult.getResultString());
            listener.onVoiceToText(text);
        }

        // 最后的结果
        if (isLast && null != listener) {
            Log.d(TAG, "last result");
            listener.onRecogEnd();
        }

    }

    @Override
    public void onError(SpeechError speechError) {
        // Code 10118 is only logged and returns early, so the listener is not told of it.
        if(speechError.getErrorCode() == 10118){
            Log.d(TAG, "error = 您好像没有说话哦");
            return;
        }
        if(null != listener){
            listener.onError(speechError.getErrorCode());
        }

    }


    @Override
    public void onEvent(int eventType, int i1, int i2, Bundle bundle) {
        Log.d(TAG, "eventType" + eventType + "   i1 = " + i1 + "  i2 = " + i2);
        // 会话 id 事件
        if (20001 == eventType) {
            String sid = bundle.getString("session_id");
            Log.d(TAG, "session id =" + sid);
        }

    }

    @Override
    public void onVolumeChanged(int i, byte[] bytes) {

    }

    @Override
    public void onInit(int samplerate, int channels) {

        // onPcmDataComming 之前要设置好 mAsr mConfigBuilder listener bEnableAsr
        if(bEnableAsr){
            // The rate is stored as a string, for example 16000 becomes "16000", before the config
            // is built.
            mConfigBuilder.setSamplerate(""+samplerate);
            mAsr.setConfig(mConfigBuilder.build());
            int code = 0;
            // A failed init sets code to -1. That, or any nonzero start result, is reported to the
            // listener.
            if(mAsr.init(this)){
                code = mAsr.start(this);
            }else{
                code = -1;
            }
            if(code != 0){

                if(null != listener){
                    listener.onError(code);
                }
            }
        }
    }

    @Override
    public void onPcmDataComming(byte[] data, int size) {
        if(bEnableAsr){
            // A nonzero write result is only logged; later chunks are still written.
            int code = mAsr.writeAudio(data,size);
            if(code != 0){
                Log.d(TAG,"写音频数据到asr失败");
            }
            Log.d(TAG,"write asr data size = " + size);
        }
    }

    public void setPlayFilename(String filename){

        MAudioPlayer.getIns().setFilename(filename);
    }


    public  int start(){

        // Only with recognition on and a listener set does this object receive PCM, with
        // bOnlyForAsr as the player's extra flag. Otherwise null turns native delivery off.
        if(bEnableAsr && (null != listener)){   //开启asr 并且有回调函数，就接受数据

            MAudioPlayer.getIns().setPcmDataListener(this,config.bOnlyForAsr);
        }else{

            MAudioPlayer.getIns().setPcmDataListener(null,false);
        }
        // The event listener is always this object, so the finish event can stop recognition and
        // then be forwarded.
        MAudioPlayer.getIns().setPlayEventListener(this);
        return MAudioPlayer.getIns().startPlay();
    }

    public  void stop(){
        MAudioPlayer.getIns().stopPlay();
        // mAsr.stop runs even if recognition never started.
        mAsr.stop();


        bEnableAsr = false;
    }

    public void setConfig(MAPConfig config) {
        this.config = config;
        mConfigBuilder = new AsrConfig.Builder(config.context);
        this.bEnableAsr = config.bAsrEnable;
    }

    public void setAsrListener(IAsrListener listener){

        this.listener = listener;
    }

    public  void  setPlayEvent(IAudioPlayEvent audioPlayEvent){

        this.audioPlayEvent = audioPlayEvent;
    }

    /**
     * 播放器事件回调，播放结束时停止asr
     * @param event
     */
    @Override
    public void onAudioPlayEvent(int event) {

        // Only the play-finished event stops recognition, but every event is forwarded to
        // audioPlayEvent when set.
        if( (event == MAConstants.MAE_PLAYFINISHED) && bEnableAsr){

            mAsr.stop();
        }
        if(null != audioPlayEvent){
            audioPlayEvent.onAudioPlayEvent(event);
        }

    }
}
