package com.zomato.android.zcommons.anim;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HorizontalButtonListener implements Function0<Unit> {
    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Reads the holder's flag; the value itself is not used.
        int i = DineActionProgressHolder.DEFAULT_FLAG;
        // Always returns Unit, so callers get no result, only the side effect of touching the
        // holder class.
        return Unit.INSTANCE;
    }
}
