package com.cm.android.infors;

/**
 * Result of a log report (LoganHelper.reportLog). Log persistence is disabled, so nothing calls it.
 */
public interface LoganCallBack {
}
