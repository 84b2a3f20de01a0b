/*
 * Holds the encoder settings for one video stream and builds preset variants of them. The settings
 * are the dimensions, frame rate, bitrate, orientation, an optional H.264 profile parameter
 * string, a baseline flag and the dual-stream and small-stream options. One static instance is
 * shared across the process: getCommonConfig hands out that same object and configVideoStream
 * swaps it, so any caller that mutates the returned object changes what later callers read. Every
 * factory starts from the constructor defaults and overrides only some fields. The test SIP preset
 * takes its dimensions, orientation, profile and frame rate from integer preferences read through
 * SpUtils.
 */
package com.alveren.coco.meetinglib.av;

import com.alveren.coco.meetinglib.util.SpUtils;

import io.agora.rtc.video.VideoEncoderConfiguration;

public class VideoStreamConfig {
    public VideoEncoderConfiguration.VideoDimensions videoDimensions;
    public VideoEncoderConfiguration.FRAME_RATE frameRate;
    public int bitrate;
    public VideoEncoderConfiguration.ORIENTATION_MODE orientationMode;
    /**
     * h264 的profile设置 BP, 66 HP, 100 MP, 77
     */
    public String h264profileConfig;
    /**
     * Set to true only by the two SIP presets; every other path keeps the constructor's false.
     */
    public boolean isBaseLine;

    //video sdk video paramter
    public boolean enableDualStreamMode;
    public boolean enableSmallStreamConfig;
    /**
     * JSON parameter string for the low stream, set to 640x360 at 15 fps and a bitRate of 400; it
     * is paired with enableSmallStreamConfig, which the non-default presets switch off.
     */
    public String smallStreamConfig;

    /**
     * Created with the constructor defaults when the class loads, so getCommonConfig never needs a
     * prior configVideoStream call.
     */
    private static VideoStreamConfig currentConfig = new VideoStreamConfig();


    /**
     * 决定配置等默认值
     */
    public VideoStreamConfig() {
        this.videoDimensions = VideoEncoderConfiguration.VD_1280x720;//配置分辨率
        this.frameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15;//配置帧率
        this.bitrate = 0;//配置码率
        this.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE;//配置方向
        this.isBaseLine = false;//视频编码是否使用 baseline

        this.enableDualStreamMode = true;//开启双流视频模式
        this.enableSmallStreamConfig = true;//设置视频小流配置
        this.smallStreamConfig = "{\"che.video.lowBitRateStreamParameter\":{\"width\":640,\"height\":360,\"frameRate\":15,\"bitRate\":400}}";
    }

    /**
     * 获取当前应该使用的配置
     */
    public static VideoStreamConfig getCommonConfig() {
        // Returns the shared instance itself, not a copy, so field changes made by one caller are
        // seen by all later callers.
        return currentConfig;
    }

    /**
     * 配置使用哪种分辨率
     */
    public static void configVideoStream(VideoStreamConfig config) {
        // Stores the reference without checking it; passing null makes getCommonConfig return null
        // afterwards.
        currentConfig = config;
    }

    /**
     * 共享屏幕配置
     */
    public static VideoStreamConfig getScreenShareStreamConfig() {
        VideoStreamConfig result = new VideoStreamConfig();
        result.videoDimensions = VideoEncoderConfiguration.VD_1280x720;
        result.frameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15;
        result.bitrate = 0;
        result.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE;

        result.enableDualStreamMode = false;
        result.enableSmallStreamConfig = false;

        return result;
    }

    /**
     * sip 配置
     */
    public static VideoStreamConfig getSipStreamConfig() {
        // Frame rate 15 and bitrate 0 come unchanged from the constructor; only the size, stream
        // flags, baseline and orientation are overridden.
        VideoStreamConfig result = new VideoStreamConfig();
        result.videoDimensions = VideoEncoderConfiguration.VD_640x480;

        result.enableDualStreamMode = false;
        result.enableSmallStreamConfig = false;

        result.isBaseLine = true;
        result.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE;
        return result;
    }

    public static VideoStreamConfig getTestSipStreamConfig() {
        VideoStreamConfig result = new VideoStreamConfig();
        // Width and height come from stored ints, with 640 and 480 passed as the fallbacks, so an
        // unconfigured device gets 640x480 like getSipStreamConfig.
        result.videoDimensions = new VideoEncoderConfiguration.VideoDimensions(SpUtils.getInt("polycom_width", 640), SpUtils.getInt("polycom_high", 480));

        result.enableDualStreamMode = false;
        result.enableSmallStreamConfig = false;

        result.isBaseLine = true;

        // The mode maps 0 to adaptive and 2 to fixed portrait; 1 and any other value, for example
        // 7, fall to fixed landscape.
        int polycomMode = SpUtils.getInt("polycom_mode", 1);
        switch (polycomMode) {
            case 0:
                result.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE;
                break;
            case 2:
                result.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT;
                break;
            case 1:
            default:
                result.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE;
                break;
        }

        // The profile maps 0 to 66, 1 to 77 and 2 to 100, matching BP, MP and HP in the field
        // comment. Any other value leaves h264profileConfig null. The fallback 0 gives profile 66.
        int polycomProfile = SpUtils.getInt("polycom_profile", 0);
        switch (polycomProfile) {
            case 0:
                result.h264profileConfig = "{\"che.video.h264Profile\": 66}";
                break;
            case 1:
                result.h264profileConfig = "{\"che.video.h264Profile\": 77}";
                break;
            case 2:
                result.h264profileConfig = "{\"che.video.h264Profile\": 100}";
                break;
            default:
                break;
        }

        // Indexes 0 to 5 map to 1, 7, 10, 15, 24 and 30 fps, so a stored 4 gives FPS_24. The
        // fallback 3 and any out-of-range value both leave 15 fps.
        int polycomFps = SpUtils.getInt("polycom_fps", 3);

        switch (polycomFps) {
            case 0:
                result.frameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_1;
                break;
            case 1:
                result.frameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_7;
                break;
            case 2:
                result.frameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_10;
                break;
            case 3:
                result.frameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15;
                break;
            case 4:
                result.frameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24;
                break;
            case 5:
                result.frameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30;
                break;

            default:
                break;
        }

        return result;
    }

    /**
     * Only the dimensions are overridden, so dual stream and the small-stream config stay enabled.
     * A null argument is stored as is.
     */
    public static VideoStreamConfig get(VideoEncoderConfiguration.VideoDimensions dimensions) {
        VideoStreamConfig result = new VideoStreamConfig();
        result.videoDimensions = dimensions;
        return result;
    }
}
