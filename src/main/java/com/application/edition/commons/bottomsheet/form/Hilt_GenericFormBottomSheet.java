/*
 * Base fragment for the generic form bottom sheet. It supplies a Hilt fragment component, a
 * context and inflater wrapped for that component, and a view-model factory built on Hilt's
 * defaults. The component manager is created lazily under a lock, componentContext is built once
 * from the host context, and a reattach to a different activity is rejected. On the first onAttach
 * of either overload, the component is cast to FormSheetCallback and handed this sheet, so the
 * sheet is delivered at most once per instance.
 */
package com.application.edition.commons.bottomsheet.form;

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

public abstract class Hilt_GenericFormBottomSheet extends BlurBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
   /**
    * Volatile so a manager published under the lock is visible to the unlocked check.
    */
   public volatile FragmentComponentManager componentManager;
   public ContextWrapper componentContext;
   public boolean disableGetContextFix;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: concurrent first calls create only one FragmentComponentManager.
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
      if (this.componentContext == null) {
         // Both fields are set together, once; later attaches reuse this wrapper.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // Returns null after detach unless disableGetContextFix was set when the wrapper was made.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so Hilt can create view models for this fragment.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injected) {
         // Setting the flag before the call keeps the other overload from delivering the sheet a
         // second time.
         this.injected = true;
         ((FormSheetCallback)this.generatedComponent()).onFormSheetAction((GenericFormBottomSheet) this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // Fails when an earlier attach built componentContext for one activity and this attach
      // brings a different one.
      if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((FormSheetCallback)this.generatedComponent()).onFormSheetAction((GenericFormBottomSheet) this);
      }

   }
}
