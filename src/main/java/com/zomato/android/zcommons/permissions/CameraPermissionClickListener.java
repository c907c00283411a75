/*
 * Click listener that asks for the CAMERA permission on the given activity with request code 4.
 * The outcome reaches that activity's onRequestPermissionsResult under the same code.
 */
package com.zomato.android.zcommons.permissions;

import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

public final class CameraPermissionClickListener implements View.OnClickListener {
    public final FragmentActivity activity;

    public CameraPermissionClickListener(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.CAMERA"}, 4);
    }
}
