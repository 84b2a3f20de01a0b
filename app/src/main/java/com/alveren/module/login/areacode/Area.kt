/*
 * One area entry; keyword filtering matches against its key and value.
 */
package com.alveren.module.login.areacode

data class Area(
  val key: String,
  val type: String,
  val value: String
)
