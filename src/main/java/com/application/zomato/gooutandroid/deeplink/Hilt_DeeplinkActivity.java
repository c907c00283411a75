/*
 * Base activity that adds Hilt injection on top of a location activity. The constructor registers
 * a DeeplinkContextListener, so injection runs once, when a context first becomes available. The
 * component comes from an ActivityComponentManager that is created lazily and shared by
 * generatedComponent and onCreate. onCreate fetches a SavedStateHandleHolder from that manager
 * only when the Application is itself a component manager, and onDestroy clears that holder. The
 * default ViewModel factory is wrapped so ViewModels resolve through Hilt's activity factory.
 */
package com.application.zomato.gooutandroid.deeplink;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.application.zomato.gooutandroid.location.BaseLocationActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_DeeplinkActivity extends BaseLocationActivity implements GeneratedComponentManager {

    /**
     * Set in onCreate. It stays null when the Application is not a component manager, which is why
     * onDestroy checks it before clearing.
     */
    public SavedStateHandleHolder componentManager;
    /**
     * Built lazily by getComponentManager. It is volatile so that double-checked locking publishes
     * a fully constructed manager to other threads.
     */
    public volatile ActivityComponentManager activityComponentManager;
    /**
     * Guards the single creation of activityComponentManager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Flipped to true by DeeplinkContextListener before injecting, so injection happens at most
     * once per instance.
     */
    public boolean injected = false;

    public Hilt_DeeplinkActivity() {
        super();
        // Registered during construction so the listener is already in place before any context is
        // delivered.
        this.addOnContextAvailableListener(new DeeplinkContextListener((Hilt_DeeplinkActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's own default factory is passed in as the delegate that Hilt's factory
        // wraps.
        return DefaultViewModelFactories.getActivityFactory((Hilt_DeeplinkActivity) this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        if (application instanceof GeneratedComponentManager) {
            SavedStateHandleHolder componentManager = this.getComponentManager().getSavedStateHandleHolder();
            this.componentManager = componentManager;
            // Creation extras are stored only while the holder is invalid.
            if (componentManager.isInvalid()) {
                this.componentManager.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Read into a local so that the null check and clear act on the same reference.
        SavedStateHandleHolder componentManager = this.componentManager;
        if (componentManager != null) {
            componentManager.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from building two managers.
        if (this.activityComponentManager == null) {
            Object o = this.componentManagerLock;
            synchronized (o) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }
}
