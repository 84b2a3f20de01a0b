/*
 * Switches call audio between the loudspeaker and the earpiece through AudioManager and keeps the
 * choice in a local flag. setSpeakerPhoneOn is the single switch point, used by toggleSpeakerPhone
 * and by the proximity listener. The listener picks the speaker when the sensor reads at or beyond
 * its maximum range, and it tells the registered speaker listener of each change. Readings arrive
 * only after register, and release puts the audio mode back to normal.
 */
package com.alveren.coco.meetinglib.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;

public class AudioModeManger  {
    private AudioManager audioManager;
    private SensorManager sensorManager;
    /**
     * Tracks the last requested route, not the system state; it starts false no matter how audio
     * is routed when the object is created.
     */
    private boolean isSpeakerPhoneOn = false;
    private Sensor mProximitySensor;
    private onSpeakerListener mOnSpeakerListener;

    public AudioModeManger(Context context) {
        audioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);

    }



    public void release() {
        if (audioManager != null) {
            // 回复正常模式
            audioManager.setMode(AudioManager.MODE_NORMAL);
            // Writes the music volume back at its current level with no flags, so no volume UI is
            // shown.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    audioManager.getStreamVolume(AudioManager.STREAM_MUSIC),
                    0);
        }
    }
    /**
     * A null argument is ignored, so once a listener is set it stays in place.
     */
    public  void setOnSpeakerListener(onSpeakerListener speakerListener){
        if(speakerListener!=null){
            mOnSpeakerListener=speakerListener;
        }
    }

    public interface onSpeakerListener{
         void onSpeakerChanged(boolean isSpeak);
    }



    private SensorEventListener mDistanceSensorListener=new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // A reading at or above the maximum range means nothing is near the sensor, so the
            // speaker is chosen; anything closer routes audio to the earpiece.
            if (event.values[0] >= mProximitySensor.getMaximumRange()) {
                setSpeakerPhoneOn(true);
                if(mOnSpeakerListener!=null){
                    mOnSpeakerListener.onSpeakerChanged(true);
                }
            } else {
                setSpeakerPhoneOn(false);
                if(mOnSpeakerListener!=null){
                    mOnSpeakerListener.onSpeakerChanged(false);
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    };

    private void register(Context mContext){
        sensorManager = (SensorManager) mContext
                .getSystemService(Context.SENSOR_SERVICE);
        if(sensorManager!=null&&mDistanceSensorListener!=null) {
            mProximitySensor = sensorManager
                    .getDefaultSensor(Sensor.TYPE_PROXIMITY);
            // mProximitySensor is assigned before registration because the sensor listener reads
            // its maximum range on every event.
            sensorManager.registerListener(
                    mDistanceSensorListener,
                    mProximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }


    private void unregister(){
        if(sensorManager!=null&&mDistanceSensorListener!=null) {
            sensorManager.unregisterListener(
                    mDistanceSensorListener);
        }
    }



    public void setSpeakerPhoneOn(boolean on) {
        if (on) {
            audioManager.setSpeakerphoneOn(true);
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    audioManager.getStreamVolume(AudioManager.STREAM_MUSIC),
                    0);
        } else {
            audioManager.setSpeakerphoneOn(false);
            // Lollipop and later use communication mode and older versions use in-call mode; both
            // raise the voice-call stream to its maximum.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
            } else {
                audioManager.setMode(AudioManager.MODE_IN_CALL);
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
            }
        }
        isSpeakerPhoneOn = on;
    }

    public boolean toggleSpeakerPhone() {
        if (isSpeakerPhoneOn ) {
            setSpeakerPhoneOn(false);
        } else {
            setSpeakerPhoneOn(true);
        }
        return isSpeakerPhoneOn;
    }

    public  boolean isSpeakerPhoneOn(){
        return isSpeakerPhoneOn;
    }



}
