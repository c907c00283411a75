/*
 * Holds only the constant KEY_VALUE, set to 0. The class has no other members.
 */
package com.application.zomato.gooutandroid.home.homelist;

public final class HomeListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    public static final int KEY_VALUE = 0;
}
