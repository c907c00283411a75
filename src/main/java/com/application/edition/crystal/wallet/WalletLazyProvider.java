/*
 * Produces a value on demand, with the branch fixed by the kind given at construction. Kind 0
 * builds a WalletPassApi service through NetworkUtilsKt.createService, kinds 1 to 3 return Unit,
 * and any other kind returns an empty HashMap.
 */
package com.application.edition.crystal.wallet;

import com.application.edition.network.NetworkUtilsKt;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared lazy initializer; kind selects the value that invoke() returns.
public final class WalletLazyProvider implements Function0<Object> {
    public final int kind;

    public WalletLazyProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                int defaultValue = GoogleWalletHandler.DEFAULT_VALUE;
                return NetworkUtilsKt.createService(WalletPassApi.class);
            case 1:
                return unit;
            case 2:
                return unit;
            case 3:
                return unit;
            default:
                // Each call allocates a new map, so two invokes on the same instance never hand
                // back the same map.
                return new HashMap();
        }
    }
}
