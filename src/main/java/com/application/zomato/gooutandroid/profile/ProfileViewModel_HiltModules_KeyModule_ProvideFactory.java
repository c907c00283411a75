/*
 * Provider whose get returns Boolean.TRUE each time and builds no object.
 */
package com.application.zomato.gooutandroid.profile;

public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
