/*
 * Holds one int constant, defaultKey, fixed at zero.
 */
package com.application.zomato.gooutandroid.home.search;

public final class SearchListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int defaultKey = 0;
}
