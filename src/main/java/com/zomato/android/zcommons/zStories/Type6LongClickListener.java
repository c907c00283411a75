/*
 * On long press, flags a type-6 story fragment as touch-paused and tells its listener, when
 * present, to pause the story. It returns true on both paths, consuming the long press so no click
 * follows.
 */
package com.zomato.android.zcommons.zStories;

import android.view.View;

public final class Type6LongClickListener implements View.OnLongClickListener {
    public final ZStoryFragmentType6 storyFragment;

    public Type6LongClickListener(ZStoryFragmentType6 storyFragment) {
        this.storyFragment = storyFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        ZStoryFragmentType6 storyFragment = this.storyFragment;
        storyFragment.setTouchPaused(true);
        ZStoriesViewCallbacks zStoriesViewCallbacks = storyFragment.getListener();
        if (zStoriesViewCallbacks != null) {
            zStoriesViewCallbacks.pauseStory();
            return true;
        }
        return true;
    }
}
