/*
 * Base activity that connects Hilt's activity component to the stories screen. The constructor
 * registers a listener that performs a one-time injection step once a context is available. The
 * component manager is created lazily and shared through a double-checked lock. The saved-state
 * holder is captured in onCreate and cleared in onDestroy. The default ViewModel factory is
 * wrapped by Hilt's activity factory, so ViewModels are built from the component.
 */
package com.jalmevel.dining.stories;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class StoriesBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Declared volatile so that a manager published inside the lock is seen fully built by threads
     * that read it without locking.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock;
    /**
     * Holds the saved-state holder that the component manager hands out; it stays null until
     * onCreate captures it.
     */
    public SavedStateHandleHolder componentManager;
    /**
     * StoriesInjectionListener flips this flag to true, so a repeated context-available callback
     * does not repeat injection.
     */
    public boolean injected;

    public StoriesBaseActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // The listener keeps a reference to this activity and reads injected and
        // generatedComponent when the context becomes available.
        addOnContextAvailableListener(new StoriesInjectionListener(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    /**
     * The first null check skips the lock once the manager exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating their own manager.
     */
    public final ActivityComponentManager getActivityComponentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the platform default, which still serves as a fallback for
        // ViewModels the component does not supply.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is only captured when the application implements GeneratedComponentManager; otherwise
        // componentManager stays null and onDestroy skips the cleanup.
        if ((getApplication() instanceof GeneratedComponentManager)
                && (this.componentManager = getActivityComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            // Only a holder that reports itself invalid is given the activity's default ViewModel
            // creation extras.
            this.componentManager.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.componentManager;
        if (savedStateHandleHolder != null) {
            // Clearing the holder on destroy releases its saved state along with the activity.
            savedStateHandleHolder.clear();
        }
    }
}
