/*
 * Holds a single compile-time constant, KEY, fixed at zero.
 */
package com.application.edition.crystal.vm;

public final class CrystalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
