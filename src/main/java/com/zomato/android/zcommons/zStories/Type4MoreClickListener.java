/*
 * Click listener for three views that picks its behaviour from kind, casting target and tracking
 * to what that kind expects. Kind 0 handles a type-4 story's more icon. It tracks the tap when
 * h_2.b is set, and dispatches the more icon's click action if the fragment is attached to a live
 * activity. It then pauses the story's video and progress animator. Kind 1 shows a second tag
 * image on a dining map, and any other kind passes a tooltip's bottom-button action to the
 * tooltip's listener.
 */
package com.zomato.android.zcommons.zStories;

import android.animation.Animator;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler;
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicProvider;
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicTracker;
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch;
import com.zomato.android.zcommons.zStories.data.RightIconsContainer;
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data;
import com.zomato.dining.maps.view.DiningMapsFragment;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType4;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;
import com.zomato.ui.lib.organisms.snippets.tooltipsnippets.OnTooltipActionListener;
import com.zomato.ui.lib.organisms.snippets.tooltipsnippets.TooltipType4SnippetView;
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM;

import co.touchlab.kermit.h_2;

public final class Type4MoreClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch. 0 expects a ZStoryFragmentType4 with ZStoryType4Data, and 1 a
     * DiningMapsFragment with ImageData. Any other value expects a TooltipType4SnippetView with
     * TooltipDataType4, and a mismatch fails with ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final BaseTrackingData tracking;

    public Type4MoreClickListener(Object target, BaseTrackingData tracking, int kind) {
        this.kind = kind;
        this.target = target;
        this.tracking = tracking;
    }

    @Override
    public final void onClick(View view) {
        // Shared by the kind 0 and default branches as the action to dispatch; it stays null when
        // the icon or button that would supply it is absent.
        ActionItemData actionItemData = null;
        BaseTrackingData zStoryType4Data = this.tracking;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                view.performHapticFeedback(1, 2);
                GoOutAtomicProvider atomicProvider = h_2.b;
                ZStoryFragmentType4 zStoryFragmentType4 = (ZStoryFragmentType4) target;
                if (atomicProvider != null) {
                    GoOutAtomicTracker tracker = GoOutAtomicTracker.INSTANCE;
                    // Tracking reads the more icon from the fragment's current story data, whereas
                    // the dispatched action comes from the tracking object. With no story data or
                    // no icons container, a null icon is tracked.
                    ZStoryType4Data storyData = zStoryFragmentType4.getStoryData();
                    RightIconsContainer rightIconsContainer;
                    IconData moreIcon;
                    if (storyData != null && (rightIconsContainer = storyData.getRightIconsContainer()) != null) {
                        moreIcon = rightIconsContainer.getMoreIcon();
                    } else {
                        moreIcon = null;
                    }
                    TrackingProvider.Companion.trackClick(tracker, moreIcon, null, 14);
                }
                if (zStoryFragmentType4 != null) {
                    Fragment fragment;
                    if (zStoryFragmentType4.isAdded()) {
                        fragment = zStoryFragmentType4;
                    } else {
                        fragment = null;
                    }
                    if (fragment != null) {
                        FragmentActivity activity = fragment.getActivity();
                        // Dispatch is skipped when the fragment is detached or its activity is
                        // missing, finishing or destroyed, so the action is only opened against a
                        // live activity.
                        if (activity != null && !activity.isFinishing() & !activity.isDestroyed()) {
                            GoOutAtomicInitHandler provider = h_2.b;
                            if (provider != null) {
                                RightIconsContainer rightIconsContainer2 = ((ZStoryType4Data) zStoryType4Data).getRightIconsContainer();
                                if (rightIconsContainer2 != null) {
                                    IconData moreIcon2 = rightIconsContainer2.getMoreIcon();
                                    if (moreIcon2 != null) {
                                        actionItemData = moreIcon2.getClickAction();
                                    }
                                }
                                ClickActionDispatch.handleClickAction(provider, actionItemData, activity);
                            }
                        }
                    }
                }
                // Unlike the share-icon listener, this branch goes on to pause the video and then
                // the progress animator after the dispatch step, whether or not an action was
                // actually sent.
                BaseVideoVM baseVideoVM = zStoryFragmentType4.videoViewModel;
                if (baseVideoVM != null) {
                    baseVideoVM.pauseInternal();
                }
                Animator animator = zStoryFragmentType4.getProgressAnimator();
                if (animator != null) {
                    animator.pause();
                    return;
                }
                return;
            case 1:
                ((DiningMapsFragment) target).showTag2Image((ImageData) zStoryType4Data);
                return;
            default:
                // With no interaction set the tap does nothing. With one, its onActionClick
                // receives the bottom button's action, or null when the tooltip has no bottom
                // button.
                OnTooltipActionListener onTooltipActionListener = ((TooltipType4SnippetView) target).getInteraction();
                if (onTooltipActionListener != null) {
                    TooltipDataType4 tooltipDataType4 = (TooltipDataType4) zStoryType4Data;
                    ButtonData bottomButton = tooltipDataType4.getBottomButton();
                    if (bottomButton != null) {
                        actionItemData = bottomButton.getClickAction();
                    }
                    onTooltipActionListener.onActionClick(actionItemData);
                    return;
                }
                return;
        }
    }
}
