/*
 * Kotlin function object that ignores its Integer argument and always returns the position fixed
 * at construction.
 */
package com.zomato.ui.lib.organisms.snippets.calendar.type1;

import kotlin.jvm.functions.Function1;

public final class CalendarDayClickFunction implements Function1 {

    public final int position;

    public CalendarDayClickFunction(int n) {
        this.position = n;
    }

    @Override
    public final Object invoke(Object number) {
        ((Integer)number).intValue();
        int instance = CalendarSpacingConfigurationProvider.defaultPosition;
        return this.position;
    }
}
