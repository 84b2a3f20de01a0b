/*
 * Entry points that start a download from a URL string or a DownloadTask and return a Flow of
 * Progress. The overloads only fill in defaults. DownloadTaskInfo.start() then does the work with
 * the chosen header, Request and Dispatcher.
 */
package com.alveren.net.download

import com.alveren.net.download.request.Request
import com.alveren.net.download.request.RequestImpl
import com.alveren.net.download.task.DownloadTask
import com.alveren.net.download.task.DownloadTaskInfo
import kotlinx.coroutines.flow.Flow

/**
 * By default this asks for the whole resource from byte 0, and DefaultDispatcher inspects the
 * response with isSupportRange.
 */
val RANGE_CHECK_HEADER = mapOf("Range" to "bytes=0-")

val DEFAULT_SAVE_PATH = ""

fun String.download(): Flow<Progress> = download(RANGE_CHECK_HEADER, RequestImpl, DEFAULT_SAVE_PATH)

fun String.download(header: Map<String, String>): Flow<Progress> = download(
    header,
    RequestImpl,
    DEFAULT_SAVE_PATH
)

fun String.download(header: Map<String, String>, request: Request): Flow<Progress> =
    download(header, request, DEFAULT_SAVE_PATH)

/**
 * 下载
 * @param savePath 下载文件保存的路径
 * @param header 協議頭
 * @param request 請求方式
 */
fun String.download(
    header: Map<String, String> = RANGE_CHECK_HEADER,
    request: Request = RequestImpl,
    savePath: String = DEFAULT_SAVE_PATH
): Flow<Progress> = DownloadTask(this, savePath).download(header, request)

/**
 * The task-based overloads supply DefaultDispatcher. The String overloads only wrap the URL and
 * save path in a DownloadTask.
 */
fun DownloadTask.download(): Flow<Progress> =
    download(RANGE_CHECK_HEADER, RequestImpl, DefaultDispatcher)

fun DownloadTask.download(header: Map<String, String>): Flow<Progress> =
    download(header, RequestImpl, DefaultDispatcher)

fun DownloadTask.download(header: Map<String, String>, request: Request): Flow<Progress> =
    download(header, request, DefaultDispatcher)

/**
 * 下载
 * @param header 請求頭
 * @param request 請求方法
 */
fun DownloadTask.download(
    header: Map<String, String> = RANGE_CHECK_HEADER,
    request: Request = RequestImpl,
    dispatcher: Dispatcher = DefaultDispatcher
): Flow<Progress> {
    return DownloadTaskInfo(this, header, dispatcher, request).start()
}
