/*
 * Dispatches a click to one of twenty-one branches, chosen by an integer code fixed at
 * construction. Each branch casts the stored target to the type that code expects. Most branches
 * read the view's current data, pull a click action or payload out of it, and hand it to the
 * view's interaction or listener. They do nothing when that listener is null. Cases 4 and 18 also
 * send a tracking event through AtomicInitConfig.INSTANCE. The default branch submits an OTP from
 * whichever input is visible. The code and target must match, since a mismatched pair fails with
 * ClassCastException only at click time.
 */
package com.application.zomato.eduikit.accordiansnippet.type1;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import co.touchlab.kermit.h_2;

import com.application.zomato.eduikit.base.atoms.EdToggleButtonData;
import com.application.zomato.eduikit.imagetext.type18.EdImageTextSnippetDataType18;
import com.application.zomato.eduikit.imagetext.type18.ImageTextType18ViewHolder;
import com.application.zomato.eduikit.imagetext.type31.DTImageTextSnippetDataType31;
import com.application.zomato.eduikit.imagetext.type31.ImageTextSnippetView;
import com.application.zomato.eduikit.navigation.type4.NavigationHeaderSnippetType4View;
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.quavaren.snippetregistrykt.protos.ToggleButtonState;
import com.google.android.material.textfield.TextInputLayout;
import com.zomato.android.zcommons.clickAction.FLOW_TYPE;
import com.zomato.android.zcommons.fragment.BaseCommonsKitLazyStubFragment;
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment;
import com.zomato.android.zcommons.search.renderers.AutoSuggestDeeplinkRenderer;
import com.zomato.android.zcommons.search.viewholders.DeeplinkViewHolder;
import com.zomato.android.zcommons.zStories.ZStoriesViewCallbacks;
import com.zomato.android.zcommons.zStories.ZStoryFragmentType8;
import com.zomato.chatsdk.activities.ChatSdkShareLocationActivity;
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker;
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData;
import com.zomato.chatsdk.chatuikit.snippets.ChatBubbleView;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;
import com.zomato.ui.lib.organisms.snippets.cart.cartItem.CartItemSnippetDataType1;
import com.zomato.ui.lib.organisms.snippets.cart.cartItem.CartItemSnippetType1;
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1.MastHeadVideoType1VH;
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7.InteractiveType7Snippet;
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ImageTextType25Snippet;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ImageTextSnippetType10View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ImageTextInteraction;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type45.ImageTextType45Listener;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type45.ImageTextType45Snippet;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.ImageTextSnippetInteraction;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.ImageTextSnippetType41View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.V3ImageTextSnippetDataType41;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.ImageTextSnippetType66View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextSnippetDataType66;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type18.tab.ZV2ResCard18TabView;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15View;
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineDataType3;
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3Snippet;

import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity;

// Click listener shared by several views; actionType selects the target type and its handling.
public final class EdAccordionClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick. Values 0 to 19 pick a named case. Every other value,
     * negatives included, falls through to the OTP default.
     */
    public final int actionType;
    /**
     * Its concrete type must match actionType. onClick casts it unchecked, so a mismatch surfaces
     * only when the view is clicked.
     */
    public final Object target;

    /**
     * The caller supplies both target and code, and nothing here checks that they agree.
     */
    public EdAccordionClickListener(Object obj, int i) {
        this.actionType = i;
        this.target = obj;
    }

    /**
     * Fixes the code to 5 and keeps the view holder as the target.
     */
    public EdAccordionClickListener(DeeplinkViewHolder deeplinkViewHolder, String str, AutoSuggestDeeplinkRenderer.Data data, ActionItemData actionItemData) {
        this.actionType = 5;
        this.target = deeplinkViewHolder;
    }

    @Override
    public final void onClick(View view) {

        // Shared slot for the click action that several cases extract. It stays null when any link
        // in the data chain is missing, and that null is still passed on to the callback.
        ActionItemData clickAction = null;
        // Passed as the tracking provider in cases 4 and 18.
        final AtomicInitConfig algoliaProvider = AtomicInitConfig.INSTANCE;
        // Each case returns right after its handler, so exactly one branch runs per click.
        switch (this.actionType) {
            case 0:
                AccordionSnippetView accordionSnippetView = (AccordionSnippetView) this.target;
                EdAccordionSnippetDataType1 edAccordionSnippetDataType1 = accordionSnippetView.data;
                if (edAccordionSnippetDataType1 != null) {
                    EdToggleButtonData topContainerTopRightButtonData = edAccordionSnippetDataType1.getTopContainerTopRightButtonData();
                    if (topContainerTopRightButtonData != null) {
                        EdAccordionSnippetDataType1 edAccordionSnippetDataType12 = accordionSnippetView.data;
                        // The state is read through a second null-checked chain on the same data
                        // field, so it sees the same button object as the outer check.
                        Object currentState = null;
                        if (edAccordionSnippetDataType12 != null) {
                            EdToggleButtonData topContainerTopRightButtonData2 = edAccordionSnippetDataType12.getTopContainerTopRightButtonData();
                            if (topContainerTopRightButtonData2 != null) {
                                currentState = topContainerTopRightButtonData2.getCurrentState();
                            }
                        }
                        // Toggle rule: SELECTED becomes UNSELECTED, while UNSELECTED, null or any
                        // other state becomes SELECTED. For example, a button whose state is null
                        // ends up SELECTED.
                        ToggleButtonState toggleButtonState2 = ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED;
                        if (currentState == toggleButtonState2) {
                            toggleButtonState2 = ToggleButtonState.TOGGLE_BUTTON_STATE_UNSELECTED;
                        }
                        topContainerTopRightButtonData.setCurrentState(toggleButtonState2);
                    }
                }
                // Refresh runs even when data or the button is null, so the view always redraws
                // from the state it now holds.
                accordionSnippetView.refresh();
                return;
            case 1:
                // Forwards the snippet's click action, or null when there is no current data.
                // Nothing happens without an interaction.
                ImageTextType18ViewHolder imageTextType18ViewHolder = (ImageTextType18ViewHolder) this.target;
                ImageTextType18ViewHolder.ToggleInteraction toggleInteraction = imageTextType18ViewHolder.interaction;
                if (toggleInteraction != null) {
                    EdImageTextSnippetDataType18 edImageTextSnippetDataType18 = imageTextType18ViewHolder.currentData;
                    if (edImageTextSnippetDataType18 != null) {
                        clickAction = edImageTextSnippetDataType18.getClickAction();
                    }
                    toggleInteraction.onActionClick2(clickAction);
                    return;
                }
                return;
            case 2:
                // Takes the action from the subtitle1 icon. Missing data or a missing icon sends
                // null to onActionClick.
                ImageTextSnippetView imageTextSnippetView = (ImageTextSnippetView) this.target;
                ImageTextSnippetView.Interaction interaction = imageTextSnippetView.interaction;
                if (interaction != null) {
                    DTImageTextSnippetDataType31 dTImageTextSnippetDataType31 = imageTextSnippetView.data;
                    if (dTImageTextSnippetDataType31 != null) {
                        IconData subtitle1Icon = dTImageTextSnippetDataType31.getSubtitle1Icon();
                        if (subtitle1Icon != null) {
                            clickAction = subtitle1Icon.getClickAction();
                        }
                    }
                    interaction.onActionClick(clickAction);
                    return;
                }
                return;
            case 3:
                // Only signals the search toggle; no snippet data is read.
                NavigationHeaderSnippetType4View.NavigationHeaderInteraction navigationHeaderInteraction = ((NavigationHeaderSnippetType4View) this.target).interaction;
                if (navigationHeaderInteraction != null) {
                    navigationHeaderInteraction.onSearchToggled();
                    return;
                }
                return;
            case 4:
                HomeListGenericHeaderFragment homeListGenericHeaderFragment = (HomeListGenericHeaderFragment) this.target;
                // Walks from the bottom button to its current ButtonData and then its click
                // action. Any null along the way skips the action but not the tracking below.
                ZButton zButton = homeListGenericHeaderFragment.getBottomButton();
                if (zButton != null) {
                    ButtonData currentData = zButton.getCurrentData();
                    if (currentData != null) {
                        ActionItemData clickAction2 = currentData.getClickAction();
                        if (clickAction2 != null) {
                            // The click action runs only when the fragment is attached and its
                            // activity is neither finishing nor destroyed. An activity that is
                            // closing therefore gets no action.
                            Fragment fragment = homeListGenericHeaderFragment.isAdded() ? homeListGenericHeaderFragment : null;
                            if (fragment != null) {
                                Activity activity = fragment.getActivity();
                                if (activity != null) {
                                    boolean z = !activity.isFinishing();
                                    // Both checks are evaluated because of the single &. With
                                    // plain booleans the result equals that of &&.
                                    if (z & !activity.isDestroyed()) {
                                        homeListGenericHeaderFragment.handleClickAction(clickAction2, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER);
                                    }
                                }
                            }
                        }
                    }
                }
                // Tracking is independent of the block above. It fires whenever h_2.b is non-null,
                // even if the click action was skipped. It passes the button's current data, or
                // null when there is no button.
                if (h_2.b != null) {
                    ZButton zButton2 = homeListGenericHeaderFragment.getBottomButton();
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(algoliaProvider, zButton2 != null ? zButton2.getCurrentData() : null, null, 14);
                }
                return;
            case 5:
                DeeplinkViewHolder deeplinkViewHolder = (DeeplinkViewHolder) this.target;
                int i = DeeplinkViewHolder.DEFAULT_INDEX;
                deeplinkViewHolder.getClass();
                return;
            case 6:
                ZStoryFragmentType8 fragmentGoVerticalType8 = (ZStoryFragmentType8) this.target;
                // Reports an impression of the story data to the host, if a host is attached.
                ZStoriesViewCallbacks zStoriesViewCallbacks = fragmentGoVerticalType8.getHost();
                if (zStoriesViewCallbacks != null) {
                    zStoriesViewCallbacks.trackImpression(fragmentGoVerticalType8.getStoryData());
                    return;
                }
                return;
            case 7:
                ChatSdkShareLocationActivity.Companion companion = ChatSdkShareLocationActivity.Companion;
                // The event is logged before location updates are requested, with the request flag
                // set to true.
                ChatEventTracker.trackEvent("LOCATION_MY_LOCATION_CLICKED");
                ((ChatSdkShareLocationActivity) this.target).requestLocationUpdates(true);
                return;
            case 8:
                ChatBubbleView chatBubbleView = (ChatBubbleView) this.target;
                // The listener is notified first, then the bottom container data is cleared and
                // the container redrawn. Bubble data is fetched again after the listener call, so
                // the clear applies to whatever the view holds at that point. Nothing happens if
                // the view has no bubble data.
                BaseBubbleData baseBubbleData = chatBubbleView.getBubbleData();
                if (baseBubbleData != null) {
                    ChatBubbleView.BubbleListener bubbleListener = chatBubbleView.getListener();
                    if (bubbleListener != null) {
                        bubbleListener.onBubbleLongPress(baseBubbleData);
                    }
                    BaseBubbleData baseBubbleData2 = chatBubbleView.getBubbleData();
                    if (baseBubbleData2 != null) {
                        baseBubbleData2.setBottomContainerData(null);
                    }
                    chatBubbleView.updateBottomContainer();
                    return;
                }
                return;
            case 9:
                CartItemSnippetType1 cartItemSnippetType1 = (CartItemSnippetType1) this.target;
                CartItemSnippetType1.CartItemInteraction cartItemInteraction = cartItemSnippetType1.getInteraction();
                if (cartItemInteraction != null) {
                    // Passes the button's click action, or null when data or button is missing,
                    // but only if an interaction is set.
                    CartItemSnippetDataType1 cartItemSnippetDataType1 = cartItemSnippetType1.getCurrentData();
                    if (cartItemSnippetDataType1 != null) {
                        ButtonData buttonData2 = cartItemSnippetDataType1.getButtonData();
                        if (buttonData2 != null) {
                            clickAction = buttonData2.getClickAction();
                        }
                    }
                    cartItemInteraction.onCartItemSnippetType1ButtonClicked(clickAction);
                    return;
                }
                return;
            case 10:
                ((MastHeadVideoType1VH) this.target).toggleSound((MastHeadVideoType1VH) this.target);
                return;
            case 11:
                InteractiveType7Snippet interactiveType7Snippet = (InteractiveType7Snippet) this.target;
                // Flips the check box only while it is enabled; a disabled box ignores the click.
                if (interactiveType7Snippet.checkBox.isEnabled()) {
                    CompoundButton compoundButton = interactiveType7Snippet.checkBox;
                    if (compoundButton != null) {
                        compoundButton.setChecked(!compoundButton.isChecked());
                        return;
                    }
                    return;
                }
                return;
            case 12:
                // Cases 12 to 14 forward the snippet's whole data object, not a click action, to
                // its listener.
                ImageTextType25Snippet imageTextType25Snippet = (ImageTextType25Snippet) this.target;
                ImageTextType25Snippet.ImageTextType25Listener imageTextType25Listener = imageTextType25Snippet.listener;
                if (imageTextType25Listener != null) {
                    imageTextType25Listener.onImageTextType25Click(imageTextType25Snippet.data);
                    return;
                }
                return;
            case 13:
                ImageTextSnippetType10View imageTextSnippetType10View = (ImageTextSnippetType10View) this.target;
                // Sends the snippet's data to the right-action-2 callback. Nothing runs without an
                // interaction.
                ImageTextInteraction imageTextType10Interaction = imageTextSnippetType10View.getInteraction();
                if (imageTextType10Interaction != null) {
                    imageTextType10Interaction.onV2ImageTextType10RightAction2Click(imageTextSnippetType10View.data);
                    return;
                }
                return;
            case 14:
                ImageTextType45Snippet imageTextType45Snippet = (ImageTextType45Snippet) this.target;
                ImageTextType45Listener imageTextType45Listener = imageTextType45Snippet.listener;
                if (imageTextType45Listener != null) {
                    imageTextType45Listener.onZV2ImageTextSnippetType45Clicked(imageTextType45Snippet.data);
                    return;
                }
                return;
            case 15:
                ImageTextSnippetType41View imageTextSnippetType41View = (ImageTextSnippetType41View) this.target;
                V3ImageTextSnippetDataType41 v3ImageTextSnippetDataType41 = imageTextSnippetType41View.getSnippetData();
                // Returns early unless both the snippet data and its click action exist. The
                // interaction then receives the full data, not just the action.
                if (v3ImageTextSnippetDataType41 == null || v3ImageTextSnippetDataType41.getClickAction() == null) {
                    return;
                }
                ImageTextSnippetInteraction imageTextSnippetInteraction = imageTextSnippetType41View.getInteraction();
                if (imageTextSnippetInteraction != null) {
                    imageTextSnippetInteraction.onV3ImageTextSnippetType41Click(imageTextSnippetType41View.getSnippetData());
                    return;
                }
                return;
            case 16:
                ImageTextSnippetType66View imageTextSnippetType66View = (ImageTextSnippetType66View) this.target;
                com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.ImageTextSnippetInteraction imageTextSnippetInteraction2 = imageTextSnippetType66View.getInteraction();
                if (imageTextSnippetInteraction2 != null) {
                    // Uses the right icon's action, sending null when data or icon is absent.
                    V3ImageTextSnippetDataType66 v3ImageTextSnippetDataType66 = imageTextSnippetType66View.data;
                    if (v3ImageTextSnippetDataType66 != null) {
                        IconData rightIcon = v3ImageTextSnippetDataType66.getRightIcon();
                        if (rightIcon != null) {
                            clickAction = rightIcon.getClickAction();
                        }
                    }
                    imageTextSnippetInteraction2.onV3ImageTextSnippetType66Click(clickAction);
                    return;
                }
                return;
            case 17:
                ZV2ResCard18TabView zV2ResCard18TabView = (ZV2ResCard18TabView) this.target;
                // Forwards the tab's bound data to the tab click listener, if one is set.
                ZV2ResCard18TabView.OnTabClickListener onTabClickListener = zV2ResCard18TabView.getClickListener();
                if (onTabClickListener != null) {
                    onTabClickListener.onTabClick(zV2ResCard18TabView.getBoundData());
                    return;
                }
                return;
            case 18:
                TextSnippetType15View textSnippetType15View = (TextSnippetType15View) this.target;
                TextSnippetType15View.TextSnippetType15Interaction textSnippetType15Interaction = textSnippetType15View.getInteraction();
                if (textSnippetType15Interaction != null) {
                    // The interaction call and the tracking below are independent. The interaction
                    // gets the current data even when it is null.
                    textSnippetType15Interaction.onTextSnippetType15RightButton2Clicked(textSnippetType15View.getCurrentData());
                }
                TextSnippetType15Data textSnippetType15Data = textSnippetType15View.getCurrentData();
                if (textSnippetType15Data != null) {
                    BaseTrackingData rightButton2Data = textSnippetType15Data.getRightButton2Data();
                    // Tracking needs three things: right button 2 data is present, click tracking
                    // is not disabled on it, and h_2.b is non-null.
                    if (rightButton2Data != null && !rightButton2Data.disableClickTracking() && h_2.b != null) {
                        TextSnippetType15Data textSnippetType15Data2 = textSnippetType15View.getCurrentData();
                        TrackingProvider.TrackingProviderDefaults.trackEventWithName(algoliaProvider, textSnippetType15Data2 != null ? textSnippetType15Data2.getRightButton2Data() : null, null, 14);
                    }
                }
                return;
            case 19:
                TimelineType3Snippet timelineType3Snippet = (TimelineType3Snippet) this.target;
                TimelineType3Snippet.TimelineType3Listener timelineType3Listener = timelineType3Snippet.getListener();
                if (timelineType3Listener != null) {
                    // The right button is passed as is; it is null when the listener exists but
                    // the data does not.
                    ButtonData rightButton = null;
                    TimelineDataType3 timelineDataType3 = timelineType3Snippet.getData();
                    if (timelineDataType3 != null) {
                        rightButton = timelineDataType3.getRightButton();
                    }
                    timelineType3Listener.onTimelineType3RightButtonClicked(rightButton);
                    return;
                }
                return;
            default:
                // Reached for any code outside 0 to 19, including negatives.
                NativeOTPActivity nativeOTPActivity = (NativeOTPActivity) this.target;
                // 0 is View.VISIBLE. If the input field is absent or not visible (for example
                // GONE), the OTP is read from the plain edit box instead. An empty box still
                // submits an empty string.
                if (nativeOTPActivity.getOtpInputField() == null || nativeOTPActivity.getOtpInputField().getVisibility() != 0) {
                    AppCompatEditText k = nativeOTPActivity.getOtpEditBox();
                    if (k != null) {
                        Editable text = k.getText();
                        if (text != null) {
                            nativeOTPActivity.submitOtp(text.toString());
                            return;
                        }
                        return;
                    }
                    return;
                }
                // In the visible-field path the text comes from the layout's inner EditText. No
                // submit happens when that EditText or its text is null.
                TextInputLayout otpInputField = nativeOTPActivity.getOtpInputField();
                if (otpInputField != null) {
                    EditText editText = otpInputField.getEditText();
                    Editable text2 = editText != null ? editText.getText() : null;
                    if (text2 != null) {
                        nativeOTPActivity.submitOtp(text2.toString());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
