/*
 * One click listener serves four different views, choosing its behaviour by an integer click type
 * fixed at construction. The untyped target and payload are cast to the pair that type expects:
 * type 0 expects a DiningSearchV14Fragment and a String query, type 1 a CrystalSnippetType1View
 * and its data, type 2 an ImageTextSnippetType10View and its data, and every other value a
 * TimelineType3Snippet and TimelineData. Each branch hands the click to the target's listener,
 * view model or fragment.
 */
package com.zomato.dining.search.view;

import android.view.View;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.android.zcommons.search.data.OpenSearchClickActionData;
import com.zomato.dining.search.viewmodels.DiningSearchViewModel;
import com.zomato.ui.lib.organisms.searchbar.SearchBarData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1;
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetType1Listener;
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetType1View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ImageTextInteraction;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ImageTextSnippetType10View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10;
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineData;
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineDataType3;
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3Snippet;

import java.io.Serializable;

/**
 * The constructor takes no checks, so a mismatched target or payload type only surfaces as a
 * ClassCastException inside onClick.
 */
public final class DiningSearchClickListener implements View.OnClickListener {
    public final int clickType;
    public final Object target;
    public final Serializable payload;

    public DiningSearchClickListener(Object object, Serializable payload, int clickType) {
        this.clickType = clickType;
        this.target = object;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Any clickType other than 0, 1 or 2 falls into the timeline branch rather than being
        // ignored.
        switch (this.clickType) {
            case 0:
                DiningSearchV14Fragment diningSearchV14Fragment = (DiningSearchV14Fragment) this.target;
                SearchBarData searchBarData = diningSearchV14Fragment.searchBarData;
                String actionType = null;
                if (searchBarData != null) {
                    com.zomato.ui.atomiclib.data.action.ActionItemData actionItemData = searchBarData.getActionItemData();
                    if (actionItemData != null) {
                        actionType = actionItemData.getActionType();
                    }
                }
                // The payload is read as the query text and passed unchanged into both search
                // paths below.
                String str = (String) this.payload;
                // No action type on the search bar means a plain search: handleSearchAction gets a
                // null action, the bar's tracking list (null if the bar is null) and the
                // autocomplete flag from the view model.
                if (actionType == null) {
                    SearchBarData searchBarKitData = diningSearchV14Fragment.searchBarData;
                    diningSearchV14Fragment.handleSearchAction(null, searchBarKitData != null ? searchBarKitData.getTrackingDataList() : null, str, diningSearchV14Fragment.getViewModel().getEnableAutoCompleteFlag());
                    return;
                }
                SearchBarData searchBarKitData2 = diningSearchV14Fragment.searchBarData;
                Object actionData = null;
                if (searchBarKitData2 != null) {
                    com.zomato.ui.atomiclib.data.action.ActionItemData actionItemData2 = searchBarKitData2.getActionItemData();
                    if (actionItemData2 != null) {
                        actionData = actionItemData2.getActionData();
                    }
                }
                // An action whose data is not OpenSearchClickActionData is routed to the view
                // model's generic click handler instead of starting a search.
                if (!(actionData instanceof OpenSearchClickActionData)) {
                    DiningSearchViewModel viewModel = diningSearchV14Fragment.getViewModel();
                    SearchBarData searchBarKitData3 = diningSearchV14Fragment.searchBarData;
                    viewModel.handleClickActionEvent(searchBarKitData3 != null ? searchBarKitData3.getActionItemData() : null, null);
                    return;
                }
                // Here the action opens search, so the same handleSearchAction call is made but
                // with the bar's action item attached.
                SearchBarData searchBarKitData4 = diningSearchV14Fragment.searchBarData;
                ActionItemData actionItemData3 = searchBarKitData4 != null ? searchBarKitData4.getActionItemData() : null;
                SearchBarData searchBarKitData5 = diningSearchV14Fragment.searchBarData;
                diningSearchV14Fragment.handleSearchAction(actionItemData3, searchBarKitData5 != null ? searchBarKitData5.getTrackingDataList() : null, str, diningSearchV14Fragment.getViewModel().getEnableAutoCompleteFlag());
                return;
            case 1:
                // The listener is read from the view's field and may be null; tracking below still
                // runs even when no listener is set.
                CrystalSnippetType1Listener crystalInteraction = ((CrystalSnippetType1View) this.target).interaction;
                CrystalSnippetDataType1 cartListAddressSnippetData = (CrystalSnippetDataType1) this.payload;
                if (crystalInteraction != null) {
                    crystalInteraction.onCrystalSnippet1Clicked(cartListAddressSnippetData);
                }
                // Click tracking is skipped when the data opts out or when the static h_2.b has
                // not been set, because tracking goes through AtomicInitConfig.trackingProvider.
                if (!cartListAddressSnippetData.disableClickTracking() && co.touchlab.kermit.h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(AtomicInitConfig.trackingProvider, cartListAddressSnippetData, null, 14);
                }
                break;
            case 2:
                // The bottom-button callback fires only if the view has an interaction attached;
                // otherwise the click does nothing.
                ImageTextInteraction interactionProvider = ((ImageTextSnippetType10View) this.target).getInteraction();
                if (interactionProvider != null) {
                    interactionProvider.onBottomButtonClicked((V2ImageTextSnippetDataType10) this.payload);
                }
                break;
            default:
                // The timeline callback receives both the clicked instruction from the payload and
                // the snippet's whole current data.
                TimelineType3Snippet timelineType3Snippet = (TimelineType3Snippet) this.target;
                TimelineType3Snippet.TimelineType3Listener timelineType3Listener = timelineType3Snippet.getListener();
                if (timelineType3Listener != null) {
                    TimelineDataType3 timelineParentData = timelineType3Snippet.getData();
                    timelineType3Listener.onTimelineType3InstructionEdit((TimelineData) this.payload, timelineParentData);
                }
                break;
        }
    }
}
