/*
 * Read-only model of a room record. Every field is private, with only a getter and no setter or
 * constructor, so the values come from a deserializer such as Gson, which fills fields by name
 * from the server's JSON. The nested UsersBean describes each member present in the room in the
 * same way. UserStatus(JoinResBean.UsersBean) copies one of these members into the state this
 * device shows.
 */
package com.alveren.coco.meetinglib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A room as the server holds it: settings, times, creator, members in it and members invited but absent.
 */
public class JoinResBean implements Serializable {
    /**
     * Field names must stay equal to the JSON keys, since the deserializer matches them by name;
     * renaming a field makes it silently stay null or 0.
     */
    private String roomId;
    private String password;
    private String theme;
    private int status;//1 finished
    private long sequence;//last RTM message sequence of the room
    private String encryptionKey;
    private int encryptionMode;
    /**
     * Primitive flags read as false when the JSON leaves them out.
     */
    private boolean audio;
    private boolean video;
    private boolean cloudRecording;
    private int hostChannel;
    private int conversationMaxLevel;
    private int conversationMode;//1 audio call, 2 video call
    private int meetingPattern;//1 one-to-one call
    private String meetingDesc;
    private String createTime;
    private long startTime;
    private long endTime;
    private int creatorId;
    private String creatorName;
    /**
     * Null when the server omits the list; the getter hands out this same list, so a caller's
     * changes show here.
     */
    private List<UsersBean> users;
    private List<MeetAbsentMembersBean> meetAbsentMembers;

    public String getRoomId() {
        return roomId;
    }

    public String getPassword() {
        return password;
    }

    public String getTheme() {
        return theme;
    }

    public int getStatus() {
        return status;
    }

    public long getSequence() {
        return sequence;
    }

    public String getEncryptionKey() {
        return encryptionKey;
    }

    public int getEncryptionMode() {
        return encryptionMode;
    }

    public boolean isAudio() {
        return audio;
    }

    public boolean isVideo() {
        return video;
    }

    public boolean isCloudRecording() {
        return cloudRecording;
    }

    public int getHostChannel() {
        return hostChannel;
    }

    public int getConversationMaxLevel() {
        return conversationMaxLevel;
    }

    public int getConversationMode() {
        return conversationMode;
    }

    public int getMeetingPattern() {
        return meetingPattern;
    }

    public String getMeetingDesc() {
        return meetingDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    public List<MeetAbsentMembersBean> getMeetAbsentMembers() {
        return meetAbsentMembers;
    }

    /**
     * A member in the room and what it sends.
     */
    public static class UsersBean implements Serializable {
        /**
         * Serializable too, because serializing a room also serializes every element of its users
         * list.
         */
        private int userId;
        private String name;
        private String icon;
        private String account;
        private int role;//1 host
        private int deviceType;
        private int type;//1 phone user
        /**
         * Boxed so a member sent without audio or video stays null instead of false;
         * UserStatus.update keeps its previous value in that case.
         */
        private Boolean audio;
        private Boolean video;
        private boolean share;
        private boolean visitor;

        public int getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getAccount() {
            return account;
        }

        public int getRole() {
            return role;
        }

        public int getDeviceType() {
            return deviceType;
        }

        public int getType() {
            return type;
        }

        /**
         * Returns the boxed value, so unboxing it straight into a boolean throws
         * NullPointerException when the field was absent.
         */
        public Boolean isAudio() {
            return audio;
        }

        public Boolean isVideo() {
            return video;
        }

        public boolean isShare() {
            return share;
        }

        public boolean isVisitor() {
            return visitor;
        }

    }
}
