/*
 * Each value is both the request path segment and the cache key.
 */
package com.alveren.module.login.areacode

enum class AreaLanguage(val value: String) {
  CN("cn"),
  EN("en")
}
