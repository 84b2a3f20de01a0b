package com.alveren.contact

import java.io.File

/**
 * A contact source: cached user info by uid, avatar change, and refresh from the server.
 */
interface IContact {
    fun getSimpleUserInfo(uid: String): SimpleUserInfo

    fun getFullUserInfo(uid: String): FullUserInfo

    fun modifyAvatar(uid: String, file: File): ModifyAvatarResult

    fun fetchSimpleUserInfo()

    fun fetchFullUserInfo()
}
