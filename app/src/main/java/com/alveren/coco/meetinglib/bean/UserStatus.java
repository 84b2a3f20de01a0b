package com.alveren.coco.meetinglib.bean;

import android.app.Application;
import android.view.TextureView;

import com.alveren.coco.meetinglib.http.RtmManager;

/**
 * One member of the room as this device shows it: who it is (from the server's member list or the
 * absent-member list), what it sends (audio, video, screen), what the RTC engine reports (mute,
 * volume) and the views its video and shared screen render into.
 */
public class UserStatus {
    private int uid;
    private int local;//1 this device's own user
    private String name;
    private String icon;
    private String account;
    private int role;//1 host
    private int deviceType;
    private int type;//1 phone user
    private boolean visitor;
    private boolean audio;
    private boolean video;
    private boolean shareScreen;
    private Boolean audioMute;//null until the engine or the server's member list has said
    private Boolean videoMute;//null until the engine or the server's member list has said
    private int volume;
    private long lastVolumeTime;
    private boolean muteRemoteVideo;
    private long muteRemoteVideoTime;
    private boolean faker;
    private boolean lock;//the video view is pinned to the full-screen page
    private TextureView videoView;
    private TextureView screenShareView;
    private String callStatus;
    private String callStatusString = "";
    private long needDisMissTime;

    public UserStatus(int uid, int local) {
        this.uid = uid;
        this.local = local;
    }

    public UserStatus(JoinResBean.UsersBean bean) {
        this(bean.getUserId(), 0);
        update(bean);
    }

    public UserStatus(MeetAbsentMembersBean bean) {
        this(bean.getUserId(), 0);
        update(bean);
    }

    /** Takes the server's view of a member in the room. */
    public void update(JoinResBean.UsersBean bean) {
        name = bean.getName();
        icon = bean.getIcon();
        account = bean.getAccount();
        role = bean.getRole();
        deviceType = bean.getDeviceType();
        type = bean.getType();
        visitor = bean.isVisitor();
        if (bean.isAudio() != null) {
            audio = bean.isAudio();
        }
        if (bean.isVideo() != null) {
            video = bean.isVideo();
        }
        shareScreen = bean.isShare();
        callStatus = null;
        fillMute();
    }

    /**
     * Takes an invited member's call state. When a call ends (no longer CALL_CALLING) the member stays
     * shown for three seconds with its result.
     */
    public void update(MeetAbsentMembersBean bean) {
        name = bean.getName();
        icon = bean.getIcon();
        account = bean.getAccount();
        role = bean.getRole();
        if ("CALL_CALLING".equals(callStatus) && !"CALL_CALLING".equals(bean.getCallStatus())) {
            needDisMissTime = System.currentTimeMillis() + 3000;
        }
        callStatus = bean.getCallStatus();
        callStatusString = bean.getCallStatusString();
        fillMute();
    }

    /** Until the engine reports a member, it is muted as the server has it (an invited member sends nothing). */
    private void fillMute() {
        if (audioMute == null) {
            audioMute = !audio;
        }
        if (videoMute == null) {
            videoMute = !video;
        }
    }

    public int getUid() {
        return uid;
    }

    public String getUidString() {
        return String.valueOf(uid);
    }

    /** The id this member has on RTM ("42|mobile"). */
    public String getWrapUid() {
        return RtmManager.getInstance().getWrapUserId(uid);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The last two characters of the name, shown when there is no avatar. */
    public String getSubName() {
        if (name == null) {
            return "";
        }
        return name.length() > 2 ? name.substring(name.length() - 2) : name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public boolean isSameAccount(String account) {
        return this.account != null && this.account.equals(account);
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public boolean isHost() {
        return role == 1;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getType() {
        return type;
    }

    public boolean isPhoneUser() {
        return type == 1;
    }

    public boolean isVisitor() {
        return visitor;
    }

    public boolean isAudio() {
        return audio;
    }

    public boolean isVideo() {
        return video;
    }

    public boolean isShareScreen() {
        return shareScreen;
    }

    public Boolean isAudioMute() {
        return audioMute;
    }

    public void setAudioMute(boolean audioMute) {
        this.audioMute = audioMute;
    }

    public Boolean isVideoMute() {
        return videoMute;
    }

    public void setVideoMute(boolean videoMute) {
        this.videoMute = videoMute;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    /** Volume (0-255) as one of eight microphone levels, 0 silent. */
    public int getVolumeLevel() {
        return Math.max(0, Math.min(7, volume * 8 / 256));
    }

    public long getLastVolumeTime() {
        return lastVolumeTime;
    }

    public void setLastVolumeTime(long lastVolumeTime) {
        this.lastVolumeTime = lastVolumeTime;
    }

    public boolean isMuteRemoteVideo() {
        return muteRemoteVideo;
    }

    /** Remembers when the remote video was unsubscribed. */
    public void setMuteRemoteVideo(boolean muteRemoteVideo) {
        this.muteRemoteVideo = muteRemoteVideo;
        this.muteRemoteVideoTime = System.currentTimeMillis();
    }

    public long getMuteRemoteVideoTime() {
        return muteRemoteVideoTime;
    }

    public boolean isFaker() {
        return faker;
    }

    public void setFaker(boolean faker) {
        this.faker = faker;
    }

    public TextureView getVideoView() {
        return videoView;
    }

    public void setVideoView(TextureView videoView) {
        this.videoView = videoView;
    }

    /** The video can be shown once the engine has given it a view. */
    public boolean isVideoPrepare() {
        return videoView != null;
    }

    public TextureView getScreenShareView() {
        return screenShareView;
    }

    public void setScreenShareView(TextureView screenShareView) {
        this.screenShareView = screenShareView;
    }

    public boolean isLock() {
        return lock;
    }

    /** Pins the video view to the full-screen page, so the grid leaves it alone. */
    public void lockTextureView(Application application) {
        lock = true;
    }

    public void unLockTextureView() {
        lock = false;
    }

    public String getCallStatus() {
        return callStatus;
    }

    public String getCallStatusString() {
        return callStatusString;
    }

    public long getNeedDisMissTime() {
        return needDisMissTime;
    }
}
