/*
 * Fixed map key value, zero, for the ZMoney key module provide.
 */
package com.application.zomato.gooutandroid.zmoney;

public final class ZMoneyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKeyValue = 0;
}
