package com.zomato.ui.atomiclib.snippets.dialog;

/** The listener a dialog built without one gets: either button just closes the dialog. */
public final class DefaultDialogListener implements ZCustomDialog.Listener {
    @Override
    public void onNegativeClick(ZCustomDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onPositiveClick(ZCustomDialog dialog) {
        dialog.dismiss();
    }
}
