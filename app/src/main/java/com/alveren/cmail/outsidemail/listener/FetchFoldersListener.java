/*
 * A callback that gets the fetched IMAP folders, or a plain failure signal.
 */
package com.alveren.cmail.outsidemail.listener;

import com.sun.mail.imap.IMAPFolder;

public interface FetchFoldersListener {
    void fetchFoldersSuccess(IMAPFolder[] folderList);

    void fetchFoldersFailed();
}
