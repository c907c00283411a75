/*
 * Base class that ties the Fnf fragment to a Hilt fragment component. On the first attach it
 * builds one wrapped component context, then fetches the lazily created component and injects the
 * fragment a single time. getContext and the layout inflater both hand out that wrapped context,
 * and the view-model factory is routed through Hilt. Attaching to a second activity fails the
 * state check.
 */
package com.application.zomato.gooutandroid.profile.support;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.base.BaseFragment;

import dagger.hilt.android.internal.managers.h_2;

public abstract class Hilt_FnfFragment extends BaseFragment
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Set once by initializeComponentContext and never replaced, so every later getContext call and
   * the onAttach activity check see the same wrapper.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the host context when componentContext is first made and false until then, so
   * getContext returns null before the first attach if there is no host.
   */
  public boolean disableGetContextFix;

  /**
   * volatile so a thread that reads a non-null manager outside the lock also sees it fully
   * constructed.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injecting, so when one onAttach overload reaches the other through super, only the
   * first one to run injects.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // With the flag false a detached fragment reports no context; with it true the wrapper made
    // earlier is still returned after the host is gone.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new h_2(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Wraps the inflater so that inflated views see the component context.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new h_2(inflater, this));
  }

  /**
   * Creates the component manager once, with double-checked locking.
   */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the base factory to Hilt's fragment factory helper as its delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when a retained fragment is attached to a different activity.
    boolean hasValidContext = componentContext == null
        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity;
    // Passes on first attach, because componentContext is still null; later attaches pass only
    // when the saved wrapper resolves to this same activity.
    dagger.hilt.internal.Preconditions.checkState(
        hasValidContext,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initializeComponentContext();
    // The casts succeed only if the component implements FnfFragmentInjector and this object is an
    // FnfFragment; otherwise a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((FnfFragmentInjector) generatedComponent()).inject((FnfFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((FnfFragmentInjector) generatedComponent()).inject((FnfFragment) this);
    }
  }
}
