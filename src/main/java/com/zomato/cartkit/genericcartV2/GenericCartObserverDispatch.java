/*
 * Adapts a one-argument callback to a DataObserver: each change is forwarded to the stored
 * callback. The variant number only chooses the cast applied to the callback before it is invoked.
 */
package com.zomato.cartkit.genericcartV2;

import com.application.edition.cart.base.MultiCallback;
import com.application.edition.crystal.ui.CrystalUiAction;
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment;
import com.zomato.dining.resPageV2.ResPageV2Fragment;
import com.zomato.lifecycle.DataObserver;
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCartViewModelImpl;

import kotlin.jvm.functions.Function1;

public final class GenericCartObserverDispatch implements DataObserver {
    public final int variant;
    /**
     * Variant 0 casts the callback to MultiCallback and every other variant casts it to
     * CrystalUiAction, so the callback's runtime type must match its variant or onChanged throws a
     * ClassCastException.
     */
    public final Function1 callback;

    public GenericCartObserverDispatch(int i, Function1 function1) {
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every branch passes the changed value on unchanged and returns nothing; the branches
        // differ only in the companion or constant they read first.
        switch (this.variant) {
        case 0: {
            GenericCartFragment.Companion companion = GenericCartFragment.Companion;
            ((MultiCallback) this.callback).invoke(obj);
            return;
        }
        case 1: {
            ChatMainWindowFragment.Companion companion2 = ChatMainWindowFragment.Companion;
            ((CrystalUiAction) this.callback).invoke(obj);
            return;
        }
        case 2: {
            ResPageV2Fragment.Companion companion3 = ResPageV2Fragment.Companion;
            ((CrystalUiAction) this.callback).invoke(obj);
            return;
        }
        case 3: {
            int defaultValue = GiftCartViewModelImpl.DEFAULT_INT;
            ((CrystalUiAction) this.callback).invoke(obj);
            return;
        }
        default: {
            ((CrystalUiAction) this.callback).invoke(obj);
            return;
        } }
    }
}
