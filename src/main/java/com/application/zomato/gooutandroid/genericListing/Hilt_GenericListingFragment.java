/*
 * Fragment base that builds a context wrapper for the fragment and runs a one-time injection step
 * on attach. Both onAttach overloads call createComponentManager and then injectIfNeeded, so the
 * first to run does the work and later calls are no-ops. getContext and onGetLayoutInflater return
 * h_2 instances built around this fragment instead of the raw context or inflater.
 * componentManager stays null until the first attach or the first getContext that gets past the
 * null check.
 */
package com.application.zomato.gooutandroid.genericListing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.application.edition.commons.genericListing.BaseGenericListingFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.h_2;

public abstract class Hilt_GenericListingFragment extends BaseGenericListingFragment {
  public ContextWrapper componentManager;

  public boolean disableGetContextFix;

  public boolean injected;

  public Hilt_GenericListingFragment() {
    injected = false;
  }

  @Override
  public final void injectIfNeeded() {
    // injected is set before the component lookup, so any later attach skips this block.
    if (!injected) {
      injected = true;
      GenericListingFragmentInjector injector = (GenericListingFragmentInjector) generatedComponent();
      GenericListingFragment fragment = (GenericListingFragment) this;
      // The injector has nothing to inject; it is only checked for null.
      injector.getClass();
    }
  }

  public final void createComponentManager() {
    // The wrapper is built once, and the fix flag is read alongside it. A later attach keeps both.
    if (componentManager == null) {
      componentManager = new h_2(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host context this returns null, unless the fix flag is set. In that case a wrapper
    // is still created and returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    createComponentManager();
    return componentManager;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    createComponentManager();
    injectIfNeeded();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentManager;
    // The check passes on the first attach, when no wrapper exists yet. On a later attach the
    // wrapper's activity must be this same activity, or checkState fails with the message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createComponentManager();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(new h_2(localInflater, this));
  }
}
