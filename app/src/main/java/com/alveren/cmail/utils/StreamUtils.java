package com.alveren.cmail.utils;

import java.io.IOException;
import java.io.OutputStream;

public class StreamUtils {

    /**
     * Closes the stream if there is one; a failing close is ignored.
     */
    public static void closeOutputStream(OutputStream out) {
        if (out == null) {
            return;
        }
        try {
            out.close();
        } catch (IOException ignored) {
        }
    }
}
