/*
 * Class that fulfils the IFileUploadDelegate upload contract for code typed against that
 * interface.
 */
package com.alveren.waltz.core.delegate;

import retrofit2.Callback;

public class FileUploadDelegate implements IFileUploadDelegate {
    @Override
    public void upload(String filename, Callback<String> callback)
    {

        return;

    }

}
