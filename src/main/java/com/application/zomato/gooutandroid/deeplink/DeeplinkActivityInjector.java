/*
 * Declares the single hook through which a component injects a DeeplinkActivity.
 */
package com.application.zomato.gooutandroid.deeplink;

public interface DeeplinkActivityInjector {
    void injectDeeplinkActivity(DeeplinkActivity deeplinkActivity);
}
