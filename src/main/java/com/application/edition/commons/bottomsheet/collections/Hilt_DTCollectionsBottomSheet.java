/*
 * Base fragment for the collections bottom sheet that gives it a Hilt fragment component and a
 * context wrapped for that component. The component manager is created lazily and may be reached
 * from several threads. componentContext is built once from the host context, returned by
 * getContext and checked on attach, so the fragment cannot be reattached to a different activity.
 * Both onAttach overloads share the injected flag, so the entry-point lookup happens at most once
 * per instance.
 */
package com.application.edition.commons.bottomsheet.collections;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_DTCollectionsBottomSheet extends BlurBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
   /**
    * Volatile so the unlocked null check in generatedComponent sees a manager published by another
    * thread.
    */
   public volatile FragmentComponentManager componentManager;
   public ContextWrapper componentContext;
   public boolean disableGetContextFix;
   /**
    * Lock guarding creation of componentManager; final so every thread synchronizes on the same
    * object.
    */
   public final Object componentManagerLock = new Object();
   /**
    * Set on the first onAttach of either overload and never cleared.
    */
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the outer check skips the lock once the manager exists, and the
      // inner one stops two racing threads from each creating a manager.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public final void initializeComponentContext() {
      // Runs only once. Later calls reuse the first wrapper, which is why onAttach(Activity)
      // checks that the wrapper still belongs to the same activity.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // disableGetContextFix is read in getContext() to decide whether a detached fragment returns
         // null.
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Once detached, super.getContext() is null; unless disableGetContextFix was set, this returns
      // null instead of a stale wrapper.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         DTCollectionsBottomSheetEntryPoint entryPoint = (DTCollectionsBottomSheetEntryPoint) this.generatedComponent();
         DTCollectionsBottomSheet sheet = (DTCollectionsBottomSheet) this;
         // The entry point has nothing to inject; the component is only checked for null.
         entryPoint.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Clones the inflater with a component-aware context, so views inflated for this fragment
      // see the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // Example: the sheet is first attached to activity A, then to activity B. componentContext
      // still wraps A, and findActivity returns A, which differs from B. sameActivity is then
      // false and checkState fails with the message below.
      if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         DTCollectionsBottomSheetEntryPoint entryPoint = (DTCollectionsBottomSheetEntryPoint) this.generatedComponent();
         DTCollectionsBottomSheet sheet = (DTCollectionsBottomSheet) this;
         // The entry point has nothing to inject; the component is only checked for null.
         entryPoint.getClass();
      }

   }
}
