/*
 * Shared click handler whose type code picks one of seven unrelated actions, each casting the two
 * stored objects to its own pair. Type 0 selects a filter container, 1 toggles mute on a
 * ZStoriesParentFragment, and 2 runs a ResPageV2Fragment top container's click action. Type 3
 * forwards an accordion item click, 4 forwards a snippet's bottom button, 5 tracks and forwards a
 * checkbox snippet's button, and any other type rebinds a text header. The caller must pair each
 * code with matching objects or onClick throws ClassCastException. Tracking through the
 * AtomicInitConfig singleton happens only when h_2.b is non-null.
 */
package com.zomato.android.zcommons.filters.viewholders;

import android.view.View;

import co.touchlab.kermit.h_2;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.android.zcommons.filters.data.FilterObject;
import com.zomato.android.zcommons.zStories.ZStoriesParentFragment;
import com.zomato.android.zcommons.zStories.ZStoryTypePiggybackData;
import com.zomato.commons.network.Resource;
import com.zomato.dining.resPageV2.ResPageV2Fragment;
import com.zomato.dining.resPageV2.TopContainer;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent;
import com.zomato.ui.lib.organisms.snippets.accordion.type12.AccordionSnippetDataType12;
import com.zomato.ui.lib.organisms.snippets.accordion.type12.AccordionSnippetType12View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.V3ImageTextSnippetType8ItemData;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.V3ImageTextSnippetType8ItemView;
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences;
import com.zomato.ui.lib.snippets.ZCheckBoxType3Snippet;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import payments.zomato.paymentkit.recyclerviewcomponents.textheader.TextHeaderData;
import payments.zomato.paymentkit.recyclerviewcomponents.textheader.TextHeaderViewHolder;

public final class FilterClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch: values 0 to 5 are matched, and any other value falls through to
     * the text header rebind.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public FilterClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Holds the container only while the view holder still has an adapter position, and is
        // null otherwise.
        Object selectedContainer;
        AtomicInitConfig atomicInitConfig = AtomicInitConfig.INSTANCE;
        Object second = this.second;
        ButtonData buttonData = null;
        UiTrackingEvent trackingDataProvider = null;
        Object first = this.first;
        switch (this.type) {
            case 0:
                FilterObject.FilterContainer filterContainer2 = (FilterObject.FilterContainer) first;
                if (filterContainer2 != null) {
                    FilterContainerViewHolder filterContainerViewHolder = (FilterContainerViewHolder) second;
                    // RecyclerView reports -1 (NO_POSITION) when the holder has no current adapter
                    // position, for instance after its item was removed. A click in that state is
                    // dropped instead of being reported.
                    if (filterContainerViewHolder.getAdapterPosition() != -1) {
                        selectedContainer = filterContainer2;
                    } else {
                        selectedContainer = null;
                    }
                    if (selectedContainer != null) {
                        FilterContainerViewHolder.FilterContainerListener filterContainerListener = filterContainerViewHolder.getListener();
                        if (filterContainerListener != null) {
                            filterContainerViewHolder.getAdapterPosition();
                            filterContainerListener.onFilterContainerSelected(filterContainer2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ZStoriesParentFragment zStoriesParentFragment = (ZStoriesParentFragment) first;
                // The global autoplay flag is flipped only when the fragment has a view model. The
                // mute state is read from the flag in either case, so without a view model the
                // current state is applied again unchanged.
                if (!(zStoriesParentFragment.getViewModel() == null)) {
                    VideoPreferences.Companion.setGlobalAutoplay(!VideoPreferences.Companion.getGlobalAutoplay());
                }
                // Muted is the inverse of autoplay: flipping autoplay from true to false makes
                // isMuted true.
                boolean isMuted = !VideoPreferences.Companion.getGlobalAutoplay();
                // Tracking data comes from the resource's piggyback payload. If that payload is
                // null, the event is sent with null tracking data.
                ZStoryTypePiggybackData zStoryTypePiggybackData = (ZStoryTypePiggybackData) ((Resource) second).data;
                if (zStoryTypePiggybackData != null) {
                    trackingDataProvider = (UiTrackingEvent) zStoryTypePiggybackData.getTrackingDataProvider();
                }
                if (h_2.b != null) {
                    // The event records the action type as mute_toggled, together with the new
                    // mute value.
                    atomicInitConfig.trackEvent(trackingDataProvider, "tap", MapsKt.mapOf(new Pair("actionType", "mute_toggled"), new Pair("is_mute", Boolean.valueOf(isMuted))));
                }
                zStoriesParentFragment.setMuted(isMuted);
                return;
            case 2:
                ResPageV2Fragment.Companion companion = ResPageV2Fragment.Companion;
                TopContainer topContainer = (TopContainer) second;
                ActionItemData clickAction = topContainer.getInfoContainer().getClickAction();
                ResPageV2Fragment resPageV2Fragment = (ResPageV2Fragment) first;
                // The info container's click action is handled first, with the fragment's own
                // activity. The click tracking call follows only when h_2.b is non-null.
                resPageV2Fragment.handleClickAction(clickAction, resPageV2Fragment.getActivity(), null, null);
                if (h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackClick(atomicInitConfig, topContainer.getInfoContainer(), null, 14);
                    return;
                }
                return;
            case 3:
                AccordionSnippetType12View accordionSnippetType12View = (AccordionSnippetType12View) first;
                AccordionSnippetType12View.AccordionSnippetType12Interaction accordionSnippetType12Interaction = accordionSnippetType12View.interaction;
                if (accordionSnippetType12Interaction != null) {
                    // Forwards the clicked item's own action, and does nothing when the view has
                    // no interaction listener.
                    accordionSnippetType12Interaction.onAccordionSnippetType12ItemClicked(((AccordionSnippetDataType12.AccordionSnippetDataType12Item) second).getClickAction());
                    return;
                }
                return;
            case 4:
                V3ImageTextSnippetType8ItemView.V3ImageTextSnippetType8ItemInteraction v3ImageTextSnippetType8ItemInteraction = (V3ImageTextSnippetType8ItemView.V3ImageTextSnippetType8ItemInteraction) first;
                // A null interaction ignores the click. Otherwise the bottom button is forwarded
                // even when it is null, which happens when the view has no item data.
                if (v3ImageTextSnippetType8ItemInteraction != null) {
                    V3ImageTextSnippetType8ItemView v3ImageTextSnippetType8ItemView = (V3ImageTextSnippetType8ItemView) second;
                    V3ImageTextSnippetType8ItemData v3ImageTextSnippetType8ItemData = v3ImageTextSnippetType8ItemView.getItemData();
                    if (v3ImageTextSnippetType8ItemData != null) {
                        buttonData = v3ImageTextSnippetType8ItemData.getBottomButton();
                    }
                    v3ImageTextSnippetType8ItemInteraction.onV3ImageTextSnippetType8ItemButtonClicked(buttonData);
                    return;
                }
                int itemDefault = V3ImageTextSnippetType8ItemView.DEFAULT_VALUE;
                return;
            case 5:
                int checkBoxDefault = ZCheckBoxType3Snippet.DEFAULT_VALUE;
                ZCheckBoxType3Snippet zCheckBoxType3Snippet = (ZCheckBoxType3Snippet) first;
                zCheckBoxType3Snippet.getClass();
                if (h_2.b != null) {
                    BaseTrackingData.Companion companion3 = BaseTrackingData.Companion;
                    BaseTrackingData baseTrackingData = zCheckBoxType3Snippet.trackingData;
                    // Passes the snippet's tracking data list, or null when the snippet has no
                    // tracking data, into BaseTrackingData.from before the listener is told about
                    // the click.
                    TrackingProvider.TrackingProviderDefaults.trackClick(atomicInitConfig, BaseTrackingData.from(baseTrackingData != null ? baseTrackingData.getTrackingDataList() : null), null, 14);
                }
                ZCheckBoxType3Snippet.InteractionListener zCheckBoxType3Listener = zCheckBoxType3Snippet.listener;
                if (zCheckBoxType3Listener != null) {
                    // The forwarded click action comes from the ButtonData stored as the second
                    // object, not from the snippet.
                    zCheckBoxType3Listener.onZCheckBoxType3BottomButtonClicked(((ButtonData) second).getClickAction());
                    return;
                }
                return;
            default:
                TextHeaderViewHolder.Companion textHeaderDefaults = TextHeaderViewHolder.Companion;
                TextHeaderViewHolder textHeaderViewHolder = (TextHeaderViewHolder) first;
                // Rebinds the holder with the stored header data and a null second argument. A
                // null holder makes the click do nothing.
                if (textHeaderViewHolder != null) {
                    TextHeaderData textHeaderItemData = (TextHeaderData) second;
                    textHeaderViewHolder.bind(textHeaderItemData, null);
                    return;
                }
                return;
        }
    }
}
