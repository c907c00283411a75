/*
 * Groups four references in public final fields that the constructor sets once and nothing
 * reassigns. Readers take them straight from the fields, as there are no accessors or other
 * methods.
 */
package com.zomato.ui.lib.molecules;

import android.view.View;
import android.widget.ViewSwitcher;

import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherAnimContainer;
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherAnimationHelper;

import java.util.List;

/** The switch animation of one view switcher: its items, its views and the helper it reports to. */
public final class ViewSwitchAnimator {
    public final ViewSwitcherAnimContainer<?> switchAnimData;
    public final ViewSwitcher viewSwitcher;
    public final List<View> views;
    public final ViewSwitcherAnimationHelper listener;

    /**
     * Stores each argument as given, without null checks, so views is the caller's own list, not a
     * copy.
     */
    public ViewSwitchAnimator(ViewSwitcherAnimContainer<?> switchAnimData, ViewSwitcher viewSwitcher, List<View> views, ViewSwitcherAnimationHelper listener) {
        this.switchAnimData = switchAnimData;
        this.viewSwitcher = viewSwitcher;
        this.views = views;
        this.listener = listener;
    }
}
