/*
 * Provider whose get builds a new FullPageYoutubeActivityViewModel on every call, with no
 * dependencies.
 */
package com.application.zomato.gooutandroid;

public final class FullPageYoutubeActivityViewModel_Factory implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return new FullPageYoutubeActivityViewModel();
    }
}
