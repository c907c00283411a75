/*
 * A single View.OnClickListener that serves several unrelated click sites. It picks its behaviour
 * by actionType and casts target and payload to the types that branch expects. Branch 0 forwards
 * the first header button's click action to a GenericListingFragment. Branch 1 tracks a story's
 * share icon and dispatches its action once the hosting fragment's activity is still usable.
 * Branch 2 dispatches and tracks a custom tag click on a ResPageV2Fragment, branch 3 notifies a
 * carousel gallery listener, and any other value notifies a ticket snippet listener. The casts are
 * unchecked, so the objects passed in must match the int, or onClick throws ClassCastException.
 */
package com.zomato.android.zcommons.genericlisting.view;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import co.touchlab.kermit.h_2;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler;
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch;
import com.zomato.android.zcommons.clickAction.FLOW_TYPE;
import com.zomato.android.zcommons.zStories.ZStoryFragmentType3;
import com.zomato.android.zcommons.zStories.data.ZStoryType3Data;
import com.zomato.commons.helpers.HelperUtils;
import com.zomato.dining.resPageV2.CustomTagData;
import com.zomato.dining.resPageV2.ResPageV2Fragment;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.lib.data.action.HeaderData;
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryAdapter;
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView;
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem;
import com.zomato.ui.lib.organisms.snippets.ticket.type12.TicketSnippetType12View;

import java.util.List;

public final class GenericListingActionClickListener implements View.OnClickListener {

    /**
     * Values 0 to 3 have their own cases in onClick, and every other value takes the ticket
     * snippet branch.
     */
    public final int actionType;

    /**
     * By actionType: HeaderData, the hosting ZStoryType3 fragment (may be null), CustomTagData,
     * the clicked ZCarouselGalleryRvDataItem, or the TicketSnippetType12View whose data is
     * reported.
     */
    public final Object payload;

    /**
     * By actionType: GenericListingFragment, ZStoryType3Data, ResPageV2Fragment,
     * CarouselGalleryAdapter, or a TicketSnippetType12Listener (may be null).
     */
    public final Object target;

    /**
     * The parameter order is (actionType, target, payload), which differs from the field order, so
     * swapping the two objects at a call site causes a ClassCastException on click.
     */
    public GenericListingActionClickListener(int actionType, Object target, Object payload) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        AtomicInitConfig atomicInitConfig = AtomicInitConfig.INSTANCE;
        switch (actionType) {
            case 0: {
                Object listingInitMarker = GenericListingFragment.Companion;
                HeaderData headerData = (HeaderData) payload;
                GenericListingFragment genericListingFragment = (GenericListingFragment) target;
                List<ButtonData> buttonList = headerData.getButtonList();
                // Only the first button is used. A null list skips the lookup, and otherwise
                // getOrNull supplies index 0 or null. Any null along the way leaves clickAction
                // null, and then the click does nothing.
                ButtonData firstButton = buttonList != null ? (ButtonData) HelperUtils.getOrNull(0, buttonList) : null;
                ActionItemData clickAction = firstButton != null ? firstButton.getClickAction() : null;
                if (clickAction != null) {
                    genericListingFragment.handleClickAction(clickAction,
                            FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER, null);
                }
                return;
            }
            case 1: {
                Object storyInitMarker = ZStoryFragmentType3.Companion;
                view.performHapticFeedback(1, 2);
                ZStoryType3Data zStoryType3Data = (ZStoryType3Data) target;
                IconData shareIcon = zStoryType3Data.getShareIcon();
                // Tracking needs a share icon and happens before the fragment checks. It is
                // therefore recorded even when no action is dispatched afterwards.
                if (shareIcon != null) {
                    if (h_2.b != null) {
                        TrackingProvider.TrackingProviderDefaults.trackClick(atomicInitConfig, shareIcon, null, 14);
                    }
                }
                // The payload is the hosting fragment. If it is null, or no longer added, the
                // branch ends after tracking.
                Fragment fragment = (ZStoryFragmentType3) payload;
                if (fragment != null) {
                    if (!fragment.isAdded()) {
                        fragment = null;
                    }
                    if (fragment != null) {
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            // Only act on an activity that is still alive
                            if (activity.isFinishing() | activity.isDestroyed()) {
                                activity = null;
                            }
                            if (activity != null) {
                                GoOutAtomicInitHandler goOutAtomicInitHandler = h_2.b;
                                if (goOutAtomicInitHandler != null) {
                                    // The share icon is read again here. If it has become null,
                                    // ClickActionDispatch.handleClickAction receives a null action.
                                    IconData currentShareIcon = zStoryType3Data.getShareIcon();
                                    ClickActionDispatch.handleClickAction(goOutAtomicInitHandler, currentShareIcon != null ? currentShareIcon.getClickAction() : null, activity);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                ResPageV2Fragment.Companion companion = ResPageV2Fragment.Companion;
                CustomTagData customTagData = (CustomTagData) payload;
                ResPageV2Fragment resPageFragment = (ResPageV2Fragment) target;
                // Neither the tag's click action nor the fragment's activity is null-checked here.
                // Tracking runs after the dispatch, and only when h_2.b is non-null.
                ActionItemData tagClickAction = customTagData.getClickAction();
                resPageFragment.handleClickAction(tagClickAction, resPageFragment.getActivity(), null, null);
                if (h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackClick(atomicInitConfig, customTagData, null, 14);
                }
                return;
            }
            case 3: {
                // The listener is read from the adapter at click time, so a listener set or
                // cleared on the adapter after this handler was built is respected.
                CarouselGalleryView.Listener onCarouselGalleryItemClickListener = ((CarouselGalleryAdapter) target).listener;
                if (onCarouselGalleryItemClickListener != null) {
                    onCarouselGalleryItemClickListener.onCarouselGalleryItemClicked((ZCarouselGalleryRvDataItem) payload);
                }
                return;
            }
            default: {
                // A null listener makes the click a no-op. Otherwise the payload must be the
                // clicked view, and its data at click time is passed on.
                TicketSnippetType12View.TicketSnippetType12Listener interaction = (TicketSnippetType12View.TicketSnippetType12Listener) target;
                if (interaction != null) {
                    interaction.onTicketSnippetType12Clicked(((TicketSnippetType12View) payload).getData());
                } else {
                    int ticketInitMarker = TicketSnippetType12View.initMarker;
                }
                return;
            }
        }
    }
}
