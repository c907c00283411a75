/*
 * Click listener whose behaviour is fixed by an integer variant at construction: variant 0 does
 * nothing, and any other value reads the DiningSearchV14Fragment companion and returns.
 */
package com.application.zomato.eduikit.tooltip.tooltipType2;

import android.view.View;

import com.zomato.dining.search.view.DiningSearchV14Fragment;

public final class TooltipClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int variant;

    public TooltipClickListener(int i) {
        this.variant = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only zero takes the empty case; every other value, including negatives, takes the
        // default branch.
        switch (this.variant) {
            case 0:
                break;
            default:
                DiningSearchV14Fragment.Companion companion = DiningSearchV14Fragment.Companion;
                return;
        }
    }
}
