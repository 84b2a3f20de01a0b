/*
 * Gives meeting code typed static getters and setters over SpUtils for persisted values: user,
 * room, host and creator details, meeting times, the audio and camera switches, the network-error
 * dismiss time and the virtual background. Each getter and setter pair shares one key string and
 * one value type, so a value written by a setter is read back only through its matching getter.
 * The class holds no fields, so all state lives in SpUtils storage.
 */
package com.alveren.coco.meetinglib.util;

/**
 * Persisted meeting state. Renaming any key string loses values already stored under the old key.
 */
public class AGORASp
{
    /**
     * The user id is stored as a long, while the host and creator ids are stored as ints, so
     * comparing the user id with either of them widens the int.
     */
    public static long getUserId()
    {
        return SpUtils.getLong("agora.user_id");
    }
    public static void setUserId(long userid)
    {
        SpUtils.putLong("agora.user_id",userid);
    }

    public static void setUserName(String name)
    {
        SpUtils.putString("agora.user_name", name);
    }

    public static String getUserName()
    {
        return SpUtils.getString("agora.user_name");
    }


    public static String getCurrentRoom()
    {
        // The room id is kept as a string and not as a number.
        return SpUtils.getString("agora.roomid");

    }

    public static void setCurrentRoom(String roomid)
    {
        SpUtils.putString("agora.roomid", roomid);
    }

    public static int getHostUserId()
    {
        // The host id has its own key, separate from the creator id under "agora.creator.id", so
        // setting one never changes the other.
        return SpUtils.getInt("agora.host_id");
    }

    public static void setHostUserId(int hostId)
    {
        SpUtils.putInt("agora.host_id", hostId);
    }

    /**
     * Defaults to true when nothing has been stored.
     */
    public static boolean getAudioSwitch()
    {
        return SpUtils.getBoolean("agora.audioswitch", true);
    }

    public static void setAudioSwitch(boolean on)
    {
        SpUtils.putBoolean("agora.audioswitch", on);
    }

    /**
     * Defaults to false when nothing has been stored. The key spelling must stay as is to keep
     * reading saved values.
     */
    public static boolean getCameraSwitch()
    {
        return SpUtils.getBoolean("agora.camerawitch", false);
    }

    public static void setCameraSwitch(boolean on)
    {
        SpUtils.putBoolean("agora.camerawitch", on);
    }

    public static void setCreatorId(int createId)
    {
        SpUtils.putInt("agora.creator.id", createId);
    }

    public static int getCreatorId()
    {
        return SpUtils.getInt("agora.creator.id");
    }

    /**
     * The creation time is kept as a string, while start and end times are kept as longs.
     */
    public static void setCreateTime(String creatTime)
    {
        SpUtils.putString("agora.create.time", creatTime);
    }

    public static String getCreateTime()
    {
        return SpUtils.getString("agora.create.time");
    }


    public static void setStartTime(long startTime)
    {
        // Start and end times are stored as raw longs with no conversion, so a getter returns
        // whatever unit its setter was given.
        SpUtils.putLong("agora.start.time", startTime);
    }


    public static long getStartTime()
    {
        return SpUtils.getLong("agora.start.time");
    }

    public static void setEndTime(long endTime)
    {
        SpUtils.putLong("agora.end.time", endTime);
    }

    public static long getEndTime()
    {
        return SpUtils.getLong("agora.end.time");
    }

    public static void setCreatorName(String creatorName)
    {
        SpUtils.putString("agora.creator.name", creatorName);
    }

    public static String getCreatorName()
    {
        return SpUtils.getString("agora.creator.name");
    }


    public static void setNetErrorDismissTime(long time)
    {
        // This is stored and read back unchanged, just like the start and end times.
        SpUtils.putLong("agora.net_error.dismiss.time", time);
    }

    public static long getNetErrorDismissTime()
    {
        return SpUtils.getLong("agora.net_error.dismiss.time");
    }

    public static void setCurrentVirtualBg(String name)
    {
        // Unlike every other key here, this one has no "agora." prefix.
        SpUtils.putString("virtual_bg_path", name);
    }

    public static String getCurrentVirtualBg()
    {
        return SpUtils.getString("virtual_bg_path");
    }
}
