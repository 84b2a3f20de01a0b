/*
 * Holds one shared string constant, named as a download Intent extra key.
 */
package com.alveren.waltz.download;

public class DownloadConstant {
    public static final String EXTRA_INTENT_DOWNLOAD = "sample_download_extra";



}
