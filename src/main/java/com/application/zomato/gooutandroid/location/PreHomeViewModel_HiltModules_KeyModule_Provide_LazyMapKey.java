/*
 * Declares a single int constant, defaultKey, equal to zero.
 */
package com.application.zomato.gooutandroid.location;

public final class PreHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int defaultKey = 0;
}
