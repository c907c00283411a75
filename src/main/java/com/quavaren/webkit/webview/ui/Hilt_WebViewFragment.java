/*
 * Fragment base class that gives the fragment a wrapped context and a lazily created Hilt
 * component, then injects WebViewFragment on first attach. The wrapper is built only after
 * super.onAttach supplies a base context, and the injected flag stops a second injection when both
 * onAttach overloads run.
 */
package com.quavaren.webkit.webview.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.base.BaseFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_WebViewFragment extends BaseFragment
    implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  /**
   * Lock for the one-time creation of componentManager; reads outside it rely on the volatile
   * field.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_WebViewFragment() {
  }

  public final void initComponentContext() {
    if (contextWrapper == null) {
      // super.getContext is used because this class's getContext calls back into this method.
      contextWrapper = new h_2(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      // No base context and the fix enabled gives null; otherwise the wrapper is returned, even
      // after detach when the fix is disabled.
      return null;
    } else {
      initComponentContext();
      return contextWrapper;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed through Hilt's DefaultViewModelFactories so it can supply
    // injected view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      ((WebViewFragmentInjector) generatedComponent()).inject((WebViewFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloned inflaters carry the wrapper, so views inflated by this fragment get it as their
    // context.
    return inflater.cloneInContext(new h_2(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = this.contextWrapper;
    // Rejects a second attach to an activity other than the one the existing wrapper belongs to.
    Preconditions.checkState(contextWrapper == null
    || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initComponentContext();
    if (!injected) {
      injected = true;
      ((WebViewFragmentInjector) generatedComponent()).inject((WebViewFragment) this);
    }
  }
}
