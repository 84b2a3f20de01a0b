/*
 * Declares no methods, so implementing it adds no required code.
 */
package com.alveren.waltz.core.sdk;

public interface WaltzWindowJsInterface {
}
