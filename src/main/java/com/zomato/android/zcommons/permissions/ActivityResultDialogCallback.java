/*
 * Listens on a permission rationale dialog and requests permissions through an
 * ActivityResultLauncher. A positive click dismisses the dialog, then launches the request's
 * permissions array, and the result arrives at the launcher's registered callback. A negative
 * click only dismisses, so no permission request is made.
 */
package com.zomato.android.zcommons.permissions;

import androidx.activity.result.ActivityResultLauncher;

import com.zomato.ui.atomiclib.snippets.dialog.ZCustomDialog;

public final class ActivityResultDialogCallback implements ZCustomDialog.Listener {
    public final ActivityResultLauncher<String[]> launcher;
    public final PermissionRequest2 dialogData;

    public ActivityResultDialogCallback(ActivityResultLauncher<String[]> launcher, PermissionRequest2 request) {
        this.launcher = launcher;
        this.dialogData = request;
    }

    @Override
    public final void onPositiveClick(ZCustomDialog zCustomDialog) {
        zCustomDialog.dismiss();
        String[] permissions = this.dialogData.permissions;
        this.launcher.launch(permissions);
    }

    @Override
    public final void onNegativeClick(ZCustomDialog zCustomDialog) {
        zCustomDialog.dismiss();
    }
}
