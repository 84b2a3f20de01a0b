/*
 * Two web app resource kinds, each built with a numeric code.
 */
package com.alveren.waltzpagemanager

enum class WebAppResourceType constructor(code: Int) {
  LINK(1),
  ZIP(2)
}
