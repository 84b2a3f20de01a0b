/*
 * Streams a response body into a shadow file beside the target file. It emits the same mutable
 * Progress after each read, then renames the shadow file to the target once the body is exhausted.
 */
package com.alveren.net.download

import com.alveren.net.download.task.DownloadTaskInfo
import com.alveren.net.download.utils.closeQuietly
import com.alveren.net.download.utils.getFile
import com.alveren.net.download.utils.shadow
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import retrofit2.Response

class NormalDownloader : Downloader {
    lateinit var file: File
    lateinit var shadowFile: File

    override fun download(taskInfo: DownloadTaskInfo, response: Response<ResponseBody>): Flow<Progress> {
        // A missing body throws here, before any Flow exists. file and shadowFile are set eagerly,
        // but copying only runs when the Flow is collected.
        val body = response.body() ?: throw RuntimeException("Response Body is null")
        file = taskInfo.task.getFile()
        shadowFile = file.shadow()
        return startDownloading(body, Progress())
    }

    private fun startDownloading(
        body: ResponseBody, progress: Progress
    ): Flow<Progress> = flow {
        val responseSource = body.source()
        val bufferSink = shadowFile.sink().buffer()
        try {
            // Keep reading until the source is exhausted, then move the shadow file into place
            while (true) {
                // Reads at most DEFAULT_BUFFER_SIZE bytes into the sink's buffer and returns -1 at
                // the end of the body. For example, reads of 8192, 8192 and 3616 bytes raise
                // downloadSize by 20000.
                val bytesIn = responseSource.read(bufferSink.buffer, DEFAULT_BUFFER_SIZE.toLong())
                if (bytesIn != -1L) {
                    bufferSink.emit()
                    progress.downloadSize = progress.downloadSize + bytesIn
                    emit(progress)
                } else {
                    bufferSink.flush()
                    shadowFile.renameTo(file)
                    progress.resultFile = file
                    emit(progress)
                    break
                }
            }
        } finally {
            // Runs on completion, error or cancellation, closing both streams without throwing.
            complete(responseSource, bufferSink)
        }
    }

    internal fun complete(source: BufferedSource, bufferSink: BufferedSink) {
        bufferSink.closeQuietly()
        source.closeQuietly()
    }
}
