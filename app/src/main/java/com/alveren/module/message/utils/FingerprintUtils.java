/*
 * Reports fingerprint availability through the platform FingerprintManager. isSupportFingerprint
 * asks only whether the hardware exists, while isSetFingerprint also requires at least one
 * enrolled fingerprint. Both return false below API 23, when USE_FINGERPRINT is not granted, or
 * when the service is missing.
 */
package com.alveren.module.message.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class FingerprintUtils {
    public static boolean isSupportFingerprint(Activity activity) {
        // FingerprintManager exists only from API 23, so older devices return before it is
        // referenced.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        } else {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {
                FingerprintManager fingerprintManager = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);
                return fingerprintManager != null && fingerprintManager.isHardwareDetected();
            }
            return false;
        }
    }

    public static boolean isSetFingerprint(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {
            FingerprintManager fingerprintManager = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);

            // Checks run in short-circuit order, so enrolment is queried only on devices that
            // report hardware.
            return fingerprintManager != null && fingerprintManager.isHardwareDetected() &&
                    fingerprintManager.hasEnrolledFingerprints();
        }

        return false;
    }
}
