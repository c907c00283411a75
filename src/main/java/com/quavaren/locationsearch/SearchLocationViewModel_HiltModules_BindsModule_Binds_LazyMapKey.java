/*
 * Holds one constant, a map key index of 0.
 */
package com.quavaren.locationsearch;

public final class SearchLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKeyIndex = 0;
}
