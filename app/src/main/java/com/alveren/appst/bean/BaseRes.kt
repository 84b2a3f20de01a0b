/*
 * Carries a code and a message, both starting empty, plus nullable data of any type T.
 */
package com.alveren.appst.bean

import com.alveren.net.IBaseRes

class BaseRes<T> : IBaseRes {

    var data: T? = null
    var code: String = ""
    var message: String = ""

    override fun toString(): String {
        return "BaseRes{ code = $code, message = $message, data = $data}"
    }

}
