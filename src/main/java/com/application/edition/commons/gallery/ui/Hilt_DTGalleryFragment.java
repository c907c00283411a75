/*
 * Adds Hilt dependency support to DTGalleryFragment on top of BaseFragment. The
 * FragmentComponentManager is made lazily under a lock and supplies the component. Each onAttach
 * overload builds the h_2 context wrapper before a one-time step that casts the component to
 * DTGalleryEntryPoint and this instance to DTGalleryFragment. The wrapper replaces the plain
 * context in getContext and in the cloned layout inflater, and view models are created through
 * Hilt's fragment factory.
 */
package com.application.edition.commons.gallery.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.h_2;

public abstract class Hilt_DTGalleryFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check cannot observe a partly constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The repeated null test inside the lock keeps two racing threads from creating two
        // managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // Once set, the wrapper is reused for the life of the instance, across detach and
        // reattach.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new h_2(context, this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * False until the first wrapper is built, which makes getContext return null while no host
     * context exists.
     */
    public boolean disableGetContextFix;

    @Override
    public final Context getContext() {
        // Returns null when there is no host context unless the flag read at wrapper creation is
        // true, in which case the cached wrapper is returned.
        if (super.getContext() == null && (!this.disableGetContextFix)) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the fallback for view models Hilt does not handle.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // onAttach(Context) in androidx also calls onAttach(Activity), so this flag keeps the step
        // to one run per instance; it is set before the casts, so a failed cast is not repeated.
        if (!this.injected) {
            this.injected = true;
            DTGalleryEntryPoint entryPoint = (DTGalleryEntryPoint) generatedComponent();
            DTGalleryFragment fragment = (DTGalleryFragment) this;
            // Nothing to inject; the call only checks that the component is present.
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone makes inflated views receive the h_2 wrapper as their context.
        return layoutInflater.cloneInContext(new h_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException when the existing wrapper's activity differs from the
        // new one, as for a retained instance moved to another host.
        dagger.hilt.internal.Preconditions.checkState(
                this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            DTGalleryEntryPoint entryPoint = (DTGalleryEntryPoint) generatedComponent();
            DTGalleryFragment fragment = (DTGalleryFragment) this;
            // Nothing to inject; the call only checks that the component is present.
            entryPoint.getClass();
        }
    }
}
