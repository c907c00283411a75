package com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher;

import android.view.View;
import android.widget.ViewSwitcher;

import java.util.List;

/**
 * A view switcher with the items it cycles through and the views it switches between; it is the
 * listener handed to the animator built for it.
 */
public final class ViewSwitcherAnimationHelper {
    public final ViewSwitcherAnimContainer<?> switchAnimData;
    public final ViewSwitcher viewSwitcher;
    public final List<View> views;

    public ViewSwitcherAnimationHelper(ViewSwitcherAnimContainer<?> switchAnimData, ViewSwitcher viewSwitcher, List<View> views) {
        this.switchAnimData = switchAnimData;
        this.viewSwitcher = viewSwitcher;
        this.views = views;
    }
}
