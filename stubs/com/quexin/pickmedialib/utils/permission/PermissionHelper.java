package com.quexin.pickmedialib.utils.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;

/**
 * Stand-in for the media picker library's permission helper (not served by a registry): shows
 * the reason, asks for the permissions and reports the answer. On a refusal it opens the app's
 * settings page for result with request code 1025, so the caller can check again on return.
 */
public final class PermissionHelper {
    private static int nextKey;

    public interface PermissionCallback {
        void onGranted();

        void onDenied();

        final class DefaultImpls {
            /**
             * The default answer to a refusal: nothing beyond the settings page already opened.
             */
            public static void onDenied(PermissionCallback callback) {
            }
        }
    }

    public static void requestPermissions(Activity activity, String reason, PermissionCallback callback, String... permissions) {
        Toast.makeText(activity, reason, Toast.LENGTH_SHORT).show();
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("permission_helper_" + nextKey++,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    if (!result.containsValue(false)) {
                        callback.onGranted();
                    } else {
                        activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)), 1025);
                        callback.onDenied();
                    }
                });
        launcher[0].launch(permissions);
    }
}
