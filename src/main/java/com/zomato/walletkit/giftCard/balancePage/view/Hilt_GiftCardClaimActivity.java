/*
 * Hilt base activity for the gift card claim screen that owns the component manager and the
 * view-model factory. getComponentManager lazily builds one a_2 manager under double-checked
 * locking, and generatedComponent delegates to it. When the application is a Hilt component
 * holder, onCreate takes a g_2 object from the manager and may store the default view-model
 * creation extras in its field; onDestroy clears that field. The constructor registers a
 * ContextAwareCallback so work can run once a context is available.
 */
package com.zomato.walletkit.giftCard.balancePage.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.application.zomato.gooutandroid.ContextAwareCallback;
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity;

public abstract class Hilt_GiftCardClaimActivity extends ZToolBarActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public dagger.hilt.android.internal.managers.g_2 managerInstance;
    /**
     * volatile so a thread that reads a non-null manager outside the lock sees it fully built.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManagerCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_GiftCardClaimActivity() {
        this.addOnContextAvailableListener(new ContextAwareCallback(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can supply view models and fall back to the default
        // factory for others.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application is not a Hilt component holder, managerInstance stays null, which
        // the null check in onDestroy allows for.
        if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            this.managerInstance = this.getComponentManager().b();
            if (this.managerInstance.a()) {
                // The extras are stored only when the object's a() returns true.
                this.managerInstance.a = this.getDefaultViewModelCreationExtras();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.g_2 managerInstance = this.managerInstance;
        if (managerInstance != null) {
            // Clearing the field stops the stored extras from outliving this activity.
            managerInstance.a = null;
        }

    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        if (this.componentManagerCache == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // creating two managers.
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }

        return this.componentManagerCache;
    }
}
