/*
 * Declares an empty class with no fields or methods.
 */
package com.alveren.coco.meetinglib.util;

public class BlurUtil
{
}
