/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package io.objectbox.tree;

public class Leaf_$$ExternalSynthetic0 {}
