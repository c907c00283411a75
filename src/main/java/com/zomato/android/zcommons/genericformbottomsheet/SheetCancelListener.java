/*
 * Forwards a dialog cancel to the owning GenericFormBottomSheet, which calls notifyCancelled only
 * when its own shouldNotifyOnCancel check is true.
 */
package com.zomato.android.zcommons.genericformbottomsheet;

import android.content.DialogInterface;

public final class SheetCancelListener implements DialogInterface.OnCancelListener {
    public final GenericFormBottomSheet sheet;

    public SheetCancelListener(GenericFormBottomSheet genericFormBottomSheet) {
        this.sheet = genericFormBottomSheet;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        GenericFormBottomSheet.Companion companion = GenericFormBottomSheet.Companion;
        GenericFormBottomSheet sheet = this.sheet;
        // The dialog argument is ignored; the decision rests on the sheet's state alone.
        if (sheet.shouldNotifyOnCancel()) {
            sheet.notifyCancelled();
        }
    }
}
