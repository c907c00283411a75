/*
 * Adapts several screen callbacks to one observer type: kind chooses the body, and target is the
 * single object it works on. Most bodies forward the observed value to a stored function or UI
 * handler. One clears focus from every type-5 input item in a fragment's list, and the last turns
 * a payment completion event into a click action on the payment options view model. A target of
 * the wrong class for its kind fails with a cast error when a value arrives.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents;

import com.application.edition.crystal.ui.CrystalUiAction;
import com.application.edition.crystal.ui.CrystalUiHandler;
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity;
import com.zomato.cartkit.genericcartV2.GenericCartViewModel;
import com.zomato.chatsdk.activities.FeedbackActivity;
import com.zomato.commons.events.Event;
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment;
import com.zomato.lifecycle.TypedObserver;
import com.zomato.ui.lib.organisms.snippets.inputtext.type5.InputTextSnippetType5Data;
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Snippet;
import com.zomato.ui.lib.utils.rv.viewrenderer.ClearEditTextFocus;
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardOrderSummaryFragment;
import com.zomato.walletkit.wallet.cart.ZWalletBaseCartVMImpl;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import payments.zomato.paymentkit.models.PaymentsCompletionData;
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment;
import payments.zomato.paymentkit.paymentspagev5.viewmodel.PaymentOptionsVM;

public final class ObserverDispatcher2 implements TypedObserver {
    // Selects which observer body runs for the shared target.
    public final int kind;
    public final Object target;

    public ObserverDispatcher2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        PaymentsCompletionData paymentsCompletionData;
        switch (this.kind) {
            case 0:
                ((HeaderActionFunction) this.target).invoke(obj);
                break;
            case 1:
                DetailedScratchCardActivity.Companion detailedScratchCardCompanion = DetailedScratchCardActivity.Companion;
                ((CrystalUiHandler) this.target).invoke(obj);
                break;
            case 2:
                Object i2 = GenericCartViewModel.Companion;
                ((HeaderActionFunction) this.target).invoke(obj);
                break;
            case 3:
                Object obj2 = FeedbackActivity.Companion;
                ((CrystalUiHandler) this.target).invoke(obj);
                break;
            case 4:
                ZomatoPayV3CartFragment.Companion companion = ZomatoPayV3CartFragment.Companion;
                ZomatoPayV3CartFragment zomatoPayV3CartFragment = (ZomatoPayV3CartFragment) this.target;
                // The observed value is ignored here; the adapter's items are scanned with a
                // running index so that each matching position can be updated.
                Iterator it = zomatoPayV3CartFragment.getAdapter().items.iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    int i3 = i + 1;
                    // Guards the index against int overflow, as Kotlin's indexed iteration does.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    if (next instanceof InputTextSnippetType5Data) {
                        // The keyboard is hidden once per matching item, and each match gets a
                        // ClearEditTextFocus payload, so only a partial rebind of that item is
                        // requested.
                        zomatoPayV3CartFragment.hideKeyboard();
                        zomatoPayV3CartFragment.getAdapter().notifyItemChanged(i, new ClearEditTextFocus());
                    }
                    i = i3;
                }
                break;
            case 5:
                int i4 = InstructionsV4Snippet.defaultFlag;
                ((CrystalUiAction) this.target).invoke(obj);
                break;
            case 6:
                GiftCardOrderSummaryFragment.Companion giftCardCompanion = GiftCardOrderSummaryFragment.Companion;
                ((CrystalUiHandler) this.target).invoke(obj);
                break;
            case 7:
                Object obj3 = ZWalletBaseCartVMImpl.Companion;
                ((HeaderActionFunction) this.target).invoke(obj);
                break;
            default:
                // The value must be an Event, and its data is kept only when it is payment
                // completion data.
                Event event2 = (Event) obj;
                PaymentOptionsFragment.Companion companion2 = PaymentOptionsFragment.Companion;
                Object data = event2.getData();
                if (data instanceof PaymentsCompletionData) {
                    paymentsCompletionData = (PaymentsCompletionData) data;
                } else {
                    paymentsCompletionData = null;
                }
                PaymentOptionsVM paymentOptionsVM = ((PaymentOptionsFragment) this.target).getViewModel();
                // Without a view model the event is dropped; with one, any other data type still
                // reaches handleClickAction as a null action.
                if (paymentOptionsVM != null) {
                    paymentOptionsVM.handleClickAction(paymentsCompletionData != null ? paymentsCompletionData.getCompletionActionData() : null, null);
                }
                break;
        }
    }
}
