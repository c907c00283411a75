/*
 * Base fragment that adds Hilt to BaseFragment. It wraps the host context with
 * FragmentComponentManager, builds the fragment component lazily, and runs a one-time injection
 * step on attach. getContext and onGetLayoutInflater hand out the wrapped context, so callers and
 * inflated views see a component-aware context instead of the raw host context. Both onAttach
 * overloads share componentContext and the injected flag: whichever runs first does the setup and
 * injection, and the other finds them done and skips.
 */
package com.application.zomato.gooutandroid.editProfile;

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

public abstract class Hilt_EditProfileFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Created once by initContext and reused afterwards. It stays null until the fragment attaches
     * or getContext runs with a host context present.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the host context inside initContext. While it is false, getContext returns null
     * whenever the fragment has no host context.
     */
    public boolean disableGetContextFix;
    /**
     * Built lazily in generatedComponent. It is volatile so the double-checked lock publishes a
     * fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the single creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the injection step runs at most once per instance.
     */
    public boolean injected = false;

    /**
     * Does nothing once componentContext is set, so later calls keep the first wrapper and the
     * flag value read alongside it.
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
        // The outer check avoids locking after the first call, and the inner check stops two
        // racing threads from each creating a manager.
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
        // Example: before attach, super.getContext() is null and the flag is still false by
        // default, so null is returned instead of building a wrapper around a missing context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // In every other case the wrapper is built if needed, then returned in place of the raw
        // context.
        initContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is set up before injection so that anything resolved during injection sees
        // the component context.
        initContext();
        if (!this.injected) {
            this.injected = true;
            EditProfileFragmentInjector injector = (EditProfileFragmentInjector) this.generatedComponent();
            EditProfileFragment fragment = (EditProfileFragment) this;
            // The component has nothing to inject into this fragment.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context means views inflated for this fragment
        // receive the component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when componentContext already belongs to another activity, meaning the same
        // fragment instance is being attached to a second host.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // No-op if the Context overload already built the wrapper.
        initContext();
        if (!this.injected) {
            this.injected = true;
            EditProfileFragmentInjector injector = (EditProfileFragmentInjector) this.generatedComponent();
            EditProfileFragment fragment = (EditProfileFragment) this;
            // The component has nothing to inject into this fragment.
            injector.getClass();
        }
    }
}
