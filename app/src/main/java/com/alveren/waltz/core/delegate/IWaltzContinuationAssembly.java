/*
 * Plugin file access that resolves a plugin's base path by id and version, or reads one file's
 * content by path.
 */
package com.alveren.waltz.core.delegate;

public interface IWaltzContinuationAssembly {
    void getPluginBasePath(final String pluginId, final String version, final String callbackId);

    void getPluginFileContent(final String pluginId, final String filePath);
}
