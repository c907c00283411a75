/*
 * Cancel listener for the go-to-settings dialog. When that dialog is cancelled, it finishes the
 * media picker activity through finishSafely. A null activity, or one whose hasViewModel returns
 * false, is left running and nothing happens.
 */
package com.zomato.android.zcommons.permissions;

import android.content.DialogInterface;

import com.zomato.android.zmediakit.mediapicker.view.V2SelectMediaActivity;

public final class MediaPickerCancelListener implements DialogInterface.OnCancelListener {
    public final V2SelectMediaActivity mediaActivity;

    public MediaPickerCancelListener(V2SelectMediaActivity v2SelectMediaActivity) {
        this.mediaActivity = v2SelectMediaActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        V2SelectMediaActivity v2SelectMediaActivity = this.mediaActivity;
        if (v2SelectMediaActivity != null && v2SelectMediaActivity.hasViewModel()) {
            this.mediaActivity.finishSafely();
        }
    }
}
