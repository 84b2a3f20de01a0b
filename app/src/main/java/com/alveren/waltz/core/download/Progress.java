package com.alveren.waltz.core.download;

/**
 * This class is for handling the uploaded/downloaded file progress
 */

interface Progress {
    /**
     * Package-private, so only classes in this package can implement or use it.
     */
    long getTotalBytes ();
    long getLoadedBytes ();
}
