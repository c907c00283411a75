/*
 * Clears the shared static FloatingToastDialog.currentToastRef when the dialog it is attached to
 * is dismissed.
 */
package com.zomato.ui.atomiclib.snippets;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        FloatingToastDialog.currentToastRef = null;
    }
}
