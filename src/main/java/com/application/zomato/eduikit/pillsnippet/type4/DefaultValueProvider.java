/*
 * Supplies a default value per call: Unit for type 0, and for any other type a fresh empty HashMap
 * each time, so two callers never share one map instance.
 */
package com.application.zomato.eduikit.pillsnippet.type4;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0<Object> {
    public final int type;

    public DefaultValueProvider(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return Unit.INSTANCE;
            default:
                return new HashMap();
        }
    }
}
