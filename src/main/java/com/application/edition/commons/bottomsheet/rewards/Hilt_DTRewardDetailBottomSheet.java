/*
 * Hilt base for DTRewardDetailBottomSheet, built on BaseFragment. A FragmentComponentManager is
 * created lazily under a lock, and the host context and the layout inflater are wrapped in h_2
 * objects tied to this fragment. ViewModel creation goes through DefaultViewModelFactories. Each
 * onAttach overload first builds the context wrapper, then on the first attach only casts the
 * component to DTRewardDetailEntryPoint and this to DTRewardDetailBottomSheet, so a mismatch fails
 * at attach.
 */
package com.application.edition.commons.bottomsheet.rewards;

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
import dagger.hilt.android.internal.managers.h_2;

public abstract class Hilt_DTRewardDetailBottomSheet extends BaseFragment
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Created once by initComponentContext; the Activity onAttach checks that it belongs to the
   * activity being attached.
   */
  public ContextWrapper componentContext;

  /**
   * Read from FragmentGetContextFix when the wrapper is built; when true, getContext returns the
   * wrapper even without a host context.
   */
  public boolean disableGetContextFix;

  /**
   * volatile for the double-checked lock in generatedComponent, so no thread sees a half-built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Limits the entry-point lookup in either onAttach to the first attach.
   */
  public boolean injected = false;

  public final void initComponentContext() {
    if (componentContext == null) {
      // The base context is whatever super.getContext returns at the first call; later calls keep
      // this wrapper.
      componentContext = new h_2(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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

  @Override
  public final Context getContext() {
    // Before attach, null is returned unless disableGetContextFix is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // Hilt's factory takes the superclass factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(
      Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      DTRewardDetailEntryPoint curr =  (DTRewardDetailEntryPoint) generatedComponent();
      Object obj = this;
      DTRewardDetailBottomSheet curr1 =  (DTRewardDetailBottomSheet) obj;
      // nothing to inject; only the component's type and presence are checked
      curr.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses an h_2 around the original inflater and this fragment, so inflation
    // goes through the fragment's component.
    return inflater.cloneInContext(new h_2(inflater, this));
  }

  @Override
  public final void onAttach(@SuppressWarnings("deprecation") Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes on the first attach, while the wrapper is null; fails if the fragment was attached
    // earlier to a different activity.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      DTRewardDetailEntryPoint curr =  (DTRewardDetailEntryPoint) generatedComponent();
      Object obj = this;
      DTRewardDetailBottomSheet curr1 =  (DTRewardDetailBottomSheet) obj;
      // nothing to inject; only the component's type and presence are checked
      curr.getClass();
    }
  }
}
