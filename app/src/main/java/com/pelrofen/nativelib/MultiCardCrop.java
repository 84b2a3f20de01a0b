/*
 * Loads the native MulticardSDK library when the class is first used and exposes its engine
 * functions as static native calls.
 */
package com.pelrofen.nativelib;

import android.content.Context;

public class MultiCardCrop {

	static {
		System.loadLibrary("MulticardSDK");
	}

	public native static int InitEngine(Context context, String szActiveCode);

	public native static boolean DetectMultiCard(byte[] yuv_image, int w, int h, int[] lParam);

	public native static String GetVersion();
	public native static void ReleaseMemory();
}
