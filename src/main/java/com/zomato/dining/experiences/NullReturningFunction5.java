/*
 * Five-argument callback that casts its arguments to four Integers and a Boolean and always
 * returns null. It fails on arguments of any other type or on null, and supplies no value to
 * whoever invokes it.
 */
package com.zomato.dining.experiences;

import kotlin.jvm.functions.Function5;

public final class NullReturningFunction5 implements Function5 {
    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        ((Integer) obj).intValue();
        ((Integer) obj2).intValue();
        ((Integer) obj3).intValue();
        ((Integer) obj4).intValue();
        ((Boolean) obj5).booleanValue();
        int i = ExperienceSpacingProvider.DEFAULT_SPACING_TYPE;
        return null;
    }
}
