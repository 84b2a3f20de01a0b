/*
 * Page app description whose containerName is the key ContainerManager uses to pick a container.
 */
package com.alveren.waltzpagemanager

import org.json.JSONObject

open class PageApp(
  id: String,
  container: String
) {
  var identifier: String = id
  var name: String = ""
  var iconUrl: String = ""
  var version: Int = 0
  var containerName: String = container
  var additionalInfo: JSONObject? = null
}
