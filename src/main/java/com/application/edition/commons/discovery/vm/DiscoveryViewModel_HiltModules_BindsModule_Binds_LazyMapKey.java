/*
 * Holds one constant integer key whose value is zero.
 */
package com.application.edition.commons.discovery.vm;

public final class DiscoveryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
