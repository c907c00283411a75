/*
 * Exposes a single int constant, defaultKey, set to zero.
 */
package com.application.zomato.gooutandroid.home.search;

public final class SearchListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int defaultKey = 0;
}
