package com.alveren.net.download.utils

import com.alveren.net.download.task.DownloadTask
import java.io.Closeable
import java.io.File
import okhttp3.HttpUrl
import okhttp3.ResponseBody
import retrofit2.Response

fun Closeable.closeQuietly() {
    try {
        close()
    } catch (ignored: Exception) {
    }
}

/**
 * The target file: the url's last path segment in savePath, or in the cache folder when savePath is
 * empty.
 */
fun DownloadTask.getFile(): File {
    val dir = File(savePath.ifEmpty { System.getProperty("java.io.tmpdir") ?: "." })
    dir.mkdirs()
    val name = HttpUrl.get(url).pathSegments().last()
        .substringAfterLast('/').substringAfterLast('\\')
        .takeUnless { it == "." || it == ".." }.orEmpty().ifEmpty { "download" }
    return File(dir, name)
}

/**
 * The file written while downloading, renamed to this file when complete.
 */
fun File.shadow(): File = File(parentFile, "$name.shadow")

/**
 * A 206 reply to a Range request means the server can resume downloads.
 */
fun Response<ResponseBody>.isSupportRange(): Boolean =
    code() == 206 || !headers()["Content-Range"].isNullOrEmpty()
