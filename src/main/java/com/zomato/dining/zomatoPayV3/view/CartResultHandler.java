/*
 * Accepts a result that must be a kotlin Pair, since any other argument fails the cast, and
 * returns Unit.
 */
package com.zomato.dining.zomatoPayV3.view;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CartResultHandler implements Function1 {

    @Override
    public final Object invoke(Object value) {
        Pair pair = (Pair) value;
        ZomatoPayV3CartFragment.Companion companion = ZomatoPayV3CartFragment.Companion;
        return Unit.INSTANCE;
    }
}
