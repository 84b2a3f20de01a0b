/*
 * Contract for uploading a named file, with the outcome reported through a Retrofit Callback typed
 * to String.
 */
package com.alveren.waltz.core.delegate;

import retrofit2.Callback;

public interface IFileUploadDelegate {
    void upload(final String filename, final Callback<String> callback);
}
