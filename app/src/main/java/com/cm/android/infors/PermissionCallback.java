package com.cm.android.infors;

/**
 * Outcome of a PermissionHelper request.
 */
public interface PermissionCallback {

    /** Every requested permission is granted. */
    void onPermissionGranted();

    /** Only these of the requested permissions were granted. */
    void onIndividualPermissionGranted(String[] grantedPermission);

    /** None was granted; asking again may still show the system dialog. */
    void onPermissionDenied();

    /** None was granted and the system will not ask again ("don't ask again"). */
    void onPermissionDeniedBySystem();
}
