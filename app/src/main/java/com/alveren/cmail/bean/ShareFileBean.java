package com.alveren.cmail.bean;

/**
 * One attachment in ShareFileParams (a mail attachment shared to another app).
 */
public class ShareFileBean {
}
