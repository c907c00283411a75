/*
 * Provider whose get() returns Boolean.TRUE on every call, using no inputs or state.
 */
package com.application.edition.login.ui.fragment;

public final class CountrySelectorViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {
    @Override
    public final Object get() {
        Boolean bool = Boolean.TRUE;
        return bool;
    }
}
