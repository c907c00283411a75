/*
 * Abstract deeplink activity base that creates its activity component manager lazily and registers
 * TicketNewSingleActivityContextListener in the constructor. That listener injects the activity
 * once, as soon as a context is available. onCreate fetches the saved-state holder only when the
 * application is a GeneratedComponentManager, and seeds it with default creation extras if it is
 * invalid. ViewModels come from Hilt's activity factory wrapped around the default one.
 */
package com.application.zomato.gooutandroid.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.application.zomato.gooutandroid.deeplink.BaseDeeplinkActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class TicketNewSingleActivityHiltBase extends BaseDeeplinkActivity implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public TicketNewSingleActivityHiltBase() {
    addOnContextAvailableListener(new TicketNewSingleActivityContextListener(this));
  }

  public final ActivityComponentManager getComponentManager() {
    // The volatile field plus a second null check under componentLock ensure only one
    // ActivityComponentManager is ever created, even under concurrent first calls.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The holder stays null when the application is not a component manager, so the clear is
    // guarded.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
