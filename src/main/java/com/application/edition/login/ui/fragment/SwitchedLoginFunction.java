/*
 * Function0 returning Unit.INSTANCE for index 0, 1 or 2, and a newly built MemoryStatsAggregator
 * for any other index, including negatives.
 */
package com.application.edition.login.ui.fragment;

import com.zomato.performance.monitoring.memory.MemoryStatsAggregator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Several small function bodies merged into one class; {@code index} selects the body.
 */
public final class SwitchedLoginFunction implements Function0<Object> {
    public final int index;

    public SwitchedLoginFunction(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only the default branch allocates, so each invoke() with such an index yields a separate
        // aggregator.
        switch (this.index) {
            case 0:
                LoginFragment.Companion companion = LoginFragment.Companion;
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                return new MemoryStatsAggregator();
        }
    }
}
