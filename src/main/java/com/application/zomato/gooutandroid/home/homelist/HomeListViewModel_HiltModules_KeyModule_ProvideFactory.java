/*
 * Provider whose get returns Boolean.TRUE on every call. It keeps no state and takes no
 * dependencies.
 */
package com.application.zomato.gooutandroid.home.homelist;

import dagger.internal.Provider;

public final class HomeListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
