/*
 * Base fragment that connects BaseFragment to Hilt through a FragmentComponentManager. On attach
 * it wraps the host context once and runs a single injection step guarded by the injected flag.
 * The wrapped context is then what getContext returns and what the layout inflater is cloned with.
 * Unlike the other overrides here, onAttach(Context) is not final, so a subclass that overrides it
 * must call super for the wrapper and the injection step to happen.
 */
package com.application.zomato.gooutandroid.edp;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_EDPFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Created by initContext on first use and kept for the fragment's lifetime afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * Taken from the host context when the wrapper is built. While false, getContext returns null
     * when there is no host context.
     */
    public boolean disableGetContextFix;
    /**
     * Created lazily in generatedComponent. It is volatile so the double-checked lock publishes a
     * complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so only the first one to run performs injection.
     */
    public boolean injected = false;

    /**
     * Returns early once componentContext exists, so the wrapper and flag are computed only once.
     */
    public final void initContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking ensures a single FragmentComponentManager even if two threads
        // arrive at the same time.
        if (this.componentManager == null) {
            Object o = this.componentLock;
            synchronized (o) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, both super.getContext() is null and the flag is false, so null is
        // returned rather than a wrapper around nothing.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Prepares the wrapper before injection so that the component sees the wrapped context.
        initContext();
        if (!this.injected) {
            this.injected = true;
            EDPFragmentInjector injector = (EDPFragmentInjector) this.generatedComponent();
            EDPFragment fragment = (EDPFragment) this;
            // The component has nothing to inject into this fragment.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component-aware context because the inflater is cloned with a
        // wrapper around it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws if an existing wrapper resolves to a different activity than the one now
        // attaching.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Has no effect if the wrapper was already created by the Context overload.
        initContext();
        if (!this.injected) {
            this.injected = true;
            EDPFragmentInjector injector = (EDPFragmentInjector) this.generatedComponent();
            EDPFragment fragment = (EDPFragment) this;
            // The component has nothing to inject into this fragment.
            injector.getClass();
        }
    }
}
