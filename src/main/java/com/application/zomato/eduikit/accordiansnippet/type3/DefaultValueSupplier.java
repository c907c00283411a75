/*
 * Zero-argument supplier whose result is picked on every call by the case id fixed at
 * construction. Ids 0 to 3 return Unit. Id 4 returns the location registry's lazy tracker value as
 * an Integer. Id 5 returns the calling process's Linux uid. Any other id returns a new empty
 * HashSet.
 */
package com.application.zomato.eduikit.accordiansnippet.type3;

import com.zomato.android.zcommons.tabbed.location.LocationLazyRegistry;
import com.zomato.ui.lib.organisms.navigation.ZTabsLayout;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
    /**
     * Chosen once in the constructor; any value outside 0 to 5 selects the HashSet branch.
     */
    public final int caseId;

    public DefaultValueSupplier(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Integer.valueOf(((Number) LocationLazyRegistry.INSTANCE.getLocationTrackerLazy()).intValue());
            case 5:
                return Integer.valueOf(android.os.Process.myUid());
            default:
                int i = ZTabsLayout.DEFAULT_VALUE;
                // A fresh set is allocated on each call, so two callers never receive the same
                // instance.
                return new HashSet<>();
        }
    }
}
