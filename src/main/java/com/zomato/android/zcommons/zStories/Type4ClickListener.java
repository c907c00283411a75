/*
 * One click listener shared by three unrelated views; it picks its behaviour from kind and casts
 * target and tracking to the types that kind expects. Kind 0 handles the share icon of a type-4
 * story: it records a click on the story's share icon when h_2.b is set. Then, if the fragment is
 * still attached to a live activity, it dispatches the share icon's click action through
 * ClickActionDispatch. Kind 1 shows a tag image on a dining map, and any other kind forwards a
 * button's click action to a multiline text snippet's interaction.
 */
package com.zomato.android.zcommons.zStories;

import android.view.View;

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
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4;

import co.touchlab.kermit.h_2;

public final class Type4ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick, and target and tracking must match it. 0 needs a
     * ZStoryFragmentType4 and a ZStoryType4Data, and 1 needs a DiningMapsFragment and an
     * ImageData. Any other value needs a MultilineTextSnippetType4 and a ButtonData; otherwise the
     * casts throw ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final BaseTrackingData tracking;

    public Type4ClickListener(Object target, BaseTrackingData tracking, int kind) {
        this.kind = kind;
        this.target = target;
        this.tracking = tracking;
    }

    @Override
    public final void onClick(View view) {
        BaseTrackingData iconData = this.tracking;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                view.performHapticFeedback(1, 2);
                GoOutAtomicProvider atomicProvider = h_2.b;
                ActionItemData actionItemData = null;
                ZStoryFragmentType4 zStoryFragmentType4 = (ZStoryFragmentType4) target;
                if (atomicProvider != null) {
                    GoOutAtomicTracker tracker = GoOutAtomicTracker.INSTANCE;
                    // The tracked share icon comes from the fragment's current story data, while
                    // the dispatched action below comes from the tracking object. With no story
                    // data or no icons container, a null icon is tracked.
                    ZStoryType4Data storyData = zStoryFragmentType4.getStoryData();
                    RightIconsContainer rightIconsContainer;
                    IconData shareIcon;
                    if (storyData != null && (rightIconsContainer = storyData.getRightIconsContainer()) != null) {
                        shareIcon = rightIconsContainer.getShareIcon();
                    } else {
                        shareIcon = null;
                    }
                    TrackingProvider.Companion.trackClick(tracker, shareIcon, null, 14);
                }
                if (zStoryFragmentType4 != null) {
                    // A fragment that is not added, or whose activity is finishing or destroyed,
                    // gets no action dispatched, so the action is only ever opened against a live
                    // activity.
                    if (!zStoryFragmentType4.isAdded()) {
                        zStoryFragmentType4 = null;
                    }
                    if (zStoryFragmentType4 != null) {
                        FragmentActivity activity = zStoryFragmentType4.getActivity();
                        if (activity != null && !activity.isFinishing() & !activity.isDestroyed()) {
                            GoOutAtomicInitHandler provider = h_2.b;
                            if (provider != null) {
                                RightIconsContainer rightIconsContainer2 = ((ZStoryType4Data) iconData).getRightIconsContainer();
                                if (rightIconsContainer2 != null) {
                                    IconData shareIcon2 = rightIconsContainer2.getShareIcon();
                                    if (shareIcon2 != null) {
                                        // Without an icons container or share icon the action
                                        // stays null and is still passed to handleClickAction.
                                        actionItemData = shareIcon2.getClickAction();
                                    }
                                }
                                ClickActionDispatch.handleClickAction(provider, actionItemData, activity);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ((DiningMapsFragment) target).showTag1Image((ImageData) iconData);
                return;
            default:
                MultilineTextSnippetType4.Interaction interaction = ((MultilineTextSnippetType4) target).interaction;
                if (interaction != null) {
                    interaction.handleMultilineTextSnippetType4ClickAction(((ButtonData) iconData).getClickAction());
                    return;
                }
                return;
        }
    }
}
