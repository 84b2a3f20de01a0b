/*
 * PageApp for web content; reading any lateinit field before it is set throws.
 */
package com.alveren.waltzpagemanager

class WebApp(id: String,
             container: String) : PageApp(id, container) {

  lateinit var resourceType: WebAppResourceType
  lateinit var linkUrl: String
  lateinit var resourceUrl: String
  lateinit var resourceMD5String: String
}
