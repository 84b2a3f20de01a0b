/*
 * Listener that WaltzDownload hands to its unzip tasks: prepared resource JSON by entry code, and
 * unzip progress.
 */
package com.alveren.waltz.download;

public interface WaltzResourceListener {
    void resourcePrepared(String entryCode, String json);
    void resourceUnZiping(Float progress);

}
