/*
 * Declares a public class in the camera package with no fields or methods.
 */
package com.alveren.ugsvlibrary.camera;

public class VideoCameraConfig {
}
