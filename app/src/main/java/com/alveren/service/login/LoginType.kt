/*
 * Login picks auth system, channel and URLs per type.
 */
package com.alveren.service.login

sealed class LoginType {
    object CMG_CREW: LoginType()
    object SOCIAL_CREW: LoginType()
}
