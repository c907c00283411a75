/*
 * On long press, marks a type-5 story fragment as holding, pauses its animations and asks the
 * story callback, if any, to pause the story; returning true consumes the long press.
 */
package com.zomato.android.zcommons.zStories;

import android.view.View;

public final class Type5LongClickListener implements View.OnLongClickListener {
    public final ZStoryFragmentType5 storyFragment;

    public Type5LongClickListener(ZStoryFragmentType5 storyFragment) {
        this.storyFragment = storyFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        ZStoryFragmentType5 storyFragment = this.storyFragment;
        storyFragment.setHolding(true);
        storyFragment.pauseAnimations();
        ZStoriesViewCallbacks zStoriesViewCallbacks = storyFragment.getStoryCallback();
        if (zStoriesViewCallbacks != null) {
            zStoriesViewCallbacks.pauseStory();
        }
        return true;
    }
}
