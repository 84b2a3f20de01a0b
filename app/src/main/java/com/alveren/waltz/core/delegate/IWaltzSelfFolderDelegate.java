/*
 * Operations on a self folder that check existence, delete or clear entries, fetch one or all, and
 * save an image, each with params and a callbackId.
 */
package com.alveren.waltz.core.delegate;

public interface IWaltzSelfFolderDelegate {
    void exist(String params, String callbackId);

    void delete(String params, String callbackId);

    void clear(String params, String callbackId);

    void fetch(String params, String callbackId);

    void fetchAll(String params, String callbackId);

    void saveImage(String params, String callbackId);
}
