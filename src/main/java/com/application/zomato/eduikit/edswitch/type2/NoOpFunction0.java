/*
 * A Kotlin zero-argument function that does nothing and returns Unit.INSTANCE, for use wherever an
 * empty callback is needed.
 */
package com.application.zomato.eduikit.edswitch.type2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpFunction0 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
