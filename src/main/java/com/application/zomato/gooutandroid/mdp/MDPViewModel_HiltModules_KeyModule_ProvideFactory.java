/*
 * Provider whose get returns Boolean.TRUE on every call and creates nothing.
 */
package com.application.zomato.gooutandroid.mdp;

public final class MDPViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
