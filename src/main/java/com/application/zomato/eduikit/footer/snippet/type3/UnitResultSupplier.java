/*
 * A no-argument function that returns Unit for every selector value, so invoking it only signals
 * completion; the selector stored at construction does not change the result.
 */
package com.application.zomato.eduikit.footer.snippet.type3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitResultSupplier implements Function0 {
    public final int selector;

    public UnitResultSupplier(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
