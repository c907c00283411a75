/*
 * Returns a value chosen by type: 0 yields Unit, 1 yields null, and every other value builds a new
 * ScrollDispatchListener on each invocation. Callers that need one shared listener must keep the
 * first result.
 */
package com.application.zomato.eduikit.spotlightsnippet.type3;

import com.zomato.ui.atomiclib.utils.ScrollDispatchListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpotlightLazyFactory implements Function0<Object> {
    public final int type;

    public SpotlightLazyFactory(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.type;
        if (type == 0) {
            return Unit.INSTANCE;
        }
        if (type == 1) {
            return null;
        }
        return new ScrollDispatchListener();
    }
}
