/*
 * Function0 whose invoke() picks a result by the index fixed at construction. Index 0 gives null,
 * 3 a new ArgbEvaluator, 4 a main-looper Handler and 5 Boolean.FALSE; every other index gives
 * Unit.INSTANCE.
 */
package com.application.edition.login.ui.fragment;

import android.os.Handler;
import android.os.Looper;

import com.zomato.dining.search.view.DiningSearchV14Fragment;
import com.zomato.ui.atomiclib.data.overflowindicator.HighlightedPillIndicator;
import com.zomato.ui.atomiclib.utils.ArgbEvaluator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Several small function bodies merged into one class; {@code index} selects the body.
 */
public final class SwitchedFragmentFunction implements Function0<Object> {
    public final int index;

    /**
     * Any int is accepted; values outside 0 to 5 fall through to the default branch.
     */
    public SwitchedFragmentFunction(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                LoginFragment.Companion companion = LoginFragment.Companion;
                return null;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                DiningSearchV14Fragment.Companion fragmentFactory = DiningSearchV14Fragment.Companion;
                // Indices 3 and 4 construct a new object on every invoke(), so repeated calls
                // never share an instance.
                return new ArgbEvaluator();
            case 4:
                int marker = HighlightedPillIndicator.initMarker;
                // Work posted to this Handler runs on the main thread, whichever thread called
                // invoke().
                return new Handler(Looper.getMainLooper());
            case 5:
                return Boolean.FALSE;
            default:
                return Unit.INSTANCE;
        }
    }
}
