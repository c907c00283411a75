/*
 * Contains only the public compile-time constant mapKeyIndex, with value zero.
 */
package com.application.zomato.gooutandroid.profile;

public final class ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int mapKeyIndex = 0;
}
