/*
 * Empty class with no fields or methods.
 */
package com.alveren.waltz.core.bean;

public class AdditionalInfo {
}
