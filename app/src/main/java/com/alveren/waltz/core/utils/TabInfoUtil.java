/*
 * Declares an empty utility class with no fields or methods.
 */
package com.alveren.waltz.core.utils;

public class TabInfoUtil {
}
