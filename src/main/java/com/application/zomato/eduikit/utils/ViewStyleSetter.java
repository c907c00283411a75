/*
 * Kotlin Function1 that applies the stored style value to a view through ViewUtils2.setStyle,
 * skipping null views and returning Unit as Function1 requires.
 */
package com.application.zomato.eduikit.utils;

import android.view.View;

import com.zomato.ui.lib.utils.ViewUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewStyleSetter implements Function1 {
    public final int value;

    public ViewStyleSetter(int i) {
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        if (view != null) {
            ViewUtils2.setStyle(view, this.value);
        }
        return Unit.INSTANCE;
    }
}
