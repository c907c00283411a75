/*
 * Turns a dialog cancel into a call to the popup action listener's onClose. Nothing happens when
 * no listener was given.
 */
package com.application.zomato.eduikit.popup;

import android.content.DialogInterface;

public final class PopupCancelListener implements DialogInterface.OnCancelListener {
    public final PopupActionListener dialogListener;

    public PopupCancelListener(PopupActionListener popupActionListener) {
        this.dialogListener = popupActionListener;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        PopupActionListener popupActionListener = this.dialogListener;
        if (popupActionListener != null) {
            popupActionListener.onClose();
        }
    }
}
