/*
 * Gives its subclass Hilt field injection. A lazily built component manager supplies the generated
 * component to the listener added in the constructor and to generatedComponent(). ViewModels come
 * from Hilt's wrapped default factory. Under a Hilt application, the ViewModel creation extras are
 * stored in the manager's holder in onCreate and released in onDestroy.
 */
package com.jalmevel.dining.gallery.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.base.BaseDActivity;

import dagger.hilt.android.internal.managers.g_2;

public abstract class GalleryHostActivity extends BaseDActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public g_2 extrasHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public GalleryHostActivity() {
        // Added in the constructor so it is registered before the activity's context becomes
        // available.
        addOnContextAvailableListener(new GalleryInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        if (this.componentManager == null) {
            // The volatile read lets later calls skip locking, and the second check under the lock
            // means racing first calls still create one manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Otherwise extrasHolder stays null, which onDestroy checks for.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            g_2 b = getComponentManager().b();
            this.extrasHolder = b;
            if (b.a()) {
                this.extrasHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        g_2 holder = this.extrasHolder;
        if (holder != null) {
            holder.a = null;
        }
    }
}
