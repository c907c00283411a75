/*
 * Base activity that ties the home screen to its component. The constructor hands S2 a
 * HomeActivityContextListener, which performs the one-time injection. The component manager is
 * created lazily under a lock. In onCreate, when the application is itself a component manager,
 * the object returned by the manager's b() is kept, and if its a() returns true the default
 * view-model creation extras are stored in it; onDestroy clears that field again. View models come
 * from DefaultViewModelFactories, which is passed the superclass factory.
 */
package com.application.zomato.gooutandroid.home.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.application.zomato.gooutandroid.location.BaseLocationActivity;

public abstract class BaseHomeActivity extends BaseLocationActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public dagger.hilt.android.internal.managers.g_2 componentManager;
    /**
     * Volatile for the double-checked creation in getComponentManager.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 generatedComponentManager;
    /**
     * Set by HomeActivityContextListener, so injection happens at most once per instance.
     */
    public boolean injected = false;

    public BaseHomeActivity() {
        S2(new HomeActivityContextListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Other applications skip this and leave componentManager null, which onDestroy tolerates.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.g_2 holder = getComponentManager().b();
            this.componentManager = holder;
            if (holder.a()) {
                this.componentManager.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.g_2 componentManager2 = this.componentManager;
        if (componentManager2 != null) {
            // Drops the extras reference so the held object no longer points at this destroyed
            // activity's extras.
            componentManager2.a = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.generatedComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
