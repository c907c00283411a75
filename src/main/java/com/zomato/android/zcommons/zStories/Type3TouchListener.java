/*
 * Turns a release anywhere on the touched view into a tap on the type-3 story's bottom container.
 * On ACTION_UP it hands the container's click action to the fragment and, when h_2.b is non-null,
 * records a click on that container.
 */
package com.zomato.android.zcommons.zStories;

import android.view.MotionEvent;
import android.view.View;

import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicTracker;
import com.zomato.android.zcommons.clickAction.FLOW_TYPE;
import com.zomato.android.zcommons.zStories.data.ZStoryType3Data;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;

import co.touchlab.kermit.h_2;

public final class Type3TouchListener implements View.OnTouchListener {
    public final ZStoryFragmentType3 storyFragment;
    public final ZStoryType3Data bottomData;

    public Type3TouchListener(ZStoryFragmentType3 storyFragment, ZStoryType3Data data) {
        this.storyFragment = storyFragment;
        this.bottomData = data;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ZStoryFragmentType3 storyFragment = this.storyFragment;
        ZStoryType3Data data = this.bottomData;
        // A null event yields a null action, which fails the ACTION_UP test, so nothing is
        // dispatched or tracked.
        Integer valueOf = event != null ? Integer.valueOf(event.getAction()) : null;
        // 1 == MotionEvent.ACTION_UP
        if (valueOf != null && valueOf.intValue() == 1) {
            storyFragment.handleClickAction(data.getBottomContainer().getClickAction(), FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER, null);
            if (h_2.b != null) {
                TrackingProvider.Companion.trackClick(GoOutAtomicTracker.INSTANCE, data.getBottomContainer(), null, 14);
            }
        }
        // Returning true for every action, ACTION_DOWN included, consumes the whole gesture, so
        // the view's own click and long-click handling never runs for it.
        return true;
    }
}
