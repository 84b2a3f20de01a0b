package com.alveren.contact

/**
 * Full user info returned by IContact.getFullUserInfo.
 */
class FullUserInfo
