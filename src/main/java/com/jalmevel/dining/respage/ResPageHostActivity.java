/*
 * Provides Hilt field injection for an EdResPageActivity subclass. getComponentManager() lazily
 * builds one manager, whose generated component serves both generatedComponent() and the
 * constructor's ResPageInjectListener. The manager's holder may receive the ViewModel creation
 * extras in onCreate and has them cleared in onDestroy.
 */
package com.jalmevel.dining.respage;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.base.BaseDActivity;

public abstract class ResPageHostActivity extends BaseDActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public dagger.hilt.android.internal.managers.g_2 extrasHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ResPageHostActivity() {
        // Registering in the constructor puts the listener in place before the context is
        // available, so injection can run then.
        addOnContextAvailableListener(new ResPageInjectListener(this));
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
        // The unlocked check avoids synchronizing once the volatile field is set; the check inside
        // componentLock stops two threads from both constructing a manager.
        if (this.componentManager == null) {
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
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.g_2 b = getComponentManager().b();
            this.extrasHolder = b;
            // Extras are stored only when the holder's a() returns true; without a Hilt
            // application no holder is fetched, and onDestroy finds extrasHolder null.
            if (b.a()) {
                this.extrasHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.g_2 holder = this.extrasHolder;
        if (holder != null) {
            holder.a = null;
        }
    }
}
