/*
 * Fragment base that keeps a context wrapper of its own, built lazily as an h_2 around the
 * superclass context and this fragment, and returns that wrapper from getContext. Each onAttach
 * overload calls super, builds the wrapper, then calls injectIfNeeded. The Activity overload first
 * checks that any existing wrapper belongs to the attaching activity.
 */
package com.application.edition.commons.hubs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.application.edition.commons.genericListing.BaseGenericListingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.h_2;

/**
 * Uses its own fields (context and injected flag under the suffix 3) and overrides
 * injectIfNeeded, so the base injection flag is never consulted here.
 */
public abstract class Hilt_HubsFragment extends BaseGenericListingFragment {
  public ContextWrapper componentContext3;

  public boolean disableGetContextFix;

  /**
   * Only this class sets it, once, just before the entry point lookup.
   */
  public boolean injected3 = false;

  public final void setupComponentContext3() {
    if (componentContext3 == null) {
      componentContext3 = new h_2(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // The fix flag is false until setupComponentContext3 runs, so a fragment with no super context
    // gets null here.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    setupComponentContext3();
    return componentContext3;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext3;
    // Compares against componentContext3 only; the superclass's wrappers are not consulted by this
    // check.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    setupComponentContext3();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    setupComponentContext3();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new h_2(inflater, this));
  }

  @Override
  public final void injectIfNeeded() {
    if (!injected3) {
      injected3 = true;
      // Casting the inherited generatedComponent() to HubsEntryPoint throws ClassCastException if
      // the component does not implement it.
      HubsEntryPoint entryPoint = (HubsEntryPoint) generatedComponent();
      HubsFragment _this = (HubsFragment) this;
      entryPoint.getClass();
    }
  }
}
