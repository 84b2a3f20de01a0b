/*
 * Pairs two non-null strings for a tab's normal and selected icons.
 */
package com.alveren.appst.bean

data class TabIcons(val normal: String, val selected: String)
