/*
 * Handles the cancelling of a dialog; onCancel only reads the fragment's companion and the Unit
 * instance, and has no other effect.
 */
package com.jalmevel.dining.reviews.ui;

import android.content.DialogInterface;

import kotlin.Unit;

public final class FeedbackCancelListener implements DialogInterface.OnCancelListener  {

    @Override
    public final void onCancel(DialogInterface dialog) {
        DTFeedbackFragment.Companion companion = DTFeedbackFragment.Companion;
        Unit unit = Unit.INSTANCE;
    }
}
