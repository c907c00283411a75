/*
 * Implements a Kotlin no-argument function whose result depends on switching_field. Variants 0 and
 * 1 yield Unit, 2 yields Boolean.TRUE, and any other value builds a Handler bound to the main
 * looper.
 */
package com.application.zomato.eduikit.imagetext.type31;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Returns a fixed value chosen by the variant it was created with.
 */
public final class ProviderFunction implements Function0 {
    /**
     * Set once in the constructor. Values outside 0 to 2, including negatives, fall to the Handler
     * branch.
     */
    public final int switching_field;

    public ProviderFunction(int variant) {
        this.switching_field = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Boolean.TRUE;
            default:
                // A fresh Handler is allocated on every call, so two results are never the same
                // object.
                return new Handler(Looper.getMainLooper());
        }
    }
}
