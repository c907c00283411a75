/*
 * Passes each observed value on according to an integer kind fixed at construction. Kinds 0 to 4
 * pass the value to a Kotlin Function1 target, and kind 5 passes it to a ScratchCardStateObserver.
 * Any larger kind treats the value as the item list of a payment options bottom sheet: it replaces
 * the adapter items, then posts follow-up work on the sheet's recycler view. The target must have
 * the type that its kind's branch casts to.
 */
package com.zomato.android.zcommons.genericformbottomsheet;

import com.application.edition.commons.scratchCard.ScratchCardStateObserver;
import com.application.edition.login.ui.fragment.DispatchLambda;
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment;
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment;
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment;
import com.zomato.lifecycle.TypedObserver;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment;
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment;

import java.util.List;

import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsBottomSheet;

public final class ListCallbackDispatcher implements TypedObserver {
    /**
     * Selects the branch in onChanged: 0 to 5 are explicit, and every other value is the payment
     * sheet list case.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch, cast without a type check.
     */
    public final Object target;

    public ListCallbackDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // com.zomato.lifecycle.TypedObserver
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                GenericFormBottomSheet.Companion companion = GenericFormBottomSheet.Companion;
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 1:
                GenericOfferWallFragment.Companion companion2 = GenericOfferWallFragment.Companion;
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 2:
                ChatMainWindowFragment.Companion companion3 = ChatMainWindowFragment.Companion;
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 3:
                TrBookingFragment.Companion companion4 = TrBookingFragment.Companion;
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 4:
                GiftCartFragment.Companion companion5 = GiftCartFragment.Companion;
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 5:
                ZWalletCartFragment.Companion companion6 = ZWalletCartFragment.Companion;
                ((ScratchCardStateObserver) this.target).invoke(obj);
                return;
            default:
                // A null list leaves the sheet unchanged.
                List list = (List) obj;
                if (list != null) {
                    PaymentOptionsBottomSheet sheet = (PaymentOptionsBottomSheet) this.target;
                    HelperAdapter helperAdapter = sheet.getAdapter();
                    if (helperAdapter != null) {
                        // The whole list replaces the adapter items in one call.
                        helperAdapter.setItems(list);
                    }
                    ZTouchInterceptRecyclerView recyclerView = sheet.getRecyclerView();
                    if (recyclerView != null) {
                        // The follow-up is posted on the recycler view instead of run at once,
                        // after the new items are set; it is skipped when there is no recycler
                        // view.
                        ViewUtils2.postOnView(recyclerView, (kotlin.jvm.functions.Function1) new DispatchLambda(sheet, 11));
                    }
                    return;
                }
                PaymentOptionsBottomSheet.Companion companion7 = PaymentOptionsBottomSheet.Companion;
                return;
        }
    }
}
