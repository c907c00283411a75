/*
 * Opens a bottom sheet dialog fully expanded when it is shown, by setting the state of its
 * BottomSheetBehavior in the show callback.
 */
package com.zomato.android.zcommons.genericformbottomsheet;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ExpandOnShowListener implements DialogInterface.OnShowListener {
    public ExpandOnShowListener() {
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        GenericFormBottomSheet.Companion companion = GenericFormBottomSheet.Companion;
        // Dialogs that are not a BottomSheetDialog are left as they are.
        BottomSheetDialog d = dialogInterface instanceof BottomSheetDialog ? (BottomSheetDialog) dialogInterface : null;
        if (d == null) {
            return;
        }
        BottomSheetBehavior<FrameLayout> behavior = d.getBehavior();
        if (behavior != null) {
            // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded.
            behavior.setState(3);
        }
    }
}
