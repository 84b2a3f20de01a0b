/*
 * Receives the stream's sample rate and channel count, plus raw PCM byte chunks.
 */
package cxw.cn.audiorecordlib;

public interface IPcmDataListener {

    void onInit(int samplerate,int channels);

    void onPcmDataComming(final byte[] data, int size);

}
