/*
 * Single-method contract whose implementation reports the outcome of handling an event as a
 * boolean.
 */
package com.alveren.waltz.core.delegate;

public interface EventInterceptor {
    boolean event();
}
