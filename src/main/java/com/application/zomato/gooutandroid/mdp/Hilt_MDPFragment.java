/*
 * Builds this fragment's component on first use and injects the fragment once, from either
 * onAttach overload. Attaching checks the host activity, wraps the base context through
 * initComponentContext, then casts the component to MDPFragmentInjector and injects. getContext
 * and onGetLayoutInflater hand out the wrapped context, and view model creation goes through
 * DefaultViewModelFactories. The component manager, the wrapped context and the injected flag are
 * per-instance state created on first use.
 */
package com.application.zomato.gooutandroid.mdp;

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

public abstract class Hilt_MDPFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag is set; the flag is only set after
        // componentContext exists, so with it set the wrapper is still returned after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new h_2(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            // The flag is set before inject, so a later attach or the other onAttach overload
            // never injects again, even if this injection threw.
            injected = true;
            ((MDPFragmentInjector) generatedComponent()).inject((MDPFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameContext = true;
        // On first attach componentContext is still null and the check passes; a retained fragment
        // reattached to a different activity keeps its old wrapper, so checkState rejects it.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if(!injected) {
            injected = true;
            ((MDPFragmentInjector)generatedComponent()).inject((MDPFragment)this);
        }
    }
}
