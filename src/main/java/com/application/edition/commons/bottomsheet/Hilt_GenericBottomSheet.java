/*
 * Base fragment that joins the bottom sheet to a Hilt component. It lazily creates one
 * FragmentComponentManager and wraps the fragment's context and layout inflater so that lookups
 * reach that component. Default view-model creation is routed through Hilt's fragment factory.
 * Both onAttach overloads first call ensureInjected and then fetch the entry point once, guarded
 * by the injected flag.
 */
package com.application.edition.commons.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.BlurBottomSheetDialogFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_GenericBottomSheet extends BlurBottomSheetDialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock for the double-checked creation in generatedComponent; componentManager is volatile so
     * that a reader outside the lock sees a fully built manager.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureInjected() {
        // The wrapper and the fix flag are built only on the first call, and later calls keep
        // them, so a second attach reuses the earlier wrapper.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once detached, the base context is null. In that case it returns null unless the
        // get-context fix is disabled, in which case the stale wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureInjected();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to Hilt's fragment factory, and the result builds this
        // fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            // the entry point declares no members to inject
            GenericBottomSheetEntryPoint entryPoint = (GenericBottomSheetEntryPoint) generatedComponent();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with a wrapped context makes views inflated by this fragment see the component
        // context instead of the bare base context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // A first attach, or a repeat attach to the same activity, passes; attaching to a
        // different activity throws IllegalStateException with this message.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            // the entry point declares no members to inject
            GenericBottomSheetEntryPoint entryPoint = (GenericBottomSheetEntryPoint) generatedComponent();
        }
    }
}
