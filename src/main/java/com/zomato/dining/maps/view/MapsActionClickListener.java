/*
 * Routes a view click to one of three handlers chosen by the int given at construction. Type 0
 * tracks an icon and hands its click action to the map fragment's view model. Type 1 tracks a
 * snippet's right button and reports it to the snippet view's listener. Any other value forwards a
 * tooltip radio item's button action. The two Object fields are untyped and each branch casts them
 * to its own types, so a listener built with a type that does not match its objects throws
 * ClassCastException on click.
 */
package com.zomato.dining.maps.view;

import android.view.View;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.dining.maps.viewmodel.DiningMapsViewModel;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.tooltip.RadioButtonItems;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.init.UiInitConfig;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetType37Interaction;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetType37View;
import com.zomato.ui.lib.organisms.snippets.tooltipsnippets.OnTooltipActionListener;
import com.zomato.ui.lib.organisms.snippets.tooltipsnippets.TooltipType4SnippetView;

import co.touchlab.kermit.KermitLogger;

// Shared click listener forwarding click actions; type selects the handler.
public final class MapsActionClickListener implements View.OnClickListener {
    /**
     * Read on each click. 0 and 1 pick their own branches, and every other value falls to the
     * tooltip branch.
     */
    public final int type;
    /**
     * Its role depends on type. It is the IconData for 0, the V2ImageTextSnippetDataType37 for 1,
     * and otherwise the TooltipType4SnippetView.
     */
    public final Object target;
    /**
     * Its role depends on type. It is the DiningMapsFragment for 0, the
     * V2ImageTextSnippetType37View for 1, and otherwise the RadioButtonItems.
     */
    public final Object payload;

    public MapsActionClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AtomicInitConfig atomicInitConfig = AtomicInitConfig.instance;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (this.type) {
            case 0:
                IconData iconData = (IconData) obj2;
                // Tracking runs only when KermitLogger has a handler. The click action below is
                // handled either way.
                if (KermitLogger.getHandler() != null) {
                    DiningMapsFragment.Companion companion = DiningMapsFragment.Companion;
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(atomicInitConfig, iconData, null, 14);
                }
                DiningMapsFragment diningMapsFragment = (DiningMapsFragment) obj;
                DiningMapsViewModel diningMapsViewModel = diningMapsFragment.viewModel;
                // If the fragment has no view model yet, the click is dropped without effect.
                if (diningMapsViewModel != null) {
                    diningMapsViewModel.handleMapClickActions(iconData.getClickAction(), diningMapsFragment.getActivity());
                    return;
                }
                return;
            case 1:
                V2ImageTextSnippetDataType37 v2ImageTextSnippetDataType37 = (V2ImageTextSnippetDataType37) obj2;
                int spacing = V2ImageTextSnippetType37View.DEFAULT_SPACING;
                ButtonData rightButton = v2ImageTextSnippetDataType37.getRightButton();
                // Without a right button, neither tracking nor the listener call happens.
                if (rightButton != null) {
                    // Tracking is skipped when the button opts out or UiInitConfig has no
                    // instance, but the listener is still notified.
                    if (!rightButton.disableClickTracking()) {
                        if (UiInitConfig.instance != null) {
                            TrackingProvider.TrackingProviderDefaults.trackEventWithName(atomicInitConfig, rightButton, null, 14);
                        }
                    }
                    V2ImageTextSnippetType37View v2ImageTextSnippetType37View = (V2ImageTextSnippetType37View) obj;
                    V2ImageTextSnippetType37Interaction listener = v2ImageTextSnippetType37View.listener;
                    if (listener != null) {
                        // The listener gets the view's own data field, read at click time,
                        // together with the button's click action.
                        listener.onV2ImageTextSnippetType37RightButtonClicked(v2ImageTextSnippetType37View.data, rightButton.getClickAction());
                        return;
                    }
                    return;
                }
                return;
            default:
                TooltipType4SnippetView tooltipType4SnippetView = (TooltipType4SnippetView) obj2;
                OnTooltipActionListener onTooltipActionListener = tooltipType4SnippetView.getInteraction();
                // If the tooltip view has no interaction, the click is ignored.
                if (onTooltipActionListener != null) {
                    ActionItemData actionItemData = ((RadioButtonItems) obj).getClickAction();
                    Object actionData;
                    if (actionItemData != null) {
                        actionData = actionItemData.getActionData();
                    } else {
                        actionData = null;
                    }
                    ButtonData buttonData;
                    // The action data is passed on only when it is a ButtonData. A missing action,
                    // a null action data or any other data type all result in onActionClick(null).
                    if (actionData instanceof ButtonData) {
                        buttonData = (ButtonData) actionData;
                    } else {
                        buttonData = null;
                    }
                    onTooltipActionListener.onActionClick(buttonData != null ? buttonData.getClickAction() : null);
                    return;
                }
                return;
        }
    }
}
