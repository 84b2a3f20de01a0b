/*
 * Empty marker interface, implemented here by NoticekitFrameLayout.
 */
package com.alveren.modimbase.noticeKit;

public interface NoticekitViewInterface {

}
