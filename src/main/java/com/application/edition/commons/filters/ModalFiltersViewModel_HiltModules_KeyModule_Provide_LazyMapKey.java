/*
 * Holds one constant integer key whose value is zero.
 */
package com.application.edition.commons.filters;

public final class ModalFiltersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
