/*
 * Lets a component receive the IWaltzShareClickListener that handles share and popup item clicks.
 */
package com.alveren.waltz.core.delegate;

public interface IWaltzShareClickDelegate {
    void setIWaltzShareClickListener(IWaltzShareClickListener shareClickListener);
}
