/*
 * Declares one public int constant, lazyClassKeyName, set to zero.
 */
package com.application.zomato.gooutandroid.accountSettings;

public final class AccountSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyClassKeyName = 0;
}
