/*
 * Kotlin Function1 that sets a view's translationY to base minus delta; for example, 40 and 16
 * give 24 pixels. Null views are skipped, and Unit is returned.
 */
package com.application.zomato.eduikit.utils;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TranslationYSetter implements Function1 {
    public final int base;
    public final int delta;

    public TranslationYSetter(int i, int i2) {
        this.base = i;
        this.delta = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        if (view != null) {
            view.setTranslationY(this.base - this.delta);
        }
        return Unit.INSTANCE;
    }
}
