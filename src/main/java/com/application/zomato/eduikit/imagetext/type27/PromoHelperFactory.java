/*
 * Acts as a no-argument function whose result depends on mode. Modes 0 and 1 return Unit, mode 2
 * returns a new CommonPromoHelper, and every higher mode returns a new empty SparseArray.
 */
package com.application.zomato.eduikit.imagetext.type27;

import android.util.SparseArray;

import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.helper.CommonPromoHelper;
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromoHelperFactory implements Function0 {

    public final int mode;

    public PromoHelperFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2: {
                GenericOfferWallFragment.Companion companion = GenericOfferWallFragment.Companion;
                // A new helper is created on every call; nothing is cached between calls.
                return new CommonPromoHelper();
            }
            default:
                // Any mode above 2 gets a fresh empty SparseArray.
                return new SparseArray<>();
        }
    }
}
