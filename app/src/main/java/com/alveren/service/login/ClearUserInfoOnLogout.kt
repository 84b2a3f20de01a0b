/*
 * Clears stored user information on logout by delegating to UserInfoSp.logout.
 */
package com.alveren.service.login

import com.alveren.service.login.utils.UserInfoSp

/**
 * 退出登录清空用户信息
 */
internal fun clearUserInfoOnLogout() {
    UserInfoSp.logout()
}
