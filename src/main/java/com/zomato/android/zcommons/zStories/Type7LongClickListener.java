/*
 * On long press, marks a type-7 story fragment as touch-held, pauses its own animations and then
 * asks its parent listener, if set, to pause the story. Returning true on both paths consumes the
 * press.
 */
package com.zomato.android.zcommons.zStories;

import android.view.View;

public final class Type7LongClickListener implements View.OnLongClickListener {
    public final ZStoryFragmentType7 storyFragment;

    public Type7LongClickListener(ZStoryFragmentType7 storyFragment) {
        this.storyFragment = storyFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        ZStoryFragmentType7 storyFragment = this.storyFragment;
        storyFragment.setTouchHeld(true);
        storyFragment.pauseAnimations();
        ZStoriesViewCallbacks zStoriesViewCallbacks = storyFragment.getParentListener();
        if (zStoriesViewCallbacks != null) {
            zStoriesViewCallbacks.pauseStory();
            return true;
        }
        return true;
    }
}
