/*
 * Invoice-query callbacks; ShareManager registers these under a query key.
 */
package com.alveren.sharesdk;

public interface QueryInvoiceListener {
    void onSuccess(String chooseInvoiceResults);

    void onFailed(String message);

    void onAppError(String error);
}
