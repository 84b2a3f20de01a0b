package com.alveren.net.download.task

/**
 * One file to download: its url and the folder it is saved in ("" for the cache folder).
 */
class DownloadTask(val url: String, val savePath: String)
