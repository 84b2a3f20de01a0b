/*
 * Callback that receives the ApplicationVersion passed to upgrade.
 */
package com.alveren.appst

import com.alveren.appst.bean.ApplicationVersion

interface MustUpgradeListener {
    fun upgrade(app: ApplicationVersion)
}
