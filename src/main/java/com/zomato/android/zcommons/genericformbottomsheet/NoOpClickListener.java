/*
 * Handles clicks by doing nothing, so a view that has this listener takes clicks without any
 * action running.
 */
package com.zomato.android.zcommons.genericformbottomsheet;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GenericFormBottomSheet.Companion companion = GenericFormBottomSheet.Companion;
    }
}
