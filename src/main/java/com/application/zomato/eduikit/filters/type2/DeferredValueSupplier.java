/*
 * Acts as a no-argument function whose result depends on the selector fixed at construction:
 * selector 1 yields a new Handler on the main looper, and any other value yields Unit.
 */
package com.application.zomato.eduikit.filters.type2;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredValueSupplier implements Function0 {
    public final int selector;

    public DeferredValueSupplier(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return new Handler(Looper.getMainLooper());
            default:
                return Unit.INSTANCE;
        }
    }
}
