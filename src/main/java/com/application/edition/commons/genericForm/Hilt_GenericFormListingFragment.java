/*
 * Fragment base that wraps the fragment's context in an h_2 bound to this fragment, checks on
 * attach that the fragment comes back to the same activity, and runs a one-time injection step.
 * Both onAttach overloads call setupComponentContext2 and then injectIfNeeded, so the wrapper
 * exists before injection asks the inherited generatedComponent() for its entry point.
 */
package com.application.edition.commons.genericForm;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.application.edition.commons.genericListing.BaseGenericListingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.h_2;

/**
 * Keeps its own context, flag and injected state (context and injected state under the suffix 2),
 * apart from those of the base listing fragment it extends.
 */
public abstract class Hilt_GenericFormListingFragment extends BaseGenericListingFragment {
  public ContextWrapper componentContext2;

  public boolean disableGetContextFix;

  /**
   * Set before the cast in injectIfNeeded, so the step runs at most once, even when onAttach is
   * called again or the superclass's own onAttach also reaches injectIfNeeded.
   */
  public boolean injected2 = false;

  public final void setupComponentContext2() {
    if (componentContext2 == null) {
      componentContext2 = new h_2(super.getContext(), this);
      // Read once, when the wrapper is created; until then the flag stays false.
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With a null super context and the flag false, this returns null; once the flag is true, the
    // kept wrapper is returned even then.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    setupComponentContext2();
    return componentContext2;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext2;
    // Throws if a wrapper already exists but belongs to a different activity, as when the fragment
    // instance is retained.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    setupComponentContext2();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    setupComponentContext2();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new h_2(inflater, this));
  }

  @Override
  public final void injectIfNeeded() {
    if (!injected2) {
      injected2 = true;
      GenericFormListingEntryPoint entryPoint = (GenericFormListingEntryPoint) generatedComponent();
      GenericFormListingFragment _this = (GenericFormListingFragment) this;
      // The cast above throws when the component lacks the entry point, and getClass() throws on a
      // null one; no members are set here.
      entryPoint.getClass();
    }
  }
}
