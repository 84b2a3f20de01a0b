/*
 * Callbacks for recognized text, error codes and the end of recognition.
 */
package cxw.cn.audiorecordlib;

public interface IAsrListener {

    void onVoiceToText(String text);

    void onError(int code);

    void onRecogEnd();
}
