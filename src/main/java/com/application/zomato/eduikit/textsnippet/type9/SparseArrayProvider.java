/*
 * Kind 0 returns Unit; kind 1 and every other kind return a new empty SparseArray, a fresh one per
 * call.
 */
package com.application.zomato.eduikit.textsnippet.type9;

import android.util.SparseArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SparseArrayProvider implements Function0 {
    public final /* synthetic */ int kind;

    public /* synthetic */ SparseArrayProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Kind 1 and the default build the same thing, so only kind 0 behaves differently.
                return new SparseArray();
            default:
                return new SparseArray();
        }
    }
}
