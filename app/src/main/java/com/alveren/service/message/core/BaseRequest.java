/*
 * Declares a single logout hook for request objects to implement.
 */
package com.alveren.service.message.core;

public interface BaseRequest {
    void onLogout();
}
