/*
 * On long press, freezes a type-3 story and strips its surrounding views. The fragment is flagged
 * touch-paused and the parent stories callback is told the stories are paused. Then the progress
 * animator and the video view model are paused. Finally the bookmark, progress, top and share
 * views are hidden, and the bottom button text is swapped for the bottom container's alt title in
 * white.
 */
package com.zomato.android.zcommons.zStories;

import android.animation.Animator;
import android.view.View;

import com.zomato.android.zcommons.zStories.data.ZStoryBottomContainer;
import com.zomato.android.zcommons.zStories.data.ZStoryType3Data;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.atomiclib.data.text.ZTextData;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM;

import ticketnew.android.ui.R;

public final class Type3LongClickListener implements View.OnLongClickListener {
    public final ZStoryFragmentType3 storyFragment;

    public Type3LongClickListener(ZStoryFragmentType3 storyFragment) {
        this.storyFragment = storyFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        ZStoryFragmentType3 storyFragment = this.storyFragment;
        // Both the fragment's own flag and its parent callback are set, so the fragment and
        // whatever holds it both see the pause.
        storyFragment.setTouchPaused(true);
        StoryParentCallback parentCallback = storyFragment.getStoryListener();
        if (parentCallback != null) {
            parentCallback.setStoriesPaused(true);
        }
        Animator animator = storyFragment.getProgressAnimator();
        if (animator != null) {
            animator.pause();
        }
        BaseVideoVM storyVM = storyFragment.getVideoViewModel();
        if (storyVM != null) {
            storyVM.pauseInternal();
        }
        // Each view is null-checked on its own and set to View.GONE, so a layout lacking any one
        // of them still hides the rest.
        View view2 = storyFragment.getBookmarkContainer();
        if (view2 != null) {
            view2.setVisibility(8);
        }
        View view3 = storyFragment.getProgressContainer();
        if (view3 != null) {
            view3.setVisibility(8);
        }
        View view4 = storyFragment.getTopContainer();
        if (view4 != null) {
            view4.setVisibility(8);
        }
        View view5 = storyFragment.getShareIcon();
        if (view5 != null) {
            view5.setVisibility(8);
        }
        // The button text changes only when the story data, its bottom container and an alt title
        // all exist; otherwise the button keeps its current text.
        ZStoryType3Data zStoryType3Data = storyFragment.getStoryData();
        if (zStoryType3Data != null) {
            ZStoryBottomContainer bottomContainer = zStoryType3Data.getBottomContainer();
            if (bottomContainer != null) {
                TextData altTitle = bottomContainer.getAltTitle();
                if (altTitle != null) {
                    ViewUtils2.setTextData(storyFragment.getBottomButton(), ZTextData.Factory.createFromTextData(ZTextData.Companion, 23, altTitle, null, null, null, null, null, 0, R.color.sushi_white, null, 0, 0, null, null, 0, 0, 0, 0, 0, null, null, null, null, null, 134217468), 8, false, null, null);
                }
            }
        }
        return true;
    }
}
