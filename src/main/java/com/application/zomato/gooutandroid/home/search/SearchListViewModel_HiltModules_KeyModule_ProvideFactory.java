/*
 * Provider whose get always returns Boolean.TRUE, creating nothing and holding no state.
 */
package com.application.zomato.gooutandroid.home.search;

public final class SearchListViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
