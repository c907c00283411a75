/*
 * Base fragment that wires dependency injection into GenericDetailsFragment through Hilt's
 * FragmentComponentManager. Either onAttach overload first sets up a wrapped context, then, once
 * per instance, fetches the component and casts it to GenericDetailsFragmentInjector. The
 * component is created lazily under a lock, and getContext and onGetLayoutInflater both hand out
 * the host context wrapped in h_2 together with this fragment.
 */
package com.application.edition.commons.details.ui;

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
import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_GenericDetailsFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created once by initContextWrapper and never cleared here.
     */
    public ContextWrapper contextWrapper;
    /**
     * When set, getContext returns the wrapper even after the underlying context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * volatile so that the unlocked null check in generatedComponent sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so it runs at most once across both onAttach overloads and repeated
     * attaches.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new h_2(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each creating a manager.
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the fix is disabled, in which case the wrapper is
        // initialised if needed and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            GenericDetailsFragmentInjector injector = (GenericDetailsFragmentInjector) generatedComponent();
            GenericDetailsFragment fragment = (GenericDetailsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new h_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Make sure that the cached Activity Context in ContextWrapper is not being used.
        ContextWrapper wrappedContext = contextWrapper;
        // Rejects re-attachment to a different activity, since the cached wrapper would still
        // point at the old one.
        dagger.hilt.internal.Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initContextWrapper();
        if (!injected) {
            injected = true;
            GenericDetailsFragmentInjector injector = (GenericDetailsFragmentInjector) generatedComponent();
            GenericDetailsFragment fragment = (GenericDetailsFragment) this;
            injector.getClass();
        }
    }
}
