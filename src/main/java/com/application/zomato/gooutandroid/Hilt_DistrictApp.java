/*
 * Application base that owns the app's singleton component and injects the application once. The
 * supplier builds a DistrictSingletonComponent from the application context module and the chat,
 * config and notifications modules, and the ApplicationComponentManager hands it out through
 * generatedComponent. onCreate injects the app before calling super.onCreate, and the injected
 * flag keeps a repeated onCreate from injecting twice.
 */
package com.application.zomato.gooutandroid;

import android.app.Application;

import com.application.zomato.gooutandroid.features.ConfigModule;
import com.application.zomato.gooutandroid.init.chat.ChatModule;
import com.application.zomato.gooutandroid.init.push.NotificationsModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class Hilt_DistrictApp extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            return new DistrictSingletonComponent(new ApplicationContextModule(Hilt_DistrictApp.this), new ChatModule(),
                    new ConfigModule(), new NotificationsModule());
        }
    });
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Application
    public void onCreate() {
        if (!this.injected) {
            // The flag is set before injection, so even a re-entrant call skips a second
            // injectApp.
            this.injected = true;
            ((DistrictAppInjector) this.componentManager.generatedComponent()).injectApp((DistrictApp) this);
        }
        // super.onCreate runs after injection, so injected members are already set when it
        // continues.
        super.onCreate();
    }
}
