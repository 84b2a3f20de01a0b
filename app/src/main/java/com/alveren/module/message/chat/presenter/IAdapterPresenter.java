/*
 * Minimal data source for list adapters: item count and lookup by position.
 */
package com.alveren.module.message.chat.presenter;

public interface IAdapterPresenter<DT> {
    public int getItemCount();
    public DT get(int position);
}
