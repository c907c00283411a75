/*
 * Runs the side effects of selecting a pill as a Kotlin Function0. It refreshes the pill's
 * accessibility text, plays haptic feedback on its button, and then records a click for the pill
 * data and filter item captured at construction.
 */
package com.zomato.android.zcommons.filters.pills.view;

import com.zomato.android.zcommons.filters.data.FilterObject;
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PillHapticSelectAction implements Function0 {
    public final PillView pillView;
    public final FilterObject.FilterItem filterItem;
    public final com.zomato.android.zcommons.filters.pills.vr.PillRenderer.PillData pillData;

    public PillHapticSelectAction(PillView pillView, FilterObject.FilterItem filterItem, com.zomato.android.zcommons.filters.pills.vr.PillRenderer.PillData pillData) {
        this.pillView = pillView;
        this.filterItem = filterItem;
        this.pillData = pillData;
    }

    @Override
    public final Object invoke() {
        int i = PillView.DEFAULT_VALUE;
        PillView pillView = this.pillView;
        pillView.updateAccessibilityText();
        // Haptic feedback is switched on for the button before it is performed, because
        // View.performHapticFeedback does nothing while the view's haptic flag is off.
        pillView.getZPillButton().setHapticFeedbackEnabled(true);
        pillView.getZPillButton().performHapticFeedback(6);
        FilterObject.FilterItem filterItem = this.filterItem;
        // Tracking runs last, after the accessibility and haptic updates, and uses the pill data
        // and filter item given to the constructor.
        pillView.trackClick(this.pillData, filterItem);
        return Unit.INSTANCE;
    }
}
