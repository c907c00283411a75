/*
 * One observer class routes an observed value to one of several unrelated handlers, chosen by the
 * integer type fixed at construction. Types 0 to 5 cast the stored target to a handler and pass
 * the value to its invoke. Any other type treats the target as a payments fragment and the value
 * as a loading flag. Each type must be paired with a target of the class its case casts to, or
 * onChanged throws ClassCastException.
 */
package com.zomato.chatsdk.activities;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.application.edition.commons.details.ui.UiActionHandler;
import com.application.edition.crystal.ui.CrystalCallbackHandler;
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment;
import com.zomato.chatsdk.activities.fragments.ItemSelectionV2Fragment;
import com.zomato.dining.resPageV2.ResPageObserver;
import com.zomato.dining.resPageV2.ResPageV2Fragment;
import com.zomato.lifecycle.TypedObserver;

import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment;
import payments.zomato.paymentkit.ui.molecules.PaymentsNoContentView;

public final class ObserverDispatcher implements TypedObserver {
    /**
     * Selects the branch in onChanged; it is not checked, so any value outside 0 to 5 reaches the
     * default branch.
     */
    public final int type;
    /**
     * Receiver of each change; the class it must have depends on type.
     */
    public final Object target;

    public ObserverDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.target;
        switch (this.type) {
            case 0:
                ((UiActionHandler) obj2).invoke(obj);
                break;
            // Cases 1, 2 and 5 forward the value to a CrystalCallbackHandler in the same way and
            // differ only in their type number.
            case 1:
                ChatMainWindowFragment.Companion companion = ChatMainWindowFragment.Companion;
                ((CrystalCallbackHandler) obj2).invoke(obj);
                break;
            case 2:
                ItemSelectionV2Fragment.Companion companion2 = ItemSelectionV2Fragment.Companion;
                ((CrystalCallbackHandler) obj2).invoke(obj);
                break;
            case 3:
                ResPageObserver resPageObserver = (ResPageObserver) obj2;
                ResPageV2Fragment.Companion companion3 = ResPageV2Fragment.Companion;
                resPageObserver.invoke(obj);
                break;
            case 4:
                ((com.zomato.walletkit.giftCard.purchaseFlow.viewModel.LoadingResetAction) obj2).invoke(obj);
                break;
            case 5:
                ((CrystalCallbackHandler) obj2).invoke(obj);
                break;
            default:
                // The value must be a non-null Boolean here: true shows the loading view, false
                // puts the no-content view in its error state.
                Boolean isLoading = (Boolean) obj;
                PaymentOptionsFragment.Companion companion4 = PaymentOptionsFragment.Companion;
                PaymentOptionsFragment paymentOptionsFragment = (PaymentOptionsFragment) obj2;
                // The guards below stop the UI update when the fragment is null or detached, or
                // when its activity is gone, finishing or destroyed, so a late emission touches no
                // dead views.
                if (paymentOptionsFragment != null) {
                    Fragment addedFragment = paymentOptionsFragment.isAdded() ? paymentOptionsFragment : null;
                    if (addedFragment != null) {
                        FragmentActivity activity = addedFragment.getActivity();
                        if (activity != null) {
                            boolean notFinishing = !activity.isFinishing();
                            if (!activity.isDestroyed() & notFinishing) {
                                if (isLoading.booleanValue()) {
                                    PaymentsNoContentView paymentsNoContentView = paymentOptionsFragment.getNoContentView();
                                    if (paymentsNoContentView != null) {
                                        paymentsNoContentView.showLoading();
                                    }
                                } else {
                                    PaymentsNoContentView paymentsNoContentView2 = paymentOptionsFragment.getNoContentView();
                                    if (paymentsNoContentView2 != null) {
                                        // The error state is given the host activity, not the
                                        // fragment.
                                        paymentsNoContentView2.setErrorState(activity);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
        }
    }
}
