/*
 * Holds one constant, a map key index of zero, and nothing else.
 */
package com.application.edition.commons.genericForm;

public final class GenericFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKeyIndex = 0;
}
