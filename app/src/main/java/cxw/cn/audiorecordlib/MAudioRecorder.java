/*
 * Wraps a native recorder from "audiorecordlib" as one lazily created instance. Callers set an
 * output file and a sample rate and channel count, then startRecord and stopRecord go to native
 * code. Native code calls back into init and onPcmDataComming, which reach the IPcmDataListener
 * only when one is set.
 */
package cxw.cn.audiorecordlib;

public class MAudioRecorder {
    /**
     * Handle returned by newinstance; the Java side only stores it.
     */
    protected long m_NativeObject = 0;

    protected native long newinstance();

    protected native void nativeSetRecordFilename(String filename);
    protected native void nativeSetAudioConfig(int samplerate, int channels);
    protected native int nativeStartRecord();
    protected native void nativeStopRecord();
    protected native void nativeSetPcmDataListener(boolean bOn);








   public static MAudioRecorder getIns() {
        return SingleHolder.sInstance;
    }

    /**
     * The holder creates the instance on the first getIns call, with thread safety from JVM class
     * initialization.
     */
    static class SingleHolder{
        public static MAudioRecorder sInstance = new MAudioRecorder();
    }

    MAudioRecorder(){
        m_NativeObject = newinstance();
    }


    public  void setRecordFilename(String file){

        nativeSetRecordFilename(file);
    }

    public  void setAudioConfig(int samplerate, int channels){

        nativeSetAudioConfig(samplerate,channels);
    }
    public  int startRecord(){
       return  nativeStartRecord();
    }

    public  void stopRecord(){
        nativeStopRecord();
    }

    IPcmDataListener pcmDataListener =null;

    public  void setPcmDataListener(IPcmDataListener pcmDataListener){

        this.pcmDataListener = pcmDataListener;

        // Native code learns only whether a listener exists, so passing null switches PCM
        // callbacks off.
        nativeSetPcmDataListener(null != pcmDataListener);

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

    static {
        // This runs when the class is initialized, which the holder's constructor call triggers
        // before newinstance runs.
        System.loadLibrary("audiorecordlib");
    }

}
