package com.pelrofen.view;

import android.content.Context;

import com.pelrofen.nativelib.MultiCardCrop;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the card engine's native library (libMulticardSDK), absent on the JVM: it loads
 * nothing and, having no licence, refuses every activation code (-1).
 */
@Implements(MultiCardCrop.class)
public class ShadowMultiCardCrop {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static int InitEngine(Context context, String szActiveCode) {
        return -1;
    }
}
