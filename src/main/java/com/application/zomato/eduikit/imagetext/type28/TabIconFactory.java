/*
 * Acts as a no-argument function whose result depends on mode. Modes 0 and 1 return Unit, and any
 * other mode returns the type reported by a newly created IconCacheTypeToken.
 */
package com.application.zomato.eduikit.imagetext.type28;

import com.application.zomato.tabbed.home.IconCacheTypeToken;
import com.application.zomato.tabbed.home.TabIconProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabIconFactory implements Function0 {
    public final int mode;

    public TabIconFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default: {
                TabIconProvider.Companion companion = TabIconProvider.Companion;
                // A new token is made on every call, and only the result of its getType() is
                // returned.
                return new IconCacheTypeToken().getType();
            }
        }
    }
}
