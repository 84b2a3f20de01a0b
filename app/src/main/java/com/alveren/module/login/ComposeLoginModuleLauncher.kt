/*
 * Opens ComposeLoginActivity for Login and passes the allowBack flag as an extra under
 * ALLOW_BACK_KEY.
 */
package com.alveren.module.login

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.alveren.service.login.ILoginLauncher

class ComposeLoginModuleLauncher : ILoginLauncher {
    override fun launchLogin(context: Context, allowBack: Boolean) {
        val intent = Intent(context, ComposeLoginActivity::class.java)
        // A non-Activity context has no task to start into, so the new activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra(ALLOW_BACK_KEY, allowBack)
        context.startActivity(intent)
    }

    companion object {
        const val ALLOW_BACK_KEY = "allow_back_key"
    }

}
