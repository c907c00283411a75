package com.zomato.ui.atomiclib.snippets.dialog;

import android.view.View;

/** Hands a tap on the dialog's positive button to its listener. */
public final class DialogPositiveClickListener implements View.OnClickListener {
    private final ZCustomDialog dialog;
    private final ZCustomDialog.Listener listener;

    public DialogPositiveClickListener(ZCustomDialog dialog, ZCustomDialog.Listener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onPositiveClick(dialog);
    }
}
