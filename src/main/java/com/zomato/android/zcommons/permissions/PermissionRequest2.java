/*
 * Builds a fixed permission request for the permission dialogs, working everything out once in the
 * constructor. Only the first permission picks the request code and the rationale string, while
 * every listed permission is checked for the system's rationale flag.
 */
package com.zomato.android.zcommons.permissions;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

import com.zomato.ui.atomiclib.init.AtomicContextHolder;

import ticketnew.android.ui.R;

/**
 * A permission request for the permission dialogs: the permissions, the dialog's texts, its button colour, the
 * request code the result comes back with, and whether the system asks for a rationale (then the user is sent to
 * the settings page instead).
 */
public class PermissionRequest2 {
    public final String[] permissions;
    public final String title;
    public final String rationale;
    public final boolean showRationale;
    public final int buttonColor;
    public final int requestCode;

    public PermissionRequest2(String permission, int buttonColor, Activity activity) {
        this(new String[]{permission}, buttonColor, activity);
    }

    public PermissionRequest2(String[] permissions, int buttonColor, Activity activity) {
        this.permissions = permissions;
        this.buttonColor = buttonColor;
        // An empty array matches none of the named permissions below, so it gets request code 0
        // and the generic storage rationale.
        String first = permissions.length > 0 ? permissions[0] : "";
        boolean rationaleDue = false;
        // A null activity skips the check and leaves showRationale false; otherwise a single
        // permission that needs a rationale is enough to set it.
        if (activity != null) {
            for (String permission : permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    rationaleDue = true;
                }
            }
        }
        this.showRationale = rationaleDue;
        // Only the first entry is compared: {CAMERA, RECORD_AUDIO} gets the camera code and
        // rationale, while {RECORD_AUDIO, CAMERA} gets the microphone ones.
        if (Manifest.permission.CAMERA.equals(first)) {
            this.requestCode = PermissionChecks.CAMERA_REQUEST_CODE;
            this.rationale = AtomicContextHolder.getString(R.string.permission_camera_rationale);
        } else if (Manifest.permission.RECORD_AUDIO.equals(first)) {
            this.requestCode = PermissionChecks.MICROPHONE_REQUEST_CODE;
            this.rationale = AtomicContextHolder.getString(R.string.permission_microphone_rationale);
        } else if (Manifest.permission.CALL_PHONE.equals(first)) {
            this.requestCode = PermissionChecks.PHONE_REQUEST_CODE;
            this.rationale = AtomicContextHolder.getString(R.string.permission_phone_rationale);
        } else {
            // Any other first permission, storage or not, shares request code 0.
            this.requestCode = 0;
            this.rationale = AtomicContextHolder.getString(R.string.permission_storage_rationale_generic);
        }
        // Every request gets the same dialog title, whatever its permissions.
        this.title = AtomicContextHolder.getString(R.string.permission_dialog_title);
    }
}
