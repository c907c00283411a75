/*
 * One observer class serves several screens. The id given at construction selects which behaviour
 * onChanged runs against the stored target, and the target and emitted value are cast to the types
 * that branch expects, so a mismatched pair throws ClassCastException. Ids 0, 2, 3, 7, 8 and any
 * id outside 0 to 9 just pass the value to the target's invoke. Id 1 refreshes a generic cart, 4
 * and 5 pass data to a pay cart fragment and a gift card landing page, 6 schedules delayed work on
 * a gift cart's handler, and 9 reacts to a card CVV payment result.
 */
package com.zomato.android.zcommons.faq.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import androidx.camera.video.internal.audio.x;
import androidx.fragment.app.FragmentActivity;

import com.application.edition.commons.base.CallbackDispatcher;
import com.application.zomato.gooutandroid.mdp.MdpActionHandler;
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData;
import com.zomato.cartkit.genericcartV2.GenericCartFragment;
import com.zomato.cartkit.genericcartV2.GenericCartViewModel;
import com.zomato.cartkit.genericcartV2.RefreshGenericCartAction;
import com.zomato.chatsdk.activities.CallbackActivity;
import com.zomato.commons.events.Event;
import com.zomato.commons.helpers.KeyboardHelper;
import com.zomato.commons.network.Resource;
import com.zomato.dining.search.view.DiningSearchV14Fragment;
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment;
import com.zomato.lifecycle.TypedObserver;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.lib.snippets.SnippetResponseData;
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardLandingPageFragment;
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment;
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment;
import payments.zomato.paymentkit.models.Response.MakePaymentResponse;

public final class GenericFaqEventObserver implements TypedObserver {
    /**
     * Branch selector, read on every change and fixed for the observer's life.
     */
    public final int id;
    /**
     * Object the branch acts on; its runtime type must match what the id's branch casts it to.
     */
    public final Object target;

    public GenericFaqEventObserver(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // com.zomato.lifecycle.TypedObserver
    public final void onChanged(Object value) {
        Activity aliveActivity = null;
        Object target = this.target;
        switch (this.id) {
            case 0:
                GenericFaqFragment.Companion companion = GenericFaqFragment.Companion;
                ((CallbackDispatcher) target).invoke(value);
                return;
            // Each guard below bails out silently on a null or detached fragment, a missing
            // activity, or an activity that is finishing or destroyed, so no view model call
            // happens while the screen is going away.
            case 1:
                Event event = (Event) value;
                GenericCartFragment.Companion companion2 = GenericCartFragment.Companion;
                GenericCartFragment cartFragment = (GenericCartFragment) target;
                if (cartFragment != null) {
                    if (!cartFragment.isAdded()) {
                        cartFragment = null;
                    }
                    if (cartFragment != null) {
                        FragmentActivity activity = cartFragment.getActivity();
                        if (activity != null) {
                            // The non-short-circuit | evaluates both lifecycle checks; either
                            // being true leaves aliveActivity null.
                            if (!(activity.isFinishing() | activity.isDestroyed())) {
                                aliveActivity = activity;
                            }
                            if (aliveActivity != null) {
                                Object actionData = event.getData();
                                // The payload is tested against two types independently. A
                                // RefreshGenericCartAction triggers a full refetch, and a
                                // RefreshGenericCartData triggers refreshCart; a payload of
                                // neither type does nothing.
                                RefreshGenericCartAction refreshGenericCartAction = actionData instanceof RefreshGenericCartAction ? (RefreshGenericCartAction) actionData : null;
                                if (refreshGenericCartAction != null) {
                                    GenericCartViewModel viewModel = cartFragment.getViewModel();
                                    // Selected ticket items are sent under "order"; known sub carts take the new data
                                    ArrayList selectedItems = new ArrayList<>();
                                    Map<String, RefreshGenericCartData> subCartMap = refreshGenericCartAction.getSubCartMap();
                                    if (subCartMap != null) {
                                        // Example: sub carts {"a": d1 whose body is
                                        // SelectedTicketItemsData, "b": d2} with pending requests
                                        // holding only "a". The list becomes [d1's body], "a" is
                                        // replaced by d1, and "b" is dropped, because only keys
                                        // already pending are overwritten.
                                        for (Map.Entry<String, RefreshGenericCartData> entry : subCartMap.entrySet()) {
                                            Object requestBodyData = entry.getValue().getRequestBodyData();
                                            if (requestBodyData instanceof RefreshGenericCartData.SelectedTicketItemsData) {
                                                selectedItems.add(requestBodyData);
                                            }
                                            Map subCartDataMap = viewModel.getPendingFormRequests();
                                            if (subCartDataMap.containsKey(entry.getKey())) {
                                                subCartDataMap.put(entry.getKey(), entry.getValue());
                                            }
                                        }
                                    }
                                    // The list is written even when empty, so any earlier "order"
                                    // value is replaced before fetchCart runs.
                                    viewModel.getFormParams().put("order", selectedItems);
                                    viewModel.fetchCart(true);
                                }
                                Object cartData = event.getData();
                                RefreshGenericCartData refreshGenericCartData = cartData instanceof RefreshGenericCartData ? (RefreshGenericCartData) cartData : null;
                                if (refreshGenericCartData != null) {
                                    GenericCartViewModel viewModel = cartFragment.getViewModel();
                                    // refreshCart gets null, 0, true and an empty string.
                                    viewModel.refreshCart(refreshGenericCartData, null, 0, true, "");
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                CallbackActivity.Companion companion5 = CallbackActivity.Companion;
                ((MdpActionHandler) target).invoke(value);
                return;
            case 3:
                DiningSearchV14Fragment.Companion fragmentFactory = DiningSearchV14Fragment.Companion;
                ((MdpActionHandler) target).invoke(value);
                return;
            case 4:
                // The value is cast unchecked and handed straight to renderSnippet.
                SnippetResponseData snippetResponseData = (SnippetResponseData) value;
                ZomatoPayV3CartFragment.Companion companion6 = ZomatoPayV3CartFragment.Companion;
                ((ZomatoPayV3CartFragment) target).renderSnippet(snippetResponseData);
                return;
            case 5:
                // A null list leaves the adapter's current items in place, and a fragment without
                // an adapter ignores the update.
                ArrayList arrayList = (ArrayList) value;
                if (arrayList != null) {
                    HelperAdapter helperAdapter = ((GiftCardLandingPageFragment) target).getAdapter();
                    if (helperAdapter != null) {
                        helperAdapter.setItems(arrayList);
                        return;
                    }
                    return;
                }
                GiftCardLandingPageFragment.Companion companion7 = GiftCardLandingPageFragment.Companion;
                return;
            case 6:
                // The secondary handler is created lazily on the first change and then reused, so
                // repeated changes queue on one Handler bound to the looper of the thread that
                // created it.
                GiftCartFragment giftCartFragment = (GiftCartFragment) target;
                if (giftCartFragment.getSecondaryHandler() == null) {
                    giftCartFragment.setSecondaryHandler(new Handler());
                }
                Handler handler = giftCartFragment.getSecondaryHandler();
                if (handler != null) {
                    // Each change posts another task built from the fragment, to run 1000 ms
                    // later; earlier posts are not removed.
                    handler.postDelayed(new x(giftCartFragment, 4), 1000L);
                    return;
                }
                return;
            case 7:
                ((MdpActionHandler) target).invoke(value);
                return;
            case 8:
                ZMoneyBottomSheet.Companion companion9 = ZMoneyBottomSheet.Companion;
                ((MdpActionHandler) target).invoke(value);
                return;
            case 9:
                // A null Resource is ignored; otherwise the branch is picked by the ordinal
                // position of the status constant.
                Resource resource = (Resource) value;
                CardCVVFragment.Companion cardCVVCompanion = CardCVVFragment.Companion;
                if (resource != null) {
                    int ordinal = resource.status.ordinal();
                    CardCVVFragment cvvFragment = (CardCVVFragment) target;
                    Object resourceData = resource.data;
                    // Ordinal 0: the response data goes back to the caller in an intent extra
                    // under "make_payment_response", and the host activity then finishes with
                    // RESULT_OK (-1). The keyboard is hidden first, while the activity is still
                    // open. requireActivity throws IllegalStateException if the fragment is no
                    // longer attached.
                    if (ordinal == 0) {
                        Intent intent = new Intent();
                        intent.putExtra("make_payment_response", (Serializable) resourceData);
                        FragmentActivity hostActivity = cvvFragment.getActivity();
                        if (hostActivity != null) {
                            KeyboardHelper.hideKeyboard(hostActivity);
                        }
                        cvvFragment.requireActivity().setResult(-1, intent);
                        cvvFragment.requireActivity().finish();
                        return;
                    } else if (ordinal == 1) {
                        MakePaymentResponse makePaymentResponse = (MakePaymentResponse) resourceData;
                        if (makePaymentResponse != null) {
                            String message = makePaymentResponse.getMessage();
                            if (message != null) {
                                Toast.makeText(cvvFragment.getContext(), message, 0).show();
                            }
                        }
                        return;
                    } else if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            // Ids outside 0 to 9 share the behaviour of ids 2, 3, 7 and 8 and call invoke on an
            // MdpActionHandler.
            default:
                ((MdpActionHandler) target).invoke(value);
                return;
        }
    }
}
