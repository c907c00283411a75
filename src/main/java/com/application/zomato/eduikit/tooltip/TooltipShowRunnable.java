/*
 * Holds everything TooltipHelper.showTooltip needs (anchor view, tooltip data, helper, direction,
 * and the show and hide callbacks) and passes it through unchanged when run() executes. Before
 * showing, run() resolves the Activity from the anchor view's context. It skips the call when no
 * Activity is found or the Activity is finishing or destroyed, so no popup is opened over a window
 * that is going away.
 */
package com.application.zomato.eduikit.tooltip;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.application.zomato.eduikit.tooltip.base.DTTooltipData;
import com.application.zomato.eduikit.tooltip.base.TooltipDirection;
import com.application.zomato.eduikit.utils.EdSnippetContract;
import com.zomato.ui.atomiclib.utils.ViewUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TooltipShowRunnable implements Runnable {
    public final View anchorView;
    public final DTTooltipData tooltipData;
    public final EdSnippetContract helper;
    public final TooltipDirection direction;
    public final Function0<Unit> onShow;
    public final Function0<Unit> onHidden;

    public TooltipShowRunnable(View view, DTTooltipData tooltipData, EdSnippetContract edSnippetContract, TooltipDirection tooltipDirection, Function0<Unit> function0, Function0<Unit> function02) {
        this.anchorView = view;
        this.tooltipData = tooltipData;
        this.helper = edSnippetContract;
        this.direction = tooltipDirection;
        this.onShow = function0;
        this.onHidden = function02;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The hosting Activity is resolved at run time, not at construction, so its state is
        // checked at the moment the tooltip would appear.
        Activity activity = ViewUtils2.getActivity(this.anchorView.getContext());
        // Only show the tooltip while the activity is still alive
        if (activity == null || (activity.isFinishing() | activity.isDestroyed())) {
            // Nulling the reference folds the three failure cases (no activity, finishing,
            // destroyed) into the single null check below.
            activity = null;
        }
        if (activity != null) {
            Activity activity2 = activity;
            PopupWindow popupWindow = TooltipHelper.popupWindow;
            // TooltipHelper decides when onShow and onHidden fire; this runnable only forwards
            // them.
            TooltipHelper.showTooltip(activity2, this.tooltipData, this.anchorView, this.helper, this.direction, this.onShow, this.onHidden);
        }
    }
}
