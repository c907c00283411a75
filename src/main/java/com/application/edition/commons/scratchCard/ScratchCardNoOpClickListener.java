/*
 * Click listener whose onClick does nothing beyond reading ScratchCardFragment.Companion.
 */
package com.application.edition.commons.scratchCard;

import android.view.View;

public final /* synthetic */ class ScratchCardNoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ScratchCardFragment.Companion companion = ScratchCardFragment.Companion;
    }
}
