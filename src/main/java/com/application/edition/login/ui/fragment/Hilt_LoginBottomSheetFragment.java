/*
 * Adds Hilt injection to LoginBottomSheetFragment on top of BlurBottomSheetDialogFragment. On the
 * first attach it caches a context made from an h_2 over the base context. It then asks a lazily
 * built FragmentComponentManager for the component and passes the fragment to
 * injectLoginBottomSheetFragment. Later attaches reuse the cached context, the manager and the
 * injected flag, so injection runs once per instance.
 */
package com.application.edition.login.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.BlurBottomSheetDialogFragment;

public abstract class Hilt_LoginBottomSheetFragment extends BlurBottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile for the double-checked lock in generatedComponent().
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager = null;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads; whichever runs first injects and the other returns early.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so only one manager is ever created
        // even when threads race.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new dagger.hilt.android.internal.managers.h_2(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the fix was turned off, which is only known after
        // ensureContextWrapper has read the flag at first attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((LoginBottomSheetComponent) generatedComponent()).injectLoginBottomSheetFragment((LoginBottomSheetFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflater request gets its own h_2, built from the parent inflater and this
        // fragment, which becomes the clone's context.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.h_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Guards reuse of the cached wrapper: if it points to a different activity than the one
        // now attaching, checkState throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((LoginBottomSheetComponent) generatedComponent()).injectLoginBottomSheetFragment((LoginBottomSheetFragment) this);
    }
}
