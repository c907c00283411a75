package com.application.edition.login.ui.fragment;

import com.zomato.commons.network.retrofit.RetrofitHelper;
import com.zomato.ui.atomiclib.utils.rv.AsyncCell;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Several small function bodies merged into one class; {@code index} selects the body.
 */
public final class SwitchedNullableFunction implements Function0<Object> {
    public final int index;

    public SwitchedNullableFunction(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 returns null, 2 returns the RetrofitHelper instance, and the others return Unit.
        // Callers must allow a null result.
        switch (this.index) {
            case 0:
                int marker = LoginBottomSheetFragment.initMarker;
                return null;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return RetrofitHelper.getInstance();
            default:
                int cellMarker = AsyncCell.initMarker;
                return Unit.INSTANCE;
        }
    }
}
