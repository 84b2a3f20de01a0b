/*
 * Stores the logged-in user's profile and session data under fixed keys in the shared "login"
 * store, with one get and set pair per field and property-style extensions at the end. Setters
 * write straight through SpUtils, and getters return the last stored value or SpUtils's defaults,
 * which are the empty string or 0. logout blanks only the cookie, both tokens, the uid and the
 * user name. It leaves the account id, phone, business unit, email, portrait, login type and last
 * login time in place. setCookies picks the session cookie out of raw response header values.
 */
package com.alveren.service.login.utils

import android.content.SharedPreferences
import android.util.Log

/**
 * @Description: sp用户信息缓存工具类
 */
object UserInfoSp {

    /**
     * These strings are the persisted key names; renaming one leaves values saved under the old
     * name unreadable.
     */
    private const val KEY_ACCOUNT_ID = "account_id"

    private const val KEY_ACCOUNT_PHONE = "account_phone"

    private const val KEY_SAVED_TIME = "last_login_time"

    private const val KEY_COOKIE = "cookie"

    private const val KEY_ACCOUNT_NAME = "account_name"

    private const val KEY_ACCESS_TOKEN = "access_token"

    private const val KEY_CM_TOKEN = "cm_token"

    private const val KEY_UID = "uid"

    private const val KEY_BUSINESS_UNIT = "business_unit"

    private const val KEY_PS_ID = "ps_id"

    private const val KEY_BUSINESS_UNIT_NAME = "business_unit_name"

    private const val KEY_EMAIL = "nuc_email"

    private const val KEY_PORTRAIT = "login_portrait"

    private const val KEY_LOGIN_TYPE = "login_type"

    /**
     * 登录账户信息
     */
    fun setAccountId(accountId: String?): SharedPreferences.Editor = SpUtils.putString(
        KEY_ACCOUNT_ID,
        accountId ?: ""
    )

    /**
     * Reads "" both when nothing was saved and when null was saved, because setAccountId stores ""
     * for null.
     */
    fun getAccountId(): String? = SpUtils.getString(KEY_ACCOUNT_ID)


    /**
     * Maps null to "", the same as setAccountId.
     */
    fun setPhoneNum(phone: String?): SharedPreferences.Editor = SpUtils.putString(
        KEY_ACCOUNT_PHONE,
        (phone ?: "")
    )

    fun getPhoneNum(): String? = SpUtils.getString(KEY_ACCOUNT_PHONE)


    fun setLastLoginTime(l: Long): SharedPreferences.Editor = SpUtils.putLong(
        KEY_SAVED_TIME,
        l
    )

    /**
     * Returns 0 if no login time has been saved.
     */
    fun getLastLoginTime(): Long = SpUtils.getLong(KEY_SAVED_TIME)

    /**
     * Unlike setAccountId, null is passed through to the store.
     */
    fun setCookie(cookie: String?): SharedPreferences.Editor = SpUtils.putString(KEY_COOKIE, cookie)

    // 取第一个包含 GSessionId 的响应头作为 cookie
    fun setCookies(headers: List<String>){
        // Starts empty, so if no header contains "GSessionId" the stored cookie is overwritten
        // with "".
        var cookie = ""
        for (value in headers){
            // The whole header value is kept; for example, ["a=1", "GSessionId=x; Path=/"] stores
            // "GSessionId=x; Path=/".
            if (value.contains("GSessionId")){
                cookie = value
                // Stops at the first match, so a later GSessionId header is ignored.
                break
            }
        }
        setCookie(cookie)
    }

    /**
     * Falls back to "" so callers such as checkToken always get a non-null header value.
     */
    fun getCookie(): String = SpUtils.getString(KEY_COOKIE) ?: ""

    fun setUserName(name: String?): SharedPreferences.Editor = SpUtils.putString(
        KEY_ACCOUNT_NAME,
        name
    )

    fun getUserName(): String? = SpUtils.getString(KEY_ACCOUNT_NAME)

    fun setToken(token: String?): SharedPreferences.Editor = SpUtils.putString(
        KEY_ACCESS_TOKEN,
        token
    )

    fun getToken(): String? = SpUtils.getString(KEY_ACCESS_TOKEN)

    fun setCmToken(cmToken: String?): SharedPreferences.Editor = SpUtils.putString(
        KEY_CM_TOKEN,
        cmToken
    )

    fun getCmToken(): String? = SpUtils.getString(KEY_CM_TOKEN)

    /**
     * Serializes concurrent logout calls on the UserInfoSp object; the individual setters are not
     * synchronized.
     */
    @Synchronized
    fun logout() {
        Log.d("UserInfoSp", "logout: ")
        // Each field is overwritten with "" rather than removed, so the key stays present for
        // SpUtils.contains.
        setCookie("")
        setToken("")
        setCmToken("")
        setUid("")
        setUserName("")
    }


    fun setUid(uid: String?): SharedPreferences.Editor = SpUtils.putString(
        KEY_UID,
        uid
    )

    fun getUid(): String? = SpUtils.getString(KEY_UID)


    fun setBusinessUnit(businessUnit: String?): SharedPreferences.Editor = SpUtils.putString(
        KEY_BUSINESS_UNIT,
        businessUnit
    )

    fun getBusinessUnit(): String? = SpUtils.getString(KEY_BUSINESS_UNIT)


    fun setPsId(psId: String?): SharedPreferences.Editor = SpUtils.putString(
        KEY_PS_ID,
        psId
    )

    fun getPsId(): String? = SpUtils.getString(KEY_PS_ID)


    /**
     * Takes a non-null String, which is why the businessUnitName extension maps null with orEmpty.
     */
    fun setBusinessUnitName(businessUnitName: String): SharedPreferences.Editor = SpUtils.putString(
        KEY_BUSINESS_UNIT_NAME,
        businessUnitName
    )

    fun getBusinessUnitName(): String? = SpUtils.getString(KEY_BUSINESS_UNIT_NAME)


    fun setEmail(nucEmail: String?) : SharedPreferences.Editor = SpUtils.putString(
        KEY_EMAIL,
        nucEmail
    )

    fun getEmail() : String? = SpUtils.getString(KEY_EMAIL)


    fun setPortrait(portrait: String?) : SharedPreferences.Editor = SpUtils.putString(
        KEY_PORTRAIT,
        portrait
    )

    fun getPortrait() : String? = SpUtils.getString(KEY_PORTRAIT)

    /**
     * 登录类型
     */
    fun setLoginType(loginType: Int) : SharedPreferences.Editor = SpUtils.putInt(KEY_LOGIN_TYPE, loginType)

    /**
     * 登录类型
     */
    fun getLoginType() : Int = SpUtils.getInt(KEY_LOGIN_TYPE, 0)


    /**
     * Imports into the same "login" store that holds these fields.
     */
    fun importFromSharedPreferences(sharedPreferences: SharedPreferences) {
        SpUtils.importFromSharedPreferences(sharedPreferences)
    }
}

/**
 * Property-style access to the UserInfoSp fields, as the Kotlin callers write it; each reads and
 * writes through the get/set functions above.
 */
var UserInfoSp.cookie: String get() = getCookie(); set(value) { setCookie(value) }
/**
 * Nullable fields accept null, while the cookie extension's getter always yields a String through
 * getCookie.
 */
var UserInfoSp.token: String? get() = getToken(); set(value) { setToken(value) }
var UserInfoSp.cmToken: String? get() = getCmToken(); set(value) { setCmToken(value) }
var UserInfoSp.userName: String? get() = getUserName(); set(value) { setUserName(value) }
var UserInfoSp.accountId: String? get() = getAccountId(); set(value) { setAccountId(value) }
var UserInfoSp.uid: String? get() = getUid(); set(value) { setUid(value) }
var UserInfoSp.phoneNum: String? get() = getPhoneNum(); set(value) { setPhoneNum(value) }
var UserInfoSp.businessUnit: String? get() = getBusinessUnit(); set(value) { setBusinessUnit(value) }
/**
 * orEmpty turns an assigned null into "" to satisfy setBusinessUnitName's non-null parameter.
 */
var UserInfoSp.businessUnitName: String? get() = getBusinessUnitName(); set(value) { setBusinessUnitName(value.orEmpty()) }
var UserInfoSp.psId: String? get() = getPsId(); set(value) { setPsId(value) }
var UserInfoSp.email: String? get() = getEmail(); set(value) { setEmail(value) }
var UserInfoSp.portrait: String? get() = getPortrait(); set(value) { setPortrait(value) }
/**
 * Reads 0 when no login type has been stored.
 */
var UserInfoSp.loginType: Int get() = getLoginType(); set(value) { setLoginType(value) }
