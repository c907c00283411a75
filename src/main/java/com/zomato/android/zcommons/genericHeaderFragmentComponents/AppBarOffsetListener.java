/*
 * Turns app bar scroll offsets into collapsed and expanded callbacks. Each fires only when the
 * supplied state check disagrees with the new position, unless the helper has asked for a forced
 * update.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final Function0<Boolean> expandedCheck;

    public final HomeListHeaderHelperImpl helper;

    public final Function0<Unit> onCollapsed;

    public final Function0<Unit> onExpanded;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // This is the fraction scrolled: with a range of 200, an offset of -150 gives 0.75 and
        // -200 gives 1.0, and a zero range counts as fully collapsed.
        float f = totalScrollRange == 0 ? 1.0f : Math.abs((float) i) / ((float) totalScrollRange);
        Function0<Boolean> function0 = this.expandedCheck;
        HomeListHeaderHelperImpl homeListHeaderHelperImpl = this.helper;
        if (f == 1.0f && (function0.invoke().booleanValue() || homeListHeaderHelperImpl.forceStateUpdate)) {
            this.onCollapsed.invoke();
        } else if (f != 1.0f && (!function0.invoke().booleanValue() || homeListHeaderHelperImpl.forceStateUpdate)) {
            this.onExpanded.invoke();
        }
        // The forced update is used up by the first offset event after it is set, and the latest
        // fraction is kept on the helper.
        homeListHeaderHelperImpl.forceStateUpdate = false;
        homeListHeaderHelperImpl.scrollFraction = f;
    }

    public AppBarOffsetListener(Function0<Boolean> function0, HomeListHeaderHelperImpl homeListHeaderHelperImpl, Function0<Unit> function02, Function0<Unit> function03) {
        this.expandedCheck = function0;
        this.helper = homeListHeaderHelperImpl;
        this.onCollapsed = function02;
        this.onExpanded = function03;
    }
}
