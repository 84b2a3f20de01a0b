/*
 * Checks runtime permissions against the app context, and asks for them on the top activity, both
 * taken from the Waltz singleton. A caller builds an instance with permission(...), sets a
 * FullCallback, then calls request(). request() splits the list into granted and missing, answers
 * at once when nothing is missing, and otherwise adds a RequestFragment to the top activity. That
 * fragment shows the system prompt from its onStart and hands the answer back to deliver(), which
 * calls exactly one callback method, or none when no callback was set.
 */
package com.alveren.waltz.core.bluetooth.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alveren.waltz.core.Waltz;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Runtime permissions for the bridges: permission(...).callback(...).request() asks the user, on
 * the top activity, for those not yet granted and reports the granted ones, and the denied ones
 * split into denied for good (no more prompts) and denied this time.
 */
public class PermissionUtils {

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        /**
         * permissionsDenied holds every denied permission, so permissionsDeniedForever is a subset
         * of it rather than a separate list.
         */
        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    private final List<String> permissions;
    private FullCallback callback;

    private PermissionUtils(String... permissions) {
        // The varargs are copied into a new list, so later changes to the caller's array do not
        // affect this request.
        this.permissions = new ArrayList<>(Arrays.asList(permissions));
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            // Returns false at the first permission not granted; called with no arguments it
            // returns true.
            if (ContextCompat.checkSelfPermission(Waltz.getSingleton().getAppContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        List<String> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            (isGranted(permission) ? granted : missing).add(permission);
        }
        // With nothing missing no prompt is shown; onGranted receives the whole list, which is
        // empty when no permissions were given.
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onGranted(granted);
            }
            return;
        }
        Activity top = Waltz.getSingleton().getTopActivity();
        // A fragment can only be added to a FragmentActivity that is not finishing; otherwise
        // every missing permission is reported as denied without a prompt. A null top fails
        // instanceof, and deliver then gets a null activity, so none is counted as denied forever.
        if (!(top instanceof FragmentActivity) || top.isFinishing()) {
            deliver(top, granted, missing);
            return;
        }
        // start() runs before the commit because onStart, which may run during commitNow, reads
        // the permissions it stores.
        RequestFragment fragment = new RequestFragment();
        fragment.start(missing.toArray(new String[0]), result -> {
            // Starts from the permissions granted before the prompt, so if A was already granted
            // and the user allows B, onGranted receives [A, B].
            List<String> nowGranted = new ArrayList<>(granted);
            List<String> denied = new ArrayList<>();
            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                (Boolean.TRUE.equals(entry.getValue()) ? nowGranted : denied).add(entry.getKey());
            }
            deliver(top, nowGranted, denied);
        });
        ((FragmentActivity) top).getSupportFragmentManager().beginTransaction()
                .add(fragment, RequestFragment.TAG).commitNowAllowingStateLoss();
    }

    private void deliver(Activity activity, List<String> granted, List<String> denied) {
        if (callback == null) {
            return;
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted);
            return;
        }
        List<String> deniedForever = new ArrayList<>();
        for (String permission : denied) {
            // A permission counts as denied forever when the system would show no rationale for it
            // after this denial.
            if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                deniedForever.add(permission);
            }
        }
        callback.onDenied(deniedForever, denied);
    }

    /** A view-less fragment that asks for the permissions and removes itself with the answer. */
    public static class RequestFragment extends Fragment {
        static final String TAG = "WaltzPermissionRequest";

        interface ResultListener {
            void onResult(Map<String, Boolean> result);
        }

        private String[] requested;
        private ResultListener listener;
        /**
         * Registered as a field initializer, during construction, because the fragment API
         * requires registration before the fragment reaches the created state.
         */
        private final ActivityResultLauncher<String[]> launcher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    if (listener != null) {
                        listener.onResult(result);
                    }
                    // The fragment removes itself after each answer, whether or not a listener was
                    // set.
                    getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                });

        void start(String[] permissions, ResultListener listener) {
            this.requested = permissions;
            this.listener = listener;
        }

        @Override
        public void onStart() {
            super.onStart();
            if (requested != null) {
                String[] ask = requested;
                // Cleared before launching, so a later onStart, for example when the activity
                // comes back to the foreground, does not prompt again.
                requested = null;
                launcher.launch(ask);
            }
        }
    }
}
