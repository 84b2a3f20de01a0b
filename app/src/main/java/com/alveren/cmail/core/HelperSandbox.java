package com.alveren.cmail.core;

import com.alveren.android.sandbox.crypter.core.SandBoxCenter;

import java.io.File;

/**
 * Where mail bodies and attachments are kept (encrypted) in the sandbox: one directory per account
 * and box.
 */
public class HelperSandbox {
    private static final HelperSandbox INSTANCE = new HelperSandbox();

    public static HelperSandbox getInstance() {
        return INSTANCE;
    }

    /**
     * Creates (if needed) and returns the sandbox directory of the account's box.
     */
    public String saveToSandBox(String mailAccount, String boxName) {
        File dir = new File(SandBoxCenter.getInstance().getUserPath(), "cmail" + File.separator
                + new File(mailAccount).getName() + File.separator + new File(boxName).getName());
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
