package com.alveren.contact

/**
 * Short user info returned by IContact.getSimpleUserInfo.
 */
class SimpleUserInfo
