/*
 * A base fragment that wires the fragment into the Hilt component. It builds the component manager
 * lazily under a lock, wraps the base context and inflater, and runs the injection step once on
 * the first attach. getContext, both onAttach overloads and onGetLayoutInflater all go through
 * ensureContextWrapper or generatedComponent. Because of that, the wrapper and component exist
 * once attachment has started.
 */
package com.quavaren.locationsearch;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.base.BaseFragment;

public abstract class Hilt_SearchLocationFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Stays null until the first ensureContextWrapper call after a base context exists. Later it is
   * reused on every call.
   */
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * This field is volatile so the unlocked null check in generatedComponent sees a fully built
   * manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Created once, on first need. disableGetContextFix is read from the same base context at that moment.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new dagger.hilt.android.internal.managers.h_2(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Double-checked locking: the lock is taken only while the manager is still null, so
      // concurrent first calls build exactly one manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, returns null unless disableGetContextFix was set when a wrapper was created earlier.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On a repeat attach, the activity found from the existing wrapper must be the one passed in.
    // If it is not, checkState throws with this message.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");

    ensureContextWrapper();
    // The injected flag is shared by both onAttach overloads, so the injection step runs on the
    // first attach only, whichever overload is called.
    if (!injected) {
      injected = true;
      // The entry point has no injection method; only the types are checked.
      SearchLocationFragmentInjector injector = (SearchLocationFragmentInjector) generatedComponent();
      SearchLocationFragment fragment = (SearchLocationFragment) this;
      injector.getClass();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The entry point has no injection method; only the types are checked.
      SearchLocationFragmentInjector injector = (SearchLocationFragmentInjector) generatedComponent();
      SearchLocationFragment fragment = (SearchLocationFragment) this;
      injector.getClass();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a context built from the inflater and this fragment, so views
    // inflated through it get that context.
    return inflater.cloneInContext(new dagger.hilt.android.internal.managers.h_2(inflater, this));
  }
}
