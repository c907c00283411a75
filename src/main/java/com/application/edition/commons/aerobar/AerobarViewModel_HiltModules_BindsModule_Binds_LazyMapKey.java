/*
 * Exposes the compile-time int constant MAP_KEY, set to 0.
 */
package com.application.edition.commons.aerobar;

public final class AerobarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int MAP_KEY =  0;
}
