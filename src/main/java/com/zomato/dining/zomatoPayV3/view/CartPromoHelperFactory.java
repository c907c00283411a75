/*
 * Creates a new CommonPromoHelper on every invoke, so each caller receives its own separate
 * instance.
 */
package com.zomato.dining.zomatoPayV3.view;

import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.helper.CommonPromoHelper;

import kotlin.jvm.functions.Function0;

public final class CartPromoHelperFactory implements Function0 {
    @Override
    public final Object invoke() {
        ZomatoPayV3CartFragment.Companion companion = ZomatoPayV3CartFragment.Companion;
        return new CommonPromoHelper();
    }
}
