/*
 * On long press, sets a type-8 story fragment's touch-paused flag and, when its host callback
 * exists, asks it to pause the story. Returning true consumes the long press so no click follows.
 */
package com.zomato.android.zcommons.zStories;

import android.view.View;

public final class Type8LongClickListener implements View.OnLongClickListener {
    public final ZStoryFragmentType8 storyFragment;

    public Type8LongClickListener(ZStoryFragmentType8 storyFragment) {
        this.storyFragment = storyFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        ZStoryFragmentType8 storyFragment = this.storyFragment;
        storyFragment.setTouchPaused(true);
        ZStoriesViewCallbacks zStoriesViewCallbacks = storyFragment.getHost();
        if (zStoriesViewCallbacks != null) {
            zStoriesViewCallbacks.pauseStory();
        }
        return true;
    }
}
