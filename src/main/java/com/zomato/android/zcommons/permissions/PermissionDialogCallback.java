/*
 * PermissionDialogHelper.showPermissionDialog attaches this listener to the rationale dialog. A
 * positive click dismisses the dialog and asks the system for the request's permissions on the
 * BaseActivity, using the request code given at construction, so the result comes back to that
 * activity's onRequestPermissionsResult under that code. A negative click dismisses the dialog and
 * closes the media picker if one was passed.
 */
package com.zomato.android.zcommons.permissions;

import androidx.core.app.ActivityCompat;
import com.zomato.android.zmediakit.mediapicker.view.V2SelectMediaActivity;
import com.zomato.kits.zcommonscore.base.views.activities.BaseActivity;
import com.zomato.ui.atomiclib.snippets.dialog.ZCustomDialog;

public final class PermissionDialogCallback implements ZCustomDialog.Listener {
    public final BaseActivity activity;
    public final PermissionRequest2 dialogData;
    public final V2SelectMediaActivity mediaActivity;
    public final int requestCode;

    public PermissionDialogCallback(int requestCode, PermissionRequest2 request, V2SelectMediaActivity v2SelectMediaActivity, BaseActivity baseActivity) {
        this.activity = baseActivity;
        this.dialogData = request;
        this.requestCode = requestCode;
        this.mediaActivity = v2SelectMediaActivity;
    }

    @Override
    public final void onPositiveClick(ZCustomDialog zCustomDialog) {
        zCustomDialog.dismiss();
        String[] permissions = this.dialogData.permissions;
        int code = this.requestCode;
        BaseActivity activity = this.activity;
        ActivityCompat.requestPermissions(activity, permissions, code);
    }

    @Override
    public final void onNegativeClick(ZCustomDialog zCustomDialog) {
        zCustomDialog.dismiss();
        V2SelectMediaActivity v2SelectMediaActivity = this.mediaActivity;
        // A null media activity is allowed and skipped. finishSafely runs only when hasViewModel
        // also returns true.
        if (v2SelectMediaActivity != null && v2SelectMediaActivity.hasViewModel()) {
            this.mediaActivity.finishSafely();
        }
    }
}
