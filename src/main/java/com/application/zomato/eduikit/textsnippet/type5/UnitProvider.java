/*
 * A no-argument function that does nothing and always returns Kotlin's Unit instance.
 */
package com.application.zomato.eduikit.textsnippet.type5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
