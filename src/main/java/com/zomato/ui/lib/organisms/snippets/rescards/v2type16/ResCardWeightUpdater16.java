/*
 * Kotlin no-argument callback that decides how the secondary subtitle child of a
 * ResCardV2Type16Holder is sized inside its LinearLayout. It takes the measured width of the
 * holder's secondarySubtitleContainer, subtracts twice the mini and twice the extra spacing, and
 * compares the rest with minCardWidth. Too little room makes the child a weighted fill; otherwise
 * it wraps its content. The container must already be measured for the result to mean anything.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type16;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResCardWeightUpdater16 implements Function0 {
    public final ResCardV2Type16Holder host;
    public final Context context;
    public final int minCardWidth;

    public ResCardWeightUpdater16(ResCardV2Type16Holder resCardV2Type16Holder, Context context, int minCardWidth) {
        this.host = resCardV2Type16Holder;
        this.context = context;
        this.minCardWidth = minCardWidth;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View view = this.host.secondarySubtitleContainer;
        int measuredWidth = view != null ? view.getMeasuredWidth() : 0;
        int extraSpacing = this.context.getResources().getDimensionPixelSize(ticketnew.android.ui.R.dimen.sushi_spacing_extra) * 2;
        // An unmeasured or null container yields 0, so any positive minCardWidth takes the
        // weighted branch. Example: width 300 with mini 4 and extra 8 leaves 300 - (8 + 16) = 276.
        int availableWidth = measuredWidth == 0 ? 0 : measuredWidth - (this.context.getResources().getDimensionPixelSize(ticketnew.android.ui.R.dimen.sushi_spacing_mini) * 2 + extraSpacing);
        View targetView = this.host.secondarySubtitleChildren;
        ViewGroup.LayoutParams layoutParams = targetView != null ? targetView.getLayoutParams() : null;
        LinearLayout.LayoutParams targetParams = layoutParams instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) layoutParams : null;
        // Width 0 with weight 1 lets the LinearLayout hand the child the leftover space; -2 is
        // WRAP_CONTENT, and weight 0 keeps it at its content size.
        if (this.minCardWidth > availableWidth) {
            if (targetParams != null) {
                targetParams.width = 0;
                targetParams.weight = 1.0f;
            }
        } else if (targetParams != null) {
            targetParams.width = -2;
            targetParams.weight = 0.0f;
        }
        if (targetView != null) {
            // Setting the params again is what makes the view pick up the new width and weight.
            targetView.setLayoutParams(targetParams);
        }
        // Unit is returned to satisfy the Function0 contract.
        return Unit.INSTANCE;
    }
}
