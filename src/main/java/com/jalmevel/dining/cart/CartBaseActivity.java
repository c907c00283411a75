/*
 * Base cart activity that ties itself to a generated dependency component. Its constructor
 * registers CartActivityInjector, and getComponentManager lazily creates one
 * ActivityComponentManager that both generatedComponent and onCreate use. The
 * SavedStateHandleHolder fetched in onCreate is cleared in onDestroy.
 */
package com.jalmevel.dining.cart;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zomato.cartkit.genericcartV2.GenericCartActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CartBaseActivity extends GenericCartActivity implements GeneratedComponentManager {

    /**
     * Volatile so the unlocked first check in getComponentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder creationExtrasHolder;
    public final Object componentLock = new Object();
    /**
     * Guards one-time injection; CartActivityInjector reads and sets it.
     */
    public boolean injected = false;

    public CartBaseActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new CartActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a component-providing application the holder stays null, which is why onDestroy
        // checks it.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        creationExtrasHolder = getComponentManager().getSavedStateHandleHolder();
        if (creationExtrasHolder.isInvalid()) {
            creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder creationExtrasHolder = this.creationExtrasHolder;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on componentLock: only the first caller builds the manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
