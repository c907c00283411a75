/*
 * Holds one constant, a map key index of zero, and nothing else.
 */
package com.application.edition.commons.hubs;

public final class HubsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKeyIndex = 0;
}
