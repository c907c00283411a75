/*
 * Declares one public int constant, lazyClassKeyName, set to zero.
 */
package com.application.zomato.gooutandroid.appstart;

public final class AppStartHelperVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyClassKeyName = 0;
}
