/*
 * Click listener that asks for the CALL_PHONE permission on the given activity with request code
 * 6. The outcome reaches that activity's onRequestPermissionsResult under the same code.
 */
package com.zomato.android.zcommons.permissions;

import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

public final class CallPhonePermissionClickListener implements View.OnClickListener {
    public final FragmentActivity activity;

    public CallPhonePermissionClickListener(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.CALL_PHONE"}, 6);
    }
}
