/*
 * One TypedObserver implementation is reused for several observed streams. eventType picks the
 * branch, and receiver is cast to what that branch expects. Branch 0 hands an ActionItemData to
 * the listing fragment's view model. Branches 1, 3, 4 and 6 pass the emitted value straight to an
 * ActionDispatcher2, and branch 2 passes it to an ActionDispatcher. Branch 5 runs an action on a
 * ZPayDiningStatusFragment, branch 7 refetches payment options on any event, and any other value
 * gives a NoneEligibleAdapter the emitted list. The receiver's type must match eventType, or the
 * first emission throws ClassCastException.
 */
package com.zomato.android.zcommons.genericlisting.view;

import com.application.edition.cart.base.ActionDispatcher2;
import com.application.edition.commons.hubs.ActionDispatcher;
import com.zomato.android.zcommons.genericlisting.viewmodel.GenericListingViewModel2;
import com.zomato.cartkit.genericcartV2.GenericCartFragment;
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment;
import com.zomato.chatsdk.activities.fragments.ItemSelectionV2Fragment;
import com.zomato.commons.events.Event;
import com.zomato.dining.resPageV2.ResPageV2Fragment;
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment;
import com.zomato.lifecycle.TypedObserver;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardOrderHistoryFragment;

import java.util.List;

import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment;
import payments.zomato.paymentkit.paymentspagev5.viewmodel.PaymentOptionsVM;
import payments.zomato.paymentkit.promoforward.recyclerview.noneeligible.NoneEligibleAdapter;
import payments.zomato.paymentkit.promoforward.views.NoneEligibleFragment;

public final class GenericListingEventObserver implements TypedObserver {

    /**
     * Values 0 to 7 have dedicated cases, and any other value uses the adapter branch.
     */
    public final int eventType;

    public final Object receiver;

    /**
     * Here the receiver comes before the int, unlike GenericListingActionClickListener, where the
     * int comes first.
     */
    public GenericListingEventObserver(Object receiver, int eventType) {
        this.eventType = eventType;
        this.receiver = receiver;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (eventType) {
            case 0: {
                ActionItemData actionItemData = (ActionItemData) obj;
                // The view model is cast to GenericListingViewModel2 and may be null. In that case
                // the emitted action is dropped rather than kept for later.
                GenericListingViewModel2 genericListingViewModel = (GenericListingViewModel2) ((GenericListingFragment) receiver).getViewModel();
                if (genericListingViewModel != null) {
                    genericListingViewModel.shouldHandleAction(actionItemData);
                }
                return;
            }
            // Branches 1, 3, 4 and 6 differ only in which screen set them up. Each one forwards
            // the raw emitted value, uncast, to ActionDispatcher2.invoke.
            case 1: {
                GenericCartFragment.Companion companion = GenericCartFragment.Companion;
                ((ActionDispatcher2) receiver).invoke(obj);

                return;
            }
            case 2: {
                ChatMainWindowFragment.Companion companion = ChatMainWindowFragment.Companion;
                ((ActionDispatcher) receiver).invoke(obj);

                return;
            }
            case 3: {
                ItemSelectionV2Fragment.Companion companion = ItemSelectionV2Fragment.Companion;
                ((ActionDispatcher2) receiver).invoke(obj);

                return;
            }
            case 4: {
                ResPageV2Fragment.Companion companion = ResPageV2Fragment.Companion;
                ((ActionDispatcher2) receiver).invoke(obj);

                return;
            }
            case 5: {
                // The emitted value must be an ActionItemData; it is cast before the fragment
                // performs it.
                ActionItemData statusAction = (ActionItemData) obj;
                ZPayDiningStatusFragment.Companion companion = ZPayDiningStatusFragment.Companion;
                ZPayDiningStatusFragment zPayDiningStatusFragment = (ZPayDiningStatusFragment) receiver;
                zPayDiningStatusFragment.performAction(statusAction);

                return;
            }
            case 6: {
                GiftCardOrderHistoryFragment.Companion companion = GiftCardOrderHistoryFragment.Companion;
                ((ActionDispatcher2) receiver).invoke(obj);

                return;
            }
            case 7: {
                // The Event's content is never read, so every emission triggers
                // fetchPageData(true), whatever it carries.
                Event event = (Event) obj;
                PaymentOptionsVM paymentOptionsVM = ((PaymentOptionsFragment) receiver).getViewModel();
                if (paymentOptionsVM != null) {
                    paymentOptionsVM.fetchPageData(true);
                }
                return;
            }
            default: {
                // Raw List cast: the emitted list is passed to setItems as is, with no element
                // type check here.
                List list = (List) obj;
                NoneEligibleFragment.Companion companion = NoneEligibleFragment.Companion;
                NoneEligibleAdapter noneEligibleAdapter = (NoneEligibleAdapter) receiver;
                noneEligibleAdapter.setItems(list);
            }
        }
    }
}
