package com.alveren.coco.meetinglib.permission;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Headless fragment. It runs a permission request and reports the outcome to the callback stored
 * by requestNow.
 */
public class PermissionFragment extends Fragment {

    private final int PERMISSION_CODE = 4521;

    private PermissionResultCallback mCallback;

    private ArrayList<String> grantList = new ArrayList<>();
    private ArrayList<String> deniedList = new ArrayList<>();


    public PermissionFragment() {
    }

    public void requestNow(PermissionResultCallback callback, String... permissions) {
        // Only one callback is kept. A new request made before the previous result arrives
        // replaces it.
        mCallback = callback;
        requestPermissions(permissions, PERMISSION_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_CODE) {
            for (int i = 0; i < grantResults.length; i++){
                if(grantResults[i] == PackageManager.PERMISSION_GRANTED){
                    grantList.add(permissions[i]);
                }else{
                    // Only denials that can still show a rationale are collected. A permanent
                    // denial ("don't ask again") is left out, so hasDenied can get an empty list.
                    if(shouldShowRequestPermissionRationale(permissions[i])){
                        deniedList.add(permissions[i]);
                    }
                }
            }

            // A cancelled request comes back with empty arrays, which is reported through hasDenied
            // with an empty list. A recreated fragment has no callback and reports nothing.
            if(mCallback != null && permissions.length > 0 && grantList.size() == permissions.length){
                mCallback.allGranted(grantList);
            }else if(mCallback != null){
                mCallback.hasDenied(deniedList);
            }

            // The same list objects were handed to the callback and are emptied here. A callback
            // that keeps a list must copy it.
            grantList.clear();
            deniedList.clear();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
