/*
 * Holds shared integer codes, with zero as the no-error value. The MARE_ and MAPE_ groups each
 * count up from zero, and MAE_PLAYFINISHED is the event the player sends through IAudioPlayEvent.
 */
package cxw.cn.audiorecordlib;

public class MAConstants {

    public  static  int MARE_NOERROR = 0;
    public  static  int MARE_AUDIODEVICE_OPENFAILED = 1;
    public  static  int MARE_FILE_OPENFAILED = 2;
    public  static  int MARE_NOAUDIODEVICE = 3;

    public  static  int MAPE_NOERROR = 0;
    public  static  int MAPE_FILEOPEN_FAILED = 1;
    public  static  int MAPE_PLAYDEVICEOPEN_FAILED = 2;
    public  static  int MAPE_NOPLAYDEVICE  = 3;  //声卡资源都被占用
    public  static  int MAPE_HASSTARTED  = 4;   //已经开始
    //////////////play event
    public  static  int MAE_PLAYFINISHED = 1001;


}
