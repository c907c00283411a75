/*
 * Listener for the go-to-settings dialog. A positive click dismisses the dialog and opens the
 * system app-details settings screen for this app's own package, built as a package: URI from
 * getPackageName. It then finishes the media picker if one is present. A negative click does
 * nothing.
 */
package com.zomato.android.zcommons.permissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zomato.android.zmediakit.mediapicker.view.V2SelectMediaActivity;
import com.zomato.ui.atomiclib.snippets.dialog.ZCustomDialog;

public final class SettingsDialogCallback implements ZCustomDialog.Listener {
    public final Activity activity;
    public final V2SelectMediaActivity mediaActivity;

    public SettingsDialogCallback(Activity activity, V2SelectMediaActivity v2SelectMediaActivity) {
        this.activity = activity;
        this.mediaActivity = v2SelectMediaActivity;
    }

    @Override
    public final void onPositiveClick(ZCustomDialog zCustomDialog) {
        zCustomDialog.dismiss();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
        this.activity.startActivity(intent);
        V2SelectMediaActivity v2SelectMediaActivity = this.mediaActivity;
        // The settings screen is started before the picker is finished. A null picker, or one
        // without a view model, is skipped.
        if (v2SelectMediaActivity != null && v2SelectMediaActivity.hasViewModel()) {
            this.mediaActivity.finishSafely();
        }
    }

    @Override
    public final void onNegativeClick(ZCustomDialog zCustomDialog) {
    }
}
