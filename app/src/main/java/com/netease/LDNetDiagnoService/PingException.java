/*
 * Checked exception whose detail message is the given ping error text.
 */
package com.netease.LDNetDiagnoService;

public class PingException extends Exception {
    public PingException(String erroInfo, int errorCode) {
        super(erroInfo);
    }
}
