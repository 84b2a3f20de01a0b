/*
 * Declares no methods, so it serves only as a type that classes can implement.
 */
package com.alveren.waltz.core.delegate;

public interface IWaltzWebViewDelegate {
}
