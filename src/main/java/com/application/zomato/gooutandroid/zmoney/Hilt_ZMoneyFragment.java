/*
 * Base class for the ZMoney fragment that hooks it into a Hilt component. It keeps one wrapped
 * component context, made on first attach or first getContext, and serves it from getContext and
 * from the cloned inflater. Both onAttach overloads then call injectIfNeeded, guarded by the
 * injected flag. A second attach to another activity is rejected.
 */
package com.application.zomato.gooutandroid.zmoney;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.application.edition.commons.genericListing.BaseGenericListingFragment;

import dagger.hilt.android.internal.managers.h_2;

public abstract class Hilt_ZMoneyFragment extends BaseGenericListingFragment {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Without a host this yields null while the fix flag is false; once the flag reads true, the
    // existing wrapper is handed back instead.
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

  @Override
  public final void injectIfNeeded() {
    // Checked and set first, so however many times attach or the base class triggers this, the
    // body runs once.
    if (!injected) {
      injected = true;
      ZMoneyComponent component = (ZMoneyComponent) generatedComponent();
      ZMoneyFragment fragment = (ZMoneyFragment) this;
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when a retained fragment is attached to a different activity.
    boolean hasValidContext = componentContext == null
        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity;
    // A null componentContext means first attach and passes; otherwise the wrapper's activity must
    // be the one now attaching.
    dagger.hilt.internal.Preconditions.checkState(
        hasValidContext,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }
}
