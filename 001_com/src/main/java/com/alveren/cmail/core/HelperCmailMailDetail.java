package com.alveren.cmail.core;

/**
 * Helper for mail detail work (importing .eml files goes through EmailFileReader.readFile).
 */
public class HelperCmailMailDetail extends HelperCmail {
}
