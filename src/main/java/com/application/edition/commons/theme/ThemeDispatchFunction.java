/*
 * Function0 lambdas whose kind picks the result: kind 0 reports whether dark mode is enabled on
 * the shared app-context holder, and every other kind does nothing and returns Unit.
 */
package com.application.edition.commons.theme;

import com.application.zomato.gooutandroid.AppContextHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Several small lambdas share this class; kind selects which body runs.
public final class ThemeDispatchFunction implements Function0 {
    public final int kind;

    public ThemeDispatchFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A missing holder yields false rather than failing.
                AppContextHolder appContextHolder = androidx.media3.common.util.a_2.a;
                return Boolean.valueOf(appContextHolder != null ? appContextHolder.isDarkModeEnabled() : false);
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
