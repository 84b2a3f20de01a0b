package com.alveren.modaudio;

/**
 * Helpers for the voice messages the app records as Opus files.
 */
public class Utils {

    /**
     * Length of the Opus file at path, in whole seconds; 0 when it is missing or not an Opus file.
     */
    public static long getOpusTime(String path) {
        if (path == null) {
            return 0;
        }
        OpusTool opusTool = new OpusTool();
        if (opusTool.openOpusFile(path) == 0) {
            return 0;
        }
        long seconds = opusTool.getTotalPcmDuration() / OpusTool.SAMPLE_RATE;
        opusTool.closeOpusFile();
        return seconds;
    }
}
