/*
 * Function0 whose invoke() yields Unit.INSTANCE for every index, so the stored index changes which
 * branch runs but never the result.
 */
package com.application.edition.login.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Several small function bodies merged into one class; {@code index} selects the body.
 */
public final class SwitchedUnitFunction implements Function0<Object> {
    public final int index;

    /**
     * Stored without range checks; negative or large values reach the default branch.
     */
    public SwitchedUnitFunction(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                int marker = LoginBottomSheetFragment.initMarker;
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
