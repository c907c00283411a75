/*
 * Hilt base for the discovery fragment: it creates the component manager lazily, wraps the
 * fragment's context and inflater so lookups reach the fragment component, and runs injection once
 * on the first attach. Both onAttach overloads share the injected flag, so whichever runs first
 * does the injection. The context wrapper is built once and reused by getContext and attach. The
 * Activity overload also checks that a later attach targets the same activity.
 */
package com.application.edition.commons.discovery.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_DiscoveryFragment extends BaseFragment implements GeneratedComponentManager {
  /**
   * Created by the first initContextWrapper call after a base context exists, then reused.
   */
  public ContextWrapper componentContext;

  /**
   * Read only when the wrapper is created, from the same base context.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so that a manager published inside the lock is seen by threads that check it outside
   * the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the component is fetched, so a second attach skips injection.
   */
  public boolean injected = false;

  public Hilt_DiscoveryFragment() {
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext = new dagger.hilt.android.internal.managers.h_2(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Double-checked locking makes concurrent callers share one manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With no base context this returns null, unless the fix flag is disabled, in which case it
    // falls through to the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's default fragment factories, which return the factory
    // to use.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Throws IllegalStateException when a wrapper already exists and its activity differs from the
    // one being attached.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The injector has no members to inject for this fragment.
      DiscoveryFragment_GeneratedInjector injector = (DiscoveryFragment_GeneratedInjector) generatedComponent();
      DiscoveryFragment fragment = (DiscoveryFragment) this;
      injector.getClass();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The injector has no members to inject for this fragment.
      DiscoveryFragment_GeneratedInjector injector = (DiscoveryFragment_GeneratedInjector) generatedComponent();
      DiscoveryFragment fragment = (DiscoveryFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater handed out is a clone bound to a new wrapper built from the original inflater
    // and this fragment.
    return inflater.cloneInContext(new dagger.hilt.android.internal.managers.h_2(inflater, this));
  }
}
