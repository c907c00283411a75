/*
 * Provider whose get returns Boolean.TRUE on every call and creates no object.
 */
package com.application.zomato.gooutandroid;

public final class FullPageYoutubeActivityViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
