/*
 * Supplies no-argument callbacks chosen by kind. Kinds 0, 1 and 2 return Unit, and any other kind
 * builds a Handler on the main looper.
 */
package com.application.zomato.eduikit.appleMusic.type1;

import com.zomato.ui.lib.organisms.snippets.ticker.type2.TickerSnippetType2View;

import kotlin.Unit;

public final class AppleMusicType1HandlerInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public AppleMusicType1HandlerInvoker(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i;
        switch (this.kind) {
            case 0:
                i = AppleMusicSnippetHolder.DEFAULT_VALUE;
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                i = TickerSnippetType2View.DEFAULT_INDEX;
                // Each call creates a new Handler, so two invocations never hand back the same
                // instance.
                return new android.os.Handler(android.os.Looper.getMainLooper());
        }
    }
}
