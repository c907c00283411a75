/*
 * Base activity that creates its component manager only when first needed and arranges field
 * injection. The constructor registers a kind 0 ContextAwareCallback, so injection runs once a
 * context is available, and the injected flag keeps it to one run. generatedComponent and the view
 * model factory both go through the same manager. onCreate and onDestroy attach and clear view
 * model creation extras on a holder taken from that manager.
 */
package com.application.zomato.gooutandroid;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.base.BaseDActivity;

public abstract class InjectableActivity extends BaseDActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public dagger.hilt.android.internal.managers.g_2 viewModelComponentHolder;
    public volatile dagger.hilt.android.internal.managers.a_2 activityComponentManager;
    public final Object componentLock;
    public boolean injected;

    public InjectableActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ContextAwareCallback(this, 0));
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
     * and the lock on componentLock makes sure only one manager is created even when threads race.
     */
    public final dagger.hilt.android.internal.managers.a_2 getActivityComponentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the application is not a generated component manager, which leaves the
        // holder null, so onDestroy has nothing to clear.
        if (!(getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)
                || !(this.viewModelComponentHolder = getActivityComponentManager().b()).a()) {
            return;
        }
        this.viewModelComponentHolder.a = getDefaultViewModelCreationExtras();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.g_2 holder = this.viewModelComponentHolder;
        if (holder != null) {
            holder.a = null;
        }
    }
}
