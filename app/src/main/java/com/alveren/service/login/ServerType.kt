/*
 * A closed set of three singleton server choices, so an exhaustive when needs no else branch.
 */
package com.alveren.service.login

sealed class ServerType {
    object DI : ServerType()
    object SIT : ServerType()
    object PROD : ServerType()
}
