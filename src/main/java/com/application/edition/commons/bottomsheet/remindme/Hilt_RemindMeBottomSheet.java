/*
 * Hilt base for RemindMeBottomSheet. It creates a FragmentComponentManager on first use under a
 * lock, wraps the host context and the layout inflater in h_2 objects tied to this fragment, and
 * hands the default ViewModel factory to DefaultViewModelFactories. Each onAttach overload first
 * builds the context wrapper, then once per instance casts the component to RemindMeEntryPoint and
 * this to RemindMeBottomSheet. Here onAttach(Context) is not final, so an override must call super
 * for these steps to run.
 */
package com.application.edition.commons.bottomsheet.remindme;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.BlurBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.h_2;

public abstract class Hilt_RemindMeBottomSheet extends BlurBottomSheetDialogFragment
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Built lazily by initComponentContext; the Activity onAttach compares its activity with the one
   * being attached.
   */
  public ContextWrapper componentContext;

  /**
   * Taken from FragmentGetContextFix when the wrapper is built; when true, getContext returns the
   * wrapper even without a host.
   */
  public boolean disableGetContextFix;

  /**
   * volatile, paired with componentManagerLock, so the manager is created by only one thread and
   * seen fully built by all.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps the entry-point lookup to the first attach only.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // Captures super.getContext at first call; later calls keep this wrapper.
      componentContext = new h_2(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Without a host, null is returned unless disableGetContextFix is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // The superclass factory becomes the delegate inside Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(
      Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      RemindMeEntryPoint curr =  (RemindMeEntryPoint) generatedComponent();
      Object obj = this;
      RemindMeBottomSheet curr1 =  (RemindMeBottomSheet) obj;
      // nothing to inject; only the component's type and presence are checked
      curr.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation goes through an h_2 built from the original inflater and this fragment, tying
    // inflated views to the fragment's component.
    return inflater.cloneInContext(new h_2(inflater, this));
  }

  @Override
  public final void onAttach(@SuppressWarnings("deprecation") Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes on the first attach, when no wrapper exists yet; fails if the fragment was already
    // attached to another activity.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      RemindMeEntryPoint curr =  (RemindMeEntryPoint) generatedComponent();
      Object obj = this;
      RemindMeBottomSheet curr1 =  (RemindMeBottomSheet) obj;
      // nothing to inject; only the component's type and presence are checked
      curr.getClass();
    }
  }
}
