/*
 * Carries one int constant, defaultKey, whose value is zero.
 */
package com.application.zomato.gooutandroid.location;

public final class PreHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int defaultKey = 0;
}
