/*
 * Registers AuthCenter with AppStManager at app startup through androidx.startup, after storing
 * the application context weakly. It declares no initializer dependencies.
 */
package com.alveren.authcenter

import android.content.Context

import androidx.startup.Initializer

import com.alveren.appst.AppStManager

import java.lang.ref.WeakReference

class AuthCenterInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        AuthCenter.context = WeakReference(context.applicationContext)
        AppStManager.setAppSt(AuthCenter)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = arrayListOf()
}
