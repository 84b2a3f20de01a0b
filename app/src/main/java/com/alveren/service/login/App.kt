package com.alveren.service.login

import android.content.Context
import com.fenlelia.androidcommonutils.ApplicationUtils

/**
 * The application context the login library writes its log with: the one the app hands to
 * ApplicationUtils at start, null before that.
 */
object App {
    fun getCtx(): Context? = ApplicationUtils.getApplicationContext()
}
