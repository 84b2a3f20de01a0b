/*
 * Extends Throwable rather than Exception, so catch (e: Exception) blocks do not catch it.
 */
package com.alveren.service.login.data

class UnBindDeviceException(message: String) : Throwable(message)
