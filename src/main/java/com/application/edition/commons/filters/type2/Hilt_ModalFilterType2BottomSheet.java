/*
 * Sets up Hilt dependency support for ModalFilterType2BottomSheet on top of
 * BlurBottomSheetDialogFragment. A FragmentComponentManager is created lazily under a lock and
 * supplies the component. Both onAttach overloads first build the h_2 context wrapper, then run a
 * one-time step that casts the component to ModalFilterType2EntryPoint and this instance to
 * ModalFilterType2BottomSheet. getContext and onGetLayoutInflater hand out h_2 wrappers in place
 * of the plain host context and inflater, and the default ViewModel factory is routed through
 * Hilt's fragment factory.
 */
package com.application.edition.commons.filters.type2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.BlurBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.h_2;

public abstract class Hilt_ModalFilterType2BottomSheet extends BlurBottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check also sees the fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null test inside the lock stops two racing threads
        // from each creating a manager.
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
        // Built at most once; later calls, including after a detach and reattach, keep the first
        // wrapper.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new h_2(context, this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Starts false, so before the first wrapper exists getContext returns null whenever the
     * superclass has no context.
     */
    public boolean disableGetContextFix;

    @Override
    public final Context getContext() {
        // With no host context and the flag still false, null is returned rather than a wrapper;
        // once the flag is true, the cached wrapper is returned even without a host.
        if (super.getContext() == null && (!this.disableGetContextFix)) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass factory as its fallback for other view
        // models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // androidx calls onAttach(Activity) from onAttach(Context), so both overloads run on one
        // attach; the shared flag makes this step run once per instance, and because it is set
        // before the casts, a failing cast is not retried.
        if (!this.injected) {
            this.injected = true;
            ModalFilterType2EntryPoint entryPoint = (ModalFilterType2EntryPoint) generatedComponent();
            ModalFilterType2BottomSheet sheet = (ModalFilterType2BottomSheet) this;
            // Nothing to inject; the call only checks that the component is present.
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get the h_2 wrapper as their context
        // instead of the host's.
        return layoutInflater.cloneInContext(new h_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // as when a retained instance is attached to a new host.
        dagger.hilt.internal.Preconditions.checkState(
                this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ModalFilterType2EntryPoint entryPoint = (ModalFilterType2EntryPoint) generatedComponent();
            ModalFilterType2BottomSheet sheet = (ModalFilterType2BottomSheet) this;
            // Nothing to inject; the call only checks that the component is present.
            entryPoint.getClass();
        }
    }
}
