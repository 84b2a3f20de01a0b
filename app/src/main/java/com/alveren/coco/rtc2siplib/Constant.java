package com.alveren.coco.rtc2siplib;

/**
 * Constant
 *
 */

public class Constant {
}
