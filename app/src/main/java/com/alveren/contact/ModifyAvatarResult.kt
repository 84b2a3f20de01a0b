package com.alveren.contact

/**
 * Outcome of IContact.modifyAvatar.
 */
class ModifyAvatarResult
