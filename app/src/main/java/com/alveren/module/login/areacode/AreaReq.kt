/*
 * A language code plus a type that defaults to PHONEAREA.
 */
package com.alveren.module.login.areacode

internal data class AreaReq(
  val cnOrEn: String,
  val type: String = "PHONEAREA"
)
