/*
 * Holds only the public compile-time constant mapKeyIndex, set to zero.
 */
package com.application.zomato.gooutandroid.mdp;

public final class MDPViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int mapKeyIndex = 0;
}
