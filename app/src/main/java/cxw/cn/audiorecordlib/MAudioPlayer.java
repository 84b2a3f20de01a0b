/*
 * Wraps a native audio player from "audiorecordlib" as one lazily created instance. Calls to
 * setFilename, startPlay, stopPlay and getDuration go straight to native code. Native code calls
 * back into init, onPcmDataComming and onPlayFinished, which reach the stored listeners only when
 * they are set.
 */
package cxw.cn.audiorecordlib;

public class MAudioPlayer {
    /**
     * Handle returned by newinstance; the Java side only stores it.
     */
    protected long m_NativeObject = 0;

    protected native long newinstance();
    protected native int nativeStartPlay();
    protected native void nativeStopPlay();
    protected native void nativeSetPlayFilename(String fn);
    protected native long nativeGetDuration();
    protected native void nativeSetPcmDataListener(boolean bOpen,boolean bAudiodataWithOutHead);

     public static MAudioPlayer getIns() {
        return SingleHolder.sInstance;
    }

    /**
     * The holder creates the instance on the first getIns call, and JVM class initialization makes
     * that creation thread safe.
     */
    static class SingleHolder{
        public static MAudioPlayer sInstance = new MAudioPlayer();
    }
    MAudioPlayer() {
        m_NativeObject = newinstance();
    }


    public  int startPlay(){

        return nativeStartPlay();
    }


    public  void stopPlay(){


        nativeStopPlay();
    }

    public   long getDuration(){

        return nativeGetDuration();
    }

    public  void setFilename(String filename){

        nativeSetPlayFilename(filename);
    }

    IPcmDataListener pcmDataListener =null;

    IAudioPlayEvent playerEventListener = null;

    public  void setPcmDataListener(IPcmDataListener pcmDataListener, boolean bAudiodataWithOutHead){

        this.pcmDataListener = pcmDataListener;
        // Native code learns only whether a listener exists, so passing null switches data
        // callbacks off. The flag is passed through unchanged.
        nativeSetPcmDataListener(null != pcmDataListener,bAudiodataWithOutHead);
    }


    void  setPlayEventListener(IAudioPlayEvent playeventListener){

        this.playerEventListener = playeventListener;
    }

     protected void init(int samplerate,int channels) {
        if(null != pcmDataListener){
            pcmDataListener.onInit(samplerate,channels);
        }
    }

    /**
     * 从jni 层回调java的函数，表示有数据过来
     * @param data
     * @param size
     */
    protected void onPcmDataComming(byte[] data, int size) {
        if(null != pcmDataListener){
            pcmDataListener.onPcmDataComming(data,size);
        }

    }

    /**
     * Maps the native finish callback to event code MAE_PLAYFINISHED for the event listener.
     */
    protected void onPlayFinished() {
        if (null != playerEventListener) {
            playerEventListener.onAudioPlayEvent(MAConstants.MAE_PLAYFINISHED);
        }

    }

    static {
        // This runs when the class is initialized, which the holder's constructor call triggers
        // first, so native methods are bound before newinstance.
        System.loadLibrary("audiorecordlib");
    }

}
