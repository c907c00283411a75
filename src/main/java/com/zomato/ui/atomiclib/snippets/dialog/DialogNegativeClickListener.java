package com.zomato.ui.atomiclib.snippets.dialog;

import android.view.View;

/** Hands a tap on the dialog's negative button to its listener. */
public final class DialogNegativeClickListener implements View.OnClickListener {
    private final ZCustomDialog dialog;
    private final ZCustomDialog.Listener listener;

    public DialogNegativeClickListener(ZCustomDialog dialog, ZCustomDialog.Listener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onNegativeClick(dialog);
    }
}
