/*
 * One OnClickListener class serves several unrelated click sites, selected by actionType. The
 * constructor stores the type, a target and a data object. On each click, the matching switch
 * branch casts both objects to the types it expects and forwards the click to a listener, view
 * model or action resolver. A target or data object of the wrong type for its actionType throws
 * ClassCastException when clicked.
 */
package com.application.zomato.eduikit.navigation.type1;

import android.animation.AnimatorInflater;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import co.touchlab.kermit.h_2;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler;
import com.zomato.android.zcommons.clickAction.FLOW_TYPE;
import com.zomato.dining.clickAction.DiningClickActions;
import com.zomato.dining.search.view.DiningSearchV14Fragment;
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment;
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageBottomContainer;
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusPageViewModel;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider.TrackingProviderDefaults;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;
import com.zomato.ui.lib.data.action.AddBottomViewActionData;
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2.AddRatingSnippetType2Interaction;
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2.AddRatingSnippetType2View;
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownSnippet;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.V3ImageTextSnippetType6Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.V3ImageTextSnippetType6View;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.BottomContainerData;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ResCardType12View;
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6View;

import ticketnew.android.ui.R;

public final class NavigationType1ClickHandler implements android.view.View.OnClickListener {
    /**
     * Payload for the click, such as an IconData, ActionItemData, a View or a snippet view,
     * depending on actionType.
     */
    public final Object data;
    /**
     * Object the click is delivered to, such as a snippet view, fragment or listener; only case 1
     * and the default branch tolerate null.
     */
    public final Object target;
    /**
     * Selects the switch branch: 0 to 6 are handled explicitly, and any other value takes the
     * ticket-snippet default.
     */
    public final int actionType;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Used as the receiver for tracking in cases 3 and 5. Case 3 may null it locally before
        // use.
        AtomicInitConfig config = AtomicInitConfig.config;
        Activity activity = null;
        Object fallback = null;
        Object clickData = this.data;
        Object clickTarget = this.target;
        switch (this.actionType) {
            // Header icon: the target is the header snippet and the data is its IconData,
            // forwarded only when an interaction is set.
            case 0:
                EdNavigationHeaderSnippetType1.Interaction interaction = ((EdNavigationHeaderSnippetType1) clickTarget).interaction;
                if (interaction != null) {
                    interaction.onIconClick((IconData) clickData);
                }
                return;
            // Resolves an ActionItemData through DiningClickActions only when the fragment is
            // non-null and added, and its activity exists and is neither finishing nor destroyed.
            case 1:
                DiningSearchV14Fragment.Companion factory = DiningSearchV14Fragment.Companion;
                Fragment fragment = (DiningSearchV14Fragment) clickTarget;
                if (fragment != null) {
                    if (!fragment.isAdded()) {
                        fragment = null;
                    }
                    if (fragment != null) {
                        Activity activity2 = fragment.getActivity();
                        if (activity2 != null) {
                            // Uses non-short-circuit &, so both checks run; an activity that is
                            // finishing but not destroyed gives false & true = false and leaves
                            // activity null.
                            if (!activity2.isFinishing() & (activity2.isDestroyed() ^ true)) {
                                activity = activity2;
                            }
                            if (activity != null) {
                                DiningClickActions.instance.handleClickAction((ActionItemData) clickData, activity, null, null, null, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER, null, null);
                            }
                        }
                    }
                }
                return;
            // The target is the status fragment and the data is its bottom container. A null
            // container sends null to both view model calls instead of skipping them.
            case 2:
                ZPayDiningStatusFragment zPayDiningStatusFragment = (ZPayDiningStatusFragment) clickTarget;
                ZPayDiningStatusPageViewModel zPayDiningStatusPageViewModel = zPayDiningStatusFragment.viewModel;
                ZPayDiningStatusPageBottomContainer zPayDiningStatusPageBottomContainer = (ZPayDiningStatusPageBottomContainer) clickData;
                if (zPayDiningStatusPageViewModel != null) {
                    zPayDiningStatusPageViewModel.onButtonClicked(zPayDiningStatusPageBottomContainer != null ? zPayDiningStatusPageBottomContainer.getButton() : null);
                }
                // The view model is read again here, so the second call is skipped if the field is
                // null at this point.
                ZPayDiningStatusPageViewModel zPayDiningStatusPageViewModel2 = zPayDiningStatusFragment.viewModel;
                if (zPayDiningStatusPageViewModel2 != null) {
                    ActionItemData clickAction = null;
                    if (zPayDiningStatusPageBottomContainer != null) {
                        ButtonData button = zPayDiningStatusPageBottomContainer.getButton();
                        if (button != null) {
                            clickAction = button.getClickAction();
                        }
                    }
                    // Called after onButtonClicked, with the button's click action, or null when
                    // the container or button is missing.
                    zPayDiningStatusPageViewModel2.onActionClicked(clickAction, null);
                }
                return;
            // The target is the action data and the data is the rating view. Nothing happens
            // unless the button and its click action both exist.
            case 3:
                AddBottomViewActionData addBottomViewActionData = (AddBottomViewActionData) clickTarget;
                ButtonData buttonData = addBottomViewActionData.getButtonData();
                if (buttonData != null) {
                    ActionItemData clickAction2 = buttonData.getClickAction();
                    if (clickAction2 != null) {
                        AddRatingSnippetType2Interaction addRatingSnippetType2Interaction = ((AddRatingSnippetType2View) clickData).getInteraction();
                        if (addRatingSnippetType2Interaction != null) {
                            addRatingSnippetType2Interaction.onAddRatingSnippetType2BottomButtonClicked(clickAction2);
                        }
                        // Tracking is skipped when AtomicContextHolder.logger is null, by dropping
                        // the local config.
                        if (AtomicContextHolder.logger == null) {
                            config = null;
                        }
                        if (config != null) {
                            TrackingProviderDefaults.trackEventWithName(config, addBottomViewActionData.getButtonData(), null, 14);
                        }
                    }
                }
                return;
            // Chip removal: the data is the chip View and must be non-null, because getTag is
            // called on it even when flowLayout is null.
            case 4:
                DropdownSnippet dropdownSnippet = (DropdownSnippet) clickTarget;
                ViewGroup viewGroup = dropdownSnippet.flowLayout;
                View view2 = (View) clickData;
                if (viewGroup != null) {
                    viewGroup.removeView(view2);
                }
                Object tag = view2.getTag();
                // A non-String tag, or no tag, passes null to onChipRemoved.
                if (tag instanceof String) {
                    fallback = tag;
                }
                dropdownSnippet.onChipRemoved((String) fallback);
                return;
            // Tracks the button click unless the button data disables click tracking or h_2.b is
            // null. It then notifies the listener with the clicked action and current data, and
            // resets the container's state list animator on every click.
            case 5:
                V3ImageTextSnippetType6View v3ImageTextSnippetType6View = (V3ImageTextSnippetType6View) clickTarget;
                V3ImageTextSnippetType6Data v3ImageTextSnippetType6Data = v3ImageTextSnippetType6View.data;
                if (v3ImageTextSnippetType6Data != null) {
                    BaseTrackingData buttonData2 = v3ImageTextSnippetType6Data.getButtonData();
                    if (buttonData2 != null) {
                        if (!buttonData2.disableClickTracking() && h_2.b != null) {
                            V3ImageTextSnippetType6Data v3ImageTextSnippetType6Data2 = v3ImageTextSnippetType6View.data;
                            // The data field is read again for the tracked payload; the null check
                            // keeps the call valid if the field is null at this point.
                            TrackingProviderDefaults.trackEventWithName(config, v3ImageTextSnippetType6Data2 != null ? v3ImageTextSnippetType6Data2.getButtonData() : null, null, 14);
                        }
                    }
                }
                V3ImageTextSnippetType6View.ButtonClickListener buttonClickListener = v3ImageTextSnippetType6View.interaction;
                if (buttonClickListener != null) {
                    V3ImageTextSnippetType6Data v3ImageTextSnippetType6Data3 = v3ImageTextSnippetType6View.data;
                    buttonClickListener.onV3ImageTextSnippetType6ButtonClicked((ActionItemData) clickData, v3ImageTextSnippetType6Data3);
                }
                v3ImageTextSnippetType6View.bottomButtonContainer.setStateListAnimator(AnimatorInflater.loadStateListAnimator(v3ImageTextSnippetType6View.getContext(), R.animator.sushi_text_button_click_animator));
                return;
            // Bottom-container click: forwarded only when the card has data and an interaction.
            // The data must be a non-null BottomContainerData, or its getClickAction throws.
            case 6:
                ResCardType12View resCardType12View = (ResCardType12View) clickTarget;
                if (resCardType12View.getCardData() != null) {
                    ResCardType12View.InteractionListener interactionListener = resCardType12View.getInteraction();
                    if (interactionListener != null) {
                        interactionListener.onZV2ResType12BottomContainerClicked(((BottomContainerData) clickData).getClickAction());
                    }
                }
                return;
            // Any actionType outside 0 to 6. The target is an optional listener, and the data is
            // the ticket view whose snippet data is passed on; a null listener makes the click do
            // nothing.
            default:
                TicketSnippetType6View.TicketSnippetType6Listener ticketSnippetType6Listener = (TicketSnippetType6View.TicketSnippetType6Listener) clickTarget;
                if (ticketSnippetType6Listener != null) {
                    ticketSnippetType6Listener.onTicketSnippetType6BottomButtonClicked(((TicketSnippetType6View) clickData).getSnippetData());
                    return;
                }
                int i2 = TicketSnippetType6View.DEFAULT_VALUE;
                return;
        }
    }

    /**
     * Argument order is (actionType, target, data), which differs from the order the fields are
     * declared in.
     */
    public NavigationType1ClickHandler(int i, Object obj, Object obj2) {
        this.actionType = i;
        this.target = obj;
        this.data = obj2;
    }
}
