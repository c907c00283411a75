/*
 * Routes a click to one of eighteen behaviours, picked by the selector given with the target at
 * construction. Most branches read the target's current listener and data at click time, pull a
 * click action or data object out of them, and hand that to the listener. A null listener makes
 * the click do nothing, while missing data still reaches the listener as null. Other branches act
 * directly: refreshing filters, binding story data, selecting a radio button, or sending the map's
 * centre location in chat and tracking which part was missing when it cannot.
 */
package com.application.zomato.eduikit.gallerysnippet.type1;

import android.view.View;

import com.application.zomato.eduikit.imagetext.type50.DTImageTextSnippetDataType50;
import com.application.zomato.eduikit.imagetext.type50.ImageTextSnippetType50View;
import com.application.zomato.eduikit.searchbarsnippet.type1.EdSearchBarSnippetDataType1;
import com.application.zomato.eduikit.searchbarsnippet.type1.EdSearchBarSnippetView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.zomato.android.zcommons.search.viewholders.RecommendedSearchViewHolder;
import com.zomato.android.zcommons.zStories.ZStoryFragmentType8;
import com.zomato.chatsdk.activities.ChatSdkShareLocationActivity;
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker;
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData;
import com.zomato.chatsdk.chatuikit.snippets.ChatBubbleView;
import com.zomato.chatsdk.viewmodels.ShareLocationVM;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.data.radiobutton.type6.ZRadioButton6Data;
import com.zomato.ui.atomiclib.data.radiobutton.type6.ZRadioButton6View;
import com.zomato.ui.lib.organisms.snippets.filters.FiltersSnippetView;
import com.zomato.ui.lib.organisms.snippets.imagetext.type26.ImageTextType26View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ImageTextInteraction;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ImageTextSnippetType10View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type46.V2ImageTextSnippetType46Listener;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type46.V2ImageTextSnippetType46View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type77.V2ImageTextSnippetViewType77;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type2.V3ImageTextSnippetType2View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type67.V3ImageTextSnippetDataType67;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type67.V3ImageTextSnippetType67Listener;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type67.V3ImageTextSnippetType67View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type19.V4ImageTextSnippetDataType19;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type19.V4ImageTextSnippetType19Interaction;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type19.V4ImageTextSnippetType19View;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15View;
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3Snippet;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Create one instance per view binding: the selector and target must match, because each branch
 * casts the target to the type it expects and a mismatch throws ClassCastException at click time.
 */
public final class GalleryClickListener implements View.OnClickListener {
    /**
     * Values 0 to 16 pick a specific branch; every other value, including negatives, falls to the
     * timeline snippet branch.
     */
    public final int selector;
    /**
     * Stored as Object so one class can serve all branches; it is read fresh on every click, so
     * listener or data changes made after construction are seen.
     */
    public final Object target;

    public GalleryClickListener(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        String currentText;
        Object obj = this.target;
        // Shared result slot for branches that forward a click action; it stays null whenever any
        // link in the data chain is missing, and that null is still passed on.
        ActionItemData actionItemData = null;
        switch (this.selector) {
            // Gallery image: the image's click action goes to onItemAction; with no snippet data,
            // for example, the listener gets onItemAction(null).
            case 0:
                GallerySnippetView gallerySnippetView = (GallerySnippetView) obj;
                GallerySnippetView.InteractionListener interactionListener = gallerySnippetView.interaction;
                if (interactionListener != null) {
                    DTGallerySnippetDataType1 dTGallerySnippetDataType1 = gallerySnippetView.snippetData;
                    if (dTGallerySnippetDataType1 != null) {
                        ImageData imageData = dTGallerySnippetDataType1.getImageData();
                        if (imageData != null) {
                            actionItemData = imageData.getClickAction();
                        }
                    }
                    // The listener is called even with a null action, so it decides what a tap on
                    // an image without an action does.
                    interactionListener.onItemAction(actionItemData);
                    return;
                }
                return;
            // Type 50 image-text snippet: forwards the middle container button's action as a
            // secondary action; data, container or button being null yields null.
            case 1:
                ImageTextSnippetType50View imageTextSnippetType50View = (ImageTextSnippetType50View) obj;
                ImageTextSnippetType50View.SnippetActionListener snippetActionListener = imageTextSnippetType50View.interaction;
                if (snippetActionListener != null) {
                    DTImageTextSnippetDataType50 dTImageTextSnippetDataType50 = imageTextSnippetType50View.data;
                    if (dTImageTextSnippetDataType50 != null) {
                        DTImageTextSnippetDataType50.MiddleContainer middleContainer = dTImageTextSnippetDataType50.getMiddleContainer();
                        if (middleContainer != null) {
                            ButtonData button = middleContainer.getButton();
                            if (button != null) {
                                actionItemData = button.getClickAction();
                            }
                        }
                    }
                    snippetActionListener.onSecondaryAction(actionItemData);
                    return;
                }
                return;
            // Search bar snippet: sends the right button's action together with the text currently
            // typed.
            case 2:
                EdSearchBarSnippetView edSearchBarSnippetView = (EdSearchBarSnippetView) obj;
                EdSearchBarSnippetView.SearchBarInteraction searchBarInteraction = edSearchBarSnippetView.interaction;
                if (searchBarInteraction != null) {
                    EdSearchBarSnippetDataType1 searchBarData = edSearchBarSnippetView.currentData;
                    ButtonData rightButtonData;
                    if (!(searchBarData == null || (rightButtonData = searchBarData.getRightButtonData()) == null)) {
                        actionItemData = rightButtonData.getClickAction();
                    }
                    // Text is null when the search bar view is absent, so the listener must accept
                    // a null string as well as a null action.
                    if (edSearchBarSnippetView.searchBar != null) {
                        currentText = edSearchBarSnippetView.searchBar.getCurrentText();
                    } else {
                        currentText = null;
                    }
                    searchBarInteraction.onActionWithText(actionItemData, currentText);
                    return;
                }
                return;
            // Only getClass is called on the holder, so this click changes nothing.
            case 3:
                ((RecommendedSearchViewHolder) obj).getClass();
                return;
            // Story fragment: rebinds the story data on each click.
            case 4:
                ((ZStoryFragmentType8) obj).bindStoryData();
                return;
            // Share-location screen: sends the latitude and longitude at the camera's target, the
            // centre of the visible map, to the view model.
            case 5:
                ChatSdkShareLocationActivity chatSdkShareLocationActivity = (ChatSdkShareLocationActivity) obj;
                GoogleMap googleMap = chatSdkShareLocationActivity.googleMap;
                // Map, camera position and target must all be non-null; any null falls through to
                // the tracking code below.
                if (googleMap != null) {
                    CameraPosition cameraPosition = googleMap.getCameraPosition();
                    if (cameraPosition != null) {
                        LatLng latLng = cameraPosition.target;
                        if (latLng != null) {
                            ShareLocationVM shareLocationVM = chatSdkShareLocationActivity.viewModel;
                            if (shareLocationVM != null) {
                                shareLocationVM.sendLocation(latLng.latitude, latLng.longitude);
                            }
                            // Returns here even when the view model is null, so a missing view
                            // model neither sends nor tracks anything.
                            return;
                        }
                    }
                }
                // No usable map position: report which part was missing
                String isMapNull = String.valueOf(chatSdkShareLocationActivity.googleMap == null);
                // Each check re-reads googleMap, so each flag reflects its own null test; for
                // example a map with no camera position gives isMapNull false,
                // isCameraPositionNull true and LOCATION_TARGET_NULL true.
                GoogleMap mapForPosition = chatSdkShareLocationActivity.googleMap;
                String isCameraPositionNull = String.valueOf((mapForPosition != null ? mapForPosition.getCameraPosition() : null) == null);
                GoogleMap mapForTarget = chatSdkShareLocationActivity.googleMap;
                // Stays null unless both the map and its camera position exist.
                LatLng trackedTarget = null;
                if (mapForTarget != null) {
                    CameraPosition targetPosition = mapForTarget.getCameraPosition();
                    if (targetPosition != null) {
                        trackedTarget = targetPosition.target;
                    }
                }
                String isTargetNull = String.valueOf(trackedTarget == null);
                // Tracked under API_DATA_NOT_AVAILABLE with the handler's name and the three flags
                // as the strings "true" or "false", so logs show which link failed.
                ChatEventTracker.INSTANCE.trackEventWithMetadata("API_DATA_NOT_AVAILABLE", MapsKt.hashMapOf(new Pair("functionName", "sendLocationButtonOnClick"), new Pair("isMapNull", isMapNull), new Pair("isCameraPositionNull", isCameraPositionNull), new Pair("LOCATION_TARGET_NULL", isTargetNull)));
                return;
            // Chat bubble: notifies the bubble's listener with its current data, only when both
            // exist.
            case 6:
                ChatBubbleView chatBubbleView = (ChatBubbleView) obj;
                BaseBubbleData baseBubbleData = chatBubbleView.getBubbleData();
                if (baseBubbleData != null && chatBubbleView.getListener() != null) {
                    chatBubbleView.getListener().onBubbleUpdated(baseBubbleData);
                    return;
                }
                return;
            // Radio button 6: selecting is one-way, so clicking an already selected item does
            // nothing and cannot clear it.
            case 7:
                ZRadioButton6View zRadioButton6View = (ZRadioButton6View) obj;
                ZRadioButton6Data zRadioButton6Data = zRadioButton6View.getCurrentData();
                // Null data counts as unselected, so the button is still checked and the listener
                // is told, with null data.
                if (zRadioButton6Data == null || !zRadioButton6Data.isSelected()) {
                    // The data is marked selected before the listener call, so the listener reads
                    // the new state.
                    zRadioButton6View.getRadioButton().setChecked(true);
                    ZRadioButton6Data zRadioButton6Data2 = zRadioButton6View.getCurrentData();
                    if (zRadioButton6Data2 != null) {
                        zRadioButton6Data2.setSelected(true);
                    }
                    ZRadioButton6View.ZRadioButton6Interaction zRadioButton6Interaction = zRadioButton6View.getInteraction();
                    if (zRadioButton6Interaction != null) {
                        // Reads current data again after the update, so it passes the same object
                        // just marked selected, or null.
                        zRadioButton6Interaction.onRadioButtonSnippet6SelectedChanged(zRadioButton6View.getCurrentData());
                    }
                    zRadioButton6View.updateBackground();
                    return;
                }
                return;
            // Filters snippet: clicking refreshes the view.
            case 8:
                FiltersSnippetView filtersSnippetView = (FiltersSnippetView) obj;
                int i = FiltersSnippetView.DEFAULT_VALUE;
                filtersSnippetView.refresh();
                return;
            // Cases 9 to 13, 16 and the default branch share one shape: pass the view's current
            // data, possibly null, to its listener, interaction or config, and do nothing when
            // that receiver is null.
            case 9:
                ImageTextType26View imageTextType26View = (ImageTextType26View) obj;
                ImageTextType26View.ImageTextType26Listener imageTextType26Listener = imageTextType26View.listener;
                if (imageTextType26Listener != null) {
                    imageTextType26Listener.onImageTextType26ItemClicked(imageTextType26View.data);
                    return;
                }
                return;
            // Type 10 snippet: reports a click on its top button with the whole data object.
            case 10:
                ImageTextSnippetType10View imageTextSnippetType10View = (ImageTextSnippetType10View) obj;
                ImageTextInteraction imageTextInteraction = imageTextSnippetType10View.getInteraction();
                if (imageTextInteraction != null) {
                    imageTextInteraction.onV2ImageTextSnippetType10TopButtonClicked(imageTextSnippetType10View.data);
                    return;
                }
                return;
            case 11:
                V2ImageTextSnippetType46View v2ImageTextSnippetType46View = (V2ImageTextSnippetType46View) obj;
                V2ImageTextSnippetType46Listener v2ImageTextSnippetType46Listener = v2ImageTextSnippetType46View.listener;
                if (v2ImageTextSnippetType46Listener != null) {
                    v2ImageTextSnippetType46Listener.onV2ImageTextSnippetType46Clicked(v2ImageTextSnippetType46View.data);
                    return;
                }
                return;
            // Type 77 routes the click through its config object rather than a listener.
            case 12:
                V2ImageTextSnippetViewType77 v2ImageTextSnippetViewType77 = (V2ImageTextSnippetViewType77) obj;
                V2ImageTextSnippetViewType77.V2ImageTextSnippetConfigType77 v2ImageTextSnippetConfigType77 = v2ImageTextSnippetViewType77.config;
                if (v2ImageTextSnippetConfigType77 != null) {
                    v2ImageTextSnippetConfigType77.handleV2ImageTextSnippetType77Interaction(v2ImageTextSnippetViewType77.data);
                    return;
                }
                return;
            case 13:
                V3ImageTextSnippetType2View v3ImageTextSnippetType2View = (V3ImageTextSnippetType2View) obj;
                V3ImageTextSnippetType2View.Listener listener = v3ImageTextSnippetType2View.listener;
                if (listener != null) {
                    listener.onItemClicked(v3ImageTextSnippetType2View.data);
                    return;
                }
                return;
            // Type 67 and the v4 type 19 branch below forward only the data's click action, null
            // when data is absent.
            case 14:
                V3ImageTextSnippetType67View v3ImageTextSnippetType67View = (V3ImageTextSnippetType67View) obj;
                V3ImageTextSnippetType67Listener v3ImageTextSnippetType67Listener = v3ImageTextSnippetType67View.listener;
                if (v3ImageTextSnippetType67Listener != null) {
                    V3ImageTextSnippetDataType67 v3ImageTextSnippetDataType67 = v3ImageTextSnippetType67View.data;
                    if (v3ImageTextSnippetDataType67 != null) {
                        // The action is read from the data at click time, so a rebind before the
                        // click changes what is sent.
                        actionItemData = v3ImageTextSnippetDataType67.getClickAction();
                    }
                    v3ImageTextSnippetType67Listener.onV3ImageTextSnippetType67Click(actionItemData);
                    return;
                }
                return;
            case 15:
                V4ImageTextSnippetType19View v4ImageTextSnippetType19View = (V4ImageTextSnippetType19View) obj;
                V4ImageTextSnippetType19Interaction v4ImageTextSnippetType19Interaction = v4ImageTextSnippetType19View.getInteraction();
                if (v4ImageTextSnippetType19Interaction != null) {
                    V4ImageTextSnippetDataType19 v4ImageTextSnippetDataType19 = v4ImageTextSnippetType19View.getCurrentData();
                    if (v4ImageTextSnippetDataType19 != null) {
                        actionItemData = v4ImageTextSnippetDataType19.getClickAction();
                    }
                    v4ImageTextSnippetType19Interaction.onV4ImageTextSnippetType19Clicked(actionItemData);
                    return;
                }
                return;
            // Text snippet 15: forwards its current data to its interaction.
            case 16:
                TextSnippetType15View textSnippetType15View = (TextSnippetType15View) obj;
                TextSnippetType15View.TextSnippetType15Interaction textSnippetType15Interaction = textSnippetType15View.getInteraction();
                if (textSnippetType15Interaction != null) {
                    textSnippetType15Interaction.onTextSnippetType15Clicked(textSnippetType15View.getCurrentData());
                    return;
                }
                return;
            // Any selector outside 0 to 16 lands here and treats the target as a timeline snippet.
            default:
                TimelineType3Snippet timelineType3Snippet = (TimelineType3Snippet) obj;
                TimelineType3Snippet.TimelineType3Listener timelineType3Listener = timelineType3Snippet.getListener();
                if (timelineType3Listener != null) {
                    timelineType3Listener.onTimelineType3Clicked(timelineType3Snippet.getData());
                    return;
                }
                return;
        }
    }
}
