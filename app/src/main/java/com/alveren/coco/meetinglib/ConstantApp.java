package com.alveren.coco.meetinglib;

/**
 * Meeting SDK settings: the server addresses of the environment, the keys CMeetingSdk.init is given,
 * the light-app ids, the limits, and the sequence of the last room update seen.
 */
public class ConstantApp {
    /** Meeting server (rooms, members, calls) of the environment set by setEnv. */
    public static String BASE_URL = "https://sit.meeting.example/";
    /** Cloud recording server. */
    public static String RECORD_BASE_URL = "https://sit.meeting.example/record/";

    public static String MEET_INIT_APP_ID = "";
    public static String MEET_APP_KEY = "";
    public static String MEET_APP_SECRET = "";

    /** Light-apps the meeting opens: contact picker, meeting files, meeting details (QR code). */
    public static String CONTACT_APP_ID = "contact";
    public static String FILE_APP_ID = "meetingFile";
    public static String MEET_LIGHT_APP_ID = "conference";

    /** At most this many members may send audio or video at once. */
    public static final int MAX_ANCHOR_COUNT = 50;
    /** Cloud recording is offered up to this many members. */
    public static final int RECORD_MAX_USER_COUNT = 17;
    public static boolean BEAUTY_EFFECT_ENABLED = false;
    public static boolean openLog = true;

    /** Sequence of the newest room state seen; RTM messages with a higher one ask for a refresh. */
    public static volatile long sequence = 0;

    /**
     * "prod" selects the production servers, anything else the test ones; a value starting with
     * "http" is taken as the meeting server's own address (the record server under it).
     */
    public static void setEnv(String env) {
        if (env != null && env.startsWith("http")) {
            BASE_URL = env.endsWith("/") ? env : env + "/";
            RECORD_BASE_URL = BASE_URL + "record/";
        } else if ("prod".equals(env)) {
            BASE_URL = "https://prod.meeting.example/";
            RECORD_BASE_URL = "https://prod.meeting.example/record/";
        } else {
            BASE_URL = "https://sit.meeting.example/";
            RECORD_BASE_URL = "https://sit.meeting.example/record/";
        }
    }

    /** Keeps the newest sequence: an older one from a late reply is ignored. */
    public static synchronized void setSequence(long seq) {
        if (seq > sequence) {
            sequence = seq;
        }
    }

    /** On joining a room the sequence starts again from the room's own. */
    public static synchronized void resetSequence(long seq) {
        sequence = seq;
    }
}
