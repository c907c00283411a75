/*
 * When a dialog is shown, this listener sets a BottomSheetDialog's behaviour to state 3 and leaves
 * any other dialog untouched.
 */
package com.zomato.walletkit.wallet.moneyBottomsheet;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        ZMoneyBottomSheet.Companion companion = ZMoneyBottomSheet.Companion;
        // The instanceof test maps any other DialogInterface to null, so the cast never throws.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) (dialogInterface instanceof BottomSheetDialog ? dialogInterface : null);
        if (bottomSheetDialog != null) {
            BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
            // A null behaviour skips the state change.
            if (behavior != null) {
                behavior.setState(3);
            }
        }
    }
}
