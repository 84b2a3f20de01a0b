package com.alveren.net

/**
 * Host-app settings read by NetModule.
 */
object NetModuleConfig {

    var netConfiguration: NetConfiguration? = null

    var checker: Check? = null
        private set

    fun setChecker(checker: Check) {
        this.checker = checker
    }
}

/**
 * Selects the login system sent with every later request.
 */
fun setAuthSystem(authSystem: AuthSystem) {
    com.alveren.net.authSystem = authSystem
}
