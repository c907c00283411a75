/*
 * Provides no-argument callbacks that return the Unit singleton for every kind, including values
 * not listed in the switch.
 */
package com.application.zomato.eduikit.appleMusic.type1;

import kotlin.Unit;

public final class AppleMusicType1NoOpInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public AppleMusicType1NoOpInvoker(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The branch taken never changes the result; each one returns the same Unit.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
