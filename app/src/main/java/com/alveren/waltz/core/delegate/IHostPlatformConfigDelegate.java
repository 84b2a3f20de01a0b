/*
 * Callback pair for a host platform config lookup: success delivers a URL, and fail carries no
 * detail.
 */
package com.alveren.waltz.core.delegate;

public interface IHostPlatformConfigDelegate {

    void success(final String url);

    void fail();

}
