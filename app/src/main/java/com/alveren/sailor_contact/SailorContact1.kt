/*
 * Implements the shared IContact interface for sailor contacts as a singleton object. It creates
 * its own SailorContactRepository when the object is first accessed, separate from the lazily
 * created one inside SailorContact.
 */
package com.alveren.sailor_contact

import com.alveren.contact.FullUserInfo
import com.alveren.contact.IContact
import com.alveren.contact.ModifyAvatarResult
import com.alveren.contact.SimpleUserInfo
import java.io.File

object SailorContact1 : IContact {

    private val sailorRepository = SailorContactRepository()
    override fun getSimpleUserInfo(uid: String): SimpleUserInfo {
        TODO("Not yet implemented")
    }

    override fun getFullUserInfo(uid: String): FullUserInfo {
        TODO("Not yet implemented")
    }


    override fun modifyAvatar(uid: String, file: File): ModifyAvatarResult {
        TODO("Not yet implemented")
    }

    override fun fetchSimpleUserInfo() {
    }

    override fun fetchFullUserInfo() {
    }

}
