package com.alveren.net.download.task

import com.alveren.net.download.Dispatcher
import com.alveren.net.download.Progress
import com.alveren.net.download.request.Request
import com.alveren.net.download.utils.closeQuietly
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

/**
 * A task with the headers, request and dispatcher it is downloaded with.
 */
class DownloadTaskInfo(
    val task: DownloadTask,
    val header: Map<String, String>,
    val dispatcher: Dispatcher,
    val request: Request
) {
    /**
     * Requests the file, then lets the dispatcher's downloader write it; a non-2xx reply fails the
     * flow with an HttpException.
     */
    fun start(): Flow<Progress> = flow {
        val response = request.get(task.url, header)
        if (!response.isSuccessful) {
            response.errorBody()?.closeQuietly()
            throw HttpException(response)
        }
        emitAll(dispatcher.dispatch(response).download(this@DownloadTaskInfo, response))
    }.flowOn(Dispatchers.IO)
}
