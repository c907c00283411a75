/*
 * Holds only a public compile-time constant, mapKeyIndex, set to zero.
 */
package com.application.zomato.gooutandroid.profile;

public final class ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int mapKeyIndex = 0;
}
