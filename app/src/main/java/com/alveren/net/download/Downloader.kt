/*
 * Turns one server response into a Flow of Progress events for the task described by taskInfo.
 */
package com.alveren.net.download

import com.alveren.net.download.task.DownloadTaskInfo
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.Response

interface Downloader {
    fun download(taskInfo: DownloadTaskInfo, response: Response<ResponseBody>): Flow<Progress>
}
