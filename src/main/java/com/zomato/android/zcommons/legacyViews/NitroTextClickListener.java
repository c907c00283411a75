/*
 * Keeps a reference to the NitroTextView it is built for; a click only reads that class's static
 * initMarker and changes no state.
 */
package com.zomato.android.zcommons.legacyViews;

import android.view.View;

public final class NitroTextClickListener implements View.OnClickListener {

    public final NitroTextView textView;

    public NitroTextClickListener(NitroTextView textView, String text) {
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        int nitroInitMarker = NitroTextView.initMarker;
    }
}
