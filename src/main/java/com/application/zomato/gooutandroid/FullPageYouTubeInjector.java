/*
 * Single-method injection contract. ContextAwareCallback casts generated components to it when
 * injecting a FullPageYouTubeActivity.
 */
package com.application.zomato.gooutandroid;

public interface FullPageYouTubeInjector {
    void injectFullPageYouTube(FullPageYouTubeActivity activity);
}
