/*
 * Holds only the public compile-time constant mapKeyIndex, whose value is zero.
 */
package com.application.zomato.gooutandroid.mdp;

public final class MDPViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int mapKeyIndex = 0;
}
