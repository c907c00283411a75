/*
 * Holds only the int constant KEY, fixed at 0.
 */
package com.application.zomato.gooutandroid.deeplink;

public final class DeeplinkViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
