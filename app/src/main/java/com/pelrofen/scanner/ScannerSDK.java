package com.pelrofen.scanner;

/**
 * Handle of the scanner SDK that a capture screen keeps while it is open.
 */
public class ScannerSDK {
}
