/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.alveren.waltz.model.bean;

public class ServiceHeader {
}
