/*
 * Hilt base for EdOfferDetailsBottomSheet. It lazily creates a FragmentComponentManager, wraps the
 * host context and the layout inflater in h_2 objects built with this fragment, and routes the
 * default ViewModel factory through DefaultViewModelFactories. Both onAttach overloads first set
 * up the wrapped context, then run the entry-point lookup once, casting the component to
 * EdOfferDetailsEntryPoint and this to EdOfferDetailsBottomSheet. A wrong component or subclass
 * therefore fails at attach, not later.
 */
package com.application.edition.commons.bottomsheet.offers;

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

public abstract class Hilt_EdOfferDetailsBottomSheet extends BlurBottomSheetDialogFragment
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Created once by initComponentContext and reused after that; the Activity overload of onAttach
   * checks that it still belongs to the activity being attached.
   */
  public ContextWrapper componentContext;

  /**
   * Set from FragmentGetContextFix when the wrapper is first built; when true, getContext returns
   * the wrapper even if the fragment has no host context.
   */
  public boolean disableGetContextFix;

  /**
   * volatile so that the double-checked lock in generatedComponent hands a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes the entry-point lookup in either onAttach run only once per instance.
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
      // The wrapper is built from whatever super.getContext returns on the first call and is not
      // rebuilt, because only componentContext is null-checked.
      componentContext = new h_2(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, null is returned unless disableGetContextFix is set, so callers see null rather
    // than an unwrapped context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // The superclass factory is passed in as the delegate, so Hilt's factory wraps it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(
      Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      EdOfferDetailsEntryPoint curr =  (EdOfferDetailsEntryPoint) generatedComponent();
      Object obj = this;
      EdOfferDetailsBottomSheet curr1 =  (EdOfferDetailsBottomSheet) obj;
      // nothing to inject; only the component's type and presence are checked
      curr.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses an h_2 built from the original inflater and this fragment, so
    // inflation goes through the same component as the fragment.
    return inflater.cloneInContext(new h_2(inflater, this));
  }

  @Override
  public final void onAttach(@SuppressWarnings("deprecation") Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A first attach passes because the wrapper is still null; a later attach to a different
    // activity fails here.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      EdOfferDetailsEntryPoint curr =  (EdOfferDetailsEntryPoint) generatedComponent();
      Object obj = this;
      EdOfferDetailsBottomSheet curr1 =  (EdOfferDetailsBottomSheet) obj;
      // nothing to inject; only the component's type and presence are checked
      curr.getClass();
    }
  }
}
