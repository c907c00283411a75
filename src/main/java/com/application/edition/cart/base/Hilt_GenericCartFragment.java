/*
 * Gives the cart fragment Hilt injection. On attach it builds a wrapped context once, then injects
 * the fragment once through a lazily created component manager. getContext and the layout inflater
 * expose that wrapped context instead of the raw host context, and the default view model factory
 * is routed through Hilt's fragment factories. The wrapper, the manager and the injected flag are
 * per-instance state, so repeated attaches do not rebuild or reinject.
 */
package com.application.edition.cart.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.base.BaseFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_GenericCartFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built on the first attach and reused after that.
     */
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    @Override
    public Context getContext() {
        // Before attach, unless the get-context fix is disabled, null is returned rather than a
        // wrapper around a missing base context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // After a detach, super.getContext() is null again; if the fix was found disabled at
        // attach, the existing wrapper is still returned.
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factories, so view models requested without
        // an explicit factory are created through Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both steps are guarded, so when both onAttach overloads run for one attach, the second
        // changes nothing.
        initializeContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new h_2(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; reattaching to
        // another activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        injectFragment();
    }

    /**
     * Idempotent: the wrapper and the disableGetContextFix flag are set only on the first call,
     * so later attaches keep the original ones.
     */
    public final void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new h_2(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Volatile with double-checked locking, so exactly one FragmentComponentManager is created even if generatedComponent() races across
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor used only while creating componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so a repeated or nested injectFragment returns at once; it stays
     * true even if inject throws.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * This instance must be a GenericCartFragment, and the generated component must implement
     * GenericCartFragmentInjector; either mismatch throws ClassCastException.
     */
    public void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ((GenericCartFragmentInjector) generatedComponent()).inject((GenericCartFragment) this);
        }
    }
}
