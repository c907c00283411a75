/*
 * Dispatches a click to one of six handlers chosen by the int given at construction. The handlers
 * cover ResPageV2Fragment, TrBookingFragment, ZGalleryV2Fragment, two snippet views and a
 * RetryV2BottomSheetFragment. Most branches pull an ActionItemData out of a nested data object,
 * checking for nulls along the way, and hand it to the owner that executes it. Some branches also
 * send a tracking event when KermitLogger has a handler. The untyped target and payload are cast
 * per branch, so the type value must match the objects supplied at construction.
 */
package com.zomato.dining.resPageV2;

import android.view.View;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment;
import com.zomato.dining.zGalleryV2.view.ZGalleryV2Fragment;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.V2ImageTextSnippetDataType29;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.V2ImageTextSnippetType29Listener;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.V2ImageTextSnippetType29View;
import com.zomato.ui.lib.organisms.snippets.ticket.type11.TicketSnippetType11Listener;
import com.zomato.ui.lib.organisms.snippets.ticket.type11.TicketSnippetType11View;

import co.touchlab.kermit.KermitLogger;

import java.util.List;

import payments.zomato.paymentkit.retryv2.data.RetrySheetBottomContainer;
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment;
import payments.zomato.paymentkit.retryv2.viewmodel.RetryV2View;

// Shared click listener forwarding click actions; type selects the handler.
public final class ResPageActionClickListener implements View.OnClickListener {
    /**
     * 0 to 4 pick their own branches. Any other value is handled as the retry sheet branch.
     */
    public final int type;
    /**
     * Its type varies by branch. It is the IconData for 0, the fragment for 1, 2 and the default
     * branch, a view for 3, and a listener for 4.
     */
    public final Object target;
    /**
     * Its type varies by branch. It is the fragment for 0, container or button data for 1, 2 and
     * the default branch, item data for 3, and the ticket view for 4.
     */
    public final Object payload;

    public ResPageActionClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        List<ActionItemData> secondaryClickActions;
        AtomicInitConfig atomicInitConfig = AtomicInitConfig.instance;
        // Starts null. Branches that find no action pass this null on rather than skipping the
        // call.
        ActionItemData actionItemData = null;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (this.type) {
            case 0:
                ResPageV2Fragment.Companion companion = ResPageV2Fragment.Companion;
                IconData iconData = (IconData) obj2;
                if (KermitLogger.getHandler() != null) {
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(atomicInitConfig, iconData, null, 14);
                }
                ActionItemData clickAction = iconData.getClickAction();
                ResPageV2Fragment resPageV2Fragment = (ResPageV2Fragment) obj;
                // The icon's action is handled with the fragment's activity, and the two trailing
                // arguments are passed as null.
                resPageV2Fragment.handleClickAction(clickAction, resPageV2Fragment.getActivity(), null, null);
                return;
            case 1:
                TrBookingFragment.Companion companion2 = TrBookingFragment.Companion;
                // Haptic feedback fires before any action, so the tap is felt even when the button
                // carries no click action.
                view.performHapticFeedback(3);
                com.zomato.dining.trBookingFlowV2.BottomContainerData bottomContainerData = (com.zomato.dining.trBookingFlowV2.BottomContainerData) obj;
                ButtonData buttonData = bottomContainerData.getButtonData();
                if (buttonData != null) {
                    // A missing button leaves actionItemData null, and handleAction still receives
                    // that null.
                    actionItemData = buttonData.getClickAction();
                }
                TrBookingFragment trBookingFragment = (TrBookingFragment) obj2;
                // The primary action runs first, followed by each secondary action in list order.
                // For example, a button with action A and secondaries [B, C] runs A, then B, then
                // C.
                trBookingFragment.handleAction(actionItemData, null, null);
                ButtonData buttonData2 = bottomContainerData.getButtonData();
                if (!(buttonData2 == null || (secondaryClickActions = buttonData2.getSecondaryClickActions()) == null)) {
                    for (ActionItemData secondaryClickAction : secondaryClickActions) {
                        trBookingFragment.handleAction(secondaryClickAction, null, null);
                    }
                }
                // Tracking comes last, after every action, and re-reads the button data from the
                // container.
                if (KermitLogger.getHandler() != null) {
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(atomicInitConfig, bottomContainerData.getButtonData(), null, 14);
                    return;
                }
                return;
            case 2:
                ZGalleryV2Fragment.Companion companion3 = ZGalleryV2Fragment.Companion;
                // Here the payload is the ButtonData and the target is the gallery fragment.
                ActionItemData clickAction2 = ((ButtonData) obj).getClickAction();
                ((ZGalleryV2Fragment) obj2).handleClickActions(clickAction2);
                return;
            case 3:
                // Only the listener is null-checked. The item data is forwarded unchanged.
                V2ImageTextSnippetType29Listener listener = ((V2ImageTextSnippetType29View) obj2).listener;
                if (listener != null) {
                    listener.onV2Type29ItemClicked((V2ImageTextSnippetDataType29) obj);
                    return;
                }
                return;
            case 4:
                // In this branch the target is the listener itself and the payload is the ticket
                // view. The listener receives the view's data read at click time.
                TicketSnippetType11Listener ticketSnippetType11Listener = (TicketSnippetType11Listener) obj2;
                if (ticketSnippetType11Listener != null) {
                    TicketSnippetType11View ticketSnippetType11View = (TicketSnippetType11View) obj;
                    ticketSnippetType11Listener.onTicketSnippetType11BottomButtonClicked(ticketSnippetType11View.getData());
                    return;
                }
                TicketSnippetType11View.Companion spacing = TicketSnippetType11View.Companion;
                return;
            default:
                RetryV2BottomSheetFragment retryV2BottomSheetFragment = (RetryV2BottomSheetFragment) obj2;
                RetryV2View retryV2View = retryV2BottomSheetFragment.getViewModel();
                // The suffix icon's action is resolved through four optional levels. A null at any
                // level results in handleClickAction(null).
                if (retryV2View != null) {
                    RetrySheetBottomContainer retrySheetBottomContainer = (RetrySheetBottomContainer) obj;
                    if (retrySheetBottomContainer != null) {
                        ImageTextCheckBox3Data bottomCheckboxContainer = retrySheetBottomContainer.getBottomCheckboxContainer();
                        if (bottomCheckboxContainer != null) {
                            TextData titleData = bottomCheckboxContainer.getTitleData();
                            if (titleData != null) {
                                IconData suffixIcon = titleData.getSuffixIcon();
                                if (suffixIcon != null) {
                                    actionItemData = suffixIcon.getClickAction();
                                }
                            }
                        }
                    }
                    retryV2View.handleClickAction(actionItemData);
                }
                // The view model is fetched again, and refreshScreen runs after the action. This
                // happens even when the first lookup returned no view model.
                RetryV2View retryV2View2 = retryV2BottomSheetFragment.getViewModel();
                if (retryV2View2 != null) {
                    retryV2View2.refreshScreen();
                    return;
                }
                return;
        }
    }
}
