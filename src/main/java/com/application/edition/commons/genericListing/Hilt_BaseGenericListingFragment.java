/*
 * Fragment base that lazily builds a single FragmentComponentManager per instance, wraps the
 * fragment's context and layout inflater in h_2 objects bound to this fragment, and runs a
 * one-time injection on attach. generatedComponent() creates the manager under componentLock on
 * first use. injectIfNeeded pulls the component through it, so attach is the first point that
 * needs the manager. The context, attach, inflater and injection methods are not final, so
 * subclasses may replace them with their own state.
 */
package com.application.edition.commons.genericListing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The base for listing fragments; it owns the component manager that subclasses reach through
 * generatedComponent().
 */
public abstract class Hilt_BaseGenericListingFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * volatile, so the double-checked creation in generatedComponent() publishes a fully built manager to other
   * threads.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * A dedicated monitor for creating the manager, separate from the fragment itself.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock, so two threads that both saw null build only one manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Each call hands back whatever the shared manager's generatedComponent() gives.
    return componentManager.generatedComponent();
  }

  public final void setupComponentContext() {
    if (componentContext == null) {
      componentContext = new h_2(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless setup has already read the fix flag as disabled; in that
    // case the kept wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    setupComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass's default factory through
    // DefaultViewModelFactories.getFragmentFactory, so ViewModels requested through this fragment
    // use the factory it builds.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails when an existing wrapper's activity differs from the one now attaching.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    setupComponentContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    setupComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the returned inflater see the h_2 wrapper as their context.
    return inflater.cloneInContext(new h_2(inflater, this));
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag flips before the component lookup, so a second attach skips the lookup even if
      // the first one threw.
      injected = true;
      BaseGenericListingEntryPoint entryPoint = (BaseGenericListingEntryPoint) generatedComponent();
      BaseGenericListingFragment _this = (BaseGenericListingFragment) this;
      entryPoint.getClass();
    }
  }
}
