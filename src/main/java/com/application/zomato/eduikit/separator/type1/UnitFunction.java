/*
 * A no-argument function that does nothing and returns Kotlin's Unit, for use wherever a Function0
 * callback is required.
 */
package com.application.zomato.eduikit.separator.type1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction implements Function0<Object> {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
