/*
 * Abstract listing-fragment base that wraps its host context and runs a one-time injection step on
 * attach. Both onAttach overloads first build the context wrapper lazily and then call
 * injectIfNeeded. The injected flag turns later injectIfNeeded calls into no-ops. getContext hands
 * out that shared wrapper, and onGetLayoutInflater clones the inflater onto a fresh
 * component-aware wrapper, so inflated views reach the same component.
 */
package com.application.zomato.gooutandroid.accountSettings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.application.edition.commons.genericListing.BaseGenericListingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_AccountSettingsFragment extends BaseGenericListingFragment {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the component lookup, so if the lookup or cast throws, injection is
      // not retried on a later attach.
      injected = true;
      // The cast throws ClassCastException if the generated component does not implement
      // AccountSettingsFragmentInjector.
      AccountSettingsFragmentInjector injector = (AccountSettingsFragmentInjector) generatedComponent();
      AccountSettingsFragment fragment = (AccountSettingsFragment) this;
      // Nothing to inject; the component is only checked for null.
      injector.getClass();
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The get-context-fix setting is read only once, at the moment the wrapper is first built.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Without a base context, null is returned unless the fix is disabled, so a detached fragment
    // does not expose a stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The context wrapper must be unset or belong to the same activity.
    dagger.hilt.internal.Preconditions.checkState(
            contextWrapper == null
                    || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }
}
