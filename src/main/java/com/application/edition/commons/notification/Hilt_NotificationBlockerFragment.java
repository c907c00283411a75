/*
 * Bottom sheet dialog fragment base that owns a lazily built FragmentComponentManager, wraps its
 * context and layout inflater in h_2 objects tied to this fragment, and performs one-time
 * injection when attached. Unlike the listing bases, both onAttach overloads carry the injection
 * step inline instead of calling a shared method. Each inline step is guarded by the same injected
 * flag. All overrides are final, so subclasses cannot alter this sequence.
 */
package com.application.edition.commons.notification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.BlurBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_NotificationBlockerFragment extends BlurBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * volatile, so the double-checked creation in generatedComponent() publishes a fully built manager to other
   * threads.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards only the creation of the manager; once it is set, generatedComponent() reads the
   * volatile field without taking the lock.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Fast path: after the first build, no lock is taken.
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check stops a thread that waited on the lock from replacing a manager another
        // thread already built.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void setupComponentContext() {
    if (componentContext == null) {
      componentContext = new h_2(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null while detached, unless setup has already read the fix flag as disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    setupComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass's default ViewModel factory to
    // DefaultViewModelFactories.getFragmentFactory and returns what it builds.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    setupComponentContext();
    // Both overloads test and set this same flag, so whichever attach runs first does the lookup
    // and the other skips it.
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the component does not implement NotificationMarker.
      NotificationMarker entryPoint = (NotificationMarker) generatedComponent();
      NotificationBlockerFragment _this = (NotificationBlockerFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new h_2(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws IllegalStateException when an existing wrapper's activity is not the one now
    // attaching.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    setupComponentContext();
    if (!injected) {
      injected = true;
      NotificationMarker entryPoint = (NotificationMarker) generatedComponent();
      NotificationBlockerFragment _this = (NotificationBlockerFragment) this;
      entryPoint.getClass();
    }
  }
}
