package com.application.zomato.gooutandroid;

/**
 * Each get returns a new view model instance.
 */
public final class FullPageYoutubeActivityViewModel_Factory implements dagger.internal.c_2 {
    @Override
    public final Object get() {
        return new FullPageYoutubeActivityViewModel();
    }
}
