/*
 * Wraps a c_2 so it can be passed wherever a java.util.function.Predicate is expected.
 */
package com.zomato.android.zmediakit.mediapicker.viewmodel;

import app.rive.runtime.kotlin.c_2;

import java.util.function.Predicate;

public final class FunctionPredicate implements Predicate {

    public final c_2 predicate;

    public FunctionPredicate(c_2 predicate) {

        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object obj) {

        // The argument goes to invoke, and the result must be a non-null Boolean; anything else
        // throws a cast or unboxing exception.
        return ((Boolean) this.predicate.invoke(obj)).booleanValue();
    }

}
