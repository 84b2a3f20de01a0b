/*
 * Holds recognition settings filled in through a chaining Builder. Each setter writes into the one
 * AsrConfig the Builder created and returns the Builder. AutoSpeechRecognize reads the context and
 * sample rate from it.
 */
package cxw.cn.audiorecordlib.asr;

import android.content.Context;

public class AsrConfig {
    String engineType;
    String asrPtt;
    String audioFormat;
    String audioSamplerate;
    String resultType;
    Context context;

    public static class Builder{
        AsrConfig config;
        public Builder(Context c){
            config = new AsrConfig();
            config.context = c;
        }
        public AsrConfig.Builder setEngineType(String engineType){
            config.engineType = engineType;
            return this;
        }
        public AsrConfig.Builder setAsrPtt(String asrPtt){
            config.asrPtt = asrPtt;
            return this;
        }
        public AsrConfig.Builder setAudioFormat(String format){
            config.audioFormat = format;
            return this;
        }
        public AsrConfig.Builder setSamplerate(String samplerate){
            config.audioSamplerate = samplerate;
            return this;
        }
        /**
         * Returns the same object on every call, so setters used afterwards also change configs
         * that were already built.
         */
        public AsrConfig build(){
            return config;
        }
    }
}
